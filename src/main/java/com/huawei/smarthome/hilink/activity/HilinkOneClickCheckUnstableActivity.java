/*
 * Shows a fixed screen for an unstable connection: initView inflates the layout and sets the title
 * from a string resource, and initComplete adds nothing further.
 */
package com.huawei.smarthome.hilink.activity;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

public class HilinkOneClickCheckUnstableActivity extends HiLinkBaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.one_click_click_instable_layout);
        CustomTitle customTitle = findViewById(R.id.device_detail_title);
        customTitle.setTitleText(getResources().getString(R.string.unstable_connection));
    }

    @Override
    public void initComplete() {
    }
}
