package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the agreement that the security page links to. The caller names it in the "type" extra;
 * "SecurityAgreement" is the one the security page opens.
 */
public class SecurityAgreementInfomationActivity extends HiLinkBaseActivity {
    private TextView titleView;

    private TextView contentView;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scrollView = new ScrollView(this);
        contentView = new TextView(this);
        scrollView.addView(contentView);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        setContentView(root);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        String type = intent == null ? null : intent.getStringExtra("type");
        if ("SecurityAgreement".equals(type)) {
            String agreement = getString(R.string.IDS_security_agreement).trim();
            titleView.setText(agreement);
            contentView.setText(getString(R.string.IDS_security_policy_msg, agreement));
        }
    }
}
