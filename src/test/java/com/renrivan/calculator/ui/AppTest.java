/*
 * Robolectric tests of the whole app, started from the launcher. They cover tab switching between
 * the three main pages, the about text, and the history list filling as calculators are used and
 * then reopening one with its saved inputs. showPage is the shared step: it clicks a tab and
 * returns the page fragment the pager then shows.
 */
package com.renrivan.calculator.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.renrivan.calculator.R;
import com.renrivan.calculator.adapter.PagerFAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.renrivan.calculator.ui.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static Fragment showPage(Activity main, int tab) {
        main.findViewById(tab).performClick();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Reads the page through the adapter at the pager's current index, so it checks the page
        // the tab actually selected.
        Fragment page = ((PagerFAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        System.out.println(((Button) main.findViewById(tab)).getText() + ": " + page.getClass().getSimpleName());
        // A shown page must also be resumed, not merely created.
        assertTrue(page.isResumed());
        return page;
    }

    /** The start: the launcher activity shows home, history and about, each by its tab. */
    @Test
    public void startsFromLauncherAndSwitchesPagesByTab() throws Exception {
        Activity main = startApp().get();
        assertTrue(main instanceof MainActivity);
        assertTrue(showPage(main, R.id.tabHistory) instanceof FragmentHistory);
        assertTrue(showPage(main, R.id.tabAbout) instanceof FragmentAbout);
        assertTrue(showPage(main, R.id.tabMain) instanceof FragmentMain);
    }

    @Test
    public void aboutPageShowsWhatTheAppDoes() throws Exception {
        Fragment about = showPage(startApp().get(), R.id.tabAbout);
        String text = ((TextView) about.getView()).getText().toString();
        assertTrue(text.contains("装修计算器"));
        assertTrue(text.contains("涂料、地板、壁纸、墙砖、窗帘和地砖"));
    }

    @Test
    public void historyListsLastUsedFirstAndReopensWithInputs() throws Exception {
        ActivityController<? extends Activity> app = startApp();
        Activity main = app.get();
        RecyclerView history = (RecyclerView) showPage(main, R.id.tabHistory).getView();
        // Nothing has been saved yet, so the list starts empty.
        assertEquals(0, history.getAdapter().getItemCount());

        // Opens grid positions 1 and then 2; Start on each computes and saves, in that order.
        Activity floor = open(tapRow(main, main.findViewById(R.id.recyclerView), 1));
        fill(floor, new int[]{R.id.etFJCD, R.id.etFJKD, R.id.etDBCD, R.id.etDBKD}, "4", "3", "1200", "200");
        floor.findViewById(R.id.btnStart).performClick();
        Activity wallpaper = open(tapRow(main, main.findViewById(R.id.recyclerView), 2));
        fill(wallpaper, new int[]{R.id.etFJCD, R.id.etFJKD, R.id.etFJGD, R.id.etHYBZ}, "4", "3", "2.8", "5.3");
        wallpaper.findViewById(R.id.btnStart).performClick();

        // Pausing and resuming the main activity runs FragmentHistory.onResume, which reloads the
        // list. Idling the looper lets the RecyclerView lay out its rows before getChildAt.
        app.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, history.getAdapter().getItemCount());
        // The calculator saved last is row 0.
        assertEquals("壁纸计算器", ((TextView) history.getChildAt(0).findViewById(R.id.tvTitle)).getText());
        assertEquals("地板计算器", ((TextView) history.getChildAt(1).findViewById(R.id.tvTitle)).getText());

        // Row 1 is the calculator used first. Its intent carries IS_HISTORY true, and the reopened
        // screen shows the length typed earlier, 1200, and the result 52.5.
        Intent reopen = tapRow(main, history, 1);
        assertTrue(reopen.getBooleanExtra(CalculatorActivity.IS_HISTORY, false));
        Activity again = open(reopen);
        assertEquals("1200", text(again, R.id.etDBCD));
        assertEquals("52.5", text(again, R.id.tvResult));
    }
}
