/*
 * Requests a verification code for a mobile number and checks a code the user enters, reporting
 * each outcome to the view. Each request is an Rx chain registered through addSubscribe from the
 * parent VerifyCodePresenter. Results arrive as calls on the RetrievePwdContract.View passed to
 * the constructor. The ApiService is fetched once from the RetrofitManager singleton when the
 * presenter is built.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {

    /**
     * Package-private and set once in the constructor; every callback below reports through it.
     */
    RetrievePwdContract.View mView;
    private final ApiService mApiService;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        mView = view;
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(final String accountMobile) {
        // The response is mapped through transformerJson into a RetrieveInfo and then passed
        // through the retry transformer bound to the view. subscribeWith returns the observer, so
        // addSubscribe can keep it for later disposal.
        addSubscribe(mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, accountMobile, 460)
                .map(RxUtil.<RetrieveInfo>transformerJson())
                .compose(RxUtil.<RetrieveInfo>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo retrieveInfo) {
                        // The base observer's handling runs first, and only then is the view
                        // notified.
                        super.onNext(retrieveInfo);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the view learns the request failed.
                        super.onError(e);
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String accountMobile, String verifyCode) {
        // The "findPwd" argument is passed to the shared checkVCode helper from the parent
        // presenter.
        addSubscribe(checkVCode(Constants.Url.CHECK_VERIFY_CODE, accountMobile, verifyCode, "findPwd", mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The emitted Boolean is not inspected, so any emission triggers the
                        // callback. With no onError override here, errors get only
                        // SimpleDisposableObserver's handling.
                        mView.checkVerifyCodeCallback();
                    }
                }));
    }
}
