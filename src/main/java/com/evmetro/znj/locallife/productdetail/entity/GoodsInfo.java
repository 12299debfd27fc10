package com.evmetro.znj.locallife.productdetail.entity;

/**
 * The goods a detail screen is handed; a snap-up goods also has its sale's start and end (ms),
 * stock and sold count.
 */
public class GoodsInfo {

    private String goodsId;
    private String name;
    private String thumbnail;
    private double price;
    private double marketPrice;
    private String storeId;
    private String storeName;
    private long startTime;
    private long endTime;
    private int stock;
    private int sold;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStock() {
        return stock;
    }

    public int getSold() {
        return sold;
    }
}
