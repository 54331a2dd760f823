/*
 * Checks for app updates through the update SDK and reacts to the result. checkUpgrade reads a
 * stored feed JSON to decide whether this build must be force-upgraded: either its version code is
 * below a threshold or its version name is blacklisted. It then starts the matching SDK check with
 * an UpgradeCallBack. That callback shows the update dialog and records the found version, or
 * clears cookies and posts events to kill all processes. checkUpgradeManually uses the
 * NewestVersionCallBack subclass, which also shows a toast when the app is already current.
 * checkPluginUpgrade reports a target package's latest version code to a StatusCallback3.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.huawei.smarthome.app.upgrade.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedVersion;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * App自升级管理类
 *
 */
public class AppUpgradeManager {
    private final static String TAG = AppUpgradeManager.class.getSimpleName();

    /**
     * Receives SDK results for the automatic and manual checks. The context is held weakly, so a
     * pending SDK callback does not keep it alive. forceUpgrade decides whether a status of 4 ends
     * the app.
     */
    static class UpgradeCallBack implements CheckUpdateCallBack {
        private WeakReference<Context> mWeakReference;

        /**
         * Set to true once upgrade info arrives and never reset, so the "no new version" report is
         * skipped for the rest of this instance's life.
         */
        private boolean mHasNewVersion = false;

        private boolean forceUpgrade;

