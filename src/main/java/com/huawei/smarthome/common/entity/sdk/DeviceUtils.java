/*
 * Static helpers that classify devices during network setup and device listing. Most of them look
 * up a product's row in the device list table through DeviceListManager or DataBaseApi and compare
 * its type id, manufacturer id, category or net config type against fixed codes. The predicates
 * build on each other: isHuaweiRepeter and isSmartSpeaker are reused by the router, speaker and
 * authorization checks, and getNetConfigType feeds the soft-AP PIN, no-Wi-Fi and PLC tests. The
 * list filters change the caller's list in place. The one piece of shared state is the device
 * entity that setDeviceEntity stores and getMbbDeviceName reads.
 */
package com.huawei.smarthome.common.entity.sdk;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.ConfigUtil;
import cafebabe.DataStoreHolder;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.SharedPrefsHelper;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class DeviceUtils {
    public static final String BLE_CONFIG = "bleConfig";

    /**
     * Discover type that makes getReportedBondedBluetoothDevice keep a BLE entry as a reported
     * bonded Bluetooth device.
     */
    public static final String INTERCONNECT_BONDED_TYPE = "bluetooth_bonded";

    public static final String BLE_REGISTER = "bleRegister";

    public static final String MULTICAST = "multicast";

    /**
     * Category value that makes isHwSmartSpeaker reject a row even when its type and manufacturer
     * match.
     */
    private static final String CATEGORY_NOT_SHOW = "NOT_SHOW";

    /**
     * insert wan ssid中的版本标识
     */
    private static final String SSID_OF_INSERT_WAN_VERSION = "3";

    /**
     * insert wan ssid中的标志位
     */
    private static final String SSID_OF_INSERT_WAN_FLAG = "2";

    /**
     * version在ssid的第3个字节位置
     */
    private static final int SSID_OF_INSERT_WAN_VERSION_INDEX = 2;

    /**
     * stand 在ssid的第32个字节位置
     */
    private static final int SSID_OF_INSERT_WAN_FLAG_INDEX = 31;

    /**
     * insert wan ssid长度至少是32个字节
     */
    private static final int SSID_OF_INSERT_WAN_LEN = 32;

    /**
     * These tokens are searched for inside a row's net config type with contains, so one config
     * type string can carry several of them; for example, any value that includes "softApPin"
     * makes isSoftApPinDevice true.
     */
    private static final String SOFTAP_PIN = "softApPin";

    private static final String NO_WIFI = "noWifi";

    private static final String TYPE_OF_PLC = "PLC";

    private static final String TAG = DeviceUtils.class.getSimpleName();

    /**
     * 支持mps时的能力值
     */
    private static final int SUPPORT_CAPS = 1;

    private static final int UP_INSERT_WAN_COUNT = 1;

    /**
     * insert wan设备计数的初始值
     */
    private static final int INSERT_WAN_BASE_COUNT = 0;

    /**
     * split takes a regular expression, so the dot has to be escaped. An unescaped "." would match
     * every character, and "1.2".split(".") would return no parts at all.
     */
    private static final String REGEX_STR = "\\.";

    private static final String SPEAKER_AUTHORIZE = "speakerAuthorize";

    /**
     * 当前设备
     */
    private static HiLinkDeviceEntity sDeviceEntity;

    /**
     * 私有的默认构造函数
     */
    private DeviceUtils() {
    }

    /**
     * 根据productId查询数据库中设备信息
     *
     * @param deviceType 设备类型
     * @return 返回数据库对应的对象
     */
    public static MainHelpEntity getDeviceListTable(String deviceType) {
        // A null or empty id returns null without any table lookup, so callers handle the same
        // null here as for a product with no row.
        if (TextUtils.isEmpty(deviceType)) {
            return null;
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(deviceType);
        Boolean.valueOf(deviceListTable == null);
        return deviceListTable;
    }

    /**
     * 根据产品ID查询其它数据库表中的数据
     *
     * @param deviceType 设备类型
     * @return 设备信息
     */
    public static MainHelpEntity getDeviceListOtherTable(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return null;
        }
        // Unlike getDeviceListTable, this goes through an instance query method on a new
        // DeviceListManager instead of the static lookup.
        DeviceListManager deviceListManager = new DeviceListManager();
        return deviceListManager.queryDeviceListTableByDeviceId(deviceType);
    }

    /**
     * 入网设备属于华为中继器
     *
     * @param typeId           设备类型id
     * @param manufacturerId   生产商ID
     * @return boolean
     */
    public static boolean isHuaweiRepeter(String typeId, String manufacturerId) {
        // Both ids must be non-null. The type id must be "002" and the manufacturer "001" or
        // "002": ("002","001") gives true, while ("002","003") gives false.
        if (typeId != null && manufacturerId != null) {
            return TextUtils.equals(typeId, "002")
                    && (TextUtils.equals(manufacturerId, "001")
                    || TextUtils.equals(manufacturerId, "002"));
        } else {
            return false;
        }
    }

    /**
     * True for a non-null entry whose type id is "061" (the isMbbDevice test), or which passes
     * isHuaweiRepeter with its factory id used as the manufacturer id.
     */
    public static boolean isMbbOrRepeaterDevice(AddDeviceInfo deviceInfo) {
        return deviceInfo != null && (isMbbDevice(deviceInfo) || isHuaweiRepeter(deviceInfo.getDeviceTypeId(),
                deviceInfo.getFactoryId()));
    }

    private static boolean isMbbDevice(AddDeviceInfo deviceInfo) {
        return deviceInfo != null && TextUtils.equals("061", deviceInfo.getDeviceTypeId());
    }

    /**
     * The table answers first when the product's row has type id "061". Otherwise the answer comes
     * from a static method, taking the id and returning a Boolean, that is looked up reflectively
     * on the class ClassResolver.resolve returns.
     */
    public static boolean isMbbFromDeviceListManager(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (deviceListTable != null && "061".equals(deviceListTable.getDeviceTypeId())) {
            return true;
        }
        boolean isHistoryRouter;
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // its cause is unwrapped and rethrown unchecked. A lookup failure has no cause and is
        // rethrown itself. Either way the error reaches the caller instead of the method returning
        // false.
        try {
            Object[] args = {deviceId};
            isHistoryRouter = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0196\u0268", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        if (isHistoryRouter) {
            Object[] logArgs = {"isMbbFromDeviceListManager history router"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printLog(TAG, logArgs);
            return true;
        }
        return false;
    }

    /**
     * wifi万能扩展器
     *
     * @return boolean
     */
    public static boolean isHuaweiWiFiExTender() {
        // Both branches parse the current device's info, look up its product's row and apply the
        // same test as isHuaweiRepeter: type "002" with manufacturer "001" or "002". They differ
        // only in where the device info comes from.
        DeviceInfoResponseEntityModel model = null;
        // In the global region the info is the JSON stored under "cur_hilink_info2", parsed with
        // DeviceInfoBuilder. In other regions it is the "device-info" model cached by ConfigUtil.
        if (CustCommUtil.isGlobalRegion()) {
            String deviceInfoJson = DataBaseApi.getInternalStorage("cur_hilink_info2");
            if (TextUtils.isEmpty(deviceInfoJson)) {
                return false;
            }
            BaseEntityModel baseEntity = new DeviceInfoBuilder().makeResponseEntity(deviceInfoJson);
            if (baseEntity instanceof DeviceInfoResponseEntityModel) {
                model = (DeviceInfoResponseEntityModel) baseEntity;
            }

            // Without a model or its smart device info there is no product id to look up, so the
            // answer is false.
            if (model == null || model.getSmartDevInfo() == null) {
                return false;
            }
            MainHelpEntity deviceListTable = getDeviceListTable(model.getSmartDevInfo().getProdId());
            deviceListTableDebug(deviceListTable);
            if (deviceListTable != null && TextUtils.equals(deviceListTable.getDeviceTypeId(),
                    "002") && (TextUtils.equals(deviceListTable.getManufacturerId(),
                    "001")
                    || TextUtils.equals(deviceListTable.getManufacturerId(),
                    "002"))) {
                return true;
            }
            return false;
        } else {
            BaseEntityModel baseEntityModel = ConfigUtil.getEntityModel("device-info");
            if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
                model = (DeviceInfoResponseEntityModel) baseEntityModel;
            }
            if (model == null || model.getSmartDevInfo() == null) {
                return false;
            }
            String productId = model.getSmartDevInfo().getProdId();
            MainHelpEntity deviceListTable = getDeviceListTable(productId);
            deviceListTableDebug(deviceListTable);

            return deviceListTable != null && TextUtils.equals(deviceListTable.getDeviceTypeId(),
                    "002") && (TextUtils.equals(deviceListTable.getManufacturerId(),
                    "001")
                    || TextUtils.equals(deviceListTable.getManufacturerId(),
                    "002"));
        }
    }


    /**
     * 判断当前版本与最低版本关系
     *
     * @param currentVersion 当前的版本号
     * @param lastVersion    最低的版本号
     * @return 是否符合判断条件
     */
    public static boolean checkIsNewVersion(String currentVersion, String lastVersion) {
        // Compares dot-separated versions part by part and returns at the first part that differs
        // numerically. Example: "1.2.10" against "1.2.9" has three parts each; 1 and 2 match as
        // strings, then 10 > 9 gives true. "1.2.9" against "1.2.10" gives false, and equal strings
        // give false.
        boolean isNew = false;
        if (currentVersion == null || lastVersion == null) {
            return isNew;
        }
        String[] currentVerSion = currentVersion.split(REGEX_STR);
        String[] lastVersionSplit = lastVersion.split(REGEX_STR);

        // A different number of parts returns true without comparing any values. For example,
        // "1.2" against "1.2.0" returns true, and so does "1.0" against "2.0.0".
        if (currentVerSion.length != lastVersionSplit.length) {
            isNew = true;
            return isNew;
        }

        for (int i = 0; i < lastVersionSplit.length; i++) {
            String currentVer = currentVerSion[i];
            String lastVer = lastVersionSplit[i];
            // Empty parts, such as the middle one in "1..2", are skipped rather than compared.
            if (TextUtils.isEmpty(currentVer) || TextUtils.isEmpty(lastVer)) {
                continue;
            }

            // Parts that are equal as strings move on, and differing parts are compared as ints,
            // so "10" beats "9". Leading zeros compare numerically: "01" against "1" differ as
            // strings but parse to the same value, so the method returns false at that part.
            if (!TextUtils.equals(currentVer, lastVer)) {
                try {
                    int currentIntVersion = Integer.parseInt(currentVer);
                    int LastIntVersion = Integer.parseInt(lastVer);
                    isNew = currentIntVersion > LastIntVersion;
                    return isNew;
                } catch (NumberFormatException numberFormatException) {
                    Logger.error(true, TAG, "currentVersion an exception occurs.");
                    continue;
                }
            }
        }

        return isNew;
    }

    /**
     * set device
     *
     * @param deviceEntity HiLinkDeviceEntity
     */
    public static void setDeviceEntity(HiLinkDeviceEntity deviceEntity) {
        // getMbbDeviceName reads this static field, so it must be set before that method can
        // return the device's name. The value stays until it is replaced.
        sDeviceEntity = deviceEntity;
    }

    /**
     * 万里通取设备名称
     *
     * @return string
     */
    public static String getMbbDeviceName(Context context) {
        String deviceName = "";
        if (context == null) {
            return deviceName;
        }
        Boolean.valueOf(CustCommUtil.isGlobalRegion());
        // Outside the global region, the name is the stored entity's own device name, or "" when
        // setDeviceEntity has not supplied an entity.
        if (!CustCommUtil.isGlobalRegion()) {
            if (sDeviceEntity != null) {
                deviceName = sDeviceEntity.getDeviceName();
            }
        } else {
            // In the global region, a default name is built from the product's table row. If that
            // is empty, it falls back to the stored "device-name" value, and a null
            // DataStoreHolder.dataStore counts as nothing stored.
            String name = "";
            if (sDeviceEntity != null && sDeviceEntity.getDeviceInfo() != null) {
                name = getMbbDeviceTypeName(sDeviceEntity.getDeviceInfo().getProductId());
            }
            if (TextUtils.isEmpty(name)) {
                String storedName = DataStoreHolder.dataStore != null
                        ? DataStoreHolder.dataStore.getString("device-name") : "";
                if (!TextUtils.isEmpty(storedName)) {
                    name = storedName;
                }
            }

            String sn = DataStoreHolder.dataStore != null
                    ? DataStoreHolder.dataStore.getString("device-serialNumber") : "";
            // When a serial number is stored, a saved per-device name is read under the serial
            // number followed by "hiLink_is_mbb_global_name", with the default name as the
            // fallback. For example, serial "ABC" reads key "ABChiLink_is_mbb_global_name".
            if (!TextUtils.isEmpty(sn)) {
                deviceName = SharedPrefsHelper.getInstallAwareString(context, sn + "hiLink_is_mbb_global_name", name);
            }

            // With no serial number, or when the saved value is empty, the default name is used.
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = name;
            }

        }
        return deviceName;
    }


    /**
     * Returns "" for an empty id or for a product with no row; otherwise GetDeviceInfoUtils
     * derives the name from the row.
     */
    private static String getMbbDeviceTypeName(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }

        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return "";
        }
        return GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
    }

    /**
     * Both ids must be non-empty. The result is true only for type "00A" with manufacturer "001"
     * or "002".
     */
    public static boolean isSmartSpeaker(String deviceType, String manufacturerId) {
        if (!TextUtils.isEmpty(deviceType) && !TextUtils.isEmpty(manufacturerId)) {
            if (!TextUtils.equals(deviceType, "00A")) {
                return false;
            }
            return TextUtils.equals(manufacturerId, "001")
                || TextUtils.equals(manufacturerId, "002");
        }
        return false;
    }

    /**
     * 是否为具有语音功能的华为摄像头
     *
     * @param deviceId 产品id
     * @return 是否为具有语音功能的华为摄像头
     */
    public static boolean isSupportVoiceFunctionCamera(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return TextUtils.equals(deviceId, "113J");
    }

    public static boolean isSupportDindingCamera(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return false;
        }
        return TextUtils.equals(deviceType, "133G");
    }

    /**
     * keepHiLinkRouterOnly passes a device type id as productId. "001" and "061" match directly,
     * and "002" matches through isHuaweiRepeter together with the manufacturer id.
     */
    public static boolean isHomeOrMbbOrRepeaterDevice(String productId, String manufactureId) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(manufactureId)) {
            return false;
        }
        boolean isHiLinkOrmbbDevice = TextUtils.equals("001", productId) || TextUtils.equals(
            "061", productId);
        return isHiLinkOrmbbDevice || isHuaweiRepeter(productId, manufactureId);
    }

    /**
     * Decided from two fixed product ids, "186J" and "110E", with no table lookup.
     */
    public static boolean isSmartSpeakerBleDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return TextUtils.equals("186J", productId) || TextUtils.equals(
            "110E", productId);
    }

    /**
     * A missing row, or a row whose category is NOT_SHOW, gives false. Otherwise isSmartSpeaker
     * decides from the row's type and manufacturer ids.
     */
    public static boolean isHwSmartSpeaker(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceTable == null) {
            return false;
        }

        if (TextUtils.equals(CATEGORY_NOT_SHOW, deviceTable.getCategory())) {
            return false;
        }
        return isSmartSpeaker(deviceTable.getDeviceTypeId(), deviceTable.getManufacturerId());
    }

    /**
     * The fixed BLE speaker ids are checked first, so those two products qualify even without a
     * table row. Any other id needs a speaker row, through isHwSmartSpeaker.
     */
    public static boolean isBleSpeakerDevice(String productId) {
        if (productId == null) {
            return false;
        }
        if (isSmartSpeakerBleDevice(productId)) {
            return true;
        }

        if (isHwSmartSpeaker(productId)) {
            return true;
        }
        return false;
    }

    /**
     * 支持5G频率配网
     *
     * @param productId 产品id
     * @return 支持5G为true,否则为false
     */
    public static boolean isSupportWifiCapacity5G(String productId) {
        // True only when the row's Wi-Fi capacity equals "5G" exactly; a missing row gives false.
        if (productId == null) {
            return false;

        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return false;
        }
        return TextUtils.equals("5G", deviceListTable.getWifiCapacity());
    }

    private static void deviceListTableDebug(MainHelpEntity deviceListTable) {
        if (deviceListTable == null) {
            return;
        }
        String typeInfo = "" + deviceListTable.getDeviceTypeId() + " deviceListTable"
            + ".manufacturerId:" + deviceListTable.getManufacturerId();
    }

    /**
     * Returns "" for a null id or a missing row, so the contains checks below treat both cases as
     * no match. Those checks also reject a row whose own value is null or empty.
     */
    public static String getNetConfigType(String productId) {
        if (productId == null) {
            return "";
        }

        MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceTable == null) {
            return "";
        }

        return deviceTable.getNetConfigType();
    }

    public static boolean isSoftApPinDevice(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        return netConfigType.contains(SOFTAP_PIN);
    }

    public static boolean isDeviceWithoutWifi(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        return netConfigType.contains(NO_WIFI);
    }

    public static boolean isTypeOfPlc(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        return netConfigType.contains(TYPE_OF_PLC);
    }

    /**
     * 获取设备pin码类型
     *
     * @param productId 产品id
     * @return 设备pin码类型
     */
    public static int getDevicePinType(String productId) {
        // Returns 0 both for a null id and for a product with no row. The row comes from
        // DataBaseApi.getSingleDeviceTable, not from DeviceListManager.
        if (productId == null) {
            return 0;
        }
        MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceTable == null) {
            return 0;
        }
        return deviceTable.getDevicePin();
    }

    /**
     * 是否为第三方音箱授权设备
     *
     * @param productId 产品id
     * @return 是否为第三方音箱
     */
    public static boolean isThirdSpeakerAuthorizeDevice(String productId) {
        if (productId == null) {
            return false;
        }
        MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceTable == null) {
            return false;
        }
        String netConfigType = deviceTable.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        // Requires the speakerAuthorize token and a manufacturer other than "001" and "002", the
        // pair isSmartSpeaker accepts. Speakers from those two manufacturers therefore never count
        // as third-party here.
        String manufacturerId = deviceTable.getManufacturerId();
        return netConfigType.contains(SPEAKER_AUTHORIZE)
            && !TextUtils.equals("001", manufacturerId)
            && !TextUtils.equals("002", manufacturerId);
    }

    /**
     * 该产品是否需要授权
     *
     * @param productId 产品id
     * @return 是否需要授权
     */
    public static boolean isDeviceNeedAuthorize(String productId) {
        if (productId == null) {
            return false;
        }
        MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceTable == null) {
            return false;
        }
        // A row must exist, even for the fixed ids checked here. After that any one test is
        // enough: the row's speaker type and manufacturer, one of the BLE speaker ids, the voice
        // camera id, or the third-party authorize flag.
        return isSmartSpeaker(deviceTable.getDeviceTypeId(), deviceTable.getManufacturerId())
            || isSmartSpeakerBleDevice(productId) || isSupportVoiceFunctionCamera(productId)
            || isThirdSpeakerAuthorizeDevice(productId);
    }

    public static boolean isSupportHotSpotNetConfig(String productId) {
        if (productId == null) {
            return false;
        }
        // Hotspot network configuration is offered exactly to the products isHwSmartSpeaker
        // accepts.
        return DeviceUtils.isHwSmartSpeaker(productId);
    }

    /**
     * 是否是海外智能音箱
     *
     * @param productId 产品ID
     * @return true 是海外智能音箱，false 不是海外智能音箱
     */
    public static boolean isOverseaSpeaker(String productId) {
        if (productId == null) {
            return false;
        }

        // The app must be in the global or the overseas region before the speaker lookup runs.
        if (!CustCommUtil.isGlobalRegion() && !CustCommUtil.isOverseaRegion()) {
            return false;
        }
        return isHwSmartSpeaker(productId);
    }

    /**
     * 过滤插件身份的设备
     *
     * @param deviceInfoList 包含插件身份设备的列表
     */
    public static void filterPluginDevice(List<AddDeviceInfo> deviceInfoList) {
        // Does nothing unless customization turns on plugin filtering; the caller's list is
        // modified in place.
        if (!CustCommUtil.isFilterPluginDevice()) {
            return;
        }
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            // Removing through the ListIterator keeps the iteration valid. Calling remove on the
            // list itself inside this loop would throw ConcurrentModificationException.
            ListIterator<AddDeviceInfo> iterator = deviceInfoList.listIterator();
            while (iterator.hasNext()) {
                AddDeviceInfo deviceInfo = iterator.next();
                String productId = deviceInfo.getProductId();
                String typeId = deviceInfo.getDeviceTypeId();
                // 移除不属于配件的插件设备
                if (GetDeviceInfoUtils.isPluginDevice(productId) && !ProductUtils.isAccessory(productId)) {
                    Object[] logArgs = {"filterPluginDevice remove plugin device: ", productId};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 仅保留全部是华为路由器的集合
     *
     * @param deviceInfoList 待过滤的集合
     */
    public static void keepHiLinkRouterOnly(List<AddDeviceInfo> deviceInfoList) {
        if (deviceInfoList == null) {
            return;
        }

        // After remove(i), the next element shifts into position i, so i advances only when an
        // element is kept. Null entries and entries with an empty type id are kept. Example: type
        // ids ["001","00A","061"] become ["001","061"].
        int i = 0;
        while (i < deviceInfoList.size()) {
            AddDeviceInfo addDeviceInfo = deviceInfoList.get(i);
            if (addDeviceInfo == null) {
                i++;
                continue;
            }

            String typeId = addDeviceInfo.getDeviceTypeId();
            if (TextUtils.isEmpty(typeId)) {
                i++;
                continue;
            }

            if (!isHomeOrMbbOrRepeaterDevice(typeId, addDeviceInfo.getFactoryId())) {
                deviceInfoList.remove(i);
            } else {
                i++;
            }
        }
    }

    /**
     * 从入网设备中，过滤出上报的蓝牙局域网绑定设备
     *
     * @param dataStatePlugins 入网插件设备
     * @return 小发现设备绑定的蓝牙设备
     */
    public static List<AddDeviceInfo> getReportedBondedBluetoothDevice(List<AddDeviceInfo> dataStatePlugins) {
        // Empty input returns Collections.emptyList(), which cannot be added to. Non-empty input
        // always returns a new ArrayList, even when nothing matched.
        if (dataStatePlugins == null || dataStatePlugins.isEmpty()) {
            Logger.info(true, TAG, "getReportedBondedBluetoothDevice list is empty");
            return Collections.emptyList();
        }
        List<AddDeviceInfo> result = new ArrayList<>();
        for (AddDeviceInfo dataStatePlugin : dataStatePlugins) {
            // Only AddBleDeviceInfo entries have an interconnect discover type; all other entries
            // are skipped.
            if (dataStatePlugin == null || !(dataStatePlugin instanceof AddBleDeviceInfo)) {
                continue;
            }
            AddBleDeviceInfo bleDeviceInfo = (AddBleDeviceInfo) dataStatePlugin;
            // 如果局域网发现站点为蓝牙，则为上报的绑定蓝牙设备
            if (TextUtils.equals(bleDeviceInfo.getInterconnectDiscoverType(), INTERCONNECT_BONDED_TYPE)) {
                Object fuzzyMac;
                try {
                    // The MAC is passed to a static fuzzyData method looked up reflectively, and
                    // its return value is used only for the debug log; the entry itself is added
                    // as it is. A failure of the reflective call is rethrown and stops the whole
                    // filter.
                    Object[] args = {bleDeviceInfo.getMac()};
                    fuzzyMac = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                Logger.debug(true, TAG, "getReportedBondedBluetoothDevice mac ", fuzzyMac);
                result.add(bleDeviceInfo);
            }
        }
        return result;
    }

    /**
     * 统计符合条件的insert wan设备，仅有一台时为上行插件
     *
     * @param dataStatePlugins 插件设备
     * @param productId        要被插入的设备id
     * @return 是否为上行插件
     */
    public static boolean isInsertUpWan(List<AddDeviceInfo> dataStatePlugins, String productId) {
        if (dataStatePlugins == null || dataStatePlugins.isEmpty()) {
            return false;
        }

        // Counts the entries that pass every filter below and returns true only when exactly one
        // does. Zero, two or more give false.
        int validCoapDeviceCount = INSERT_WAN_BASE_COUNT;
        for (AddDeviceInfo dataStatePlugin : dataStatePlugins) {
            if (dataStatePlugin == null) {
                continue;
            }
            String sourceType = dataStatePlugin.getSourceType();
            String deviceTypeId = dataStatePlugin.getDeviceTypeId();
            // A null source type is not "unknown", so it goes on to the later checks. It can still
            // pass them through a matching product id.
            if ("unknown".equals(sourceType)) {
                continue;
            }

            // An entry qualifies when its type id is "001" or "061", or it is a repeater per
            // isHuaweiRepeter, and it was found over "coap" or "wifiap" or has the given product
            // id.
            boolean isCapDevice = TextUtils.equals(deviceTypeId, "001")
                || isHuaweiRepeter(deviceTypeId, dataStatePlugin.getFactoryId())
                || TextUtils.equals(deviceTypeId, "061");
            boolean noNeedDeviceInfo = "coap".equals(sourceType)
                || "wifiap".equals(sourceType)
                || TextUtils.equals(dataStatePlugin.getProductId(), productId);
            if (!isCapDevice || !noNeedDeviceInfo) {
                continue;
            }
            String ssid = dataStatePlugin.getSsid();
            // The SSID needs at least 32 characters so that both flag positions exist. Shorter
            // SSIDs are skipped, which prevents a StringIndexOutOfBoundsException.
            if (TextUtils.isEmpty(ssid) || ssid.length() < SSID_OF_INSERT_WAN_LEN) {
                continue;
            }

            // Reads the 3rd and 32nd characters (indices 2 and 31). A 32-character SSID with '3'
            // as its 3rd character and '2' as its 32nd is counted; one with '1' as its 32nd
            // character is not.
            String version = String.valueOf(ssid.charAt(SSID_OF_INSERT_WAN_VERSION_INDEX));
            String stand = String.valueOf(ssid.charAt(SSID_OF_INSERT_WAN_FLAG_INDEX));
            if (TextUtils.equals(version, SSID_OF_INSERT_WAN_VERSION)
                && TextUtils.equals(stand, SSID_OF_INSERT_WAN_FLAG)) {
                validCoapDeviceCount += 1;
            }
        }
        // 仅有一台符合条件的insert wan设备
        return validCoapDeviceCount == 1;
    }

    /**
     * 判断设备能力是否支持mps
     *
     * @return true 支持
     */
    public static boolean isSupportSlaveRouter() {
        // Reads the same stored JSON as the global branch of isHuaweiWiFiExTender. Returns false
        // when nothing is stored or when parsing yields another model type. Otherwise it is true
        // only when the WLAN model's Wi-Fi MPS flag equals SUPPORT_CAPS (1).
        String deviceInfoJson = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(deviceInfoJson)) {
            return false;
        }
        BaseBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel baseEntity = builder.makeResponseEntity(deviceInfoJson);
        DeviceInfoResponseEntityModel model = null;
        if (baseEntity instanceof DeviceInfoResponseEntityModel) {
            model = (DeviceInfoResponseEntityModel) baseEntity;
        }
        return model != null && model.getWlanModelFromDevice() != null
            && model.getWlanModelFromDevice().getIsSupportWifiMps() == SUPPORT_CAPS;
    }

    /**
     * 是否是未注册路由器的productId
     *
     * @param productId productId
     * @return 是否是未注册路由器的productId
     */
    public static boolean isUnregisterRouter(String productId) {
        // TextUtils.equals accepts null, so a null id gives false.
        return TextUtils.equals("unregister_router", productId);
    }

    /**
     * 不声明受检异常而原样抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any Throwable, checked or
        // not, is thrown without a throws clause. The RuntimeException return value is never
        // produced. It only lets callers write throw rethrow(...) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
