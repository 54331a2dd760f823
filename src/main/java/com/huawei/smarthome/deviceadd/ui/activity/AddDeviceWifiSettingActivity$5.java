package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.ViewTreeObserver;

import cafebabe.ScreenLayoutUtils;

final class AddDeviceWifiSettingActivity$5 implements ViewTreeObserver.OnGlobalLayoutListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$5(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // A large gap between root and content height means the soft keyboard is shown
        int height = (this.this$0.scrollView.getRootView().getHeight() - this.this$0.scrollView.getHeight()) - this.this$0.nextLayout.getHeight();
        // The 200 dp threshold scales with density, for example 600 px at density 3. A larger gap
        // is treated as the keyboard being open.
        int dipToPx = ScreenLayoutUtils.dipToPx(this.this$0, 200.0f);
        if (height > dipToPx) {
            // Visibility 8 is GONE. The Next area and the other-Wi-Fi text are removed while the
            // keyboard is up.
            this.this$0.nextLayout.setVisibility(8);
            this.this$0.useOtherWifiText.setVisibility(8);
        } else {
            // With the hotspot enabled, the other-Wi-Fi text stays GONE even when the keyboard is
            // closed. 0 is VISIBLE.
            if (this.this$0.hotspotEnabled) {
                this.this$0.useOtherWifiText.setVisibility(8);
            } else {
                this.this$0.useOtherWifiText.setVisibility(0);
            }
            this.this$0.nextLayout.setVisibility(0);
        }
    }
}
