/*
 * Retrofit interface for the app's single api endpoint: every call posts a form whose service and
 * method values choose the server action, with the other fields as its arguments. Each returns an
 * Observable of the server's JsonCallback wrapper, and the request is sent only when that
 * Observable is subscribed. Callers such as LocalLifeFragment unwrap the result with RxUtil's
 * transformerJson.
 */
package com.evmetro.znj.main.model;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.locallife.productdetail.entity.ErrorInfo;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.locallife.message.HasMessageBean;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.locallife.shoppingcart.CartItem;
import com.evmetro.znj.locallife.message.MessageBean;
import com.evmetro.znj.locallife.sign.SignAdBean;
import com.evmetro.znj.locallife.sign.SignInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LocalLifeService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<HasMessageBean>> hasNotReadMessage(@Field("service") String service, @Field("method") String method);

    /**
     * Called by the home tab with gdmmHome and list; the bean of each entry is left as raw JSON.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<HomeEntry>>> getHomeList(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<AuctionInfoItem>> getAuctionDetail(@Field("service") String service, @Field("method") String method, @Field("goodsId") String goodsId);

    /**
     * Unlike the other calls, service and method sit in the query string here, so only orderId
     * goes in the form body.
     */
    @FormUrlEncoded
    @POST("api?service=gdmmOrder&method=auctionCancel")
    Observable<JsonCallback<Object>> auctionCancel(@Field("orderId") String orderId);

    /**
     * The int parameters are sent as their decimal text, like every other field value.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<ErrorInfo>> auctionCheckPermission(@Field("service") String service, @Field("method") String method, @Field("businessType") int businessType,
                                                               @Field("subBusinessType") String subBusinessType, @Field("checkId") String checkId, @Field("num") int num);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<ErrorInfo>> auctionRiseOffer(@Field("service") String service, @Field("method") String method, @Field("goodsId") String goodsId, @Field("price") String price);

    /**
     * applyUnsendRefund takes an order id and a reason; sendBackRefundGoods takes the refund id,
     * the express name and code, and a remark.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<com.evmetro.znj.mine.returngoods.RefundResult>> applyUnsendRefund(@Field("service") String service,
            @Field("method") String method, @Field("orderId") String orderId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> sendBackRefundGoods(@Field("service") String service, @Field("method") String method,
                                                         @Field("refundId") String refundId, @Field("expressName") String expressName,
                                                         @Field("expressCode") String expressCode, @Field("remark") String remark);

    /**
     * The shop id is an int here, while goods ids in the other calls are strings.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<ShopInfoBean>> getShopDetail(@Field("service") String service, @Field("method") String method, @Field("id") int id);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<String>> collectGoods(@Field("service") String service, @Field("method") String method, @Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<String>> addToCart(@Field("service") String service, @Field("method") String method, @Field("goodsId") String goodsId, @Field("num") int num);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<CartItem>>> getCartList(@Field("service") String service, @Field("method") String method);

    /**
     * goodsIds is a single field for the whole cart selection; the caller decides how the ids are
     * joined.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> payCart(@Field("service") String service, @Field("method") String method, @Field("goodsIds") String goodsIds);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> buyNow(@Field("service") String service, @Field("method") String method, @Field("goodsId") String goodsId, @Field("num") int num);

    /**
     * setSnapUpRemind, like collectGoods and addToCart, answers with a plain string body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<String>> setSnapUpRemind(@Field("service") String service, @Field("method") String method, @Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<MessageBean>> sendMessage(@Field("service") String service, @Field("method") String method,
                                                      @Field("toId") String toId, @Field("content") String content, @Field("type") String type);

    /**
     * SignInfo carries the balance and whether today is already signed; sign answers with a plain
     * string.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<SignInfo>> getSignInfo(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<String>> sign(@Field("service") String service, @Field("method") String method);

    /**
     * The splash ad and the sign ad share SignAdBean; getSignAd names the ad by adId.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<SignAdBean>> getSplashAd(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<SignAdBean>> getSignAd(@Field("service") String service, @Field("method") String method, @Field("adId") String adId);

    /**
     * Both recharges return OrderInfo, the same result type as buyNow and payCart.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> rechargeMobile(@Field("service") String service, @Field("method") String method,
                                                       @Field("amount") int amount, @Field("payWay") String payWay);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> rechargeWater(@Field("service") String service, @Field("method") String method,
                                                      @Field("account") String account, @Field("payWay") String payWay);
}
