package com.evmetro.znj.locallife.productdetail.entity;

/** The goods a detail screen is handed; a snap-up also has its sale's start and end (ms), stock and sold. */
public class GoodsInfo {

    public String goodsId, name, thumbnail, storeId, storeName;
    public double price, marketPrice;
    public long startTime, endTime;
    public int stock, sold;
}
