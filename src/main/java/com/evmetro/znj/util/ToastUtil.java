/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.evmetro.znj.util;

import android.widget.Toast;

import com.evmetro.znj.App;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
