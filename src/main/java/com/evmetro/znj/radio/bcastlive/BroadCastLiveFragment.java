package com.evmetro.znj.radio.bcastlive;

import android.support.v4.app.Fragment;

public class BroadCastLiveFragment extends Fragment {
}
