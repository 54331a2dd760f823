/*
 * Shows a device's user guide in a web view titled as the device instructions, and when the screen
 * is destroyed reports a device statistic. The report uses the time the screen was opened and the
 * product id, serial number, page and model read from the launching intent.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ForegroundOverlayHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.base.WebViewBaseActivity;
import com.huawei.smarthome.devicecontrol.R;

public class DeviceInstructionsActivity extends WebViewBaseActivity {
    private ForegroundOverlayHelper instructionHelper;
    private String mDeviceModel;
    private String mDeviceSn;
    private String mProdId;
    private String page;
    /**
     * Wall-clock milliseconds taken when onCreate runs, passed on to the statistic report in
     * onDestroy.
     */
    private long startTime;

    @Override
    public void onCreate(Bundle bundle) {
        setTitleName(getString(R.string.water_bioler_instruction_device));
        this.startTime = System.currentTimeMillis();
        // With no intent, the four device fields stay null and are reported as null on destroy.
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            String stringExtra = safeIntent.getStringExtra("key_user_guide_url");
            // A missing or empty guide URL leaves the URL unchanged.
            if (!TextUtils.isEmpty(stringExtra)) {
                setUrl(stringExtra);
            }
            this.mProdId = safeIntent.getStringExtra("device_product_id");
            this.mDeviceSn = safeIntent.getStringExtra("device_sn");
            this.page = safeIntent.getStringExtra("page");
            this.mDeviceModel = safeIntent.getStringExtra("device_model");
        }
        this.instructionHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, using the values captured in onCreate.
        BiBaseActivity.reportDeviceStatistic(this.startTime, this.mProdId, this.mDeviceSn, this.page, this.mDeviceModel);
        super.onDestroy();
    }
}
