package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's calls for the app's frame: splash ad, home list, unread messages, help
 * entries and login.
 */
class FrameRoutes {

    static void register(final StubServer server) {
        server.on("gdmmAd.splash", request -> server.data().get("splashAd"));
        server.on("gdmmHome.list", request -> server.list("home"));

        server.on("gdmmMsgPushLog.hasNotRead", request -> {
            int notRead = 0;
            for (JsonElement element : server.list("messages")) {
                JsonObject message = element.getAsJsonObject();
                if (message.get("to").getAsString().equals(request.uid()) && !message.get("read").getAsBoolean()) {
                    notRead++;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("hasNotRead", notRead > 0 ? 1 : 0);
            bean.addProperty("notReadNum", notRead);
            return bean;
        });

        server.on("gdmmHelp.list", request -> {
            JsonArray entries = new JsonArray();
            for (JsonElement element : server.list("help")) {
                if (element.getAsJsonObject().get("code").getAsString().equals(request.param("code"))) {
                    entries.add(element);
                }
            }
            return entries;
        });

        server.on("gdmmUser.login", request -> {
            JsonObject user = server.find("users", "phone", request.param("phone"));
            if (user == null) {
                throw new StubServer.Refused("该手机号未注册");
            }
            if (!user.get("password").getAsString().equals(request.param("password"))) {
                throw new StubServer.Refused("密码错误");
            }
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.addProperty("token", server.login(user.get("uid").getAsString()));
            return info;
        });
    }
}
