/*
 * Floor calculator screen: four fields go through getNumber into CalculatorData.doFloor, and the
 * double result is shown while the inputs are saved. Start or the Done key on etDBCD or etDBKD
 * runs the calculation. Clear empties the fields and their errors, puts focus on etFJCD and
 * scrolls to the top.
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

public class FragmentFloor extends CalculatorFragment implements TextView.OnEditorActionListener {

    ScrollView scrollView;
    EditText etFJCD;
    EditText etFJKD;
    EditText etDBCD;
    EditText etDBKD;
    TextView tvResult;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_floor, container, false);
        initView(view);

        if (isHistory) {
            getData( etFJCD,  etFJKD,  etDBCD,  etDBKD);
        }
        return view;
    }

    private void initView(View view) {
        etFJCD = view.findViewById(R.id.etFJCD);
        etFJKD = view.findViewById(R.id.etFJKD);
        etDBCD = view.findViewById(R.id.etDBCD);
        etDBKD = view.findViewById(R.id.etDBKD);

        tvResult = view.findViewById(R.id.tvResult);
        scrollView = view.findViewById(R.id.scrollView);
        view.findViewById(R.id.btnStart).setOnClickListener(this);
        view.findViewById(R.id.btnClear).setOnClickListener(this);
        etDBCD.setOnEditorActionListener(this);
        etDBKD.setOnEditorActionListener(this);
    }

    @Override
    void doCalculator() {
        tvResult.setText("");
        // No field is required: empty ones are marked, enter as 0, and a result is still shown.
        double result = CalculatorData.doFloor(getNumber(etFJCD), getNumber(etFJKD), getNumber(etDBCD), getNumber(etDBKD));
        tvResult.setText(result + "");

        // Saving runs on every calculation, so empty inputs are stored as empty strings, and
        // getData skips them when restoring.
        save( etFJCD,  etFJKD,  etDBCD,  etDBKD);
    }

    private void doClear() {
        tvResult.setText("");
        setText(etFJCD, etFJKD, etDBCD, etDBKD);
        etFJCD.requestFocus();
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
        switch (actionId) {
            // Done runs the calculation and then, having no break, also scrolls to the bottom as
            // Next does. Returning false leaves the action to the default handling.
            case EditorInfo.IME_ACTION_DONE:
                doCalculator();
            case EditorInfo.IME_ACTION_NEXT:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }
        return false;
    }
}
