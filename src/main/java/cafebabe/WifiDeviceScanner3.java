/*
 * Turns Wi-Fi scan results and CoAP discovery replies into AddDeviceInfo entries for devices that
 * can be added, looking each product id up in MainHelpManager for names, type and version data. In
 * getAddDeviceInfosByResult, each scan result is first tried as a SoftAP SSID. A 32-character Hi
 * SSID is then split with ssidPattern and handed to parseScanResult, and an SSID of any other
 * length is tried as a brand router name by addRouterDeviceInfo. getSelectedApWorkStatus rescans,
 * rebuilds entries through getAddDeviceInfosByAllResult into the shared scanResults and
 * addDeviceInfos fields, and reads a status character from the SSID of the device with a given
 * MAC. Product ids with no catalogue entry become placeholder entries marked unknown.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.deviceadd.R;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddRouterDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reached as a lazily created shared instance through getInstance; the constructor is public, so
 * separately created instances each hold their own scan fields.
 */
public final class WifiDeviceScanner3 {
    /**
     * Guards only the creation step in getInstance.
     */
    private static final Object LOCK = new Object();

    public static final String TAG = "h";

    /**
     * Volatile so that a thread passing the unlocked first check in getInstance also sees the
     * fully constructed instance.
     */
    private static volatile WifiDeviceScanner3 sInstance;

    /**
     * Compared against group 1 of ssidPattern in checkSpecialStatusSsid.
     */
    private String[] specialStatusCodes = {"G", "H", "J", "I"};

    /**
     * Field initializers run before the constructor body, so the constructor already sees this
     * value. It may be null, and wifiManager then stays null until parseScanResult looks it up
     * again.
     */
    public Context context = AppContextHolder2.getContext();

    /**
     * Null when the constructor had no context; parseScanResult fills it on demand, while
     * getSelectedApWorkStatus uses BaseUtil2's manager instead.
     */
    public WifiManager wifiManager;

    /**
     * Written by getSelectedApWorkStatus on each call, replacing the previous scan list.
     */
    public List<ScanResult> scanResults;

