/*
 * Shows the header and places FragmentEnShare in the content container. Like the other signed-in
 * screens, it ends the app on resume when no session key is set.
 */
package com.fenletro.xiaowentingxie;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletro.xiaowentingxie.fragment.FragmentEnShare;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;

/**
 * Hosts FragmentEnShare, the list of shared dictations; following a share finishes this screen.
 */
public class usershare extends AppCompatActivity {
    MyGlobal myGlobal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usershare);
        ActivityInitHelper helper = new ActivityInitHelper(this, this);
        helper.init();
        helper.initHeader();
        myGlobal = (MyGlobal) getApplicationContext();
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new FragmentEnShare(this)).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myGlobal.getSessionKey() == null) {
            finish();
            System.exit(0);
        }
    }
}
