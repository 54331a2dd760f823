/*
 * Picks the information page's screen orientation: if the launch intent carries a true "from"
 * extra or the global "device_provisioned" setting is not 1, the inherited orientation choice is
 * kept; otherwise the sensor decides.
 */
package com.huawei.smarthome.about;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.huawei.smarthome.common.lib.utils.SafeIntent;

/**
 * 单进程的信息页，按来源决定屏幕方向
 *
 */
public class InformationActivitySingleProcess extends InformationActivity {
    /**
     * 是否来自 "from" 参数或设备尚未完成开机向导，初始为false
     */
    private boolean fromSetupFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent the flag stays false, so the sensor orientation is used.
        if (intent == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        fromSetupFlow = new SafeIntent(intent).getBooleanExtra("from", false);
        // A missing setting reads as 0, which counts as setup still running.
        boolean isSetupRunning = Settings.Global.getInt(getContentResolver(),
                "device_provisioned", 0) != 1;
        fromSetupFlow = fromSetupFlow || isSetupRunning;
        // The flag is settled before super.onCreate, so any orientation request made during that
        // call sees the final value.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMyRequestedOrientation() {
        if (fromSetupFlow) {
            super.setMyRequestedOrientation();
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }
}
