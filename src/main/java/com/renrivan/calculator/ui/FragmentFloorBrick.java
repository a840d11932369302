/*
 * Floor brick calculator screen: it makes the same CalculatorData.doFloor call as the floor
 * screen, fed from etFJCD, etFJKD, etDZCD and etDZKD. The result is shown and all four inputs are
 * saved. Start or the Done key on the etDZ fields runs the calculation; Clear resets the fields
 * and puts focus on etFJCD.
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

public class FragmentFloorBrick extends CalculatorFragment implements TextView.OnEditorActionListener {
    ScrollView scrollView;
    EditText etFJCD;
    EditText etFJKD;
    EditText etDZCD;
    EditText etDZKD;
    TextView tvResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_floor_brick, container, false);
        initView(view);
        if (isHistory) {
            getData(etFJCD, etFJKD, etDZCD, etDZKD);
        }
        return view;
    }

    private void initView(View view) {
        etFJCD = view.findViewById(R.id.etFJCD);
        etFJKD = view.findViewById(R.id.etFJKD);
        etDZCD = view.findViewById(R.id.etDZCD);
        etDZKD = view.findViewById(R.id.etDZKD);

        tvResult = view.findViewById(R.id.tvResult);
        scrollView = view.findViewById(R.id.scrollView);
        view.findViewById(R.id.btnStart).setOnClickListener(this);
        view.findViewById(R.id.btnClear).setOnClickListener(this);

        etDZCD.setOnEditorActionListener(this);
        etDZKD.setOnEditorActionListener(this);
    }


    @Override
    void doCalculator() {
        tvResult.setText("");
        // Empty fields are marked and passed as 0, and the result is shown and the inputs saved
        // whatever they held.
        double result = CalculatorData.doFloor(getNumber(etFJCD), getNumber(etFJKD), getNumber(etDZCD), getNumber(etDZKD));
        tvResult.setText(result + "");

        save( etFJCD,  etFJKD,  etDZCD,  etDZKD);
    }

    private void doClear() {
        tvResult.setText("");
        // Clearing is handed to mListener's setText with the four fields. This screen does not
        // scroll back up.
        mListener.setText(etFJCD, etFJKD, etDZCD, etDZKD);
        etFJCD.requestFocus();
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
            // There is no break, so Done runs the calculation and then scrolls to the bottom as
            // Next does. Returning false keeps the default keyboard handling.
            case EditorInfo.IME_ACTION_DONE:
                doCalculator();
            case EditorInfo.IME_ACTION_NEXT:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }
        return false;
    }
}
