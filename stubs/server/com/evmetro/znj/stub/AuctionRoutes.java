package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Auction calls; "auctions" in seed.json: auctionType AUCTION (plain) or ZJP (rise), offers oldest first. */
class AuctionRoutes {

    static void register(StubServer server) {
        server.on("gdmmGoods.auctionDetail", request -> {
            JsonObject auction = auction(server, request.param("goodsId"));
            JsonObject detail = auction.deepCopy();
            detail.addProperty("currentPrice", currentPrice(auction));
            JsonObject mine = myOffer(auction, request.uid());
            if (mine != null) {
                detail.add("myOrderId", mine.get("orderId"));
            }
            return detail;
        });

        server.on("gdmmOrder.check", request -> {
            request.requireUser();
            int businessType = request.intParam("businessType");
            JsonObject auction = running(server, request.param("checkId"), businessType == 6 ? "ZJP" : businessType == 5 ? "AUCTION" : "");
            if (request.param("subBusinessType").equals("AUCTION_CANCEL") && myOffer(auction, request.uid()) == null) {
                throw new StubServer.Refused("您还没有出价");
            }
            return message("");
        });

        server.on("gdmmOrder.zjpOffer", request -> {
            JsonObject user = request.requireUser();
            JsonObject auction = running(server, request.param("goodsId"), "ZJP");
            double lowest = currentPrice(auction) + auction.get("addPrice").getAsDouble();
            double price;
            try {
                price = Double.parseDouble(request.param("price"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("请输入出价");
            }
            if (price + 1e-6 < lowest) {
                throw new StubServer.Refused(String.format("出价不能低于 ¥%.2f", lowest));
            }
            JsonObject offer = new JsonObject();
            offer.addProperty("orderId", server.nextId());
            offer.add("uid", user.get("uid"));
            offer.add("nickName", user.get("nickName"));
            offer.addProperty("price", price);
            auction.getAsJsonArray("offers").add(offer);
            return message("出价成功");
        });

        server.on("gdmmOrder.auctionCancel", request -> {
            request.requireUser();
            for (JsonElement auction : server.list("auctions")) {
                JsonArray offers = auction.getAsJsonObject().getAsJsonArray("offers");
                for (JsonElement offer : offers) {
                    JsonObject o = offer.getAsJsonObject();
                    if (o.get("orderId").getAsString().equals(request.param("orderId")) && o.get("uid").getAsString().equals(request.uid())) {
                        offers.remove(offer);
                        return true;
                    }
                }
            }
            throw new StubServer.Refused("没有找到这次出价");
        });
    }

    private static JsonObject auction(StubServer server, String goodsId) throws StubServer.Refused {
        JsonObject auction = server.find("auctions", "goodsId", goodsId);
        if (auction == null) {
            throw new StubServer.Refused("拍品不存在");
        }
        return auction;
    }

    private static JsonObject running(StubServer server, String goodsId, String type) throws StubServer.Refused {
        JsonObject auction = auction(server, goodsId);
        if (!type.equals(auction.get("auctionType").getAsString())) {
            throw new StubServer.Refused("拍卖类型不符");
        }
        if (auction.get("endTime").getAsLong() <= System.currentTimeMillis()) {
            throw new StubServer.Refused("拍卖已结束");
        }
        return auction;
    }

    private static double currentPrice(JsonObject auction) {
        double price = auction.get("startPrice").getAsDouble();
        for (JsonElement offer : auction.getAsJsonArray("offers")) {
            price = Math.max(price, offer.getAsJsonObject().get("price").getAsDouble());
        }
        return price;
    }

    private static JsonObject myOffer(JsonObject auction, String uid) {
        JsonObject mine = null;
        for (JsonElement offer : auction.getAsJsonArray("offers")) {
            if (offer.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                mine = offer.getAsJsonObject();
            }
        }
        return mine;
    }

    private static JsonObject message(String msg) {
        JsonObject info = new JsonObject();
        info.addProperty("msg", msg);
        return info;
    }
}
