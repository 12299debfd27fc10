/*
 * Builds a profile editing screen from a MyPageBean that arrives as JSON in the arguments. Each
 * row can then be changed through a text dialog, a list of choices or a date picker. Every change
 * goes through write, which sets the row's text and recounts the filled rows; the placeholder
 * EMPTY marks a row as unfilled. Picked photos are inserted into a flow layout, typed tags are
 * appended with MyPageActivity.addTags, and the toolbar colours follow the scroll through
 * MyPageActivity.fadeOnScroll.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Editing the user's profile: each row's dialog writes its value into the row, on screen only. */
public class EditMyPageFragment extends Fragment {

    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int MAX_IMAGES = 8;
    /**
     * filled() counts a row as filled only when its text differs from this exact string.
     */
    private static final String EMPTY = "未填写";

    View mToolbar;
    ImageView mBack;
    SimpleDraweeView mAvatar;
    TextView mHomePageImageNum;
    FlowLayout mAddPhotoBox;
    View mPhotoWallContainer;
    TextView mRealName;
    TextView mGenderName;
    TextView mBirthday;
    TextView mMobile;
    TextView mMotto;
    TextView mInterest;
    TextView mEducation;
    TextView mIncome;
    TextView mJob;
    TextView mMarriage;
    TextView mHasCar;
    SimpleDraweeView mCover;
    View mTopBox;
    FlowLayout mTagsContainer;
    NestedScrollView mScrollView;
    View mTitleBottomLine;
    TextView mUserName;
    ImageView mAddUserBackgroundImageButton;
    TextView mMustNum;
    TextView mOptionalNum;
    /**
     * Three start/end colour pairs that are handed to fadeOnScroll in this order, where they are
     * read by position: toolbar, back icon, bottom line.
     */
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    /**
     * Receives the trimmed, non-empty text from editText's confirm button.
     */
    private interface OnInput {
        void on(String value);
    }

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_my_page, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The arguments must hold the bean JSON under INTENT_KEY_BEAN, the key that
        // MyPageActivity.to_edit writes with Gson.
        MyPageBean bean = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), MyPageBean.class);
        // Every detail row starts at the placeholder. Of these rows only the motto is then filled
        // from the bean, because MyPageBean has no gender, birthday, mobile or other detail
        // fields.
        for (TextView row : new TextView[]{mGenderName, mBirthday, mMobile, mMotto, mInterest, mEducation, mIncome, mJob, mMarriage, mHasCar}) {
            row.setText(EMPTY);
        }
        mAvatar.setImageURI(bean.avatar);
        // mUserName is not reset to the placeholder, so the nickname counts as filled in the
        // required total.
        mUserName.setText(bean.nickName);
        // An empty or null motto keeps the placeholder, so the motto stays counted as unfilled.
        if (!TextUtils.isEmpty(bean.motto)) {
            mMotto.setText(bean.motto);
        }
        MyPageActivity.addTags(mTagsContainer, bean.tags);
        mRealName.setText("实名认证：未认证");
        mHomePageImageNum.setText("0/" + MAX_IMAGES);
        MyPageActivity.fadeOnScroll(mScrollView, mTopBox, mToolbar, mBack, mTitleBottomLine, mToolBarStartColor,
                mToolBarEndColor, mBackStartColor, mBackEndColor, mBottomLineTintStartColor, mBottomLineTintEndColor);
        // Initial counts: with a nickname and a motto, the lines read 必填 1/4 and 选填 1/7.
        countRows();
        return view;
    }

    /**
     * Counts are recomputed from the rows' current text rather than kept in counters, so any code
     * that changes a row must call this afterwards; write does.
     */
    private void countRows() {
        mMustNum.setText("必填 " + filled(mUserName, mGenderName, mBirthday, mMobile) + "/4");
        mOptionalNum.setText("选填 " + filled(mMotto, mInterest, mEducation, mIncome, mJob, mMarriage, mHasCar) + "/7");
    }

    private static int filled(TextView... rows) {
        int count = 0;
        for (TextView row : rows) {
            if (!EMPTY.contentEquals(row.getText())) {
                count++;
            }
        }
        return count;
    }

    /**
     * All dialog results reach the rows through here, which keeps the counts in step with what is
     * shown.
     */
    private void write(TextView row, String value) {
        row.setText(value);
        countRows();
    }

    /**
     * A fresh EditText is made for each dialog. Cancel does nothing, and confirm trims the text
     * and drops it when blank, so onInput never receives an empty string.
     */
    private void editText(String title, int inputType, OnInput onInput) {
        EditText input = new EditText(getContext());
        input.setInputType(inputType);
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String value = input.getText().toString().trim();
                    if (!value.isEmpty()) {
                        onInput.on(value);
                    }
                })
                .show();
    }

    private void editRow(String title, TextView row) {
        editText(title, InputType.TYPE_CLASS_TEXT, value -> write(row, value));
    }

    /**
     * The tapped index picks the label that becomes the row text, e.g. tapping the second item of
     * 男, 女 writes 女.
     */
    private void choose(String title, TextView row, String... items) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> write(row, items[which]))
                .show();
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    void onBackClicked() {
        getActivity().finish();
    }

    void toRealNameAuthentication() {
        NavigationUtil.toHtml5(getContext(), Constants.Url.H5_HOST + "user/realName");
    }

    void addUserBackgroundImages() {
        // The check counts every child of mAddPhotoBox. With 8 photos plus the last child there
        // are 9 children, which is more than 8, so the toast shows; with 7 photos there are 8
        // children and the picker still opens.
        if (mAddPhotoBox.getChildCount() > MAX_IMAGES) {
            ToastUtil.showShortToast("最多添加" + MAX_IMAGES + "张照片");
            return;
        }
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing intent are ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            SimpleDraweeView image = new SimpleDraweeView(getContext());
            image.setImageURI(data.getData());
            // Inserting at childCount - 1 puts the new photo just before the current last child,
            // which stays at the end. Each photo copies mAddUserBackgroundImageButton's layout
            // params and so takes its size.
            mAddPhotoBox.addView(image, mAddPhotoBox.getChildCount() - 1, new ViewGroup.LayoutParams(mAddUserBackgroundImageButton.getLayoutParams()));
            // The count leaves out that last child, e.g. 3 children show 2/8.
            mHomePageImageNum.setText((mAddPhotoBox.getChildCount() - 1) + "/" + MAX_IMAGES);
        }
    }

    void addMoreTag() {
        // A new tag is only added to the view; the bean's tag list is not changed.
        editText("添加标签", InputType.TYPE_CLASS_TEXT, tag -> MyPageActivity.addTags(mTagsContainer, Collections.singletonList(tag)));
    }

    void editUserName() {
        editRow("用户名", mUserName);
    }

    void editGender() {
        choose("性别", mGenderName, "男", "女");
    }

    void editBirthday() {
        // DatePickerDialog months are zero-based, hence month + 1. The picker opens on 1990-01-01
        // (month 0), and picking 5 March 1992 writes 1992-03-05.
        new DatePickerDialog(getContext(), (picker, year, month, day) ->
                write(mBirthday, String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)), 1990, 0, 1).show();
    }

    void toEditUserTelNumber() {
        // Only an 11-character value is accepted; any other length shows a toast and leaves the
        // row as it was.
        editText("手机号", InputType.TYPE_CLASS_PHONE, value -> {
            if (value.length() != 11) {
                ToastUtil.showShortToast("请输入11位手机号");
            } else {
                write(mMobile, value);
            }
        });
    }

    void editFavourite() {
        editRow("兴趣爱好", mInterest);
    }

    void editEducation() {
        choose("学历", mEducation, "大专及以下", "本科", "硕士及以上");
    }

    void editIncome() {
        choose("月收入", mIncome, "5000以下", "5000-10000", "10000以上");
    }

    void editJob() {
        choose("职业", mJob, "学生", "上班族", "其他");
    }

    void toEditMotto() {
        editRow("个性签名", mMotto);
    }

    void editMarriage() {
        choose("婚姻状况", mMarriage, "未婚", "已婚");
    }

    void editHasCar() {
        choose("是否有车", mHasCar, "有车", "无车");
    }

    @Override
    public void onDestroyView() {
        // Releases the binding before the fragment's view is torn down.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
