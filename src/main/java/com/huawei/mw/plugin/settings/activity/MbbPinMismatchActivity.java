/*
 * Shows a fixed PIN mismatch hint layout; initComplete is empty, so nothing is requested or
 * updated after the view is set.
 */
package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;

public class MbbPinMismatchActivity extends HiLinkBaseActivity
{
    @Override
    public void initView()
    {
        setContentView(R.layout.mbb_layout_pin_mismatch_hint_layout);
    }

    @Override
    public void initComplete()
    {
    }
}
