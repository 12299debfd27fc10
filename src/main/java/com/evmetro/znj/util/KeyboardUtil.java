/*
 * Wraps the InputMethodManager of a view's context to raise or lower the soft keyboard.
 */
package com.evmetro.znj.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows the soft keyboard for a field, or hides it. */
public class KeyboardUtil {

    public static void show(View view) {
        // Focus comes first, since showSoftInput acts on the view that has focus.
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
