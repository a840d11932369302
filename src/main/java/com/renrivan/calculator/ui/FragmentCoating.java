/*
 * Coating calculator screen: ten numeric fields feed CalculatorData.doCoating, and the float
 * result is shown in tvResult. When a result is produced, all ten inputs are saved for history.
 * The Start button and the Done key on etCHSS or etHYBZ run the calculation, and Clear resets the
 * inputs. The view scrolls down after editor actions and back to the top on Clear.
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

public class FragmentCoating extends CalculatorFragment implements TextView.OnEditorActionListener{

    ScrollView scrollView;
    EditText etFJCD;
    EditText etFJKD;
    EditText etFJGD;
    EditText etFMKD;
    EditText etFMGD;
    EditText etFMSS;
    EditText etCHKD;
    EditText etCHGD;
    EditText etCHSS;
    EditText etHYBZ;
    TextView tvResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coating, container, false);
        initView(view);
        if (isHistory) {
            getData( etFJCD,  etFJKD,  etFJGD,  etFMKD,  etFMGD,  etFMSS,  etCHKD,  etCHGD,  etCHSS,  etHYBZ);
        }
        return view;
    }
    private void initView(View view) {
        etFJCD = view.findViewById(R.id.etFJCD);
        etFJKD = view.findViewById(R.id.etFJKD);
        etFJGD = view.findViewById(R.id.etFJGD);
        etFMKD = view.findViewById(R.id.etFMKD);
        etFMGD = view.findViewById(R.id.etFMGD);
        etFMSS = view.findViewById(R.id.etFMSS);
        etCHKD = view.findViewById(R.id.etCHKD);
        etCHGD = view.findViewById(R.id.etCHGD);
        etCHSS = view.findViewById(R.id.etCHSS);
        etHYBZ = view.findViewById(R.id.etHYBZ);

        tvResult = view.findViewById(R.id.tvResult);
        scrollView = view.findViewById(R.id.scrollView);
        view.findViewById(R.id.btnStart).setOnClickListener(this);
        view.findViewById(R.id.btnClear).setOnClickListener(this);
        etCHSS.setOnEditorActionListener(this);
        etHYBZ.setOnEditorActionListener(this);
    }


    @Override
    void doCalculator() {
        tvResult.setText("");
        // etHYBZ acts as a gate: if it is empty, getNumber marks it and returns 0, so nothing is
        // computed or saved. Otherwise it is read a second time below. Other empty fields are
        // marked but still pass 0; for example, an empty etFMSS enters the calculation as 0.
        if(getNumber(etHYBZ)!=0) {
            float result = CalculatorData.doCoating(getNumber(etFJCD), getNumber(etFJKD), getNumber(etFJGD), getNumber(etFMKD), getNumber(etFMGD), getNumber(etFMSS), getNumber(etCHKD), getNumber(etCHGD), getNumber(etCHSS), getNumber(etHYBZ));
            tvResult.setText(result + "");
            save(etFJCD, etFJKD, etFJGD, etFMKD, etFMGD, etFMSS, etCHKD, etCHGD, etCHSS, etHYBZ);
        }
    }
    private void doClear() {
        tvResult.setText("");
        // etHYBZ is not in this list, so its value survives a clear.
        setText(etFJCD, etFJKD, etFJGD, etFMKD, etFMGD, etFMSS, etCHKD, etCHGD, etCHSS);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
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

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId){
            // With no break, Done runs the calculation and then falls into the Next case, which
            // scrolls to the bottom. Returning false leaves the action to the keyboard's default
            // handling.
            case EditorInfo.IME_ACTION_DONE:
                doCalculator();
            case EditorInfo.IME_ACTION_NEXT:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }
        return false;
    }
}
