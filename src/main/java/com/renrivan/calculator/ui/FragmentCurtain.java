/*
 * Curtain calculator screen: the three fields etCG, etBK and etCK are parsed and passed to
 * CalculatorData.doCurtain. The result is shown in tvResult and the inputs are saved. The Start
 * button or the Done key on etBK runs the calculation; Clear empties the fields and puts focus
 * back on etCG.
 */
package com.renrivan.calculator.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.calculator.R;
import com.renrivan.calculator.manager.CalculatorData;

public class FragmentCurtain extends CalculatorFragment{

    EditText etCG;
    EditText etBK;
    EditText etCK;
    TextView tvResult;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curtain, container, false);
        initView(view);
        if (isHistory) {
            getData(etCG, etBK, etCK);
        }
        return view;
    }

    private void initView(View view) {
        etCG = view.findViewById(R.id.etCG);
        etBK = view.findViewById(R.id.etBK);
        etCK = view.findViewById(R.id.etCK);
        tvResult = view.findViewById(R.id.tvResult);
        view.findViewById(R.id.btnStart).setOnClickListener(this);
        view.findViewById(R.id.btnClear).setOnClickListener(this);
        // Only etBK listens for editor actions, and only Done gets a response. Returning false
        // keeps the default handling.
        etBK.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_DONE:
                        doCalculator();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    void doCalculator() {
        tvResult.setText("");
        String cks= etCK.getText().toString();
        String cgs= etCG.getText().toString();
        String bks= etBK.getText().toString();
        // Any empty field ends the calculation silently, leaving tvResult blank and showing no
        // error.
        if(cks.length()<1){
            return;
        }else if(cgs.length()<1){
            return;
        }else if(bks.length()<1){
            return;
        }
        float chuanKuan= Float.parseFloat(cks);
        float chuanGao= Float.parseFloat(cgs);
        float buKuan=Float.parseFloat(bks);
        // A value within 0.000001 of zero is rejected with an error on etBK, and the result is
        // neither shown nor saved.
        if(Math.abs(buKuan)<0.000001){
            etBK.setError("输入错误");
        }else {
            // The argument order differs from the field order: etCK goes first, then etBK, then
            // etCG.
            tvResult.setText(CalculatorData.doCurtain(chuanKuan, buKuan, chuanGao)+"");

            save(etCG,etBK,etCK);
        }
    }
    private void doClear() {
        tvResult.setText("");
        etCK.setText("");
        etCG.setText("");
        etBK.setText("");
        etCG.requestFocus();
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
