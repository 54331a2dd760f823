/*
 * Static help screen for child-safe usage, opened from the history screen's menu: initView only
 * sets its layout, initComplete does nothing, back clicks go through onBackPressed, and it reports
 * region "ZH".
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.view.View;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * 儿童安全使用帮助中心
 */
public class ChildRuleHelpActivity extends HiLinkBaseActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_child_rule_help);
    }

    @Override
    public void initComplete() {
    }
}
