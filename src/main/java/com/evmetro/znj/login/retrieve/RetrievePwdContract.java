/*
 * Pairs the retrieve-password screen with its presenter: the presenter takes the phone and code,
 * and the view gets one callback per outcome.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.lib.base.BaseView;

public interface RetrievePwdContract {

    interface View extends BaseView {
        void obtainVerifyCodeSuccessCallback();
        void obtainVerifyCodeErrorCallback();
        void checkVerifyCodeCallback();
    }

    interface Presenter {
        void obtainVerifyCode(String accountMobile);
        void checkVerifyCode(String accountMobile, String verifyCode);
    }
}
