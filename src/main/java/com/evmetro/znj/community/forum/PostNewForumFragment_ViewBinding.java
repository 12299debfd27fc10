/*
 * Binds a PostNewForumFragment to views in its layout and releases them again. The constructor
 * finds each required view in source by id and checks its type where a typed fragment field
 * receives it. Clicks go through debouncing listeners to the fragment's handler methods for the
 * topic and content inputs, the anonymous toggle, the color choice, the top selector and the emoji
 * and image buttons. unbind clears every fragment field set here, then removes each listener and
 * drops the held views. Calling unbind twice throws.
 */
package com.evmetro.znj.community.forum;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class PostNewForumFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private PostNewForumFragment target;
    /**
     * Views that carry listeners, kept for unbind. Their names differ from the fragment fields:
     * nameView holds editTextTopic, colorView holds topicColorItem and colorLayoutView holds
     * topColorContainer.
     */
    private View nameView;
    private View contentView;
    private View anonymousView;
    private View colorView;
    private View colorLayoutView;
    private View emojiView;
    private View imgView;

    public PostNewForumFragment_ViewBinding(final PostNewForumFragment target, View source) {
        this.target = target;

        View view;
        // Tapping the topic input calls showTopicClick. A missing id throws in findRequiredView,
        // and a view that is not a TextInputEditText throws in castView.
        view = Utils.findRequiredView(source, R.id.et_forum_post_topic, "field 'editTextTopic' and method 'showTopicClick'");
        target.editTextTopic = Utils.castView(view, R.id.et_forum_post_topic, "field 'editTextTopic'", TextInputEditText.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // These listeners lack @Override but still override doClick, and each forwards
            // straight to a no-argument fragment method.
            public void doClick(View view) {
                target.showTopicClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_forum_post_content, "field 'editTextContent' and method 'showContetClick'");
        target.editTextContent = Utils.castView(view, R.id.et_forum_post_content, "field 'editTextContent'", TextInputEditText.class);
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showContetClick();
            }
        });
        target.tvForumName = Utils.findRequiredViewAsType(source, R.id.publish_forum_name, "field 'tvForumName'", TextView.class);
        target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
        // rel_keybroad is cast to RelativeLayout here, so the view with this id in this fragment's
        // layout must be a RelativeLayout or binding throws.
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.icon_forum_post_anonymous, "field 'anonymous' and method 'showAnonymous'");
        target.anonymous = Utils.castView(view, R.id.icon_forum_post_anonymous, "field 'anonymous'", ImageView.class);
        anonymousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showAnonymous();
            }
        });
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_post_img_num, "field 'imgNum'", BadgeView.class);
        view = Utils.findRequiredView(source, R.id.topic_color_item, "field 'topicColorItem' and method 'showColorDialog'");
        target.topicColorItem = Utils.castView(view, R.id.topic_color_item, "field 'topicColorItem'", TextImageView.class);
        colorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showColorDialog();
            }
        });
        // The top-color container itself is clickable and calls showTopSelect, while topSelect,
        // found below, is bound only as a field.
        view = Utils.findRequiredView(source, R.id.container_top, "field 'topColorContainer' and method 'showTopSelect'");
        target.topColorContainer = Utils.castView(view, R.id.container_top, "field 'topColorContainer'", LinearLayout.class);
        colorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showTopSelect();
            }
        });
        target.topSelect = Utils.findRequiredViewAsType(source, R.id.icon_top_select, "field 'topSelect'", ImageView.class);
        // emojiView and imgView are bound only for clicks, so the fragment gets no field for them.
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'showEmjo'");
        emojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showEmjo();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_img, "method 'showImg'");
        imgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showImg();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local before nulling this.target lets the rest of the method keep
        // using it, while a repeat call fails at the null check.
        PostNewForumFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Fragment fields are cleared in constructor order, and every field assigned above
            // must appear here too.
            target.editTextTopic = null;
            target.editTextContent = null;
            target.tvForumName = null;
            target.populateImgLayout = null;
            target.imgContainer = null;
            target.relKeybroad = null;
            target.container = null;
            target.anonymous = null;
            target.imgNum = null;
            target.topicColorItem = null;
            target.topColorContainer = null;
            target.topSelect = null;
            // Removing the listeners releases the anonymous classes, which hold the final target
            // captured in the constructor.
            nameView.setOnClickListener(null);
            nameView = null;
            contentView.setOnClickListener(null);
            contentView = null;
            anonymousView.setOnClickListener(null);
            anonymousView = null;
            colorView.setOnClickListener(null);
            colorView = null;
            colorLayoutView.setOnClickListener(null);
            colorLayoutView = null;
            emojiView.setOnClickListener(null);
            emojiView = null;
            imgView.setOnClickListener(null);
            imgView = null;
        }
    }
}
