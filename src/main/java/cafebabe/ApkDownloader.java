/*
 * Manages the app's self-update flow. It downloads an APK into a Plugins folder under a storage
 * root and turns each download event into a status broadcast. It asks the update SDK for new
 * versions and caches the answer as JSON in internal storage. It later reads that cache to decide
 * whether an update is needed, whether the running version is blocked, and whether a downloaded
 * SmartHome.apk may be installed. The update callbacks write "update_app_info_key" and
 * "gp_update_info", which isUpdateNeeded and installLocalApk read, so those reads only see new
 * data after a check has finished. lastProgress is static state shared by every download.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedVersion;
import com.huawei.smarthome.common.lib.base.FileProvider;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.List;

/**
 * 应用（APP）下载管理器：apk下载、安装、版本检查等
 *
 */
public class ApkDownloader {
    static final String TAG = ApkDownloader.class.getSimpleName();
    /**
     * Last progress fraction broadcast with code 1007; it is shared by all downloads and reset to
     * 0 by any other status, and only a rise of more than 0.01 over it is forwarded.
     */
    private static float lastProgress = 0.0f;

    private ApkDownloader() {
    }

    /**
     * 获取插件管理器
     *
     * @return 引擎
     */
    public static DownloadClient getPluginManager() {
        // 插件下载目录
        String dir = getStorageDirPath() + File.separator + "Plugins";
        // A new DownloadConfig rooted at <storage root>/Plugins is built on every call; the
        // returned client's config field is what downloadApp and deleteDownloadFiles use.
        return DownloadClient.getInstance(new DownloadConfig(dir, new PluginApkStore()));
    }

    /**
     * 下载 APK
     *
     * @param url      下载链接
     * @param fileName 文件名
     */
    public static void downloadApp(String url, String fileName) {
        // A null or empty url or file name returns silently, with no broadcast at all.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            return;
        }

        // Code 1000 is broadcast once before the client is obtained, so listeners see
        // initialization at once; the init callback sends 1000 again later.
        DownloadEntity status = new DownloadEntity();
        status.setErrCode(1000);
        sendStatusBroadcast(status);

