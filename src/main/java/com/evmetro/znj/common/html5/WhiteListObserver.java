/*
 * Takes the help entries and passes the first entry's value to the presenter's view as the
 * white-list regex; an empty list makes data.get(0) throw IndexOutOfBoundsException.
 */
package com.evmetro.znj.common.html5;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.help.HelpInfo;

import java.util.List;

class WhiteListObserver extends SimpleDisposableObserver<List<HelpInfo>> {
    final Html5Presenter presenter;

    WhiteListObserver(Html5Presenter presenter) {
        this.presenter = presenter;
    }

    public void onNext(List<HelpInfo> data) {
        String whiteListRegex = data.get(0).getValue();
        presenter.contractView.showWhiteList(whiteListRegex);
    }
}
