/*
 * Coordinates plugin version checks, plugin APK download, pause, stop and install, plus a few
 * plugin-related helpers. The public post methods pack their arguments into messages for a
 * PluginHandler running on a dedicated HandlerThread, so message codes 1002 to 1005 and 1010 are
 * handled one at a time, off the caller's thread. Message 1002 starts the callback chain that
 * checks the remote version, configuration and plugin info and ends in processCallbackResult.
 * Message 1003 downloads an APK through a DownloadClient whose PluginDownloadListener verifies the
 * file, installs it and records it as installed. A failed signature check can start a fresh
 * version code lookup, guarded by the shared versionCheckEnabled flag that message 1010 resets.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;

public class PluginManager {
    /**
     * Log tag shared by every plugin callback in this package.
     */
    public static final String TAG = PluginManager.class.getSimpleName();

    /**
     * Guards only the creation of the singleton in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Bound to the looper of the thread started in the constructor; callbacks also use it to post
     * message 1010.
     */
    public PluginHandler handler;
    /**
     * Static and shared by all downloads: it is cleared when a verification failure starts a
     * version code lookup and set again by message 1010, so at most one such lookup is started
     * until that reset arrives.
     */
    private static boolean versionCheckEnabled = true;
    /**
     * volatile so that the unsynchronized read in getInstance sees a fully constructed instance.
     */
    private static volatile PluginManager sInstance = null;

    private PluginManager() {
        // The thread is started here and not quit anywhere in this class, so it keeps one looper
        // alive for the handler; getLooper waits until that looper is ready.
        HandlerThread handlerThread = new HandlerThread("PluginManagerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        handler = new PluginHandler(this, looper);
    }

    /**
     * 获取PluginManager实例
     *
     */
    public static PluginManager getInstance() {
        // The first check avoids taking the lock once the instance exists; the second check, under
        // LOCK, stops two threads from both creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 下载插件版本信息
     *
     * @param prodId 产品ID
     * @param callback 下载状态结果
     */
    public final void postPluginVersionDownload(String prodId, ResultCallback callback) {
        // An empty product id is dropped without calling the callback.
        if (TextUtils.isEmpty(prodId)) {
            Logger.printLog(true, TAG, " downloadPluginVersion() prodId == null");
            return;
        }
        if (handler != null) {
            Message msg = handler.obtainMessage(1002);
            Bundle bundle = new Bundle();
            // The key "bundleKeyPluginInfoData" is reused with different value types: a String
            // here, a PluginInfoTable for 1003 and an int version type for 1004. Each handler case
            // must read it with the matching getter.
            bundle.putString("bundleKeyPluginInfoData", prodId);
            msg.setData(bundle);
            msg.obj = callback;
            msg.sendToTarget();
        }
    }

    /**
     * 启动下载插件APK
     *
     * @param versionType 插件类型
     * @param pluginInfoTable  插件信息
     * @param cb  下载的回调
     */
    public final void startPluginApkDownload(int versionType, PluginInfoTable pluginInfoTable, ResultCallback cb) {
        // Returns without calling cb when the table is null or downloads are disabled. The
        // download listener calls cb without a null check, so callers pass a non-null cb.
        if (pluginInfoTable == null || CustCommUtil.isPluginDownloadDisabled()) {
            Logger.printLog(true, TAG, " startDownloadPluginApk() table or callback = null");
            return;
        }
        if (handler != null) {
            Message msg = handler.obtainMessage(1003);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundleKeyPluginInfoData", pluginInfoTable);
            // Version type 0 makes the handler build the URL from the cloud root path, and any
            // other value uses the table's plugin path; done() also treats types 1 and 2
            // specially.
            bundle.putInt("bundleKeyPluginInfoVerType", versionType);
            msg.setData(bundle);
            msg.obj = cb;
            msg.sendToTarget();
        }
    }

    /**
     * 暂停下载插件apk
     *
     * @param versionType 插件类型
     * @param pluginInfoTable 插件apk
     */
    public final void pausePluginApkDownload(int versionType, PluginInfoTable pluginInfoTable) {
        if (pluginInfoTable == null) {
            return;
        }
        if (handler != null) {
            Message msg = handler.obtainMessage(1004);
            Bundle bundle = new Bundle();
            // Here the version type goes under the shared key, and the table travels in msg.obj.
            bundle.putInt("bundleKeyPluginInfoData", versionType);
            msg.setData(bundle);
            msg.obj = pluginInfoTable;
            msg.sendToTarget();
        }
    }

    /**
     * 启动页面
     *
     * @param plugin     插件名称
     * @param dstClass   页面名
     * @param bundlePram 传递参数
     */
    public static void startPluginActivity(String plugin, String dstClass, Bundle bundlePram) {
        if (TextUtils.isEmpty(plugin) || TextUtils.isEmpty(dstClass)) {
            Logger.printLog(true, TAG, "plugin = null or dstClass = null");
            return;
        }
        // Extras are attached only when an intent was created.
        Intent intent = RePluginDelegate.createIntent(plugin, dstClass);
        if (intent != null) {
            intent.putExtras(bundlePram);
        }
        RePluginDelegate.startActivity(BaseUtil2.getAppContext(), intent);
    }

    /**
     * 向华为市场获取插件版本号
     *
     * @param productId 产品ID
     * @param pluginInfoTable 插件信息
     * @param callback     返回结果 {@link ResultCallback}
     */
    final void dealWithGetPluginVersionToHuaweiMarket(String productId, PluginInfoTable pluginInfoTable,
        ResultCallback callback) {
        Logger.writeLog(TAG, Logger.joinLogParts(
            new Object[] {"dealWithGetPluginVersionToHuaweiMarket productId = ", productId}, "|"));
        Logger.writeLogFile(TAG, "dealWithGetPluginVersionToHuaweiMarket productId = ", productId);
        Context context = BaseUtil2.getAppContext();
        // The market check is keyed by the table's package name, so pluginInfoTable must be
        // non-null; both callers in this document ensure that.
        AppUpgradeManager.checkPluginUpgrade(context, pluginInfoTable.getPackageName(),
            new StatusCallback3() {
                // The value given to onProgress is taken as the market version code. It is saved
                // under "Plugin_Version_Code_hw" plus the product id, the same key the debug path
                // in getDownloadAddressPluginVersionCode writes, and the caller gets 1005.
                @Override
                public void onProgress(int versionCodeToHuawei) {
                    Logger.writeLog(TAG, Logger.joinLogParts(
                        new Object[] {" save productId = ", productId, " versionCodeToHuawei = ", versionCodeToHuawei},
                        "|"));
                    Logger.writeLogFile(TAG, " save productId = ", productId, " versionCodeToHuawei = ",
                        versionCodeToHuawei);
                    SharedPrefsHelper.putInt(context, "Plugin_Version_Code_hw" + productId,
                        versionCodeToHuawei);
                    PluginManager.processCallbackResult(callback, 1005,
                        "GetPluginVersionFromHuawei success");
                }

                // onStart is handled as the failure path and answers with code 102, not the 1006
                // used elsewhere in the chain.
                @Override
                public void onStart() {
                    Logger.printLog(true, TAG, "productId = ", productId, " dealWithGetPluginVersionToHuawei onFailure");
                    PluginManager.processCallbackResult(callback, 102,
                        "prodId:" + productId + "GetPluginVersionFromHuawei fail");
                }
            });
    }

    /**
     * Shared exit point for the version chain: it logs the result and forwards it with a null
     * payload; with a null callback the result is only logged.
     */
    static void processCallbackResult(ResultCallback callback, int errorCode, String errorMessage) {
        Logger.writeLog(TAG, Logger.joinLogParts(
            new Object[] {"processCallbackResult errorMessage = ", errorMessage, " errorCode = ", errorCode}, "|"));
        Logger.writeLogFile(TAG, "processCallbackResult errorMessage = ", errorMessage, " errorCode = ", errorCode);
        if (callback != null) {
            callback.onResult(errorCode, errorMessage, null);
        }
    }

    /**
     * 获取下载地址插件versionCode
     *
     * @param productId  插件名称
     * @param pluginInfoTable 插件信息表
     * @param callback      结果回调
     */
    final void getDownloadAddressPluginVersionCode(String productId, PluginInfoTable pluginInfoTable,
        ResultCallback callback) {
        if (TextUtils.isEmpty(productId) || pluginInfoTable == null) {
            Logger.printLog(true, TAG, "productId or pluginInfoTable is null");
            processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }
        // Outside debug mode the version code always comes from the market check. In debug mode it
        // is first parsed from the plugin path, and PluginVersionCodeCallback turns any nonzero
        // code into a fallback to the market check.
        DebugUtil.init();
        if (!DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            dealWithGetPluginVersionToHuaweiMarket(productId, pluginInfoTable, callback);
            return;
        }
        ResultCallback stringCallback = new PluginVersionCodeCallback(this, callback, productId,
            pluginInfoTable);
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"getDownloadAddressPluginVersionCode"}, "|"));
        Logger.writeLogFile(TAG, "getDownloadAddressPluginVersionCode");
        // 调试模式下从下载地址中获取插件的版本号
        String pluginPath = pluginInfoTable.getPluginPath();
        // Failures here go through stringCallback rather than straight to the caller, so an empty
        // path or an unparseable version still falls back to the market check.
        if (TextUtils.isEmpty(pluginPath)) {
            stringCallback.onResult(1006, "get plugin versionCode fail", null);
            Logger.printLog(true, TAG, "getDownloadAddressPluginVersionCode : pluginPath is empty");
            return;
        }
        int versionCodeFromPluginPath = ApkVersionParser.getVersionCodeFromUrl(pluginPath);
        // A parsed value of 0 or below counts as failure.
        if (versionCodeFromPluginPath <= 0) {
            stringCallback.onResult(1006, "get plugin versionCode fail", null);
            Logger.printLog(true, TAG, "getDownloadAddressPluginVersionCode : versionCodeFromPluginPath <= 0");
            return;
        }
        // 从下载地址中获取到的插件versionCode
        SharedPrefsHelper.putInt(BaseUtil2.getAppContext(),
            "Plugin_Version_Code_hw" + productId,
            versionCodeFromPluginPath);
        Logger.debug(true, TAG,
            " save productId = ", productId,
            "DownloadAddress versionCode = ", versionCodeFromPluginPath);
        // Code 0 makes PluginVersionCodeCallback answer the caller with 1005.
        stringCallback.onResult(0, "get plugin versionCode success", null);
    }

    /**
     * 将插件信息保存为已安装的插件
     *
     * @param pluginInfoTableManager 插件数据库管理
     * @param pluginInfoTable        插件表结构
     */
    static void updateInstalledPluginInfoTable(PluginInfoTableManager pluginInfoTableManager,
        PluginInfoTable pluginInfoTable) {
        // A null table or an empty product id is logged and ignored.
        if (pluginInfoTable == null || TextUtils.isEmpty(pluginInfoTable.getProductId())) {
            Logger.printLog(true, TAG, "updateInstalledPluginInfoTable : param is null");
            return;
        }
        String productId = pluginInfoTable.getProductId();
        // The product's previous installed row is deleted, then the passed table itself is set to
        // install status 1 and the current virtual machine digits and inserted.
        pluginInfoTableManager.deleteInstalledInfo(productId);
        pluginInfoTable.setInstallStatus(1);
        pluginInfoTable.setVirtualMachineDigits(VirtualMachineUtil.getVirtualMachineDigits());
        pluginInfoTableManager.insert(pluginInfoTable);
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"updateInstalledPluginInfoTable productId = ",
            productId, " versionCode = ", pluginInfoTable.getVersionCode(), " pluginStatus = ",
            pluginInfoTable.getPluginStatus()}, "|"));
        Logger.writeLogFile(TAG, "updateInstalledPluginInfoTable productId = ", productId, " versionCode = ",
            pluginInfoTable.getVersionCode(), " pluginStatus = ",
            pluginInfoTable.getPluginStatus());
    }

    /**
     * Updates the plugin table with the matching plugin data and saves it as installed.
     *
     * @param pluginInfoTableTemp Plugin information table
     * @param pluginDataEntity    Matching plugin data
     */
    static void updatePluginDataFromHuaweiMarket(PluginInfoTable pluginInfoTableTemp,
        PluginDataEntity pluginDataEntity) {
        // Both arguments must be non-null; the caller in PluginInfoListCallback passes a candidate
        // only after a match was found. Five fields from the candidate overwrite the table's
        // before it is stored as installed.
        pluginInfoTableTemp.setAppVersionMatch(pluginDataEntity.getAppVersionMatch());
        pluginInfoTableTemp.setPluginStatus(pluginDataEntity.getPluginStatus());
        pluginInfoTableTemp.setSignDigest(pluginDataEntity.getSignDigest());
        pluginInfoTableTemp.setVersionCode(pluginDataEntity.getVersionCode());
        pluginInfoTableTemp.setPluginGreyRule(pluginDataEntity.getPluginGreyRule());
        Logger.printLog(true, TAG, "Update plugin data downloaded by iot huawei market");
        PluginManager.updateInstalledPluginInfoTable(new PluginInfoTableManager(),
            pluginInfoTableTemp);
    }

    /**
     * Builds a client rooted at the canonical app files directory with a PluginApkStore. An
     * IOException from getCanonicalPath yields null, which each handler case checks before use.
     */
    private static DownloadClient createDownloadClient() {
        DownloadClient downloadClient;
        try {
            downloadClient = DownloadClient.getInstance(new DownloadConfig(
                BaseUtil2.getAppContext().getFilesDir().getCanonicalPath(), new PluginApkStore()));
        } catch (IOException ioException) {
            downloadClient = null;
            Logger.printError(true, TAG, " getCanonicalPath IOException");
        }
        return downloadClient;
    }

    /**
     * 反安装插件
     *
     * @param productid 插件名称
     */
    public static void uninstallPluginAndDeleteInfo(String productid) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"deleteInstalledInfo: productId = ", productid}, "|"));
        Logger.writeLogFile(TAG, "deleteInstalledInfo: productId = ", productid);
        // The installed row is deleted whether or not uninstalling succeeded; the result is only
        // logged.
        boolean isUnInstalled = PluginUtil.unInstalled(productid);
        Logger.writeLog(TAG, Logger.joinLogParts(
            new Object[] {"deleteInstalledInfo: isUnInstalled = ", isUnInstalled}, "|"));
        Logger.writeLogFile(TAG, "deleteInstalledInfo: isUnInstalled = ", isUnInstalled);
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        pluginInfoTableManager.deleteInstalledInfo(productid);
    }

    /**
     * 该版本插件是否支持androidx
     *
     * @param pluginId 插件名字
     * @param versionCode 插件版本号
     * @return true : 不支持androidx or false : 支持androidx
     */
    public static boolean isBelowAndroidxPlugin(String pluginId, int versionCode) {
        // True when the version code is at or below the threshold listed for that id; for example
        // "131F" at 100133 gives true and at 100134 gives false. Ids that are not listed always
        // give false.
        if (TextUtils.equals(pluginId, "113J")) {
            return versionCode <= 100179;
        } else if (TextUtils.equals(pluginId, "131F")) {
            return versionCode <= 100133;
        } else if (TextUtils.equals(pluginId, "171I")) {
            return versionCode <= 100059;
        } else if (TextUtils.equals(pluginId, "20GQ")) {
            return versionCode <= 815;
        } else if (TextUtils.equals(pluginId, "21AZ")) {
            return versionCode <= 100043;
        } else if (TextUtils.equals(pluginId, "2120")) {
            return versionCode <= 10032;
        } else {
            Logger.printLog(true, TAG, "isBelowAndroidxPlugin other camera");
            return false;
        }
    }

    /**
     * 下载地址脱敏后用于日志
     *
     * @param downloadData 下载信息
     * @return 脱敏后的下载地址
     */
    private static String fuzzyUrl(DownloadData downloadData) {
        // A null downloadData is masked as an empty string instead of failing.
        return (String) invokeFuzzy("fuzzyHalfData", downloadData == null ? "" : downloadData.mUrl);
    }

    /**
     * 通过反射调用脱敏方法
     *
     * @param methodName 脱敏方法名
     * @param value 待脱敏的数据
     * @return 脱敏结果
     */
    private static Object invokeFuzzy(String methodName, String value) {
        try {
            try {
                // Calls the resolved class's static method that has the given name and a single
                // String parameter, with a null receiver, and returns its result as is.
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                    .invoke(null, value);
            } catch (Throwable throwable) {
                // Any caught throwable that has a cause, as the InvocationTargetException from
                // invoke does, is replaced by that cause, so callers see the masking method's own
                // exception.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave without a throws clause; no RuntimeException
            // is ever returned.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Listener for one APK download; it is an inner class so done() can reach this PluginManager
     * to start a version code lookup. Stages reach the caller's callback as 1000 init, 1001 start,
     * 1003 pause, 1005 installed, 1006 error or failed install or verification, and 1007 progress.
     */
    final class PluginDownloadListener implements DownloadListener2 {
        /**
         * Version type from startPluginApkDownload; done() skips signature checking for 2 and
         * compares archive version codes only for 1.
         */
        private int versionType;
        private ResultCallback mCallback;
        private String mUrl;
        private PluginInfoTable pluginInfoTable;
        /**
         * Checked before a retried download is stopped, and its config is used by done() when
         * deleting the downloaded file.
         */
        private DownloadClient mDownloadClient;

        PluginDownloadListener(int versionTypeTemp, @NonNull String url, @NonNull PluginInfoTable pluginInfoTableTemp,
            @NonNull ResultCallback cb, @NonNull DownloadClient downloadClient) {
            versionType = versionTypeTemp;
            mUrl = url;
            pluginInfoTable = pluginInfoTableTemp;
            mCallback = cb;
            mDownloadClient = downloadClient;
        }

        /**
         * 初始化回调
         *
         * @param downloadData {@link DownloadData}
         */
        @Override
        public void init(DownloadData downloadData) {
            String fuzzyUrl = fuzzyUrl(downloadData);
            Logger.writeLog(
                TAG,
                Logger.joinLogParts(new Object[] {" plugin download init = ", fuzzyUrl}, "|"));
            Logger.writeLogFile(
                TAG,
                " plugin download init = ", fuzzyUrl);
            mCallback.onResult(1000, "plugin download init", downloadData);
        }

        /**
         * 开始回调
         *
         * @param downloadData 下载的参数
         *                     {@link DownloadData}
         */
        @Override
        public void start(DownloadData downloadData) {
            if (downloadData == null) {
                return;
            }
            // Retries are not reported as a new start: a retried download whose status is 3 or 2
            // is stopped by URL, and the callback is not called.
            if (downloadData.retryCount > 0) {
                Logger.writeLog(
                    TAG,
                    Logger.joinLogParts(new Object[] {" start retry download"}, "|"));
                Logger.writeLogFile(
                    TAG,
                    " start retry download");
                // 重试时，状态为3或2的下载直接停止
                if ((downloadData.mStatus == 3 || downloadData.mStatus == 2) && mDownloadClient != null) {
                    DownloadClient.stopDownload(downloadData.mUrl);
                }
                return;
            }
            String fuzzyUrl = fuzzyUrl(downloadData);
            Logger.writeLog(
                TAG,
                Logger.joinLogParts(new Object[] {" start plugin download = ", fuzzyUrl}, "|"));
            Logger.writeLogFile(
                TAG,
                " start plugin download = ", fuzzyUrl);
            mCallback.onResult(1001, "plugin download start", downloadData);
        }

        /**
         * 下载暂停
         *
         * @param downloadData 下载信息{@link DownloadData}
         */
        @Override
        public void pause(DownloadData downloadData) {
            String fuzzyUrl = fuzzyUrl(downloadData);
            Logger.writeLog(
                TAG,
                Logger.joinLogParts(new Object[] {" pause plugin download = ", fuzzyUrl}, "|"));
            Logger.writeLogFile(
                TAG,
                " pause plugin download = ", fuzzyUrl);
            mCallback.onResult(1003, "plugin download pause", downloadData);
        }

        /**
         * 插件下载完成，开始安装
         *
         * @param downloadData 插件下载信息
         *                     {@link DownloadData}
         */
        @Override
        public void done(DownloadData downloadData) {
            if (downloadData == null) {
                return;
            }
            // Example: mPath "/files/plugin" and mName "a.apk" give "/files/plugin/a.apk", the
            // path used for verification, install and reading the archive version.
            String path = downloadData.mPath + File.separator + downloadData.mName;
            boolean isApkSecurity = true;
            // Type 2 skips the signature check and counts as verified; other types check the APK
            // against the table's sign digest.
            if (versionType != 2) {
                Logger.debug(true, TAG, "check plugin Security url = ",
                    invokeFuzzy("fuzzyHalfData", downloadData == null ? "" : downloadData.mUrl));

                // install 前需要验签
                isApkSecurity = ApkSecurityUtils.checkApkSecurity(path, pluginInfoTable.getSignDigest());
            }
            Logger.debug(true, TAG, "installPlugin isApkSecurity : ",
                isApkSecurity, " path : ", invokeFuzzy("fuzzyData", path));
            if (isApkSecurity) {
                Object pluginInfoObject = null;
                try {
                    // An IOException from getCanonicalPath leaves the result null, which is
                    // reported as an install failure.
                    pluginInfoObject = RePluginDelegate.install(new File(path).getCanonicalPath());
                } catch (IOException ioException) {
                    Logger.printError(true, TAG, " getCanonicalPath IOException");
                }
                if (pluginInfoObject == null) {
                    Logger.printLog(true, TAG, " plugin install fail = ", downloadData.mName);
                    mCallback.onResult(1006, "plugin install fail",
                        downloadData);
                } else {
                    // Version and name are read from the installed plugin's info object; the
                    // preload result is only logged.
                    int version = PluginInfoReflector.getVersion(pluginInfoObject);
                    boolean isPreload = RePluginDelegate.preload(
                        PluginInfoReflector.getName(pluginInfoObject));
                    Logger.debug(true, TAG, " plugin preload = ", downloadData.mName, isPreload,
                        " version : ", version);

                    PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
                    // The product's previous installed row is removed before the updated table is
                    // inserted.
                    pluginInfoTableManager.deleteInstalledInfo(pluginInfoTable.getProductId());
                    // For type 2 the stored version code comes from the installed plugin itself,
                    // and app version match is set to "0".
                    if (versionType == 2) {
                        pluginInfoTable.setVersionCode(version);
                        pluginInfoTable.setAppVersionMatch("0");
                    }
                    pluginInfoTable.setInstallStatus(1);
                    pluginInfoTable.setVirtualMachineDigits(VirtualMachineUtil.getVirtualMachineDigits());
                    pluginInfoTableManager.insert(pluginInfoTable);
                    mCallback.onResult(1005, "plugin preload success", downloadData);
                    DownloadStatus.markFinished(downloadData.mUrl);
                }
                Logger.debug(true, TAG, " installed plugin VersionCode = ",
                    pluginInfoTable.getVersionCode());
            } else {
                Logger.printLog(true, TAG, "plugin verification failed");
                path = downloadData.mPath
                    + File.separator
                    + downloadData.mName;
                boolean isGetVersion = false;
                // Only type 1 with a product id and a version code compares the APK's own version
                // code with the table's; other types just report the failure.
                if (pluginInfoTable != null && !TextUtils.isEmpty(pluginInfoTable.getProductId())
                    && versionType == 1) {
                    Number versionCode = pluginInfoTable.getVersionCode();
                    if (versionCode != null && !TextUtils.isEmpty(path)) {
                        int pluginVersionCode = versionCode.intValue();
                        PackageManager packageManager = BaseUtil2.getAppContext().getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path,
                            PackageManager.GET_ACTIVITIES);
                        int pluginApkVersionCode;
                        // An unreadable archive gives 0. From Android P on, the long version code
                        // is narrowed with longToInt; earlier releases use the int versionCode.
                        if (packageInfo == null) {
                            pluginApkVersionCode = 0;
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            pluginApkVersionCode = ObjectConverter.longToInt(packageInfo.getLongVersionCode());
                        } else {
                            pluginApkVersionCode = packageInfo.versionCode;
                        }
                        Logger.debug(true, TAG, "local versionCode : ", pluginVersionCode,
                            " pluginApkVersionCode : ", pluginApkVersionCode);
                        // Example: table code 100050 and APK code 100060 differ, so a lookup
                        // starts if versionCheckEnabled is still true; a second mismatch before
                        // message 1010 arrives starts none.
                        isGetVersion = pluginApkVersionCode != pluginVersionCode && versionCheckEnabled;
                    }
                }
                if (isGetVersion) {
                    Logger.debug(true, TAG, "replyGetVersion");
                    // 在回调复位前不再重复获取版本号
                    versionCheckEnabled = false;

                    // 插件验签不过，在其逻辑中重新获取插件的versionCode并进行比较
                    getDownloadAddressPluginVersionCode(pluginInfoTable.getProductId(), pluginInfoTable,
                        new ProcessFailureCallback(PluginManager.this));
                }
                // The caller hears of the failure whether or not a lookup was started.
                mCallback.onResult(1006, "plugin verify fail", downloadData);
            }
            // Reached after both the success and the failure branch, so the downloaded file is
            // deleted after an install as well as after a rejected file.
            DownloadClient downloadClientTemp = mDownloadClient;
            String mName = downloadData.mName;
            DownloadClient.checkHuaweiBetaDevices();
            DownloadClient.deleteDownloadFiles(mName, downloadClientTemp.config);
        }

        /**
         * 下载中
         *
         * @param downloadData 下载信息 {@link DownloadData}
         */
        @Override
        public void repeat(DownloadData downloadData) {
            String fuzzyUrl = fuzzyUrl(downloadData);
            Logger.writeLog(
                TAG,
                Logger.joinLogParts(new Object[] {" plugin downloading = ", fuzzyUrl}, "|"));
            Logger.writeLogFile(
                TAG,
                " plugin downloading = ", fuzzyUrl);
            // Each call shows a short toast with the downloading string resource.
            ToastManager.getInstance().showShortToast(BaseUtil2.getAppContext(),
                R.string.IDS_device_control_replugin_is_downloading);
        }

        /**
         * 下载错误
         *
         * @param downloadData 下载信息 {@link DownloadData}
         */
        @Override
        public void error(DownloadData downloadData, final String msg) {
            Logger.printLog(
                true,
                TAG,
                "download error = ", fuzzyUrl(downloadData),
                invokeFuzzy("fuzzyHalfData", msg));
            // Download errors reach the callback as code 1006; the masked message is only logged.
            mCallback.onResult(1006, "plugin download success", downloadData);
        }

        /**
         * 下载进度
         *
         * @param downloadData  下载信息 {@link DownloadData}
         * @param percent       下载百分比
         * @param speed         文件传输速度
         * @param remainingTime 剩余时间
         */
        @Override
        public void progress(DownloadData downloadData, float percent, long speed, long remainingTime) {
            String fuzzyUrl = fuzzyUrl(downloadData);
            Logger.writeLog(
                TAG,
                Logger.joinLogParts(new Object[] {"progress download: ", fuzzyUrl, "progress: ", percent}, "|"));
            Logger.writeLogFile(
                TAG,
                "progress download: ", fuzzyUrl,
                "progress: ", percent);
            // Called for every progress update with code 1007; percent, speed and remaining time
            // are only logged, so callers read details from downloadData.
            mCallback.onResult(1007, "plugin download progress",
                downloadData);
        }
    }

    /**
     * Plugin process handler.
     */
    public static final class PluginHandler extends WeakRefHandler<PluginManager> {
        PluginHandler(PluginManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public final void handleMessage(PluginManager manager, final Message msg) {
            // A null manager or message is logged and dropped.
            if (manager == null || msg == null) {
                Logger.printLog(true, TAG, " handleMessage() object == null");
                return;
            }
            // versionType and downloadUrl are declared in case 1003 but are in scope for the whole
            // switch, so cases 1004 and 1005 assign them before use.
            switch (msg.what) {
                case 1002:
                    String productId = msg.getData().getString("bundleKeyPluginInfoData");
                    ResultCallback callback = null;
                    if (msg.obj instanceof ResultCallback) {
                        callback = (ResultCallback) msg.obj;
                    }
                    // Starts the version chain: PluginVersionCallback compares the remote version
                    // with the stored one and may go on to configuration and plugin info
                    // downloads.
                    PluginManager2.downloadPluginVersion(productId,
                        new PluginVersionCallback(manager, callback, productId));
                    break;
                case 1003:
                    PluginInfoTable table = null;
                    if (msg.getData().getSerializable("bundleKeyPluginInfoData") instanceof PluginInfoTable) {
                        table = (PluginInfoTable) msg.getData().getSerializable("bundleKeyPluginInfoData");
                    }
                    int versionType = msg.getData().getInt("bundleKeyPluginInfoVerType");
                    ResultCallback cb = null;
                    if (msg.obj instanceof ResultCallback) {
                        cb = (ResultCallback) msg.obj;
                    }
                    if (table == null) {
                        Logger.printLog(true, TAG, " startDownloadPluginApk() table = null");
                        return;
                    }
                    String downloadUrl;
                    // Example: for version type 0, a root path R, product id A, version 3 and file
                    // name p.apk give R followed by "A/plugin/3/p.apk"; any other type uses the
                    // table's plugin path unchanged.
                    if (versionType == 0) {
                        StringBuilder tempStringBuilder =
                            new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath()).append(
                                table.getProductId()).append("/plugin/").append(table.getVersion()).append(
                                "/").append(table.getFileName());
                        downloadUrl = tempStringBuilder.toString();
                    } else {
                        downloadUrl = table.getPluginPath();
                    }
                    Logger.printLog(true, TAG, " startDownloadPluginApk table = ", table.toString());
                    // An invalid URL, or a null client below, ends the request without calling cb.
                    if (!UriUtils.checkUri(downloadUrl)) {
                        Logger.printError(true, TAG, "startDownloadPluginApk url illegal");
                        return;
                    }
                    CloudConfig.isDownloadIotCloudForBeta(table.getProductId());
                    IotHostManager.getInstance().isCommercialCloud();
                    DownloadClient client = PluginManager.createDownloadClient();
                    if (client == null) {
                        Logger.printLog(true, TAG, "client = null");
                        return;
                    }
                    // manager.new binds the inner listener to this manager; the download is saved
                    // under the table's file name.
                    PluginDownloadListener downloadListener = manager.new PluginDownloadListener(
                        versionType, downloadUrl, table, cb, client);
                    final String name = table.getFileName();
                    DownloadClient.download(downloadUrl, client.config, name, downloadListener);
                    break;
                case 1004:
                    versionType = msg.getData().getInt("bundleKeyPluginInfoData");
                    PluginInfoTable pluginInfoTable = null;
                    if (msg.obj instanceof PluginInfoTable) {
                        pluginInfoTable = (PluginInfoTable) msg.obj;
                    }
                    if (pluginInfoTable == null) {
                        Logger.printLog(true, TAG, " pauseDownloadPluginApk() table == null");
                        return;
                    }
                    // Built the same way as in case 1003, since pausing identifies the download
                    // only by its URL.
                    if (versionType == 0) {
                        StringBuilder tempStringBuilder =
                            new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath()).append(
                                pluginInfoTable.getProductId()).append("/plugin/").append(
                                pluginInfoTable.getVersion()).append("/").append(pluginInfoTable.getFileName());
                        downloadUrl = tempStringBuilder.toString();
                    } else {
                        downloadUrl = pluginInfoTable.getPluginPath();
                    }
                    if (!UriUtils.checkUri(downloadUrl)) {
                        Logger.printError(true, TAG, "pauseDownloadPluginApk url illegal");
                        return;
                    }
                    CloudConfig.isDownloadIotCloudForBeta(pluginInfoTable.getProductId());
                    IotHostManager.getInstance().isCommercialCloud();
                    DownloadClient downloadClientTemp = PluginManager.createDownloadClient();
                    if (downloadClientTemp == null) {
                        Logger.printLog(true, TAG, "client == null");
                        return;
                    }
                    DownloadClient.pauseDownload(downloadUrl);
                    break;
                case 1005:
                    PluginInfoTable pluginInfoTableTemp = null;
                    if (msg.obj instanceof PluginInfoTable) {
                        pluginInfoTableTemp = (PluginInfoTable) msg.obj;
                    }
                    Logger.printLog(true, TAG, "stopDownloadPluginApk");
                    if (pluginInfoTableTemp == null) {
                        Logger.printLog(true, TAG, " stopDownloadPluginApk() table == null");
                        return;
                    }
                    // Unlike 1003 and 1004, the source type is read from the preference written by
                    // PluginInfoVersionCheckCallback; with no stored value the default -1 selects
                    // the plugin path.
                    int pluginType =
                        SharedPrefsHelper.getInt(BaseUtil2.getAppContext(),
                            "PluginInfo_Type" + pluginInfoTableTemp.getProductId(), -1);
                    if (pluginType == 0) {
                        StringBuilder tempStringBuilder =
                            new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath()).append(
                                pluginInfoTableTemp.getProductId()).append("/plugin/").append(
                                pluginInfoTableTemp.getVersion()).append("/").append(
                                pluginInfoTableTemp.getFileName());
                        downloadUrl = tempStringBuilder.toString();
                    } else {
                        downloadUrl = pluginInfoTableTemp.getPluginPath();
                    }
                    if (!UriUtils.checkUri(downloadUrl)) {
                        Logger.printError(true, TAG, "stopDownloadPluginApk url illegal");
                        return;
                    }
                    CloudConfig.isDownloadIotCloudForBeta(pluginInfoTableTemp.getProductId());
                    IotHostManager.getInstance().isCommercialCloud();
                    downloadClientTemp = PluginManager.createDownloadClient();
                    if (downloadClientTemp == null) {
                        Logger.printLog(true, TAG, "client == null");
                        return;
                    }
                    DownloadClient.stopDownload(downloadUrl);
                    break;
                // Sent by ProcessFailureCallback once the lookup started after a failed
                // verification reports back.
                case 1010:
                    // 允许再次获取插件版本号
                    versionCheckEnabled = true;
                    break;
                default:
                    break;
            }
        }
    }
}