        DownloadClient manager = getPluginManager();
        // Single funnel for every listener event: it wraps the code, the message and the optional
        // Float progress into a DownloadEntity and broadcasts it.
        ResultCallback3 callback = new ResultCallback3() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object bundle) {
                DownloadEntity status = new DownloadEntity();
                status.setErrCode(errorCode);
                status.setMessage(errorMsg);
                // Only start and progress pass a Float; the other events leave the entity's
                // progress unset.
                if (bundle instanceof Float) {
                    status.setProgress((Float) bundle);
                }

                float progress = status.getProgress();
                // Progress is throttled: with lastProgress 0.30, a value of 0.305 is dropped (gain
                // 0.005), 0.32 is sent and becomes the new mark, and 1.0 is never sent because it
                // fails progress < 1.0, so completion is reported by done.
                if (status.getErrCode() == 1007) {
                    if (progress - lastProgress > 0.01f && progress < 1.0f) {
                        lastProgress = progress;
                        sendStatusBroadcast(status);
                    }
                } else {
                    // Any non-progress status resets the mark, so the next download starts
                    // throttling from 0.
                    lastProgress = 0f;
                    sendStatusBroadcast(status);
                }
            }
        };
        // Listener events map to status codes: init 1000, start 1001, pause 1003, done 1005, error
        // 1006, progress 1007; repeat sends nothing.
        DownloadClient.download(url, manager.config, fileName, new DownloadListener2() {
            @Override
            public void init(DownloadData data) {
                callback.onResult(1000,
                    "Download App initialization", null);
            }

            @Override
            public void repeat(DownloadData data) {
            }

            @Override
            public void start(DownloadData data) {
                // A missing DownloadData or a negative percent is reported as 0 with code 1001.
                float progress = 0;
                if (data != null) {
                    progress = data.mPercent > 0 ? data.mPercent : 0;
                }
                callback.onResult(1001,
                    "Start downloading App", progress);
            }

            @Override
            public void pause(DownloadData data) {
                callback.onResult(1003,
                    "Tentative download App", null);
            }

            @Override
            public void progress(DownloadData data, float progress, long speed, long total) {
                callback.onResult(1007,
                    "App download progress", progress);
            }

            @Override
            public void done(DownloadData data) {
                // The 1005 status broadcast is sent before app_download_success is posted on the
                // event bus.
                callback.onResult(1005,
                    "Tentative download App", null);
                EventBus.post(new EventBus.Event2("app_download_success"));
            }

            @Override
            public void error(DownloadData downloadData, String errorMsg) {
                // The client's error text is dropped; only a fixed message goes out with 1006.
                callback.onResult(1006, "App download error:", null);
            }
        });
    }

    private static void sendStatusBroadcast(DownloadEntity status) {
        // Only receivers registered at runtime get this broadcast, and a still-pending matching
        // broadcast is replaced, so rapid progress updates collapse.
        Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("state", status.getErrCode());
        intent.putExtra("content", status.getMessage());
        // The fraction becomes a whole percent by truncation: 0.456 gives (int) 45.6 = 45.
        intent.putExtra("result", (int) (status.getProgress() * 100));
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
    }

    /**
     * 按应用 ID 暂停下载
     *
     * @param applicationId 应用 ID
     */
    public static void unloadPlugin(@Nullable String applicationId) {
        // The returned client is discarded; the call is made for getInstance's effect before the
        // static pause by id.
        getPluginManager();
        DownloadClient.pauseDownload(applicationId);
    }

    /**
     * 升级校验
     *
     * @param context Context
     */
    public static void checkClientOtaUpdate(Context context) {
        if (context == null) {
            return;
        }
        // The result arrives later in ClientOtaUpdateCallback, which stores or clears the cached
        // upgrade info.
        UpdateSdkAPI.checkClientOTAUpdate(context,
            new ClientOtaUpdateCallback(context), false, 0, false);
    }

    /**
     * 检查目标应用的更新
     *
     * @param context Context
     */
    public static void checkTargetAppUpdate(Context context) {
        if (context == null) {
            return;
        }
        // Checks the fixed package id rather than this context's package; TargetAppUpdateCallback
        // then fills or clears the gp_update_info cache.
        UpdateSdkAPI.checkTargetAppUpdate(context, "com.huawei.smarthome",
            new TargetAppUpdateCallback(context));
    }

    /**
     * 根据本地存在的文件安装应用版本
     *
     * @param context Context
     * @return boolean  true:已启动安装
     */
    public static boolean installLocalApk(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Same path as getSmartHomeApkPath, NFKC-normalized before the File is built.
        String fileName = Normalizer.normalize(getStorageDirPath() + File.separator + "Plugins"
            + File.separator + "SmartHome.apk", Normalizer.Form.NFKC);
        File upgradeApk = new File(fileName);
        String upgradeData = DataBaseApi.getInternalStorage("update_app_info_key");
        // Expected size and hash come from the OTA cache, or from the gp_update_info cache when
        // CustCommUtil reports that build variant.
        if (CustCommUtil.isGpVersion()) {
            upgradeData = DataBaseApi.getInternalStorage("gp_update_info");
        }
        // Install proceeds only when the cached info parses, the file exists, its length equals
        // the cached size and its SHA-256 matches; any failed step keeps this false and nothing is
        // started.
        boolean fileSecurity = false;
        if (upgradeData != null && JsonUtil2.isJsonObject(upgradeData)) {
            ApkUpgradeInfo upgradeInfo = JsonUtil2.parseObject(upgradeData, ApkUpgradeInfo.class);
            if (upgradeApk.exists()) {
                int fileSize = (int) upgradeApk.length();
                if (upgradeInfo != null && fileSize == upgradeInfo.getSize_()) {
                    fileSecurity = ApkSecurityUtils.verifyFileSha256(upgradeApk, upgradeInfo.getSha256_());
                }
            }
        }

        if (!fileSecurity) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /* 配置 intent 的 flags 为 FLAG_GRANT_READ_URI_PERMISSION，授给目标应用读文件的权限 */
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider",
                upgradeApk);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(upgradeApk), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Returns true once the installer activity is launched; whether the user completes the
        // install is not observed.
        context.startActivity(intent);
        return true;
    }

    /**
     * 当前版本是否低于版本阈值或在黑名单中
     *
     * @param context Context
     * @return boolean true - 不支持的版本
     */
    public static boolean isVersionBlocked(Context context) {
        if (context == null) {
            return false;
        }
        // The gate reads a cached FeedVersion JSON; missing, non-object or unparsable data means
        // the version is not blocked.
        String versionData = DataBaseApi.getInternalStorage("app_version");
        if (versionData == null || !JsonUtil2.isJsonObject(versionData)) {
            return false;
        }

        FeedVersion appVersion = JsonUtil2.parseObject(versionData, FeedVersion.class);
        if (appVersion == null) {
            return false;
        }

        // Debug builds use the debug threshold and blacklist instead of the release ones, and
        // either condition alone blocks.
        if (DebugUtil.isDebug(context)) {
            return isBelowThreshold(appVersion.getAppDebugVersionThreshold(), context) ||
                isInBlackList(appVersion.getAppDebugBlackList(), context);
        }

        return isBelowThreshold(appVersion.getAppVersionThreshold(), context) ||
            isInBlackList(appVersion.getAppBlackList(), context);
    }

    /**
     * 是否需要更新程序
     *
     * @return 是否需要更新
     */
    public static boolean isUpdateNeeded() {
        // The stored flag is compared with the string "false"; when it matches and the package
        // check does not report another install, an update is reported as needed without
        // consulting the cached info.
        boolean useGooglePlay = TextUtils.equals(DataBaseApi.getInternalStorage("isGooglePlayEnable"),
            "false");
        if (useGooglePlay && !hasOtherLocalVersion()) {
            return true;
        }

        // Otherwise the answer depends on the cached OTA info; a missing or unparsable cache means
        // no update.
        ApkUpgradeInfo upgradeInfo = JsonUtil2.parseObject(DataBaseApi.getInternalStorage("update_app_info_key"),
            ApkUpgradeInfo.class);
        if (upgradeInfo == null) {
            return false;
        }

        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return false;
        }

        String packageName = context.getPackageName();
        long localVersion = getPackageVersionCode(context, packageName);
        // Example: cached versionCode 120 with an installed code of 120 or 130 clears the cache
        // and returns false; with an installed code of 110 it returns true.
        if (upgradeInfo.getVersionCode_() <= localVersion) {
            // 说明本地版本大于或等于升级信息，需要清理一下升级信息数据
            DataBaseApi.setInternalStorage("update_app_info_key", "");
            return false;
        }
        return true;
    }

    private static boolean isBelowThreshold(String versionThreshold, Context context) {
        if (versionThreshold == null) {
            return false;
        }

        // The threshold is parsed by CommonUtils3.getInteger. For example, a threshold of "1200"
        // blocks current version 1150 but not 1200, because the comparison is strictly less-than.
        int threshold = CommonUtils3.getInteger(versionThreshold);
        long currentVersion = getAppVersionCode(context);

        return currentVersion < threshold;
    }

    private static boolean isInBlackList(List<?> blackList, Context context) {
        if (blackList == null || blackList.isEmpty()) {
            return false;
        }

        // Blacklist entries are compared as strings with the version name rather than the code, so
        // an entry 12.0.1 matches only the exact name 12.0.1.
        String versionName = DeviceUpgradeHelper.getPackageVersionName(context);
        for (Object version : blackList) {
            if (TextUtils.equals(versionName, String.valueOf(version))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取SmartHome.apk的路径
     *
     * @return String apk地址
     */
    public static String getSmartHomeApkPath() {
        return getStorageDirPath() + File.separator
            + "Plugins" + File.separator + "SmartHome.apk";
    }

    /**
     * 获取SmartHome.apk.bak的路径
     *
     * @return String apk bak地址
     */
    public static String getSmartHomeApkBakPath() {
        return getStorageDirPath() + File.separator
            + "Plugins" + File.separator + "SmartHome.apk.bak";
    }

    /**
     * 本地是否有其他版本
     *
     * @return true 有其他版本应用安装
     */
    private static boolean hasOtherLocalVersion() {
        PackageChecker.getInstance();
        float floatVersionFlag = PackageChecker.checkPackageInstalled("com.huawei.smarthome");
        // Only an exact result of 1.0 counts as another local install; any other value means none.
        boolean hasOtherLocalVersion = floatVersionFlag == 1.0F;
        Object[] logArgs = {"checkOtherLocalVersion() hasOtherLocalVersion: ", hasOtherLocalVersion};
        LogCat.saveLog(TAG, LogCat.join(logArgs, "|"));
        LogCat.printLog(TAG, logArgs);
        return hasOtherLocalVersion;
    }

    // 通过反射获取数据存储根目录
    private static String getStorageDirPath() {
        // The storage root comes from a static no-argument method found by reflection. An
        // exception thrown inside the invoked method is unwrapped from InvocationTargetException
        // through getCause and rethrown unchanged, while lookup failures without a cause are
        // rethrown as they are.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0264\u0131").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // 通过反射获取指定包名的已安装版本号
    private static long getPackageVersionCode(Context context, String packageName) {
        try {
            // Same reflective pattern; the method takes the context and package name, and its
            // result is cast to Long and unboxed.
            return (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0441", Context.class, String.class).invoke(null, context, packageName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // 通过反射获取当前应用版本号
    private static long getAppVersionCode(Context context) {
        try {
            return (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u04ad", Context.class).invoke(null, context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // 不经声明地抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable escape without a throws clause. The method
        // never returns normally, and its RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }

    /**
     * Handles the target-app check: it caches the returned info under gp_update_info, or clears
     * that key when another local version is reported, then broadcasts status 1008 to pages.
     */
    static final class TargetAppUpdateCallback implements CheckUpdateCallBack {
        /**
         * Held weakly so a pending SDK callback does not keep the context alive; updates are
         * ignored once it has been cleared.
         */
        private WeakReference<Context> contextRef;

        private TargetAppUpdateCallback(Context context) {
            this.contextRef = new WeakReference(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent == null || contextRef == null || contextRef.get() == null) {
                return;
            }

            SafeIntent safeIntent = new SafeIntent(intent);
            ApkUpgradeInfo googleUpgradeInfo = ObjectConverter.convertTo(
                safeIntent.getSerializableExtra("updatesdk_update_info"),
                ApkUpgradeInfo.class);
            String googleUpdateInfoData = JSON.toJSONString(googleUpgradeInfo);
            boolean hasOtherLocalVersion = ApkDownloader.hasOtherLocalVersion();
            if (!hasOtherLocalVersion) {
                // 将应用市场返回的更新信息缓存起来
                DataBaseApi.setInternalStorage("gp_update_info", googleUpdateInfoData);
                Object[] logArgs = {"GP_UPDATE_INFO: not empty"};
                LogCat.saveLog(TAG, LogCat.join(logArgs, "|"));
                LogCat.printLog(TAG, logArgs);
            } else {
                DataBaseApi.setInternalStorage("gp_update_info", "");
                Object[] logArgs = {"GP_UPDATE_INFO: empty"};
                LogCat.saveLog(TAG, LogCat.join(logArgs, "|"));
                LogCat.printLog(TAG, logArgs);
            }
            // 未启用 Google Play 时，通知显示海外升级提示框
            if (googleUpdateInfoData != null && !hasOtherLocalVersion
                && TextUtils.equals(DataBaseApi.getInternalStorage("isGooglePlayEnable"),
                "false")) {
                // The dialog event is posted only when the info was just cached (no other local
                // version) and the stored flag equals "false".
                EventBus.post(new EventBus.Event2("msg_show_oversea_dialog"));
            }

            // 把更新状态广播到页面
            DownloadEntity status = new DownloadEntity();
            // Code 1008 tells pages the check has finished, whatever its outcome.
            status.setErrCode(1008);
            sendStatusBroadcast(status);

            int status1 = safeIntent.getIntExtra("status", -99);
            int errorMsg = safeIntent.getIntExtra("failcause", -99);
            boolean compulsoryUpdateCancel = safeIntent.getBooleanExtra("compulsoryUpdateCancel", false);
            // When the SDK reports that a compulsory update was cancelled, all processes are asked
            // to end through the event bus.
            if (compulsoryUpdateCancel) {
                EventBus.post(new EventBus.Event2("action_kill_all_process"));
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            int installState = safeIntent.getIntExtra("installState", -99);
            int userConfirmState = safeIntent.getIntExtra("installType", -99);
        }

        @Override
        public void onMarketStoreError(int responseCode) {
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
        }
    }

    /**
     * Handles the app's own OTA check. When info is returned, it records the new version code,
     * caches the info as JSON for isUpdateNeeded and installLocalApk, and posts app_version. When
     * no info is returned, it deletes any downloaded SmartHome.apk and clears the cache.
     */
    static final class ClientOtaUpdateCallback implements CheckUpdateCallBack {
        private WeakReference<Context> contextRef;

        private ClientOtaUpdateCallback(Context context) {
            this.contextRef = new WeakReference(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent == null || contextRef == null || contextRef.get() == null) {
                return;
            }
            int status = intent.getIntExtra("status", -99);
            int errorMsg = intent.getIntExtra("failcause", -99);
            boolean compulsoryUpdateCancel = intent.getBooleanExtra("compulsoryUpdateCancel",
                false);
            ApkUpgradeInfo upgradeInfo = ObjectConverter.convertTo(
                intent.getSerializableExtra("updatesdk_update_info"),
                ApkUpgradeInfo.class);
            if (upgradeInfo != null) {
                DeviceUpgradeHelper.setCheckAppNewVersionCode(String.valueOf(upgradeInfo.getVersionCode_()));
                DataBaseApi.setInternalStorage("update_app_info_key", JSON.toJSONString(upgradeInfo));
                // 通知更新APP版本
                EventBus.post(new EventBus.Event2("app_version"));
            } else {
                // The file and the cached info are discarded together, so installLocalApk has
                // nothing left to verify against.
                DownloadClient.deleteDownloadFiles("SmartHome.apk", getPluginManager().config);
                DataBaseApi.setInternalStorage("update_app_info_key", "");
            }

            // 把更新状态广播到页面
            DownloadEntity downloadStatus = new DownloadEntity();
            downloadStatus.setErrCode(1008);
            sendStatusBroadcast(downloadStatus);

            if (compulsoryUpdateCancel) {
                EventBus.post(new EventBus.Event2("action_kill_all_process"));
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            if (intent == null) {
                return;
            }
            int errorMsg = intent.getIntExtra("downloadStatus", -99);
            int installState = intent.getIntExtra("installState", -99);
            int userConfirmState = intent.getIntExtra("installType", -99);
        }

        @Override
        public void onMarketStoreError(int responseCode) {
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
        }
    }
}
