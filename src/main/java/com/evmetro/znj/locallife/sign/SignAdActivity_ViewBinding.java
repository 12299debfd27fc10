/*
 * Connects a SignAdActivity's fields to the toolbar, ad picture, countdown, sign-in and protocol
 * views found under a root view, and routes clicks on four of those views to the activity's
 * toSignProtocolActivity, toNextAd, toAdDetail and toSign methods. Each lookup throws if its id is
 * missing or the view has another type, so the constructor needs a fully inflated layout. The four
 * clickable views are kept in private fields because unbind uses them to detach the listeners
 * after nulling every bound field. unbind must run at most once.
 */
package com.evmetro.znj.locallife.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class SignAdActivity_ViewBinding implements Unbinder {

    private SignAdActivity target;
    private View signProtocolClickView;
    private View signNextClickView;
    private View signDetailClickView;
    private View signBtnClickView;

    /**
     * Searches from the window's decor view, so it must be called after the activity has set its
     * content view, or the required lookups fail.
     */
    public SignAdActivity_ViewBinding(SignAdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignAdActivity_ViewBinding(final SignAdActivity target, View view) {
        this.target = target;

        // The description string passed with each id is used in the exception message when the
        // view is absent or of the wrong type.
        target.backIv = Utils.findRequiredViewAsType(view, R.id.toolbar_left, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.signPicIv = Utils.findRequiredViewAsType(view, R.id.sign_in_ad_pic_iv, "field 'signPicIv'", SimpleDraweeView.class);
        target.adCheckBoxLl = Utils.findRequiredViewAsType(view, R.id.sign_ad_checkbox_ll, "field 'adCheckBoxLl'", LinearLayout.class);
        // For a view that is both a field and a click target, one lookup is done as a plain View.
        // It is then cast for the field and also reused for the listener and the saved click view.
        View signProtocolView = Utils.findRequiredView(view, R.id.sign_in_protocol_textview, "field 'signProtocolTv' and method 'toSignProtocolActivity'");
        target.signProtocolTv = Utils.castView(signProtocolView, R.id.sign_in_protocol_textview, "field 'signProtocolTv'", TextView.class);
        signProtocolClickView = signProtocolView;
        // Clicks are debounced: after one is handled, further clicks are ignored until a re-enable
        // posted to the view runs, which keeps toSignProtocolActivity from running twice on a
        // double tap.
        signProtocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSignProtocolActivity();
            }
        });
        target.signAdDetail = Utils.findRequiredViewAsType(view, R.id.ll_sign_ad_to_detail, "field 'signAdDetail'", LinearLayout.class);
        View signNextView = Utils.findRequiredView(view, R.id.tv_sign_ad_to_next, "field 'signNextTv' and method 'toNextAd'");
        target.signNextTv = Utils.castView(signNextView, R.id.tv_sign_ad_to_next, "field 'signNextTv'", TextView.class);
        signNextClickView = signNextView;
        signNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNextAd();
            }
        });
        View signDetailView = Utils.findRequiredView(view, R.id.tv_sign_ad_to_detail, "field 'signToDetail' and method 'toAdDetail'");
        target.signToDetail = Utils.castView(signDetailView, R.id.tv_sign_ad_to_detail, "field 'signToDetail'", TextView.class);
        signDetailClickView = signDetailView;
        signDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAdDetail();
            }
        });
        target.sign_ad_countdown_tv = Utils.findRequiredViewAsType(view, R.id.sign_ad_countdown_tv, "field 'sign_ad_countdown_tv'", TextView.class);
        target.signAdCountDown = Utils.findRequiredViewAsType(view, R.id.sign_ad_count_down_layout, "field 'signAdCountDown'", LinearLayout.class);
        target.signHasDoneLl = Utils.findRequiredViewAsType(view, R.id.sign_in_has_done_layout, "field 'signHasDoneLl'", LinearLayout.class);
        target.tv_sign_ad_done = Utils.findRequiredViewAsType(view, R.id.tv_sign_ad_done, "field 'tv_sign_ad_done'", TextView.class);
        target.signAdSignLayout = Utils.findRequiredViewAsType(view, R.id.sign_in_ad_sign_layout, "field 'signAdSignLayout'", LinearLayout.class);
        // The sign button is a LinearLayout rather than a Button, so this cast must match the
        // layout's view type or castView throws during binding.
        View signBtnView = Utils.findRequiredView(view, R.id.sign_in_sign_view, "field 'signAdSignBtn' and method 'toSign'");
        target.signAdSignBtn = Utils.castView(signBtnView, R.id.sign_in_sign_view, "field 'signAdSignBtn'", LinearLayout.class);
        signBtnClickView = signBtnView;
        signBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSign();
            }
        });
        // Lookups run in order, so a missing id aborts the constructor at that point and leaves
        // the later fields, such as this checkbox, unset.
        target.signCheckBox = Utils.findRequiredViewAsType(view, R.id.sign_in_protocol_checkbox, "field 'signCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SignAdActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeat call fail fast
        // with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.signPicIv = null;
        target.adCheckBoxLl = null;
        target.signProtocolTv = null;
        target.signAdDetail = null;
        target.signNextTv = null;
        target.signToDetail = null;
        target.sign_ad_countdown_tv = null;
        target.signAdCountDown = null;
        target.signHasDoneLl = null;
        target.tv_sign_ad_done = null;
        target.signAdSignLayout = null;
        target.signAdSignBtn = null;
        target.signCheckBox = null;

        // Each saved click view drops its listener, so the view no longer keeps the activity
        // reachable through the anonymous class.
        signProtocolClickView.setOnClickListener(null);
        signProtocolClickView = null;
        signNextClickView.setOnClickListener(null);
        signNextClickView = null;
        signDetailClickView.setOnClickListener(null);
        signDetailClickView = null;
        signBtnClickView.setOnClickListener(null);
        signBtnClickView = null;
    }
}
