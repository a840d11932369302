/*
 * Fragment pager adapter backed by an in-memory list, where position i shows the i-th fragment and
 * the page count is the list size.
 */
package com.renrivan.calculator.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFAdapter extends FragmentPagerAdapter {

    List<Fragment> data = new ArrayList<>();

    public PagerFAdapter(FragmentManager fm) {
        super(fm);
    }

    public PagerFAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        setData(list);
    }

    /**
     * This appends rather than replaces, so calling it twice with two fragments each leaves four
     * pages. A null list is ignored.
     */
    public void setData(List<Fragment> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
