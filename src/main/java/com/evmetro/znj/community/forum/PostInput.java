package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

/**
 * The keyboard and picture picking shared by the forum and live message input bars.
 */
public class PostInput {

    public static final int REQUEST_PICK_PICTURE = 1;

    public static void showKeyboard(View view) {
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void pickPicture(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_PICTURE);
    }

    /**
     * Adds a picked picture to the layout and shows its container and, when given, the count.
     */
    public static void onPicked(int requestCode, int resultCode, Intent data, PopulateImgLayout images, View container, TextView num) {
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        images.addImage(data.getData().toString());
        container.setVisibility(View.VISIBLE);
        if (num != null) {
            num.setText(String.valueOf(images.getImages().size()));
            num.setVisibility(View.VISIBLE);
        }
    }
}
