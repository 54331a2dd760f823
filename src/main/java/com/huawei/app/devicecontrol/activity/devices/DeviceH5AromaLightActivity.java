package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;

/**
 * H5香薰灯页面
 *
 */
public class DeviceH5AromaLightActivity extends DeviceH5SingleInstanceActivity {
    private static final String TAG = DeviceH5AromaLightActivity.class.getSimpleName();

    @Override
    protected void initView() {
        super.initView();
        // First creation passes 1500 as the first argument, while onNewIntent passes 0 with the
        // same product and version.
        syncFirmwareVersion(1500, "103O", "1.5.2.1");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        syncFirmwareVersion(0, "103O", "1.5.2.1");
    }
}
