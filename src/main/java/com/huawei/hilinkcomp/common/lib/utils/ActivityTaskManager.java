/*
 * Keeps one process-wide stack of live activities and answers questions about it: which activity
 * is on top, whether a class name is present, and how many are stacked. Callers push each activity
 * as it appears. Popping finishes activities from the top down: one, a given count, all of them,
 * or down to a named class. Launches go through startSingleTaskActivity, which brings an existing
 * instance forward with clear-top flags and falls back to the top activity when the caller's
 * context is not an Activity. The stack is static and created lazily by pushActivity or
 * isActivityStackEmpty, and only getInstance takes LOCK.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import java.util.Stack;

/**
 * Task Manager
 */
public class ActivityTaskManager {
    private static final String TAG = "ActivityTaskManager";
    private static final String COOL_PLAY_DETAIL_ACTIVITY = "CoolPlayDetailActivity";
    private static final String MAIN_ACTIVITY = "MainActivity";
    private static final String HILINK_MAIN_ACTIVITY = "HiLinkMainActivity";
    private static final String FEED_BACK_EDIT_ACTIVITY = "FeedbackEditActivity";
    private static final String GUIDE_WIFI_MODE_SETTING_ACTIVITY = "GuideWifiModeSettingActivity";
    private static final String GUIDE_WIFI_SETTING_ACTIVITY_COPY = "GlobalGuideWifiSettingActivity";
    private static final String WEB_VIEW_MULTI_PROCESS = "webview_multiprocess";
    private static final String LAUNCHER_ACTIVITY = "com.huawei.smarthome.login.LauncherActivity";
    private static final String COOL_PLAY_DETAIL_ACTIVITY_SINGLE_PROCESS =
        "com.huawei.smarthome.activity.CoolPlayDetailActivitySingleProcess";
    private static final String COOL_PLAY_DETAIL_ACTIVITY_MULTIPLE_PROCESS =
        "com.huawei.smarthome.activity.CoolPlayDetailActivityMultipleProcess";

    /**
     * Guards only creation of the singleton; stack reads and writes below take no lock.
     */
    private static final Object LOCK = new Object();
    private static ActivityTaskManager sActivityTaskManager;
    /**
     * Shared by all callers: the bottom is the oldest activity and the last element is the top. It
     * stays null until pushActivity or isActivityStackEmpty creates it, which is why every reader
     * checks for null first.
     */
    private static Stack<Activity> sActivityStack;

    private ActivityTaskManager() {
    }

    public static ActivityTaskManager getInstance() {
        synchronized (LOCK) {
            if (sActivityTaskManager == null) {
                sActivityTaskManager = new ActivityTaskManager();
            }
            return sActivityTaskManager;
        }
    }

    /**
     * finish并移出指定activity
     *
     * @param activity 需移出的activity
     */
    public void popActivity(Activity activity) {
        if (sActivityStack == null) {
            return;
        }
        if (activity != null) {
            activity.finish();
            // Stack.remove drops only the first, lowest occurrence, so if the same activity was
            // pushed twice one entry stays behind after a single pop.
            sActivityStack.remove(activity);
        }
    }

    /**
     * 移出指定activity
     *
     * @param activity 需移出的activity
     * @param isFinish 是否执行finish
     */
    public void popActivity(Activity activity, boolean isFinish) {
        if (sActivityStack == null) {
            return;
        }
        if (activity != null) {
            // With isFinish false the entry is dropped from the stack but the activity itself
            // keeps running.
            if (isFinish) {
                activity.finish();
            }
            sActivityStack.remove(activity);
        }
    }

    /**
     * 取出栈顶activity
     *
     * @return 返回 null / 返回 当前栈顶的activity
     */
    public Activity currentActivity() {
        if ((sActivityStack != null) && (!sActivityStack.isEmpty())) {
            // The last element is the most recently pushed activity.
            return sActivityStack.lastElement();
        }
        return null;
    }

    /**
     * 主页面是否在栈顶
     *
     * @return true / fasle
     */
    public boolean isMainActivityAtStackTop() {
        // Matching is by substring of the fully qualified class name, so this is also true when a
        // class such as HiLinkMainActivity is on top.
        return isCurrentActivityIdentical(MAIN_ACTIVITY);
    }

    /**
     * HiLinkMainActivity 是否在栈顶
     *
     * @return true / fasle
     */
    public boolean isHiLinkMainActivityAtStackTop() {
        return isCurrentActivityIdentical(HILINK_MAIN_ACTIVITY);
    }

