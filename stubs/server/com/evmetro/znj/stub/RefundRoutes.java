package com.evmetro.znj.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Refunds of the balance, and of a paid unsent order (agreed at once: no shop here) sent back by express. */
class RefundRoutes {

    static void register(final StubServer server) {
        server.on("gdmmUserRefund.apply", request -> {
            JsonObject user = request.requireUser();
            BigDecimal amount = new BigDecimal(request.param("amount"));
            BigDecimal balance = user.has("balance") ? user.get("balance").getAsBigDecimal() : BigDecimal.ZERO;
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                throw new StubServer.Refused("退款金额超过可退余额");
            }
            if ("银行卡".equals(request.param("refundWay")) && request.param("cardNo").isEmpty()) {
                throw new StubServer.Refused("请填写银行卡号");
            }
            user.addProperty("balance", balance.subtract(amount));
            return null;
        });

        server.on("gdmmOrderRefund.applyUnsend", request -> {
            request.requireUser();
            JsonObject order = server.find("orders", "orderId", request.param("orderId"));
            if (order == null || !order.get("uid").getAsString().equals(request.uid())) {
                throw new StubServer.Refused("订单不存在");
            }
            if (!order.get("paid").getAsBoolean()) {
                throw new StubServer.Refused("订单未支付，无需退款");
            }
            if (server.find("orderRefunds", "orderId", request.param("orderId")) != null) {
                throw new StubServer.Refused("该订单已申请退款");
            }
            if (request.param("reason").isEmpty()) {
                throw new StubServer.Refused("请选择退款原因");
            }
            JsonObject refund = copy(request, new JsonObject(), "orderId", "reason");
            refund.addProperty("refundId", server.nextId());
            refund.addProperty("uid", request.uid());
            refund.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            refund.addProperty("status", 1);
            server.list("orderRefunds").add(refund);
            return refund;
        });

        server.on("gdmmOrderRefund.sendBack", request -> {
            request.requireUser();
            JsonObject refund = server.find("orderRefunds", "refundId", request.param("refundId"));
            if (refund == null || !refund.get("uid").getAsString().equals(request.uid()) || refund.get("status").getAsInt() != 1) {
                throw new StubServer.Refused("该退款不能寄回商品");
            }
            if (request.param("expressName").isEmpty() || request.param("expressCode").isEmpty()) {
                throw new StubServer.Refused("请选择快递公司并填写快递单号");
            }
            copy(request, refund, "expressName", "expressCode", "remark").addProperty("status", 2);
            return null;
        });
    }

    private static JsonObject copy(StubServer.Request request, JsonObject to, String... names) {
        for (String name : names) {
            to.addProperty(name, request.param(name));
        }
        return to;
    }
}
