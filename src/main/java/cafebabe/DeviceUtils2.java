/*
 * Holds static helpers in two groups. The first reads device rows from the local database, parses
 * their stored JSON into HiLinkDeviceEntity objects, answers product-id list lookups, sets device
 * icons, counts devices by state and forces local card devices offline. The second sets up
 * analytics reporting. initAnalytics builds one shared HiAnalyticsConf.Builder under a lock, picks
 * the report switch from the stored region code and derives a masked, hashed device id through
 * getUdid. It then hands the collect URL to setCollectUrl, which creates the configuration at most
 * once. The remaining methods return network type, time stamps and random strings.
 */
package cafebabe;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import com.huawei.hianalytics.v2.HiAnalyticsConf;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 设备查找通用
 *
 */
public class DeviceUtils2 {
    private static final String TAG = DeviceUtils2.class.getSimpleName();
    /**
     * Matched case-sensitively with contains, so entries such as 101a and 101A are separate ids;
     * several ids also appear in specialProductIds, and the two sets are checked independently.
     */
    private static final Collection<String> blockedProductIds = Collections
            .unmodifiableCollection(Arrays.asList("1014", "1015", "1016", "1017", "1018", "1019", "101a", "101b", "101f",
                    "101g", "103J", "1028", "101A", "101E", "101F", "101y", "101z", "101x", "105K", "105L", "105O",
                    "105P", "105Q", "105R", "105S", "105T", "105U", "105V", "105W", "105X", "1061", "1062", "1063",
                    "1064", "1065", "1066", "1067", "1068", "1069", "106A", "106B", "106C", "106D", "106E", "106F",
                    "103W", "103X", "103Y", "103Z", "1040", "1041", "1042", "1043", "1044", "1045", "1046", "1047",
                    "1048", "1049", "104A", "104B", "104C", "104D", "104R", "104S", "104T", "104U", "104V", "106K",
                    "114R", "114S", "114T", "114U"));

    /**
     * Read only by isSpecialProductId, which never passes it an empty or null id.
     */
    private static final Collection<String> specialProductIds = Collections
            .unmodifiableCollection(Arrays.asList("105U", "101x", "101y", "101z", "105V", "105W", "101A", "105X",
                    "105K", "105L", "105O", "105P", "105Q", "105R", "105S", "105T", "113N", "113P", "113O", "113S",
                    "113Q", "113V", "113U", "1068", "1069", "106A", "106B", "106C", "106D", "106E", "106F", "1061",
                    "1062", "1063", "1064", "1065", "1066", "1067", "1086"));

    /**
     * Ids for local card devices, read only by isCardProductId.
     */
    private static final Collection<String> cardProductIds= Collections
            .unmodifiableCollection(Arrays.asList("ZA01","ZA02","ZA04","ZB02","ZB04","ZC01","004O"));

    private DeviceUtils2() {
    }

    /**
     * 获取设备heDeviceEntity
     *
     * @param deviceType 设备ID/MAC
     * @return heDeviceEntity
     */
    public static HiLinkDeviceEntity getDeviceEntity(String deviceType) {
        // The stored last_id value and the current home id both go to the lookup; a missing row or
        // JSON that fails to parse gives null.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable infoTable = DataBaseApi.getDeviceInfo(homeId, DataBaseApi.getCurrentHomeId(), deviceType);
        HiLinkDeviceEntity devices =
                infoTable == null ? null : JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        if (devices != null) {
            return devices;
        }
        return null;
    }

