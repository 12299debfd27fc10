package com.evmetro.znj.locallife.shoppingcart;

/** One goods in the user's cart. */
public class CartItem {

    String goodsId, name;
    double price;
    int num;
}
