/*
 * Fetches the help entry named "h5WhiteList". It unwraps the JSON reply, applies RxUtil's retry
 * with the view, and hands the result to WhiteListObserver. The observer passes the first entry's
 * value to the view as the link regex. The subscription is registered through addSubscribe, so
 * RxPresenter holds it.
 */
package com.evmetro.znj.common.html5;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class Html5Presenter extends RxPresenter implements Html5Contract.Presenter {

    /**
     * Package-visible so that WhiteListObserver can reach the view.
     */
    Html5Contract.View contractView;

    public Html5Presenter(Html5Contract.View view) {
        this.contractView = view;
    }

    @Override
    public void getWhiteList() {
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .getHelpInfo("gdmmHelp", "list", "h5WhiteList")
                .map(RxUtil.<List<HelpInfo>>transformerJson())
                .compose(RxUtil.<List<HelpInfo>>transformerRetryWhen(contractView))
                .subscribeWith(new WhiteListObserver(this)));
    }
}
