/*
 * Shows a single-choice list of security labels from a string array and hands the chosen label
 * back to the calling screen. onCreate builds one radio button per array entry and checks the
 * entry whose index arrives in the "original" extra. A new check, a back press or an unhandled
 * touch all go through finishWithSelection, which returns the current button's text under "select"
 * with result code 3.
 */
package com.huawei.mw.plugin.wifioffload.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.mw.plugin.wifioffload.R;

public class SecurityActivity extends HiLinkBaseActivity {
    private TextView mTitle;
    private String[] securityOptions;
    private RadioGroup radioGroup;
    private int originalSecurity;
    private RadioButton mCheckRadioButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_security_layout);

        Intent intent = getIntent();
        if (intent != null) {
            // Reset to 0 so that a failing getIntExtra still leaves the first option checked.
            originalSecurity = 0;
            try {
                originalSecurity = intent.getIntExtra("original", 0);
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(5, "SecurityActivity", FileLogger.joinArgs(new Object[]{"getIntExtra exception."}));
            }
        }
        mTitle = (TextView) findViewById(R.id.security_title);
        mTitle.setText(getString(R.string.IDS_plugin_offload_label_security));
        securityOptions = getResources().getStringArray(R.array.security_array);
        radioGroup = (RadioGroup) findViewById(R.id.security_radio_group);
        int size = securityOptions.length;
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = Utils.generateRadioButton(this);
            if (radioButton != null) {
                radioButton.setText(securityOptions[i]);
                // The view id is the array index, so "original" = 2 checks the third label; the
                // caller's 0/1/2 security mode relies on this ordering.
                radioButton.setId(i);
                radioButton.setTag(securityOptions[i]);
                radioButton.setTextColor(getResources().getColor(R.color.black_60alpha));
            }
            Utils.addRadioButtonToGroup(radioGroup, radioButton);
            Utils.addListDividerToGroup(this, radioGroup, Utils.generateListDivider(this));
        }
        radioGroup.check(originalSecurity);
        // Captures the pre-checked button so that backing out without a new choice still returns
        // its label.
        mCheckRadioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                SecurityActivity.this.mCheckRadioButton = (RadioButton) radioGroup.findViewById(checkedId);
                finishWithSelection();
            }
        });
    }

    private void finishWithSelection() {
        Intent intent = new Intent();
        // Falls back to an empty string when no button is checked, for example when "original" is
        // beyond the array's last index.
        intent.putExtra("select", mCheckRadioButton == null ? "" : mCheckRadioButton.getText().toString());
        // Result code 3 is the value WifiAddActivity.onActivityResult tests for.
        setResult(3, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithSelection();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch the views do not consume closes the screen in the same way as back.
        onBackPressed();
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initComplete() {
    }
}
