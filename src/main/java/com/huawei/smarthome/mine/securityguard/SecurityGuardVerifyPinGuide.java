/*
 * Guide screen shown before PIN verification in the security guard flow. Manual input opens the
 * device verify screen and QR scan opens the security guard scan screen, both through one shared
 * intent.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;

import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanGuide;

/**
 * PIN 码输入引导页
 */
public class SecurityGuardVerifyPinGuide extends AddDeviceQrCodeScanGuide {
    private static final String TAG = SecurityGuardVerifyPinGuide.class.getSimpleName();

    @Override
    public final void startManualInput() {
        launchActivity(SecurityGuardDeviceVerifyActivity.class.getName());
    }

    @Override
    public final void startQrScan() {
        launchActivity(SecurityGuardQrCodeScanActivity.class.getName());
    }

    /**
     * Reuses the inherited mIntent and creates it only when null, so any extras already on it go
     * to whichever screen is launched.
     */
    private void launchActivity(String activityName) {
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.setClassName(SecurityGuardVerifyPinGuide.this.getPackageName(), activityName);
        startActivity(mIntent);
    }
}
