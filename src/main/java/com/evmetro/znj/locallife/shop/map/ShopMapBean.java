/*
 * A shop's name, address, phone and coordinates, parcelled as Gson JSON through JsonParcelable,
 * with CREATOR rebuilding it from that JSON. Name and phone have only setters here, yet all five
 * fields travel in the parcelled JSON.
 */
package com.evmetro.znj.locallife.shop.map;

import com.evmetro.znj.locallife.shop.JsonParcelable;

public class ShopMapBean extends JsonParcelable {

    public static final Creator<ShopMapBean> CREATOR = creator(ShopMapBean.class);

    private String shopName, shopAddr, shopTell;
    private double latitude, longitude;

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public void setShopTell(String shopTell) {
        this.shopTell = shopTell;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
