package com.huawei.mw.plugin.settings.activity;

import android.view.View;

import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;

final class LanVlanArrowClickListener implements View.OnClickListener {
    final LanSettingActivity activity;

    LanVlanArrowClickListener(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the VLAN popup window anchored at the VLAN arrow view.
     */
    @Override
    public final void onClick(View view) {
        VlanOperatorUtil.showPopupWindow(this.activity.vlanArrow, this.activity.vlanPopupWindow);
    }
}
