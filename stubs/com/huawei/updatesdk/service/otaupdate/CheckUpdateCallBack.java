/*
 * Stand-in for the app store update check callback: gets the answer as an intent ("status",
 * "failcause", "updatesdk_update_info", ...).
 */
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);
}