    /**
     * 反馈主页面是否在栈顶
     *
     * @return true / fasle
     */
    public boolean isFeedBackEditActivityAtStackTop() {
        return isCurrentActivityIdentical(FEED_BACK_EDIT_ACTIVITY);
    }

    /**
     * judge whether current Activity is the same as the identifiable string
     *
     * @param activityName activityName
     * @return true / fasle
     */
    private boolean isCurrentActivityIdentical(String activityName) {
        if ((sActivityStack == null) || sActivityStack.isEmpty()) {
            return false;
        }
        if (sActivityStack.get(sActivityStack.size() - 1) == null) {
            return false;
        }
        String name = sActivityStack.get(sActivityStack.size() - 1).getClass().getName();
        // A substring test rather than equals: a name like a.b.FeedbackEditActivity matches the
        // short constant, and so does any class whose name merely includes it.
        return name.contains(activityName);
    }

    /**
     * 引导页面是否在栈顶
     *
     * @return true 表示在栈顶
     */
    public boolean isGuideActivityStackTop() {
        if ((sActivityStack == null) || sActivityStack.isEmpty()) {
            return false;
        }
        if (sActivityStack.get(sActivityStack.size() - 1) == null) {
            return false;
        }
        String name = sActivityStack.get(sActivityStack.size() - 1).getClass().getName();
        // Either of the two guide screen names on top counts as a match.
        return name.contains(GUIDE_WIFI_MODE_SETTING_ACTIVITY) || name.contains(GUIDE_WIFI_SETTING_ACTIVITY_COPY);
    }

    /**
     * 正向压栈
     *
     * @param activity 压栈activity
     */
    public void pushActivity(Activity activity) {
        if (sActivityStack == null) {
            // Lazily creates the shared stack on first push; null activities are ignored, so
            // pushes never add null entries.
            sActivityStack = new Stack<>();
        }
        if (activity != null) {
            sActivityStack.add(activity);
        }
    }

    /**
     * 弹出所有activity
     */
    public void popAllActivity() {
        if (sActivityStack == null) {
            return;
        }
        // Each pass finishes and removes the current top, so activities finish from newest to
        // oldest until the stack is empty.
        while (!sActivityStack.empty()) {
            Activity stackTopActivity = currentActivity();
            if (stackTopActivity == null) {
                return;
            }
            popActivity(stackTopActivity);
        }
    }

    /**
     * 弹出至指定activity
     *
     * @param activityName 指定activity
     */
    public void popToCurrentActivity(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        // Returns early unless an exact full-class-name match exists; otherwise the loop below
        // would pop every activity. This check already returns false for a null stack, so the next
        // null test is a second guard.
        if (!isStackContainActivity(activityName)) {
            return;
        }
        if (sActivityStack == null) {
            return;
        }

        while (!sActivityStack.empty()) {
            Activity stackTopActivity = currentActivity();
            if (stackTopActivity == null) {
                return;
            }
            // Exact name comparison. With stack [Launcher, Main, Detail, Edit] and Main's full
            // name as the target, Edit and then Detail are finished, and Main stays on top.
            if (TextUtils.equals(stackTopActivity.getClass().getName(), activityName)) {
                return;
            } else {
                popActivity(stackTopActivity);
            }
        }
    }

