/*
 * Fills a SignHomeActivity's fields with the chart, scroll view, title layout, weather, user,
 * balance, reward and ad views found under a root view. It also sends clicks on the sign button,
 * history button, balance label and reward row to the activity's matching methods. Every lookup is
 * required, so a missing id or a view of another type throws during construction. unbind reverses
 * this once: it nulls each bound field, then removes each listener through the click views saved
 * in private fields.
 */
package com.evmetro.znj.locallife.sign;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;

public class SignHomeActivity_ViewBinding implements Unbinder {

    private SignHomeActivity target;
    private View signButtonClickView;
    private View historyBtnClickView;
    private View toBalanceClickView;
    private View rewardLlClickView;

    /**
     * Binds against the window's decor view, so the activity must already have set its content
     * view.
     */
    public SignHomeActivity_ViewBinding(SignHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignHomeActivity_ViewBinding(final SignHomeActivity target, View view) {
        this.target = target;

        // ChartView and SignTitleLayout are not imported, so they resolve to types in this same
        // package.
        target.signChart = Utils.findRequiredViewAsType(view, R.id.chartview, "field 'signChart'", ChartView.class);
        target.signhomeScrollview = Utils.findRequiredViewAsType(view, R.id.sign_home_scrollview, "field 'signhomeScrollview'", StickScrollView.class);
        target.signTitleLayout = Utils.findRequiredViewAsType(view, R.id.id_sign_title_layout, "field 'signTitleLayout'", SignTitleLayout.class);
        target.weatherDes = Utils.findRequiredViewAsType(view, R.id.sign_weather_des_tv, "field 'weatherDes'", TextView.class);
        target.userImg = Utils.findRequiredViewAsType(view, R.id.user_header_img, "field 'userImg'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(view, R.id.user_name_img, "field 'userName'", TextView.class);
        target.weatherIcon = Utils.findRequiredViewAsType(view, R.id.sign_weather_ic, "field 'weatherIcon'", SimpleDraweeView.class);
        target.weatherTemp = Utils.findRequiredViewAsType(view, R.id.sign_weather_temp_tv, "field 'weatherTemp'", TextView.class);
        // signButton is both a field and a click target: the single lookup is cast to Button for
        // the field and kept in signButtonClickView for unbind.
        View signButtonView = Utils.findRequiredView(view, R.id.sign_reward_sign_button, "field 'signButton' and method 'toSignAdActivity'");
        target.signButton = Utils.castView(signButtonView, R.id.sign_reward_sign_button, "field 'signButton'", Button.class);
        signButtonClickView = signButtonView;
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // double tap calls toSignAdActivity once.
        signButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSignAdActivity();
            }
        });
        target.userBalance = Utils.findRequiredViewAsType(view, R.id.user_balance_tv, "field 'userBalance'", TextView.class);
        target.yesterdayRewardRate = Utils.findRequiredViewAsType(view, R.id.sign_yesterday_reward, "field 'yesterdayRewardRate'", TextView.class);
        target.yesterdayRewardBalance = Utils.findRequiredViewAsType(view, R.id.sign_yesterday_reward_balance, "field 'yesterdayRewardBalance'", TextView.class);
        target.totalReward = Utils.findRequiredViewAsType(view, R.id.sign_total_reward, "field 'totalReward'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(view, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
        // The history button, balance label and reward row have no field on the activity, so each
        // is reachable here only through its saved click view.
        View historyBtnView = Utils.findRequiredView(view, R.id.sign_history_btn, "method 'signHistoryClick'");
        historyBtnClickView = historyBtnView;
        historyBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signHistoryClick();
            }
        });
        View toBalanceView = Utils.findRequiredView(view, R.id.sign_tobalance_tv, "method 'toBalance'");
        toBalanceClickView = toBalanceView;
        toBalanceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBalance();
            }
        });
        View rewardLlView = Utils.findRequiredView(view, R.id.sign_reward_ll, "method 'toSignReward'");
        rewardLlClickView = rewardLlView;
        // Like the other listeners, this anonymous class captures the final target, so unbind must
        // clear it to release the activity.
        rewardLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSignReward();
            }
        });
    }

    @Override
    public void unbind() {
        SignHomeActivity target = this.target;
        // A second call throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signChart = null;
        target.signhomeScrollview = null;
        target.signTitleLayout = null;
        target.weatherDes = null;
        target.userImg = null;
        target.userName = null;
        target.weatherIcon = null;
        target.weatherTemp = null;
        target.signButton = null;
        target.userBalance = null;
        target.yesterdayRewardRate = null;
        target.yesterdayRewardBalance = null;
        target.totalReward = null;
        target.adView = null;

        // Listeners are removed after the fields are nulled. This still works because the click
        // views are held on the binding, not on the activity.
        signButtonClickView.setOnClickListener(null);
        signButtonClickView = null;
        historyBtnClickView.setOnClickListener(null);
        historyBtnClickView = null;
        toBalanceClickView.setOnClickListener(null);
        toBalanceClickView = null;
        rewardLlClickView.setOnClickListener(null);
        rewardLlClickView = null;
    }
}
