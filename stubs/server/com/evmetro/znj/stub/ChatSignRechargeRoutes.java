package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

/**
 * The stand-in server's calls for the shop chat, the daily sign-in and the phone / water top-ups.
 */
class ChatSignRechargeRoutes {

    static void register(final StubServer server) {
        server.on("gdmmMsg.send", request -> {
            JsonObject user = request.requireUser();
            String content = request.param("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Refused("消息内容不能为空");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", server.nextId());
            message.add("from", user.get("uid"));
            message.addProperty("to", request.param("toId"));
            if ("image".equals(request.param("type"))) {
                message.addProperty("image", content);
                content = "[图片]";
            }
            message.addProperty("text", content);
            message.addProperty("read", false);
            server.list("messages").add(message);
            return message;
        });

        server.on("gdmmSign.state", request -> {
            JsonObject user = request.requireUser();
            JsonObject state = new JsonObject();
            state.addProperty("balance", balance(user));
            state.addProperty("signedToday", signedToday(user));
            return state;
        });

        server.on("gdmmSign.sign", request -> {
            JsonObject user = request.requireUser();
            if (signedToday(user)) {
                throw new StubServer.Refused("今天已经签到过了，明天再来吧");
            }
            double reward = server.data().get("signReward").getAsDouble();
            user.addProperty("signedOn", LocalDate.now().toString());
            user.addProperty("balance", balance(user) + reward);
            return String.format("签到成功，获得 %.2f 元，已存入余额", reward);
        });

        server.on("gdmmSign.nextAd", request -> {
            JsonArray ads = server.list("signAds");
            int next = 0;
            for (int i = 0; i < ads.size(); i++) {
                if (ads.get(i).getAsJsonObject().get("id").getAsString().equals(request.param("adId"))) {
                    next = (i + 1) % ads.size();
                }
            }
            return ads.get(next);
        });

        server.on("gdmmRecharge.mobile", request -> {
            JsonObject user = request.requireUser();
            int amount = request.intParam("amount");
            if (!server.list("mobileRechargeAmounts").contains(new JsonPrimitive(amount))) {
                throw new StubServer.Refused("请选择充值金额");
            }
            String title = "话费充值 " + user.get("phone").getAsString() + " " + amount + "元";
            return payWay(server.newOrder(user.get("uid").getAsString(), "recharge", title, amount), request);
        });

        server.on("gdmmRecharge.water", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            JsonObject bill = server.find("waterBills", "account", request.param("account"));
            if (bill == null || bill.get("amount").getAsDouble() <= 0) {
                throw new StubServer.Refused("该户号暂无待缴账单");
            }
            return payWay(server.newOrder(uid, "recharge", "水费 " + request.param("account"), bill.get("amount").getAsDouble()), request);
        });
    }

    private static boolean signedToday(JsonObject user) {
        return user.has("signedOn") && user.get("signedOn").getAsString().equals(LocalDate.now().toString());
    }

    private static double balance(JsonObject user) {
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    private static JsonObject payWay(JsonObject order, StubServer.Request request) {
        order.addProperty("payWay", request.param("payWay"));
        return order;
    }
}
