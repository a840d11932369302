/*
 * Wallpaper calculator screen: four fields feed CalculatorData.doWallpaper, and the double result
 * is shown and saved along with the inputs. Start or the Done key on etFJGD or etHYBZ runs the
 * calculation. Clear empties three fields, puts focus on etFJCD and scrolls to the top.
 */
package com.renrivan.calculator.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renrivan.calculator.R;
import com.renrivan.calculator.manager.CalculatorData;

public class FragmentWallpaper extends CalculatorFragment implements  View.OnClickListener,TextView.OnEditorActionListener{

    ScrollView scrollView;
    EditText etFJCD;
    EditText etFJKD;
    EditText etFJGD;
    EditText etHYBZ;
    TextView tvResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        initView(view);
        if (isHistory) {
            getData(etFJCD, etFJKD, etFJGD, etHYBZ);
        }
        return view;
    }

    private void initView(View view) {
        etFJCD = view.findViewById(R.id.etFJCD);
        etFJKD = view.findViewById(R.id.etFJKD);
        etFJGD = view.findViewById(R.id.etFJGD);
        etHYBZ = view.findViewById(R.id.etHYBZ);

        tvResult = view.findViewById(R.id.tvResult);
        scrollView = view.findViewById(R.id.scrollView);
        view.findViewById(R.id.btnStart).setOnClickListener(this);
        view.findViewById(R.id.btnClear).setOnClickListener(this);
        etHYBZ.setOnEditorActionListener(this);
        etFJGD.setOnEditorActionListener(this);
    }



    @Override
    protected void doCalculator() {
        // Empty fields are marked and passed as 0. The result replaces the previous text in
        // tvResult without it being blanked first.
        double result = CalculatorData.doWallpaper(getNumber(etFJCD), getNumber(etFJKD), getNumber(etFJGD),getNumber(etHYBZ));
        tvResult.setText( result+ "");
        save( etFJCD,  etFJKD,  etFJGD,  etHYBZ);
    }

    private void doClear() {
        tvResult.setText("");
        // etHYBZ is not cleared, so its value carries over to the next calculation.
        setText(etFJCD, etFJKD, etFJGD);
        etFJCD.requestFocus();
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId){
            // Done runs the calculation, then falls through to Next and scrolls to the bottom.
            // Returning false keeps the default keyboard handling.
            case EditorInfo.IME_ACTION_DONE:
                doCalculator();
            case EditorInfo.IME_ACTION_NEXT:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStart:
                doCalculator();
                break;
            case R.id.btnClear:
                doClear();
                break;
        }
    }
}