        private UpgradeCallBack(Context context, boolean isForceUpgrade) {
            mWeakReference = new WeakReference<>(context);
            forceUpgrade = isForceUpgrade;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            // Posted before the null checks, so listeners learn that the check finished even when
            // the intent or reference is missing.
            EventBus.post(new EventBus.Event2("app_check_finish"));
            if (intent == null || mWeakReference == null) {
                return;
            }
            Context context = mWeakReference.get();
            // -99 marks an extra that the SDK did not supply.
            int status = intent.getIntExtra("status", -99);
            int failCause = intent.getIntExtra("failcause", -99);
            boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
            Object[] statusLogParts = {"onUpdateInfo status: ", status, ",failCause: ", failCause, ",isExit: ",
                isExit};
            Logger.appendLogFile(TAG, Logger.joinLogParts(statusLogParts, "|"));
            Logger.printInfo(TAG, statusLogParts);
            Serializable serializable = intent.getSerializableExtra("updatesdk_update_info");
            // A non-null result means the SDK found a newer version; any other payload type or
            // absence gives null and falls to the status checks.
            ApkUpgradeInfo apkUpgradeInfo = ObjectConverter.convertTo(serializable, ApkUpgradeInfo.class);
            if (apkUpgradeInfo != null) {
                mHasNewVersion = true;
                // The version code is stored as a string before app_version is posted, so
                // listeners reacting to the event can read it from DeviceUpgradeHelper.
                DeviceUpgradeHelper.setCheckAppNewVersionCode(String.valueOf(apkUpgradeInfo.getVersionCode_()));
                EventBus.post(new EventBus.Event2("app_version"));

                UpdateSdkAPI.showUpdateDialog(context, apkUpgradeInfo, false);
                Object[] versionLogParts = {"new app version found, ", "version is ", apkUpgradeInfo.getVersion_()};
                Logger.appendLogFile(TAG, Logger.joinLogParts(versionLogParts, "|"));
                Logger.printInfo(TAG, versionLogParts);
                BiEventReporter2.reportAppUpgrade(DeviceUpgradeHelper.getPackageVersionName(context),
                    apkUpgradeInfo.getVersion_(), true);
            } else if (status == 4 && forceUpgrade) {
                // 强制升级场景下清除cookie并退出进程
                Object[] forceLogParts = {"status = 4 Forced upgrade"};
                Logger.appendLogFile(TAG, Logger.joinLogParts(forceLogParts, "|"));
                Logger.printInfo(TAG, forceLogParts);
                ToastUtil.showShortToast(context, R.string.app_upgrade_alert);
                cleanCookieAndExit();
            } else {
                Object[] otherLogParts = {"other condition"};
                Logger.appendLogFile(TAG, Logger.joinLogParts(otherLogParts, "|"));
                Logger.printInfo(TAG, otherLogParts);
            }
            // Runs whenever no upgrade info has arrived on this callback, which covers both the
            // forced-status branch and the "other condition" branch. It reports an empty target
            // version with false.
            if (!mHasNewVersion) {
                BiEventReporter2.reportAppUpgrade(DeviceUpgradeHelper.getPackageVersionName(context), "", false);
            }
            // A true compulsoryUpdateCancel extra exits the app whichever branch ran above.
            if (isExit) {
                cleanCookieAndExit();
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            // Install progress is only logged to file; nothing else reacts to it here.
            EventBus.post(new EventBus.Event2("app_check_finish"));
            if (intent != null) {
                // 下载状态
                int downloadCode = intent.getIntExtra("downloadStatus", -99);
                // 安装状态
                int installState = intent.getIntExtra("installState", -99);
                // 安装方式
                int installType = intent.getIntExtra("installType", -99);
                Logger.appendLogFile(TAG, Logger.joinLogParts(new Object[]{"onMarketInstallInfo installState: ",
                    installState, ",installType: ", installType, ",downloadCode: ", downloadCode}, "|"));
            }
        }

        @Override
        public void onMarketStoreError(int responseCode) {
            // Store errors only signal that the check finished and log the response code.
            EventBus.post(new EventBus.Event2("app_check_finish"));
            Object[] logParts = {"onMarketStoreError responseCode: ", responseCode};
            Logger.appendLogFile(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
            // Same handling as onMarketStoreError, for the update store's error code.
            EventBus.post(new EventBus.Event2("app_check_finish"));
            Object[] logParts = {"onUpdateStoreError responseCode: ", responseCode};
            Logger.appendLogFile(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
        }

    }

    private AppUpgradeManager() {
    }

    /**
     * 升级
     *
     * @param context 上下文
     */
    public static void checkUpgrade(Context context) {
        if (context == null) {
            return;
        }
        // A null or unparsable stored value leaves isForceUpgrade false, so the check falls
        // through to the automatic OTA path.
        String appVersionInfo = DataBaseApi.getInternalStorage("app_version");
        boolean isForceUpgrade = false;
        FeedVersion mFeedVersion;
        if (appVersionInfo != null
            && (mFeedVersion = JsonUtil2.parseObject(appVersionInfo, FeedVersion.class)) != null) {
            // 可调试的安装包使用debug版本的阈值与黑名单
            if (context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // Debuggable builds use the debug threshold and blacklist. Either test alone
                // forces the upgrade; for example, a threshold of "1200" with a current code of
                // 1100 forces it even when the blacklist is empty.
                isForceUpgrade = isBelowVersionThreshold(mFeedVersion.getAppDebugVersionThreshold())
                    || isInBlackList(mFeedVersion.getAppDebugBlackList());
            } else {
                isForceUpgrade = isBelowVersionThreshold(mFeedVersion.getAppVersionThreshold())
                    || isInBlackList(mFeedVersion.getAppBlackList());
            }
        }

        if (isForceUpgrade) {
            Object[] forceLogParts = {"Forced upgrade"};
            Logger.appendLogFile(TAG, Logger.joinLogParts(forceLogParts, "|"));
            Logger.printInfo(TAG, forceLogParts);
            // The forced path passes true to the callback, so a status of 4 in onUpdateInfo will
            // clear cookies and exit.
            UpdateSdkAPI.checkAppUpdate(context,
                new UpgradeCallBack(context, isForceUpgrade), false, false);
        } else {
            Object[] autoLogParts = {"Auto update"};
            Logger.appendLogFile(TAG, Logger.joinLogParts(autoLogParts, "|"));
            Logger.printInfo(TAG, autoLogParts);
            Object[] checkLogParts = {"autoCheckAppUpgrade"};
            Logger.appendLogFile(TAG, Logger.joinLogParts(checkLogParts, "|"));
            Logger.printInfo(TAG, checkLogParts);
            // The non-forced path asks for a client OTA check, with forceUpgrade false, so a
            // status of 4 is only logged.
            UpdateSdkAPI.checkClientOTAUpdate(context,
                new UpgradeCallBack(context, isForceUpgrade), false, 1, false);
        }
    }

    /**
     * Compares the current package version name with String.valueOf of each entry. For example,
     * ["11.0.1"] matches a version name of "11.0.1". A list that StringUtils3.isListEmpty reports
     * as empty never matches.
     */
    private static boolean isInBlackList(List<?> blackList) {
        if (StringUtils3.isListEmpty(blackList)) {
            return false;
        }
        for (Object blackVersion : blackList) {
            if (TextUtils.equals(DeviceUpgradeHelper.getPackageVersionName(BaseUtil2.getAppContext()),
                String.valueOf(blackVersion))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the threshold as an int and compares it with the current version code, which is
     * obtained reflectively as a Long. A null threshold gives false.
     */
    private static boolean isBelowVersionThreshold(String versionThreshold) {
        try {
            if (versionThreshold != null) {
                int appVersionCodeThreshold = Integer.parseInt(versionThreshold);
                Context context = BaseUtil2.getAppContext();
                long currVersionCode;
                try {
                    // 通过反射获取当前版本号
                    currVersionCode = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u04ad", Context.class).invoke(null, context);
                } catch (Throwable throwable) {
                    // The reflective call's wrapper is discarded and its cause rethrown unchecked.
                    // A NumberFormatException raised that way also reaches the outer catch.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                Logger.debug(true, TAG, " appVersionCodeThreshold ", appVersionCodeThreshold,
                        " currVersionCode ", currVersionCode);
                // Strictly below: a current code of 1199 with a threshold of 1200 gives true,
                // while 1200 gives false.
                return currVersionCode < appVersionCodeThreshold;
            }
            return false;
        } catch (NumberFormatException exception) {
            // A threshold that is not a valid int, such as "12a", never forces an upgrade.
            Logger.printError(true, TAG, "check VersionBlackList error");
            return false;
        }
    }

    /**
     * 手动升级
     * 版本最新提示升级操作回调
     *
     * @param context  上下文
     */
    public static void checkUpgradeManually(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "context == null, return");
            return;
        }
        Object[] logParts = {"handCheckAppUpgrade"};
        Logger.appendLogFile(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // Checks this app's own package; NewestVersionCallBack adds the "already newest" toast on
        // top of the normal handling.
        UpdateSdkAPI.checkTargetAppUpdate(context, context.getPackageName(), new NewestVersionCallBack(context));
    }

    /**
     * 清除cookie并通知结束所有进程
     */
    private static void cleanCookieAndExit() {
        // The cookie cleanup is invoked reflectively with no arguments. If it throws, the
        // throwable propagates, and the kill events below are not posted.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("cleanCookie").invoke(null);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        // Cookies are cleared first, then the process-kill and loop-stop events are posted in that
        // order.
        EventBus.post(new EventBus.Event2("action_kill_all_process"));
        EventBus.post(new EventBus.Event2("stop_current_mbb_loop"));
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked throwables can be rethrown
     * without a throws clause. Declaring a RuntimeException return lets callers write "throw
     * sneakyThrow(...)" and end the path for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built with forceUpgrade false, so a status of 4 never triggers the forced exit on a manual
     * check; only the compulsoryUpdateCancel extra can do that.
     */
    private static class NewestVersionCallBack extends UpgradeCallBack {
        private NewestVersionCallBack(Context context) {
            super(context, false);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            // The parent handling (dialog, reporting, possible exit) runs before the
            // newest-version check.
            super.onUpdateInfo(intent);
            if (super.mWeakReference == null) {
                Logger.printError(true, TAG, "onUpdateInfo weakReference is null");
                return;
            }
            Context context = super.mWeakReference.get();
            if (intent == null) {
                Logger.printError(true, TAG, "onUpdateInfo intent is null");
                return;
            }
            int status = intent.getIntExtra("status", -99);
            // Status 3 produces the "current version is newest" toast.
            if (status == 3) {
                ToastUtil.showShortToast(context, R.string.update_current_version_is_newest);
            }
        }
    }

    /**
     * 查询插件版本
     *
     * @param context 入参
     * @param packageName 包名
     * @param callback 回调
     */
    public static void checkPluginUpgrade(Context context, String packageName, StatusCallback3 callback) {
        // Only status 7 with upgrade info yields callback.onProgress with the latest version code;
        // every other outcome of every method ends in callback.onStart(). The callback is not
        // checked for null.
        UpdateSdkAPI.checkTargetAppUpdate(context, packageName, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    int status = intent.getIntExtra("status", -99);
                    int failCause = intent.getIntExtra("failcause", -99);
                    // 返回结果码的原因描述
                    String reason = intent.getStringExtra("failreason");
                    Serializable serializable = intent.getSerializableExtra("updatesdk_update_info");
                    ApkUpgradeInfo apkUpgradeInfo = ObjectConverter.convertTo(serializable, ApkUpgradeInfo.class);
                    Object[] logParts = {" MyPluginonUpdateInfo status: ", status,
                        ", MyPluginonUpdateInfo resultCode: ", failCause, " MyPluginonUpdateInfo reason: ", reason};
                    Logger.appendLogFile(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.printInfo(TAG, logParts);
                    // For example, status 7 with version code 120 calls onProgress(120) and
                    // returns. Status 7 without info, or any other status, logs the failure and
                    // falls through to onStart.
                    if (status == 7 && apkUpgradeInfo != null) {
                        // 获取华为市场插件的版本号
                        int latestVersionCode = apkUpgradeInfo.getVersionCode_();
                        callback.onProgress(latestVersionCode);
                        return;
                    } else {
                        Logger.printError(true, TAG,
                            " dealWithGetPluginVersionToHw | Failed to obtain the Huawei market plugin version number",
                            "status = ", status, "reason= ", reason);
                    }
                }
                Logger.printError(true, TAG,
                    "dealWithGetPluginVersionToHw | Failed to obtain the Huawei market plugin version number",
                    "onUpdateInfo | intent is null");
                callback.onStart();
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {
                if (intent != null) {
                    // 下载状态
                    int downloadCode = intent.getIntExtra("downloadStatus", -99);
                    // 安装状态
                    int installState = intent.getIntExtra("installState", -99);
                    // 安装方式
                    int installType = intent.getIntExtra("installType", -99);
                    Logger.appendLogFile(TAG, Logger.joinLogParts(new Object[]{" onMarketInstallInfo installState: ",
                        installState, ",installType: ", installType, ",downloadCode: ", downloadCode}, "|"));
                    // Install info, with or without an intent, also ends in onStart.
                    callback.onStart();
                } else {
                    Logger.printError(true, TAG,
                        " dealWithGetPluginVersionToHw | Failed to obtain the Huawei market plugin version number",
                        "onMarketInstallInfo | intent is null");
                    callback.onStart();
                }
            }

            @Override
            public void onMarketStoreError(int responseCode) {
                // Store errors are logged without writing to the log file, then onStart is called.
                Logger.printLog(false, TAG, "onMarketStoreError responseCode: ", responseCode);
                callback.onStart();
            }

            @Override
            public void onUpdateStoreError(int responseCode) {
                Logger.printLog(false, TAG, " onUpdateStoreError responseCode: ", responseCode);
                callback.onStart();
            }
        });
    }
}
