/*
 * A static screen that only inflates not_support_double_pass_activity; initComplete has nothing to
 * load.
 */
package com.huawei.smarthome.hilink.activity;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

public class NotSupportDoublePassActivity extends HiLinkBaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.not_support_double_pass_activity);
    }

    @Override
    public void initComplete() {

    }
}
