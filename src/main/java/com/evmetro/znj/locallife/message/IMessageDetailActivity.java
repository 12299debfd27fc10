/*
 * A chat screen that shows only the messages sent since it opened, in a one-TextView-per-row list.
 * Text comes from the input field and images from the system picker. Both go through send, which
 * posts them to the chat whose id is the INTENT_KEY_CHAT_ID extra and appends the server's
 * returned message. The list is not loaded from the server, so pull-to-refresh is turned off.
 * Pending sends are cleared when the activity is destroyed.
 */
package com.evmetro.znj.locallife.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** A chat with a shop or a user (INTENT_KEY_CHAT_ID): the messages sent since it opened. */
public class IMessageDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key for the chat id; send reads it from the intent on every call.
     */
    public static final String INTENT_KEY_CHAT_ID = "intent_key_chat_id";

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    EditText replyEditText;
    AwesomeTextView sendButton;
    FrameLayout emojiContainer;
    LinearLayout relKeybroad;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Filled only from send's results. The inline adapter reads it for both row count and binding.
     */
    private final List<MessageBean> mMessages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imessage_detail);
        mUnbinder = ButterKnife.bind(this);
        toolBar.setTitle(getIntent().getStringExtra(Constants.INTENT_KEY_TITLE));
        mPullToRefreshRecyclerView.setEnabled(false);
        // An anonymous adapter makes each row a bare TextView showing the message text.
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mMessages.get(position).getText());
            }

            @Override
            public int getItemCount() {
                return mMessages.size();
            }
        });
    }

    /**
     * Closes the emoji panel and brings back focus and the keyboard for typing.
     */
    void keybroadOnClick() {
        emojiContainer.setVisibility(View.GONE);
        replyEditText.requestFocus();
        KeyboardUtil.show(replyEditText);
    }

    void sendMessage() {
        String content = replyEditText.getText().toString().trim();
        // Blank or whitespace-only input is ignored without a message.
        if (!TextUtils.isEmpty(content)) {
            send(content, "text");
        }
    }

    void hideKetboard() {
        KeyboardUtil.hide(replyEditText);
        emojiContainer.setVisibility(View.GONE);
    }

    void addOnClick() {
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
    }

    void emojiOnClick() {
        KeyboardUtil.hide(replyEditText);
        // Hides the keyboard before toggling, so the emoji panel does not open under it.
        emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a URI sends; the URI string itself is the content of an
        // "image" message.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            send(data.getData().toString(), "image");
        }
    }

    private void send(String content, String type) {
        // The type field tells the server whether content is text or an image URI.
        mDisposables.add(Calls.on(s -> s.sendMessage("gdmmMsg", "send", getIntent().getStringExtra(INTENT_KEY_CHAT_ID), content, type), message -> {
            mMessages.add(message);
            RecyclerView list = mPullToRefreshRecyclerView.getRefreshableView();
            // Appends, notifies the new last index, then scrolls to it, e.g. the fourth message
            // inserts and scrolls to position 3.
            list.getAdapter().notifyItemInserted(mMessages.size() - 1);
            list.scrollToPosition(mMessages.size() - 1);
            // Only text clears the input; sending an image leaves any typed draft in place.
            if ("text".equals(type)) {
                replyEditText.setText("");
            }
        }));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
