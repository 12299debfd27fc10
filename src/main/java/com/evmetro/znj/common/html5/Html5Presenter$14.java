package com.evmetro.znj.common.html5;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.help.HelpInfo;

import java.util.List;

class Html5Presenter$14 extends SimpleDisposableObserver<List<HelpInfo>> {
    final /* synthetic */ Html5Presenter this$0;

    Html5Presenter$14(Html5Presenter this$0) {
        this.this$0 = this$0;
    }

    /**
     * Reads only the first entry, so the list must be non-empty; its value goes to the view as a
     * regex.
     */
    public void onNext(List<HelpInfo> data) {
        String whiteListRegex = data.get(0).getValue();
        this.this$0.contractView.showWhiteList(whiteListRegex);
    }
}
