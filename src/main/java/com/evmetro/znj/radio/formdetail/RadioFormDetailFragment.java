package com.evmetro.znj.radio.formdetail;

import android.support.v4.app.Fragment;

public class RadioFormDetailFragment extends Fragment {
}
