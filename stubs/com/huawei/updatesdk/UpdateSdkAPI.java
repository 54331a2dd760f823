/*
 * Stand-in for the app store update service. No app store is reached: every check answers at once
 * with status NO_UPGRADE_INFO and no update info, so no update is ever offered.
 */
package com.huawei.updatesdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public final class UpdateSdkAPI {
    /** Status of a check that found no update. */
    public static final int NO_UPGRADE_INFO = 3;

    private UpdateSdkAPI() {
    }

    public static void checkAppUpdate(Context context, CheckUpdateCallBack callBack, boolean isShowImmediate,
        boolean forceUpdate) {
        answerNoUpdate(callBack);
    }

    public static void checkClientOTAUpdate(Context context, CheckUpdateCallBack callBack, boolean isShowImmediate,
        int checkType, boolean forceUpdate) {
        answerNoUpdate(callBack);
    }

    public static void checkTargetAppUpdate(Context context, String packageName, CheckUpdateCallBack callBack) {
        answerNoUpdate(callBack);
    }

    /**
     * Shows the version and release notes of an update.
     */
    public static void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isForce) {
        if (context == null || info == null) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(info.getVersion_()).setMessage(info.getNewFeatures_())
            .setCancelable(!isForce).setPositiveButton(android.R.string.ok, null).show();
    }

    private static void answerNoUpdate(CheckUpdateCallBack callBack) {
        if (callBack != null) {
            callBack.onUpdateInfo(new Intent().putExtra("status", NO_UPGRADE_INFO));
        }
    }
}
