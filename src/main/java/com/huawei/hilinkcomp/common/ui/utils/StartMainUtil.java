/*
 * Launches the app's main screen at most once per arming. setStartMainActivity sets a static flag,
 * and startMainActivity acts only while that flag is true, clearing it before building the Intent.
 * The target class is chosen by App.isChinaCountry().
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 启动MainActivity的工具类
 *
 */
public class StartMainUtil {
    private static final String TAG = StartMainUtil.class.getSimpleName();

    private static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";

    private static final String OVERSEA_MAIN_ACTIVITY =
            "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";

    /**
     * The flag is shared process-wide. It stays false until setStartMainActivity(true) is called.
     */
    private static boolean isStartMainActivity = false;

    private StartMainUtil() {
    }

    /**
     * startMainActivity
     *
     * @param activity 传入Activity
     */
    public static void startMainActivity(Activity activity) {
        if (!isStartMainActivity) {
            return;
        }
        try {
            Logger3.logInfo(TAG, "startMainActivity");
            // The flag is cleared before launching, so a repeated call, or a launch that throws,
            // does not trigger another attempt until the flag is armed again.
            isStartMainActivity = false;
            Intent intent = new Intent();
            if (App.isChinaCountry()) {
                intent.setClassName(activity.getPackageName(), MAIN_ACTIVITY);
            } else {
                intent.setClassName(activity.getPackageName(), OVERSEA_MAIN_ACTIVITY);
            }
            // CLEAR_TOP finishes any activities above an existing instance of the target, and
            // SINGLE_TOP reuses that instance instead of creating another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // Only a missing activity is caught. The flag stays false afterwards.
            Logger3.logInfo(TAG, "startMainActivity NotFound");
        }
    }

    /**
     * setStartMainActivity
     *
     * @param startMainActivity boolean
     */
    public static void setStartMainActivity(boolean startMainActivity) {
        isStartMainActivity = startMainActivity;
    }
}
