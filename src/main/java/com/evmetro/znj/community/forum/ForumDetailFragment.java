package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.CommunityService;
import com.evmetro.znj.community.forum.bean.ForumTopic;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A topic and its linked goods; replies sent from the bar below appear in the list.
 */
public class ForumDetailFragment extends Fragment implements BaseView {

    View bottomLayout;
    LinearLayout relKeybroad;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    BadgeView imgNum;
    LinearLayout addContainer;
    AwesomeTextView btnSend;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
    View replyMask;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextImageView goodsName;
    TextImageView intoGoodsDetail;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ReplyAdapter mAdapter = new ReplyAdapter();
    private ForumTopic mTopic;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mTopic = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), ForumTopic.class);
        ((TextView) view.findViewById(R.id.forum_detail_topic)).setText(mTopic.getTitle() + "\n\n" + mTopic.getContent());
        JsonObject goods = mTopic.getGoods();
        if (goods != null) {
            goodsInfoBox.setVisibility(View.VISIBLE);
            goodsName.setText(goods.has("name") ? goods.get("name").getAsString() : "");
            if (goods.has("thumbnail")) {
                goodsThumbnail.setImageURI(Uri.parse(goods.get("thumbnail").getAsString()));
            }
        }
        refreshView.setEnabled(false);
        refreshView.getRefreshableView().setAdapter(mAdapter);
        return view;
    }

    void clickEt() {
        CommunityHelper.showKeyboard(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        replyMask.setVisibility(View.VISIBLE);
    }

    void keybroadOnClick() {
        CommunityHelper.hideKeyboard(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        replyMask.setVisibility(View.GONE);
    }

    void addOnClick() {
        CommunityHelper.hideKeyboard(etReply);
        emojiContainer.setVisibility(View.GONE);
        addContainer.setVisibility(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        replyMask.setVisibility(View.VISIBLE);
    }

    void emojiOnClick() {
        CommunityHelper.hideKeyboard(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void anonyOnClick() {
        CommunityHelper.toggleAnonymous(anonyIcon, anonyTv);
    }

    void imgOnClick() {
        CommunityHelper.pickPicture(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommunityHelper.onPicked(resultCode, data, populateImgLayout, imgContainer, imgNum);
    }

    void sendMsg() {
        final String content = etReply.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast("请输入回复内容");
            return;
        }
        mDisposables.add(RetrofitManager.getInstance().getService(CommunityService.class)
                .replyTopic("gdmmForumReply", "add", mTopic.getId(), content, anonyIcon.isSelected() ? 1 : 0,
                        CommunityHelper.images(populateImgLayout))
                .map(RxUtil.<Object>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        mAdapter.add(new ReplyAdapter.Item(content, populateImgLayout.getImages(), anonyIcon.isSelected()));
                        etReply.setText("");
                        populateImgLayout.clear();
                        imgContainer.setVisibility(View.GONE);
                        imgNum.setVisibility(View.GONE);
                        keybroadOnClick();
                    }
                }));
    }

    void intoGoodsDetail() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_BEAN, mTopic.getGoods().toString());
        NavigationUtil.toProductDetail(getContext(), bundle);
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
