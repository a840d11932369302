/*
 * Wall brick calculator screen: eleven numeric fields are read by getNumber and passed to
 * CalculatorData.doWallBrick. The double result goes to tvResult and every input is saved for
 * history. Start or the Done key on etQZCD or etQZKD runs the calculation. Clear empties all
 * eleven fields and their errors, puts focus on etFJCD and scrolls to the top.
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

public class FragmentWallBrick extends CalculatorFragment  implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * The view is scrolled down after editor actions and back up on Clear.
     */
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
    EditText etQZCD;
    EditText etQZKD;
    TextView tvResult;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wall_brick, container, false);
        initView(view);

        if (isHistory) {
            getData( etFJCD,  etFJKD,  etFJGD,  etFMKD,  etFMGD,  etFMSS,  etCHKD,  etCHGD,  etCHSS,  etQZCD,  etQZKD);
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
        etQZCD = view.findViewById(R.id.etQZCD);
        etQZKD = view.findViewById(R.id.etQZKD);


        tvResult = view.findViewById(R.id.tvResult);
        scrollView = view.findViewById(R.id.scrollView);
        view.findViewById(R.id.btnStart).setOnClickListener(this);
        view.findViewById(R.id.btnClear).setOnClickListener(this);
        etQZCD.setOnEditorActionListener(this);
        etQZKD.setOnEditorActionListener(this);
    }


    @Override
    void doCalculator() {

        // The arguments follow the order in which the fields are declared. An empty field is
        // marked and counts as 0, so a result is displayed and the inputs saved even when fields
        // are blank.
        double result = CalculatorData.doWallBrick(getNumber(etFJCD), getNumber(etFJKD), getNumber(etFJGD), getNumber(etFMKD), getNumber(etFMGD), getNumber(etFMSS), getNumber(etCHKD), getNumber(etCHGD), getNumber(etCHSS), getNumber(etQZCD), getNumber(etQZKD));
        // tvResult is not blanked first; this text simply replaces the previous result.
        tvResult.setText(result + "");
        save( etFJCD,  etFJKD,  etFJGD,  etFMKD,  etFMGD,  etFMSS,  etCHKD,  etCHGD,  etCHSS,  etQZCD,  etQZKD);
    }

    private void doClear() {
        tvResult.setText("");
        setText(etFJCD, etFJKD, etFJGD, etFMKD, etFMGD, etFMSS, etCHKD, etCHGD, etCHSS, etQZCD, etQZKD);
        etFJCD.requestFocus();

        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId){
            // Done runs the calculation and, with no break, falls into Next's scroll to the
            // bottom. Returning false leaves the action unconsumed.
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
