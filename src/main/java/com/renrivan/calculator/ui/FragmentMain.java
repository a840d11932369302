/*
 * Home screen: a three-column grid of calculator entries from CalculatorData.getData, plus a
 * two-image banner carousel. Tapping banner item 0 or 1 opens WebActivity with a page address in
 * the WEB_URL extra. onResume moves the carousel to the next item on every return after the first.
 */
package com.renrivan.calculator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrivan.calculator.R;
import com.renrivan.calculator.adapter.RecyCalculatorAdapter;
import com.renrivan.calculator.domain.CarouselData;
import com.renrivan.calculator.manager.CalculatorData;
import com.renrivan.calculator.view.Carousel;

import java.util.ArrayList;
import java.util.List;

public class FragmentMain extends BaseFragment {

    RecyclerView recyclerView;

    Carousel mCarousel;
    List<CarouselData> listData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        initView(view);
        initBanner();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 首次只打标记，之后每次恢复时刷新轮播
        if (mCarousel.getTag() != null) {
            mCarousel.nextItem();
        } else {
            mCarousel.setTag(true);
        }
    }

    private void initView(View view) {
        mCarousel = view.findViewById(R.id.crs);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The data is set after the adapter is attached, so notifyDataSetChanged is called for the
        // grid to show it.
        RecyCalculatorAdapter adapter = new RecyCalculatorAdapter(getActivity(), R.layout.item_calculator);
        recyclerView.setAdapter(adapter);
        adapter.setData(CalculatorData.getData(getActivity()));
        adapter.notifyDataSetChanged();
    }

    private void initBanner() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

        // The height is half the screen width in pixels, which gives a 2:1 banner; for example, a
        // screen 1080 px wide gets a 540 px banner.
        int bannerH = metric.widthPixels / 2;
        mCarousel.getLayoutParams().height = bannerH;
        mCarousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // Positions other than 0 and 1 start WebActivity with no WEB_URL extra.
                switch (position) {
                    case 0:
                        intent.putExtra("WEB_URL", "http://m.site.example/activity/mobile/android/entrustorder?isAPP=1");
                        break;
                    case 1:
                        intent.putExtra("WEB_URL", "http://m.site.example/Activity/APPDownLoad");
                        break;
                }
                goActivity(intent);
            }
        });
        /**
         * 初始化数据
         * */
        listData = new ArrayList<>();
        // Each banner item gets an id equal to its index and an empty title, and startup receives
        // the full list.
        int[] urls = {R.mipmap.banner, R.mipmap.banner02};
        for(int i=0; i<urls.length; i++){
            CarouselData d = new CarouselData();
            d.setImageID(urls[i]);
            d.setTitle("");
            d.setId(i);
            listData.add(d);
        }
        /**
         * 设置数据
         * */
        mCarousel.startup(listData);
    }

    void goActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Parses the string Build.VERSION.SDK. If it is not a number, the catch leaves the result at
     * 0.
     */
    public int getAndroidSDKVersion() {
        int version = 0;
        try {
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return version;
    }
}
