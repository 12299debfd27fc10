/*
 * The item listener for the shop's phone-list dialog. It closes the dialog first, then asks Acp
 * for CALL_PHONE and hands itself and the tapped item to CallPermissionListener, which receives
 * the result.
 */
package com.evmetro.znj.locallife.shop;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnItemClickListener;
import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpOptions;

/** A number tapped in the shop's phone list is called once CALL_PHONE is granted. */
class PhoneItemClickListener implements OnItemClickListener {

    final Activity activity;

    PhoneItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
        // Dismissed before the request, so the permission prompt does not appear over the list.
        dialog.dismiss();
        Acp.getInstance(activity).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CALL_PHONE)
                .build(), new CallPermissionListener(this, item));
    }
}
