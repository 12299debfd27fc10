/*
 * Shows a bottom sheet offering the camera or the gallery and starts the chosen one through the
 * given fragment. The result therefore lands in that fragment's onActivityResult under one of the
 * two request codes. The camera writes its picture into the Uri the fragment passed in.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Chooses where a comment's picture comes from: the camera or the gallery. The fragment receives
 * the picture in onActivityResult.
 */
public class ZjDialogSelectPic extends Dialog {

    /**
     * ZjCommentFragment's onActivityResult tests only this code; any other result is read from the
     * returned Intent.
     */
    public static final int REQUEST_TAKE_PICTURE = 11;
    public static final int REQUEST_GALLERY = 12;

    private final Fragment mFragment;
    private final Uri mPhoto;

    public ZjDialogSelectPic(Fragment fragment, Uri photo) {
        super(fragment.getContext());
        mFragment = fragment;
        mPhoto = photo;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zj_select_pic, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM);
        // Anchored to the bottom and stretched to full width, with the height fitting the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void onViewClicked(View v) {
        // Dismissed before either branch runs, so a tap on any view of the dialog closes it.
        dismiss();
        if (v.getId() == R.id.dialog_take_picture) {
            // The camera starts only after the CAMERA permission is granted; a refusal shows a
            // toast and nothing opens.
            Acp.getInstance(mFragment.getActivity()).request(new AcpOptions.Builder()
                    .setPermissions(Manifest.permission.CAMERA).build(), new AcpListener() {
                @Override
                public void onGranted() {
                    mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, mPhoto), REQUEST_TAKE_PICTURE);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    ToastUtil.showShortToast("您已关闭相机权限");
                }
            });
        } else if (v.getId() == R.id.dialog_gallery) {
            mFragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
        }
    }
}
