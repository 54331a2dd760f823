/*
 * Stand-in for the app store update check callback: gets the answer as an intent ("status",
 * "failcause", "updatesdk_update_info", ...), the store's install-state report as an intent, and
 * the store / update error codes.
 */
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int responseCode);
}