    /**
     * Replaced as a whole on each getSelectedApWorkStatus call, never appended to.
     */
    public List<AddDeviceInfo> addDeviceInfos;
    /**
     * Group 1 is the status character, group 3 the four-character product id, group 4 the serial
     * character and group 5 the EncryptProtocol input; groups 2 and 6 are never read. The fixed
     * parts take 10 characters and the last group 10 to 31 more, so a full match is 20 to 41
     * characters long.
     */
    private Pattern ssidPattern = Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})");

    /**
     * Resolves the Wi-Fi service through the application context when one exists, so the manager
     * does not hold an activity context.
     */
    public WifiDeviceScanner3() {
        Context context = this.context;
        if (context == null || context.getApplicationContext() == null) {
            this.wifiManager = null;
        } else {
            this.wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService("wifi");
        }
    }

    /**
     * The unlocked check keeps later calls free of synchronization, and the second check under
     * LOCK stops two threads that both saw null from creating two instances.
     */
    public static WifiDeviceScanner3 getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WifiDeviceScanner3();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the status character (ssidPattern group 1) from the SSID of the scanned device whose
     * colon-free BSSID equals the given MAC with colons removed. It returns an empty string when
     * the info, the WifiManager or the MAC is null, or when nothing matches.
     */
    public final String getSelectedApWorkStatus(AddDeviceInfo addDeviceInfo) {
        String str = "";
        if (addDeviceInfo == null) {
            return str;
        }
        Logger4.warn(true, TAG, "scanSelectWifiAp ", DataFuzzer.fuzzyData(addDeviceInfo.getSsid()));
        WifiManager wifiManager = BaseUtil2.getWifiManager();
        if (wifiManager == null) {
            return str;
        }
        // startScan only requests a scan; getScanResults returns whatever results the manager
        // holds at that moment, which may come from an earlier scan.
        wifiManager.startScan();
        this.scanResults = wifiManager.getScanResults();
        String mac = addDeviceInfo.getMac();
        if (mac == null) {
            return str;
        }
        // Entries built by getAddDeviceInfosByAllResult store the BSSID through
        // AppConfig.removeColons, so colons are stripped here too, or no entry could ever compare
        // equal.
        String replaceAll = mac.replaceAll(":", "");
        this.addDeviceInfos = getAddDeviceInfosByAllResult(this.scanResults);
        Logger4.warn(true, TAG, "scanSelectWifiAp ", Integer.valueOf(this.addDeviceInfos.size()));
        Logger4.warn(true, TAG, "ssid: ", DataFuzzer.fuzzyData(addDeviceInfo.getSsid()));
        for (AddDeviceInfo addDeviceInfo2 : this.addDeviceInfos) {
            // There is no break, so when several entries share the MAC, the last one in scan order
            // decides the result.
            if (!(addDeviceInfo2 == null || !replaceAll.equals(addDeviceInfo2.getMac()))) {
                str = fetchDeviceWorkStatusMsg(addDeviceInfo2.getSsid());
            }
        }
        return str;
    }

    /**
     * Returns false for null or empty input and for names ending in _5G, even when they would
     * otherwise match. Any other name must match the whole expression, so an accepted SSID is 20
     * to 41 characters long and starts with Hi.
     */
    public static boolean isHiSsid(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (str.endsWith("_5G")) {
            return false;
        }
        return Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})").matcher(str)
                .matches();
    }

    /**
     * Returns true for any string that is not a Hi SSID longer than 19 characters. For one that
     * is, it returns false only when group 1 equals one of specialStatusCodes.
     */
    private boolean checkSpecialStatusSsid(String str) {
        if (isHiSsid(str) && str.length() > 19) {
            Logger4.warn(true, TAG, "CheckSpecialStatusSsid ", DataFuzzer.fuzzyData(str));
            Matcher matcher = this.ssidPattern.matcher(str);
            String str2 = "";
            // The expression is anchored with ^ and has no multiline flag, so find succeeds at
            // most once, and the loop reads the groups of that single match. The same holds for
            // the other find loops below.
            while (matcher.find()) {
                str2 = matcher.group(1);
            }
            for (String str3 : this.specialStatusCodes) {
                if (str3.equals(str2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns group 1 for a Hi SSID and an empty string for null or any other name. For example,
     * an SSID with G at index 2, right after Hi, gives "G".
     */
    private String fetchDeviceWorkStatusMsg(String str) {
        String str2 = "";
        if (str == null) {
            return str2;
        }
        int length = str.length();
        if (isHiSsid(str) && length > 19) {
            Matcher matcher = this.ssidPattern.matcher(str);
            while (matcher.find()) {
                str2 = matcher.group(1);
            }
        }
        Logger4.info(true, TAG, "fetchDeviceWorkStatusMsg ", str2);
        return str2;
    }

    /**
     * Appends a placeholder for a product id with no catalogue entry; str is the SSID and str2 the
     * product id.
     */
    private void addUnsupportDevice(@NonNull List<AddDeviceInfo> list, String str, String str2) {
        Logger4.info(true, TAG, "addUnsupportDevice, productId: ", str2);
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        createUnsupportDevice(addDeviceInfo, str, str2);
        list.add(addDeviceInfo);
    }

    /**
     * Sets only the product id, the SSID, the localized UnknownDeviceName text and the unknown
     * source and type markers; this method leaves the MAC, serial and encryption untouched.
     */
    private void createUnsupportDevice(@NonNull AddDeviceInfo addDeviceInfo, String str, String str2) {
        Logger4.info(true, TAG, "createUnsupportDevice, productId: ", str2);
        addDeviceInfo.setProductId(str2);
        addDeviceInfo.setSsid(str);
        addDeviceInfo.setDeviceNameSpreading(this.context.getString(R.string.UnknownDeviceName));
        addDeviceInfo.setSourceType("unknown");
        addDeviceInfo.setDeviceTypeName("unknown device");
    }

    /**
     * Always returns a non-null object. With a null model or device info, a missing serial,
     * manufacturer or type, or a type id of 00A, 001 or 061, it returns a fresh AddDeviceInfo with
     * nothing set.
     */
    public final AddDeviceInfo parseCoapEntityToDeviceInfo(CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel) {
        CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo;
        String str;
        String str2;
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        if (coapDiscoverDeviceEntityModel == null || (deviceInfo = coapDiscoverDeviceEntityModel.getDeviceInfo()) == null) {
            Logger4.warn(true, TAG, "COAP Scan devInfo is null");
            return addDeviceInfo;
        }
        Logger4.info(true, TAG, "model is :", coapDiscoverDeviceEntityModel);
        String factoryId = deviceInfo.getManufacturerId();
        String deviceTypeId = deviceInfo.getDeviceType();
        String deviceSn = deviceInfo.getSerialNumber();
        if (deviceSn == null || factoryId == null || deviceTypeId == null
                || "00A".equals(deviceTypeId) || "001".equals(deviceTypeId) || "061".equals(deviceTypeId)) {
            return addDeviceInfo;
        }
        // Keeps only the last character of the serial number; for example, serial ABC123 gives 3,
        // and a one-character serial is kept whole.
        if (deviceSn.length() > 1) {
            str2 = deviceSn.substring(deviceSn.length() - 1);
        } else {
            str2 = deviceSn;
        }
        String productId = deviceInfo.getProductId();
        // Builds a Hi-style SSID from Hi00, the product id and 24 zeros. A four-character product
        // id gives a 32-character SSID, the same length that the broadcast branch of
        // getAddDeviceInfosByResult handles.
        StringBuilder sb = new StringBuilder(32);
        sb.append("Hi00");
        sb.append(productId);
        sb.append("000000000000000000000000");
        String sb2 = sb.toString();
        Logger4.info(true, TAG, "parseCoapEntityToDeviceInfo: ssid is ", DataFuzzer.fuzzyData(sb2));
        addDeviceInfo.setProductId(productId);
        addDeviceInfo.setSsid(sb2);
        addDeviceInfo.setDeviceId(coapDiscoverDeviceEntityModel.getDeviceId());
        addDeviceInfo.setFactoryId(factoryId);
        addDeviceInfo.setDeviceTypeId(deviceTypeId);
        addDeviceInfo.setDeviceSn(str2);
        addDeviceInfo.setDeviceTypeCode(deviceInfo.getModel());
        String manufacturerName = getManufacturerName(factoryId);
        String deviceTypeName = DeviceUtils5.getDeviceTypeNameFromMainHelp(deviceTypeId);
        addDeviceInfo.setFactoryName(manufacturerName);
        addDeviceInfo.setDeviceTypeName(deviceTypeName);
        addDeviceInfo.setMac(deviceInfo.getMac());
        addDeviceInfo.setBaseUrl(coapDiscoverDeviceEntityModel.getBaseUrl());
        addDeviceInfo.setCoapIp(deviceInfo.getCoapIp());
        // The single catalogue lookup decides both the display name and the source type. A known
        // product gets its localized name and coap; an unknown one gets the UnknownDeviceName
        // string and unknown.
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(productId);
        if (device != null) {
            str = DeviceUtils5.getLocalizedSpreadingName(device);
        } else {
            str = this.context.getString(R.string.UnknownDeviceName);
        }
        addDeviceInfo.setDeviceNameSpreading(str);
        setSpekeStrategy(addDeviceInfo, coapDiscoverDeviceEntityModel);
        if (device != null) {
            str = "coap";
        } else {
            str = "unknown";
        }
        addDeviceInfo.setSourceType(str);
        return addDeviceInfo;
    }

    /**
     * Sets strategy 1 when a listed service has serial number speke, and stops at the first such
     * service. A null service list or no match leaves the strategy untouched.
     */
    private static void setSpekeStrategy(AddDeviceInfo addDeviceInfo,
            CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel) {
        List<CoapDiscoverDeviceEntityModel.ServiceInfo> services = coapDiscoverDeviceEntityModel.getServices();
        if (services == null) {
            return;
        }
        for (CoapDiscoverDeviceEntityModel.ServiceInfo serviceInfo : services) {
            if (serviceInfo != null && TextUtils.equals(serviceInfo.getSerialNumber(), "speke")) {
                Logger4.info(true, TAG, "set strategy to speke");
                addDeviceInfo.setStrategy(1);
                break;
            }
        }
    }

    /**
     * Parses every Hi SSID the pattern accepts, with no 32-character, SoftAP, router or
     * special-status filtering. Product ids that DeviceModelChecker rejects are dropped;
     * catalogued products get full data, source wifiap and a colon-free MAC; others become
     * placeholders. A null list yields an empty list.
     */
    private List<AddDeviceInfo> getAddDeviceInfosByAllResult(List<ScanResult> list) {
        ArrayList<AddDeviceInfo> arrayList = new ArrayList<>();
        if (list != null) {
            for (ScanResult scanResult : list) {
                if (!(scanResult == null || scanResult.SSID == null)) {
                    String str = scanResult.SSID;
                    // Stays -1 when the loop below reads no match, and -1 then reaches
                    // setDeviceDatas as the encryption method.
                    int i = -1;
                    if (!(!isHiSsid(str) || str.length() <= 19 || scanResult == null)) {
                        Logger4.info(true, TAG, "all devices ", DataFuzzer.fuzzyData(scanResult.SSID));
                        Matcher matcher = this.ssidPattern.matcher(scanResult.SSID);
                        String str2 = "";
                        String str3 = str2;
                        String str4 = str3;
                        while (matcher.find()) {
                            str3 = matcher.group(3);
                            str4 = matcher.group(4);
                            // The single group 5 character is handed to EncryptProtocol, and its
                            // encryptMethod becomes the entry's encryption method.
                            i = new EncryptProtocol(matcher.group(5)).encryptMethod;
                            Logger4.info(true, TAG, "EncryptMode :", Integer.valueOf(i));
                        }
                        if (DeviceModelChecker.isUnsupportedDevice(str3)) {
                            Logger4.warn(true, TAG, "getAddDeviceInfosByAllResult isUnsupportedHealthDevice :", str3);
                        } else {
                            MainHelpEntity device = MainHelpManager.getInstance().getDevice(str3);
                            // A BSSID equal to the recent session token is skipped before the
                            // catalogue result is used, so it yields neither a full nor a
                            // placeholder entry.
                            if (isRecentlyAddedDevice(AppConfig.removeColons(scanResult.BSSID))) {
                                Logger4.warn(true, TAG, "getAddDeviceInfosByAllResult: The device cannot be scanned yet");
                            } else if (device != null) {
                                String versionCode = device.getDeviceVersionCode();
                                str2 = device.getManufacturerId();
                                String deviceTypeId = device.getDeviceTypeId();
                                String deviceModel = device.getDeviceModel();
                                String manufacturerName = getManufacturerName(str2);
                                String localizedSpreadingName = DeviceUtils5.getLocalizedSpreadingName(device);
                                String deviceTypeName = DeviceUtils5.getDeviceTypeNameFromMainHelp(deviceTypeId);
                                AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
                                addDeviceInfo.setDeviceDatas(str4, str, versionCode, i);
                                addDeviceInfo.setDeviceFactoryDatas(str2, manufacturerName, localizedSpreadingName);
                                addDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                                addDeviceInfo.setSourceType("wifiap");
                                addDeviceInfo.setMac(AppConfig.removeColons(scanResult.BSSID));
                                addDeviceInfo.setProductId(str3);
                                arrayList.add(addDeviceInfo);
                            } else {
                                addUnsupportDevice(arrayList, str, str3);
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns null when the context or its application context is null, and otherwise the Wi-Fi
     * system service from the application context.
     */
    public static WifiManager getWifiManager(Context context) {
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        return (WifiManager) applicationContext.getSystemService("wifi");
    }

    /**
     * For a name that AppConfig.isSoftApSsid accepts, returns its pieces split at every dash, with
     * index 3 being the piece addSoftApDevice reads. Any other name yields an empty array, not
     * null.
     */
    public static String[] splitSoftApSsid(String str) {
        if (AppConfig.isSoftApSsid(str)) {
            Logger4.info(true, TAG, "Hi- , SoftAp branch");
            return str.split("-");
        }
        return new String[0];
    }

    /**
     * addSoftApDevice runs first for each non-empty SSID, and only its result 2 lets the scan
     * result go on, so SoftAP names are never also parsed as Hi or router names. A 32-character
     * name must pass both isHiSsid and checkSpecialStatusSsid to reach parseScanResult, otherwise
     * it adds nothing; a name of any other length goes to addRouterDeviceInfo.
     */
    public final List<AddDeviceInfo> getAddDeviceInfosByResult(List<ScanResult> list) {
        ArrayList<AddDeviceInfo> arrayList = new ArrayList<>();
        if (list == null) {
            return arrayList;
        }
        Logger4.info(true, TAG, "getAddDeviceInfosByResult enter");
        for (ScanResult scanResult : list) {
            if (scanResult != null) {
                String str = scanResult.SSID;
                if (!TextUtils.isEmpty(str) && addSoftApDevice(arrayList, scanResult) == 2) {
                    Logger4.info(true, TAG, DataFuzzer.fuzzyHalfData(str), "  len:", Integer.valueOf(str.length()));
                    if (str.length() != 32) {
                        addRouterDeviceInfo(scanResult, arrayList);
                    } else if (isHiSsid(str) && checkSpecialStatusSsid(str)) {
                        Logger4.info(true, TAG, "broadcast branch", DataFuzzer.fuzzyHalfData(str));
                        Matcher matcher2 = this.ssidPattern.matcher(str);
                        String str4 = "";
                        String str5 = str4;
                        // If no match is read, -1 is passed on to parseScanResult as the
                        // encryption method.
                        int i3 = -1;
                        while (matcher2.find()) {
                            str4 = matcher2.group(3);
                            str5 = matcher2.group(4);
                            i3 = new EncryptProtocol(matcher2.group(5)).encryptMethod;
                            Object[] objArr = new Object[6];
                            objArr[0] = "EncryptMode :";
                            objArr[1] = Integer.valueOf(i3);
                            objArr[2] = ", deviceSn :";
                            objArr[3] = DataFuzzer.fuzzyData(str5);
                            objArr[4] = ", productId : ";
                            objArr[5] = str4;
                            Logger4.debug(true, TAG, objArr);
                        }
                        parseScanResult(scanResult, str4, str5, i3, arrayList);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds at most one AddRouterDeviceInfo, and only when the catalogue entry for the recovered
     * product id has device type 001. Every failing step logs or returns without touching the
     * list.
     */
    private static void addRouterDeviceInfo(ScanResult scanResult, List<AddDeviceInfo> list) {
        // An open HUAWEI/HONOR router SSID is accepted when its last two characters match the hash of the rest.
        boolean isRouterSsid = false;
        if (scanResult != null && NetworkUtils3.getWifiSecurityType(scanResult.capabilities) == 0) {
            String str2 = scanResult.SSID;
            // The name needs at least 14 characters and one of the two brand prefixes; both
            // prefixes end at the first dash, char 45, which sets where the checked body starts.
            if (!TextUtils.isEmpty(str2) && str2.length() >= 14 && (str2.startsWith("HUAWEI-") || str2.startsWith("HONOR-"))) {
                int indexOf = str2.indexOf(45) + 1;
                int i = indexOf;
                // Every character after the prefix must be a digit or an uppercase letter; the
                // first other character stops the loop early and leaves i below the length, which
                // rejects the SSID.
                while (i < str2.length()) {
                    char charAt = str2.charAt(i);
                    if (!Character.isDigit(charAt) && !Character.isUpperCase(charAt)) {
                        break;
                    }
                    i++;
                }
                if (i >= str2.length()) {
                    // The hash must have at least two characters, and its first two, uppercased in
                    // the English locale, are compared with the SSID's last two characters.
                    String substring = str2.substring(indexOf, str2.length() - 2);
                    String substring2 = str2.substring(str2.length() - 2);
                    String sha = DataFuzzer.sha(substring);
                    if (!TextUtils.isEmpty(sha) && sha.length() >= 2) {
                        isRouterSsid = TextUtils.equals(sha.substring(0, 2).toUpperCase(Locale.ENGLISH), substring2);
                    }
                }
            }
        }
        if (!isRouterSsid) {
            return;
        }
        // The product id is rotated into the SSID; undo the rotation and add the brand prefix.
        String str3 = scanResult.SSID;
        String sb3;
        if (!TextUtils.isEmpty(str3)) {
            int length = str3.length();
            if (length >= 14) {
                int indexOf2 = str3.indexOf(45) + 1;
                // i2 is the length of the rotated segment: 3 by default, or, for names of 17 or
                // more characters, the letter six from the end counted from A as 1, so C gives 3
                // and D gives 4.
                int i2 = 3;
                if (length >= 17) {
                    i2 = (str3.charAt(length - 6) - 'A') + 1;
                }
                if (i2 > 0) {
                    // The split point is the code of the character three from the end modulo i2.
                    // For example, with i2 = 3, segment 23A and '5' (code 53) give 53 % 3 = 2, so
                    // 23 and A swap to A23.
                    int charAt2 = str3.charAt(length - 3) % i2;
                    String substring3 = str3.substring(indexOf2, indexOf2 + i2);
                    String substring4 = substring3.substring(0, charAt2);
                    String substring5 = substring3.substring(charAt2, i2);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(substring5);
                    sb2.append(substring4);
                    sb3 = sb2.toString();
                    if (!TextUtils.isEmpty(sb3)) {
                        // A three-character result gets another 0 in front when it already starts
                        // with 0, otherwise K after HUAWEI- or L after HONOR-, so A23 from a
                        // HUAWEI- name becomes KA23. Results of any other length keep their
                        // rotated form.
                        if (sb3.length() == 3) {
                            if (sb3.startsWith("0")) {
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append("0");
                                sb4.append(sb3);
                                sb3 = sb4.toString();
                            } else if (str3.startsWith("HUAWEI-")) {
                                StringBuilder sb5 = new StringBuilder();
                                sb5.append("K");
                                sb5.append(sb3);
                                sb3 = sb5.toString();
                            } else if (str3.startsWith("HONOR-")) {
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append("L");
                                sb6.append(sb3);
                                sb3 = sb6.toString();
                            } else {
                                sb3 = "";
                            }
                        }
                    } else {
                        sb3 = "";
                    }
                } else {
                    sb3 = "";
                }
            } else {
                sb3 = "";
            }
        } else {
            sb3 = "";
        }
        Logger4.info(true, TAG, "getRouterDeviceInfo:", DataFuzzer.fuzzyHalfData(str3), " productId:", sb3);
        // Only a catalogue hit with type 001 yields an entry. It records the scanned SSID as both
        // its SSID and its router SSID, with an empty serial and encryption -1.
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(sb3);
        AddRouterDeviceInfo addRouterDeviceInfo = null;
        if (device == null) {
            Logger4.warn(true, TAG, "ssidProduct == null");
        } else {
            String deviceVersionCode = device.getDeviceVersionCode();
            String manufacturerId = device.getManufacturerId();
            String deviceTypeId = device.getDeviceTypeId();
            if (!TextUtils.equals("001", device.getDeviceTypeId())) {
                Logger4.warn(true, TAG, "device is not router, No display is WIFI mode");
            } else {
                String deviceTypeId2 = device.getDeviceTypeId();
                if ("050".equals(deviceTypeId2) || "009".equals(deviceTypeId2)) {
                    Logger4.warn(true, TAG, "is PLC_WIFI or PLC_WIFI_EX, No display is WIFI mode");
                } else {
                    String deviceModel = device.getDeviceModel();
                    String manufacturerName = getManufacturerName(manufacturerId);
                    String deviceTypeName = DeviceUtils5.getDeviceTypeNameFromMainHelp(deviceTypeId);
                    String localizedSpreadingName = DeviceUtils5.getLocalizedSpreadingName(device);
                    String removeColons = AppConfig.removeColons(scanResult.BSSID);
                    addRouterDeviceInfo = new AddRouterDeviceInfo();
                    addRouterDeviceInfo.setDeviceDatas("", str3, deviceVersionCode, -1);
                    addRouterDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, localizedSpreadingName);
                    addRouterDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                    addRouterDeviceInfo.setSourceType("wifiap");
                    addRouterDeviceInfo.setRouterSsid(str3);
                    addRouterDeviceInfo.setMac(removeColons);
                    addRouterDeviceInfo.setProductId(sb3);
                }
            }
        }
        if (addRouterDeviceInfo != null) {
            Logger4.debug(true, TAG, new Object[]{"addDeviceInfos.add:", addRouterDeviceInfo});
            list.add(addRouterDeviceInfo);
        }
    }

    /**
     * str4 is the product id, str5 the serial character and i3 the encryption method, all read
     * from ssidPattern by the caller. Unsupported product ids and BSSIDs matching the recent token
     * add nothing; a catalogued product is added as a router or plain entry, and an unknown one as
     * a placeholder.
     */
    private void parseScanResult(ScanResult scanResult, String str4, String str5, int i3, List<AddDeviceInfo> arrayList) {
        if (DeviceModelChecker.isUnsupportedDevice(str4)) {
            Logger4.warn(true, TAG, "parseScanResult isUnsupportedHealthDevice\uff1a", str4);
            return;
        }
        String str7 = scanResult.SSID;
        MainHelpEntity device2 = MainHelpManager.getInstance().getDevice(str4);
        if (isRecentlyAddedDevice(AppConfig.removeColons(scanResult.BSSID))) {
            Logger4.warn(true, TAG, "parseScanResult: The device cannot be scanned yet");
            return;
        }
        if (device2 != null) {
            // The entry is filled before the type checks because the router branch copies it into
            // an AddRouterDeviceInfo; for types 050 and 009 it is discarded.
            AddDeviceInfo addDeviceInfo2 = new AddDeviceInfo();
            String deviceVersionCode2 = device2.getDeviceVersionCode();
            String manufacturerId2 = device2.getManufacturerId();
            String deviceTypeId3 = device2.getDeviceTypeId();
            String deviceModel2 = device2.getDeviceModel();
            String manufacturerName2 = getManufacturerName(manufacturerId2);
            String deviceTypeName2 = DeviceUtils5.getDeviceTypeNameFromMainHelp(deviceTypeId3);
            String localizedSpreadingName2 = DeviceUtils5.getLocalizedSpreadingName(device2);
            addDeviceInfo2.setDeviceDatas(str5, str7, deviceVersionCode2, i3);
            addDeviceInfo2.setDeviceFactoryDatas(manufacturerId2, manufacturerName2, localizedSpreadingName2);
            addDeviceInfo2.setDeviceTypeDatas(deviceTypeId3, deviceTypeName2, deviceModel2);
            String deviceTypeId = device2.getDeviceTypeId();
            if ("050".equals(deviceTypeId) || "009".equals(deviceTypeId)) {
                Logger4.warn(true, TAG, "is PLC_WIFI or PLC_WIFI_EX, No display is WIFI mode");
                return;
            }
            String deviceTypeId4 = device2.getDeviceTypeId();
            String manufacturerId3 = device2.getManufacturerId();
            // Type ids 001 and 061, and type 002 from manufacturer 001 or 002, take the router
            // path, which needs the router's own SSID before it can add anything.
            boolean isRouter = "001".equals(deviceTypeId4) || "061".equals(deviceTypeId4)
                    || (deviceTypeId4 != null && manufacturerId3 != null && TextUtils.equals(deviceTypeId4, "002")
                    && (TextUtils.equals(manufacturerId3, "001") || TextUtils.equals(manufacturerId3, "002")));
            if (isRouter) {
                String removeColons = AppConfig.removeColons(scanResult.BSSID);
                String deviceTypeId5 = device2.getDeviceTypeId();
                // Looks the manager up again when the constructor had no context, and caches it in
                // the field for later calls.
                if (this.wifiManager == null) {
                    this.wifiManager = getWifiManager(this.context);
                }
                String routerSsid = "";
                if (this.wifiManager != null) {
                    // Index 23 and range 25 to 29 are always inside the SSID, because the only
                    // caller passes only 32-character names. For type 061 with a 4 there, the
                    // first eight BSSID hex digits plus SSID characters 25 to 28 form the MAC
                    // handed to WifiHelper.getCurrentMbbSsid.
                    if ("061".equals(deviceTypeId5) && "4".equals(String.valueOf(str7.charAt(23)))) {
                        String substring = str7.substring(25, 29);
                        String mac = removeColons.replaceAll(":", "");
                        if (mac.length() >= 8) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(mac.substring(0, 8));
                            sb.append(substring);
                            String lastMac = sb.toString();
                            Logger4.info(true, TAG, "lastMac :", DataFuzzer.fuzzyData(lastMac));
                            routerSsid = WifiHelper.getCurrentMbbSsid(this.wifiManager, lastMac, str7);
                            Logger4.info(true, TAG, "connectSsidFromBasic :", DataFuzzer.fuzzyData(routerSsid));
                        }
                    }
                    // Falls back to looking the SSID up by the full colon-free BSSID when the MBB
                    // path was skipped or found nothing; if still empty, nothing is added.
                    if (TextUtils.isEmpty(routerSsid)) {
                        routerSsid = WifiHelper.getCurrentSsid(this.wifiManager, removeColons);
                    }
                }
                if (TextUtils.isEmpty(routerSsid)) {
                    Logger4.warn(true, TAG, "Router SSID is null");
                    return;
                }
                AddRouterDeviceInfo addRouterDeviceInfo = new AddRouterDeviceInfo(addDeviceInfo2);
                addRouterDeviceInfo.setSourceType("wifiap");
                Logger4.info(true, TAG, "Router SSID is ", DataFuzzer.fuzzyHalfData(routerSsid));
                addRouterDeviceInfo.setRouterSsid(routerSsid);
                addRouterDeviceInfo.setMac(removeColons);
                addRouterDeviceInfo.setProductId(str4);
                arrayList.add(addRouterDeviceInfo);
                return;
            }
            // Plain entries take source hilink_cascade when AppConfig.isCommChannelCloud is true
            // and wifiap otherwise, and keep the BSSID exactly as the scan reported it.
            addDeviceInfo2.setSourceType(AppConfig.isCommChannelCloud() ? "hilink_cascade" : "wifiap");
            addDeviceInfo2.setMac(scanResult.BSSID);
            addDeviceInfo2.setProductId(str4);
            arrayList.add(addDeviceInfo2);
            return;
        }
        addUnsupportDevice(arrayList, str7, str4);
    }

    /**
     * True only while LoginSessionCache.isRecent holds and a non-empty cached token equals the
     * colon-free BSSID, ignoring case. parseScanResult, addSoftApDevice and
     * getAddDeviceInfosByAllResult skip such devices.
     */
    private static boolean isRecentlyAddedDevice(String str) {
        LoginSessionCache.getInstance();
        String token = LoginSessionCache.getToken();
        return LoginSessionCache.isRecent() && !TextUtils.isEmpty(token)
                && token.equalsIgnoreCase(AppConfig.removeColons(str));
    }

    /**
     * Returns 0 when a SoftAP device was added, 1 for an empty result, 2 when the SSID is not a SoftAP SSID,
     * 3 when it is not a valid SoftAP SSID, 4 for an unknown product and 5 when the device cannot be scanned yet.
     */
    private int addSoftApDevice(List<AddDeviceInfo> list, ScanResult scanResult) {
        if (scanResult == null) {
            return 1;
        }
        String str = scanResult.SSID;
        if (TextUtils.isEmpty(str)) {
            return 1;
        }
        if (!str.startsWith("Hi- ")) {
            return 2;
        }
        Logger4.info(true, TAG, "SoftAp branch");
        if (!AppConfig.isSoftApSsid(str)) {
            return 3;
        }
        // Expects at least four dash-separated pieces, with the fourth at least six characters
        // long: character 0 selects the encryption, characters 1 to 4 give the product id and
        // character 5 the serial.
        String[] b = str.split("-");
        String substring = b[3].substring(0, 1);
        int encryptMethod = -1;
        // Only a 0 sets an encryption method, taken from protocol B; any other character leaves
        // -1.
        if ("0".equals(substring)) {
            encryptMethod = new EncryptProtocol("B").encryptMethod;
        }
        String substring2 = b[3].substring(1, 5);
        Logger4.info(true, TAG, "SSID:", DataFuzzer.fuzzyData(str));
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(substring2);
        // An entry is added only when the BSSID differs from the recent token and the SSID differs
        // from the recent session id; either match returns 5 with the list unchanged.
        if (!isRecentlyAddedDevice(AppConfig.removeColons(scanResult.BSSID))) {
            String ssid = scanResult.SSID;
            LoginSessionCache.getInstance();
            String sessionId = LoginSessionCache.getSessionId();
            Logger4.info(true, TAG, "lastSsid:", DataFuzzer.fuzzyData(sessionId), " ssid:", DataFuzzer.fuzzyData(ssid),
                    " isValidTime:", LoginSessionCache.isRecent());
            if (!(LoginSessionCache.isRecent() && !TextUtils.isEmpty(sessionId) && sessionId.equalsIgnoreCase(ssid))) {
                // An unknown product still gets a placeholder before 4 is returned, so a 4 does
                // not mean the list was left unchanged.
                if (device == null) {
                    addUnsupportDevice(list, str, substring2);
                    Logger4.warn(true, TAG, "getAddDeviceInfosByAllResult: checkSsid is Unknown");
                    return 4;
                }
                String deviceVersionCode = device.getDeviceVersionCode();
                String manufacturerId = device.getManufacturerId();
                String deviceTypeId = device.getDeviceTypeId();
                String deviceModel = device.getDeviceModel();
                String manufacturerName = getManufacturerName(manufacturerId);
                String deviceTypeName = DeviceUtils5.getDeviceTypeNameFromMainHelp(deviceTypeId);
                String localizedSpreadingName = DeviceUtils5.getLocalizedSpreadingName(device);
                String substring3 = b[3].substring(5, 6);
                AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
                addDeviceInfo.setDeviceDatas(substring3, str, deviceVersionCode, encryptMethod);
                addDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, localizedSpreadingName);
                addDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                addDeviceInfo.setSourceType("softap");
                addDeviceInfo.setMac(AppConfig.removeColons(scanResult.BSSID));
                addDeviceInfo.setProductId(substring2);
                list.add(addDeviceInfo);
                Logger4.debug(true, TAG, new Object[]{addDeviceInfo.toString()});
                return 0;
            }
        }
        Logger4.warn(true, TAG, "getAddDeviceInfosByAllResult: The device cannot be scanned yet");
        return 5;
    }

    /**
     * Takes the first catalogue entry with this manufacturer id in MainHelpManager.getAll order.
     * It returns the Chinese name when the app language is exactly zh-CN and the English name
     * otherwise, or an empty string for an empty id or no entry.
     */
    private static String getManufacturerName(String manufacturerId) {
        Logger4.debug(true, DeviceUtils5.TAG,
                new Object[]{"getManufacturerName() enter -- manufacturerId = ", manufacturerId});
        if (TextUtils.isEmpty(manufacturerId)) {
            return "";
        }
        MainHelpEntity entity = null;
        Iterator<MainHelpEntity> iterator = MainHelpManager.getInstance().getAll().iterator();
        while (iterator.hasNext()) {
            MainHelpEntity next = iterator.next();
            if (next != null && TextUtils.equals(next.getManufacturerId(), manufacturerId)) {
                entity = next;
                break;
            }
        }
        if (entity == null) {
            return "";
        }
        String manufacturerName;
        if (TextUtils.equals("zh-CN", AppContextHolder2.getCurrentLanguage())) {
            manufacturerName = entity.getManufacturerName();
        } else {
            manufacturerName = entity.getManufacturerNameEn();
        }
        Logger4.debug(true, DeviceUtils5.TAG,
                new Object[]{"getManufacturerName() return -- manufacturerName = ", manufacturerName});
        return manufacturerName;
    }
}
