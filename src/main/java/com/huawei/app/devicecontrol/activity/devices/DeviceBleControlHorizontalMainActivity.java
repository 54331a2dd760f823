/*
 * Landscape variant of the Bluetooth control screen that opens the same settings page in portrait.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.pm.ActivityInfo;

/**
 * 蓝牙设备
 */
public class DeviceBleControlHorizontalMainActivity extends DeviceBleControlMainActivity {
    /**
     * 切换为竖屏并返回蓝牙设备的设置界面
     *
     * @return 设置界面的Class
     */
    @Override
    protected final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        // Portrait is requested as a side effect before the settings page opens, and onResume
        // switches back to sensor landscape on each return.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return DeviceBleSettingActivity.class;
    }

    /**
     * 指示是否使用黑色状态栏
     *
     * @return false
     */
    @Override
    public final boolean shouldUseDarkStatus() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
