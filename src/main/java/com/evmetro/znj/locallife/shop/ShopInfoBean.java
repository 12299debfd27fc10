package com.evmetro.znj.locallife.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class ShopInfoBean implements Parcelable {

    private String shopId;
    private String shopName;
    private String address;
    private String tell;
    private double latitude;
    private double longitude;
    private String pic;
    private int goodsNum;
    private int salesNum;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ShopInfoBean.class);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAddress() {
        return address;
    }

    public String getTell() {
        return tell;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPic() {
        return pic;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getSalesNum() {
        return salesNum;
    }
}
