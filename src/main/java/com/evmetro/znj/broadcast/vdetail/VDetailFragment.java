package com.evmetro.znj.broadcast.vdetail;

import android.support.v4.app.Fragment;

public class VDetailFragment extends Fragment {
}
