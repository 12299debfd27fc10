package com.evmetro.znj.broadcast.vdetail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.broadcast.BroadcastService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.PostInput;
import com.evmetro.znj.community.forum.ReplyAdapter;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The message bar of a channel: text, pictures and anonymity; a message the server takes is
 * handed to the subclass's list.
 */
public abstract class MessageFragment extends Fragment implements BaseView {

    LinearLayout relKeybroad;
    EditText etReply;
    LinearLayout addContainer;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    FrameLayout emojiContainer;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    View mAddView;
    View mEmptyView;

    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    private boolean mAnonymous;

    protected abstract String getChannelId();

    protected abstract void onMessageSent(ReplyAdapter.Item item);

    /** The keyboard or a panel of the bar has opened. */
    protected void onInputOpened() {
    }

    void keybroadOnClick() {
        PostInput.showKeyboard(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        onInputOpened();
    }

    void addOnClick() {
        addContainer.setVisibility(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        onInputOpened();
    }

    void emojiOnClick() {
        PostInput.hideKeyboard(etReply);
        emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        onInputOpened();
    }

    void anonyOnClick() {
        mAnonymous = !mAnonymous;
        anonyIcon.setSelected(mAnonymous);
        anonyTv.setText(mAnonymous ? "匿名" : "实名");
    }

    void imgOnClick() {
        PostInput.pickPicture(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PostInput.onPicked(requestCode, resultCode, data, populateImgLayout, imgContainer, null);
    }

    void sendMsg() {
        final String content = etReply.getText().toString().trim();
        mDisposables.add(RetrofitManager.getInstance().getService(BroadcastService.class)
                .sendMessage("gdmmLiveMessage", "add", getChannelId(), content, mAnonymous ? 1 : 0,
                        TextUtils.join(",", populateImgLayout.getImages()))
                .map(RxUtil.<Object>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        onMessageSent(new ReplyAdapter.Item(content, populateImgLayout.getImages(), mAnonymous));
                        etReply.setText("");
                        populateImgLayout.clear();
                        imgContainer.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.GONE);
                    }
                }));
    }
}
