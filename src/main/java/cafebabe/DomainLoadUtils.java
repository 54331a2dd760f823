/*
 * Static helpers for app start-up: region-dependent loading of service domains, white-list flag
 * upkeep, database copying, root and lock-screen checks, and an upgrade-address lookup. Each GRS
 * loader follows the same steps. It returns early in the global region, or when its manager's
 * download state is 1003 or 1005. Otherwise it marks 1003, issues an asynchronous request, and in
 * the callback sets 1005 on success or 1004 on failure, so a failed load can be retried while a
 * running or finished one is skipped. Results are kept under DataBaseApi internal-storage keys,
 * which isGooglePlayDisabled later reads back.
 */
package cafebabe;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.utils.SkytoneDatabaseUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DomainLoadUtils {
    static final String TAG = DomainLoadUtils.class.getSimpleName();

    /**
     * Paths whose existence alone makes isRoot report true.
     */
    private static String suPathSystemBin = "/system/bin/su";
    private static String suPathXbin = "/system/xbin/su";

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private DomainLoadUtils() {
    }

    /**
     * 写日志：以"|"拼接后记录，并同时打印
     */
    private static void writeLog(String tag, Object... parts) {
        // The recorded log gets one "|"-joined string, while the printed log receives the parts
        // unjoined.
        Logger.recordLog(tag, Logger.join(parts, "|"));
        Logger.printInfo(tag, parts);
    }

    /**
     * 根据调试模式清除白名单缓存并更新设备白名单标记
     *
     * @param versionInfo 版本信息
     */
    public static void updateDeviceWhiteList(String versionInfo) {
        // With a null versionInfo, the debug branch writes "false" and the second block is
        // skipped, so the flag stays "false". In non-debug mode the second block then writes
        // "true". A non-null versionInfo in debug mode changes nothing.
        if (versionInfo == null) {
            if (!DebugUtil.isDebug(BaseUtil2.getAppContext())) {
                DebugUtil.clearWhiteListCache();
            } else {
                DataBaseApi.setInternalStorage("device_white_list_flag", "false");
            }
        }
        if (!DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            //非debug模式下清除之前的白名单缓存，并置白名单标记
            DebugUtil.clearWhiteListCache();//清除之前的白名单缓存
            DataBaseApi.setInternalStorage("device_white_list_flag", "true");
        }
    }

    /**
     * 需要时拷贝数据库
     */
    public static void copyDatabaseIfNeeded(Context context) {
        // A null context makes this a no-op.
        if (context == null) {
            return;
        }

        // Copying happens only when SkytoneDatabaseUtils reports it is needed, so repeated calls
        // do not recopy.
        if (SkytoneDatabaseUtils.isNeedCopyDb(context)) {
            SkytoneDatabaseUtils.getInstance(context).copyDataBase();
        }
    }

    /**
     * 清除保存的hilink信息
     */
    public static void clearHilinkInfo(Context context) {
        if (context == null) {
            return;
        }

        // The context only gates the call; clearing is done by storing an empty string rather than
        // removing the key.
        DataBaseApi.setInternalStorage("cur_hilink_info", "");
    }

    /**
     * 更新区域相关域名
     */
    public static void refreshRegionDomains() {
        if (!CustCommUtil.isGlobalRegion()) {
            DeviceConfigManager.loadDefaultWhiteList();
        } else {
            DeviceConfigManager.loadGlobalMainHelp();
        }

        DeviceConfigManager.loadLocalDeviceListForOther(!CustCommUtil.isGlobalRegion());
    }

    /**
     * root检测
     *
     * @return true : 此手机有root权限
     */
    public static boolean isRoot() {
        // A failed property lookup yields "", which never equals "0", so detection then rests only
        // on the two su files.
        return "0".equals(getSecureProperty()) || new File(suPathSystemBin).exists() || new File(suPathXbin).exists();
    }

    /**
     * 获取系统属性ro.secure配置
     *
     * @return ro.secure，对应值0 非用户模式，其他 用户模式
     */
    private static String getSecureProperty() {
        Class<?> hwPropertyClass = null;
        String hw = "";
        try {
            // SystemProperties is not in the public SDK, so its static get method is reached by
            // reflection; the receiver passed to invoke is ignored for a static method.
            hwPropertyClass = Class.forName("android.os.SystemProperties");
            Method method = hwPropertyClass.getDeclaredMethod("get", String.class);
            Object obj = method.invoke(hwPropertyClass, "ro.secure");
            // A non-String or null result leaves hw as "", the same value returned after any
            // caught exception.
            if (obj instanceof String) {
                hw = (String) obj;
            }
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "getProductConfig, ClassNotFoundException.");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "getProductConfig NoSuchMethodException.");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "getProductConfig IllegalArgumentException.");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "getProductConfig IllegalAccessException.");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "getProductConfig InvocationTargetException.");
        }
        return hw;
    }

    /**
     * 检查手机是否有锁屏口令
     *
     * @return true : 有锁屏口令
     */
    public static boolean isDeviceSecured() {
        KeyguardManager kgm = (KeyguardManager) BaseUtil2.getAppContext().getSystemService(Context.KEYGUARD_SERVICE);
        // The API level decides which KeyguardManager query is used: isDeviceSecure from M onward,
        // isKeyguardSecure before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return kgm.isDeviceSecure();
        } else {
            return kgm.isKeyguardSecure();
        }
    }

    /**
     * 从grs加载知识库域名
     */
    public static void loadKnowledgeDomainsFromGrs() {
        writeLog(TAG, "loadKnowledgeDomainFromGrs access");
        // isNotGlobalRegion is negated, so this returns only when the region is global.
        if (!CustRegionChecks.isNotGlobalRegion()) {
            writeLog(TAG, "loadKnowledgeDomainFromGrs global region do not load knowledge domains");
            return;
        }

        // 下载状态：1003 下载中，1005 已下载，1004 下载失败
        int downloadState = KnowledgeDomainManager.getInstance().mDownloadState;
        // Only 1003 and 1005 block; 1004 or any other value lets a new request start.
        if (downloadState == 1003 || downloadState == 1005) {
            writeLog(TAG, "loadKnowledgeDomainFromGrs downloading or downloaded, slow down...");
            return;
        }

        // The state is set before the request so a second call made while this one is pending
        // returns at the check above.
        KnowledgeDomainManager.getInstance().mDownloadState = 1003;
        writeLog(TAG, "loadKnowledgeDomainFromGrs begin...");
        GrsManager.getKnowledgeUrl(1, new ResultCallback12() {
            @Override
            public void onResult(int errorCode, @Nullable Object obj) {
                writeLog(TAG, "loadKnowledgeDomainFromGrs result errorCode is ", errorCode);
                // A nonzero error code marks failure without reading obj.
                if (errorCode != 0) {
                    KnowledgeDomainManager.getInstance().mDownloadState = 1004;
                    return;
                }
                // A null or non-String result also counts as failure (1004), and nothing is
                // stored.
                if (obj instanceof String) {
                    DataBaseApi.setInternalStorage("grs_host_knowledge_url", (String) obj);
                    KnowledgeDomainManager.getInstance().mDownloadState = 1005;
                } else {
                    KnowledgeDomainManager.getInstance().mDownloadState = 1004;
                }
            }
        });
    }

    /**
     * 从grs获取ha 域名
     */
    public static void loadHaDomainFromGrs() {
        writeLog(TAG, "loadHaDomainFromGrs access");
        if (!CustRegionChecks.isNotGlobalRegion()) {
            writeLog(TAG, "loadHaDomainFromGrs global region do not load hi domains");
            return;
        }

        // Same state rules as the knowledge-domain loader, but tracked on HaDomainManager, so the
        // two loads proceed independently.
        int downloadState = HaDomainManager.getInstance().mDownloadState;
        if (downloadState == 1003 || downloadState == 1005) {
            writeLog(TAG, "loadHaDomainFromGrs downloading or downloaded, slow down...");
            return;
        }

        HaDomainManager.getInstance().mDownloadState = 1003;
        writeLog(TAG, "loadHaDomainFromGrs begin...");
        GrsManager.getHaUrl(1, new ResultCallback12() {
            @Override
            public void onResult(int errorCode, @Nullable Object obj) {
                writeLog(TAG, "loadHaDomainFromGrs result errorCode is ", errorCode);
                if (errorCode != 0) {
                    HaDomainManager.getInstance().mDownloadState = 1004;
                    return;
                }
                if (obj instanceof String) {
                    writeLog(TAG, "loadHaDomainFromGrs success");
                    // The URL is handed to analytics collection and saved before the state becomes
                    // 1005.
                    DeviceAnalyticsUtil.setCollectUrl((String) obj);
                    HaDomainManager.getInstance().saveHaUrl(BaseUtil2.getAppContext(), (String) obj);
                    HaDomainManager.getInstance().mDownloadState = 1005;
                } else {
                    HaDomainManager.getInstance().mDownloadState = 1004;
                }
            }
        });
    }

    /**
     * 从grs和cloud获取域名
     */
    public static void loadDomainsFromGrsAndCloud() {
        writeLog(TAG, "load domains from grs and cloud access");
        if (!CustRegionChecks.isNotGlobalRegion()) {
            Logger.printLog(true, TAG, "global region do not load domains");
            return;
        }

        // Here the state lives in DomainConfig and is read through its getter rather than a field.
        int downloadState = DomainConfig.getInstance().getDownloadState();
        if (downloadState == 1003 || downloadState == 1005) {
            Logger.printLog(true, TAG, "domains is downloading or downloaded, slow down...");
            return;
        }

        DomainConfig.getInstance().setDownloadState(1003);
        writeLog(TAG, "loadDomainsFromGrsAndCloud begin...");
        GrsManager.getUrlByServiceKey("commercialCloudUrl", CustCommUtil.getGrsServiceName(), 1,
            new ResultCallback12() {
                @Override
                public void onResult(int errorCode, @Nullable Object resultObj) {
                    writeLog(TAG, "loadDomainsFromGrsAndCloud result errorCode is ", errorCode);
                    if (errorCode != 0) {
                        DomainConfig.getInstance().setDownloadState(1004);
                        return;
                    }
                    if (resultObj instanceof String) {
                        String commercialCloudDomain = (String) resultObj;
                        // The server URL is always stored. The domain-table entry is written only
                        // while the host index is 0.
                        DataBaseApi.setInternalStorage("grs_host_server_url", commercialCloudDomain);
                        if (IotHostManager.getInstance().getHostIndex() == 0) {
                            DomainTableManager.setInternalStorage("domain_ailife_smarthome_commercial",
                                commercialCloudDomain);
                        }
                        // The state is left at 1003 here; loadDomainsFromCloud's callback sets the
                        // final 1005 or 1004.
                        loadDomainsFromCloud();
                    } else {
                        DomainConfig.getInstance().setDownloadState(1004);
                    }
                }
            });
    }

    /**
     * 从云端下载域名配置
     */
    private static void loadDomainsFromCloud() {
        writeLog(TAG, "loadDomainsFromCloud downloadDomains bengin...");
        DeviceConfigManager.downloadDomains("ailife", "201910",
            new ResultCallback12() {
                @Override
                public void onResult(int errorCode, @Nullable Object obj) {
                    writeLog(TAG, "loadDomainsFromCloud downloadDomains result errorCode is ", errorCode);
                    if (errorCode == 0) {
                        // Only when the init state is 1001 are hosts re-initialised and the
                        // "domain_refreshded" event posted; in every success case the state still
                        // becomes 1005.
                        int initState = DomainConfig.getInstance().getInitState();
                        if (initState == 1001) {
                            IotHostManager.getInstance().init();
                            EventBus.post(new EventBus.Event2("domain_refreshded"));
                        }
                        DomainConfig.getInstance().setDownloadState(1005);
                    } else {
                        DomainConfig.getInstance().setDownloadState(1004);
                    }
                }
            });
    }

    /**
     * 从grs获取海外升级下载地址，并据此更新Google Play可用标记
     */
    public static void loadOverseaUpgradeFromGrs() {
        // There is no region check or download state here, so each call issues a new request.
        GrsManager.getAppUpgradeUrl("downloadUrl", 1, new ResultCallback12() {
            @Override
            public void onResult(int errorCode, @Nullable Object obj) {
                writeLog(TAG, "loadOverseaUpgradeFromGrs result errorCode is ", errorCode);
                // A failed request leaves the store treated as enabled by writing "true".
                if (errorCode != 0) {
                    DataBaseApi.setInternalStorage("isGooglePlayEnable", "true");
                    writeLog(TAG, "isGooglePlayEnable: ", "true");
                    return;
                }
                if (obj instanceof String) {
                    String downUrl = (String) obj;
                    // An empty URL is treated like a failure and writes "true".
                    if (downUrl == null || TextUtils.isEmpty(downUrl)) {
                        Logger.printLog(true, TAG, "handleOverseaUpgradeGrsData() downUrl is null or empty");
                        DataBaseApi.setInternalStorage("isGooglePlayEnable", "true");
                        writeLog(TAG, "isGooglePlayEnable: ", "true");
                        return;
                    }
                    DataBaseApi.setInternalStorage("isGooglePlayEnable", "false");
                    writeLog(TAG, "isGooglePlayEnable: ", "false");
                    // versionName is the last path segment. "a/b/app.apk" gives "app.apk".
                    // Trailing empty parts are dropped by split, so "a/b/" gives "b". A string
                    // made only of slashes gives an empty array and stores "".
                    String[] urls = downUrl.split("/");
                    DataBaseApi.setInternalStorage("versionName",
                        urls.length == 0 ? "" : urls[urls.length - 1]);
                    // The new-version flag is only ever set to "true" here; when the other package
                    // is installed it is left unchanged.
                    if (!isOtherLocalVersionInstalled()) {
                        DeviceUpgradeHelper.setDeviceHasNewVersion("true");
                    }
                }
            }
        });
    }

    /**
     * 检查是否安装了本地其他版本
     *
     * @return true : 已安装
     */
    public static boolean isOtherLocalVersionInstalled() {
        PackageChecker packageChecker = PackageChecker.getInstance();
        boolean isInstallOtherLocalVersion = false;
        // Only a return value of 1 counts as installed; any other value leaves the result false.
        if (packageChecker.checkPackageInstalled("com.huawei.smarthome") == 1) {
            isInstallOtherLocalVersion = true;
        }
        writeLog(TAG, "checkOtherLocalVersion() isInstallOtherLocalVersion: ", isInstallOtherLocalVersion);
        return isInstallOtherLocalVersion;
    }

    /**
     * 判断Google Play是否被禁用
     *
     * @return Google Play是否被禁用
     */
    public static boolean isGooglePlayDisabled() {
        // The key holds an enable flag, so the result is its negation. A stored "false" returns
        // true, while "true", a missing value or anything else returns false.
        String isGooglePlayDisabled = DataBaseApi.getInternalStorage("isGooglePlayEnable");
        if (TextUtils.equals(isGooglePlayDisabled, "false")) {
            return true;
        }
        return false;
    }
}