    /**
     * 获取单个设备的deviceInfo
     *
     * @param deviceId 设备ID/MAC
     * @return heDeviceEntity
     */
    public static HiLinkDeviceEntity getSingleDeviceEntity(String deviceId) {
        DeviceInfoTable infoTable = DataBaseApi.getSingleDevice(deviceId);
        if (infoTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * 根据设备ID获取ProductID
     *
     * @param deviceId 设备ID
     * @return String
     */
    public static String getProductIdForDevice(String deviceId) {
        // Tries the home-scoped lookup first and falls back to getSingleDevice when it finds no
        // row; null comes back if both miss, parsing fails or the entity has no device info.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable infoTable = DataBaseApi.getDeviceInfo(homeId, DataBaseApi.getCurrentHomeId(), deviceId);
        if (infoTable == null) {
            infoTable = DataBaseApi.getSingleDevice(deviceId);
        }
        HiLinkDeviceEntity devices =
                infoTable == null ? null : JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        if (devices == null || devices.getDeviceInfo() == null) {
            return null;
        }
        return devices.getDeviceInfo().getProductId();
    }

    /**
     * 根据设备ID获取ProductID
     * 不判断homeid, 兼容不在当前家庭的设备
     *
     * @param deviceId 设备ID
     * @return String
     */
    public static String getProductIdOfDevice(String deviceId) {
        String homeId = DataBaseApi.getInternalStorage("last_id");
        // Unlike getProductIdForDevice, there is no getSingleDevice fallback, so a miss here
        // returns null directly.
        DeviceInfoTable infoTable = DataBaseApi.getDeviceInfo(homeId, null, deviceId);
        HiLinkDeviceEntity devices =
                infoTable == null ? null : JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        if (devices == null || devices.getDeviceInfo() == null) {
            return null;
        }
        return devices.getDeviceInfo().getProductId();
    }

    /**
     * 将DeviceInfoTable转换为HiLinkDeviceEntity
     *
     * @param deviceInfoTable DeviceInfoTable
     * @return HiLinkDeviceEntity
     */
    public static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * 将DeviceInfoTable列表转换为HiLinkDeviceEntity列表
     *
     * @param tableList DeviceInfoTable list
     * @return HiLinkDeviceEntity list
     */
    public static List<HiLinkDeviceEntity> tableListToEntities(List<DeviceInfoTable> tableList) {
        // Null or empty input yields null rather than an empty list; null rows and rows whose JSON
        // fails to parse are dropped, so the result can be shorter than the input or even empty.
        if (tableList == null || tableList.isEmpty()) {
            return null;
        }
        List<HiLinkDeviceEntity> entityList = new ArrayList<>(tableList.size());
        for (DeviceInfoTable deviceInfoTable : tableList) {
            HiLinkDeviceEntity entity = deviceTableToEntity(deviceInfoTable);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * 是否不是需要屏蔽的productID
     *
     * @param productId productId
     * @return true 不屏蔽
     */
    public static boolean isNotBlockedProduct(String productId) {
        // A null id is not in the collection, so it counts as not blocked and returns true.
        return !blockedProductIds.contains(productId);
    }

    /**
     * 设置设备图标
     *
     * @param imgDeviceIcon ImageView
     * @param productId     productId
     */
    public static void setDeviceIcon(ImageView imgDeviceIcon, String productId) {
        String uri = DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
        // Without an online URL the local placeholder drawable is shown directly; otherwise the
        // image is loaded from the URL with the same drawable passed for both fallback arguments.
        if (TextUtils.isEmpty(uri)) {
            ViewUtils6.setImageResource(imgDeviceIcon, R.drawable.icon_equipment_if);
        } else {
            AppInitializer.setImageByUrl(imgDeviceIcon, uri, R.drawable.icon_equipment_if,
                    R.drawable.icon_equipment_if);
        }
    }

    /**
     * 设置设备图标
     *
     * @param imgDeviceIcon ImageView
     * @param productId     productId
     */
    public static void setDeviceIconOnline(ImageView imgDeviceIcon, String productId) {
        String uri = DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
        // Follows the same path as setDeviceIcon.
        if (TextUtils.isEmpty(uri)) {
            ViewUtils6.setImageResource(imgDeviceIcon, R.drawable.icon_equipment_if);
        } else {
            AppInitializer.setImageByUrl(imgDeviceIcon, uri, R.drawable.icon_equipment_if,
                    R.drawable.icon_equipment_if);
        }
    }

    /**
     * 判断是否为特殊的ProductId
     *
     * @param productId ProductId
     * @return boolean
     */
    public static boolean isSpecialProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return specialProductIds.contains(productId);
    }

    /**
     * 判断是否本地卡片设备
     * 通过ProductId判断
     *
     * @param productId ProductId
     * @return boolean
     */
    public static boolean isCardProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return cardProductIds.contains(productId);
    }

    /**
     * 获取过滤后的设备数量
     *
     * @return int 设备数量
     */
    public static int getDeviceCount() {
        // The size is read after filterSportWearDevices runs on the same list, so the count
        // excludes whatever that filter removes from it.
        ArrayList<DeviceInfoTable> deviceInfoTableList = DeviceInfoManager.get();
        DeviceVisibilityFilter.filterSportWearDevices(deviceInfoTableList);
        return deviceInfoTableList.size();
    }

    /**
     * 获取设备统计数
     *
     * @return int[] 总数、离线数、正常数、异常数
     */
    public static int[] getDeviceNumberStatistics() {
        int totalDeviceNumber = 0;
        int offlineDeviceNumber = 0;
        int normalDeviceNumber = 0;
        int abnormalDeviceNumber = 0;

        ArrayList<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.get();
        // A missing or empty list short-circuits to four zeros in the order total, offline,
        // normal, abnormal.
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            Object[] emptyLogArgs = {"getDeviceNumberStatisticsData deviceInfoTables is null or empty"};
            Logger.writeLog(TAG, Logger.joinArgs(emptyLogArgs, "|"));
            Logger.writeLogFile(TAG, emptyLogArgs);
            return new int[]{0, 0, 0, 0};
        }

        Object[] beforeLogArgs = {
            "getDeviceNumberStatisticsData before filter device size is ", deviceInfoTables.size()
        };
        Logger.writeLog(TAG, Logger.joinArgs(beforeLogArgs, "|"));
        Logger.writeLogFile(TAG, beforeLogArgs);
        // Filtering happens between the two size logs, so the logs show how many rows the filter
        // removed.
        DeviceVisibilityFilter.filterSportWearDevices(deviceInfoTables);
        int tableSize = deviceInfoTables.size();
        Object[] afterLogArgs = {"getDeviceNumberStatisticsData after filter device size is ", tableSize};
        Logger.writeLog(TAG, Logger.joinArgs(afterLogArgs, "|"));
        Logger.writeLogFile(TAG, afterLogArgs);
        // Total starts at the filtered size and is only decremented for stereo-combined devices;
        // null rows are skipped but stay in the total, so offline plus normal plus abnormal can be
        // less than total.
        totalDeviceNumber = totalDeviceNumber + tableSize;
        for (int i = 0; i < tableSize; i++) {
            DeviceInfoTable deviceInfoTable = deviceInfoTables.get(i);
            if (deviceInfoTable == null) {
                Logger.printLog(true, TAG, "getDeviceNumberStatisticsData deviceInfo is null");
                continue;
            }

            String deviceId = deviceInfoTable.getDeviceId();
            boolean isFilterStereo = DeviceVisibilityFilter.hasStereoCombinedDevice(deviceId);
            if (isFilterStereo) {
                Logger.printLog(true, TAG, "getDeviceNumberStatisticsData isFilterStereo");
                totalDeviceNumber--;
                continue;
            }
            // Example: four rows with one stereo-combined, one offline, one online with fault code
            // 0 and one online with fault code E1 give total 3, offline 1, normal 1, abnormal 1.
            boolean isOnLine = deviceInfoTable.isOnline();
            String faultCode = deviceInfoTable.getFaultCode();
            if (!isOnLine) {
                offlineDeviceNumber++;
            } else {
                // An online device is abnormal only when its fault code is non-empty and not "0";
                // offline devices are counted offline whatever their fault code.
                if (!TextUtils.isEmpty(faultCode) && !"0".equals(faultCode)) {
                    abnormalDeviceNumber++;
                } else {
                    normalDeviceNumber++;
                }
            }
        }

        Object[] resultLogArgs = {
            "getDeviceNumberStatisticsData total device is ",
            totalDeviceNumber,
            " offline device is ",
            offlineDeviceNumber,
            " normal device is ",
            normalDeviceNumber,
            " abnormal device is ",
            abnormalDeviceNumber
        };
        Logger.writeLog(TAG, Logger.joinArgs(resultLogArgs, "|"));
        Logger.writeLogFile(TAG, resultLogArgs);
        return new int[] {
            totalDeviceNumber, offlineDeviceNumber, normalDeviceNumber, abnormalDeviceNumber
        };
    }


    /**
     * 将所有本地卡片设备置为离线状态。
     *
     */
    public static void offlineLocalCardDevices() {
        Object[] startLogArgs = {"offline local card device."};
        Logger.writeLog(TAG, Logger.joinArgs(startLogArgs, "|"));
        Logger.writeLogFile(TAG, startLogArgs);
        List<DeviceInfoTable> tableList = DataBaseApi.getDeviceInfo();
        if (StringUtils3.isListEmpty(tableList)) {
            return;
        }
        for (DeviceInfoTable table : tableList) {
            // Only non-null rows whose device id passes DeviceInfoUtils.isLocalCardId are touched.
            if ( table != null &&  DeviceInfoUtils.isLocalCardId(table.getDeviceId())) {
                Object[] cardLogArgs = {"offline local card ", table.getProductId()};
                Logger.writeLog(TAG, Logger.joinArgs(cardLogArgs, "|"));
                Logger.writeLogFile(TAG, cardLogArgs);
                HiLinkDeviceEntity deviceInfo =
                        JsonUtil2.parseObject(table.getDeviceInfo(), HiLinkDeviceEntity.class);

                // A row is rewritten if any marker is not yet offline: the online flag, the table
                // status, a parseable entity, or the entity's status; the write is skipped only
                // when all of them already say offline.
                if (table.isOnline() || !"offline".equals(table.getStatus())
                        || deviceInfo == null || !"offline".equals(deviceInfo.getStatus())) {
                    // When the JSON can't be parsed the stored blob is left unchanged, but the
                    // online flag and status columns are still updated and saved.
                    if (deviceInfo != null) {
                        deviceInfo.setStatus("offline");
                        table.setDeviceInfo(JSON.toJSONString(deviceInfo));
                    }
                    table.setIsOnline(false);
                    table.setStatus("offline");
                    DeviceInfoManager.update(table);
                } else {
                    Object[] skipLogArgs = {"no need to offline, skip"};
                    Logger.writeLog(TAG, Logger.joinArgs(skipLogArgs, "|"));
                    Logger.writeLogFile(TAG, skipLogArgs);
                }
            }
        }
    }


    /**
     * The 62-character alphabet that generateRandomString draws from.
     */
    private static final String RANDOM_STR_NUMBER = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final int RANDOM_STR_LENGTH = 16;

    /**
     * Null until initAnalytics builds it; being non-null also marks that initialisation has
     * already run.
     */
    private static HiAnalyticsConf.Builder sBuilder;

    /**
     * Starts true and is overwritten by initAnalytics once a region code of ZH or a foreign cloud
     * is found.
     */
    private static boolean sIsReportSwitch = true;

    /**
     * Set once setCollectUrl has called create(), so later URLs are ignored.
     */
    private static boolean sHasSetCollectUrl = false;

    /**
     * Guards builder creation in initAnalytics.
     */
    private static Lock sLocker = new ReentrantLock();

    /**
     * get status is report for huawei analytics.
     *
     * @return isReportSwitchForHAEnabled
     */
    public static boolean isReportEnabled() {
        return sIsReportSwitch;
    }

    /**
     * set status is report for huawei analytics.
     *
     * @param status is report huawei analytics is open.
     */
    public static void setReportEnabled(boolean status) {
        sIsReportSwitch = status;
    }

    /**
     * get udid
     *
     * @param context context
     * @return String
     */
    public static String getUdid(Context context) {
        if (context == null) {
            return "";
        }
        // The wlan0 MAC is preferred; only when it is empty is the android_id setting used, and
        // either value is hashed and masked by encryptPrivateInfo before being returned.
        String str = getWlanMac();
        if (TextUtils.isEmpty(str)) {
            str = context == null ? "" : Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        if (!TextUtils.isEmpty(str)) {
            return encryptPrivateInfo(str);
        }
        return "";
    }

    /**
     * 根据区域初始化分析上报
     *
     * @param context 上下文
     */
    public static void initAnalytics(Context context) {
        // A non-null builder means analytics is already set up, so repeated calls return early
        // without taking the lock.
        if (context == null || sBuilder != null) {
            return;
        }
        SharedPreferences regionCode = context.getSharedPreferences("NewCountryCode", 0);
        // Only a stored region of ZH or FOREIGNCLOUD continues; a missing key reads as empty and
        // stops here.
        if (!TextUtils.equals(regionCode.getString("country_code", ""), "ZH")
                && !isForeignCloud(context)) {
            return;
        }
        // Reporting is switched on only for ZH; a foreign cloud still gets a builder, but with the
        // switch off.
        sIsReportSwitch = TextUtils.equals(
                context.getSharedPreferences("NewCountryCode",
                        0).getString("country_code", ""), "ZH");
        ConsoleLog.info("sIsReportSwitch:" + sIsReportSwitch);
        sLocker.lock();
        try {
            // Checked again under the lock so two callers that both passed the first check don't
            // both create a builder.
            if (sBuilder == null) {
                sBuilder = new HiAnalyticsConf.Builder(context);
                sBuilder.setEnableImei(false).setEnableAndroidID(true);
                String udid = getUdid(context);
                if (!TextUtils.isEmpty(udid)) {
                    sBuilder.setIMEI(udid);
                }
                // ReportConfig.init runs before the collect URL is read from it.
                ReportConfig.init();
                String collectUrl = ReportConfig.getCollectUrl(context);
                // With no URL the builder is never created; a later setCollectUrl call with a URL
                // can finish the setup.
                if (TextUtils.isEmpty(collectUrl)) {
                    ConsoleLog.info("CollectURL is empty.");
                } else {
                    setCollectUrl(collectUrl);
                }
            }
        } finally {
            sLocker.unlock();
        }
    }

    /**
     * 根据collectUrl设置上报地址
     *
     * @param collectUrl 地址
     */
    public static void setCollectUrl(String collectUrl) {
        // Returns without doing anything when the URL is empty, the builder doesn't exist yet, or
        // create() has already run.
        if (TextUtils.isEmpty(collectUrl) || sBuilder == null || sHasSetCollectUrl) {
            return;
        }

        // The same URL is registered under both indices 0 and 1 before create() builds the
        // configuration.
        sBuilder.setCollectURL(0, collectUrl);
        sBuilder.setCollectURL(1, collectUrl);
        ConsoleLog.info("setCollectURL");
        sBuilder.create();

        sHasSetCollectUrl = true;
    }

    /**
     * true is foreign cloud
     *
     * @param context context
     * @return boolean
     */
    public static boolean isForeignCloud(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences regionCode = context.getSharedPreferences("NewCountryCode", 0);
        // A missing key reads as empty and yields false.
        return TextUtils.equals(regionCode.getString("country_code", ""), "FOREIGNCLOUD");
    }

    private static String getWlanMac() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return "";
            }
            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                if (networkInterface == null) {
                    continue;
                }
                // Only the interface named wlan0, compared ignoring case, is considered.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                // A wlan0 interface with no hardware address ends the search with an empty string
                // instead of moving on.
                if (hardwareAddress == null) {
                    return "";
                }
                StringBuilder str = new StringBuilder(10);
                for (byte b : hardwareAddress) {
                    // Each byte becomes two uppercase hex digits and a colon, with negative bytes
                    // printed unsigned; bytes 0x0A and 0xFF give "0A:FF:", and removing the
                    // trailing colon gives "0A:FF".
                    str.append(String.format(Locale.ENGLISH, "%02X:", b));
                }
                if (str.length() > 0) {
                    str.deleteCharAt(str.length() - 1);
                }
                return str.toString();
            }
            return "";
        } catch (SocketException e) {
            ConsoleLog.error("getNewMac failed");
            return "";
        }
    }

    /**
     * get network type
     *
     * @param context context
     * @return type
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkType(Context context) {
        String str = "NUKNOW";
        if (context == null) {
            return "NUKNOW";
        }
        // "connectivity" is the system service name for ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return "NUKNOW";
        }
        // Below Android M the legacy NetworkInfo type is read; from M on, the transports of the
        // active network are checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return "NUKNOW";
            }
            // Wi-Fi falls through to WIFI at the end; mobile gives DATA and any other type gives
            // NUKNOW.
            if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return "DATA";
                }
                return str;
            }
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return "NUKNOW";
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return "NUKNOW";
            }
            // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports
            // WIFI.
            if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "DATA";
                }
                return str;
            }
        }
        return "WIFI";
    }

    /**
     * get current time
     *
     * @return time
     */
    public static String getCurrentTime() {
        // Produces a 14-digit stamp in the device's default time zone, ordered from year down to
        // second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前系统时间
     *
     * @return 当前时间
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 加密专属信息，例如：设备sn等
     *
     * @param privateInfo 设备信息
     * @return 加密后的字符串
     */
    public static String encryptPrivateInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            ConsoleLog.debug("the privateInfo is null, so return");
            return "";
        }
        int privateInfoLength = privateInfo.length();
        // The input is brought to exactly 16 characters: longer input keeps its last 16, shorter
        // input is left-padded with zeros, so "ABC" becomes 13 zeros followed by ABC.
        if (privateInfoLength > 16) {
            int subLength = privateInfoLength - 16;
            privateInfo = privateInfo.substring(subLength, privateInfoLength);
        } else if (privateInfoLength < 16) {
            StringBuilder adStr = new StringBuilder(16);
            for (int i = 0; i < 16 - privateInfoLength; i++) {
                adStr.append("0");
            }
            privateInfo = adStr.append(privateInfo).toString();
        } else {
            ConsoleLog.debug("the privateInfo length is sub_lenth, no need deal");
        }
        // The 64-character hex digest is then masked; if hashing fails, the empty string is
        // returned.
        String shaStr = sha256(privateInfo);
        if (!TextUtils.isEmpty(shaStr)) {
            return hidePrivacyInfo(shaStr);
        }
        return "";
    }

    /**
     * 对专属信息敏感信息进行打码处理，例如：设备sn等
     *
     * @param privacyInfo 原始信息
     * @return 敏感信息打码后的字符串
     */
    private static String hidePrivacyInfo(String privacyInfo) {
        if (TextUtils.isEmpty(privacyInfo)) {
            ConsoleLog.debug("hidePrivacyInfo, the privateInfo is null, so return");
            return "";
        } else if (privacyInfo.length() == 64) {
            StringBuilder sb = new StringBuilder(privacyInfo);
            // replace(31, 34) swaps indices 31 to 33 for three asterisks, so the length stays 64.
            return sb.replace(31, 34, "***").toString();
        } else {
            return "";
        }
    }

    /**
     * get sha256 str
     *
     * @param str str
     * @return str
     */
    private static String sha256(String str) {
        String sha256 = "";
        if (str == null) {
            return sha256;
        }
        try {
            // The UTF-8 bytes are digested; a missing SHA-256 provider is logged and yields the
            // empty string.
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] digestBytes = messageDigest.digest();
            StringBuilder shaStr = new StringBuilder(10);
            for (int i = 0; i < digestBytes.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and a single hex digit is
                // padded, so 0x05 becomes 05; 32 digest bytes give 64 lowercase characters.
                String shaTmp = Integer.toHexString(digestBytes[i] & 0xFF);
                if (shaTmp.length() == 1) {
                    shaStr.append("0");
                }
                shaStr.append(shaTmp);
            }
            sha256 = shaStr.toString();
        } catch (NoSuchAlgorithmException e) {
            ConsoleLog.error("sha failed");
        }
        return sha256;
    }

    /**
     * 生成随机数
     *
     * @return 随机字符串
     */
    public static String generateRandomString() {
        // Each of the 16 characters is picked independently and uniformly from the 62-character
        // alphabet using SecureRandom.
        Random random = new SecureRandom();
        int length = RANDOM_STR_NUMBER.length();
        StringBuilder rdstring = new StringBuilder(16);
        for (int i = 0; i < RANDOM_STR_LENGTH; i++) {
            rdstring.append(RANDOM_STR_NUMBER.charAt(random.nextInt(length)));
        }
        return rdstring.toString();
    }

    /**
     * 打印普通类型的日志
     *
     * @param log 日志内容
     */
    public static void logInfo(String log) {
        ConsoleLog.info(log);
    }
}
