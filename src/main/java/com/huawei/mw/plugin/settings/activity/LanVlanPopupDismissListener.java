package com.huawei.mw.plugin.settings.activity;

import android.widget.PopupWindow;

import com.huawei.mw.plugin.settings.R;

final class LanVlanPopupDismissListener implements PopupWindow.OnDismissListener {
    final LanSettingActivity activity;

    LanVlanPopupDismissListener(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the spinner icon back on the arrow when the VLAN popup closes.
     */
    @Override
    public final void onDismiss() {
        this.activity.vlanArrow.setImageResource(R.drawable.ic_spinner);
    }
}
