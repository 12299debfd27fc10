package com.evmetro.znj.common.html5;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class Html5Activity$7$2 implements DialogInterface.OnClickListener {
    final /* synthetic */ Html5Activity$7 this$1;
    final /* synthetic */ JsResult val$result;

    Html5Activity$7$2(Html5Activity$7 this$1, JsResult jsResult) {
        this.this$1 = this$1;
        this.val$result = jsResult;
    }

    /**
     * Settles the page's pending JavaScript dialog as cancelled, so a confirm() there returns
     * false.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.val$result.cancel();
    }
}
