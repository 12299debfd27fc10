/*
 * Drives the registration screen: it requests an SMS verification code and looks up who invited a
 * phone number, then checks the code, registers the account and fetches the user's info. Each
 * public method builds one RxJava chain against services from the RetrofitManager singleton and
 * unwraps each JSON reply with RxUtil. Any error is routed through RxUtil.transformError, and the
 * subscription is handed to addSubscribe from RxPresenter. Results reach the screen only through
 * the RegisterContract.View passed to the constructor.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {
    private RegisterContract.View mRegisterView;
    /**
     * Taken once from the RetrofitManager singleton and shared by the inviter lookups and the
     * register call.
     */
    private final UserService mUserService;

    public RegisterPresenter(RegisterContract.View view) {
        this.mRegisterView = view;
        mUserService = RetrofitManager.getInstance().getUserService();
        // Registering with the view comes last, so mUserService is already set before the view can
        // call back into this presenter.
        mRegisterView.setPresenter(this);
    }

    @Override
    public void obtainVerifyCode(final String phone) {
        // Two requests run in sequence: the code request is unwrapped to a Boolean, and only once
        // it emits does the inviter lookup for the same phone start. The Boolean itself is not
        // inspected. Because the lookup sits inside flatMap, a failure in either request skips
        // both view callbacks below.
        Observable<InviteInfo> observable = RetrofitManager.getInstance().getApiService().obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, "sendcode", 460)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean aBoolean) throws Exception {
                        return mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone).subscribeOn(Schedulers.io());
                    }
                }).map(RxUtil.<InviteInfo>transformerJson()).onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView));

        // The countdown starts only after an inviter reply arrives, so the timer and the inviter
        // display both come from one successful pass through the two requests.
        addSubscribe(observable.subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
            @Override
            public void onNext(InviteInfo inviteInfo) {
                mRegisterView.execCountDown();
                mRegisterView.showInviter(inviteInfo);
            }
        }));
    }

    @Override
    public void queryInviter(String phone) {
        // Same inviter lookup as in obtainVerifyCode, but standalone: there is no loading
        // indicator and no countdown.
        Observable<InviteInfo> apiObservable = mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers());
        addSubscribe(
                apiObservable.subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        mRegisterView.showInviter(inviteInfo);
                    }
                })
        );
    }

    @Override
    public void register(final String phone, final String verifyCode, final int inviterType, final String inviterPhone, final String password) {
        // Three steps are chained by flatMap: verify the code, register the account, then fetch
        // user info. Each step starts only when the one before emits, and an error at any step
        // skips the rest and goes to transformError.
        Observable<UserInfo> apiObservable = RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE, "register", phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return mUserService.register(Constants.Url.REGISTER,
                                0,
                                phone,
                                verifyCode,
                                inviterType,
                                inviterPhone,
                                password,
                                2,
                                460)
                                .map(RxUtil.<Boolean>transformerBaseJson())
                                .subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean registered) throws Exception {
                        // The register step's Boolean is not read; this last request uses the same
                        // phone and password just sent to register.
                        return LoginManager.getUserInfo(phone, password);
                    }
                }).onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView));
        addSubscribe(
                apiObservable.subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo user) {

                        // The user value is unused; reaching this point means all three requests
                        // emitted.
                        mRegisterView.registerSuccess();
                    }
                })
        );
    }

    /**
     * There is no initial load; requests start only from the three methods above.
     */
    @Override
    public void getData() {

    }
}
