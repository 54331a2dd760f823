/*
 * Routes the launcher activity to its next screen from the launch data, then finishes it. The
 * entity's action picks one of three routes, but only when an account is bound: a device shortcut
 * executor, a resident card editor, or by default a main screen. In the default route, the target,
 * the intent flags and the extras come from entry flags that LauncherActivity exposes. There the
 * previous stacked activity can replace the main screen, and push launches may start a service
 * instead. The launcher finishes at once in the global region and after a delay elsewhere.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.huawei.app.login.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.LauncherActivity;

public class LauncherRouter {
    private static final String TAG = LauncherRouter.class.getSimpleName();

    private LauncherRouter() {
    }

    /**
     * 根据启动数据跳转到对应页面
     *
     * @param activity activity
     * @param entity entity
     */
    public static void launch(final LauncherActivity activity, LauncherDataEntity entity) {
        // A null activity ends here, because every later step, including the final finish, needs
        // it.
        if (activity == null) {
            return;
        }
        String action = null;
        if (entity != null) {
            action = entity.getAction();
        }
        // A missing action or an unbound account forces the empty action, so the default branch
        // runs. For example, action "device" with no bound account still opens the main screen.
        if (action == null || !HmsAccountManager.isHmsAccountBound()) {
            action = "";
        }
        switch (action) {
            // Opens the shortcut executor for the entity's device id as a device_type execution;
            // entity is non-null here because a non-empty action could only come from it.
            case "device":
                if (activity != null && entity != null) {
                    String mSmartHomeId = entity.getDeviceId();
                    Intent devIntent = new Intent();
                    devIntent.putExtra("exec_id", mSmartHomeId);
                    devIntent.putExtra("exec_type", "device_type");
                    devIntent.setClassName(activity.getPackageName(), "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
                    activity.startActivity(devIntent);
                }
                break;
            // Opens the resident card editor with single-top, new-task and clear-top; nothing from
            // the entity is used on this route.
            case "ResidentCardEdit":
                if (activity != null) {
                    Intent residentIntent = new Intent();
                    residentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    residentIntent.setClassName(activity.getPackageName(), "com.huawei.smarthome.fastapp.activity.ResidentCardEditActivity");
                    activity.startActivity(residentIntent);
                }
                break;
            default:
                // Reads the activity's entry flags and starts the target while holding
                // LauncherActivity.LOCK, so this block runs one at a time with any other code that
                // locks that object.
                synchronized (LauncherActivity.LOCK) {
                    // Main-screen target chosen by region; the previous-activity check below may
                    // replace it.
                    String targetActivity = "com.huawei.smarthome.activity.MainActivity";
                    if (CustCommUtil.isGlobalRegion()) {
                        targetActivity = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";
                    }
                    boolean shouldJump = true;
                    // Any of these entry flags, or a process that was not alive, keeps the
                    // main-screen target instead of returning to the previous screen.
                    if (activity.hasShareCode || activity.mIsFromPush
                            || activity.hasQrCode || !activity.processAlive
                            || activity.fastAppPulled || activity.chinaTelecomEntry
                            || activity.vmallEntry || activity.iftttEntry
                            || activity.mineFragmentEntry || activity.openRecommend || activity.wechatEntry) {
                        shouldJump = false;
                    }
                    if (shouldJump) {
                        // 获取上个界面的 Activity
                        Activity preActivity = ActivityStackManager.getInstance().getPreviousActivity();
                        // 如果有上个界面
                        if (preActivity != null && preActivity != activity) {
                            // Returns to the screen below the launcher by its class name, but only
                            // when that screen is a different activity from the launcher itself.
                            targetActivity = preActivity.getClass().getName();
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClassName(activity.getPackageName(), targetActivity);
                    // When the splash ad was clicked, its URL is passed to the target as
                    // extra_splash_url.
                    if (activity.adRedirected) {
                        intent.putExtra("extra_splash_url", activity.clickedUrl);
                    }
                    // QR entries pass the code and its type on, and start in a new task.
                    if (activity.hasQrCode) {
                        Logger.debug(true, LauncherActivity.TAG, "mIsFromHivison");
                        intent.putExtra("qrcode", activity.qrCode);
                        intent.putExtra("type", activity.mType);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Flag choice: IFTTT entries clear above the target in a new task; push
                    // launches with push jump enabled get no flags and are started from the
                    // activity; every other launch gets single-top, new-task and clear-top.
                    if (activity.iftttEntry) {
                        Boolean.valueOf(activity.iftttEntry);
                        // 需要清空顶部其它页面而打开的新页面
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else if (ActivityStackManager.getInstance().mPushJumpEnabled && activity.mIsFromPush) {
                        // 推送跳转时不添加清栈标记
                    } else {
                        // 需要清空顶部其它页面而打开的新页面
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // Launch data, when present, is forwarded to the target under intent_type.
                    if (activity.launcherData != null) {
                        intent.putExtra("intent_type", activity.launcherData);
                    }
                    try {
                        // A push launch whose action names the host remote-control service starts
                        // that service with the launch data instead of any activity. Other push
                        // launches start the target from the activity with isFromPush set.
                        if (ActivityStackManager.getInstance().mPushJumpEnabled && activity.mIsFromPush) {
                            Logger.debug(true, LauncherActivity.TAG, "isClickCameraAlarmNotification()");
                            boolean isClickCameraAlarm = activity.launcherData != null && TextUtils.equals(
                                    activity.launcherData.getAction(),
                                    "com.huawei.smarthome.plugin.communicate.HostRemoteControlService");
                            if (isClickCameraAlarm) {
                                CommControl.getInstance().startHostRemoteControlService(activity.launcherData);
                            } else {
                                intent.putExtra("isFromPush", activity.mIsFromPush);
                                activity.startActivity(intent);
                            }
                        } else {
                            // Started through the application context, which Android allows only
                            // with FLAG_ACTIVITY_NEW_TASK; each flag set chosen above for this
                            // path includes it.
                            activity.getApplication().startActivity(intent);
                        }
                    } catch (AndroidRuntimeException exception) {
                        Logger.printError(true, LauncherActivity.TAG, "launch fail");
                    } catch (ActivityNotFoundException exception) {
                        Logger.printError(true, LauncherActivity.TAG, "ActivityNotFoundException");
                    }
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // In the global region the launcher finishes at once; elsewhere the finish is
                    // posted 3000 ms later on the activity's handler.
                    if (CustCommUtil.isGlobalRegion()) {
                        activity.finish();
                    } else {
                        activity.mBaseHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                            }
                        }, 3000);
                    }
                }
                break;
        }
        // Reached after every branch, so the launcher activity is finished on every route,
        // including right after the delayed finish is posted.
        activity.finish();
    }
}
