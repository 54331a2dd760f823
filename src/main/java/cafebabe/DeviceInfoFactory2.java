/*
 * Builds AddDeviceInfo records for a device-adding flow from several sources: Wi-Fi scan results,
 * inbox device entries, CoAP discovery models, third-party plugin devices and router parameters.
 * Scan SSIDs go through getAddDeviceInfosByResult, which tries the "Hi- " soft-AP format first,
 * then the 32-character format matched by ssidPattern, then the dash-prefixed router format. Each
 * path pulls a product id out of the SSID and looks it up with DeviceListManager to fill the
 * manufacturer, type and name fields, or builds an unknown-device entry. A lazily created
 * singleton holds the context, a WifiManager that is fetched again while it is null, and the last
 * scan results and device list, which the scanning methods overwrite. Several checks, and every
 * logged SSID, go through invokeResolvedMethod, which calls static methods found by name through
 * reflection.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceListEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoFactory2 {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = DeviceInfoFactory2.class.getSimpleName();
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    private static final Object LOCK_OBJECT = new Object();
    /**
     * Volatile so a thread that skips the lock in getInstance never sees a partly constructed
     * instance.
     */
    private static volatile DeviceInfoFactory2 sInstance = null;
    /**
     * List produced by the most recent scan-based call. refreshAddDeviceInfos,
     * getAddDeviceInfosFromScan and getDeviceInfoBySelectedAp each replace it.
     */
    private List<AddDeviceInfo> mAddDeviceInfos;
    /**
     * Taken from AppContextHolder when the instance is built and may be null. The unknown-device
     * name and the router name strings are read from it, so those methods need it set.
     */
    private Context mContext;
    /**
     * Despite the name, isAllowedSsid compares these entries with group 1 of ssidPattern, the
     * single character after "Hi", not with the product id.
     */
    private String[] excludedProductIds = {"G", "H", "J", "I"};
    /**
     * Last list returned by WifiManager.getScanResults, overwritten on every scan-based call.
     */
    private List<ScanResult> mScanResults;
    /**
     * Needs "Hi" followed by six single-character or fixed-width groups and a tail of 10 to 31
     * characters, so a full match is 20 to 41 characters long. Callers read group 1 as work
     * status, group 3 (characters 4 to 7) as product id, group 4 as serial, and pass group 5 to
     * EncryptInfoParser.
     */
    public Pattern ssidPattern = Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})");
    /**
     * Null when no context was available. refreshAddDeviceInfos and getRouterSsid retry the lookup
     * before using it.
     */
    private WifiManager mWifiManager = null;

    /**
     * Fetches the WifiManager through the application context. If the holder has no context, both
     * mContext and mWifiManager stay null and later calls either retry or return empty results.
     */
    public DeviceInfoFactory2() {
        WifiManager wifiManager = null;
        Context appContext = AppContextHolder.getAppContext();
        this.mContext = appContext;
        if (appContext != null) {
            Context applicationContext = appContext.getApplicationContext();
            if (applicationContext != null) {
                // "wifi" is the platform's Context.WIFI_SERVICE key.
                wifiManager = (WifiManager) applicationContext.getSystemService("wifi");
            }
        }
        this.mWifiManager = wifiManager;
    }

    public static DeviceInfoFactory2 getInstance() {
        // Unsynchronized first check so that calls after creation take no lock. The second check
        // inside the lock stops two racing threads from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK_OBJECT) {
                if (sInstance == null) {
                    sInstance = new DeviceInfoFactory2();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns false for empty input and for a "_5G" suffix, otherwise a full match of the same
     * expression as ssidPattern. Only strings of 20 to 41 characters can pass, so the "length >
     * 19" tests made by callers never reject a string that passed here.
     */
    public static boolean isHiLinkSsid(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (str.endsWith("_5G")) {
            return false;
        }
        return Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})")
            .matcher(str)
            .matches();
    }

    /**
     * Returns "" for empty input and for SSIDs in neither accepted format. The result is logged at
     * both ends.
     */
    public static String getProductIdFromSsid(String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "getProductIdFromSsid ssid is null");
            return str2;
        }
        String str3 = TAG;
        // Only the value returned by the resolved fuzzyData method is logged, never the raw SSID.
        Object[] objArr = {"getProductIdFromSsid: ", invokeResolvedMethod("fuzzyData", str)};
        Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str3, objArr);
        // Soft-AP format, decided by the same resolved Boolean check that splitSoftApSsid uses.
        // The product id is characters 1 to 4 of the fourth dash-separated field, so a fourth
        // field "0ABCD7" gives "ABCD".
        if (((Boolean) invokeResolvedMethod("\u017f\u0399", str)).booleanValue()) {
            str2 = str.split("-")[3].substring(1, 5);
        } else if (str.length() != 32 || !isHiLinkSsid(str)) {
            Logger.printLog(true, TAG, "not valid ssid, can not get valid productId");
        } else {
            Matcher matcher = Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})")
                .matcher(str);
            // The expression is anchored with ^ and find() is not in multiline mode, so the loop
            // runs at most once. For "HiAB1234CD" followed by 22 more characters, group 3 is
            // "1234".
            while (matcher.find()) {
                str2 = matcher.group(3);
            }
        }
        Object[] objArr2 = {"getProductIdFromSsid:", str2};
        Logger.writeLog(str3, Logger.joinLogParts(objArr2, "|"));
        Logger.writeLogFile(str3, objArr2);
        return str2;
    }

    public static boolean isPlcDeviceType(String str) {
        // The two device type ids that parseScanResult and buildRouterDeviceInfo test inline
        // before dropping a device from the Wi-Fi listing.
        return "050".equals(str) || "009".equals(str);
    }

    /**
     * Converts the scan results the platform already holds, then calls startScan so that a later
     * call can see fresh results. Unlike getAddDeviceInfosFromScan, a SecurityException from
     * getScanResults is not caught here.
     */
    public final List<AddDeviceInfo> refreshAddDeviceInfos() {
        Context context;
        // Retries the WifiManager lookup because the constructor may have run before a context
        // existed. An empty list is returned when it is still unavailable.
        if (this.mWifiManager == null) {
            WifiManager wifiManager = null;
            if (!(this.mContext == null || (context = this.mContext.getApplicationContext()) == null)) {
                wifiManager = (WifiManager) context.getSystemService("wifi");
            }
            this.mWifiManager = wifiManager;
        }
        if (this.mWifiManager == null) {
            return Collections.emptyList();
        }
        this.mScanResults = this.mWifiManager.getScanResults();
        String str = TAG;
        Object[] objArr = {"getScanResult:", Integer.valueOf(this.mScanResults.size())};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        this.mAddDeviceInfos = getAddDeviceInfosByResult(this.mScanResults);
        Object[] objArr2 = {"getAddDeviceInfo size:", Integer.valueOf(this.mAddDeviceInfos.size())};
        Logger.writeLog(str, Logger.joinLogParts(objArr2, "|"));
        Logger.writeLogFile(str, objArr2);
        // startScan only requests a scan. The list returned was built from results that were
        // available before this call.
        this.mWifiManager.startScan();
        return this.mAddDeviceInfos;
    }

    /**
     * Takes its WifiManager from AppContextHolder rather than the field and never calls startScan.
     * It returns an empty list when the manager is missing or scan results are refused with a
     * SecurityException.
     */
    public final List<AddDeviceInfo> getAddDeviceInfosFromScan() {
        Object[] objArr = {"getScanResult"};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        if (wifiManager == null) {
            return Collections.emptyList();
        }
        try {
            this.mScanResults = wifiManager.getScanResults();
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "getScanResult error");
            return new ArrayList<>();
        }
        this.mAddDeviceInfos = getAddDeviceInfosByResult(this.mScanResults);
        Logger.debug(true, TAG, "getAddDeviceInfo size: ", Integer.valueOf(this.mAddDeviceInfos.size()));
        return this.mAddDeviceInfos;
    }

    /**
     * Returns the work-status character (group 1 of ssidPattern) of the scanned device whose MAC
     * matches the selected device, or "" when the input is null, Wi-Fi is unavailable, the MAC is
     * null or nothing matches. As a side effect it rebuilds mAddDeviceInfos from the current scan.
     */
    public final String getDeviceInfoBySelectedAp(AddDeviceInfo addDeviceInfo) {
        String str = "";
        if (addDeviceInfo == null) {
            return str;
        }
        String str2 = TAG;
        Logger.printLog(true, str2, "scanSelectWifiAp ", invokeResolvedMethod("fuzzyData", addDeviceInfo.getSsid()));
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        if (wifiManager == null) {
            return str;
        }
        // startScan is asynchronous, so getScanResults right after it returns whatever results are
        // available now, not the results of this request.
        wifiManager.startScan();
        this.mScanResults = wifiManager.getScanResults();
        String mac = addDeviceInfo.getMac();
        if (mac == null) {
            return str;
        }
        // Stored MACs have their colons removed (setMac is given removeColons(BSSID)), so the
        // selected MAC is brought to the same form: "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        String replaceAll = mac.replaceAll(":", "");
        List<ScanResult> list = this.mScanResults;
        ArrayList<AddDeviceInfo> arrayList = new ArrayList<>();
        if (list != null) {
            for (ScanResult scanResult : list) {
                if (scanResult != null) {
                    String str3 = scanResult.SSID;
                    // Only pattern-matching SSIDs are considered. Unlike
                    // getAddDeviceInfosByResult, this loop does not require 32 characters, does
                    // not call isAllowedSsid and does not try the soft-AP or router formats.
                    if (isHiLinkSsid(str3) && str3.length() > 19) {
                        Logger.debug(true, str2, "all devices ", invokeResolvedMethod("fuzzyData", str3));
                        Matcher matcher = this.ssidPattern.matcher(str3);
                        String str6 = "";
                        int i = -1;
                        String str7 = str6;
                        // Runs at most once because the expression is anchored. If it does not
                        // run, the product id stays "" and encryptMode stays -1.
                        while (matcher.find()) {
                            str6 = matcher.group(3);
                            str7 = matcher.group(4);
                            i = new EncryptInfoParser(matcher.group(5)).mEncryptMethod;
                            Logger.debug(true, str2, "EncryptMode :", Integer.valueOf(i));
                        }
                        if (UnsupportedProductChecker.isProductUnsupported(str6)) {
                            Logger.printLog(true, str2, "getAddDeviceInfosByAllResult isUnsupportedHealthDevice :", str6);
                        } else {
                            MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str6);
                            // The device recorded in DeviceSessionCache under a valid session is
                            // left out of the list.
                            if (isLastConnectedMac(LocationUtils.removeColons(scanResult.BSSID))) {
                                Logger.printLog(true, str2, "getAddDeviceInfosByAllResult: The device cannot be scanned yet");
                            } else if (deviceListTableByDeviceId != null) {
                                String deviceVersionCode = deviceListTableByDeviceId.getDeviceVersionCode();
                                String manufacturerId = deviceListTableByDeviceId.getManufacturerId();
                                String deviceTypeId = deviceListTableByDeviceId.getDeviceTypeId();
                                String deviceModel = deviceListTableByDeviceId.getDeviceModel();
                                String manufacturerName = getManufacturerNameById(manufacturerId);
                                String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
                                String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true);
                                AddDeviceInfo scannedDeviceInfo = new AddDeviceInfo();
                                scannedDeviceInfo.setDeviceDatas(str7, str3, deviceVersionCode, i);
                                scannedDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceNameSpreading);
                                scannedDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                                scannedDeviceInfo.setSourceType("wifiap");
                                scannedDeviceInfo.setMac(LocationUtils.removeColons(scanResult.BSSID));
                                scannedDeviceInfo.setProductId(str6);
                                arrayList.add(scannedDeviceInfo);
                            } else if (!CustCommUtil.isGlobalRegion()) {
                                addUnsupportedDevice(arrayList, str3, str6);
                                Logger.printLog(true, str2, "getAddDeviceInfosByAllResult: checkSsid is Unknown");
                            } else {
                                Logger.printLog(true, str2, "getAddDeviceInfosByAllResult: checkSsid is Unknown BUILD_TYPE_GLOBAL");
                            }
                        }
                    }
                }
            }
        }
        this.mAddDeviceInfos = arrayList;
        Logger.printLog(true, str2, "scanSelectWifiAp ", Integer.valueOf(arrayList.size()));
        Logger.printLog(true, str2, "ssid: ", invokeResolvedMethod("fuzzyData", addDeviceInfo.getSsid()));
        // The comparison is exact, including letter case. If several entries share the MAC, the
        // last one decides the result.
        for (AddDeviceInfo addDeviceInfo2 : this.mAddDeviceInfos) {
            if (!(addDeviceInfo2 == null || !replaceAll.equals(addDeviceInfo2.getMac()))) {
                str = parseWorkStatusFromSsid(addDeviceInfo2.getSsid());
            }
        }
        return str;
    }

    /**
     * Returns group 1 of ssidPattern, the character right after "Hi", or "" for null or
     * non-matching input. For "HiAB…" the result is "A".
     */
    private String parseWorkStatusFromSsid(String str) {
        String str2 = "";
        if (str == null) {
            return str2;
        }
        int length = str.length();
        if (isHiLinkSsid(str) && length > 19) {
            Matcher matcher = this.ssidPattern.matcher(str);
            while (matcher.find()) {
                str2 = matcher.group(1);
            }
        }
        String str3 = TAG;
        Object[] objArr = {"fetchDeviceWorkStatusMsg ", str2};
        Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str3, objArr);
        return str2;
    }

    /**
     * Thin wrapper so that every path resolves manufacturer names the same way.
     */
    public static String getManufacturerNameById(String str) {
        return GetDeviceInfoUtils.getManufacturerName(str);
    }

    /**
     * Accepts a scan result only when the NetworkChecker security type of its capabilities is 0,
     * the SSID is at least 14 characters, it starts with one of the two dash-terminated vendor
     * prefixes, every character after the first '-' is a digit or an uppercase letter, and the
     * check value matches.
     */
    private static boolean isValidHuaweiRouterScan(ScanResult scanResult) {
        if (scanResult == null || NetworkChecker.getWifiSecurityType(scanResult.capabilities) != 0) {
            return false;
        }
        String str = scanResult.SSID;
        if (TextUtils.isEmpty(str) || str.length() < 14) {
            return false;
        }
        if (!(str.startsWith("HUAWEI-") || str.startsWith("HONOR-"))) {
            return false;
        }
        // 45 is the character code of '-'. The prefix test above guarantees a dash, so indexOf
        // never returns -1 here and the body starts right after the dash.
        int indexOf = str.indexOf(45) + 1;
        for (int i = indexOf; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!Character.isDigit(charAt) && !Character.isUpperCase(charAt)) {
                return false;
            }
        }
        // With a 7-character prefix and a 16-character SSID, the body is characters 7 to 13 and
        // the expected check value is characters 14 and 15.
        String substring2 = str.substring(str.length() - 2);
        String substring = str.substring(indexOf, str.length() - 2);
        // The last two characters of the SSID are a check value over the part after the prefix
        String str2 = (String) invokeResolvedMethod("sha", substring);
        // The comparison uses the first two characters of the "sha" result in upper case. A null
        // or one-character result rejects the SSID.
        if (TextUtils.isEmpty(str2) || str2.length() < 2) {
            return false;
        }
        return TextUtils.equals(str2.substring(0, 2)
                .toUpperCase(Locale.ENGLISH), substring2);
    }

    /**
     * Expects an SSID already accepted by isValidHuaweiRouterScan. Returns null unless the decoded
     * product id is in DeviceListManager with device type "001".
     */
    private static AddRouterDeviceInfo buildRouterDeviceInfo(ScanResult scanResult) {
        String str3 = scanResult.SSID;
        String str2 = "";
        if (!TextUtils.isEmpty(str3) && str3.length() >= 14) {
            int length = str3.length();
            int indexOf = str3.indexOf(45) + 1;
            // The product id is stored rotated after the prefix; its length is encoded in the SSID
            int charAt = length >= 17 ? str3.charAt(length - 6) - 'A' + 1 : 3;
            if (charAt > 0 && indexOf + charAt <= length) {
                // Rotation point: the code of the character three places from the end, modulo n.
                // For the segment "BCA" with '1' (code 49) there, 49 % 3 = 1, so "B" moves behind
                // "CA" and the id is "CAB".
                int i = str3.charAt(length - 3) % charAt;
                String substring = str3.substring(indexOf, indexOf + charAt);
                String substring2 = substring.substring(0, i);
                String substring3 = substring.substring(i, charAt);
                StringBuilder sb = new StringBuilder();
                sb.append(substring3);
                sb.append(substring2);
                str2 = sb.toString();
                // A three-character result gets a fourth character in front: "0" when it already
                // starts with "0", otherwise "K" or "L" depending on which of the two prefixes the
                // SSID carries. Results of any other length are kept unchanged.
                if (!TextUtils.isEmpty(str2) && str2.length() == 3) {
                    if (str2.startsWith("0")) {
                        str2 = "0".concat(str2);
                    } else if (str3.startsWith("HUAWEI-")) {
                        str2 = "K".concat(str2);
                    } else if (str3.startsWith("HONOR-")) {
                        str2 = "L".concat(str2);
                    } else {
                        str2 = "";
                    }
                }
            }
        }
        // The SSID is logged only through the resolved fuzzyHalfData method.
        Logger.debug(true, TAG, "getRouterDeviceInfo:", invokeResolvedMethod("fuzzyHalfData", str3), " productId:", str2);
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str2);
        if (deviceListTableByDeviceId == null) {
            Logger.printLog(true, TAG, "ssidProduct == null");
            return null;
        }
        String deviceVersionCode = deviceListTableByDeviceId.getDeviceVersionCode();
        String manufacturerId = deviceListTableByDeviceId.getManufacturerId();
        // Only type "001" produces a router entry from this format. Every other known type returns
        // null.
        if (!TextUtils.equals("001", deviceListTableByDeviceId.getDeviceTypeId())) {
            Logger.printLog(true, TAG, "device is not router, No display is WIFI mode");
            return null;
        }
        String deviceTypeId = deviceListTableByDeviceId.getDeviceTypeId();
        if ("050".equals(deviceTypeId) || "009".equals(deviceTypeId)) {
            Logger.printLog(true, TAG, "is PLC_WIFI or PLC_WIFI_EX, No display is WIFI mode");
            return null;
        }
        String deviceModel = deviceListTableByDeviceId.getDeviceModel();
        String manufacturerName = getManufacturerNameById(manufacturerId);
        String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true);
        String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
        String removeColons = LocationUtils.removeColons(scanResult.BSSID);
        AddRouterDeviceInfo addRouterDeviceInfo = new AddRouterDeviceInfo();
        // The serial is left empty and the encrypt mode set to -1, because the router SSID format
        // carries neither.
        addRouterDeviceInfo.setDeviceDatas("", str3, deviceVersionCode, -1);
        addRouterDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceNameSpreading);
        addRouterDeviceInfo.setDeviceTypeDatas(deviceListTableByDeviceId.getDeviceTypeId(), deviceTypeName,
            deviceModel);
        addRouterDeviceInfo.setSourceType("wifiap");
        addRouterDeviceInfo.setRouterSsid(str3);
        addRouterDeviceInfo.setMac(removeColons);
        addRouterDeviceInfo.setProductId(str2);
        return addRouterDeviceInfo;
    }

    /**
     * Returns a status code that the caller branches on: 0 added, 1 null or empty SSID, 2 not the
     * "Hi- " format, 3 rejected by the resolved format check, 4 unknown product, 5 skipped as the
     * last-connected device. getAddDeviceInfosByResult goes on to the other formats only for 2.
     */
    private int addSoftApDevice(List<AddDeviceInfo> list, ScanResult scanResult) {
        if (scanResult == null) {
            return 1;
        }
        String str2 = scanResult.SSID;
        if (TextUtils.isEmpty(str2)) {
            return 1;
        }
        // The prefix includes a space. Any SSID starting with "Hi- " is handled by this path and
        // never reaches the broadcast or router paths, even when the later check rejects it.
        if (!str2.startsWith("Hi- ")) {
            return 2;
        }
        String str3 = TAG;
        Object[] objArr = {"SoftAp branch"};
        Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str3, objArr);
        if (!((Boolean) invokeResolvedMethod("\u017f\u0399", str2)).booleanValue()) {
            return 3;
        }
        String[] split = str2.split("-");
        // The first character of the fourth dash field selects the encryption: "0" means the mode
        // parsed from "B", anything else means -1.
        int encryptMode = "0".equals(split[3].substring(0, 1)) ? new EncryptInfoParser("B").mEncryptMethod : -1;
        // Characters 1 to 4 of the fourth field form the product id, the same slice
        // getProductIdFromSsid takes. Character 5 is used below as the serial.
        String substring = split[3].substring(1, 5);
        Object[] objArr1 = {"SSID:", invokeResolvedMethod("fuzzyData", str2)};
        Logger.writeLog(str3, Logger.joinLogParts(objArr1, "|"));
        Logger.writeLogFile(str3, objArr1);
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(substring);
        // A device is skipped when its BSSID is the cached last-connected MAC, or when a valid
        // session holds an SSID equal to this one ignoring case. Either case ends at status 5.
        if (!isLastConnectedMac(LocationUtils.removeColons(scanResult.BSSID))) {
            String str4 = scanResult.SSID;
            DeviceSessionCache.getInstance();
            String lastSsid = DeviceSessionCache.getSn();
            Object[] objArr2 = {"lastSsid:", invokeResolvedMethod("fuzzyData", lastSsid), " ssid:",
                invokeResolvedMethod("fuzzyData", str4), " isValidTime:",
                Boolean.valueOf(DeviceSessionCache.isValid())};
            Logger.writeLog(str3, Logger.joinLogParts(objArr2, "|"));
            Logger.writeLogFile(str3, objArr2);
            if (!(DeviceSessionCache.isValid() && !TextUtils.isEmpty(lastSsid) && lastSsid.equalsIgnoreCase(str4))) {
                if (deviceListTableByDeviceId == null) {
                    // Unknown products become unsupported entries only outside the global region,
                    // but status 4 is returned in both regions.
                    if (!CustCommUtil.isGlobalRegion()) {
                        addUnsupportedDevice(list, str2, substring);
                    }
                    Logger.printLog(true, TAG, "getAddDeviceInfosByAllResult: checkSsid is Unknown");
                    return 4;
                }
                String deviceVersionCode = deviceListTableByDeviceId.getDeviceVersionCode();
                String manufacturerId = deviceListTableByDeviceId.getManufacturerId();
                String deviceTypeId = deviceListTableByDeviceId.getDeviceTypeId();
                String deviceModel = deviceListTableByDeviceId.getDeviceModel();
                String manufacturerName = getManufacturerNameById(manufacturerId);
                String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true);
                String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
                String substring2 = split[3].substring(5, 6);
                AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
                addDeviceInfo.setDeviceDatas(substring2, str2, deviceVersionCode, encryptMode);
                addDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceNameSpreading);
                addDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                addDeviceInfo.setSourceType("softap");
                addDeviceInfo.setMac(LocationUtils.removeColons(scanResult.BSSID));
                addDeviceInfo.setProductId(substring);
                list.add(addDeviceInfo);
                addDeviceInfo.toString();
                return 0;
            }
        }
        Logger.printLog(true, TAG, "getAddDeviceInfosByAllResult: The device cannot be scanned yet");
        return 5;
    }

    /**
     * Never returns null. A null input gives an empty list. Null scan results and null or empty
     * SSIDs are skipped.
     */
    public final List<AddDeviceInfo> getAddDeviceInfosByResult(List<ScanResult> list) {
        ArrayList<AddDeviceInfo> arrayList = new ArrayList<>();
        if (list == null) {
            return arrayList;
        }
        Logger.debug(true, TAG, "getAddDeviceInfosByResult enter");
        for (ScanResult scanResult : list) {
            String str = "";
            // The broadcast and router branches run only when addSoftApDevice returned 2, so every
            // soft-AP SSID is settled in that call, whether it was added or rejected.
            if (!(scanResult == null || (str = scanResult.SSID) == null || TextUtils.isEmpty(str) || addSoftApDevice(arrayList, scanResult) != 2)) {
                String str2 = TAG;
                Object fuzzyHalfData = invokeResolvedMethod("fuzzyHalfData", str);
                Object[] objArr = {fuzzyHalfData, "  len:", Integer.valueOf(str.length())};
                Logger.debug(true, str2, objArr);
                // 32-character SSIDs take only the pattern path. One that fails isHiLinkSsid or
                // isAllowedSsid is dropped and is not tried as a router. Every other length goes
                // to the router checks.
                if (str.length() == 32) {
                    if (isHiLinkSsid(str) && isAllowedSsid(str)) {
                        Object fuzzyHalfData2 = invokeResolvedMethod("fuzzyHalfData", str);
                        Object[] objArr2 = {"broadcast branch", fuzzyHalfData2};
                        Logger.debug(true, str2, objArr2);
                        Matcher matcher = this.ssidPattern.matcher(str);
                        String str3 = "";
                        String str4 = str3;
                        int i = -1;
                        // At most one iteration, because the expression is anchored. It yields
                        // product id (group 3), serial (group 4) and the encryption mode parsed
                        // from group 5.
                        while (matcher.find()) {
                            str3 = matcher.group(3);
                            str4 = matcher.group(4);
                            i = new EncryptInfoParser(matcher.group(5)).mEncryptMethod;
                            // Result is not used
                            invokeResolvedMethod("fuzzyData", str4);
                        }
                        parseScanResult(scanResult, str3, str4, i, arrayList);
                    }
                } else {
                    addRouterFromScan(scanResult, arrayList);
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds a router entry only when the SSID passes the prefix, character-set and check-value
     * tests and the decoded product id maps to a type "001" device.
     */
    private static void addRouterFromScan(ScanResult scanResult, List<AddDeviceInfo> list) {
        if (isValidHuaweiRouterScan(scanResult)) {
            AddRouterDeviceInfo buildRouterDeviceInfo = buildRouterDeviceInfo(scanResult);
            if (buildRouterDeviceInfo != null) {
                list.add(buildRouterDeviceInfo);
            }
        }
    }

    /**
     * Parameters are the scan result, product id, serial, encryption mode and output list. A
     * device is added as a router entry, as a plain entry or as an unsupported entry, or it is
     * dropped.
     */
    private void parseScanResult(ScanResult scanResult, String str, String str2, int i, List<AddDeviceInfo> list) {
        String str3 = str2;
        String str4 = str;
        String str5 = TAG;
        List<AddDeviceInfo> list2 = list;
        if (UnsupportedProductChecker.isProductUnsupported(str4)) {
            Logger.printLog(true, str5, "parseScanResult isUnsupportedHealthDevice：", str4);
            return;
        }
        String str6 = scanResult.SSID;
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str4);
        // The last-connected device is dropped before the product table result is used.
        if (isLastConnectedMac(LocationUtils.removeColons(scanResult.BSSID))) {
            Logger.printLog(true, str5, "parseScanResult: The device cannot be scanned yet");
        } else if (deviceListTableByDeviceId != null) {
            String str8 = str6;
            int i2 = i;
            AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
            // The shared fields are filled first so the router branch can copy them through the
            // AddRouterDeviceInfo constructor.
            fillDeviceInfo(str3, i2, str8, deviceListTableByDeviceId, addDeviceInfo);
            String deviceTypeId = deviceListTableByDeviceId.getDeviceTypeId();
            if ("050".equals(deviceTypeId) || "009".equals(deviceTypeId)) {
                Logger.printLog(true, str5, "is PLC_WIFI or PLC_WIFI_EX, No display is WIFI mode");
            } else if (isRouterOrMbb(deviceListTableByDeviceId.getDeviceTypeId(), deviceListTableByDeviceId
                .getManufacturerId())) {
                String removeColons = LocationUtils.removeColons(scanResult.BSSID);
                String routerSsid = getRouterSsid(str8, removeColons, deviceListTableByDeviceId.getDeviceTypeId());
                if (TextUtils.isEmpty(routerSsid)) {
                    Logger.printLog(true, str5, "Router SSID is null");
                    return;
                }
                AddRouterDeviceInfo addRouterDeviceInfo = new AddRouterDeviceInfo(addDeviceInfo);
                addRouterDeviceInfo.setSourceType("wifiap");
                String str9 = TAG;
                Object fuzzyHalfData = invokeResolvedMethod("fuzzyHalfData", routerSsid);
                Object[] objArr = {"Router SSID is ", fuzzyHalfData};
                Logger.writeLog(str9, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str9, objArr);
                addRouterDeviceInfo.setRouterSsid(routerSsid);
                addRouterDeviceInfo.setMac(removeColons);
                addRouterDeviceInfo.setProductId(str4);
                list2.add(addRouterDeviceInfo);
            } else {
                // A scan type of 3 from DataBaseApi labels the device "hilink_cascade", any other
                // value "wifiap". The MAC here is the BSSID as reported, colons included, unlike
                // the router branch.
                String str10 = "hilink_cascade";
                if (DataBaseApi.getScanType() != 3) {
                    str10 = "wifiap";
                }
                addDeviceInfo.setSourceType(str10);
                addDeviceInfo.setMac(scanResult.BSSID);
                addDeviceInfo.setProductId(str4);
                list2.add(addDeviceInfo);
            }
        } else if ("oversea".equals("global")) {
            Logger.printLog(true, str5, "parseScanResult: checkSsid is Unknown BUILD_TYPE_GLOBAL");
        } else {
            // Adds an entry that createUnsupportedDevice marks with source type "unknown".
            addUnsupportedDevice(list, str6, str4);
            Logger.printLog(true, str5, "parseScanResult: checkSsid is Unknown");
        }
    }

    /**
     * Parameters are the serial, encryption mode and SSID. The version, manufacturer, type and
     * name fields all come from the product table entry.
     */
    private static void fillDeviceInfo(String str, int i, String str2, MainHelpEntity deviceListTable,
        AddDeviceInfo addDeviceInfo) {
        String deviceVersionCode = deviceListTable.getDeviceVersionCode();
        String manufacturerId = deviceListTable.getManufacturerId();
        String deviceTypeId = deviceListTable.getDeviceTypeId();
        String deviceModel = deviceListTable.getDeviceModel();
        String manufacturerNameById = getManufacturerNameById(manufacturerId);
        String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(deviceListTable, true);
        String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
        addDeviceInfo.setDeviceDatas(str, str2, deviceVersionCode, i);
        addDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerNameById, deviceNameSpreading);
        addDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
    }

    /**
     * Parameters are the device SSID, its MAC and its device type id. Returns "" when no
     * WifiManager can be obtained.
     */
    private String getRouterSsid(String str, String str2, String str3) {
        String str4 = "";
        if (this.mWifiManager == null) {
            WifiManager wifiManager = null;
            Context context;
            if (!(this.mContext == null || (context = this.mContext.getApplicationContext()) == null)) {
                wifiManager = (WifiManager) context
                    .getSystemService("wifi");
            }
            this.mWifiManager = wifiManager;
        }
        if (this.mWifiManager == null) {
            return str4;
        }
        // For type "061" with '4' at index 23 of the SSID, a lookup key is built from the first 8
        // characters of the colon-free MAC plus SSID characters 25 to 28. For MAC
        // "AA:BB:CC:DD:EE:FF" and SSID characters "WXYZ" the key is "AABBCCDDWXYZ". The SSID must
        // be at least 29 characters long.
        if ("061".equals(str3) && "4".equals(String.valueOf(str.charAt(23)))) {
            String substring = str.substring(25, 29);
            String replaceAll = str2.replaceAll(":", "");
            if (replaceAll.length() >= 8) {
                String str5 = replaceAll.substring(0, 8) + substring;
                Logger.debug(true, TAG, "lastMac :", invokeResolvedMethod("fuzzyData", str5));
                String currentMbbSsid = WifiHelper.getCurrentMbbSsid(this.mWifiManager, str5, str);
                Logger.debug(true, TAG, "connectSsidFromBasic :", invokeResolvedMethod("fuzzyData", currentMbbSsid));
                str4 = currentMbbSsid;
            }
        }
        // Falls back to a lookup by MAC alone whenever the MBB path was skipped or found nothing.
        if (TextUtils.isEmpty(str4)) {
            return WifiHelper.getCurrentSsid(this.mWifiManager, str2);
        }
        return str4;
    }

    /**
     * True for type "001", type "061", or when DeviceUtils classifies the type and manufacturer
     * pair as a repeater.
     */
    private static boolean isRouterOrMbb(String str, String str2) {
        return "001".equals(str) || "061".equals(str) || DeviceUtils.isHuaweiRepeter(str, str2);
    }

    /**
     * Returns false only when a HiLink SSID's group 1 (work status) equals an entry of
     * excludedProductIds. Any other input passes, including non-HiLink or null.
     */
    public final boolean isAllowedSsid(String str) {
        // Non-matching input skips the loop and falls through to true.
        if (isHiLinkSsid(str) && str.length() > 19) {
            Logger.printLog(true, TAG, "CheckSpecialStatusSsid ", invokeResolvedMethod("fuzzyData", str));
            Matcher matcher = this.ssidPattern.matcher(str);
            String str2 = "";
            while (matcher.find()) {
                str2 = matcher.group(1);
            }
            for (String excludedProductId : this.excludedProductIds) {
                if (excludedProductId.equals(str2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Never returns null. A null entry, the last-connected MAC, an SSID failing the pattern or
     * isAllowedSsid, or an unsupported product all yield an empty AddDeviceInfo, so callers must
     * check its fields.
     */
    public final AddDeviceInfo getDeviceInfoFromInbox(InboxDeviceListEntityModel.DevicesInfo devicesInfo) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        if (devicesInfo != null && !isLastConnectedMac(devicesInfo.getMac())) {
            String deviceInfo = devicesInfo.getDeviceInfo();
            Logger.printLog(true, TAG, "getDeviceInfoFromInbox: ssid is ",
                invokeResolvedMethod("fuzzyHalfData", deviceInfo));
            int i = -1;
            // The inbox entry's device-info field is treated as a pattern-format SSID. The length
            // test adds nothing to isHiLinkSsid, which already needs 20 characters.
            if (isHiLinkSsid(deviceInfo) && isAllowedSsid(deviceInfo) && deviceInfo.length() > 19) {
                Logger.printLog(true, TAG, "getDeviceInfoFromInbox: checkSsid success");
                Matcher matcher = this.ssidPattern.matcher(deviceInfo);
                String str = "";
                String str2 = str;
                while (matcher.find()) {
                    str = matcher.group(3);
                    str2 = matcher.group(4);
                    i = new EncryptInfoParser(matcher.group(5)).mEncryptMethod;
                    Logger.printLog(true, TAG, "deviceSn ", invokeResolvedMethod("fuzzyData", str2),
                        " EncryptMode :", Integer.valueOf(i));
                }
                if (UnsupportedProductChecker.isProductUnsupported(str)) {
                    Logger.printLog(true, TAG, "getDeviceInfoFromInbox isUnsupportedHealthDevice: ", str);
                } else {
                    MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str);
                    if (deviceListTableByDeviceId != null) {
                        Logger.printLog(true, TAG, "HiLink new deviceTypeId: ", deviceListTableByDeviceId.getDeviceTypeId());
                        // Router-like devices return a separate AddRouterDeviceInfo, and the
                        // addDeviceInfo created above is discarded.
                        if (isRouterOrMbb(deviceListTableByDeviceId.getDeviceTypeId(), deviceListTableByDeviceId
                            .getManufacturerId())) {
                            String deviceVersionCode = deviceListTableByDeviceId.getDeviceVersionCode();
                            String manufacturerId = deviceListTableByDeviceId.getManufacturerId();
                            String deviceTypeId = deviceListTableByDeviceId.getDeviceTypeId();
                            String deviceModel = deviceListTableByDeviceId.getDeviceModel();
                            String manufacturerNameById = getManufacturerNameById(manufacturerId);
                            String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true);
                            String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
                            AddRouterDeviceInfo addRouterDeviceInfo = new AddRouterDeviceInfo();
                            addRouterDeviceInfo.setDeviceDatas(str2, deviceInfo, deviceVersionCode, i);
                            addRouterDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerNameById, deviceNameSpreading);
                            addRouterDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                            String removeColons = LocationUtils.removeColons(devicesInfo.getMac());
                            String routerSsid = getRouterSsid(deviceInfo, removeColons,
                                deviceListTableByDeviceId.getDeviceTypeId());
                            // An empty router SSID is only logged here. The entry is still
                            // returned, unlike the scan path, which drops it.
                            if (TextUtils.isEmpty(routerSsid)) {
                                Logger.printLog(true, TAG, "getDeviceInfoFromInbox Router SSID is null");
                            }
                            // Type "001" is labelled "inbox_router". Other router-like types,
                            // "061" and repeaters, become "hilink_cascade".
                            if ("001".equals(deviceTypeId)) {
                                addRouterDeviceInfo.setSourceType("inbox_router");
                            } else {
                                addRouterDeviceInfo.setSourceType("hilink_cascade");
                            }
                            String str3 = TAG;
                            Object fuzzyHalfData = invokeResolvedMethod("fuzzyHalfData", routerSsid);
                            Object[] objArr = {"getDeviceInfoFromInbox Router SSID is ", fuzzyHalfData};
                            Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
                            Logger.writeLogFile(str3, objArr);
                            addRouterDeviceInfo.setRouterSsid(routerSsid);
                            addRouterDeviceInfo.setStatus(devicesInfo.getStatus());
                            addRouterDeviceInfo.setMac(devicesInfo.getMac());
                            addRouterDeviceInfo.setRssi(devicesInfo.getRssi());
                            addRouterDeviceInfo.setMpsSlave(devicesInfo.getMpsSlave());
                            addRouterDeviceInfo.setSetup(devicesInfo.getSetup());
                            addRouterDeviceInfo.setProductId(str);
                            return addRouterDeviceInfo;
                        }
                        addDeviceInfo.setSsid(deviceInfo);
                        String deviceVersionCode2 = deviceListTableByDeviceId.getDeviceVersionCode();
                        String manufacturerId2 = deviceListTableByDeviceId.getManufacturerId();
                        String deviceTypeId2 = deviceListTableByDeviceId.getDeviceTypeId();
                        String deviceModel2 = deviceListTableByDeviceId.getDeviceModel();
                        String manufacturerNameById2 = getManufacturerNameById(manufacturerId2);
                        String deviceTypeName2 = GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true);
                        String deviceNameSpreading2 = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
                        addDeviceInfo.setDeviceVersionCode(deviceVersionCode2);
                        addDeviceInfo.setFactoryId(manufacturerId2);
                        addDeviceInfo.setDeviceTypeId(deviceTypeId2);
                        addDeviceInfo.setDeviceSn(str2);
                        addDeviceInfo.setDeviceTypeCode(deviceModel2);
                        addDeviceInfo.setDeviceTypeName(deviceTypeName2);
                        addDeviceInfo.setFactoryName(manufacturerNameById2);
                        addDeviceInfo.setDeviceNameSpreading(deviceNameSpreading2);
                        addDeviceInfo.setEncryptMode(i);
                        addDeviceInfo.setStatus(devicesInfo.getStatus());
                        // The two PLC type ids are labelled "inbox_router" in this path, while
                        // parseScanResult leaves them out of the scan list.
                        if ("009".equals(deviceTypeId2) || "050".equals(deviceTypeId2)) {
                            addDeviceInfo.setSourceType("inbox_router");
                        } else {
                            addDeviceInfo.setSourceType("hilink_cascade");
                        }
                        addDeviceInfo.setMac(devicesInfo.getMac());
                        addDeviceInfo.setRssi(devicesInfo.getRssi());
                        addDeviceInfo.setMpsSlave(devicesInfo.getMpsSlave());
                        addDeviceInfo.setSetup(devicesInfo.getSetup());
                        addDeviceInfo.setProductId(str);
                    } else if (!CustCommUtil.isGlobalRegion()) {
                        createUnsupportedDevice(addDeviceInfo, deviceInfo, str);
                        Logger.printLog(true, TAG, "getDeviceInfoFromInbox: checkSsid failed");
                    } else {
                        Logger.printLog(true, TAG, "getDeviceInfoFromInbox: checkSsid failed BUILD_TYPE_GLOBAL");
                    }
                }
            }
        }
        return addDeviceInfo;
    }

    /**
     * Parameters are the plugin device, a package name and a status. Returns null for a null
     * device or a product id that DataBaseApi.getSingleDeviceTable does not know. The device
     * identifier serves as both SSID and identifier.
     */
    public static AddDeviceInfo getThirdDeviceInfo(DevicePluginEntityModel.Devices devices, String str, int i) {
        if (devices == null) {
            Logger.printLog(true, TAG, "getThirdDeviceInfoFromInbox device is null");
            return null;
        }
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(devices.getProductId());
        if (singleDeviceTable == null) {
            return null;
        }
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setSsid(devices.getIdentifier());
        addDeviceInfo.setProductId(devices.getProductId());
        addDeviceInfo.setIdentifier(devices.getIdentifier());
        addDeviceInfo.setPkgname(str);
        addDeviceInfo.setStatus(i);
        addDeviceInfo.setSourceType("third_device");
        addDeviceInfo.setDeviceVersionCode(singleDeviceTable.getDeviceVersionCode());
        addDeviceInfo.setFactoryId(singleDeviceTable.getManufacturerId());
        addDeviceInfo.setDeviceTypeId(singleDeviceTable.getDeviceTypeId());
        addDeviceInfo.setDeviceTypeCode(singleDeviceTable.getDeviceModel());
        addDeviceInfo.setFactoryName(getManufacturerNameById(singleDeviceTable.getManufacturerId()));
        addDeviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(singleDeviceTable, true));
        addDeviceInfo.setDeviceNameSpreading(GetDeviceInfoUtils.getDeviceNameSpreading(singleDeviceTable));
        return addDeviceInfo;
    }

    /**
     * Never returns null. A missing model, device info, serial or manufacturer, a null device
     * type, or the types "061", "00A" and "001" all give an empty entry.
     */
    public final AddDeviceInfo parseCoapDevice(CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        if (coapDiscoverDeviceEntityModel == null || coapDiscoverDeviceEntityModel.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "COAP Scan devInfo is null");
            return addDeviceInfo;
        }
        Object[] objArr = {"model is :", coapDiscoverDeviceEntityModel};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo = coapDiscoverDeviceEntityModel.getDeviceInfo();
        String manufacturerId = deviceInfo.getManufacturerId();
        String deviceType = deviceInfo.getDeviceType();
        String serialNumber = deviceInfo.getSerialNumber();
        if (serialNumber == null || manufacturerId == null) {
            return addDeviceInfo;
        }
        if (deviceType == null || "061".equals(deviceType) || "00A".equals(deviceType) || "001".equals(deviceType)) {
            return addDeviceInfo;
        }
        // Only the last character of the serial is kept. A serial of one character or an empty
        // serial is kept whole.
        String substring = serialNumber.length() > 1 ? serialNumber.substring(serialNumber
            .length() - 1) : serialNumber;
        String productId = deviceInfo.getProductId();
        // Builds an SSID in the pattern format. With a four-character productId the result is 32
        // characters, so group 3 of ssidPattern gives the productId back and every other group is
        // '0'.
        String sb = "Hi00" + productId + "000000000000000000000000";
        Object[] objArr2 = {"parseCoapEntityToDeviceInfo: ssid is ", invokeResolvedMethod("fuzzyData", sb)};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr2, "|"));
        Logger.writeLogFile(TAG, objArr2);
        addDeviceInfo.setProductId(productId);
        addDeviceInfo.setSsid(sb);
        addDeviceInfo.setDeviceId(coapDiscoverDeviceEntityModel.getDeviceId());
        addDeviceInfo.setFactoryId(manufacturerId);
        addDeviceInfo.setDeviceTypeId(deviceType);
        addDeviceInfo.setDeviceSn(substring);
        addDeviceInfo.setDeviceTypeCode(deviceInfo.getModel());
        addDeviceInfo.setFactoryName(getManufacturerNameById(manufacturerId));
        addDeviceInfo.setMac(deviceInfo.getMac());
        addDeviceInfo.setBaseUrl(coapDiscoverDeviceEntityModel.getBaseUrl());
        addDeviceInfo.setCoapIp(deviceInfo.getCoapIp());
        // A product missing from the table still yields an entry, named from the unknown-device
        // string resource, with type name "unknown device" and source "unknown". This path needs
        // mContext.
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(productId);
        String str;
        if (deviceListTableByDeviceId != null) {
            str = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
        } else {
            str = this.mContext.getString(R.string.UnknownDeviceName);
        }
        addDeviceInfo.setDeviceNameSpreading(str);
        setSpekeStrategy(addDeviceInfo, coapDiscoverDeviceEntityModel);
        if (deviceListTableByDeviceId == null) {
            str = "unknown device";
        } else {
            str = GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true);
        }
        addDeviceInfo.setDeviceTypeName(str);
        addDeviceInfo.setSourceType(deviceListTableByDeviceId != null ? "coap" : "unknown");
        return addDeviceInfo;
    }

    /**
     * Sets strategy 1 when any service reports the serial number "speke". The first such service
     * ends the loop, and nothing changes when there is none or the list is null.
     */
    private static void setSpekeStrategy(AddDeviceInfo addDeviceInfo, CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel) {
        List<CoapDiscoverDeviceEntityModel.ServiceInfo> services = coapDiscoverDeviceEntityModel.getServices();
        if (services != null) {
            for (CoapDiscoverDeviceEntityModel.ServiceInfo serviceInfo : services) {
                if (serviceInfo != null && TextUtils.equals(serviceInfo.getSerialNumber(), "speke")) {
                    Object[] objArr = {"set strategy to speke"};
                    Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(TAG, objArr);
                    addDeviceInfo.setStrategy(1);
                    return;
                }
            }
        }
    }

    /**
     * Parameters are the serial number and the product id. Describes the router of the currently
     * connected Wi-Fi with manufacturer id "002" and source type "unregister_router".
     */
    public final AddDeviceInfo parseRouterEntity(String str, String str2) {
        String str3 = "061";
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        String str4 = str != null ? str : "";
        // The serial is shortened to its last character only when CustCommUtil enables short
        // serials. Otherwise it is kept whole, and null becomes "".
        if (str != null && CustCommUtil.isShortDeviceSnEnabled() && str.length() > 1) {
            str4 = str.substring(str.length() - 1);
        }
        String connectionWifiSsid = NetworkChecker.getConnectionWifiSsid(this.mContext);
        Object[] objArr = {"parseRouterEntityToDeviceInfo: ssid is ",
            invokeResolvedMethod("fuzzyData", connectionWifiSsid)};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        addDeviceInfo.setFactoryName(getManufacturerNameById("002"));
        // "061" when DeviceUtils reports the product as MBB, otherwise "001".
        if (!DeviceUtils.isMbbFromDeviceListManager(str2)) {
            str3 = "001";
        }
        addDeviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(str3));
        String string = this.mContext.getString(R.string.Honor_Router_name);
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str2);
        // The order decides the name. If the second resolved Boolean check accepts the product id,
        // the connected SSID is the name. If not, a known product uses its table name, and any
        // other product keeps the string resource name and has its product id replaced with
        // "0003".
        if (((Boolean) invokeResolvedMethod("\u0196\u0268", str2)).booleanValue()) {
            string = NetworkChecker.getConnectionWifiSsid(this.mContext);
            addDeviceInfo.setProductId(str2);
        } else if (deviceListTableByDeviceId != null) {
            string = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId);
            addDeviceInfo.setProductId(str2);
        } else {
            addDeviceInfo.setProductId("0003");
        }
        addDeviceInfo.setSsid(connectionWifiSsid);
        addDeviceInfo.setDeviceSn(str4);
        addDeviceInfo.setFactoryId("002");
        addDeviceInfo.setDeviceTypeId(str3);
        addDeviceInfo.setDeviceNameSpreading(string);
        addDeviceInfo.setSourceType("unregister_router");
        return addDeviceInfo;
    }

    /**
     * Parameters are the product id and the source type to record. Returns null for an empty or
     * unknown product id. The SSID comes from the outdoor CPE domain in DataBaseApi and the serial
     * from OutdoorCpeControlManager.
     */
    public static AddDeviceInfo getOutdoorCpeDeviceInfo(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str);
        if (deviceListTableByDeviceId == null) {
            Logger.printLog(true, TAG, "deviceListTable is null");
            return null;
        }
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setProductId(str);
        addDeviceInfo.setDeviceId("outdoor_cpe");
        addDeviceInfo.setFactoryId("002");
        addDeviceInfo.setFactoryName(getManufacturerNameById("002"));
        addDeviceInfo.setSsid(DataBaseApi.getOutdoorCpeDomain());
        addDeviceInfo.setDeviceSn(OutdoorCpeControlManager.getDeviceSn());
        addDeviceInfo.setDeviceTypeId("061");
        addDeviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(deviceListTableByDeviceId, true));
        addDeviceInfo.setDeviceNameSpreading(GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTableByDeviceId));
        addDeviceInfo.setSourceType(str2);
        return addDeviceInfo;
    }

    /**
     * Parameters are the serial, the product id and a fallback name. Unlike parseRouterEntity, the
     * serial is always cut to its last character when longer than one character.
     */
    public final AddDeviceInfo parseUnconfigRouter(String str, String str2, String str3) {
        if (str != null) {
            if (str.length() > 1) {
                str = str.substring(str.length() - 1);
            }
        } else {
            str = "";
        }
        String manufacturerNameById = getManufacturerNameById("002");
        String str4 = "061";
        if (!DeviceUtils.isMbbFromDeviceListManager(str2)) {
            str4 = "001";
        }
        String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(str4);
        // An empty name falls back to the router name string resource, which requires mContext.
        if (TextUtils.isEmpty(str3)) {
            str3 = this.mContext.getString(R.string.Honor_Router_name);
        }
        String connectionWifiSsid = NetworkChecker.getConnectionWifiSsid(this.mContext);
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setSsid(connectionWifiSsid);
        addDeviceInfo.setDeviceSn(str);
        addDeviceInfo.setProductId(str2);
        addDeviceInfo.setSourceType("unconfig_router");
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str2);
        // A known product takes manufacturer, type and name straight from its table row. The "002"
        // and MBB-derived defaults apply only to unknown products.
        if (deviceListTableByDeviceId != null) {
            Object[] objArr = {"parseRouterEntityToDeviceInfo: ssid is ",
                invokeResolvedMethod("fuzzyData", connectionWifiSsid)};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            addDeviceInfo.setFactoryId(deviceListTableByDeviceId.getManufacturerId());
            addDeviceInfo.setFactoryName(deviceListTableByDeviceId.getManufacturerName());
            addDeviceInfo.setDeviceTypeId(deviceListTableByDeviceId.getDeviceTypeId());
            addDeviceInfo.setDeviceTypeName(deviceListTableByDeviceId.getDeviceTypeName());
            addDeviceInfo.setDeviceNameSpreading(deviceListTableByDeviceId.getDeviceNameSpreading());
            // Overrides the name just set: the Chinese locale keeps the spreading name, every
            // other locale uses its English variant.
            if (LocaleUtil.isChineseLanguage()) {
                addDeviceInfo.setDeviceNameSpreading(deviceListTableByDeviceId.getDeviceNameSpreading());
            } else {
                addDeviceInfo.setDeviceNameSpreading(deviceListTableByDeviceId.getDeviceNameSpreadingEn());
            }
        } else {
            addDeviceInfo.setFactoryId("002");
            addDeviceInfo.setFactoryName(manufacturerNameById);
            addDeviceInfo.setDeviceTypeId(str4);
            addDeviceInfo.setDeviceTypeName(deviceTypeName);
            addDeviceInfo.setDeviceNameSpreading(str3);
        }
        return addDeviceInfo;
    }

    /**
     * Parameters are the output list, the SSID and the product id. The list must be non-null and
     * gains one unknown-device entry.
     */
    private void addUnsupportedDevice(@NonNull List<AddDeviceInfo> list, String str, String str2) {
        String str3 = TAG;
        Object[] objArr = {"addUnsupportDevice, productId: ", str2};
        Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str3, objArr);
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        createUnsupportedDevice(addDeviceInfo, str, str2);
        list.add(addDeviceInfo);
    }

    /**
     * Parameters are the entry to fill, the SSID and the product id. Overwrites those fields in
     * place and reads the name from mContext string resources, so mContext must be set.
     */
    public final void createUnsupportedDevice(@NonNull AddDeviceInfo addDeviceInfo, String str, String str2) {
        String str3 = TAG;
        Object[] objArr = {"createUnsupportDevice, productId: ", str2};
        Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str3, objArr);
        addDeviceInfo.setProductId(str2);
        addDeviceInfo.setSsid(str);
        addDeviceInfo.setDeviceNameSpreading(this.mContext.getString(R.string.UnknownDeviceName));
        addDeviceInfo.setSourceType("unknown");
        addDeviceInfo.setDeviceTypeName("unknown device");
    }

    /**
     * True only while DeviceSessionCache holds a valid session with a non-empty token equal,
     * ignoring case, to the given MAC with colons removed. Null or empty input can never match.
     */
    public static boolean isLastConnectedMac(String str) {
        DeviceSessionCache.getInstance();
        String token = DeviceSessionCache.getToken();
        return DeviceSessionCache.isValid()
            && !TextUtils.isEmpty(token)
            && token.equalsIgnoreCase(LocationUtils.removeColons(str));
    }

    /**
     * Splits on every '-' only when the first resolved Boolean check accepts the SSID. Otherwise
     * it returns an empty array, never null.
     */
    public static String[] splitSoftApSsid(String str) {
        if (((Boolean) invokeResolvedMethod("\u017f\u0399", str)).booleanValue()) {
            String str2 = TAG;
            Object[] objArr = {"Hi- , SoftAp branch"};
            Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str2, objArr);
            return str.split("-");
        }
        return new String[0];
    }

    /**
     * Invokes a static method, looked up by name on a class resolved at run time, with one string argument.
     * An exception thrown by the invoked method is rethrown unwrapped.
     */
    private static Object invokeResolvedMethod(String methodName, String arg) {
        try {
            // The class is resolved on every call. getMethod finds only a public method taking
            // exactly one String. Callers cast the result to Boolean or String, so the target must
            // return that type.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                .invoke(null, new Object[]{arg});
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the target in InvocationTargetException, and
            // its cause is the original exception. Lookup failures usually carry no cause and are
            // rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass through without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(...)", which
     * tells the compiler that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
