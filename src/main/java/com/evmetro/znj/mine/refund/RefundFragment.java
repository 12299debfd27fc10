package com.evmetro.znj.mine.refund;

import android.support.v4.app.Fragment;

public class RefundFragment extends Fragment {
}
