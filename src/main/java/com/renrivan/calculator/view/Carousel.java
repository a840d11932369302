/*
 * Pages through banner images and moves on by itself. startup installs an adapter over the list
 * and posts this Runnable on the view's queue; each run steps one item and posts again, INTERVAL
 * milliseconds later. A tap on an image reports that item's id and position through the callback.
 */
package com.renrivan.calculator.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrivan.calculator.domain.CarouselData;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: one image per item, moving on to the next item by itself every few seconds.
 */
public class Carousel extends ViewPager implements Runnable {
    /**
     * Milliseconds before the first step after startup, and between later steps.
     */
    static final long INTERVAL = 3000;

    List<CarouselData> items = new ArrayList<>();
    ClickCallback callback;

    public interface ClickCallback {
        void perform(int id, int position);
    }

    public Carousel(Context context) {
        super(context);
    }

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public void startup(List<CarouselData> list) {
        // The adapter below reads this field each time it needs the count or an item.
        items = list;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageResource(items.get(position).getImageID());
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed for each view. setCallback must have been called
                        // before the first tap.
                        callback.perform(items.get(position).getId(), position);
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        postDelayed(this, INTERVAL);
    }

    /**
     * Shows the next item, the first after the last.
     */
    public void nextItem() {
        // With three items, index 2 gives (2 + 1) % 3 = 0. The list must not be empty, since size
        // 0 makes the modulo throw ArithmeticException.
        setCurrentItem((getCurrentItem() + 1) % items.size());
    }

    @Override
    public void run() {
        nextItem();
        // Each run schedules exactly one next run, which keeps the cycle going.
        postDelayed(this, INTERVAL);
    }
}
