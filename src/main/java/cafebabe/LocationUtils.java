/*
 * Helper routines for adding devices: SSID and MAC string cleanup, location and Wi-Fi state
 * checks, small database lookups and in-place deduplication of scanned device lists. The remove*
 * methods sort the caller's AddDeviceInfo entries by source type. They pair entries by product id
 * plus serial number or by router SSID, and remove the duplicate from the caller's list. The
 * matching merge helper then folds the removed entry's MAC addresses into the router entries that
 * remain, using mergeMacs. Values written to logs are passed through invokeFuzzy, which calls a
 * named static String method by reflection.
 */
package cafebabe;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static-only utility; the private constructor keeps it from being instantiated.
 */
public class LocationUtils {
    private LocationUtils() {
    }

    /**
     * Exact Build.MODEL values for which isLocationSwitchOn skips the provider check and uses the
     * system location setting instead; it applies only when the brand is also exactly "vivo".
     */
    private static final List<String> locationSkipModels = Arrays.asList(
            "vivo X9", "vivo X9L", "V1809A", "V1809T", "V1838A", "V1838T",
            "V1829A", "V1829T", "V1911A", "V1911T");

    /**
     * Last characters that isRouterWithSuffix accepts at the end of a router SSID; it checks them
     * with endsWith, in order.
     */
    private static final String[] routerSsidSuffixes = {"0", "1", "2"};

    private static final String TAG = LocationUtils.class.getSimpleName();

    /**
     * 将ssid字符串首尾的两双引号去掉，但保留中间被双引号包含的
     * 双引号
     *
     * @param ssid ssid
     * @param symbol 去掉引号后首尾添加的符号，为空时不添加
     * @return 去掉首尾的两双引号但保留中间被双引号包含的双引号
     */
    public static String replaceSsidQuotes(String ssid, String symbol) {
        // A null SSID becomes an empty string, so callers can always compare the result.
        if (ssid == null) {
            return "";
        }
        // Strings of length 0 or 1 come back as they are; a lone quote character is never treated
        // as a pair.
        if (ssid.length() < 2) {
            return ssid;
        }

        // Only one leading and one trailing quote are stripped; inner quotes stay. For example
        // "\"a\"b\"" becomes a"b, and with symbol "'" it becomes 'a"b'.
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
            // An empty or null symbol returns the bare inner text. A string without both outer
            // quotes skips this block and is returned without any symbol added.
            if (TextUtils.isEmpty(symbol)) {
                return ssid;
            }
            ssid = symbol + ssid + symbol;
        }

