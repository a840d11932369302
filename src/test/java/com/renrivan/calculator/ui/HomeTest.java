/*
 * Robolectric tests of the home page. They cover the six-row calculator grid and the intent a row
 * tap starts, the banner's automatic and on-resume stepping, banner taps opening WebActivity, and
 * WebActivity loading the URL it is given.
 */
package com.renrivan.calculator.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.calculator.R;
import com.renrivan.calculator.view.Carousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import static com.renrivan.calculator.ui.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void gridListsSixCalculatorsAndTapOpensOne() throws Exception {
        Activity main = startApp().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        String[] names = {"涂料计算器", "地板计算器", "壁纸计算器", "墙砖计算器", "窗帘计算器", "地砖计算器"};
        // Icons are compared by the resource each drawable was created from, in the same order as
        // the titles.
        int[] icons = {R.mipmap.ic_tuliao, R.mipmap.ic_diban, R.mipmap.ic_bizhi, R.mipmap.ic_qiangzuan,
                R.mipmap.ic_chuanglian, R.mipmap.ic_dizhuan};
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
            ImageView icon = grid.getChildAt(i).findViewById(R.id.ivIcon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Row 3 starts CalculatorActivity with id 4, one more than its position, and passes that
        // row's title.
        Intent intent = tapRow(main, grid, 3);
        assertEquals(CalculatorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("墙砖计算器", intent.getStringExtra(CalculatorActivity.TITLE));
        assertEquals(4, intent.getIntExtra(CalculatorActivity.ID, 0));
        // The default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(intent.getBooleanExtra(CalculatorActivity.IS_HISTORY, true));
    }

    @Test
    public void bannerMovesOnByItselfAndOnResumeAndWraps() throws Exception {
        ActivityController<? extends Activity> app = startApp();
        Carousel banner = app.get().findViewById(R.id.crs);
        assertEquals(0, banner.getCurrentItem());
        // With a 3000 ms interval, 5 seconds of idling runs exactly one step, at 3 s; the next
        // step would fall at 6 s.
        idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, banner.getCurrentItem());
        // The test expects resume to step once more. From item 1 that lands on 0 only by wrapping,
        // which under nextItem's modulo means two items.
        app.pause().resume();
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void bannerTapOpensItsWebPage() throws Exception {
        Activity main = startApp().get();
        Carousel banner = main.findViewById(R.id.crs);
        // The pager's first two children are the images for items 0 and 1. Each tap must start
        // WebActivity with that item's page in the WEB_URL extra.
        banner.getChildAt(0).performClick();
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("http://m.site.example/activity/mobile/android/entrustorder?isAPP=1", first.getStringExtra("WEB_URL"));
        banner.getChildAt(1).performClick();
        assertEquals("http://m.site.example/Activity/APPDownLoad", shadowOf(main).getNextStartedActivity().getStringExtra("WEB_URL"));
    }

    @Test
    public void webPageLoadsItsUrl() {
        Intent intent = new Intent().putExtra("WEB_URL", "http://m.site.example/Activity/APPDownLoad");
        // Built directly from an intent, so no banner tap is needed. The WebView is the only child
        // of the content frame because setContentView was given it.
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://m.site.example/Activity/APPDownLoad", shadowOf(view).getLastLoadedUrl());
    }
}
