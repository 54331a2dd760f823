/*
 * Keeps the locally stored device catalogue, feed rules, domain table and per-product
 * configuration in step with bundled assets and cloud downloads. loadDefaultWhiteList is the entry
 * point. It resets cached versions when the UI language changes and seeds the database from a
 * bundled asset when no list version is stored. It then asks the cloud for the current list
 * version through downloadConfigVersion. That reply may trigger a full list download and always
 * ends in updateKeepDeviceConfig, which either requests per-product version info or re-matches
 * stored version rows; VersionInfoCallback, SmallVersionCallback and DeviceProfileCallback handle
 * the per-product replies. State is shared through DataBaseApi internal storage keys such as
 * DeviceInfoListVersionCode and DeviceInfoDownloadFlag, and every list written with insertDevice
 * first passes through appendRouterEntity.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConfigManager {
    /**
     * flipCounter and flopCounter are only ever set to the other plus an odd constant, mod 128, so
     * flipCounter stays even and flopCounter odd; their parity is read in loadDefaultWhiteList and
     * loadLocalProfile.
     */
    private static int flipCounter;
    private static int flopCounter = 1;
    /**
     * Byte table that decodeString walks as running deltas; loadDefaultWhiteList also takes the
     * decodeString seeds from one of its entries.
     */
    private static final byte[] decodeKey = {46, -85, -87, -69, 19, -2, 1, -12, 10, 7, -20, 14, -10, 14, -6, 15, -19, 7, -1};
    private static int spareCount = 75;
    /**
     * Log tag shared with the callback classes and the anonymous callbacks below, which refer to
     * it as DeviceConfigManager.TAG.
     */
    static final String TAG = DeviceConfigManager.class.getSimpleName();
    /**
     * Cached result of the reflective lookup in loadGlobalMainHelp; while it is 0 the lookup is
     * tried again on each call.
     */
    private static long appVersionCode = 0;

    /**
     * Private constructor: all members are static, so no instance is created.
     */
    private DeviceConfigManager() {
    }

    /**
     * Resets the cached device data when the language changed, loads the bundled device list
     * when no list version is stored and then checks the cloud for a newer version.
     */
    public static synchronized void loadDefaultWhiteList() {
        flopCounter = (flipCounter + 59) % 128;
        Logger.printLog(true, TAG, "loadDefaultWhiteList access");
        // The same seed is passed as length, offset and value, so the key read here is the same
        // string written by the two setInternalStorage calls below; all three sites must keep the
        // same seed.
        byte languageKeySeed = (byte) (decodeKey[6] - 1);
        // besefStr holds the language stored when the cached data was last written; empty means no
        // language has been stored yet.
        String besefStr = DataBaseApi.getInternalStorage(decodeString(languageKeySeed, languageKeySeed, languageKeySeed));
        String currentLanguage = LocaleUtil.getCurrentLanguage();
        boolean isLanguageEmpty = TextUtils.isEmpty(besefStr);
        if (!isLanguageEmpty) {
            flipCounter = (flopCounter + 121) % 128;
            // A different language invalidates the cached device data. The list version is set to
            // "101" rather than cleared, so the bundled asset is not reloaded below and the cloud
            // check compares against 101.
            if (!TextUtils.equals(besefStr, currentLanguage)) {
                DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
                // Empty feed and white list versions plus cleared version tables leave no version
                // data cached for the old language.
                DataBaseApi.setInternalStorage("feed_info_version_code", "");
                DataBaseApi.setInternalStorage("white_list_version", "");
                new DeviceVersionInfoDataTableManager().clear();
                DeviceVersionDao.deleteAllDeviceVersions();
                Logger.printLog(true, TAG, " dealLanguageChanged set config language = ", currentLanguage);
                byte changedKeySeed = (byte) (decodeKey[6] - 1);
                DataBaseApi.setInternalStorage(decodeString(changedKeySeed, changedKeySeed, changedKeySeed), currentLanguage);
            }
        } else {
            Logger.printLog(true, TAG, " dealLanguageChanged init config language = ", currentLanguage);
            byte initKeySeed = (byte) (decodeKey[6] - 1);
            DataBaseApi.setInternalStorage(decodeString(initKeySeed, initKeySeed, initKeySeed), currentLanguage);
        }
        String versionCode = DataBaseApi.getInternalStorage("DeviceInfoListVersionCode");
        Logger.printLog(true, TAG, "local global version is \uff1a", versionCode);
        boolean isVersionEmpty = TextUtils.isEmpty(versionCode);
        // An empty list version means nothing was ever stored or it was wiped; only then is the
        // bundled asset loaded and the feed rules seeded.
        if (isVersionEmpty) {
            Logger.printLog(true, TAG, "load local config file");
            InputStream inputStream = null;
            try {
                // The asset name depends on build and region, see getLocalMainHelpFileName.
                String fileName = getLocalMainHelpFileName();
                AssetManager assets = BaseUtil2.getAppContext().getAssets();
                try {
                    // The stream comes from a reflective static call given the AssetManager and
                    // the file name.
                    inputStream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                            .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, fileName);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause lets an IOException reach the IOException handler below
                    // and anything else the Throwable handler.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The buffer is sized by available() and filled by a single read, so the whole
                // asset is expected to be readable at once.
                byte[] buffer = new byte[inputStream.available()];
                if (inputStream.read(buffer) != -1) {
                    // The asset is parsed as a JSON array of MainHelpEntity; a null or empty
                    // result leaves insertDevice false and stores no version, so the next call
                    // tries the asset again.
                    List parseArray = JsonUtil2.parseArray(new String(buffer, "UTF-8"), MainHelpEntity.class);
                    boolean insertDevice = false;
                    if (parseArray != null && !parseArray.isEmpty()) {
                        flipCounter = (flopCounter + 55) % 128;
                        appendRouterEntity(parseArray);
                        insertDevice = HomeDataBaseApi.insertDevice(parseArray, false);
                    }
                    if (insertDevice) {
                        flopCounter = (flipCounter + 121) % 128;
                        // The local variable is updated as well, so isVersionLoaded below turns
                        // true and the new-install event fires in this same call.
                        versionCode = Integer.valueOf(101).toString();
                        DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", versionCode);
                    }
                }
                // A failing close is only logged and does not undo the insert or the stored
                // version.
                if (inputStream != null) {
                    try {
                        flopCounter = (flipCounter + 9) % 128;
                        inputStream.close();
                    } catch (IOException unused) {
                        Logger.printError(true, TAG, "inputStream IOException error");
                    }
                }
            } catch (IOException unused2) {
                Logger.printError(true, TAG, "IOException");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                        Logger.printError(true, TAG, "inputStream IOException error");
                    }
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused4) {
                        Logger.printError(true, TAG, "inputStream IOException error");
                    }
                }
                throw sneakyThrow(th);
            }
            // Feed rules are seeded only on the empty-version path, also when the device list
            // asset failed with an IOException.
            loadDefaultFeedRuleList();
        }
        // Initialized is set whenever a list version exists, whether stored earlier or written
        // just above.
        boolean isVersionLoaded = !TextUtils.isEmpty(versionCode);
        if (isVersionLoaded) {
            flopCounter = (flipCounter + 115) % 128;
            CommonLibUtil.setInitialized();
        }
        // The success event is for a fresh install only: the version was empty on entry and is set
        // now. Example: an entry version "" and a successful insert give "101", so
        // device_list_load_success is posted.
        if (isVersionEmpty) {
            int counter = flopCounter + 89;
            flipCounter = counter % 128;
            if (counter % 2 != 0) {
                // Unreachable guard: flopCounter always stays odd.
                ((DeviceConfigManager) null).hashCode();
            }
            if (isVersionLoaded) {
                Logger.debug(true, TAG, "Home&&Mbb:new install, device list load success");
                EventBus.post(new EventBus.Event2("device_list_load_success"));
            }
        }
        // Runs on every call with the local version, which may still be empty; an empty value
        // always counts as older than the cloud version.
        downloadConfigVersion(versionCode);
        CommControl commControl = CommControl.getInstance();
        // The lottery query result is only logged.
        ResultCallback20 lotteryCallback = new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String s, @Nullable Object obj) {
                Logger.printLog(true, DeviceConfigManager.TAG, " downloadLotteryConfig errCode = ", errCode);
            }
        };
        // The query runs on a background executor and does not touch the device list state above.
        BackgroundExecutor.execute(new LotteryInfoQueryTask(commControl, lotteryCallback, 3));
        flipCounter = (flopCounter + 17) % 128;
    }

    /**
     * Obtaining the Local Device List File
     *
     * @return Local Device List File
     */
    public static String getLocalMainHelpFileName() {
        // Checks run in order, so an oversea cloud build wins over the global region, which wins
        // over the MY region; anything else uses main_help.json.
        if (CustCommUtil.isOverseaCloudVersion()) {
            return "main_help_oversea_cloud.json";
        }
        if (CustCommUtil.isGlobalRegion()) {
            return "main_help_global.json";
        }
        if ("MY".equals(CustCommUtil.getRegion())) {
            return "main_help_my.json";
        }
        return "main_help.json";
    }

    /**
     * Loads the bundled default feed rules when no feed version is stored.
     */
    private static synchronized void loadDefaultFeedRuleList() {
        // The feed version is stored as a JSON object string; empty means no feed rules were
        // seeded yet.
        String feedVersionCode = DataBaseApi.getInternalStorage("feed_info_version_code");
        Logger.printLog(true, TAG, "loadDefaultFeedRuleList local global feed version：", feedVersionCode);
        if (TextUtils.isEmpty(feedVersionCode)) {
            Logger.printLog(true, TAG, "loadDefaultFeedRuleList load local feed config file");
            ByteArrayOutputStream outStream = null;
            InputStream inputStream = null;
            try {
                inputStream = BaseUtil2.getAppContext().getAssets().open("feed.json");
                outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads the asset in 4096-byte chunks until read returns 0 or -1, so unlike the
                // device list loads it does not depend on available().
                while (true) {
                    int read = inputStream.read(buffer, 0, 4096);
                    if (read <= 0) {
                        break;
                    }
                    outStream.write(buffer, 0, read);
                }
                String readAsset = new String(outStream.toByteArray(), "UTF-8");
                if (!TextUtils.isEmpty(readAsset)) {
                    boolean insertFeedData;
                    if (TextUtils.isEmpty(readAsset)) {
                        Logger.printLog(true, TAG, "insertFeedData data error");
                        insertFeedData = false;
                    } else {
                        Logger.printLog(true, TAG, "insertFeedData data parse");
                        // Parsed rules are inserted under the "global" key; the result says
                        // whether the insert succeeded.
                        insertFeedData = FeedDataTableDao.insertFeedData("global", JsonUtil2.parseArray(readAsset, FeedInfo.class));
                    }
                    Logger.printLog(true, TAG, "loadDefaultFeedRuleLists feed insert to db, isDataInserted = ", Boolean.valueOf(insertFeedData));
                    if (insertFeedData) {
                        Logger.printLog(true, TAG, "loadDefaultGlobalFeedRuleLis insert success refresh feed version");
                        // Storing {"global":0} marks the bundled rules as seeded so later calls
                        // skip the asset; JSONObject.put is declared to throw the JSONException
                        // handled below.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("global", 0);
                        DataBaseApi.setInternalStorage("feed_info_version_code", jsonObject.toString());
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused) {
                        Logger.printError(true, TAG, "load IOException error");
                    }
                }
                CommonUtils3.closeQuietly(TAG, new Closeable[]{outStream});
            } catch (JSONException unused2) {
                Logger.printError(true, TAG, "JSONException");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                        Logger.printError(true, TAG, "load IOException error");
                    }
                }
                CommonUtils3.closeQuietly(TAG, new Closeable[]{outStream});
            } catch (IOException unused4) {
                Logger.printError(true, TAG, "IOException");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused5) {
                        Logger.printError(true, TAG, "load IOException error");
                    }
                }
                CommonUtils3.closeQuietly(TAG, new Closeable[]{outStream});
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused6) {
                        Logger.printError(true, TAG, "load IOException error");
                    }
                }
                CommonUtils3.closeQuietly(TAG, new Closeable[]{outStream});
                throw th;
            }
        }
    }

    /**
     * Delivering Global Big-Version Device Lists
     */
    public static synchronized void loadGlobalMainHelp() {
        // Separate version key for the global list; it holds the app version value the global
        // asset was last loaded for.
        String globalDeviceListVersionCode = DataBaseApi.getInternalStorage("DeviceInfoListVersionCodeGlobal");
        // parseVersionCode turns null or non-numeric text into 0, so a missing value loses the
        // comparison below whenever the app value is positive.
        long oldVersionCode = parseVersionCode(globalDeviceListVersionCode);
        Object[] oldVersionArgs = {"local oversea big version is ", oldVersionCode};
        Logger.writeLogFile(TAG, Logger.joinArgs(oldVersionArgs, "|"));
        Logger.logInfo(TAG, oldVersionArgs);
        // The lookup runs only while the cache is 0; with a null context it stays 0 and no refresh
        // happens, since 0 < 0 is false.
        if (appVersionCode == 0) {
            Context context = BaseUtil2.getAppContext();
            if (context != null) {
                String packageName = context.getPackageName();
                long versionCode;
                try {
                    // Reflective static call given the context and package name; its Long result
                    // is cached in appVersionCode.
                    versionCode = (Long) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0441", Context.class, String.class).invoke(null, context, packageName);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(th);
                }
                appVersionCode = versionCode;
            }
        }
        long j = appVersionCode;
        Object[] currentVersionArgs = {"currentAppVersionCode is ", j};
        Logger.writeLogFile(TAG, Logger.joinArgs(currentVersionArgs, "|"));
        Logger.logInfo(TAG, currentVersionArgs);
        // The global asset is reloaded only when the app value grew since the last load. Example:
        // stored "1200" and app 1300 reload it; stored "1300" and app 1300 skip it.
        if (oldVersionCode < j) {
            Object[] refreshArgs = {"currentAppVersionCode is bigger and refresh mainHelp "};
            Logger.writeLogFile(TAG, Logger.joinArgs(refreshArgs, "|"));
            Logger.logInfo(TAG, refreshArgs);
            InputStream inputStream = null;
            try {
                inputStream = BaseUtil2.getAppContext().getAssets().open("main_help_global.json");
                byte[] buffer = new byte[inputStream.available()];
                if (inputStream.read(buffer) != -1) {
                    List parseArray = JsonUtil2.parseArray(new String(buffer, "UTF-8"), MainHelpEntity.class);
                    boolean refreshDatabase = false;
                    if (parseArray != null && !parseArray.isEmpty()) {
                        appendRouterEntity(parseArray);
                        refreshDatabase = HomeDataBaseApi.insertDevice(parseArray, false);
                    }
                    if (refreshDatabase) {
                        Logger.printLog(true, TAG, "init data success");
                        // The app value becomes the stored global version, so the asset is not
                        // loaded again until it rises; the download flag and refresh event are set
                        // only after the insert succeeded.
                        DataBaseApi.setInternalStorage("DeviceInfoListVersionCodeGlobal", String.valueOf(j));
                        DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", "true");
                        EventBus.post(new EventBus.Event2("deviceinfo_refresh"));
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                        Logger.printError(true, TAG, "close IOException error");
                    }
                }
            } catch (IOException unused) {
                Logger.printError(true, TAG, "IOException");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused4) {
                        Logger.printError(true, TAG, "close IOException error");
                    }
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused2) {
                        Logger.printError(true, TAG, "close IOException error");
                    }
                }
                throw th;
            }
        }
        // Uses the value read on entry, so a first successful load in this call does not set
        // initialized here.
        if (!TextUtils.isEmpty(globalDeviceListVersionCode)) {
            CommonLibUtil.setInitialized();
        }
    }

    /**
     * Null or unparseable text yields 0, and parse failures are logged; "1200" gives 1200 and
     * "abc" gives 0.
     */
    private static long parseVersionCode(String versionCode) {
        if (versionCode == null) {
            return 0;
        }
        try {
            return Long.parseLong(versionCode);
        } catch (NumberFormatException unused) {
            Logger.printError(true, TAG, "NumberFormatException error");
            return 0;
        }
    }

    /**
     * Delivering Other Device Lists
     *
     * @param isGlobal Regional information
     */
    public static synchronized void loadLocalDeviceListForOther(boolean isGlobal) {
        // The load runs only while DeviceInfoListVersionCodeForOther is empty, and that key is
        // written only after a successful insert.
        String otherListVersion = DataBaseApi.getInternalStorage("DeviceInfoListVersionCodeForOther");
        Object[] versionArgs = {"loadDeviceListInfos .add local device list config version ", otherListVersion};
        Logger.writeLogFile(TAG, Logger.joinArgs(versionArgs, "|"));
        Logger.logInfo(TAG, versionArgs);
        if (TextUtils.isEmpty(otherListVersion)) {
            InputStream inputStream = null;
            try {
                // isGlobal picks the global or the default asset; the region assets from
                // getLocalMainHelpFileName are not used here.
                if (isGlobal) {
                    inputStream = BaseUtil2.getAppContext().getAssets().open("main_help_global.json");
                } else {
                    inputStream = BaseUtil2.getAppContext().getAssets().open("main_help.json");
                }
                byte[] buffer = new byte[inputStream.available()];
                if (inputStream.read(buffer) != -1) {
                    List parseArray = JsonUtil2.parseArray(new String(buffer, "UTF-8"), MainHelpEntity.class);
                    boolean insertDevice = false;
                    if (parseArray != null && !parseArray.isEmpty()) {
                        appendRouterEntity(parseArray);
                        // Unlike the other loads this inserts with true as the second argument.
                        insertDevice = HomeDataBaseApi.insertDevice(parseArray, true);
                    }
                    if (insertDevice) {
                        // Any non-empty value stops later loads; the stored value is not compared
                        // anywhere in this class.
                        DataBaseApi.setInternalStorage("DeviceInfoListVersionCodeForOther", String.valueOf(1001));
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                        Logger.printError(true, TAG, "Other IOException error");
                    }
                }
            } catch (IOException unused) {
                Logger.printError(true, TAG, "IOException");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused4) {
                        Logger.printError(true, TAG, "Other IOException error");
                    }
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused2) {
                        Logger.printError(true, TAG, "Other IOException error");
                    }
                }
                throw th;
            }
        }
    }

    /**
     * Download the current configuration version of the device
     */
    public static void downloadConfigVersion(final String listVersionCode) {
        // Compares listVersionCode with the versionCode in the cloud reply and, when the local one
        // is empty or lower, downloads the full list; every reply carrying a String ends by
        // calling updateKeepDeviceConfig.
        Logger.printLog(true, TAG, "downloadConfigVersion access");
        CommControl.getInstance().downloadConfigVersion(new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String s, Object obj) {
                boolean restKeepDeviceConfigSubFlow = false;
                if (errCode != 0) {
                    // A failed version check sets the download flag to false and skips
                    // updateKeepDeviceConfig.
                    DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", "false");
                    Logger.printLog(true, DeviceConfigManager.TAG, "get device list version info fail errCode=", Integer.valueOf(errCode));
                } else if (obj instanceof String) {
                    try {
                        String str = (String) obj;
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                JSONObject jSONObject = new JSONObject(str);
                                if (jSONObject.has("versionCode")) {
                                    int i = jSONObject.getInt("versionCode");
                                    Logger.printLog(true, DeviceConfigManager.TAG, "white list oldVersionCode is ", listVersionCode, ", newVersionCode is ", Integer.valueOf(i));
                                    // Example: stored "101" and cloud 105 start a download; stored
                                    // "105" and cloud 105 do not.
                                    if (TextUtils.isEmpty(listVersionCode) || CommonUtils3.parseInt(listVersionCode) < i) {
                                        Logger.printLog(true, DeviceConfigManager.TAG, "global check, oldVersionCode < newVersionCode, should update config");
                                        CommControl.getInstance().downloadMainHelpList(new ResultCallback16() {
                                            @Override
                                            public final void onResult(int errCode, String s, Object obj) {
                                                List list = (List) obj;
                                                boolean refreshDatabase;
                                                // On success a non-empty list, with the router entry
                                                // appended, goes to the database; an empty list
                                                // stores nothing and leaves the local version
                                                // unchanged.
                                                if (errCode == 0) {
                                                    Object[] successArgs = {"get white list success"};
                                                    Logger.writeLogFile(DeviceConfigManager.TAG, Logger.joinArgs(successArgs, "|"));
                                                    Logger.logInfo(DeviceConfigManager.TAG, successArgs);
                                                    if (list == null || list.isEmpty()) {
                                                        refreshDatabase = false;
                                                    } else {
                                                        DeviceConfigManager.appendRouterEntity(list);
                                                        refreshDatabase = HomeDataBaseApi.insertDevice(list, false);
                                                    }
                                                    if (refreshDatabase) {
                                                        // The cloud code becomes the local version only
                                                        // after the insert succeeded, so a failed insert is
                                                        // retried at the next check.
                                                        DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", String.valueOf(i));
                                                        // 101 is the code also written after the bundled
                                                        // asset load, so the download flag is set only for a
                                                        // list with a different code.
                                                        if (i != 101) {
                                                            DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", "true");
                                                        }
                                                        EventBus.post(new EventBus.Event2("deviceinfo_refresh"));
                                                        DeviceListManager.reloadIconMapCache();
                                                        SmartConnectionManager.getInstance().startCheckNetworkType(null);
                                                        Logger.printLog(true, DeviceConfigManager.TAG, "downloadWhiteList startCheckNetworkType");
                                                        return;
                                                    }
                                                    return;
                                                }
                                                Logger.printLog(true, DeviceConfigManager.TAG, "read device list fail errCode=", Integer.valueOf(errCode));
                                                DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", "false");
                                                // A failed list download resets the version to
                                                // "101", so the next check compares against the
                                                // bundled code again.
                                                DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
                                            }
                                        });
                                        // These start right after the list request is issued,
                                        // without waiting for its reply.
                                        DeviceWhiteList.downloadWhiteListVersion();
                                        CommControl.getInstance().refreshCloudConfig();
                                        // A newer cloud list makes updateKeepDeviceConfig fetch
                                        // per-product version info from the cloud instead of
                                        // re-matching stored rows.
                                        restKeepDeviceConfigSubFlow = true;
                                    } else {
                                        Logger.printLog(true, DeviceConfigManager.TAG, "global check, oldVersionCode >= newVersionCode");
                                    }
                                }
                            } catch (JSONException unused2) {
                                Logger.printError(true, DeviceConfigManager.TAG, "JSONException");
                            } catch (NumberFormatException unused3) {
                                Logger.printError(true, DeviceConfigManager.TAG, "NumberFormatException");
                            }
                        }
                        // Also reached when the reply is empty, lacks versionCode or fails to
                        // parse; the argument is then false.
                        DeviceConfigManager.updateKeepDeviceConfig(restKeepDeviceConfigSubFlow);
                    } catch (ClassCastException unused) {
                        Logger.printError(true, DeviceConfigManager.TAG, " ClassCastException error");
                    }
                }
            }
        });
    }

    /**
     * Download Domain Configuration
     */
    public static void downloadDomains(String channel, String version, final ResultCallback12 callback) {
        CommControl commControl = CommControl.getInstance();
        ResultCallback20 domainsCallback = new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String str, @Nullable Object obj) {
                // Every failure path reports -1 with no data to a non-null callback; only a fully
                // written reply reports 0.
                if (errCode != 0) {
                    Logger.printLog(true, DeviceConfigManager.TAG, "get domains info fail, errCode = ", Integer.valueOf(errCode));
                    ResultCallback12 resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(-1, null);
                    }
                } else if (obj instanceof String) {
                    Object[] successArgs = {"get domain info success"};
                    Logger.writeLogFile(DeviceConfigManager.TAG, Logger.joinArgs(successArgs, "|"));
                    Logger.logInfo(DeviceConfigManager.TAG, successArgs);
                    try {
                        JSONObject jSONObject = new JSONObject((String) obj);
                        Iterator<String> keys = jSONObject.keys();
                        List<InternalStorageTable> arrayList = new ArrayList<>(10);
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = BaseUtil2.getAppContext().getSharedPreferences("ailife_domains", 0);
                        if (sharedPreferences == null) {
                            Logger.printError(true, DeviceConfigManager.TAG, "onDownloadDomainsSuccess, sp is null");
                            ResultCallback12 resultCallback2 = callback;
                            if (resultCallback2 != null) {
                                resultCallback2.onResult(-1, null);
                                return;
                            }
                            return;
                        }
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Each key is put into the editor and collected as a row; the editor is
                        // applied only after the whole object was read, so a JSONException midway
                        // writes no preferences.
                        if (keys != null && edit != null) {
                            while (keys.hasNext()) {
                                String next = keys.next();
                                String string = jSONObject.getString(next);
                                InternalStorageTable internalStorageTable = new InternalStorageTable();
                                internalStorageTable.setKey(next);
                                internalStorageTable.setValue(string);
                                edit.putString(next, string);
                                arrayList.add(internalStorageTable);
                            }
                            edit.apply();
                            // The domain table is cleared and rebuilt from the same rows that then
                            // go into the in-memory domain cache.
                            DomainTableManager.delete();
                            DomainTableManager.batchInsert(arrayList);
                            DomainConfig.getInstance().putDomainCache(arrayList);
                            ResultCallback12 resultCallback3 = callback;
                            if (resultCallback3 != null) {
                                resultCallback3.onResult(0, null);
                                return;
                            }
                            return;
                        }
                    } catch (JSONException unused) {
                        Logger.printError(true, DeviceConfigManager.TAG, "json parse exception");
                    }
                    // Reached after a JSONException, or when the key iterator or the editor is
                    // null.
                    ResultCallback12 resultCallback4 = callback;
                    if (resultCallback4 != null) {
                        resultCallback4.onResult(-1, null);
                    }
                } else {
                    ResultCallback12 resultCallback5 = callback;
                    if (resultCallback5 != null) {
                        resultCallback5.onResult(-1, null);
                    }
                }
            }
        };
        // The task is started unless the callback check fails, as every CloudRequester download.
        String requestKey = new StringBuilder().append(CloudRequester.TAG).append("_062_downloadDomains").toString();
        // When checkCallbackAndParams returns true no task is started and this method does not
        // call domainsCallback itself.
        if (!ResponseHelper.checkCallbackAndParams(requestKey, domainsCallback)) {
            BackgroundExecutor.execute(new DownloadDomainsTask(commControl, channel, version, domainsCallback, requestKey));
        }
    }

    /**
     * Monitor update notification triggering
     */
    public static void updateMainHelpOnChange() {
        // Runs only outside the global region; the downloaded list goes through updateMainHelpList
        // and the result is only logged.
        if (!CustCommUtil.isGlobalRegion()) {
            CommControl.getInstance().downloadMainHelpList(new ResultCallback16() {
                @Override
                public final void onResult(int errCode, String s, Object obj) {
                    List list = (List) obj;
                    Object[] changedArgs = {"mainhelp changed", errCode};
                    Logger.writeLogFile(DeviceConfigManager.TAG, Logger.joinArgs(changedArgs, "|"));
                    Logger.logInfo(DeviceConfigManager.TAG, changedArgs);
                    if (errCode == 0) {
                        boolean updateMainHelpList = DeviceConfigManager.updateMainHelpList(list);
                        Object[] resultArgs = {"update mainhelp result:", updateMainHelpList};
                        Logger.writeLogFile(DeviceConfigManager.TAG, Logger.joinArgs(resultArgs, "|"));
                        Logger.logInfo(DeviceConfigManager.TAG, resultArgs);
                    }
                }
            });
        }
    }

    /**
     * Update device list
     *
     * @return Returns data update
     */
    public static boolean updateMainHelpList(List<MainHelpEntity> mainHelpEntityList) {
        // Null or empty input returns false without touching the database.
        if (mainHelpEntityList == null || mainHelpEntityList.isEmpty()) {
            return false;
        }
        // The router entry is appended to the caller's list, so when it is added the list must be
        // mutable or addAll throws UnsupportedOperationException.
        appendRouterEntity(mainHelpEntityList);
        return HomeDataBaseApi.insertDevice(mainHelpEntityList, false);
    }

    /**
     * Appends one fixed router entity, parsed from inline JSON, when a reflective no-argument call
     * returns true. Each call appends again, so passing the same list twice adds two copies.
     * Reflection failures are rethrown as their cause.
     */
    static void appendRouterEntity(List<MainHelpEntity> mainHelpEntityList) {
        boolean isInsertRouterData;
        try {
            isInsertRouterData = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u03b9\u0223").invoke(null);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        if (isInsertRouterData && mainHelpEntityList != null) {
            List parseArray = JsonUtil2.parseArray("[{\"DeviceId\": \"XXXM\",\"DeviceModel\": \"BXXX-XXX\",\"DeviceName\": \"Mbb通用路由器\",\"DeviceNameEn\": \"Mbb Common\",\"DeviceNameSpreading\": \"\",\"DeviceNameSpreadingEn\": \"Mbb Common Spreading\",\"DeviceTypeId\": \"061\",\"DeviceTypeName\": \"LTE无线路由器\",\"DeviceTypeNameEn\": \"LTE CPE\",\"routerScore\": 500,\"ManufacturerFullName\": \"示例公司\",\"ManufacturerFullNameEn\": \"Example Company\",\"ManufacturerId\": \"001\",\"ManufacturerName\": \"示例\",\"ManufacturerNameEn\": \"Example\",\"desc\": \"\",\"deviceIcon\": \"XXXM/iconD.png\",\"deviceIcon1\": \"XXXM/iconA.png\",\"deviceSn\": \"\",\"deviceVersionCode\": \"11\",\"helpDesc\": \"mbb_default/help.html\",\"icon\": \"XXXM/iconB.png\",\"mac\": \"\",\"rssi\": 1,\"status\": 0,\"offlineIcon\": \"XXXM/iconE.png\",\"iconNew\": \"XXXM/iconH.png\",\"onlineIcon\": \"XXXM/iconF.png\",\"category\": \"NOT_SHOW\"}]", MainHelpEntity.class);
            if (parseArray != null) {
                Object[] insertArgs = {"insert history Router data"};
                Logger.writeLogFile(TAG, Logger.joinArgs(insertArgs, "|"));
                Logger.logInfo(TAG, insertArgs);
                mainHelpEntityList.addAll(parseArray);
            }
        }
    }

    /**
     * Checks whether the device manual supports the current language.
     *
     * @return True if the current language is listed for the manual
     */
    public static boolean isSupportManual(String proId) {
        // True when the current language appears in the comma-separated manualLanguage of the
        // product's device list entry. Example: "zh, en" with language "en" gives true because
        // each part is trimmed; matching is case-sensitive.
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "isSupportManual() productId invalid");
            return false;
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(proId);
        if (deviceListTableByDeviceId != null) {
            String manualLanguage = deviceListTableByDeviceId.getManualLanguage();
            if (TextUtils.isEmpty(manualLanguage)) {
                return false;
            }
            String language = LocaleUtils.getLanguage();
            for (String supportLanguage : manualLanguage.split(",")) {
                if (supportLanguage != null && TextUtils.equals(supportLanguage.trim(), language)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks every product that has a stored device version. On the cloud path it requests fresh
     * version info for all of them; otherwise it re-picks the fitting version row of each
     * multi-version product and downloads that config when the flag moves.
     */
    private static void updateKeepDeviceConfig(boolean isFromCloud) {
        List<String> allProdIds = DeviceVersionDao.getAllProductIds();
        if (allProdIds == null || allProdIds.isEmpty()) {
            Logger.printLog(true, TAG, "local device list is empty");
            return;
        }
        Logger.printLog(true, TAG, "updateKeepDeviceConfig, prodIdList = ", Integer.valueOf(allProdIds.size()));
        if (isFromCloud) {
            downloadDeviceConfigVersionList(allProdIds);
            return;
        }
        // Products without multi-version support only get the beta check at the end of the loop
        // body.
        for (String str : allProdIds) {
            if (supportMultipleVersion(str)) {
                Logger.printLog(true, TAG, "checkDeviceConfigForUpdate function access");
                DeviceVersionInfoDataTableManager deviceVersionInfoDataTableManager = new DeviceVersionInfoDataTableManager();
                List<DeviceVersionInfoTable> list = deviceVersionInfoDataTableManager.get(str);
                if (list != null) {
                    // matched is the row flagged as in use; matchedVersionInfoTable is the first
                    // row fitting this app, see getMatchedVersionInfoTable.
                    DeviceVersionInfoTable matched = deviceVersionInfoDataTableManager.getMatched(str);
                    DeviceVersionInfoTable matchedVersionInfoTable = getMatchedVersionInfoTable(list);
                    boolean z = true;
                    if (matchedVersionInfoTable != null) {
                        // No flagged row yet: the pick is flagged and its config downloaded.
                        if (matched == null) {
                            Logger.printLog(true, TAG, "has new version, but version info table is null, need update config file");
                            matchedVersionInfoTable.setMatched(1);
                            deviceVersionInfoDataTableManager.update(matchedVersionInfoTable);
                        } else if (matchedVersionInfoTable.getVersionCode() > matched.getVersionCode()) {
                            matched.setMatched(0);
                            deviceVersionInfoDataTableManager.update(matched);
                            matchedVersionInfoTable.setMatched(1);
                            deviceVersionInfoDataTableManager.update(matchedVersionInfoTable);
                        } else {
                            Logger.printLog(true, TAG, "unExpected branch");
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    if (z) {
                        Logger.printLog(true, TAG, "matched new version, update config file");
                        downloadDeviceConfigInfo(str, matchedVersionInfoTable.getVersion());
                    }
                } else {
                    Logger.printError(true, TAG, "exception branch, version info list not found");
                }
            }
            // Called for every product, multi-version or not; the result is not used.
            CloudConfig.isDownloadIotCloudForBeta(str);
        }
    }

    /**
     * Refreshes the configuration of the home's devices from the cloud.
     */
    public static synchronized void refreshDeviceConfig() {
        Logger.printLog(true, TAG, "refreshDeviceConfig access, isFromCloud = ", Boolean.FALSE);
        // Global regions skip the refresh; otherwise the home's device list decides which products
        // get config downloads and which stored products are removed.
        if (CustCommUtil.isGlobalRegion()) {
            Logger.printError(true, TAG, "oversea version do not refresh cloud version and config info");
        } else {
            DeviceFacade.getInstance().getAllDevices(false, new ResultCallback20() {
                @Override
                public final void onResult(int errCode, String str, Object obj) {
                    if (errCode != 0) {
                        Logger.printError(true, DeviceConfigManager.TAG, "errcode = ", Integer.valueOf(errCode), ", msg = ", str);
                        Logger3.error(DeviceConfigManager.TAG, errCode, " getHomeHilinkDevices fail");
                    } else if (obj instanceof List) {
                        List newArrayList = CommonUtils3.newArrayList();
                        try {
                            // A ClassCastException leaves the empty list from newArrayList; a null
                            // conversion result stops the refresh.
                            newArrayList = ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class);
                        } catch (ClassCastException unused) {
                            // Keeps the empty list.
                        }
                        if (newArrayList == null) {
                            Logger.printError(true, DeviceConfigManager.TAG, "refreshDeviceConfigOnResult entities is null");
                            return;
                        }
                        List arrayList = new ArrayList(newArrayList.size());
                        Iterator it = newArrayList.iterator();
                        while (it.hasNext()) {
                            HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) it.next();
                            // Entries lacking device info or a product ID are skipped.
                            if (!(hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null || hiLinkDeviceEntity.getDeviceInfo().getProductId() == null)) {
                                arrayList.add(hiLinkDeviceEntity.getDeviceInfo().getProductId());
                            }
                        }
                        // arrayList2 collects each home product ID that also has a stored version;
                        // a home ID listed twice is added twice.
                        List<String> allProductIds = DeviceVersionDao.getAllProductIds();
                        List arrayList2 = new ArrayList(arrayList.size());
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            String str2 = (String) it2.next();
                            Iterator<String> it3 = allProductIds.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    if (TextUtils.equals(str2, it3.next())) {
                                        arrayList2.add(str2);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Home IDs minus the common ones are new products; stored IDs minus the
                        // common ones are no longer in the home. Example: home [A, B], stored [B,
                        // C]: common [B], download for [A], delete [C]. removeAll drops every
                        // occurrence of each common ID.
                        List arrayList3 = new ArrayList(arrayList.size());
                        arrayList3.addAll(arrayList);
                        arrayList3.removeAll(arrayList2);
                        List arrayList4 = new ArrayList(allProductIds.size());
                        arrayList4.addAll(allProductIds);
                        arrayList4.removeAll(arrayList2);
                        if (!arrayList3.isEmpty()) {
                            DeviceConfigManager.downloadDeviceConfigVersionList(arrayList3);
                        }
                        // Called even with an empty list, where deleteDeviceConfigs does nothing.
                        DeviceConfigManager.deleteDeviceConfigs(arrayList4);
                    }
                }
            });
        }
    }

    /**
     * For each product removes its profile, IFTTT rules, device version record and version info
     * rows; one device change event follows the whole batch, and an empty list posts nothing.
     */
    private static void deleteDeviceConfigs(List<String> deleteProdIdList) {
        if (!deleteProdIdList.isEmpty()) {
            Logger.printLog(true, TAG, "has new delete device, delete config info, prodIdList = ", deleteProdIdList.toString());
            for (String str : deleteProdIdList) {
                DeviceProfileManager.deleteDeviceProfile(str);
                EventBus.Event2 event2 = new EventBus.Event2("action_del_device_feed");
                Bundle bundle = event2.mBundle;
                // The feed deletion event is posted only when its bundle exists, while the
                // deletions run regardless.
                if (bundle != null) {
                    bundle.putString("key_device_prodid", str);
                    EventBus.post(event2);
                }
                IftttRuleManager.getInstance().delete(str);
                DeviceVersionDao.deleteDeviceProfile(str);
                new DeviceVersionInfoDataTableManager().delete(str);
            }
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        }
    }

    /**
     * Issues one request per product, using the version info API for multi-version products and
     * the single-version API otherwise.
     */
    private static void downloadDeviceConfigVersionList(List<String> prodIdList) {
        Logger.printLog(true, TAG, "downloadDeviceConfigVersionList function access");
        if (prodIdList == null || prodIdList.isEmpty()) {
            Logger.printError(true, TAG, "downloadDeviceConfigVersionList param invalid");
            return;
        }
        Logger.printLog(true, TAG, "check every device config has update");
        for (String str : prodIdList) {
            if (supportMultipleVersion(str)) {
                Logger.printLog(true, TAG, "config file update flow, down versionInfo");
                CommControl.getInstance().downloadDeviceVersionInfo(str, new VersionInfoCallback(str));
            } else {
                Logger.printLog(true, TAG, "update device version, adapter old step");
                CommControl.getInstance().downloadDeviceConfigVersion(str, new SmallVersionCallback(str));
            }
            // plugin_info_changed is posted right after each request is issued, before its reply
            // arrives.
            EventBus.post(new EventBus.Event2("plugin_info_changed", str));
        }
    }

    /**
     * Download Device Configuration by Product ID
     *
     * @param proId Product ID
     */
    public static void downloadDeviceVersion(String proId) {
        // Same choice as downloadDeviceConfigVersionList for a single product, without the
        // plugin_info_changed event.
        if (supportMultipleVersion(proId)) {
            Logger.printLog(true, TAG, "config file update flow, down versionInfo");
            CommControl.getInstance().downloadDeviceVersionInfo(proId, new VersionInfoCallback(proId));
            return;
        }
        Logger.printLog(true, TAG, "update device version, adapter old step");
        CommControl.getInstance().downloadDeviceConfigVersion(proId, new SmallVersionCallback(proId));
    }

    static void downloadDeviceConfigInfo(String prodId, String version) {
        // Starts every per-product download for the given version: icon cache clear, feed, IFTTT
        // info, profile and device IFTTT. version is empty when called from SmallVersionCallback,
        // and the profile callback gets an empty flag, so its success event carries no flag extra.
        Logger.printLog(true, TAG, "begin to download device config info");
        downloadDeviceIcons(prodId);
        FeedDataTableDao.downloadFeed(prodId, version);
        IftttRuleHelper.downloadIftttInfo(prodId, version);
        CommControl.getInstance().downloadDeviceProfileFromCloud(prodId, new DeviceProfileCallback(prodId, "", version));
        IftttRuleHelper.downloadDeviceIfttt(prodId, version, false);
    }

    private static boolean supportMultipleVersion(String prodId) {
        // True only when the product has a device list entry whose supportMultipleVersion is 1;
        // empty IDs and unknown products take the single-version path.
        if (TextUtils.isEmpty(prodId)) {
            Logger.printError(true, TAG, "supportMultipleVersion param invalid");
            return false;
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (deviceListTableByDeviceId == null || deviceListTableByDeviceId.getSupportMultipleVersion() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Obtaining the Current Version of the Device File
     *
     * @param proId Product ID
     * @return Version information
     */
    public static String getDeviceVersion(String proId) {
        // Returns the version of the first row fitting this app, or an empty string for an empty
        // ID, no fitting row or a null version, so callers never get null.
        if (TextUtils.isEmpty(proId)) {
            return "";
        }
        List<DeviceVersionInfoTable> list = new DeviceVersionInfoDataTableManager().get(proId);
        DeviceVersionInfoTable matchedVersionInfoTable = getMatchedVersionInfoTable(list);
        String version = "";
        if (matchedVersionInfoTable != null) {
            version = matchedVersionInfoTable.getVersion();
        }
        if (version == null) {
            return "";
        }
        return version;
    }

    public static void refreshDeviceVersion(String str) {
        // Re-downloads the profile with the version getDeviceVersion picks, which is empty when no
        // row fits.
        CommControl.getInstance().downloadDeviceProfileFromCloud(str, new DeviceProfileCallback(str, "", getDeviceVersion(str)));
    }

    /**
     * Download device configuration file result
     *
     * @param proId Device ID
     */
    public static void downloadDeviceProfileSuccess(Object obj, String proId, String flag) {
        // Handles only a String reply with a non-empty ID; anything else is logged and posts no
        // event.
        if ((obj instanceof String) && !TextUtils.isEmpty(proId)) {
            try {
                String str = (String) obj;
                Logger.debug(true, TAG, "profile download success proId =", proId);
                DeviceProfileEntity deviceProfileEntity = JsonUtil2.parseObject(str, DeviceProfileEntity.class);
                if (deviceProfileEntity != null) {
                    Logger.debug(true, TAG, "profile download success deviceName =", deviceProfileEntity.getDeviceName());
                    // Auto upgrade is marked supported only when autoUpdate equals 1.
                    DeviceUpgradeHelper.setDeviceAutoUpgradeSupported(proId, deviceProfileEntity.getAutoUpdate() == 1);
                    // The old profile is removed by the product ID inside the downloaded profile,
                    // while the cache refresh and the event use proId.
                    DeviceProfileManager.deleteDeviceProfile(deviceProfileEntity.getProductId());
                    DeviceProfileManager.insertDeviceProfile(deviceProfileEntity);
                    com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager.updateDeviceProfileCacheMap(proId);
                }
            } catch (ClassCastException unused) {
                // The download event is still posted below.
            }
            // The event is posted even when parsing yielded no profile; the flag extra is added
            // only when flag is non-empty.
            EventBus.Event2 event2 = new EventBus.Event2("ACTION_DOWNLOAD_DEVICE_PROFILE");
            Bundle bundle = event2.mBundle;
            if (bundle != null) {
                bundle.putString("KEY_DOWNLOAD_DEVICE_PROFILE", proId);
                if (!TextUtils.isEmpty(flag)) {
                    bundle.putString("KEY_DOWNLOAD_DEVICE_PROFILE_FLAG", flag);
                }
                EventBus.post(event2);
            }
        } else {
            Logger.printError(true, TAG, "downloadDeviceProfileSuccess obj is null or obj don't instanceof String");
        }
    }

    /**
     * Obtaining Information About the Local Configuration File
     *
     * @param productId Device ID
     */
    public static void loadLocalProfile(String productId) {
        // Reads localProfile/<productId>/<productId>.json from the assets and replaces the stored
        // profile with it; for "ABC" the path is localProfile/ABC/ABC.json with the Android "/"
        // separator.
        int counter = flopCounter + 123;
        flipCounter = counter % 128;
        boolean isProductIdEmpty = StringUtils3.isEmpty(productId);
        if (counter % 2 != 0) {
            // Unreachable guard: flopCounter always stays odd.
            int length = ((Object[]) null).length;
        }
        if (isProductIdEmpty) {
            return;
        }
        InputStream inputStream = null;
        // Nothing happens without an application context.
        if (BaseUtil2.getAppContext() != null) {
            String name = new StringBuilder().append("localProfile").append(File.separator).append(productId).append(File.separator).append(productId).append(".json").toString();
            try {
                AssetManager assets = BaseUtil2.getAppContext().getAssets();
                try {
                    // The stream comes from the same reflective call as in loadDefaultWhiteList,
                    // with the profile path instead of the list file.
                    inputStream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                            .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, name);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The buffer is sized by available() and filled by one read, as in
                // loadDefaultWhiteList.
                byte[] bArr = new byte[inputStream.available()];
                if (inputStream.read(bArr) != -1) {
                    DeviceProfileEntity deviceProfileEntity = JsonUtil2.parseObject(new String(bArr, "UTF-8"), DeviceProfileEntity.class);
                    if (deviceProfileEntity != null) {
                        DeviceProfileManager.deleteDeviceProfile(deviceProfileEntity.getProductId());
                        DeviceProfileManager.insertDeviceProfile(deviceProfileEntity);
                        com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager.updateDeviceProfileCacheMap(productId);
                        Logger.debug(true, TAG, "loadedLocalProfile success, productId=", productId);
                        flipCounter = (flopCounter + 45) % 128;
                    } else {
                        flipCounter = (flopCounter + 57) % 128;
                        Logger.printLog(true, TAG, "parseObject DeviceProfileEntity is null");
                    }
                }
            } catch (IOException unused) {
                Logger.printError(true, TAG, "isLoadedLocalProfile failed, productId=", productId);
            } catch (Throwable th) {
                IoUtils2.closeSilently(inputStream);
                throw sneakyThrow(th);
            }
            IoUtils2.closeSilently(inputStream);
        }
    }

    /**
     * Finds the first android version info that is enabled and matches the app version.
     *
     * @return Matched version info, or null if none matches
     */
    static DeviceVersionInfoTable getMatchedVersionInfoTable(List<DeviceVersionInfoTable> deviceVersionInfoTableList) {
        // Returns the first row in list order whose category is "android" ignoring case, whose
        // status is 0 and whose app version expression fits; null for a null or empty list or no
        // such row. List order thus decides between several fitting rows.
        if (deviceVersionInfoTableList == null || deviceVersionInfoTableList.isEmpty()) {
            Logger.printError(true, TAG, "getMatchedDeviceVersionInfoTable deviceVersionInfoTableList is null");
            return null;
        }
        DeviceVersionInfoTable deviceVersionInfoTable = null;
        for (DeviceVersionInfoTable deviceVersionInfoTable2 : deviceVersionInfoTableList) {
            if (deviceVersionInfoTable2 != null && deviceVersionInfoTable2.getCategory() != null && "android".equalsIgnoreCase(deviceVersionInfoTable2.getCategory()) && deviceVersionInfoTable2.getStatus() == 0 && isAppVersionMatch(deviceVersionInfoTable2.getAppVersionMatch())) {
                deviceVersionInfoTable = deviceVersionInfoTable2;
                break;
            }
        }
        return deviceVersionInfoTable;
    }

    /**
     * Splits a comma-separated list of ranges and returns true at the first one holding the app
     * value: "-N" means at most N, "N-" at least N, "N-M" N to M inclusive, "N" exactly N.
     * Example: app 1200 with "-1100,1150-1250" fails the first range and matches the second.
     */
    private static boolean isAppVersionMatch(String appVersionExpr) {
        boolean z = false;
        if (StringUtils3.isEmpty(appVersionExpr)) {
            Logger.printError(true, TAG, "appVersionMatch appVersionMatch isEmpty");
            return false;
        }
        String[] versionRanges = appVersionExpr.split(",");
        for (int i = 0; i < versionRanges.length; i++) {
            String versionRange = versionRanges[i];
            Context appContext = BaseUtil2.getAppContext();
            long appVersion;
            try {
                // The app value comes from a reflective static call given the context and is
                // fetched again for each range.
                appVersion = (Long) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u04ad", Context.class).invoke(null, appContext);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            try {
                // This form allows no leading zeros, so "-05" matches none of the patterns; parts
                // with spaces never match either.
                if (Pattern.matches("^-([0-9]|[1-9][0-9]+)$", versionRange)) {
                    if (appVersion <= Integer.parseInt(versionRange.replace("-", ""))) {
                        z = true;
                    }
                } else if (Pattern.matches("^[0-9]+-$", versionRange)) {
                    if (appVersion >= Integer.parseInt(versionRange.replace("-", ""))) {
                        z = true;
                    }
                } else if (Pattern.matches("^[0-9]+-[0-9]+$", versionRange)) {
                    String[] split = versionRange.split("-");
                    if (split.length > 1 && appVersion >= Integer.parseInt(split[0]) && appVersion <= Integer.parseInt(split[1])) {
                        z = true;
                    }
                } else if (Pattern.matches("^[0-9]+$", versionRange) && appVersion == Integer.parseInt(versionRange)) {
                    z = true;
                }
            } catch (NumberFormatException unused) {
                Logger.printError(true, TAG, "downloadDeviceConfig Exception");
            }
            if (z) {
                break;
            }
        }
        return z;
    }

    private static void downloadDeviceIcons(String prodId) {
        // Only products present in the device table get four icon URLs, built as cloud root +
        // product ID + "/iconX.png", evicted from the image cache on a background executor.
        if (!TextUtils.isEmpty(prodId) && DataBaseApi.getSingleDeviceTable(prodId) != null) {
            final List<String> arrayList = new ArrayList<>(4);
            String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
            arrayList.add(cloudUrlRootPath + prodId + "/iconA.png");
            arrayList.add(cloudUrlRootPath + prodId + "/iconB.png");
            arrayList.add(cloudUrlRootPath + prodId + "/iconD.png");
            arrayList.add(cloudUrlRootPath + prodId + "/iconH.png");
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    for (String str : arrayList) {
                        AppInitializer.clearPicassoCache(str);
                    }
                }
            });
        }
    }

    public static String getDeviceDarkMode(String proId) {
        // Returns "disable" for an empty ID or a product without a device list entry; otherwise
        // the entry's dark mode value as stored.
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "getDeviceDarkMode get null productId");
            return "disable";
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(proId);
        if (deviceListTableByDeviceId != null) {
            return deviceListTableByDeviceId.getDarkMode();
        }
        Logger.printError(true, TAG, "getDeviceDarkMode get null deviceConfig by productId ", proId);
        return "disable";
    }

    /**
     * Decodes an obfuscated storage key from decodeKey.
     */
    private static String decodeString(int lengthSeed, short offsetSeed, byte valueSeed) {
        // Builds lengthSeed * 3 + 16 bytes: the first is 99 - valueSeed * 3 and each next one adds
        // decodeKey[i] - 1 to the previous, with i counting up from 4 - offsetSeed * 2. Values
        // wrap on the byte cast.
        int value = 99 - valueSeed * 3;
        int length = lengthSeed * 3 + 16;
        byte[] table = decodeKey;
        int index = 3 - offsetSeed * 2;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (table == null) {
            value = value + last - 1;
        }
        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with its unsigned value, 0 to 255.
                return new String(chars, 0);
            }
            index++;
            pos++;
            value = value + table[index] - 1;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
