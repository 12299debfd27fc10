package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The stand-in server's calls for the shop chat, the daily sign-in and the phone / water top-ups.
 */
class ChatSignRechargeRoutes {

    static void register(final StubServer server) {
        server.on("gdmmMsg.send", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            String content = request.param("content").trim();
            if (content.isEmpty() || request.param("toId").isEmpty()) {
                throw new StubServer.Refused("消息内容不能为空");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", server.nextId());
            message.addProperty("from", uid);
            message.addProperty("to", request.param("toId"));
            boolean image = "image".equals(request.param("type"));
            message.addProperty("text", image ? "[图片]" : content);
            if (image) {
                message.addProperty("image", content);
            }
            message.addProperty("read", false);
            server.list("messages").add(message);
            return message;
        });

        server.on("gdmmSign.state", request -> {
            JsonObject user = request.requireUser();
            String uid = user.get("uid").getAsString();
            String today = LocalDate.now().toString();
            String yesterday = LocalDate.now().minusDays(1).toString();
            double total = 0;
            double yesterdayReward = 0;
            boolean signedToday = false;
            JsonArray rewards = new JsonArray();
            for (JsonElement element : server.list("signs")) {
                JsonObject sign = element.getAsJsonObject();
                if (sign.get("uid").getAsString().equals(uid)) {
                    double reward = sign.get("reward").getAsDouble();
                    total += reward;
                    rewards.add(reward);
                    signedToday |= sign.get("date").getAsString().equals(today);
                    if (sign.get("date").getAsString().equals(yesterday)) {
                        yesterdayReward = reward;
                    }
                }
            }
            JsonObject state = new JsonObject();
            state.addProperty("balance", balance(user));
            state.addProperty("signedToday", signedToday);
            state.addProperty("yesterdayReward", yesterdayReward);
            state.addProperty("totalReward", total);
            state.add("rewards", rewards);
            return state;
        });

        server.on("gdmmSign.sign", request -> {
            JsonObject user = request.requireUser();
            String uid = user.get("uid").getAsString();
            String today = LocalDate.now().toString();
            for (JsonElement element : server.list("signs")) {
                JsonObject sign = element.getAsJsonObject();
                if (sign.get("uid").getAsString().equals(uid) && sign.get("date").getAsString().equals(today)) {
                    throw new StubServer.Refused("今天已经签到过了，明天再来吧");
                }
            }
            double reward = server.data().get("signReward").getAsDouble();
            JsonObject sign = new JsonObject();
            sign.addProperty("uid", uid);
            sign.addProperty("date", today);
            sign.addProperty("reward", reward);
            server.list("signs").add(sign);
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
            String uid = request.requireUser().get("uid").getAsString();
            int amount = request.intParam("amount");
            boolean offered = false;
            for (JsonElement element : server.list("mobileRechargeAmounts")) {
                offered |= element.getAsInt() == amount;
            }
            if (!offered) {
                throw new StubServer.Refused("请选择充值金额");
            }
            if (!request.param("phone").matches("1\\d{10}")) {
                throw new StubServer.Refused("手机号码不正确");
            }
            return payWay(server.newOrder(uid, "recharge", "话费充值 " + request.param("phone") + " " + amount + "元", amount), request);
        });

        server.on("gdmmRecharge.water", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            JsonObject bill = server.find("waterBills", "account", request.param("account"));
            if (bill == null) {
                throw new StubServer.Refused("未查到该户号的账单");
            }
            double amount = bill.get("amount").getAsDouble();
            if (amount <= 0) {
                throw new StubServer.Refused("该户号暂无欠费");
            }
            return payWay(server.newOrder(uid, "recharge", "水费 " + bill.get("account").getAsString(), amount), request);
        });
    }

    private static double balance(JsonObject user) {
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    private static JsonObject payWay(JsonObject order, StubServer.Request request) {
        order.addProperty("payWay", request.param("payWay"));
        return order;
    }
}
