/*
 * Shows a guide for connecting to a hidden SSID. initView inflates the layout, keeps the three
 * step labels and sets the first step text through CommonLibUtils.getMbbAdaptChineseString, then
 * initComplete numbers the labels.
 */
package com.huawei.mw.plugin.settings.activity;

import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;

public class HideSsidGuideActivity extends HiLinkBaseActivity
{
    private TextView stepLabel1;

    private TextView stepLabel2;

    private TextView stepLabel3;

    @Override
    public void initView()
    {
        setContentView(R.layout.hide_ssid_guide);
        stepLabel1 = (TextView) findViewById(R.id.connect_step_label_1);
        stepLabel2 = (TextView) findViewById(R.id.connect_step_label_2);
        stepLabel3 = (TextView) findViewById(R.id.connect_step_label_3);
        TextView firstStepTextView = (TextView) findViewById(R.id.first_step);
        String stepsString = CommonLibUtils.getMbbAdaptChineseString(
            getString(R.string.IDS_plugin_setting_hide_ssid_connect_guide_1));
        firstStepTextView.setText(stepsString);
    }

    @Override
    public void initComplete()
    {
        // Fills the step-number string resource with 1 to 3; the labels are null until initView
        // has run.
        stepLabel1.setText(getString(R.string.IDS_plugin_setting_step, 1));
        stepLabel2.setText(getString(R.string.IDS_plugin_setting_step, 2));
        stepLabel3.setText(getString(R.string.IDS_plugin_setting_step, 3));
    }
}
