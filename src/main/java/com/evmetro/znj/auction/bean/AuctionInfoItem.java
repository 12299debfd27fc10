/*
 * Plain data for one auction read from the server's JSON, plus formatPrice for showing amounts.
 */
package com.evmetro.znj.auction.bean;

import java.util.List;
import java.util.Locale;

/** An auction as the server describes it; currentPrice is the highest offer, myOrderId the user's own. */
public class AuctionInfoItem {

    private int goodsId;
    private String name;
    private String title;
    private String thumbnail;
    public double startPrice, addPrice, currentPrice;
    public String timeLimit;
    /**
     * Compared with the reply's server time to get the time left.
     */
    public long endTime;
    public String myOrderId;
    /**
     * The screens read the last element as the newest offer.
     */
    public List<Offer> offers;
    public Provider provider;

    /**
     * Always two decimals: 12.5 gives 12.50.
     */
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

    public static class Offer {
        public String nickName;
        public double price;
    }

    public static class Provider {
        /**
         * Serialized whole to JSON and passed on to the provider screen.
         */
        public String shopName, shopAddr, shopTell, icon, html;
        public double latitude, longitude;
    }
}
