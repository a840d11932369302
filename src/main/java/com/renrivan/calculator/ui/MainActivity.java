/*
 * Starts the app with three pages in one pager: home, history and about, in that order, so each
 * tab click picks its page by index 0 to 2. As host of these fragments it also supplies the shared
 * input helpers, which clear fields and read a field as a number, flagging an empty one.
 */
package com.renrivan.calculator.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.renrivan.calculator.R;
import com.renrivan.calculator.adapter.PagerFAdapter;
import com.renrivan.calculator.inface.OnFragmentInteractionListener;
import com.renrivan.calculator.manager.CalculatorData;
import com.renrivan.calculator.manager.FragmentManager;

import java.util.Arrays;

/**
 * The start: home, history and about pages, each switched to by its tab.
 */
public class MainActivity extends FragmentActivity implements OnFragmentInteractionListener, View.OnClickListener {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager manager = new FragmentManager();
        viewPager = findViewById(R.id.viewPager);
        // The order of this list fixes each page's pager index, and onClick relies on it.
        viewPager.setAdapter(new PagerFAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                manager.getFragment(CalculatorData.MAIN),
                manager.getFragment(CalculatorData.MAIN_HISTORY),
                manager.getFragment(CalculatorData.MAIN_ABOUT))));
        findViewById(R.id.tabMain).setOnClickListener(this);
        findViewById(R.id.tabHistory).setOnClickListener(this);
        findViewById(R.id.tabAbout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tabMain:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tabHistory:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tabAbout:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void setText(EditText... e) {
        // Clears both the text and any error mark, so a field flagged by getNumber looks untouched
        // again.
        for (EditText et : e) {
            et.setText("");
            et.setError(null);
        }
    }

    @Override
    public float getNumber(EditText e) {
        // An empty field gets the prompt error and counts as 0, so a calculation still runs. Text
        // that is not a number, such as a lone ".", makes parseFloat throw NumberFormatException.
        String s = e.getText().toString();
        if (s.length() < 1) {
            e.setError("请输入");
            return 0;
        }
        return Float.parseFloat(s);
    }
}
