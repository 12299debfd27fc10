package com.evmetro.znj.locallife.shoppingcart;

/** One goods in the user's cart. */
public class CartItem {

    String goodsId;
    String name;
    double price;
    int num;
    transient boolean selected;
}
