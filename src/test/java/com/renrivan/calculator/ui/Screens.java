package com.renrivan.calculator.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its user does: started from the launcher, screens opened by taps.
 */
final class Screens {

    static ActivityController<? extends Activity> startApp() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrivan.calculator");
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, launch).setup();
    }

    /** Taps a row of a calculator list and returns the intent that the tap started. */
    static Intent tapRow(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the calculator at this grid position from the home page of a freshly started app. */
    static Activity openFromGrid(int position) throws ClassNotFoundException {
        Activity main = startApp().get();
        return open(tapRow(main, main.findViewById(com.renrivan.calculator.R.id.recyclerView), position));
    }

    static Activity open(Intent intent) {
        return Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
    }

    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    static void fill(Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], values[i]);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