        return ssid;
    }

    /**
     * 移除:分隔符
     *
     * @param originStr 原始MAC
     * @return 没有分隔符
     */
    public static String removeColons(String originStr) {
        // Splitting on ':' and joining the pieces drops every colon, so "AA:BB:CC" becomes
        // "AABBCC". Empty input, null input and strings over 256 characters are returned
        // unchanged.
        if (!TextUtils.isEmpty(originStr) && originStr.length() <= 256) {
            StringBuilder sb = new StringBuilder(originStr.length());
            String[] splitArr = originStr.split(":");
            for (String item : splitArr) {
                sb.append(item);
            }
            return sb.toString();
        }
        return originStr;
    }

    /**
     * 获取字符串的前半部分
     *
     * @param str 字符串
     * @return 字符串的前半部分
     */
    public static String firstHalf(String str) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Integer division rounds down, so for odd lengths the middle character is left out:
        // "abcde" has length 5 and yields "ab".
        return str.substring(0, str.length() / 2);
    }
    /**
     * 获取当前家庭ID
     *
     * @return 当前家庭ID
     */
    public static String getHomeId() {
        // Passes through to the database layer's current home id.
        return DataBaseApi.getCurrentHomeId();
    }

    /**
     * 判断字符串中是否有中文字符
     *
     * @param str 目标字符串
     * @return 真｜假
     */
    public static boolean containsChinese(String str) {
        // Null counts as containing no Chinese.
        if (str == null) {
            return false;
        }
        char[] charArray = str.toCharArray();
        for (char item : charArray) {
            // Checks each char against U+4E00..U+9FA5, the common CJK unified ideographs;
            // characters outside that range, including surrogate pairs, never match.
            if (item >= 0x4E00 && item <= 0x9FA5) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取设备所在路由器的ssid
     * （路由器设备取其路由器ssid，非未注册路由器的设备通过WifiManager按mac获取）
     *
     * @param deviceInfo  设备信息
     * @param wifiManager wifi管理器
     * @return ssid
     */
    public static String getDeviceSsid(AddDeviceInfo deviceInfo, @NonNull WifiManager wifiManager) {
        // With no device info there is no SSID to find.
        if (deviceInfo == null) {
            return "";
        }
        String ssid = "";
        // Router entries carry their own router SSID. Other entries are looked up through
        // WifiHelper by the device MAC, unless their source type is "unregister_router"; such
        // non-router entries keep the empty string.
        if (deviceInfo instanceof AddRouterDeviceInfo) {
            ssid = ((AddRouterDeviceInfo) deviceInfo).getRouterSsid();
        } else if (!TextUtils.equals(deviceInfo.getSourceType(), "unregister_router")) {
            ssid = WifiHelper.getCurrentSsid(wifiManager, deviceInfo.getMac());
        }
        invokeFuzzy("fuzzyData", ssid);
        return ssid;
    }

    /**
     * 判断该设备是否为插入中心强制入网，产测路由器(安装狗设备)
     *
     * @param deviceInfo 设备信息
     * @return 是否为安装狗设备
     */
    public static boolean isInsertWan(AddDeviceInfo deviceInfo) {
        // The check needs at least 32 SSID characters, because it reads index 31.
        if (deviceInfo == null) {
            return false;
        }
        String ssidInfo = deviceInfo.getSsid();
        if (TextUtils.isEmpty(ssidInfo) || ssidInfo.length() < 32) {
            return false;
        }
        try {
            // Index 2 is the third character. For example, an SSID of length 32 with '3' at index
            // 2 and '2' at index 31 returns true; any other pair returns false.
            String productLine = String.valueOf(ssidInfo.charAt(2));
            // 第3位产品线为3，且第32位为2
            String temp = String.valueOf(ssidInfo.charAt(31));
            return TextUtils.equals(productLine, "3")
                    && TextUtils.equals(temp, "2");
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "isInsertWan index out of bound");
            return false;
        }
    }

    /**
     * 判断手机的WIFI是否处于连接状态
     *
     * @param context 上下文对象
     * @return 当前WIFI是否处于连接状态
     */
    public static boolean isWifiConnected(@NonNull Context context) {
        return NetworkChecker.isWifiConnected(context);
    }

    /**
     * 判断定位开关是否打开
     *
     * @param context         上下文对象，用来获取系统定位服务
     * @param locationManager 定位服务LocationManager对象，两个参数必须有其一
     * @return 定位开关是否打开
     */
    public static boolean isLocationSwitchOn(Context context, LocationManager locationManager) {
        // 输出手机信息以及打印日志
        Object[] logParams = {" model = ", Build.MODEL, ", brand = ", Build.BRAND};
        // Model and brand are logged before deciding, so the branch taken below can be matched to
        // the phone.
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        // vivo部分机型改用系统定位开关判断
        if (locationSkipModels.contains(Build.MODEL) && TextUtils.equals("vivo", Build.BRAND)) {
            // For the listed vivo models the answer comes from the system location setting, not
            // from the location providers.
            return isLocationEnabled(context);
        }
        // Either argument may be null, but not both. A missing LocationManager is fetched from the
        // context; with neither argument the result is false.
        if (locationManager == null && context != null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager == null) {
            return false;
        }
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Location counts as on when either the GPS provider or the network provider is enabled.
        return isGpsProvider || isNetWorkProvider;
    }

    private static boolean isLocationEnabled(Context context) {
        // Reached from isLocationSwitchOn for the listed vivo models.
        if (context == null) {
            // 上下文为空，无法判断，返回false
            Logger.printLog(true, TAG, "isLocationEnabled context is null");
            return false;
        }
        // From Android 9 (API 28) on, LocationManager reports the master location switch directly.
        // Older versions fall back to the Secure LOCATION_MODE setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        } else {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                Logger.printError(true, TAG, "Setting not found");
                // A missing LOCATION_MODE setting is reported as location off.
                return false;
            }
            // Any mode other than LOCATION_MODE_OFF, such as battery saving or high accuracy,
            // counts as enabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * 判断是否为带后缀的路由器设备（设备类型为001，ssid第3位为3，且末位为0、1或2）
     *
     * @param deviceInfo 设备信息
     * @return 是否为带后缀的路由器设备
     */
    public static boolean isRouterWithSuffix(AddDeviceInfo deviceInfo) {
        // Three gates in turn: device type "001", a SSID accepted by
        // DeviceInfoFactory2.isHiLinkSsid, then the character checks below.
        if (deviceInfo == null) {
            return false;
        }
        if (!TextUtils.equals(deviceInfo.getDeviceTypeId(), "001")) {
            return false;
        }
        if (!DeviceInfoFactory2.isHiLinkSsid(deviceInfo.getSsid())) {
            return false;
        }
        String ssidInfo = deviceInfo.getSsid();
        boolean isRouterSsidSuffix = false;
        // The loop stops at the first matching suffix from routerSsidSuffixes.
        for (String suffix : routerSsidSuffixes) {
            if (ssidInfo.endsWith(suffix)) {
                isRouterSsidSuffix = true;
                break;
            }
        }
        // For example, an accepted SSID with '3' at index 2 that ends in "1" is a router with
        // suffix; the same SSID ending in "5" is not.
        String productLine = String.valueOf(ssidInfo.charAt(2));
        // 产品线为3，且末位为0、1或2
        return TextUtils.equals(productLine, "3") && isRouterSsidSuffix;
    }

    /**
     * 移除重复coap设备和AP设备，并且同类型的MAC进行合并
     *
     * @param addDeviceInfos 入参设备列表
     */
    public static void removeRepeatCoapApDevices(List<AddDeviceInfo> addDeviceInfos) {
        // Works on the caller's list in place and returns nothing; null or empty input is left
        // alone.
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> coapDevices = new ArrayList<>();
        List<AddDeviceInfo> apDevices = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            // "wifiap" and "softap" entries both count as AP entries here. Other source types take
            // no part.
            String sourceType = info.getSourceType();
            if ("coap".equals(sourceType)) {
                coapDevices.add(info);
            } else if ("wifiap".equals(sourceType)
                    || "softap".equals(sourceType)) {
                apDevices.add(info);
            }
        }

        // 当设备列表有AP和雷达数据，则执行比对
        if (apDevices.isEmpty() || coapDevices.isEmpty()) {
            // A pair can only be matched when both groups have entries.
            return;
        }
        // 将重复的AP设备进行清理
        for (AddDeviceInfo coapInfo : coapDevices) {
            // A coap entry needs a product id to be compared; a null serial on the coap side
            // simply fails the equals test below.
            if (coapInfo == null || coapInfo.getProductId() == null) {
                continue;
            }
            for (AddDeviceInfo apInfo : apDevices) {
                if (apInfo == null || apInfo.getProductId() == null || apInfo.getDeviceSn() == null) {
                    continue;
                }
                // An AP entry matching several coap entries is matched again for each one.
                // List.remove then returns false and changes nothing, but the MAC merge runs
                // again.
                if (apInfo.getProductId().equals(coapInfo.getProductId())
                        && apInfo.getDeviceSn().equals(coapInfo.getDeviceSn())) {
                    // The AP entry is removed before merging, so mergeRouterMacsBySameSn only finds the
                    // surviving router entries with the same product and serial. Those entries
                    // take in the AP's MACs.
                    addDeviceInfos.remove(apInfo);
                    mergeRouterMacsBySameSn(addDeviceInfos, apInfo);
                    Logger.debug(true, TAG, "removeRepetitiveCoap2ApDevice", "ssid:",
                            invokeFuzzy("fuzzyData", apInfo.getSsid()),
                            "sn:", invokeFuzzy("fuzzyHalfData", apInfo.getDeviceSn()));
                }
            }
        }
    }

    /**
     * 移除重复的HiLink子设备和AP设备，并且同类型的MAC进行合并
     *
     * @param addDeviceInfos 入参设备列表
     */
    public static void removeRepeatHiLinkCascadeApDevices(List<AddDeviceInfo> addDeviceInfos) {
        // Same flow as removeRepeatCoapApDevices, but it pairs "hilink_cascade" entries with
        // "wifiap" entries only; "softap" entries are ignored here.
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> hiLinkCascadeDevices = new ArrayList<>();
        List<AddDeviceInfo> apDevices = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String sourceType = info.getSourceType();
            // Two separate if statements are used. Because the source types differ, an entry lands
            // in at most one group.
            if ("hilink_cascade".equals(sourceType)) {
                hiLinkCascadeDevices.add(info);
            }
            if ("wifiap".equals(sourceType)) {
                apDevices.add(info);
            }
        }

        // 当设备列表有AP和级联设备数据，则执行比对
        if (apDevices.isEmpty() || hiLinkCascadeDevices.isEmpty()) {
            return;
        }
        // 将重复的AP设备进行清理
        for (AddDeviceInfo coapInfo : hiLinkCascadeDevices) {
            if (coapInfo == null || coapInfo.getProductId() == null) {
                continue;
            }
            for (AddDeviceInfo apInfo : apDevices) {
                if (apInfo == null || apInfo.getProductId() == null || apInfo.getDeviceSn() == null) {
                    continue;
                }
                // Product id and serial number must both be equal. The matching AP entry is then
                // removed first and its MACs are merged into the remaining router entries with the
                // same product and serial.
                if (apInfo.getProductId().equals(coapInfo.getProductId()) && apInfo.getDeviceSn().equals(coapInfo.getDeviceSn())) {
                    addDeviceInfos.remove(apInfo);
                    mergeRouterMacsBySameSn(addDeviceInfos, apInfo);
                    Logger.debug(true, TAG, "remove repetitive HiLink cascade2ApDevice,", "ssid:",
                            invokeFuzzy("fuzzyData", apInfo.getSsid()),
                            "sn:", invokeFuzzy("fuzzyHalfData", apInfo.getDeviceSn()));
                }
            }
        }
    }

    /**
     * 仅合并路由器产品的mac地址
     *
     * @param addDeviceInfos 设备信息
     * @param addDeviceInfo  路由器设备
     */
    private static void mergeRouterMacsBySameSn(List<AddDeviceInfo> addDeviceInfos, AddDeviceInfo addDeviceInfo) {
        // Only router entries carry a MAC list, so any other type of removed entry has nothing to
        // merge.
        if (!(addDeviceInfo instanceof AddRouterDeviceInfo)) {
            return;
        }
        // Every remaining router entry with the same product id and serial number takes in the
        // removed entry's MACs. TextUtils.equals treats two null values as equal.
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info instanceof AddRouterDeviceInfo) {
                if (TextUtils.equals(addDeviceInfo.getProductId(), info.getProductId())
                        && TextUtils.equals(addDeviceInfo.getDeviceSn(), info.getDeviceSn())) {
                    // The list from mergeMacs is set back onto the entry, so entries that started
                    // with a null MAC list end up with one.
                    List<String> list = mergeMacs(info, addDeviceInfo);
                    ((AddRouterDeviceInfo) info).setMacs(list);
                }
            }
        }
    }

    private static boolean isSameRouterSsid(AddDeviceInfo addDeviceInfo1, AddDeviceInfo addDeviceInfo2) {
        // Two entries count as the same router only when both are type "001", both have a
        // non-empty SSID and both share a product id.
        if (addDeviceInfo1 == null || addDeviceInfo2 == null) {
            return false;
        }
        if (!"001".equals(addDeviceInfo1.getDeviceTypeId())
                || !"001".equals(addDeviceInfo2.getDeviceTypeId())) {
            return false;
        }
        // Router entries are compared by their router SSID, and other entries by their plain SSID.
        String ssid1 = addDeviceInfo1 instanceof AddRouterDeviceInfo ? ((AddRouterDeviceInfo) addDeviceInfo1).getRouterSsid() : addDeviceInfo1.getSsid();
        String ssid2 = addDeviceInfo2 instanceof AddRouterDeviceInfo ? ((AddRouterDeviceInfo) addDeviceInfo2).getRouterSsid() : addDeviceInfo2.getSsid();
        if (TextUtils.isEmpty(ssid1) || TextUtils.isEmpty(ssid2)) {
            return false;
        }
        invokeFuzzy("fuzzyData", ssid1);
        invokeFuzzy("fuzzyData", ssid2);
        // Outer quotes are stripped on both sides first, so "\"Net\"" and "Net" count as the same
        // SSID.
        return TextUtils.equals(replaceSsidQuotes(ssid1, ""), replaceSsidQuotes(ssid2, "")) &&
                TextUtils.equals(addDeviceInfo1.getProductId(), addDeviceInfo2.getProductId());
    }

    /**
     * 移除重复的HiLink类接入设备
     *
     * @param addDeviceInfos 入参设备列表
     */
    public static void removeRepeatHiLinkDevices(List<AddDeviceInfo> addDeviceInfos) {
        // Compares registered "inbox_router" entries with AP-like entries (coap, wifiap,
        // hilink_cascade) and removes the AP-like duplicate from the caller's list.
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> routerDevices = new ArrayList<>();
        List<AddDeviceInfo> apDevices = new ArrayList<>();
        // Entries with other source types go into neither list and are never removed.
        splitBySourceType(addDeviceInfos, routerDevices, apDevices);

        // 当设备列表有注册设备和未注册的AP设备，则执行比对
        if (routerDevices.isEmpty() || apDevices.isEmpty()) {
            return;
        }
        // 将重复型号产品，是否是同一产品信息，若是则将未注册的AP设备信息清理掉
        for (AddDeviceInfo info : routerDevices) {
            if (info == null || info.getProductId() == null) {
                continue;
            }
            for (AddDeviceInfo item : apDevices) {
                if (item == null || item.getProductId() == null || item.getDeviceSn() == null) {
                    continue;
                }
                // The first rule is a product id and serial number match. When both entries are
                // routers, the AP side's non-empty router SSID is copied onto the registered entry
                // before the AP entry is dropped.
                if (item.getProductId().equals(info.getProductId()) && item.getDeviceSn().equals(info.getDeviceSn())) {
                    if (info instanceof AddRouterDeviceInfo && item instanceof AddRouterDeviceInfo) {
                        String routerSsid = ((AddRouterDeviceInfo) item).getRouterSsid();
                        if (!TextUtils.isEmpty(routerSsid)) {
                            invokeFuzzy("fuzzyData", routerSsid);
                            ((AddRouterDeviceInfo) info).setRouterSsid(routerSsid);
                        }
                    }

                    addDeviceInfos.remove(item);
                    mergeRouterMacsBySameSn(addDeviceInfos, item);
                    Logger.printLog(true, TAG, "remove repeat HiLink,", "ssid:",
                            invokeFuzzy("fuzzyData", item.getSsid()), "sn:",
                            invokeFuzzy("fuzzyHalfData", item.getDeviceSn()));
                    // A serial match skips the SSID test, so one AP entry is never handled by both
                    // rules for the same router.
                    continue;
                }
                // The second rule applies when serials differ but both are type "001" routers with
                // the same unquoted SSID and product id. The MACs are then merged by SSID instead
                // of by serial.
                if (isSameRouterSsid(item, info)) {
                    addDeviceInfos.remove(item);
                    mergeRouterMacs(addDeviceInfos, item);
                    Logger.printLog(true, TAG, "remove repeat HiLink,", "ssid:",
                            invokeFuzzy("fuzzyData", item.getSsid()), "sn:",
                            invokeFuzzy("fuzzyHalfData", item.getDeviceSn()));
                }
            }
        }
    }

    /**
     * 根据来源类型区分注册设备和AP设备
     *
     * @param addDeviceInfos 设备信息
     * @param routerDevices  注册设备
     * @param apDevices      AP设备
     */
    private static void splitBySourceType(List<AddDeviceInfo> addDeviceInfos, List<AddDeviceInfo> routerDevices,
        List<AddDeviceInfo> apDevices) {
        // Fills the two caller-supplied lists in list order; it does not clear them first.
        for (AddDeviceInfo info : addDeviceInfos) {

            if (info == null) {
                continue;
            }

            String sourceType = info.getSourceType();
            // The switch compares the source type with equals. Coap, wifiap and hilink_cascade
            // entries count as AP-side; only inbox_router counts as registered.
            switch (sourceType) {
                case "coap":
                case "wifiap":
                case "hilink_cascade":
                    apDevices.add(info);
                    break;

                case "inbox_router":
                    routerDevices.add(info);
                    break;

                default:
                    break;
            }
        }
    }

    private static void mergeRouterMacs(List<AddDeviceInfo> addDeviceInfos, AddDeviceInfo addDeviceInfo) {
        // Same as mergeRouterMacsBySameSn, except entries are matched by isSameRouterSsid instead
        // of by product id and serial number.
        if (!(addDeviceInfo instanceof AddRouterDeviceInfo)) {
            return;
        }
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info instanceof AddRouterDeviceInfo) {
                if (isSameRouterSsid(addDeviceInfo, info)) {
                    List<String> list = mergeMacs(info, addDeviceInfo);
                    ((AddRouterDeviceInfo) info).setMacs(list);
                }
            }
        }
    }

    private static List<String> mergeMacs(AddDeviceInfo addDeviceInfo1, AddDeviceInfo addDeviceInfo2) {
        // Starts empty when the first entry is not a router. In that case an empty list is
        // returned.
        List<String> list = new ArrayList<>(3);
        if (addDeviceInfo1 instanceof AddRouterDeviceInfo && addDeviceInfo2 instanceof AddRouterDeviceInfo) {
            AddRouterDeviceInfo routerInfo1 = (AddRouterDeviceInfo) addDeviceInfo1;
            AddRouterDeviceInfo routerInfo2 = (AddRouterDeviceInfo) addDeviceInfo2;
            // Builds on the first entry's existing MAC list when it has one.
            if (routerInfo1.getMacs() != null) {
                list = routerInfo1.getMacs();
            }
            // Adds the first entry's own MAC, then the second entry's own MAC, then the second
            // entry's MAC list. Empty values and values already present are skipped, and insertion
            // order is kept. Example: macs [A], mac B merged with mac A and macs [C, B] gives [A,
            // B, C].
            if (!TextUtils.isEmpty(routerInfo1.getMac()) && !list.contains(routerInfo1.getMac())) {
                list.add(routerInfo1.getMac());
            }
            if (!TextUtils.isEmpty(routerInfo2.getMac()) && !list.contains(routerInfo2.getMac())) {
                list.add(routerInfo2.getMac());
            }
            if (routerInfo2.getMacs() != null) {
                List<String> macs2 = routerInfo2.getMacs();
                for (String item : macs2) {
                    if (!TextUtils.isEmpty(item) && !list.contains(item)) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 移除与列表中未注册路由器为同一设备的WiFi AP设备
     *
     * @param addDeviceInfos 入参设备列表
     */
    public static void removeSameSnWifiApDevices(List<AddDeviceInfo> addDeviceInfos) {
        // Drops "wifiap" entries that isSameDevice pairs with an "unregister_router" entry in the
        // same list.
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> apDevices = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info != null && TextUtils.equals(info.getSourceType(), "wifiap")) {
                apDevices.add(info);
            }
        }
        if (apDevices.isEmpty()) {
            return;
        }

        // Loops over a snapshot so removals from the caller's list do not disturb this outer
        // iteration.
        List<AddDeviceInfo> addDeviceInfosTemp = new ArrayList<>();
        addDeviceInfosTemp.addAll(addDeviceInfos);

        for (AddDeviceInfo addInfo : addDeviceInfosTemp) {
            if (addInfo == null || addInfo.getProductId() == null) {
                continue;
            }

            String sn = addInfo.getDeviceSn();
            invokeFuzzy("fuzzyData", sn);
            addInfo.getProductId();

            for (AddDeviceInfo wifiApInfo : apDevices) {
                if (wifiApInfo == null) {
                    continue;
                }
                // isSameDevice takes the snapshot entry as its first argument, so only
                // unregister_router entries can cause a removal.
                if (isSameDevice(addInfo, wifiApInfo)) {
                    addDeviceInfos.remove(wifiApInfo);
                    // The removed AP entry's MACs go to the remaining routers that isSameDevice
                    // pairs with it.
                    mergeSameSnRouterMacs(addDeviceInfos, wifiApInfo);
                    Logger.printLog(true, TAG, "removeSameSnDevice,", "ssid:",
                            invokeFuzzy("fuzzyData", addInfo.getSsid()), "sn:",
                            invokeFuzzy("fuzzyHalfData", addInfo.getDeviceSn()));
                }
            }
        }
    }

    private static void mergeSameSnRouterMacs(List<AddDeviceInfo> addDeviceInfos, AddDeviceInfo addDeviceInfo) {
        // Only router entries have MAC lists to merge.
        if (!(addDeviceInfo instanceof AddRouterDeviceInfo)) {
            return;
        }
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info instanceof AddRouterDeviceInfo) {
                // The remaining entry is passed first, so only router entries whose own source
                // type is "unregister_router" receive the MACs.
                if (isSameDevice(info, addDeviceInfo)) {
                    List<String> list = mergeMacs(info, addDeviceInfo);
                    ((AddRouterDeviceInfo) info).setMacs(list);
                }
            }
        }
    }

    /**
     * 辨别是否为同一设备
     *
     * @param addInfo1 设备信息1
     * @param addInfo2 设备信息2
     * @return 是否为同一设备
     */
    private static boolean isSameDevice(AddDeviceInfo addInfo1, AddDeviceInfo addInfo2) {
        // Identity needs either the same router SSID (as isSameRouterSsid defines it) or the same
        // serial, plus the same product id. The first argument must also have source type
        // "unregister_router"; the argument order matters.
        boolean isSameSsid = isSameRouterSsid(addInfo1, addInfo2);
        // TextUtils.equals makes two null serials count as equal.
        boolean isSameSn = TextUtils.equals(addInfo1.getDeviceSn(), addInfo2.getDeviceSn());
        boolean isSameProduct = TextUtils.equals(addInfo1.getProductId(), addInfo2.getProductId());
        boolean isAddInfo1Registered = TextUtils.equals(addInfo1.getSourceType(), "unregister_router");
        return (isSameSsid || isSameSn) && isSameProduct && isAddInfo1Registered;
    }

    /**
     * 判断是否为需过滤的音响类添加设备（音响设备的wifiap、hilink_cascade及coap来源）
     *
     * @param info 添加设备信息
     * @return true 忽略，false不忽略
     */
    public static boolean isSpeakerAddDevice(AddDeviceInfo info) {
        // Null is never filtered.
        if (info == null) {
            return false;
        }
        String deviceTypeId = info.getDeviceTypeId();
        String factoryId = info.getFactoryId();
        String sourceType = info.getSourceType();
        // A device counts as a speaker by its type and factory ids or by its BLE product id. The
        // source type then decides whether the entry is filtered.
        if (DeviceUtils.isSmartSpeaker(deviceTypeId, factoryId) || DeviceUtils.isSmartSpeakerBleDevice(info.getProductId())) {
            if (TextUtils.equals("wifiap", sourceType)
                    || TextUtils.equals("hilink_cascade", sourceType)) {
                return true;
            } else if (TextUtils.equals("coap", sourceType)) {
                Object[] logParams = {"filter Speaker device:coap scan"};
                Logger.writeLog(TAG, Logger.join(logParams, "|"));
                Logger.writeLogFile(TAG, logParams);
                return true;
            }
        }
        return false;
    }

    /**
     * 将雷达上报的且未过滤的BT扫描结果添加到BT设备列表中
     *
     * @param btDevices      BT设备扫描结果
     * @param addDeviceInfos 添加设备列表
     */
    public static void addReportedBtDevices(List<AddDeviceInfo> btDevices, List<AddDeviceInfo> addDeviceInfos) {
        // Appends to btDevices in place; null lists leave everything unchanged.
        if (btDevices == null || addDeviceInfos == null) {
            return;
        }
        List<AddDeviceInfo> newDevices = getNewBtDevices(btDevices, addDeviceInfos);
        if (!newDevices.isEmpty()) {
            // The new entries are collected first and added afterwards, because getNewBtDevices
            // iterates btDevices.
            btDevices.addAll(newDevices);
        }
    }

    /**
     * 移除过滤产品列表
     *
     * @param addDeviceInfos 添加设备列表
     */
    public static void removeFilteredProducts(List<AddDeviceInfo> addDeviceInfos) {
        // Matching entries are collected first and removed afterwards, which avoids changing the
        // list while the loop iterates it.
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> removeDevices = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String productId = info.getProductId();
            if (UnsupportedProductChecker.isProductUnsupported(productId)) {
                removeDevices.add(info);
            }
        }
        // removeAll drops every element equal to a collected entry.
        addDeviceInfos.removeAll(removeDevices);
    }

    /**
     * 获取新添加的BT设备
     *
     * @param btDevices      BT设备扫描结果
     * @param addDeviceInfos 从雷达上报的且未过滤的BT扫描结果
     * @return 不在BT设备扫描结果中的BT设备
     */
    public static List<AddDeviceInfo> getNewBtDevices(List<AddDeviceInfo> btDevices, List<AddDeviceInfo> addDeviceInfos) {
        if (btDevices == null || addDeviceInfos == null) {
            // An immutable empty list is returned here, unlike the mutable list built below.
            return Collections.emptyList();
        }
        List<AddDeviceInfo> newAddInfos = new ArrayList<>(10);
        for (AddDeviceInfo reportedInfo : addDeviceInfos) {
            // Only "ble_device" entries from the reported list are considered.
            if (reportedInfo == null || !TextUtils.equals(reportedInfo.getSourceType(), "ble_device")) {
                continue;
            }
            String macAddress = reportedInfo.getMac();
            boolean isRemove = false;
            for (AddDeviceInfo btInfo : btDevices) {
                if (btInfo == null) {
                    continue;
                }
                // Matching is by MAC only. A reported entry with a null MAC also matches a scanned
                // entry with a null MAC, because TextUtils.equals treats two nulls as equal.
                if (TextUtils.equals(macAddress, btInfo.getMac())) {
                    isRemove = true;
                    Logger.debug(true, TAG, "getRemoveReportedOrExistedBtDevice mac ", invokeFuzzy("fuzzyData", macAddress));
                    break;
                }
            }
            // Reported entries whose MAC is absent from btDevices are kept, in reported order.
            if (!isRemove) {
                newAddInfos.add(reportedInfo);
            }
        }
        return newAddInfos;
    }

    /**
     * 上一次成功连接的设备是否为不支持设备
     *
     * @return 是否不支持设备
     */
    public static boolean isLastDeviceUnsupported() {
        // The lookup uses the stored last id as the key, together with the current home and the
        // stored gateway id. The result is simply whether that lookup returns null.
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        String key = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        return DataBaseApi.getSingleNoSupportDevice(key, homeId, gatewayId) == null;
    }

    /**
     * 获取添加其他网关标题文案
     *
     * @return 其他HiLink标题文案
     */
    public static String getOtherHiLinkTip() {
        String hwAccount = DataBaseApi.getInternalStorage("current_gateway_hw_account");
        // With no stored gateway account the generic title is used. Otherwise the account fills
        // the format placeholder of the sub-title string, using the default locale.
        if (TextUtils.isEmpty(hwAccount)) {
            return AppContextHolder.getAppContext().getResources().getString(R.string.deviceadd_ui_sdk_add_device_scan_other_hilink_com);
        }
        return String.format(LocaleUtil.getDefaultLocale(),
                AppContextHolder.getAppContext().getResources().getString(R.string.deviceadd_ui_sdk_add_device_scan_other_hilink_sub), hwAccount);
    }

    /**
     * 当当前手机wifi连接的和list中的某一条路由器热点一样，则移除
     *
     * @param addDeviceInfos 设备列表
     * @param context        上下文
     * @return 过滤后列表
     */
    public static List<AddDeviceInfo> removeSameSsidDevice(List<AddDeviceInfo> addDeviceInfos, Context context) {
        // A null list gets an empty list from CommonUtils3 rather than null.
        if (addDeviceInfos == null) {
            Logger.printLog(true, TAG, "removeSameSsidDevice addDeviceInfos is null");
            return CommonUtils3.newEmptyArrayList();
        }
        // Works on a copy, so the caller's list is never changed.
        List<AddDeviceInfo> infos = new ArrayList<>(addDeviceInfos);
        // Without a context the current SSID is unknown, so nothing is removed.
        if (context == null) {
            return infos;
        }
        String currentSsid = CommonLibUtil.getWifiSsid(context);
        for (AddDeviceInfo info : addDeviceInfos) {
            // Every double quote in the entry's SSID is removed before comparing with the phone's
            // current SSID. Only "unregister_router" entries are removed.
            if (info != null && info.getSsid() != null && TextUtils.equals(currentSsid, info.getSsid().replace("\"", ""))
                    && TextUtils.equals(info.getSourceType(), "unregister_router")) {
                infos.remove(info);
            }
        }
        return infos;
    }

    /**
     * 判断当前连接的wifi热点与传入的是否相同
     *
     * @param wifiManager wifi对象
     * @param ssid        wifi热点名称
     * @param bssid       网关macAddress
     * @return 结果
     */
    public static boolean isSameWifiConnection(WifiManager wifiManager, String ssid, String bssid) {
        // Both the expected SSID and the BSSID are required.
        if (wifiManager == null || TextUtils.isEmpty(ssid) || TextUtils.isEmpty(bssid)) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        String connectedSsid = info.getSSID();
        // 仅对长度超过30的热点名称验证与传入的是否一致
        boolean ssidResult = false;
        // The SSID is compared only when the connected name is longer than 30 characters, quotes
        // included, and is wrapped in quotes. Shorter names leave ssidResult false.
        if (TextUtils.isEmpty(connectedSsid) || connectedSsid.length() <= 30) {
            invokeFuzzy("fuzzyData", info.getSSID());
        } else {
            if (connectedSsid.startsWith("\"") && connectedSsid.endsWith("\"")) {
                connectedSsid = connectedSsid.substring(1, connectedSsid.length() - 1);
                ssidResult = TextUtils.equals(connectedSsid, ssid);
            }
        }
        // 验证当前连接热点的macAddress与网关传递是否一致
        boolean bssidResult = false;
        // Colons are removed and case is ignored, so a connected BSSID of "aa:bb:cc:dd:ee:ff"
        // matches a passed "AABBCCDDEEFF".
        String connectedBssid = removeColons(info.getBSSID());
        if (!TextUtils.isEmpty(connectedBssid) && connectedBssid.equalsIgnoreCase(bssid)) {
            bssidResult = true;
        } else {
            invokeFuzzy("fuzzyData", connectedBssid);
            invokeFuzzy("fuzzyData", bssid);
        }
        // Either a matching long SSID or a matching BSSID is enough.
        return ssidResult || bssidResult;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 判断设备的homeCenter标识是否为1
     *
     * @param iotDeviceId 设备id
     * @return homeCenter是否为1
     */
    public static boolean isHomeCenterDevice(String iotDeviceId) {
        // An empty id, or no stored device entry for it, counts as not a home center.
        if (TextUtils.isEmpty(iotDeviceId)) {
            return false;
        }
        MainHelpEntity deviceEntity = DeviceListManager.getDeviceListTableByDeviceId(iotDeviceId);
        if (deviceEntity == null) {
            return false;
        }
        int homeCenter = deviceEntity.getHomeCenter();
        Object[] logParams = {"homeCenter ", homeCenter};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        // Only the value 1 counts; any other value, including 0, returns false.
        return homeCenter == 1;
    }

    /**
     * 通过反射调用数据模糊化方法
     *
     * @param methodName 方法名
     * @param data       待处理数据
     * @return 方法返回值
     */
    private static Object invokeFuzzy(String methodName, String data) {
        // Resolves a class through ClassResolver and calls its public static method named
        // methodName with the single String argument; invoking on null needs the method to be
        // static.
        try {
            try {
                Object[] args = {data};
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the called method arrives wrapped, so its cause is rethrown in
                // place of the wrapper. Exceptions without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Any Throwable leaves without being wrapped or declared; callers see it as an
            // unchecked exception.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the original
        // throwable is thrown. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler knows the call never returns normally.
        throw (T) thrown;
    }
}
