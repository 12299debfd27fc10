/*
 * Dialog button listener that cancels a pending JavaScript dialog result from the X5 web view, so
 * the page sees the dialog as dismissed.
 */
package com.evmetro.znj.common.html5;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class JsCancelListener implements DialogInterface.OnClickListener {
    final JsResult result;

    JsCancelListener(JsResult result) {
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