    /**
     * 启动单task的activity
     *
     * @param context active对象
     * @param activityName 启动的activity名称
     * @param args activity启动需要传递的参数
     */
    public void startSingleTaskActivity(Context context, String activityName, Bundle args) {
        if (context == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("startSingleTaskActivity() context == null"));
            return;
        }
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target forward, finishing
        // the activities above it in the task and delivering this intent to it instead of creating
        // a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (args != null) {
            intent.putExtras(args);
        }

        // Checked after the intent is built but before any class is set, so an empty name launches
        // nothing.
        if (TextUtils.isEmpty(activityName)) {
            FileLogger.logError(TAG, "startSingleTaskActivity() class not find:activityName == null");
            return;
        }
        // Any name containing the detail-screen substring is redirected to one of two fixed
        // classes, chosen by the WebView multi-process setting: nonzero picks the SINGLE_PROCESS
        // constant, zero picks the MULTIPLE_PROCESS one. A class that cannot be loaded is logged
        // and nothing starts.
        if (activityName.contains(COOL_PLAY_DETAIL_ACTIVITY)) {
            try {
                if (ActivityTaskManager.getInstance().isMultipleProcessOpened(context)) {
                    intent.setClass(context,
                        Class.forName(COOL_PLAY_DETAIL_ACTIVITY_SINGLE_PROCESS));
                } else {
                    intent.setClass(context,
                        Class.forName(COOL_PLAY_DETAIL_ACTIVITY_MULTIPLE_PROCESS));
                }
                startActivityMethod(context, intent);
            } catch (ClassNotFoundException exception) {
                FileLogger.logWarn(TAG, "startSingleTaskActivity() ClassNotFoundException");
            }
            return;
        }

        try {
            // A non-Activity context borrows the top of the stack to launch, so the start always
            // comes from an Activity; with an empty stack nothing starts and nothing is logged.
            if (context instanceof Activity) {
                intent.setClassName(context, activityName);
                context.startActivity(intent);
            } else {
                Activity stackTopActivity = currentActivity();
                if (stackTopActivity != null) {
                    intent.setClassName(stackTopActivity, activityName);
                    stackTopActivity.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException exception) {
            FileLogger.logWarn(TAG, "startSingleTaskActivity() ActivityNotFoundException");
        }
    }

    /**
     * Same launch fallback as startSingleTaskActivity, for an intent whose target class is already
     * set.
     */
    private void startActivityMethod(Context context, Intent intent) {
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            Activity stackTopActivity = currentActivity();
            if (stackTopActivity != null) {
                stackTopActivity.startActivity(intent);
            }
        }
    }

    /**
     * get activity instance
     *
     * @param activityName activityName
     * @return activity
     */
    public Activity getActivityInstance(String activityName) {
        if ((sActivityStack == null) || sActivityStack.isEmpty() || TextUtils.isEmpty(activityName)) {
            return null;
        }
        // Iteration runs from bottom to top, so with duplicate classes the oldest matching
        // instance is returned.
        for (Activity activity : sActivityStack) {
            if ((activity != null) && TextUtils.equals(activityName, activity.getClass().getName())) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 判断栈中是否包含指定activity
     *
     * @param activityName activityName
     * @return true / fasle
     */
    public boolean isStackContainActivity(String activityName) {
        if ((sActivityStack == null) || sActivityStack.isEmpty() || TextUtils.isEmpty(activityName)) {
            return false;
        }
        // Exact match on the fully qualified class name, unlike the substring checks used for the
        // top of the stack.
        for (Activity activity : sActivityStack) {
            if ((activity != null) && TextUtils.equals(activityName, activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 栈中activity多于一个时视为当前进程存活
     *
     * @return true / fasle
     */
    public boolean isCurrentProcessAlive() {
        // A single activity counts as not alive: size 1 gives false, size 2 gives true.
        return (sActivityStack != null) && (sActivityStack.size() > 1);
    }

    /**
     * 弹出指定数量的栈顶activity
     *
     * @param activityNum 栈顶所需弹出的activity的数量
     */
    public void popMoreActivity(int activityNum) {
        // Asking for more activities than the stack holds pops none at all, and a zero or negative
        // count also pops none because the loop never runs. With size 4 and activityNum 2, the top
        // two are finished.
        if ((sActivityStack == null) || sActivityStack.empty() || (sActivityStack.size() < activityNum)) {
            return;
        }
        for (int i = 0; i < activityNum; i++) {
            if (sActivityStack.empty()) {
                return;
            }
            Activity stackTopActivity = currentActivity();
            if (stackTopActivity == null) {
                return;
            }
            popActivity(stackTopActivity);
        }
    }

    /**
     * 栈不为空且栈中不包含启动页时返回true
     *
     * @return true/false
     */
    public boolean isPermissionChanged() {
        // True means some activity is tracked but the launcher screen, matched by full class name,
        // is absent from the stack.
        Activity activity = ActivityTaskManager.getInstance().currentActivity();
        if (activity == null) {
            return false;
        } else {
            return !isStackContainActivity(LAUNCHER_ACTIVITY);
        }

    }

    /**
     * 多进程是否打开
     *
     * @param context context
     * @return true / fasle
     */
    public boolean isMultipleProcessOpened(Context context) {
        boolean isMultipleProcessOpen = false;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (context != null)) {
            // Reads a global settings integer with default 0; below Android M or with a null
            // context the answer is always false.
            isMultipleProcessOpen = Settings.Global.getInt(context.getContentResolver(),
                WEB_VIEW_MULTI_PROCESS, 0) != 0;
        }
        return isMultipleProcessOpen;
    }

    /**
     * 判断栈是否为空
     *
     * @return true / false
     */
    public boolean isActivityStackEmpty() {
        if (sActivityStack != null) {
            return sActivityStack.empty();
        }
        // Side effect: creates the shared stack if it does not exist yet, then reports it as
        // empty.
        sActivityStack = new Stack<Activity>();
        return true;
    }
}
