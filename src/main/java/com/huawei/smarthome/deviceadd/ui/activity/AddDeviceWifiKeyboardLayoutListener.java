package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import cafebabe.ScreenLayoutUtils;

final class AddDeviceWifiKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiKeyboardLayoutListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // A large gap between root and content height means the soft keyboard is shown
        int height = (this.addDeviceWifiSettingActivity.scrollView.getRootView().getHeight() - this.addDeviceWifiSettingActivity.scrollView.getHeight()) - this.addDeviceWifiSettingActivity.nextLayout.getHeight();
        // The 200 dp threshold scales with density, for example 600 px at density 3. A larger gap
        // is treated as the keyboard being open.
        int dipToPx = ScreenLayoutUtils.dipToPx(this.addDeviceWifiSettingActivity, 200.0f);
        if (height > dipToPx) {
            // Visibility 8 is GONE. The Next area and the other-Wi-Fi text are removed while the
            // keyboard is up.
            this.addDeviceWifiSettingActivity.nextLayout.setVisibility(View.GONE);
            this.addDeviceWifiSettingActivity.useOtherWifiText.setVisibility(View.GONE);
        } else {
            // With the hotspot enabled, the other-Wi-Fi text stays GONE even when the keyboard is
            // closed. 0 is VISIBLE.
            if (this.addDeviceWifiSettingActivity.hotspotEnabled) {
                this.addDeviceWifiSettingActivity.useOtherWifiText.setVisibility(View.GONE);
            } else {
                this.addDeviceWifiSettingActivity.useOtherWifiText.setVisibility(View.VISIBLE);
            }
            this.addDeviceWifiSettingActivity.nextLayout.setVisibility(View.VISIBLE);
        }
    }
}
