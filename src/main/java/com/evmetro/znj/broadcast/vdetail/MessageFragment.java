package com.evmetro.znj.broadcast.vdetail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.broadcast.BroadcastService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.ReplyAdapter;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A channel's message bar; a message the server takes goes to the subclass's list.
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

    protected abstract String getChannelId();

    protected abstract void onMessageSent(ReplyAdapter.Item item);

    /** The keyboard or a panel of the bar has opened. */
    protected abstract void onInputOpened();

    void keybroadOnClick() {
        CommunityHelper.showKeyboard(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        onInputOpened();
    }

    void addOnClick() {
        addContainer.setVisibility(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        onInputOpened();
    }

    void emojiOnClick() {
        CommunityHelper.hideKeyboard(etReply);
        emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        onInputOpened();
    }

    void anonyOnClick() {
        CommunityHelper.toggleAnonymous(anonyIcon, anonyTv);
    }

    void imgOnClick() {
        CommunityHelper.pickPicture(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommunityHelper.onPicked(resultCode, data, populateImgLayout, imgContainer, null);
    }

    void sendMsg() {
        final String content = etReply.getText().toString().trim();
        mDisposables.add(RetrofitManager.getInstance().getService(BroadcastService.class)
                .sendMessage("gdmmLiveMessage", "add", getChannelId(), content, anonyIcon.isSelected() ? 1 : 0,
                        CommunityHelper.images(populateImgLayout))
                .map(RxUtil.<Object>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        onMessageSent(new ReplyAdapter.Item(content, populateImgLayout.getImages(), anonyIcon.isSelected()));
                        etReply.setText("");
                        populateImgLayout.clear();
                        imgContainer.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.GONE);
                    }
                }));
    }
}
