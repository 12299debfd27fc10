package com.evmetro.znj.mine.mainpage.ui;

import android.support.v4.app.Fragment;

public class EditMyPageFragment extends Fragment {
}
