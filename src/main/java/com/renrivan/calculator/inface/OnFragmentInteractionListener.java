/*
 * Callback set: a Uri notification, setting values on several EditTexts, and reading one as a
 * float.
 */
package com.renrivan.calculator.inface;

import android.net.Uri;
import android.widget.EditText;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);

    /**
     * 给控件设置值
     */
    void setText(EditText... e);

    float getNumber(EditText e);
}
