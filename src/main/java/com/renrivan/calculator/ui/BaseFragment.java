package com.renrivan.calculator.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renrivan.calculator.inface.OnFragmentInteractionListener;

/**
 * Base of every screen fragment. The host activity is its OnFragmentInteractionListener.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Preference key prefix of a calculator screen, "name" + its calculator id.
     */
    String name;
    boolean isHistory;
    OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onClick(View v) {
    }
}
