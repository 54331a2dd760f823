/*
 * Builds and sends analytics events through BiEventReporter2: device-usage summaries at app start
 * and at cloud login, page and tab enter and leave events, and shortcut additions. Device rows
 * come from DataBaseApi tables and are turned into HiLinkDeviceEntity lists. Those lists are
 * classified into an AppUses label and, for login, grouped by product id, with each serial number
 * replaced by a masked SHA-256 digest. Page and tab tracking share static state (currentPage,
 * currentFragment and their start times), so switchPage, onFragmentSelected and
 * reportFragmentLeave must be called from one flow in navigation order. A leave or end event for
 * the previous page or tab is sent before the new start event.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homecommon.bi.AppUses;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * bi埋点静态方法辅助类
 *
 */
public class DeviceReportHelper {
    private static final String TAG = DeviceReportHelper.class.getSimpleName();
    /**
     * Index of the tab last passed to onFragmentSelected; -1 means none has been selected yet, so
     * no leave event is sent for it.
     */
    private static int currentFragment = -1;
    /**
     * Name of the page last started by switchPage; empty means no page is running, so the next
     * switchPage sends no end event.
     */
    private static String currentPage = "";
    /**
     * Start time in milliseconds of the current tab; 0 means unset, it is set only while 0 and is
     * reset to 0 by reportFragmentLeave.
     */
    private static long fragmentStartTime = 0L;
    /**
     * Start time in milliseconds of the current page; set by switchPage only while 0, and reset to
     * 0 whenever a page end event is sent.
     */
    private static long pageStartTime = 0L;

    private DeviceReportHelper() {
    }

