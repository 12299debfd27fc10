package com.evmetro.znj.stub;

import com.google.gson.JsonObject;

import java.util.Random;

/** Registration and password retrieval; verification codes are printed here in place of an SMS. */
class LoginRoutes {

    static void register(StubServer server) {
        server.on("api/verifyCode/obtain", request -> sendCode(server, request.param("mobile")));

        server.on("api/verifyCode/retrievePwd", request -> {
            if (server.find("users", "phone", request.param("mobile")) == null) {
                throw new StubServer.Refused("该手机号未注册");
            }
            sendCode(server, request.param("mobile"));
            return new JsonObject();
        });

        server.on("api/verifyCode/check", request -> checkCode(server, request.param("mobile"), request.param("code")));

        // The inviter: who invited the phone beforehand (type 1), else the phone's own user (type 2).
        server.on("gdmmInvitationPreRegister.hasInvitationUid", request -> {
            JsonObject invitation = server.find("invitations", "phone", request.param("phone"));
            JsonObject inviter = invitation != null ? server.user(invitation.get("inviterUid").getAsString())
                    : server.find("users", "phone", request.param("phone"));
            JsonObject info = new JsonObject();
            if (inviter != null) {
                info.addProperty("inviterType", invitation != null ? 1 : 2);
                info.add("inviterPhone", inviter.get("phone"));
                info.add("nickName", inviter.get("nickName"));
            }
            return info;
        });

        server.on("api/user/register", request -> {
            String phone = request.param("phone");
            String password = request.param("password");
            if (server.find("users", "phone", phone) != null) {
                throw new StubServer.Refused("该手机号已注册");
            }
            checkCode(server, phone, request.param("code"));
            if (password.length() < 6) {
                throw new StubServer.Refused("密码至少6位");
            }
            server.list("codes").remove(server.find("codes", "mobile", phone));
            JsonObject user = new JsonObject();
            JsonObject inviter = server.find("users", "phone", request.param("inviterPhone"));
            if (inviter != null) {
                user.add("inviter", inviter.get("uid"));
            }
            user.addProperty("uid", server.nextId());
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("nickName", "用户" + phone.substring(7));
            server.list("users").add(user);
            return true;
        });
    }

    private static boolean sendCode(StubServer server, String mobile) throws StubServer.Refused {
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Refused("请输入正确的手机号");
        }
        server.list("codes").remove(server.find("codes", "mobile", mobile));
        JsonObject entry = new JsonObject();
        entry.addProperty("mobile", mobile);
        entry.addProperty("code", String.format("%06d", new Random().nextInt(1_000_000)));
        server.list("codes").add(entry);
        System.out.println("[短信] " + mobile + " 的验证码：" + entry.get("code").getAsString());
        return true;
    }

    private static boolean checkCode(StubServer server, String mobile, String code) throws StubServer.Refused {
        JsonObject entry = server.find("codes", "mobile", mobile);
        if (entry == null || !entry.get("code").getAsString().equals(code)) {
            throw new StubServer.Refused("验证码错误");
        }
        return true;
    }
}
