package com.huawei.smarthome.hilink.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

/**
 * What the app's start (HilinkApi.initOnAppStart) and a device give the router screens before they open: the
 * application context, the "app main page alive" mark, and this app's task on top.
 */
final class HiLinkTestEnv {
    private HiLinkTestEnv() {
    }

    static void prepare() {
        Context app = RuntimeEnvironment.getApplication();
        App.getInstance().init(RuntimeEnvironment.getApplication());
        CommonLibUtils.setHiLinkIsAlive("true");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, "com.huawei.smarthome.activity.MainActivity");
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
            .setTasks(Collections.singletonList(task));
    }
}
