/*
 * A static help page: getIntent builds an explicit intent for it, initView only sets the layout,
 * initComplete does nothing, and the region reported is "ZH".
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 奖品页面帮助页
 *
 */
public class MyRewardHelpActivity extends HiLinkBaseActivity {
    /**
     * 获取Intent
     *
     * @param context Context
     * @return Intent
     */
    public static Intent getIntent(Context context) {
        // Needs no extras; the layout carries all of the content.
        return new Intent(context, MyRewardHelpActivity.class);
    }

    @Override
    public void initView() {
        setContentView(R.layout.my_reward_help_layout);
    }

    @Override
    public void initComplete() {
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
