/*
 * A WebView from the Tencent X5 SDK, built only from layout attributes.
 */
package com.evmetro.znj.common.html5.widget;

import android.content.Context;
import com.tencent.smtt.sdk.WebView;
import android.util.AttributeSet;

public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
