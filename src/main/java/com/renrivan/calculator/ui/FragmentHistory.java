package com.renrivan.calculator.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrivan.calculator.R;
import com.renrivan.calculator.adapter.RecyCalculatorAdapter;
import com.renrivan.calculator.manager.CalculatorData;

/**
 * The calculators used so far, the one saved last first; a tap reopens one with its inputs.
 */
public class FragmentHistory extends BaseFragment {

    RecyCalculatorAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyCalculatorAdapter(getActivity(), R.layout.item_calculator);
        adapter.setIsHistory(true);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded on every resume, so a calculator used just now is listed on the way back.
        adapter.setData(CalculatorData.getHistoryData(getActivity()));
        adapter.notifyDataSetChanged();
    }
}
