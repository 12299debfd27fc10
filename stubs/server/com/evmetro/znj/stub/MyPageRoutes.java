package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.StringJoiner;

/** The stand-in server's calls for the user's page, follow, shield, tags, vouchers and medals. */
class MyPageRoutes {

    static void register(StubServer server) {
        server.on("gdmmUser.page", request -> {
            JsonObject user = existing(server, request.param("uid"));
            JsonPrimitive uid = new JsonPrimitive(request.param("uid"));
            JsonObject page = new JsonObject();
            for (String field : new String[]{"nickName", "avatar", "level", "motto", "tags"}) {
                page.add(field, user.get(field));
            }
            int fans = 0;
            for (JsonElement other : server.list("users")) {
                fans += uids(other.getAsJsonObject(), "follows").contains(uid) ? 1 : 0;
            }
            JsonObject me = request.uid() == null ? null : server.user(request.uid());
            page.addProperty("followCount", uids(user, "follows").size());
            page.addProperty("fansCount", fans);
            page.addProperty("followed", me != null && uids(me, "follows").contains(uid));
            page.addProperty("shielded", me != null && uids(me, "shields").contains(uid));
            return page;
        });
        server.on("gdmmUserFollow.follow", request -> mark(server, request, "follows", true, "已关注该用户"));
        server.on("gdmmUserFollow.cancel", request -> mark(server, request, "follows", false, "尚未关注该用户"));
        server.on("gdmmUserShield.add", request -> mark(server, request, "shields", true, "已屏蔽该用户"));
        server.on("gdmmUserShield.cancel", request -> mark(server, request, "shields", false, "尚未屏蔽该用户"));

        server.on("gdmmUserTag.apply", request -> {
            request.requireUser();
            StubServer.Refused.refuseIf(server.find("tagApplications", "uid", request.uid()) != null, "申请已提交，请等待审核");
            JsonObject application = new JsonObject();
            application.addProperty("uid", request.uid());
            server.list("tagApplications").add(application);
            return null;
        });

        server.on("gdmmVoucher.list", request -> {
            request.requireUser();
            JsonArray vouchers = new JsonArray();
            for (JsonElement voucher : server.list("vouchers")) {
                if (voucher.getAsJsonObject().get("uid").getAsString().equals(request.uid())) {
                    vouchers.add(voucher);
                }
            }
            return vouchers;
        });

        server.on("gdmmVoucher.qrcode", request -> {
            request.requireUser();
            double amount = 0;
            StringJoiner names = new StringJoiner(",");
            for (String id : request.param("ids").split(",")) {
                JsonObject voucher = server.find("vouchers", "id", id);
                StubServer.Refused.refuseIf(voucher == null || !voucher.get("uid").getAsString().equals(request.uid()), "请选择有效的代金券");
                amount += voucher.get("amount").getAsDouble();
                names.add(voucher.get("name").getAsString());
            }
            return server.newOrder(request.uid(), "voucher", names.toString(), amount);
        });

        server.on("gdmmMedal.order", request -> {
            JsonObject user = request.requireUser();
            JsonObject medal = server.find("medals", "level", request.param("level"));
            StubServer.Refused.refuseIf(medal == null, "没有该等级的勋章");
            StubServer.Refused.refuseIf(user.has("medalLevel") && user.get("medalLevel").getAsInt() >= medal.get("level").getAsInt(),
                    "您已拥有该等级或更高等级的勋章");
            return server.newOrder(request.uid(), "medal", medal.get("name").getAsString(), medal.get("price").getAsDouble());
        });
    }


    private static JsonObject existing(StubServer server, String uid) throws StubServer.Refused {
        JsonObject user = server.user(uid);
        StubServer.Refused.refuseIf(user == null, "用户不存在");
        return user;
    }

    /** The user's list of uids under field, made empty when missing. */
    private static JsonArray uids(JsonObject user, String field) {
        if (!user.has(field)) {
            user.add(field, new JsonArray());
        }
        return user.getAsJsonArray(field);
    }

    /** Adds the request's uid to, or removes it from, the logged-in user's list field. */
    private static Object mark(StubServer server, StubServer.Request request, String field, boolean add, String refusal)
            throws StubServer.Refused {
        JsonArray uids = uids(request.requireUser(), field);
        String other = request.param("uid");
        existing(server, other);
        StubServer.Refused.refuseIf(other.equals(request.uid()), "不能对自己操作");
        JsonPrimitive uid = new JsonPrimitive(other);
        StubServer.Refused.refuseIf(uids.contains(uid) == add, refusal);
        if (add) {
            uids.add(uid);
        } else {
            uids.remove(uid);
        }
        return null;
    }
}
