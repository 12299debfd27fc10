package com.evmetro.znj.common.html5;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class Html5Activity$7$1 implements DialogInterface.OnClickListener {
    final /* synthetic */ Html5Activity$7 this$1;
    final /* synthetic */ JsResult val$result;

    Html5Activity$7$1(Html5Activity$7 this$1, JsResult jsResult) {
        this.this$1 = this$1;
        this.val$result = jsResult;
    }

    /**
     * Settles the page's pending JavaScript dialog as confirmed, so its script can continue.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.val$result.confirm();
    }
}
