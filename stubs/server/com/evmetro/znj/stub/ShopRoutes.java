package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in's shop and goods calls; collects, cart items and reminds are kept per user and goods. */
class ShopRoutes {

    static void register(final StubServer server) {
        server.on("gdmmShop.findById", request -> {
            JsonObject shop = server.find("shops", "shopId", request.param("id"));
            if (shop == null) {
                throw new StubServer.Refused("店铺不存在");
            }
            JsonObject info = shop.deepCopy();
            info.addProperty("goodsNum", server.list("goods").asList().stream()
                    .filter(goods -> goods.getAsJsonObject().get("storeId").getAsString().equals(request.param("id"))).count());
            return info;
        });
        server.on("gdmmCollect.add", request -> {
            item(server, "collects", request);
            return "收藏成功";
        });
        server.on("gdmmCollect.cancel", request -> {
            server.list("collects").remove(item(server, "collects", request));
            return "已取消收藏";
        });
        server.on("gdmmShopCart.add", request -> {
            JsonObject item = item(server, "carts", request);
            item.addProperty("num", (item.has("num") ? item.get("num").getAsInt() : 0) + request.intParam("num"));
            return "已加入购物车";
        });
        server.on("gdmmShopCart.list", request -> cart(server, request));
        server.on("gdmmShopCart.pay", request -> {
            double amount = 0;
            for (JsonElement element : cart(server, request)) {
                JsonObject item = element.getAsJsonObject();
                if (("," + request.param("goodsIds") + ",").contains("," + item.get("goodsId").getAsString() + ",")) {
                    amount += item.get("price").getAsDouble() * item.get("num").getAsInt();
                }
            }
            if (amount == 0) {
                throw new StubServer.Refused("请选择商品");
            }
            return server.newOrder(request.uid(), "goods", "购物车商品", Math.round(amount * 100) / 100.0);
        });
        server.on("gdmmOrder.buyNow", request -> {
            JsonObject goods = goods(server, request.param("goodsId"));
            return server.newOrder(request.requireUser().get("uid").getAsString(), "goods",
                    goods.get("name").getAsString(), goods.get("price").getAsDouble() * request.intParam("num"));
        });
        server.on("gdmmGoods.remind", request -> {
            JsonObject goods = goods(server, request.param("goodsId"));
            if (!goods.has("startTime") || System.currentTimeMillis() >= goods.get("startTime").getAsLong()) {
                throw new StubServer.Refused("抢购已开始");
            }
            item(server, "reminds", request);
            return "开抢前将提醒您";
        });
    }

    /** The user's cart items, each with its goods' name and price. */
    private static JsonArray cart(StubServer server, StubServer.Request request) throws StubServer.Refused {
        String uid = request.requireUser().get("uid").getAsString();
        JsonArray items = new JsonArray();
        for (JsonElement element : server.list("carts")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.get("uid").getAsString().equals(uid)) {
                JsonObject goods = goods(server, item.get("goodsId").getAsString());
                item.add("name", goods.get("name"));
                item.add("price", goods.get("price"));
                items.add(item);
            }
        }
        return items;
    }

    private static JsonObject goods(StubServer server, String goodsId) throws StubServer.Refused {
        JsonObject goods = server.find("goods", "goodsId", goodsId);
        if (goods == null) {
            throw new StubServer.Refused("商品不存在");
        }
        return goods;
    }

    /** The user's entry in list for the request's goods, made when missing. */
    private static JsonObject item(StubServer server, String list, StubServer.Request request) throws StubServer.Refused {
        String uid = request.requireUser().get("uid").getAsString();
        String goodsId = goods(server, request.param("goodsId")).get("goodsId").getAsString();
        for (JsonElement element : server.list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("uid").getAsString().equals(uid) && item.get("goodsId").getAsString().equals(goodsId)) {
                return item;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("uid", uid);
        item.addProperty("goodsId", goodsId);
        server.list(list).add(item);
        return item;
    }
}
