package com.huawei.smarthome.deviceadd.ui.activity;

import android.os.Bundle;

import cafebabe.ProcessUtils2;

/**
 * Device setting guide run in its own web process.
 */
public class DeviceSettingGuideActivityMultipleProcess extends DeviceSettingGuideActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since the WebView data suffix cannot change once a
        // WebView exists in the process.
        ProcessUtils2.setWebViewDataSuffix(this);
        super.onCreate(savedInstanceState);
    }
}
