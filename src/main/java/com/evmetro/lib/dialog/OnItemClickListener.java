/*
 * Receives a tapped list item with its dialog, view and position.
 */
package com.evmetro.lib.dialog;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
