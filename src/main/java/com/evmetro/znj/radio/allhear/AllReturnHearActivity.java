/*
 * Loads one radio's replays in a single request when the screen is created, using the id from the
 * intent extra intent_key_radio_id. Each replay is written as a text row, and the note view
 * appears when the list comes back empty. Pull-to-refresh is switched off, so that one request is
 * the only load.
 */
package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.radio.TextRowAdapter;
import com.evmetro.znj.radio.model.RadioItem;
import com.evmetro.znj.radio.model.RadioService;
import com.evmetro.znj.util.RetrofitManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * The radio's replays, or a note that it has none.
 */
public class AllReturnHearActivity extends AppCompatActivity {

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private Unbinder mUnbinder;
    private Disposable mDisposable;
    private final TextRowAdapter mReplays = new TextRowAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_return_hear);
        mUnbinder = ButterKnife.bind(this);
        // No refresh listener is set, so the pull gesture is disabled and the list loads only
        // once.
        mPullRecyclerView.setEnabled(false);
        mPullRecyclerView.getRefreshableView().setAdapter(mReplays);
        // The Disposable is kept so that onDestroy can stop the callback from touching views after
        // the screen has gone.
        mDisposable = Calls.on(RetrofitManager.getInstance().getService(RadioService.class)
                .getReplays("gdmmFmReplay", "list", getIntent().getStringExtra("intent_key_radio_id")), replays -> {
            // Rows are appended rather than replaced, which works because this single load finds
            // the list empty.
            for (RadioItem replay : replays) {
                mReplays.rows.add(replay.toString());
            }
            mReplays.notifyDataSetChanged();
            // A list of zero replays makes mNoData VISIBLE, and a list of one or more hides it.
            mNoData.setVisibility(replays.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing comes before unbinding, so a pending result never writes to views that are
        // already unbound.
        mDisposable.dispose();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
