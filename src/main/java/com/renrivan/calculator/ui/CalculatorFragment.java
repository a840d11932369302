/*
 * Base for the calculator screens: subclasses read numbers from their EditText fields, compute in
 * doCalculator, and call save to store the inputs in the APP_NAME SharedPreferences file. When a
 * screen is opened from history, getData restores those inputs and runs the calculation again.
 * Keys are the inherited name plus each view id, so fields need to keep the same ids across
 * launches for restoring to find them.
 */
package com.renrivan.calculator.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 计算器基类
 */
public abstract class CalculatorFragment extends BaseFragment {

    /**
     * Opened on first use by the helpers below, so the fragment must be attached to an activity.
     * Inputs are keyed per screen as name plus view id.
     */
    SharedPreferences mSharedPreferences;


    /**
     * Each field is written with its own edit and commit. Then the name is flagged true and also
     * stored under the fixed key "one", which replaces whatever screen was stored there before.
     */
    protected   void save(EditText... ets){
        for (EditText et : ets) {
            String v= et.getText().toString();
           saveString(name+et.getId(),v);
        }
        saveBoolean(name,true);
        saveString("one",name);
    }

    protected   void saveBoolean(String key, boolean value) {
        if (mSharedPreferences == null)
            mSharedPreferences = getActivity().getSharedPreferences("APP_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = mSharedPreferences.edit();
        ed.putBoolean(key, value);
        ed.commit();
    }

    protected   void saveString(String key, String value) {
        if (mSharedPreferences == null)
            mSharedPreferences = getActivity().getSharedPreferences("APP_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = mSharedPreferences.edit();
        ed.putString(key, value);
        ed.commit();
    }

    protected   String getString(String key) {
        if (mSharedPreferences == null)
            mSharedPreferences = getActivity().getSharedPreferences("APP_NAME", Context.MODE_PRIVATE);
      return  mSharedPreferences.getString(key,"");

    }

    protected void setText(EditText... ets) {
        for (EditText et : ets) {
            et.setText("");
            et.setError(null);
        }
    }

    /**
     * An empty field is marked with an error and counts as 0, so callers still get a number back.
     * Text that Float.parseFloat cannot read throws NumberFormatException.
     */
    protected float getNumber(EditText et) {
        float f= 0;
        String s = et.getText().toString();
        if (s.length() < 1) {
            et.setError("请输入");
        } else {
            f = Float.parseFloat(s);
        }
        return f;
    }
     abstract void doCalculator();

    protected   void   getData(EditText... ets){
        String txt="";
        for (EditText et : ets) {
            txt=getString(name+et.getId());

            if(!TextUtils.isEmpty(txt)){
                et.setText(txt);
                et.setSelection(txt.length());
            }
        }
        // Only the first field is checked, so restoring a saved first value is enough to trigger a
        // recalculation. The call needs at least one field.
        if(!TextUtils.isEmpty(ets[0].getText().toString())) {
            doCalculator();
        }
    }


}
