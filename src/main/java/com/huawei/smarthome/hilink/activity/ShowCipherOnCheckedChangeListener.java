/*
 * Switches a text field between masked and visible password input when a toggle changes, then puts
 * the cursor back at the end of the text.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CompoundButton;
import android.widget.TextView;

class ShowCipherOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private TextView mTextView;

    ShowCipherOnCheckedChangeListener(TextView textView) {
        mTextView = textView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A null field makes the listener do nothing.
        if (mTextView == null) {
            return;
        }
        if (isChecked) {
            mTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // getEditableText returns null for a non-editable view, and then the cursor move is
        // skipped.
        Editable text = mTextView.getEditableText();
        if (text != null) {
            Selection.setSelection(text, text.length());
        }
    }
}
