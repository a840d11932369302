/*
 * Robolectric tests of the six calculator screens, each opened through its grid position in a
 * fresh app, plus the failure cases. Each test fills fields, triggers a calculation with Done or
 * Start, and checks the result shown, what the shared preferences hold afterwards, and which
 * fields Clear empties. The helpers done, saved and assertCleared carry these steps.
 */
package com.renrivan.calculator.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renrivan.calculator.R;
import com.renrivan.calculator.manager.CalculatorData;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renrivan.calculator.ui.Screens.*;
import static org.junit.Assert.*;

/**
 * Each calculator opened from the home grid: Done on its listened field computes and saves, Clear
 * empties the fields it names.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {

    /**
     * Sends the Done editor action to a field, as the keyboard would, so the screen's listener on
     * that field runs.
     */
    static void done(Activity a, int id) {
        ((EditText) a.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static SharedPreferences saved(Activity a) {
        // Opens the preferences file the calculators write, in private mode (0).
        return a.getSharedPreferences("APP_NAME", 0);
    }

    static void assertCleared(Activity a, int... ids) {
        // Clear must empty the result and every listed field. Fields that must keep their text are
        // checked separately after this call.
        a.findViewById(R.id.btnClear).performClick();
        assertEquals("", text(a, R.id.tvResult));
        for (int id : ids) {
            assertEquals("", text(a, id));
        }
    }

    @Test
    public void coating() throws Exception {
        Activity a = openFromGrid(0);
        assertEquals("涂料计算器", a.getTitle());
        int[] room = {R.id.etFJCD, R.id.etFJKD, R.id.etFJGD};
        fill(a, room, "4", "3", "2.8");
        type(a, R.id.etHYBZ, "10");
        done(a, R.id.etHYBZ);
        assertEquals("5.12", text(a, R.id.tvResult));
        // Key "one" holds the prefix of the calculator saved last. Each input is stored under that
        // prefix plus the field's view id.
        assertEquals("name1", saved(a).getString("one", ""));
        assertEquals("4", saved(a).getString("name1" + R.id.etFJCD, ""));
        assertCleared(a, R.id.etFJCD, R.id.etFJKD, R.id.etFJGD, R.id.etFMKD, R.id.etFMGD, R.id.etFMSS,
                R.id.etCHKD, R.id.etCHGD, R.id.etCHSS);
        // Clear leaves this field's text in place.
        assertEquals("10", text(a, R.id.etHYBZ));
    }

    @Test
    public void computesUnderACommaDecimalLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The static formatter is nulled by reflection so that its next use builds a new one while
        // GERMANY, whose decimal separator is a comma, is the default.
        Field shared = CalculatorData.class.getDeclaredField("mDecimalFormat");
        shared.setAccessible(true);
        shared.set(null, null); // as in a fresh process, the formatter is made under this locale
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity a = openFromGrid(0);
            fill(a, new int[]{R.id.etFJCD, R.id.etFJKD, R.id.etFJGD, R.id.etHYBZ}, "4", "3", "2.8", "10");
            done(a, R.id.etHYBZ);
            // Same inputs and result as the coating test, still with a dot, so the output does not
            // follow the locale.
            assertEquals("5.12", text(a, R.id.tvResult));
        } finally {
            // Restores the locale so later tests run under the original one.
            Locale.setDefault(before);
        }
    }

    @Test
    public void floor() throws Exception {
        Activity a = openFromGrid(1);
        int[] ids = {R.id.etFJCD, R.id.etFJKD, R.id.etDBCD, R.id.etDBKD};
        fill(a, ids, "4", "3", "1200", "200");
        done(a, R.id.etDBKD);
        assertEquals("52.5", text(a, R.id.tvResult));
        // This screen records its save as a boolean under its own prefix, where the other screens
        // write their prefix under key "one".
        assertTrue(saved(a).getBoolean("name2", false));
        assertCleared(a, ids);
    }

    @Test
    public void wallpaper() throws Exception {
        Activity a = openFromGrid(2);
        fill(a, new int[]{R.id.etFJCD, R.id.etFJKD, R.id.etFJGD, R.id.etHYBZ}, "4", "3", "2.8", "5.3");
        done(a, R.id.etHYBZ);
        assertEquals("8.14", text(a, R.id.tvResult));
        assertEquals("name3", saved(a).getString("one", ""));
        assertCleared(a, R.id.etFJCD, R.id.etFJKD, R.id.etFJGD);
        assertEquals("5.3", text(a, R.id.etHYBZ));
    }

    @Test
    public void wallBrick() throws Exception {
        Activity a = openFromGrid(3);
        int[] ids = {R.id.etFJCD, R.id.etFJKD, R.id.etFJGD, R.id.etFMKD, R.id.etFMGD, R.id.etFMSS,
                R.id.etCHKD, R.id.etCHGD, R.id.etCHSS, R.id.etQZCD, R.id.etQZKD};
        // The six middle fields are zero, so only the room and tile fields feed the 228.67 result.
        fill(a, ids, "4", "3", "2.8", "0", "0", "0", "0", "0", "0", "300", "600");
        done(a, R.id.etQZKD);
        assertEquals("228.67", text(a, R.id.tvResult));
        assertEquals("name4", saved(a).getString("one", ""));
        assertCleared(a, ids);
    }

    @Test
    public void curtain() throws Exception {
        Activity a = openFromGrid(4);
        int[] ids = {R.id.etCK, R.id.etBK, R.id.etCG};
        fill(a, ids, "2", "2.8", "2.5");
        // Done goes to the second field here, not the last one filled, so that field is the
        // listened one on this screen.
        done(a, R.id.etBK);
        assertEquals("5.5", text(a, R.id.tvResult));
        assertEquals("name5", saved(a).getString("one", ""));
        assertCleared(a, ids);
    }

    @Test
    public void floorBrickClearsThroughTheHostActivity() throws Exception {
        Activity a = openFromGrid(5);
        int[] ids = {R.id.etFJCD, R.id.etFJKD, R.id.etDZCD, R.id.etDZKD};
        fill(a, ids, "4", "3", "600", "600");
        done(a, R.id.etDZKD);
        assertEquals("35.0", text(a, R.id.tvResult));
        assertEquals("name6", saved(a).getString("one", ""));
        assertCleared(a, ids);
    }

    @Test
    public void emptyFieldIsFlaggedAndCountsAsZero() throws Exception {
        Activity a = openFromGrid(1);
        // The first room field is left empty, and Start is used instead of Done.
        fill(a, new int[]{R.id.etFJKD, R.id.etDBCD, R.id.etDBKD}, "3", "1200", "200");
        a.findViewById(R.id.btnStart).performClick();
        // This is the same prompt text MainActivity.getNumber sets, and the empty field is read as
        // 0, giving 0.0.
        assertEquals("请输入", ((EditText) a.findViewById(R.id.etFJCD)).getError());
        assertEquals("0.0", text(a, R.id.tvResult));
    }

    @Test
    public void curtainShowsNothingForAnEmptyField() throws Exception {
        Activity a = openFromGrid(4);
        fill(a, new int[]{R.id.etCK, R.id.etBK}, "2", "2.8");
        a.findViewById(R.id.btnStart).performClick();
        // Unlike the floor screen, an empty field here gives no result, no error and no save.
        assertEquals("", text(a, R.id.tvResult));
        assertNull(((EditText) a.findViewById(R.id.etCG)).getError());
        assertFalse(saved(a).contains("one"));
    }

    @Test
    public void curtainFlagsZeroClothWidthWithoutSaving() throws Exception {
        Activity a = openFromGrid(4);
        fill(a, new int[]{R.id.etCK, R.id.etBK, R.id.etCG}, "2", "0", "2.5");
        a.findViewById(R.id.btnStart).performClick();
        // A zero in this field is flagged on the field itself and stops both the result and the
        // save.
        assertEquals("输入错误", ((EditText) a.findViewById(R.id.etBK)).getError());
        assertEquals("", text(a, R.id.tvResult));
        assertFalse(saved(a).contains("one"));
    }

    @Test
    public void coatingStaysBlankWithoutCoverage() throws Exception {
        Activity a = openFromGrid(0);
        fill(a, new int[]{R.id.etFJCD, R.id.etFJKD, R.id.etFJGD, R.id.etHYBZ}, "4", "3", "2.8", "0");
        a.findViewById(R.id.btnStart).performClick();
        // A coverage of 0 and then an empty coverage field both leave the result blank, and
        // neither case saves.
        assertEquals("", text(a, R.id.tvResult));
        type(a, R.id.etHYBZ, "");
        a.findViewById(R.id.btnStart).performClick();
        assertEquals("", text(a, R.id.tvResult));
        assertFalse(saved(a).contains("one"));
    }
}
