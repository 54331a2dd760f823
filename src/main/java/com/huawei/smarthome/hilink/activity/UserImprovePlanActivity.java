/*
 * Shows the user improvement plan agreement text. initView inflates the layout and stores the
 * TextView; initComplete then reads the agreement string resource and sets it as parsed HTML.
 * initComplete relies on initView having already assigned the field.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.Html;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * User Improve Plan Activity.
 */
public class UserImprovePlanActivity extends HiLinkBaseActivity {

    private static final String TAG = "UserImprovePlanActivity";

    private TextView userProtocolAgreementView;

    @Override
    public void initView() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"initView"}));
        setContentView(R.layout.user_improve_plan_layout);
        userProtocolAgreementView = findViewById(R.id.user_protocol_agreement_tx);
    }

    @Override
    public void initComplete() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"initComplete"}));
        String content = getString(R.string.IDS_plugin_guide_user_protocol_agreement_msg);
        // Html.fromHtml turns markup in the resource into styled text instead of showing the raw
        // tags.
        userProtocolAgreementView.setText(Html.fromHtml(content));
    }
}
