package com.evmetro.znj.common.html5;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class JsAlertListener implements DialogInterface.OnClickListener {
    final JsResult result;

    JsAlertListener(JsResult result) {
        this.result = result;
    }

    /**
     * This button also confirms, settling the page's pending dialog the same way as
     * JsConfirmListener.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
