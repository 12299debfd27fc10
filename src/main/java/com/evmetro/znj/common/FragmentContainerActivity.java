package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.znj.R;

/**
 * Hosts a fragment that has no activity of its own: the fragment named by the intent, with the
 * intent's extras as its arguments.
 */
public class FragmentContainerActivity extends AppCompatActivity {

    public static final String INTENT_KEY_FRAGMENT = "intent_key_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = Fragment.instantiate(this, extras.getString(INTENT_KEY_FRAGMENT), extras);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
    }
}
