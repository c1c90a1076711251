package com.welleto.promotion.v2.me;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welleto.promotion.R;
import com.welleto.promotion.user.fragment.MyFragment;

public class MineActivity extends FragmentActivity {
    private MyFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        FragmentManager fragmentManager = getSupportFragmentManager();
        myFragment = (MyFragment) fragmentManager.findFragmentById(R.id.main_container);
        // A screen recreated after a configuration change gets its page back from the fragment
        // manager; only a new screen adds one.
        if (myFragment == null) {
            myFragment = MyFragment.newInstance("", "");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // R.id.main_container must exist in activity_mine, which is why setContentView runs
            // before the transaction. commit schedules the add rather than running it at once.
            fragmentTransaction.add(R.id.main_container, myFragment);
            fragmentTransaction.commit();
        }
    }
}
