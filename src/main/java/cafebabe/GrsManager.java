/*
 * Sets up the GRS SDK with a country code and resolves service URLs through it. initGrsSdk picks
 * the country from the account or the region and stores it in internal storage. It builds or
 * updates the shared GrsBaseInfo under LOCK and initialises the SDK. The async getters query a GRS
 * service and key and report through ResultCallback12: 0 with the URL, or -1 with null. Status -3
 * or -4 triggers one forced-expiry retry. grsEnabled gates most queries; disableGrs clears it and
 * initGrsSdk sets it again. The remaining static booleans are plain flags with getters and
 * setters. resetFlags clears most of them.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * GRS
 */
public class GrsManager {
    /**
     * Plain process-wide flags. This class only reads and writes them through the accessors and
     * resetFlags.
     */
    private static boolean haFlag = false;
    private static boolean loginFlag = false;
    private static boolean resetFlag = false;
    /**
     * Serialises creation, update and reset of sGrsBaseInfo, and the grsSdkInit call that uses it.
     */
    private static final Object LOCK = new Object();
    /**
     * Created on the first successful initGrsSdk and reused after that. resetGrsInfo sets it back
     * to null so the next init builds a new one.
     */
    private static GrsBaseInfo sGrsBaseInfo;
    private static final String TAG = GrsManager.class.getSimpleName();

    private GrsManager() {
    }

    /**
     * initGrsSdk
     *
     * @param context context
     */
    public static void initGrsSdk(Context context) {
        // GRS is re-enabled before any check, so even a call with a null context or an unsupported
        // region undoes disableGrs.
        grsEnabled = true;
        if (context == null) {
            Logger.printError(true, TAG, "initGrsSdk : parameter exception");
            return;
        }
        // The account country code wins. Otherwise the domestic or global region supplies its
        // code, and any other region stops here without initialising GRS.
        String countryCode = "";
        if (CustCommUtil.hasAccountCountryCode()) {
            countryCode = CustCommUtil.getAccountCountryCode();
        } else if (CustCommUtil.isDomesticRegion() || CustCommUtil.isGlobalRegion()) {
            countryCode = CustCommUtil.getRegionCountryCode();
        } else {
            Object[] regionLog = {"initGrsSdk : current region not support and return."};
            Logger.writeToFile(TAG, Logger.joinParts(regionLog, "|"));
            Logger.printInfo(TAG, regionLog);
            return;
        }
        Object[] countryLog = {"initGrsSdk : countryCode is ", countryCode};
        Logger.writeToFile(TAG, Logger.joinParts(countryLog, "|"));
        Logger.printInfo(TAG, countryLog);
        boolean isChanged = false;
        // The chosen code is compared with the one saved by an earlier init or by saveCountryCode.
        // A difference marks isChanged and overwrites the stored value. This happens before the
        // empty check below.
        String oldCountryCode =
            DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
        if (!TextUtils.equals(countryCode, oldCountryCode)) {
            Object[] changedLog = {"initGrsSdk : query condition changed"};
            Logger.writeToFile(TAG, Logger.joinParts(changedLog, "|"));
            Logger.printInfo(TAG, changedLog);
            isChanged = true;
            DataBaseApi.setInternalStorage("current_hw_account_service_country_code", countryCode);
        }

        synchronized (LOCK) {
            if (TextUtils.isEmpty(countryCode)) {
                Logger.printError(true, TAG, "initGrsBaseInfo countryCode is empty");
                return;
            }

            // A new GrsBaseInfo takes the current code. An existing one is changed only when the
            // stored code differed. For example, if the stored code was CN and the account now
            // gives FR, the country is updated to FR before init.
            if (sGrsBaseInfo == null) {
                Object[] createLog = {"initGrsBaseInfo sGrsBaseInfo == null"};
                Logger.writeToFile(TAG, Logger.joinParts(createLog, "|"));
                Logger.printInfo(TAG, createLog);
                sGrsBaseInfo = new GrsBaseInfo();
                sGrsBaseInfo.setAppName("smarthome");
                sGrsBaseInfo.setSerCountry(countryCode);
                sGrsBaseInfo.setCountrySource("APP");
            } else {
                Object[] existLog = {"initGrsBaseInfo sGrsBaseInfo != null isChanged = ", isChanged};
                Logger.writeToFile(TAG, Logger.joinParts(existLog, "|"));
                Logger.printInfo(TAG, existLog);
                if (isChanged) {
                    sGrsBaseInfo.setSerCountry(countryCode);
                }
            }
            Object[] initLog = {"initGrsBaseInfo grsSdkInit"};
            Logger.writeToFile(TAG, Logger.joinParts(initLog, "|"));
            Logger.printInfo(TAG, initLog);
            // The SDK is initialised on every call that gets this far, including when nothing
            // changed.
            GrsApi.grsSdkInit(context, sGrsBaseInfo);
        }
    }

