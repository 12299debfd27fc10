package com.evmetro.znj.auction.bean;

import java.util.List;
import java.util.Locale;

/**
 * An auction as the server describes it; currentPrice is the highest offer (else the start
 * price) and myOrderId the logged-in user's offer, if any.
 */
public class AuctionInfoItem {

    private int goodsId;
    private String name;
    private String title;
    private String thumbnail;
    private double startPrice;
    private double addPrice;
    private double currentPrice;
    private String timeLimit;
    private long endTime;
    private String myOrderId;
    private List<Offer> offers;
    private Provider provider;

    public static String formatPrice(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getMyOrderId() {
        return myOrderId;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public Provider getProvider() {
        return provider;
    }

    public static class Offer {
        public String nickName;
        public double price;
    }

    /** The auction house: shown by AuctionRiseProviderActivity. */
    public static class Provider {
        public String shopName;
        public String shopAddr;
        public String shopTell;
        public String icon;
        public String html;
        public double latitude;
        public double longitude;
    }
}
