package com.evmetro.znj.locallife.shop.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class ShopMapBean implements Parcelable {

    private String shopName;
    private String shopAddr;
    private String shopTell;
    private double latitude;
    private double longitude;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopMapBean> CREATOR = new Creator<ShopMapBean>() {
        @Override
        public ShopMapBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ShopMapBean.class);
        }

        @Override
        public ShopMapBean[] newArray(int size) {
            return new ShopMapBean[size];
        }
    };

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
