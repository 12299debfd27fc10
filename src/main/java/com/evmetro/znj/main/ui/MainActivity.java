/*
 * Hosts one tab fragment at a time in main_container, switched by the bottom RadioGroup.
 */
package com.evmetro.znj.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;

/**
 * Bottom tabs: home (LocalLifeFragment) and me (UserInfoFragment).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        // Every check builds a fresh fragment, and any id other than main_tab_me shows home;
        // commitNow swaps it in before the listener returns.
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.main_tab_me ? new UserInfoFragment() : new LocalLifeFragment()));
        // After recreation the fragment manager restores the shown tab, so home is added here only
        // on a first start.
        if (savedInstanceState == null) {
            showTab(new LocalLifeFragment());
        }
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
    }
}
