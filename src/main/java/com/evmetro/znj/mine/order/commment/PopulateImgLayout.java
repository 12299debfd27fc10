/*
 * Keeps a list of image URI strings next to one 160×160 drawee thumbnail per entry, so the list
 * order matches the order of the child views as long as only addImage and clear change them.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.evmetro.lib.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures chosen for a comment or post, one thumbnail each.
 */
public class PopulateImgLayout extends FlowLayout {

    private final List<String> mImages = new ArrayList<>();

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The URI goes into the list and its thumbnail is appended as the last child, which keeps the
     * two sides in step.
     */
    public void addImage(String uri) {
        mImages.add(uri);
        SimpleDraweeView image = new SimpleDraweeView(getContext());
        image.setImageURI(Uri.parse(uri));
        addView(image, new ViewGroup.LayoutParams(160, 160));
    }

    public List<String> getImages() {
        return mImages;
    }

    public void clear() {
        mImages.clear();
        removeAllViews();
    }
}
