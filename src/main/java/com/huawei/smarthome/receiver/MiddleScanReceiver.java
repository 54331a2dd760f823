/*
 * Handles the "com.huawei.smarthome.action_start_app" broadcast. It records in AppContextHolder
 * whether the scan type is Router and that the start came from the middle scan, then routes the
 * user. If the app process is not running it opens LauncherActivity. Otherwise, when MainActivity
 * is in the activity stack and AddDeviceScanActivity is not, it brings MainActivity forward on
 * page 0 and posts the "start_auto_scan_service" event. Nothing happens while app start is blocked
 * or no user agreement value is stored.
 */
package com.huawei.smarthome.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ActivityStackManager;
import cafebabe.AppContextHolder;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ProcessUtils2;
import cafebabe.UserAgreementUtils;

import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.login.LauncherActivity;

/**
 * 中间页扫码广播接收器
 */
public class MiddleScanReceiver extends BroadcastReceiver {
    private static final String TAG = MiddleScanReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        // These checks run before any shared flag is written, so a blocked start or a missing
        // agreement leaves AppContextHolder untouched.
        if (AppContextHolder.getInstance().isStartAppBlocked
                || TextUtils.isEmpty(UserAgreementUtils.getAgreementValue())) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        if (!"com.huawei.smarthome.action_start_app".equals(action)) {
            return;
        }
        String type = safeIntent.getStringExtra("type");
        Logger.printLog(true, TAG, " MiddleScanReceiver action = ", action);
        // Only the exact type "Router" sets isRouterScan. Any other value, including a missing
        // type, clears it, so a true left by an earlier broadcast does not carry over.
        if ("Router".equals(type)) {
            AppContextHolder.getInstance().isRouterScan = true;
        } else {
            AppContextHolder.getInstance().isRouterScan = false;
        }
        // Set before the branch below, so it holds on both the cold-start and the running-app
        // paths.
        AppContextHolder.getInstance().isFromMiddleScan = true;
        // When the package's process is not running, the launcher is started with
        // FLAG_ACTIVITY_NEW_TASK, which starting an activity from a receiver context needs.
        if (!ProcessUtils2.isProcessRunning(context, AppContextHolder.getAppContext().getPackageName())) {
            if (context != null) {
                Intent intentForLauncher = new Intent(context, LauncherActivity.class);
                intentForLauncher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentForLauncher);
            }
            return;
        }
        Context curActivity = ActivityStackManager.getInstance().currentActivity();
        // With no current activity there is nothing to start MainActivity from; the broadcast then
        // ends with only the flags set.
        if (curActivity == null) {
            return;
        }
        // MainActivity is brought forward only if it exists in the stack and AddDeviceScanActivity
        // does not; otherwise the running app is left as it is.
        if (ActivityStackManager.getInstance().isStackContainActivity(MainActivity.class.getName())
                && !ActivityStackManager.getInstance().isStackContainActivity(AddDeviceScanActivity.class.getName())) {
            Logger.printLog(true, TAG, "EMUI SCAN HILINK MainActivity");
            Bundle bundle = new Bundle();
            bundle.putInt("pageNo", 0);
            Intent intentForStartMain = new Intent();
            intentForStartMain.putExtras(bundle);
            // CLEAR_TOP with SINGLE_TOP reuses the existing MainActivity and removes activities
            // above it. The pageNo 0 bundle is delivered as a new intent rather than creating a
            // second instance.
            intentForStartMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intentForStartMain.setClassName(curActivity, "com.huawei.smarthome.activity.MainActivity");
            curActivity.startActivity(intentForStartMain);
            ActivityStackManager.getInstance().startSingleTaskActivity(curActivity, MainActivity.class.getName(), bundle);
            EventBus.post(new EventBus.Event2("start_auto_scan_service"));
        }
        boolean alreadyStartCaptureControl = AppContextHolder.getInstance().alreadyStartCaptureControl;
    }
}
