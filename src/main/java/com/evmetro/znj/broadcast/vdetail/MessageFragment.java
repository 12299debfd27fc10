/*
 * Base for a channel's message bar. It switches between the keyboard, the add panel and the emoji
 * panel, and handles anonymous mode and picked pictures. sendMsg posts the text, an anonymity flag
 * and the images through Calls.send. Once the server takes the message, it passes a
 * ReplyAdapter.Item to the subclass and resets the bar. Subclasses supply the channel id, handle
 * the sent item and react to input opening.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.ReplyAdapter;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.KeyboardUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A channel's message bar; a message the server takes goes to the subclass's list.
 */
public abstract class MessageFragment extends Fragment implements BaseView {

    View relKeybroad, addContainer, imgBtn, anonyBtn, anonyIcon, emojiContainer, imgContainer, mAddView, mEmptyView;
    TextView etReply, anonyTv;
    PopulateImgLayout populateImgLayout;

    /**
     * Collects the sends; clearing it when the view goes is the subclass's job, as VDetailFragment
     * does in onDestroyView.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract String getChannelId();

    protected abstract void onMessageSent(ReplyAdapter.Item item);

    /** The keyboard or a panel of the bar has opened. */
    protected abstract void onInputOpened();

    /**
     * Opening the keyboard closes both panels, so only one input shows at a time.
     */
    void keybroadOnClick() {
        KeyboardUtil.show(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        onInputOpened();
    }

    void addOnClick() {
        CommunityHelper.toggle(addContainer);
        onInputOpened();
    }

    void emojiOnClick() {
        // The keyboard is hidden before the emoji panel is toggled, so the two are not open
        // together.
        KeyboardUtil.hide(etReply);
        CommunityHelper.toggle(emojiContainer);
        onInputOpened();
    }

    void anonyOnClick() {
        CommunityHelper.toggleAnonymous(anonyIcon, anonyTv);
    }

    void imgOnClick() {
        CommunityHelper.pickPicture(this);
    }

    /**
     * Every activity result goes to CommunityHelper.onPicked; requestCode is not checked here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommunityHelper.onPicked(resultCode, data, populateImgLayout, imgContainer, null);
    }

    void sendMsg() {
        String content = etReply.getText().toString().trim();
        // Anonymity is sent as 1 or 0 from the icon's selected state.
        mDisposables.add(Calls.send(CommunityHelper.api().sendMessage("gdmmLiveMessage", "add", getChannelId(), content,
                anonyIcon.isSelected() ? 1 : 0, CommunityHelper.images(populateImgLayout)), () -> {
            // The item is built before the bar is cleared; clearing first would hand the subclass
            // an empty message. The anonymous flag is read again here, when the reply arrives.
            onMessageSent(new ReplyAdapter.Item(content, populateImgLayout.getImages(), anonyIcon.isSelected()));
            etReply.setText("");
            populateImgLayout.clear();
            imgContainer.setVisibility(View.GONE);
            // The list now holds at least one message, so its empty view goes.
            mEmptyView.setVisibility(View.GONE);
        }));
    }
}
