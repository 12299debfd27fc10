/*
 * Each button's tap confirms the page's pending JavaScript dialog result; which button was pressed
 * makes no difference.
 */
package com.evmetro.znj.common.html5;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class JsConfirmListener implements DialogInterface.OnClickListener {
    final JsResult result;

    JsConfirmListener(JsResult result) {
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
