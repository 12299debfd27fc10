/*
 * Permission callback: once the call permission is granted it dials the number in item with an
 * ACTION_CALL intent started from the listener's activity, and on denial it shows a short toast
 * listing the denied permissions.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Intent;
import android.net.Uri;

import com.evmetro.lib.permission.AcpListener;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

class CallPermissionListener implements AcpListener {
    final PhoneItemClickListener listener;
    final Object item;

    CallPermissionListener(PhoneItemClickListener phoneItemClickListener, Object item) {
        this.listener = phoneItemClickListener;
        this.item = item;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is whatever item's toString returns, so a null item throws here.
        Uri data = Uri.parse("tel:" + item.toString());
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.activity.startActivity(intent);
    }

    @Override
    public void onDenied(List<String> permissions) {
        ToastUtil.showShortToast(permissions.toString() + "权限拒绝");
    }
}
