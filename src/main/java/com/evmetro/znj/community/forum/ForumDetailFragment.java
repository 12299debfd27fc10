package com.evmetro.znj.community.forum;

import android.support.v4.app.Fragment;

public class ForumDetailFragment extends Fragment {
}
