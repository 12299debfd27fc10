/*
 * Pairs the registration screen with its presenter: View receives the presenter and the
 * presenter's answers, Presenter takes the user's input, and detachView ends the pairing.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView {
        void setPresenter(Presenter presenter);
        void execCountDown();
        void showInviter(InviteInfo inviteInfo);
        void registerSuccess();
    }

    interface Presenter {
        void obtainVerifyCode(String phone);
        void queryInviter(String phone);
        void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);
        void detachView();
    }
}