    /**
     * 上报家庭下设备情况
     *
     * @param activity 上下文对象
     */
    public static void reportDeviceStatus(Activity activity) {
        // Device count sent with the event; stays 0 when no device table is read.
        int storeLabel = 0;
        List<HiLinkDeviceEntity> deviceList = new ArrayList<>(8);
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // Devices are read only when both the current home id and the stored "last_id" are
        // non-empty; otherwise the empty list is reported with count 0, and getAppUsesLabel takes
        // its no-device branches.
        if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(lastId)) {
            ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getDeviceInfo(lastId, currentHomeId);
            if (deviceInfoTableList != null) {
                deviceList = DeviceStatusHelper
                    .fillDeviceNames(DeviceRepository.toHiLinkDevices(deviceInfoTableList));
            }
        }
        String appUses = getAppUsesLabel(deviceList);
        // The null check keeps the count at 0 if the converted list is missing.
        if (deviceList != null) {
            storeLabel = deviceList.size();
        }
        BiEventReporter2.reportAppStart(activity, String.valueOf(appUses), storeLabel);
    }

    /**
     * 上报云端设备登录日志
     *
     * @param activity 上下文对象
     */
    public static void reportLogin(Activity activity) {
        List<HiLinkDeviceEntity> deviceList = new ArrayList<>(8);
        // Unlike reportDeviceStatus, this reads the device table without needing a home id or
        // "last_id"; a null table leaves the list empty, so a zero-device event is still sent.
        ArrayList<DeviceInfoTable> deviceTableList = DataBaseApi.getDeviceInfo();
        if (deviceTableList != null) {
            deviceList = DeviceRepository.toHiLinkDevices(deviceTableList);
        }

        DeviceReportHelper.reportCloudLogin(activity, deviceList);
    }

    /**
     * 上报家庭下设备情况
     *
     * @param activity   上下文对象
     * @param deviceList 设备总列表
     */
    private static void reportCloudLogin(Activity activity, List<HiLinkDeviceEntity> deviceList) {
        // A null list logs an error and sends nothing; an empty list still sends an event with
        // count 0 and an empty group array.
        if (deviceList == null) {
            Logger.printError(true, TAG, "reportCloudLogin deviceList is null");
            return;
        }
        String appUses = getAppUsesLabel(deviceList);
        // The count is the full list size, so entries skipped below for lacking device info are
        // still counted.
        int storeLabel = deviceList.size();
        // Maps each product id to a JSON array of {device_sn, device_share} objects; it is a
        // HashMap, so the order of groups in the report is not fixed.
        Map<String, JSONArray> deviceListMap = new HashMap<>(8);
        for (HiLinkDeviceEntity entity : deviceList) {
            if (entity != null && entity.getDeviceInfo() != null) {
                String deviceShare;
                // Role is compared case-insensitively: "owner" or "OWNER" gives "0"; any other
                // value, including null, gives "1".
                if ("owner".equalsIgnoreCase(entity.getRole())) {
                    deviceShare = "0";
                } else {
                    deviceShare = "1";
                }
                String prodId = entity.getProdId();
                String deviceSn = maskDeviceSn(entity.getDeviceInfo().getSn());
                // Example: devices A and B with product id "P1" and C with "P2" give {"P1": [A,
                // B], "P2": [C]}.
                if (deviceListMap.containsKey(prodId)) {
                    JSONObject deviceBean = new JSONObject(8);
                    deviceBean.put("device_sn", deviceSn);
                    deviceBean.put("device_share", deviceShare);
                    deviceListMap.get(prodId).add(deviceBean);
                } else {
                    JSONObject deviceBean = new JSONObject(8);
                    deviceBean.put("device_sn", deviceSn);
                    deviceBean.put("device_share", deviceShare);
                    JSONArray deviceArray = new JSONArray(8);
                    deviceArray.add(deviceBean);
                    deviceListMap.put(prodId, deviceArray);
                }
            }
        }
        // The tid argument is always sent as an empty string.
        String tid = "";
        BiEventReporter2.reportSmartDeviceUse(activity, tid, storeLabel, buildDeviceGroups(deviceListMap), appUses);
    }

    /**
     * 上报日志参数转换
     */
    private static JSONArray buildDeviceGroups(Map<String, JSONArray> deviceListMap) {
        // Each product-id group becomes one object with "pid" and "number" (its device count); the
        // five detail fields and the device array are added only when getDeviceListTable returns a
        // record for that product id. Example: "P1" with two devices and no record gives
        // {"pid":"P1","number":2}.
        JSONArray deviceGroupArray = new JSONArray(8);
        for (Map.Entry<String, JSONArray> entry : deviceListMap.entrySet()) {
            if (entry != null) {
                String prodId = entry.getKey();
                JSONArray deviceArray = entry.getValue();
                if (deviceArray != null) {
                    MainHelpEntity mainDevListTable = BiEventReporter2.getDeviceListTable(prodId);
                    JSONObject deviceGroupBean = new JSONObject(8);
                    deviceGroupBean.put("pid", prodId);
                    deviceGroupBean.put("number", deviceArray.size());
                    if (mainDevListTable != null) {
                        deviceGroupBean.put("device_model", mainDevListTable.getDeviceModel());
                        deviceGroupBean.put("device_name_spreading", mainDevListTable.getDeviceNameSpreading());
                        deviceGroupBean.put("manufacturer_full_name", mainDevListTable.getManufacturerFullName());
                        deviceGroupBean.put("device_big_category", mainDevListTable.getCategory());
                        deviceGroupBean.put("device_small_category", mainDevListTable.getDeviceTypeName());
                        deviceGroupBean.put("device_sn_share_array", deviceArray);
                    }
                    deviceGroupArray.add(deviceGroupBean);
                }
            }
        }
        return deviceGroupArray;
    }

    /**
     * 获取使用情况的标识符
     */
    private static String getAppUsesLabel(List<HiLinkDeviceEntity> deviceList) {
        // The label is chosen as follows: with no "last_id", getNoDeviceAppUses decides; with a
        // non-empty list, the device types set two flags; with an empty or null list, the label is
        // ONLY_FRARED if the remote-control app is present, else NONE. The flag checks at the end
        // override the branch result whenever at least one flag is set.
        boolean containHilinkDeviceFlag = false;
        boolean containRouteDeviceFlag = false;
        AppUses appUses = AppUses.NONE;
        PackageChecker.getInstance();
        // The remote-control app counts as present when either check passes.
        boolean isRemoteApp = PackageChecker.hasRemoteControllerInstalled()
            || PackageChecker.isPackageLaunchable("com.huawei.android.remotecontroller");
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            appUses = getNoDeviceAppUses(isRemoteApp);
        } else if (deviceList != null && deviceList.size() != 0) {
            for (HiLinkDeviceEntity device : deviceList) {
                if (device != null && device.getDeviceInfo() != null) {
                    String deviceType = device.getDeviceInfo().getDeviceType();
                    // Type "001" sets the route flag and any other type, including null, sets the
                    // smart-home flag. Example: one "001" device plus one other gives
                    // HWROUTE_SMARTHOME_DEVICE; only "001" devices give ONLY_ROUTE. A list holding
                    // only null entries, or entries without device info, sets no flag, so the
                    // label stays NONE.
                    if (TextUtils.equals(deviceType, "001")) {
                        containRouteDeviceFlag = true;
                    } else {
                        containHilinkDeviceFlag = true;
                    }
                }
            }
        } else {
            appUses = isRemoteApp ? AppUses.ONLY_FRARED : AppUses.NONE;
        }

        // 判断出有哪些类型的设备，返回对应的标识
        if (containRouteDeviceFlag && containHilinkDeviceFlag) { // 华为路由器 + 智能家居设备
            appUses = AppUses.HWROUTE_SMARTHOME_DEVICE;
        }
        if (containRouteDeviceFlag && !containHilinkDeviceFlag) { // 仅华为路由器
            appUses = AppUses.ONLY_ROUTE;
        }
        if (!containRouteDeviceFlag && containHilinkDeviceFlag) { // 仅智能家居设备
            appUses = AppUses.ONLY_SMARTHOME_DEVICE;
        }
        // The enum's toString value is what the reporter receives.
        return appUses.toString();
    }

    /**
     * Used when no "last_id" is stored: remote-control app present gives ONLY_FRARED, otherwise
     * NO_DATA. This differs from the empty-list case, which falls back to NONE.
     */
    private static AppUses getNoDeviceAppUses(boolean isRemoteApp) {
        AppUses appUses = AppUses.NONE;
        if (isRemoteApp) {
            appUses = AppUses.ONLY_FRARED;
        } else {
            appUses = AppUses.NO_DATA;
        }
        return appUses;
    }

    /**
     * 上报页面耗时
     *
     * @param pageName    页面名称
     * @param reportParam 上报参数
     */
    public static void reportPageDuration(String pageName, HashMap<String, Long> reportParam) {
        // Delegates with the third reporter argument fixed to false.
        BiEventReporter2.reportPageDuration(pageName, reportParam, false);
    }

    /**
     * 底座初始化上报
     *
     * @param context 上下文对象
     */
    public static void initAnalytics(Context context) {
        // Initialization here consists only of the reportGoInfrared call.
        BiEventReporter2.reportGoInfrared(context);
    }

    /**
     * 切页上报
     *
     * @param pageName    页面名称
     */
    public static void switchPage(String pageName) {
        // Example: switchPage("A") from empty state stores A, starts the page timer and sends a
        // start event. switchPage("B") then ends A with empty params, restarts the timer and
        // starts B. Calling switchPage("B") again sends no end event, keeps B's start time and
        // sends another start event.
        if (TextUtils.isEmpty(currentPage)) {
            currentPage = pageName;
        } else {
            if (!currentPage.equals(pageName)) {
                LinkedHashMap<String, String> report = new LinkedHashMap<>(8);
                pageStartTime = 0L;
                // 上报上一个页面退出
                BiEventReporter2.reportEventEnd(currentPage, report);
            }
        }
        currentPage = pageName;
        if (pageStartTime == 0L) {
            pageStartTime = System.currentTimeMillis();
        }
        // Page start events carry null params.
        BiEventReporter2.reportEventStart(pageName, null);
    }

    /**
     * 切页上报
     *
     * @param fragmentIndex 页面
     */
    public static void onFragmentSelected(int fragmentIndex) {
        // A leave event is sent only when the index changes and a tab was selected before;
        // reselecting the same tab sends another start event with no leave and keeps
        // fragmentStartTime.
        if (fragmentIndex != currentFragment) {
            if (currentFragment != -1) {
                reportFragmentLeave(currentFragment);
            }
        }
        currentFragment = fragmentIndex;
        // The tab timer is set only while unset, so it keeps the first selection's time until
        // reportFragmentLeave clears it.
        if (fragmentStartTime == 0L) {
            fragmentStartTime = System.currentTimeMillis();
        }
        String eventId = null;
        String keyName = null;
        String value = null;
        // Each index 0 to 3 maps to an event id, a key and a value; any other index leaves all
        // three null, and they are passed on as null.
        if (fragmentIndex == 0) {
            eventId = "key_home_fragment";
            keyName = "10013";
            value = "|HOME_FRAGMENT|";
        } else if (fragmentIndex == 1) {
            eventId = "key_vmall_fragment";
            keyName = "10014";
            value = "|VMALL_FRAGMENT|";
        } else if (fragmentIndex == 2) {
            // Selecting tab 2 also restarts page tracking with currentPage, or with
            // "key_intelligent_recommend" when no page is set. Since switchPage with the same name
            // sends no end event, this only adds a page start event.
            if (!TextUtils.isEmpty(currentPage)) {
                switchPage(currentPage);
            } else {
                currentPage = "key_intelligent_recommend";
                switchPage("key_intelligent_recommend");
            }
            eventId = "key_intelligent_fragment";
            keyName = "10015";
            value = "|INTELLIGENT_FRAGMENT|";
        } else if (fragmentIndex == 3) {
            eventId = "key_personal_fragment";
            keyName = "10016";
            value = "|PERSONAL_FRAGMENT|";
        }
        LinkedHashMap<String, String> report = new LinkedHashMap<>(8);
        report.put(keyName, value);
        ActivityStackManager.getInstance();
        // The app version is obtained reflectively: ClassResolver.resolve returns a Class, whose
        // static getAppVersionName(Context) is invoked with the current activity, and the result
        // is cast to String.
        Activity activity = ActivityStackManager.currentActivity();
        Object appVersion;
        try {
            appVersion = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("getAppVersionName", Context.class).invoke(null, new Object[] {activity});
        } catch (Throwable e) {
            // Any failure is rethrown through sneakyThrow, so checked exceptions leave without
            // being declared or wrapped. When the throwable has a cause, such as the exception
            // thrown inside getAppVersionName, that cause is thrown; otherwise the throwable
            // itself is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        report.put("key_app_ver", (String) appVersion);
        BiEventReporter2.reportEventStart(eventId, report);
    }

    /**
     * 切页上报
     *
     * @param fragmentIndex 页面
     */
    public static void reportFragmentLeave(int fragmentIndex) {
        // Uses the same index mapping as onFragmentSelected. Leaving tab 2 also ends the current
        // page and resets its timer, but keeps currentPage, so selecting tab 2 again restarts that
        // same page.
        String eventId = null;
        String keyName = null;
        String value = null;
        if (fragmentIndex == 0) {
            eventId = "key_home_fragment";
            keyName = "10013";
            value = "|HOME_FRAGMENT|";
        } else if (fragmentIndex == 1) {
            eventId = "key_vmall_fragment";
            keyName = "10014";
            value = "|VMALL_FRAGMENT|";
        } else if (fragmentIndex == 2) {
            if (!TextUtils.isEmpty(currentPage)) {
                LinkedHashMap<String, String> report = new LinkedHashMap<>(8);
                pageStartTime = 0L;
                BiEventReporter2.reportEventEnd(currentPage, report);
            }
            eventId = "key_intelligent_fragment";
            keyName = "10015";
            value = "|INTELLIGENT_FRAGMENT|";
        } else if (fragmentIndex == 3) {
            eventId = "key_personal_fragment";
            keyName = "10016";
            value = "|PERSONAL_FRAGMENT|";
        }
        LinkedHashMap<String, String> report = new LinkedHashMap<>(8);
        report.put(keyName, value);
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Object appVersion;
        try {
            appVersion = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("getAppVersionName", Context.class).invoke(null, new Object[] {activity});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        report.put("key_app_ver", (String) appVersion);
        // The tab timer is cleared before the end event, so the next onFragmentSelected records a
        // fresh start time.
        fragmentStartTime = 0L;
        BiEventReporter2.reportEventEnd(eventId, report);
    }

    public static void onResume(Activity activity) {
        // Reinitializes the reporter with the resumed activity on each call.
        BiEventReporter2.init(activity);
    }

    /**
     * 对设备sn进行脱敏：取sn后16位（不足16位时前面补0）计算sha256，并将摘要中间三位替换为***
     */
    private static String maskDeviceSn(String privateInfo) {
        // Example: "ABC123" (6 characters) is padded with ten "0"s to "0000000000ABC123", while a
        // 20-character serial keeps only its last 16 characters. In the 64-character hex digest,
        // the characters at indexes 31, 32 and 33 become "***", so the result length stays 64.
        String sn = "";
        String clearSn = "";
        // 参与摘要的sn长度
        final int maxLen = 16;
        // 摘要中被替换部分的起始位置
        final int digestBeginIndex = 31;
        // 摘要中被替换部分的结束位置
        final int digestEndIndex = 34;
        // A null or empty serial gives an empty string, so that device is reported with "" as its
        // serial.
        if (TextUtils.isEmpty(privateInfo)) {
            Logger.printLog(false, TAG, true, "the privateInfo is null,so return");
            return clearSn;
        }
        int snLength = privateInfo.length();
        if (maxLen < snLength) {
            // 从后面取sn算摘要
            sn = privateInfo.substring(snLength - maxLen, snLength);
        } else if (maxLen > snLength) {
            StringBuilder snBuilder = new StringBuilder(8);
            for (int i = 0; i < maxLen - snLength; i++) {
                snBuilder.append("0");
            }
            snBuilder.append(privateInfo);
            sn = snBuilder.toString();
        } else {
            sn = privateInfo;
        }

        String privateInfoStr = sha256Hex(sn);
        // sha256Hex returns either "" or 64 hex characters, so this branch yields "" only when
        // hashing failed.
        if (!TextUtils.isEmpty(privateInfoStr) && privateInfoStr.length() == 64) {
            StringBuilder clearBuilder = new StringBuilder(privateInfoStr);
            clearSn = clearBuilder.replace(digestBeginIndex, digestEndIndex, "***").toString();
        } else {
            clearSn = "";
        }
        return clearSn;
    }

    private static String sha256Hex(String privateInfo) {
        // The string's UTF-8 bytes are hashed; a null input or either exception gives "".
        String digestHexStr = "";
        final int hexEnd = 255;
        if (privateInfo == null) {
            return digestHexStr;
        }
        try {
            byte[] dataBytes = privateInfo.getBytes("UTF-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(dataBytes);
            byte[] bytes = messageDigest.digest();
            StringBuilder messageDigestBuilder = new StringBuilder(8);
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 255 turns the signed byte into 0 to 255, and one-digit hex results
                // are zero-padded: byte -1 gives "ff", byte 10 gives "a" and then "0a". The
                // 32-byte digest therefore always becomes 64 characters.
                String shaDigestHexStr = Integer.toHexString(bytes[i] & hexEnd);
                if (shaDigestHexStr.length() == 1) {
                    messageDigestBuilder.append("0");
                }
                messageDigestBuilder.append(shaDigestHexStr);
            }
            digestHexStr = messageDigestBuilder.toString();
        } catch (NoSuchAlgorithmException noSuchAlgorithm) {
            digestHexStr = "";
        } catch (UnsupportedEncodingException unsupportedEncoding) {
            digestHexStr = "";
        }
        return digestHexStr;
    }

    /**
     * 加入智能家居自定义快捷图标
     *
     * @param devId 设备id
     */
    public static void reportAddShortcut(String devId) {
        // Sends "key_add_shortcut" with device_sn, device_type, device_product_id and device_model
        // in insertion order. An unknown device id sends all four as empty strings.
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(8);
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(devId);
        if (deviceInfoTable != null) {
            String deviceType = deviceInfoTable.getDeviceType();
            if (deviceType == null) {
                deviceType = "";
            }
            // The serial is masked twice: first by getJsonObject's SHA-256 masking, then by
            // StringMaskUtils.maskSensitive.
            JSONObject deviceObject = getJsonObject(deviceInfoTable);
            if (deviceObject != null) {
                hashMap.put("device_sn",
                    StringMaskUtils.maskSensitive(deviceObject.getString("devicesn")));
            } else {
                hashMap.put("device_sn", "");
            }
            hashMap.put("device_type", deviceType);
            HiLinkDeviceEntity deviceEntity = DeviceRepository.tableToHiLinkEntity(deviceInfoTable);
            // When the entity has device info, the model comes from it if non-empty, else from a
            // lookup by its product id. When the entity has no device info, device_product_id is
            // omitted and the model is looked up by the table's product id.
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                hashMap.put("device_product_id", deviceEntity.getDeviceInfo().getProductId());
                if (!TextUtils.isEmpty(deviceEntity.getDeviceInfo().getModel())) {
                    hashMap.put("device_model", deviceEntity.getDeviceInfo().getModel());
                } else {
                    String productId = deviceEntity.getDeviceInfo() == null ? "" : deviceEntity.getDeviceInfo().getProductId();
                    String model = BiEventReporter2.getDeviceModel(productId);
                    hashMap.put("device_model", model);
                }
                deviceEntity.getDeviceInfo().getModel();
            } else {
                String model = BiEventReporter2.getDeviceModel(deviceInfoTable.getProductId());
                hashMap.put("device_model", model);
            }
        } else {
            hashMap.put("device_type", "");
            hashMap.put("device_product_id", "");
            hashMap.put("device_sn", "");
            hashMap.put("device_model", "");
        }
        BiEventReporter2.reportEvent("key_add_shortcut", hashMap);
    }

    private static JSONObject getJsonObject(DeviceInfoTable deviceInfoTable) {
        // Returns null for a null table or a missing device-info JSON string. Otherwise it returns
        // an object whose "devicesn" holds the masked serial, or "" when parsing gives no device
        // info.
        if (deviceInfoTable == null) {
            Logger.printError(true, TAG, "getJsonObject deviceInfoTable is null");
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (deviceInfo == null) {
            return null;
        }
        final HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        JSONObject deviceObject = new JSONObject();
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            String deviceSn = maskDeviceSn(deviceEntity.getDeviceInfo().getSn());
            deviceObject.put("devicesn", deviceSn);
        } else {
            deviceObject.put("devicesn", "");
        }
        return deviceObject;
    }

    public static int getCurrentFragment() {
        // Stays -1 until the first tab selection.
        return currentFragment;
    }

    // 不经包装地重新抛出反射调用中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The declared RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
