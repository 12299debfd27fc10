/*
 * Shows one topic, parsed from JSON under INTENT_KEY_BEAN, with its linked goods when present,
 * above a list of the replies sent from this screen. A bottom bar switches between the keyboard,
 * an add-picture panel and an emoji panel. It sends replies through CommunityHelper and appends
 * each accepted reply locally. Requests are kept in one CompositeDisposable that is cleared when
 * the view is destroyed.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.bean.ForumTopic;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.NavigationUtil;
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

    /**
     * The view fields are used by the click methods below, so they must be set before any of those
     * runs.
     */
    View bottomLayout, replyMask, goodsInfoBox, relKeybroad, addContainer, imgBtn, anonyBtn, anonyIcon, imgContainer, emojiContainer,
            btnSend, intoGoodsDetail;
    TextView etReply, imgNum, anonyTv, goodsName;
    PullToRefreshRecyclerView refreshView;
    PopulateImgLayout populateImgLayout;
    SimpleDraweeView goodsThumbnail;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Holds only replies sent from this screen, not the topic's earlier replies.
     */
    private final ReplyAdapter mAdapter = new ReplyAdapter();
    private ForumTopic mTopic;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Assumes the arguments carry the topic bean; a missing bundle or key makes this line
        // fail.
        mTopic = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), ForumTopic.class);
        ((TextView) view.findViewById(R.id.forum_detail_topic)).setText(mTopic.title + "\n\n" + mTopic.content);
        JsonObject goods = mTopic.goods;
        // Goods is an arbitrary JsonObject, so name and thumbnail are each optional; with no name
        // the label is left empty.
        if (goods != null) {
            goodsInfoBox.setVisibility(View.VISIBLE);
            goodsName.setText(goods.has("name") ? goods.get("name").getAsString() : "");
            if (goods.has("thumbnail")) {
                goodsThumbnail.setImageURI(Uri.parse(goods.get("thumbnail").getAsString()));
            }
        }
        // Pull-to-refresh is off because the list is only filled locally.
        refreshView.setEnabled(false);
        refreshView.getRefreshableView().setAdapter(mAdapter);
        return view;
    }

    /**
     * Sets the add panel and the mask, and always hides the emoji panel, so at most one of add and
     * emoji stays open.
     */
    private void panels(int add, int mask) {
        addContainer.setVisibility(add);
        emojiContainer.setVisibility(View.GONE);
        replyMask.setVisibility(mask);
    }

    /**
     * Typing shows the keyboard and the mask and closes both panels.
     */
    void clickEt() {
        KeyboardUtil.show(etReply);
        panels(View.GONE, View.VISIBLE);
    }

    /**
     * Closes everything: keyboard, panels and mask. It is also the last step after a reply is
     * sent.
     */
    void keybroadOnClick() {
        KeyboardUtil.hide(etReply);
        panels(View.GONE, View.GONE);
    }

    /**
     * Hides the keyboard and flips the add panel, keeping the mask shown either way.
     */
    void addOnClick() {
        KeyboardUtil.hide(etReply);
        panels(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE, View.VISIBLE);
    }

    /**
     * Closes the add panel first, so the emoji and add panels never both show.
     */
    void emojiOnClick() {
        KeyboardUtil.hide(etReply);
        addContainer.setVisibility(View.GONE);
        CommunityHelper.toggle(emojiContainer);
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

    /**
     * Trimmed text must be non-empty; pictures alone are not enough.
     */
    void sendMsg() {
        String content = etReply.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast("请输入回复内容");
            return;
        }
        // The anonymous flag and pictures are read when the request is built, and the adapter item
        // is built when the call succeeds.
        mDisposables.add(Calls.send(CommunityHelper.api().replyTopic("gdmmForumReply", "add", mTopic.id, content,
                anonyIcon.isSelected() ? 1 : 0, CommunityHelper.images(populateImgLayout)), () -> {
            // The item is added before the picture list is cleared; Item copies the list, so
            // clearing does not empty it.
            mAdapter.add(new ReplyAdapter.Item(content, populateImgLayout.getImages(), anonyIcon.isSelected()));
            etReply.setText("");
            populateImgLayout.clear();
            imgContainer.setVisibility(View.GONE);
            imgNum.setVisibility(View.GONE);
            keybroadOnClick();
        }));
    }

    void intoGoodsDetail() {
        Bundle bundle = new Bundle();
        // Sends the goods JSON as the product bean.
        bundle.putString(Constants.INTENT_KEY_BEAN, mTopic.goods.toString());
        NavigationUtil.toProductDetail(getContext(), bundle);
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending calls, so a late reply cannot touch views that are already
        // unbound.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
