package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * The stand-in server's calls for shops, goods and the cart: shop detail, collect, cart add, list
 * and pay, buy now and the snap-up reminder. Collects, carts and reminders are kept per user.
 */
class ShopRoutes {

    static void register(final StubServer server) {
        server.on("gdmmShop.findById", request -> {
            JsonObject shop = server.find("shops", "shopId", request.param("id"));
            if (shop == null) {
                throw new StubServer.Refused("店铺不存在");
            }
            int goodsNum = 0;
            for (JsonElement goods : server.list("goods")) {
                if (goods.getAsJsonObject().get("storeId").getAsString().equals(request.param("id"))) {
                    goodsNum++;
                }
            }
            JsonObject info = shop.deepCopy();
            info.addProperty("goodsNum", goodsNum);
            return info;
        });

        server.on("gdmmCollect.add", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            goods(server, request.param("goodsId"));
            if (userItem(server, "collects", uid, request.param("goodsId")) == null) {
                server.list("collects").add(item(uid, request.param("goodsId")));
            }
            return "收藏成功";
        });

        server.on("gdmmCollect.cancel", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            server.list("collects").remove(userItem(server, "collects", uid, request.param("goodsId")));
            return "已取消收藏";
        });

        server.on("gdmmShopCart.add", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            goods(server, request.param("goodsId"));
            JsonObject item = userItem(server, "carts", uid, request.param("goodsId"));
            if (item == null) {
                item = item(uid, request.param("goodsId"));
                item.addProperty("num", 0);
                server.list("carts").add(item);
            }
            item.addProperty("num", item.get("num").getAsInt() + request.intParam("num"));
            return "已加入购物车";
        });

        server.on("gdmmShopCart.list", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            JsonArray items = new JsonArray();
            for (JsonElement element : server.list("carts")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("uid").getAsString().equals(uid)) {
                    JsonObject goods = goods(server, item.get("goodsId").getAsString());
                    JsonObject shown = item.deepCopy();
                    shown.add("name", goods.get("name"));
                    shown.add("price", goods.get("price"));
                    items.add(shown);
                }
            }
            return items;
        });

        server.on("gdmmShopCart.pay", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            List<String> ids = Arrays.asList(request.param("goodsIds").split(","));
            double amount = 0;
            String title = null;
            for (String id : ids) {
                JsonObject item = userItem(server, "carts", uid, id);
                if (item == null) {
                    throw new StubServer.Refused("商品不在购物车中");
                }
                JsonObject goods = goods(server, id);
                amount += goods.get("price").getAsDouble() * item.get("num").getAsInt();
                title = title == null ? goods.get("name").getAsString() : title;
            }
            if (ids.size() > 1) {
                title += " 等" + ids.size() + "件商品";
            }
            return server.newOrder(uid, "goods", title, Math.round(amount * 100) / 100.0);
        });

        server.on("gdmmOrder.buyNow", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            JsonObject goods = goods(server, request.param("goodsId"));
            if (goods.has("endTime") && System.currentTimeMillis() >= goods.get("endTime").getAsLong()) {
                throw new StubServer.Refused("抢购已结束");
            }
            return server.newOrder(uid, "goods", goods.get("name").getAsString(),
                    goods.get("price").getAsDouble() * request.intParam("num"));
        });

        server.on("gdmmGoods.remind", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            JsonObject goods = goods(server, request.param("goodsId"));
            if (!goods.has("startTime") || System.currentTimeMillis() >= goods.get("startTime").getAsLong()) {
                throw new StubServer.Refused("抢购已开始");
            }
            if (userItem(server, "reminds", uid, request.param("goodsId")) == null) {
                server.list("reminds").add(item(uid, request.param("goodsId")));
            }
            return "将在开抢前提醒您";
        });
    }

    private static JsonObject goods(StubServer server, String goodsId) throws StubServer.Refused {
        JsonObject goods = server.find("goods", "goodsId", goodsId);
        if (goods == null) {
            throw new StubServer.Refused("商品不存在");
        }
        return goods;
    }

    private static JsonObject userItem(StubServer server, String list, String uid, String goodsId) {
        for (JsonElement element : server.list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("uid").getAsString().equals(uid) && item.get("goodsId").getAsString().equals(goodsId)) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject item(String uid, String goodsId) {
        JsonObject item = new JsonObject();
        item.addProperty("uid", uid);
        item.addProperty("goodsId", goodsId);
        return item;
    }
}