    /**
     * Save country information.
     *
     * @param countryCode country code
     */
    public static void saveCountryCode(String countryCode) {
        // Writes the same storage key that initGrsSdk compares against. The next init will
        // therefore see no change if it picks the same code.
        DataBaseApi.setInternalStorage("current_hw_account_service_country_code", countryCode);
    }

    /**
     * Get country information.
     *
     * @return The country code
     */
    public static String getCountryCode() {
        // Maps the region ZH to CN and returns any other region unchanged. For example, ZH gives
        // CN and DE gives DE.
        if (TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
            return "CN";
        } else {
            return CustCommUtil.getRegion();
        }
    }

    private static boolean knowledgeFlag = false;

    /**
     * get knowledge url from grs
     *
     * @param retryTimes retry times
     * @param callback callback
     */
    public static void getKnowledgeUrl(final int retryTimes, final ResultCallback12 callback) {
        Object[] accessLog = {"getKnowledgeUrlFromGrs access ..."};
        Logger.writeToFile(TAG, Logger.joinParts(accessLog, "|"));
        Logger.printInfo(TAG, accessLog);

        // While GRS is disabled, the call returns without invoking the callback.
        if (!grsEnabled) {
            Logger.printLog(true, TAG, "getKnowledgeUrlFromGrs access ... return");
            return;
        }
        GrsApi.ayncGetGrsUrl("com.huawei.configserver", "accessoryNps",
            new IQueryUrlCallBack() {
                @Override
                public void onCallBackSuccess(String result) {
                    Object[] successLog = {"getKnowledgeUrlFromGrs success"};
                    Logger.writeToFile(TAG, Logger.joinParts(successLog, "|"));
                    Logger.printInfo(TAG, successLog);
                    if (callback != null) {
                        callback.onResult(0, result);
                    }
                }

                @Override
                public void onCallBackFail(int statusCode) {
                    Logger.printLog(true, TAG, "getKnowledgeUrlFromGrs failed");
                    // Any positive retryTimes allows exactly one retry, because the retry passes
                    // 0. For example, with retryTimes 3 and status -3, GRS is force-expired and
                    // the query runs again. If that also fails, it reports -1 with null. With
                    // retries left and any status other than -3 or -4, no result is delivered.
                    if (retryTimes > 0) {
                        Object[] statusLog = {"getKnowledgeHandleCallbackFail : statusCode = ", statusCode};
                        Logger.writeToFile(TAG, Logger.joinParts(statusLog, "|"));
                        Logger.printInfo(TAG, statusLog);
                        if ((statusCode == -3) || (statusCode == -4)) {
                            Object[] failLog = {"getKnowledgeHandleCallbackFail : request server failed"};
                            Logger.writeToFile(TAG, Logger.joinParts(failLog, "|"));
                            Logger.printInfo(TAG, failLog);
                            if (retryTimes > 0) {
                                GrsApi.forceExpire();
                                getKnowledgeUrl(0, callback);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(-1, null);
                        } else {
                            Logger.printLog(true, TAG, "getKnowledgeUrlFromGrs callback error");
                        }
                    }
                }
            });
    }

    /**
     * get HA url from grs
     *
     * @param retryTimes retry times
     * @param callback callback
     */
    public static void getHaUrl(final int retryTimes, final ResultCallback12 callback) {
        Object[] accessLog = {"getHaUrlFromGrs access ..."};
        Logger.writeToFile(TAG, Logger.joinParts(accessLog, "|"));
        Logger.printInfo(TAG, accessLog);

        // Like getKnowledgeUrl, this returns without a callback while GRS is disabled. It queries
        // the hiAnalytic key of the same config service.
        if (!grsEnabled) {
            Logger.printLog(true, TAG, "getHaUrlFromGrs access ... return");
            return;
        }
        GrsApi.ayncGetGrsUrl("com.huawei.configserver", "hiAnalytic",
            new IQueryUrlCallBack() {
                @Override
                public void onCallBackSuccess(String result) {
                    Object[] successLog = {"getHaUrlFromGrs success"};
                    Logger.writeToFile(TAG, Logger.joinParts(successLog, "|"));
                    Logger.printInfo(TAG, successLog);
                    if (callback != null) {
                        callback.onResult(0, result);
                    }
                }

                @Override
                public void onCallBackFail(int statusCode) {
                    Logger.printLog(true, TAG, "getHaUrlFromGrs failed");
                    // The retry rules match getKnowledgeUrl. Only -3 or -4 leads to one retry with
                    // retryTimes 0, and other statuses with retries left give no callback.
                    if (retryTimes > 0) {
                        Object[] statusLog = {"getHaUrlHandleCallbackFail : statusCode = ", statusCode};
                        Logger.writeToFile(TAG, Logger.joinParts(statusLog, "|"));
                        Logger.printInfo(TAG, statusLog);
                        if ((statusCode == -3) || (statusCode == -4)) {
                            Object[] failLog = {"getHaUrlHandleCallbackFail : request server failed"};
                            Logger.writeToFile(TAG, Logger.joinParts(failLog, "|"));
                            Logger.printInfo(TAG, failLog);
                            if (retryTimes > 0) {
                                GrsApi.forceExpire();
                                getHaUrl(0, callback);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(-1, null);
                        } else {
                            Logger.printLog(true, TAG, "getHaUrlFromGrs callback error");
                        }
                    }
                }
            });
    }

    /**
     * get url by appId and key
     *
     * @param urlKey   url key
     * @param appId    App Name
     * @param retryTimes retry times
     * @param callback callback
     */
    public static void getUrlByServiceKey(final String urlKey, final String appId, final int retryTimes,
                                        final ResultCallback12 callback) {
        // An empty key or disabled GRS returns without invoking the callback.
        if (TextUtils.isEmpty(urlKey)) {
            Logger.printError(true, TAG, "urlKey empty");
            return;
        }
        if (!grsEnabled) {
            Logger.printLog(true, TAG, "getUrlWithServiceNameAndKey access ... return");
            return;
        }
        GrsApi.ayncGetGrsUrl("com.huawei.cloud.smarthome", urlKey, new IQueryUrlCallBack() {
            @Override
            public void onCallBackSuccess(String result) {
                Object[] successLog = {"load gr url success"};
                Logger.writeToFile(TAG, Logger.joinParts(successLog, "|"));
                Logger.printInfo(TAG, successLog);
                if (callback != null) {
                    callback.onResult(0, result);
                }
            }

            @Override
            public void onCallBackFail(int statusCode) {
                Logger.printLog(true, TAG, "load gr url failed");
                if (retryTimes > 0) {
                    Object[] statusLog = {"handleCallbackFail : statusCode = ", statusCode};
                    Logger.writeToFile(TAG, Logger.joinParts(statusLog, "|"));
                    Logger.printInfo(TAG, statusLog);
                    // Unlike the knowledge and HA getters, a status other than -3 or -4 reports -1
                    // at once, even with retries left. A -3 or -4 failure retries once with
                    // retryTimes 0, whose failure then reports -1.
                    if ((statusCode == -3) || (statusCode == -4)) {
                        Object[] failLog = {"handleCallbackFail : request server failed"};
                        Logger.writeToFile(TAG, Logger.joinParts(failLog, "|"));
                        Logger.printInfo(TAG, failLog);
                        if (retryTimes > 0) {
                            GrsApi.forceExpire();
                            getUrlByServiceKey(urlKey, appId, 0, callback);
                        }
                    } else if (callback != null) {
                        callback.onResult(-1, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(-1, null);
                    } else {
                        Logger.printLog(true, TAG, "onCallBackFail callback error");
                    }
                }
            }
        });
    }

    /**
     * get cloud URL
     *
     * @return cloud URL
     */
    public static String getCloudUrl() {
        // Returns an empty string while GRS is disabled.
        if (!grsEnabled) {
            Logger.printLog(true, TAG, "getUrlWithServiceNameAndKey access ... return");
            return "";
        }
        // Only the global region resolves the cloud URL synchronously through GRS. Every other
        // region takes the host from IotHostManager.
        if (CustCommUtil.isGlobalRegion() && !TextUtils.isEmpty("commercialCloudUrl")) {
            return GrsApi.synGetGrsUrl("com.huawei.cloud.smarthome", "commercialCloudUrl");
        }
        return IotHostManager.getInstance().getCloudHostServer();
    }

    /**
     * get App Upgrade URL
     *
     * @param appUpgradeKey upgrade parameter key
     * @param retryTimes retry times
     * @param callback callback
     */
    public static void getAppUpgradeUrl(final String appUpgradeKey, final int retryTimes,
        final ResultCallback12 callback) {
        // This getter runs whether or not disableGrs was called. Its failure handling matches
        // getUrlByServiceKey: one retry on -3 or -4, otherwise -1 with null.
        Object[] startLog = {"start loading grs app upgrade url and value..."};
        Logger.writeToFile(TAG, Logger.joinParts(startLog, "|"));
        Logger.printInfo(TAG, startLog);
        GrsApi.ayncGetGrsUrl("com.huawei.oversea.smarthome.appUpdate", appUpgradeKey, new IQueryUrlCallBack() {
            @Override
            public void onCallBackSuccess(String result) {
                Object[] successLog = {"load grs app upgrade url success"};
                Logger.writeToFile(TAG, Logger.joinParts(successLog, "|"));
                Logger.printInfo(TAG, successLog);
                if (callback != null) {
                    callback.onResult(0, result);
                }
            }

            @Override
            public void onCallBackFail(int statusCode) {
                Logger.printLog(true, TAG, "load grs app upgrade url failed");
                if (retryTimes > 0) {
                    Object[] statusLog = {"handleGetUpgradeUrlCallbackFail : statusCode = ", statusCode};
                    Logger.writeToFile(TAG, Logger.joinParts(statusLog, "|"));
                    Logger.printInfo(TAG, statusLog);
                    if ((statusCode == -3) || (statusCode == -4)) {
                        Object[] failLog = {"handleGetUpgradeUrlCallbackFail : request server failed"};
                        Logger.writeToFile(TAG, Logger.joinParts(failLog, "|"));
                        Logger.printInfo(TAG, failLog);
                        if (retryTimes > 0) {
                            GrsApi.forceExpire();
                            getAppUpgradeUrl(appUpgradeKey, 0, callback);
                        }
                    } else if (callback != null) {
                        callback.onResult(-1, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(-1, null);
                    } else {
                        Logger.printLog(true, TAG, "onCallBackFail callback error");
                    }
                }
            }
        });
    }

    /**
     * is cloud host url
     *
     * @param temp temp
     * @return true or false
     */
    public static boolean isCloudHostUrl(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return false;
        }
        // True when the text contains any one of the three cloud host names from UriConstants.
        // Null or empty text gives false.
        return (temp.contains(UriConstants.getWuhanAppCloudHostName())
            || temp.contains(UriConstants.getIftttAppCloudHostName())
            || temp.contains(UriConstants.getTerminalAppCloudHostName()));
    }

    /**
     * whether the url contains the given cloud host
     *
     * @param temp temp
     * @param tempHost tempHost
     * @return true or false
     */
    public static boolean isSameCloudHost(String temp, String tempHost) {
        if (TextUtils.isEmpty(temp) || TextUtils.isEmpty(tempHost)) {
            return false;
        }
        // Outside the global region, a plain substring match is enough.
        if (!CustCommUtil.isGlobalRegion() && temp.contains(tempHost)) {
            return true;
        }
        // On the commercial cloud, the first 8 characters of tempHost are dropped before matching.
        // For example, tempHost "0123456789.example" gives "89.example", which is then searched
        // for in temp. Hosts of 8 characters or fewer never match here.
        if (IotHostManager.getInstance().isCommercialCloud() && tempHost.length() > 8
            && temp.contains(tempHost.substring(8))) {
            return true;
        }
        return false;
    }

    public static boolean getKnowledgeFlag() {
        return knowledgeFlag;
    }

    public static void setKnowledgeFlag(boolean knowledgeFlag) {
        GrsManager.knowledgeFlag = knowledgeFlag;
    }

    public static boolean getHaFlag() {
        return haFlag;
    }

    public static void setHaFlag(boolean haFlag) {
        GrsManager.haFlag = haFlag;
    }

    private static boolean upgradeFlag = false;

    public static boolean getUpgradeFlag() {
        return upgradeFlag;
    }

    public static void setUpgradeFlag(boolean upgradeFlag) {
        GrsManager.upgradeFlag = upgradeFlag;
    }

    public static boolean getLoginFlag() {
        return loginFlag;
    }

    public static void setLoginFlag(boolean loginFlag) {
        GrsManager.loginFlag = loginFlag;
    }

    private static boolean cloudFlag = false;

    public static boolean getCloudFlag() {
        return cloudFlag;
    }

    public static void setCloudFlag(boolean cloudFlag) {
        GrsManager.cloudFlag = cloudFlag;
    }

    private static boolean analyticsFlag = false;

    public static boolean getAnalyticsFlag() {
        return analyticsFlag;
    }

    public static void setAnalyticsFlag(boolean analyticsFlag) {
        GrsManager.analyticsFlag = analyticsFlag;
    }

    public static boolean getResetFlag() {
        return resetFlag;
    }

    public static void startMainActivity() {
        Intent intent = new Intent();
        // The activity is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required. CLEAR_TOP drops activities above an existing MainActivity.
        intent.setClassName(BaseUtil2.getAppContext(),
            "com.huawei.smarthome.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseUtil2.getAppContext().startActivity(intent);
    }

    /**
     * reset grs info
     */
    public static void resetGrsInfo() {
        // Clearing the base info under LOCK makes the next initGrsSdk build it from scratch.
        // forceExpire is then called on GRS.
        synchronized (LOCK) {
            sGrsBaseInfo = null;
        }
        GrsApi.forceExpire();
    }

    public static void resetFlags() {
        // Clears the upgrade, knowledge, HA, login and reset flags. cloudFlag and analyticsFlag
        // keep their values.
        upgradeFlag = false;
        knowledgeFlag = false;
        haFlag = false;
        loginFlag = false;
        resetFlag = false;
    }

    /**
     * Starts true. disableGrs clears it, and initGrsSdk sets it again.
     */
    private static boolean grsEnabled = true;

    public static void disableGrs() {
        grsEnabled = false;
    }
}
