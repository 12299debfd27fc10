/*
 * Receives clicks on a DialogPlus footer, together with the dialog so the handler can dismiss it.
 */
package com.evmetro.lib.dialog;

import android.view.View;

public interface OnClickListener {

    void onClick(DialogPlus dialog, View view);
}
