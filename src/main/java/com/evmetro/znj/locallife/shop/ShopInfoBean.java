/*
 * Shop data that parcels as its Gson JSON through JsonParcelable. CREATOR must stay public static
 * for Parcelable lookup. ShopHomeActivity reads pic, goodsNum and salesNum straight from the
 * fields.
 */
package com.evmetro.znj.locallife.shop;

public class ShopInfoBean extends JsonParcelable {

    public static final Creator<ShopInfoBean> CREATOR = creator(ShopInfoBean.class);

    String shopId, shopName, address, tell, pic;
    double latitude, longitude;
    int goodsNum, salesNum;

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
}
