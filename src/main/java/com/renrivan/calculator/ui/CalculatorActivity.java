/*
 * Shows one calculator fragment full-screen. The ID extra picks the fragment, the TITLE extra
 * becomes the window title, and IS_HISTORY marks a reopening from the history list. setText and
 * getNumber, when called on this host, go straight back to that fragment.
 */
package com.renrivan.calculator.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.renrivan.calculator.inface.OnFragmentInteractionListener;
import com.renrivan.calculator.manager.FragmentManager;

/**
 * Hosts one calculator screen, chosen by the ID extra, under the TITLE extra as its title.
 */
public class CalculatorActivity extends FragmentActivity implements OnFragmentInteractionListener {
    public static final String TITLE = "TITLE";
    public static final String ID = "ID";
    public static final String IS_HISTORY = "IS_HISTORY";

    CalculatorFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        int id = getIntent().getIntExtra(ID, 0);
        // A missing ID extra gives 0, and the cast needs getFragment to return a
        // CalculatorFragment for the id given.
        fragment = (CalculatorFragment) new FragmentManager().getFragment(id);
        // Both values are set before the commit below, so the fragment has its preference prefix
        // (for example name3 for id 3) and its history flag before its views are built.
        fragment.name = "name" + id;
        fragment.isHistory = getIntent().getBooleanExtra(IS_HISTORY, false);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void setText(EditText... e) {
        fragment.setText(e);
    }

    @Override
    public float getNumber(EditText e) {
        return fragment.getNumber(e);
    }
}
