/*
 * Supplies the Calculator entries for the main and history lists and does the arithmetic behind
 * each calculator type. getData returns all six entries in fixed id order, while getHistoryData
 * rebuilds a subset from SharedPreferences flags. Each calculation passes its result through a
 * single static two-decimal DecimalFormat. Whichever of getData, getHistoryData or format runs
 * first creates that formatter lazily.
 */
package com.renrivan.calculator.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renrivan.calculator.R;
import com.renrivan.calculator.domain.Calculator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CalculatorData {
    /**
     * The three screen ids sit apart from the calculator ids 1 to 6, so one integer switch can
     * tell screens from calculators.
     */
    public static final int MAIN = 100;
    public static final int MAIN_HISTORY = 200;
    public static final int MAIN_ABOUT = 300;
    public static final int COATING = 1;
    public static final int FLOOR = 2;
    public static final int WALLPAPER = 3;
    public static final int WALL_BRICK = 4;
    public static final int CURTAIN = 5;
    public static final int FLOOR_BRICK = 6;
    static DecimalFormat mDecimalFormat;

    public static List<Calculator> getData(Context c) {
        List<Calculator> datas = new ArrayList<>();
        datas.add(new Calculator(getString(c, R.string.tljsq), COATING, R.mipmap.ic_tuliao));
        datas.add(new Calculator(getString(c, R.string.dbjsq), FLOOR, R.mipmap.ic_diban));
        datas.add(new Calculator(getString(c, R.string.bzjsq), WALLPAPER, R.mipmap.ic_bizhi));
        datas.add(new Calculator(getString(c, R.string.qzjsq), WALL_BRICK, R.mipmap.ic_qiangzuan));
        datas.add(new Calculator(getString(c, R.string.cljsq), CURTAIN, R.mipmap.ic_chuanglian));
        datas.add(new Calculator(getString(c, R.string.dzjsq), FLOOR_BRICK, R.mipmap.ic_dizhuan));

        if (mDecimalFormat == null) {
            mDecimalFormat = new DecimalFormat("########.00", DecimalFormatSymbols.getInstance(Locale.US));
        }

        return datas;
    }

    public static List<Calculator> getHistoryData(Context c) {
        List<Calculator> datas = new ArrayList<>();

        // Key "one" holds "name" followed by an id. Each boolean key "name" plus an id decides
        // whether that calculator is listed.
        SharedPreferences sp = c.getSharedPreferences("APP_NAME", Context.MODE_PRIVATE);
        String name = "name";
        String one = sp.getString("one", "");
        if (!TextUtils.isEmpty(one)) {
            String newOne = one.replace(name, "");
            // Whatever remains after removing "name" must parse as an integer, or parseInt throws
            // NumberFormatException. For example, "name3" gives 3.
            int oneInt = Integer.parseInt(newOne);

            // The calculator named by "one" goes first, but only if its own flag is set. An id
            // outside 1 to 6 matches no case, leaving plain id order.
            switch (oneInt) {
                case COATING:
                    String tljsq = getString(c, R.string.tljsq);
                    if (sp.getBoolean(name + COATING, false))
                        datas.add(new Calculator(tljsq, COATING, R.mipmap.ic_tuliao));
                    break;
                case FLOOR:
                    String dbjsq = getString(c, R.string.dbjsq);
                    if (sp.getBoolean(name + FLOOR, false))
                        datas.add(new Calculator(dbjsq, FLOOR, R.mipmap.ic_diban));
                    break;
                    case WALLPAPER:
                        String bzjsq = getString(c, R.string.bzjsq);
                        if (sp.getBoolean(name + WALLPAPER, false))
                            datas.add(new Calculator(bzjsq, WALLPAPER, R.mipmap.ic_bizhi));
                        break;
                    case WALL_BRICK:
                        String qzjsq = getString(c, R.string.qzjsq);
                        if (sp.getBoolean(name + WALL_BRICK, false))
                            datas.add(new Calculator(qzjsq, WALL_BRICK, R.mipmap.ic_qiangzuan));
                        break;
                    case CURTAIN:
                        String cljsq = getString(c, R.string.cljsq);
                        if (sp.getBoolean(name + CURTAIN, false))
                            datas.add(new Calculator(cljsq, CURTAIN, R.mipmap.ic_chuanglian));
                        break;
                    case FLOOR_BRICK:
                        String dzjsq = getString(c, R.string.dzjsq);
                        if (sp.getBoolean(name + FLOOR_BRICK, false))
                            datas.add(new Calculator(dzjsq, FLOOR_BRICK, R.mipmap.ic_dizhuan));
                        break;
            }


            // The other flagged calculators follow in id order, skipping the one already placed.
            // For example, one="name4" with name2 and name4 set yields WALL_BRICK, then FLOOR.
            if (oneInt != COATING) {
                String tljsq = getString(c, R.string.tljsq);
                if (sp.getBoolean(name + COATING, false))
                    datas.add(new Calculator(tljsq, COATING, R.mipmap.ic_tuliao));
            }
            if (oneInt != FLOOR) {
                String dbjsq = getString(c, R.string.dbjsq);
                if (sp.getBoolean(name + FLOOR, false))
                    datas.add(new Calculator(dbjsq, FLOOR, R.mipmap.ic_diban));
            }
                if (oneInt != WALLPAPER) {
                    String bzjsq = getString(c, R.string.bzjsq);
                    if (sp.getBoolean(name + WALLPAPER, false))
                        datas.add(new Calculator(bzjsq, WALLPAPER, R.mipmap.ic_bizhi));
                }
                if (oneInt != WALL_BRICK) {
                    String qzjsq = getString(c, R.string.qzjsq);
                    if (sp.getBoolean(name + WALL_BRICK, false))
                        datas.add(new Calculator(qzjsq, WALL_BRICK, R.mipmap.ic_qiangzuan));
                }
                if (oneInt != CURTAIN) {
                    String cljsq = getString(c, R.string.cljsq);
                    if (sp.getBoolean(name + CURTAIN, false))
                        datas.add(new Calculator(cljsq, CURTAIN, R.mipmap.ic_chuanglian));
                }
                if (oneInt != FLOOR_BRICK) {
                    String dzjsq = getString(c, R.string.dzjsq);
                    if (sp.getBoolean(name + FLOOR_BRICK, false))
                        datas.add(new Calculator(dzjsq, FLOOR_BRICK, R.mipmap.ic_dizhuan));
                }
        }

        if (mDecimalFormat == null) {
            mDecimalFormat = new DecimalFormat("########.00", DecimalFormatSymbols.getInstance(Locale.US));
        }

        return datas;
    }

    static String getString(Context c, int id) {
        return c.getResources().getString(id);
    }

    /**
     * 窗帘计算器
     */
    public static double doCurtain(float chuanKuan, float buKuan, float chuanGao) {
        // Computes (chuanKuan + 0.3) × 2 / buKuan, times chuanGao + 0.85. For 2, 1.5 and 2.6 that
        // is 4.6 / 1.5 × 3.45 ≈ 10.58.
        double sum = ((chuanKuan + 0.3) * 2 / buKuan) * (chuanGao + 0.15 + 0.5 + 0.2);
        return format(sum);
    }

    /**
     * 涂料计算器
     */
    public static float doCoating(float fjc, float fjk, float fjg, float fmk, float fmc, float fms, float chk, float chg, float chs, float biao) {

        // Computes (fjc + fjk) × fjg × 2 plus fjc × fjk. For 4, 3 and 2.8 that is 39.2 + 12 =
        // 51.2.
        float fjmj = (fjc + fjk) * fjg * 2 + (fjc) * (fjk);
        float fmmj = fmk * fmc * fms;
        float chmj = chk * chg * chs;

        // The products fmk × fmc × fms and chk × chg × chs are subtracted before dividing by biao.
        // With 1.8 and 4.5 removed and biao 10, 44.9 / 10 gives 4.49.
        float sum = (fjmj - fmmj - chmj) / biao;
        return format(sum);
    }

    /**
     * 地板计算器
     */
    public static double doFloor(float fjc, float fjk, float dbc, float dbk) {

        float f = fjc * 1000;
        float f1 = fjk * 1000;

        float dbmj = dbc * dbk;

        // An exact zero test on dbc × dbk, so a zero side returns 0 instead of dividing by zero.
        if (dbmj == 0) {
            return 0;
        }

        float fjmj = f * f1;

        // Only fjc and fjk were scaled by 1000, then 5% is added. For example, 4 and 3 give
        // 12,000,000 × 1.05 = 12,600,000, and dbc 600 with dbk 100 gives 210.0.
        double sum = (fjmj * 1.05) / dbmj;
        return format(sum);
    }

    /**
     * 壁纸计算
     */
    public static double doWallpaper(float fjc, float fjk, float fjg, float biao) {
        float fjmj = (fjc + fjk) * 2 * fjg;
        // Computes 2 × (fjc + fjk) × fjg plus 10%, divided by biao, and a biao within 0.000001 of
        // zero returns 0. For 4, 3, 2.8 and 5.3: 39.2 × 1.1 = 43.12, and / 5.3 ≈ 8.14.
        return Math.abs(biao) < 0.000001 ? 0 : format(fjmj * 1.1 / biao);
    }

    /**
     * 墙地砖计算器
     */
    public static double doWallBrick(float fjc, float fjk, float fjg, float fmk, float fmc, float fms, float chk, float chg, float chs, float qzc, float qzk) {
        // Here qzc and qzk are divided by 1000, the opposite scaling to doFloor, so 300 and 600
        // give 0.18. A near-zero product returns 0 before any division.
        float qzmj = qzc / 1000 * (qzk / 1000);
        if (Math.abs(qzmj) < 0.000001)
            return 0;

        // Same as the first term of doCoating, but without fjc × fjk.
        float fjmj = (fjc + fjk) * fjg * 2;
        float fmmj = fmk * fmc * fms;
        float chmj = chk * chg * chs;

        // With 1.8 and 4.5 subtracted from 39.2, this is 32.9 × 1.05 = 34.545, and / 0.18 ≈
        // 191.92.
        double result = ((fjmj - fmmj - chmj) * 1.05) / qzmj;
        return format(result);
    }



    /**
     * Rounds to two decimals by formatting with US symbols, so the separator is a dot that
     * parseDouble accepts, then parsing back. For example, 3.14159 becomes 3.14, and 0.5 formats
     * as ".50", which still parses to 0.5.
     */
    static double format(double sum) {
        if (mDecimalFormat == null) {
            mDecimalFormat = new DecimalFormat("########.00", DecimalFormatSymbols.getInstance(Locale.US));
        }
        return Double.parseDouble(mDecimalFormat.format(sum));
    }

    /**
     * Float twin of the double version. The float result of doCoating resolves here, while the
     * double expressions in the other calculators use format(double).
     */
    static float format(float f) {
        if (mDecimalFormat == null) {
            mDecimalFormat = new DecimalFormat("########.00", DecimalFormatSymbols.getInstance(Locale.US));
        }
        return Float.parseFloat(mDecimalFormat.format(f));
    }

}
