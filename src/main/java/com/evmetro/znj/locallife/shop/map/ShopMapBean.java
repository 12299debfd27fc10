package com.evmetro.znj.locallife.shop.map;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopMapBean implements Parcelable {

    private String shopName;
    private String shopAddr;
    private String shopTell;
    private double latitude;
    private double longitude;

    public ShopMapBean() {
    }

    ShopMapBean(Parcel in) {
        shopName = in.readString();
        shopAddr = in.readString();
        shopTell = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopName);
        dest.writeString(shopAddr);
        dest.writeString(shopTell);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopMapBean> CREATOR = new Creator<ShopMapBean>() {
        @Override
        public ShopMapBean createFromParcel(Parcel in) {
            return new ShopMapBean(in);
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
