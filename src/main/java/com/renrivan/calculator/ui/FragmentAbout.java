/*
 * Shows one TextView built in code, with no layout: the app name on one line and the about text
 * below it.
 */
package com.renrivan.calculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.calculator.R;

/**
 * The app's name and what it does.
 */
public class FragmentAbout extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tv = new TextView(getActivity());
        // Padding is given in pixels, 48 on each side.
        tv.setPadding(48, 48, 48, 48);
        tv.setText(getString(R.string.app_name) + "\n" + getString(R.string.about));
        return tv;
    }
}
