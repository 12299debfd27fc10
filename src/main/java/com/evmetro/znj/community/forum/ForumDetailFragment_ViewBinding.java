/*
 * Wires a ForumDetailFragment to its inflated layout and later tears that wiring down. The
 * constructor finds every required view inside source by resource id, casts it to the field's type
 * where needed, and stores it on the fragment. For clickable views it also installs a debouncing
 * listener that calls the matching fragment method. Views carrying listeners are kept in this
 * object's own fields, because unbind needs them to clear those listeners after the fragment
 * fields are nulled. The constructor must run before unbind, and unbind may run only once.
 */
package com.evmetro.znj.community.forum;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class ForumDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private ForumDetailFragment target;

    /**
     * Each of these holds a view that got a click listener here, so unbind can remove it. addView
     * and emojiView have no fragment field and exist only here.
     */
    private View etReplyView;
    private View btnSendView;
    private View imgBtnView;
    private View anonyBtnView;
    private View replyMaskView;
    private View intoGoodsDetailView;
    private View addView;
    private View emojiView;

    public ForumDetailFragment_ViewBinding(final ForumDetailFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, and the quoted text only names
        // the binding in that error message. bottomLayout is kept as a plain View, so no type
        // check applies.
        target.bottomLayout = Utils.findRequiredView(source, R.id.frameLayout, "field 'bottomLayout'");
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
        View view;
        // One view serves both a field and a click method, so it is looked up once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'clickEt'");
        target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
        etReplyView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
        // quick double tap on the reply box calls clickEt once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEt();
            }
        });
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_detail_img_num, "field 'imgNum'", BadgeView.class);
        target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'btnSend' and method 'sendMsg'");
        target.btnSend = Utils.castView(view, R.id.send_msg, "field 'btnSend'", AwesomeTextView.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
        target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
        imgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
        target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
        anonyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.anonyOnClick();
            }
        });
        target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
        target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
        target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        // replyMask receives the found View directly, with no cast or type check; tapping the mask
        // calls keybroadOnClick.
        view = Utils.findRequiredView(source, R.id.forum_reply_mask, "field 'replyMask' and method 'keybroadOnClick'");
        target.replyMask = view;
        replyMaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.keybroadOnClick();
            }
        });
        target.goodsInfoBox = Utils.findRequiredView(source, R.id.fl_forum_detail_goods_info, "field 'goodsInfoBox'");
        target.goodsThumbnail = Utils.findRequiredViewAsType(source, R.id.goods_thumbnail, "field 'goodsThumbnail'", SimpleDraweeView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextImageView.class);
        view = Utils.findRequiredView(source, R.id.arrow_right, "field 'intoGoodsDetail' and method 'intoGoodsDetail'");
        target.intoGoodsDetail = Utils.castView(view, R.id.arrow_right, "field 'intoGoodsDetail'", TextImageView.class);
        intoGoodsDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intoGoodsDetail();
            }
        });
        // Bound only for its click method; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        emojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emojiOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is cleared first, so a second call hits
        // the null check and throws IllegalStateException instead of clearing twice.
        ForumDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment field set in the constructor is cleared here, so a field added to the
        // constructor needs a matching line here.
        target.bottomLayout = null;
        target.relKeybroad = null;
        target.refreshView = null;
        target.etReply = null;
        target.imgNum = null;
        target.addContainer = null;
        target.btnSend = null;
        target.imgBtn = null;
        target.anonyBtn = null;
        target.anonyIcon = null;
        target.anonyTv = null;
        target.populateImgLayout = null;
        target.imgContainer = null;
        target.emojiContainer = null;
        target.replyMask = null;
        target.goodsInfoBox = null;
        target.goodsThumbnail = null;
        target.goodsName = null;
        target.intoGoodsDetail = null;

        // Each anonymous listener captures the fragment, so removing the listeners breaks the
        // views' link back to it. These fields are non-null here because the constructor set all
        // of them.
        etReplyView.setOnClickListener(null);
        etReplyView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        imgBtnView.setOnClickListener(null);
        imgBtnView = null;
        anonyBtnView.setOnClickListener(null);
        anonyBtnView = null;
        replyMaskView.setOnClickListener(null);
        replyMaskView = null;
        intoGoodsDetailView.setOnClickListener(null);
        intoGoodsDetailView = null;
        addView.setOnClickListener(null);
        addView = null;
        emojiView.setOnClickListener(null);
        emojiView = null;
    }
}
