package com.huawei.smarthome.common.entity.sdk;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.CommonUtils3;
import cafebabe.DebugUtil;
import cafebabe.JsonUtil2;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.LocaleUtils;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;
import cafebabe.TimedRunnable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ConditionInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.SwitchInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.lib.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 设备上报的json的通用解析方法
 */
public class GetDeviceInfoUtils
{
    private static final String ICON = "icon";

    private static final String TEXT = "text";

    private static final String SEPARATOR_BOTTOM_SLASH = "_";

    /**
     * Switch paths have the form "serviceId/attribute", i.e. two segments.
     */
    private static final int SWITCHINFO_PATH_LENGTH = 2;

    /**
     * 类名
     */
    private static final String TAG = GetDeviceInfoUtils.class.getSimpleName();

    /**
     * 默认地区中文
     */
    private static final String DEFAULT_DIR_ZH = "zh-CN";

    private static final String URL_SEPARATOR = "/";

    private static final String OK = "OK";

    private static final float DEFAULT_VALUE = 1.0f;

    /**
     * 服务类型
     */
    private static final String LIGHT = "light";
    private static final String SOCKET = "socket";
    private static final String AIR_CONDITIONER = "airCondition";
    private static final String AIR_PURIFIER = "airPurifier";
    private static final String MOTORIZATION = "motorization";
    private static final String MULTI_SWITCH = "multiSwitch";
    private static final String MULTI_SOCKET = "multiSocket";

    private static final int BEGIN_INDEX = 1;
    private static final String SWITCH_ON = "switch_on";
    private static final String LIGHT_ON = "light_on";
    /**
     * 插件形态PLUGIN
     */
    private static final String PLUGIN_DEVICE = "PLUGIN";
    private static final String UI_TYPE_PLUGIN = "P";
    private static final String UI_TYPE_H5 = "H";
    private static final String UI_TYPE_NATIVE = "N";
    private static final String LIST = "list";
    private static final String DEVICE_ID_PREFIX = "local-card-";
    private static final String LEFT_PARENTHESES = "(";
    private static final String RIGHT_PARENTHESES = ")";
    /**
     * Offset for the upper bound of the numbering loop in getCurrentDeviceName.
     */
    private static final int DEVICE_NAME_OFFSET = 2;
    private static final int SUBSTRING_NOT_FOUND = -1;
    private static final int SUBSTRING_INDEX_STEP = 1;

    /**
     * Static helpers only; the class is not instantiated.
     */
    private GetDeviceInfoUtils() {
    }

    /**
     * 返回设备类型名称
     *
     * @param deviceType 设备类型
     * @return 设备类型名称
     */
    public static String getDeviceTypeName(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return "";
        }
        MainHelpEntity deviceListTable = new DeviceListManager()
                .getDeviceListTableByDeviceTypeId(deviceType);
        if (deviceListTable == null) {
            return "";
        }
        String deviceTypeName;
        if (isChinese()) {
            // 中文
            deviceTypeName = deviceListTable.getDeviceTypeName();
        } else {
            // 英文
            deviceTypeName = deviceListTable.getDeviceTypeNameEn();
        }
        return deviceTypeName;
    }

    /**
     * 返回设备类型名称
     *
     * @param entity entity
     * @return String
     */
    public static String getDeviceTypeName(MainHelpEntity entity) {
        return getDeviceTypeName(entity, false);
    }

    /**
     * 返回设备类型名称
     *
     * @param entity         entity
     * @param isShowLanguage 英文名称为空时是否改用中文名称
     * @return String
     */
    public static String getDeviceTypeName(MainHelpEntity entity, boolean isShowLanguage) {
        if (entity == null) {
            return "";
        }
        String deviceTypeName;
        if (isChinese()) {
            deviceTypeName = entity.getDeviceTypeName();
        } else {
            deviceTypeName = entity.getDeviceTypeNameEn();
            // Falls back to the Chinese name only when the flag is set and the locale is not
            // Chinese.
            if (isShowLanguage && TextUtils.isEmpty(deviceTypeName)) {
                Object[] logMessages = {"default use cn name"};
                Logger.writeLog(TAG, Logger.join(logMessages, "|"));
                Logger.info(TAG, logMessages);
                deviceTypeName = entity.getDeviceTypeName();
            }
        }
        return deviceTypeName;
    }

    /**
     * 返回设备名称
     *
     * @param productId 产品id
     * @return 设备名称
     */
    public static String getDeviceNameByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceListTable =
                new DeviceListManager().getDeviceListTableByProductId(productId);
        if (deviceListTable == null) {
            return "";
        }
        if (isChinese()) {
            return deviceListTable.getDeviceNameSpreading();
        } else {
            return deviceListTable.getDeviceNameSpreadingEn();
        }
    }

    /**
     * 是否是插件形态设备
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isPluginDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "isPluginDevice productId is empty");
            return false;
        }
        MainHelpEntity deviceListTable =
                DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            Logger.printLog(true, TAG, "isPluginDevice deviceListTable is null");
            return false;
        }
        // PLUGIN
        String uiType = deviceListTable.getUiType();
        // Unlike getActivityType, this comparison is case-sensitive.
        return TextUtils.equals(uiType, PLUGIN_DEVICE);
    }

    /**
     * 返回厂商名称
     *
     * @param manufacturerId 厂商id
     * @return 厂商名称
     */
    public static String getManufacturerName(String manufacturerId) {
        if (TextUtils.isEmpty(manufacturerId)) {
            return "";
        }
        MainHelpEntity deviceListTable =
                new DeviceListManager().getDeviceListTableByManufacturerId(manufacturerId);
        if (deviceListTable == null) {
            return "";
        }
        if (isChinese()) {
            return deviceListTable.getManufacturerName();
        } else {
            return deviceListTable.getManufacturerNameEn();
        }
    }

    /**
     * 返回厂商名称
     *
     * @param table table
     * @return 厂商名称
     */
    public static String getManufacturerName(MainHelpEntity table) {
        if (table == null) {
            return "";
        }
        if (isChinese()) {
            return table.getManufacturerName();
        } else {
            return table.getManufacturerNameEn();
        }
    }

    /**
     * 返回厂商名称
     *
     * @param productId 设备id
     * @return 厂商名称
     */
    public static String getManufacturerNameByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceListTable =
                DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return "";
        }
        if (isChinese()) {
            return deviceListTable.getManufacturerName();
        } else {
            return deviceListTable.getManufacturerNameEn();
        }
    }

    /**
     * 返回设备宣传名称
     *
     * @param MainHelpEntity MainHelpEntity
     * @return 设备宣传名称
     */
    public static String getDeviceNameSpreading(MainHelpEntity MainHelpEntity) {
        if (MainHelpEntity == null) {
            return "";
        }
        String defaultName;
        // With a manual override, isFollowingSystem picks the Chinese field and otherwise the
        // English one. isChinese decides only when there is no override.
        if (LanguageUtils.isLanguageOverridden()) {
            // 手动指定语言
            if (LanguageUtils.isFollowingSystem()) {
                // 中文
                defaultName = MainHelpEntity.getDeviceNameSpreading();
            } else {
                // 英文
                defaultName = MainHelpEntity.getDeviceNameSpreadingEn();
            }
        } else {
            // 自动-获取APP内指定Locale
            if (isChinese()) {
                // 中文
                defaultName = MainHelpEntity.getDeviceNameSpreading();
            } else {
                // 英文
                defaultName = MainHelpEntity.getDeviceNameSpreadingEn();
            }
        }
        return defaultName;
    }

    /**
     * 获取指定前缀名称后的数字e.g.A(1)
     *
     * @param targetName   设备名称
     * @param deviceIdTemp 设备id
     * @return String
     */
    public static String getCurrentDeviceName(String targetName, String deviceIdTemp) {
        if (TextUtils.isEmpty(targetName)) {
            return "";
        }
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo();
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            return targetName;
        }
        List<String> deviceNames = new ArrayList<>(10);
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            String deviceInfoString = deviceInfoTable.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfoString)) {
                continue;
            }
            HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2
                    .parseObject(deviceInfoString, HiLinkDeviceEntity.class);
            if (hiLinkDeviceEntity == null || hiLinkDeviceEntity
                    .getDeviceName() == null) {
                continue;
            }
            String deviceId = hiLinkDeviceEntity.getDeviceId();
            // Ids containing "local-card-" are left out of the collision check.
            if (!TextUtils.isEmpty(deviceId) && deviceId.contains(DEVICE_ID_PREFIX)) {
                Logger.printLog(true, TAG, "filter local device");
                continue;
            }
            String deviceName = hiLinkDeviceEntity
                    .getDeviceName();
            // Only names starting with targetName can collide. The device being named, matched by
            // deviceIdTemp, is excluded so it does not collide with itself.
            if (!deviceName.startsWith(targetName)) {
                continue;
            }
            if (TextUtils.equals(deviceId, deviceIdTemp)) {
                continue;
            }
            // 去除首尾空格
            String tmpDeviceName = deviceName.trim();
            deviceNames.add(tmpDeviceName);
        }

        String tmpName;
        // If no device uses targetName exactly, it is returned unchanged, even when numbered
        // variants exist.
        if (!deviceNames.isEmpty() && deviceNames.contains(targetName)) {
            // Candidates run from 1 to size + 1. targetName itself is one of the collected names,
            // so at most size - 1 numbered names can collide and a free one is always found.
            // Example: existing "A" and "A(1)" give "A(2)".
            for (int index = BEGIN_INDEX; index < deviceNames.size()
                    + DEVICE_NAME_OFFSET; index++) {
                tmpName = "" + targetName + LEFT_PARENTHESES + index + RIGHT_PARENTHESES;
                if (deviceNames.contains(tmpName)) {
                    continue;
                } else {
                    return tmpName;
                }
            }
        }
        return targetName;
    }

    /**
     * 后台注册时获取显示名称：先在本地库按地址匹配，匹配不到则按宣传名称生成，名称规则：名称+(序号)
     *
     * @param address address
     * @param table   MainHelpEntity
     * @return String
     */
    public static String getDisplayNameInBackgroundRegister(String address, MainHelpEntity table) {
        if (TextUtils.isEmpty(address)) {
            Logger.printLog(true, TAG, "backgroundRegister address is empty");
            return "";
        }
        if (table == null) {
            Logger.printLog(true, TAG, "backgroundRegister table is null");
            return "";
        }
        List<DeviceInfoTable> tables = DataBaseApi.getInterconnectLocalDeviceInfo();
        if (tables == null || tables.isEmpty()) {
            String deviceName = getDeviceNameSpreading(table);
            deviceName = getCurrentDeviceName(deviceName, address);
            Object[] logMessages = {"backgroundRegister no local data：", deviceName, ", ",
                fuzzyData(address)};
            Logger.writeLog(TAG, Logger.join(logMessages, "|"));
            Logger.info(TAG, logMessages);
            return deviceName;
        }
        // A stored interconnect record whose device id equals address keeps its existing name.
        // Otherwise a fresh name is generated, with address excluded from the collision check.
        for (DeviceInfoTable deviceInfoTable : tables) {
            if (deviceInfoTable != null &&
                    TextUtils.equals(deviceInfoTable.getDeviceId(), address)) {
                Object[] logMessages = {"backgroundRegister address matched：",
                    deviceInfoTable.getDeviceName(), ", ", fuzzyData(address)};
                Logger.writeLog(TAG, Logger.join(logMessages, "|"));
                Logger.info(TAG, logMessages);
                return deviceInfoTable.getDeviceName();
            }
        }
        String deviceName = getDeviceNameSpreading(table);
        deviceName = getCurrentDeviceName(deviceName, address);
        Object[] logMessages = {"backgroundRegister address mismatched：", deviceName, ", ",
            fuzzyData(address)};
        Logger.writeLog(TAG, Logger.join(logMessages, "|"));
        Logger.info(TAG, logMessages);
        return deviceName;
    }

    /**
     * 通过反射调用fuzzyData对数据做模糊处理
     *
     * @param data 原始数据
     * @return 模糊处理后的数据
     */
    private static Object fuzzyData(String data) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException.
            // Its cause is rethrown when present, so callers see the original exception, unchecked
            // and unwrapped.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * 设备注册后，使用库中设备名称
     *
     * @param mac 设备的mac地址
     * @return String
     */
    public static String getDisplayNameWhenDeviceHasRegistered(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        List<DeviceInfoTable> tables = DataBaseApi.getInterconnectRegisteredDevice();
        for (DeviceInfoTable deviceInfoTable : tables) {
            if (deviceInfoTable == null) {
                continue;
            }
            HiLinkDeviceEntity entity = JsonUtil2
                .parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
            if (entity == null) {
                continue;
            }
            DeviceInfoEntity info = entity.getDeviceInfo();
            if (info == null) {
                continue;
            }
            String deviceMac = info.getMac();
            // Matches on the MAC inside the parsed device info. The first match wins, and "" is
            // returned when none matches.
            if (TextUtils.equals(mac, deviceMac)) {
                return entity.getDeviceName();
            }
        }
        return "";
    }

    /**
     * getAllHilinkDevicesFromLocal
     *
     * @param resultCallback ResultCallback
     */
    public static void getAllHilinkDevicesFromLocal(ResultCallback resultCallback) {
        // A null callback returns before any database work is scheduled.
        if (resultCallback == null) {
            return;
        }
        // The database read and the callback both run on the ThreadUtils worker, not on the
        // caller's thread. The callback always receives code 0 and "OK", with an empty list when
        // there is no data.
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public void doRun() {
                final ArrayList<HiLinkDeviceEntity> deviceEntityList
                        = getAllHilinkDeviceEntity();
                resultCallback.onResult(0, OK, deviceEntityList);
            }

            @Override
            public String getIdentify() {
                return "getAllHilinkDevicesFromLocal";
            }
        });
    }

    /**
     * getAllHilinkDeviceEntity
     *
     * @return ArrayList<HiLinkDeviceEntity>
     */
    public static ArrayList<HiLinkDeviceEntity> getAllHilinkDeviceEntity() {
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo();
        ArrayList<HiLinkDeviceEntity> deviceEntityList = new ArrayList<>(10);
        // A null table list gives an empty list and no name filling.
        if (deviceInfoTables != null) {
            deviceEntityList = convertDeviceInfoTableList2HilinkDeviceEntitys(deviceInfoTables);
            deviceEntityList = filterNameForDeviceList(deviceEntityList);
        }
        return deviceEntityList;
    }

    /**
     * 数据库表格deviceInfo转化集合HiLinkDeviceEntity
     *
     * @param deviceInfoTables 数据库表格
     * @return HiLinkDeviceEntity
     */
    public static ArrayList<HiLinkDeviceEntity> convertDeviceInfoTableList2HilinkDeviceEntitys(
            List<DeviceInfoTable> deviceInfoTables) {
        ArrayList<HiLinkDeviceEntity> deviceEntityList = new ArrayList<>(10);
        if (deviceInfoTables == null) {
            return deviceEntityList;
        }
        for (DeviceInfoTable infoTable : deviceInfoTables) {
            HiLinkDeviceEntity hiLinkDeviceEntity = convertDeviceInfoTable2HilinkDeviceEntity(
                    infoTable);
            if (hiLinkDeviceEntity != null) {
                deviceEntityList.add(hiLinkDeviceEntity);
            }
        }
        return deviceEntityList;
    }

    /**
     * 为SwitchControlParam赋值
     *
     * @param <T>                  泛型
     * @param switchControlParam   SwitchControlParam
     * @param switchInfo           switchInfo
     * @param key                  参数键
     * @param currentSwitchStateOn currentSwitchStateOn
     */
    private static <T> void setSwitchControlParam(Map<String, Object> switchControlParam,
                                                  SwitchInfo switchInfo, String key, T currentSwitchStateOn) {
        if (switchControlParam == null) {
            return;
        }
        // Toggle rule: if the current value equals the "on" value, the map gets the "off" value.
        // Anything else, including an unknown value, gets "on". Example: on=1, off=0 and current
        // "1" put 0 under the key. switchInfo must be non-null.
        if (Objects.equals(currentSwitchStateOn, String.valueOf(switchInfo.getOn()))) {
            switchControlParam.put(key, switchInfo.getOff());
        } else {
            switchControlParam.put(key, switchInfo.getOn());
        }
    }

    /**
     * 数据库表格deviceInfo转化HiLinkDeviceEntity
     *
     * @param deviceInfoTable 数据库表格
     * @return HiLinkDeviceEntity
     */
    public static HiLinkDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity(
            DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "deviceInfoTable is null");
            return null;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = null;
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (deviceInfo != null) {
            hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        }
        return hiLinkDeviceEntity;
    }

    private static ArrayList<HiLinkDeviceEntity> filterNameForDeviceList(
            ArrayList<HiLinkDeviceEntity> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            HiLinkDeviceEntity entity = list.get(i);
            if (entity == null) {
                continue;
            }
            String deviceName = entity.getDeviceName();
            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
            // Name fallback order is: stored name, the product's promotional name, the device type
            // name, then the unknown-device string. Entities are updated in place and the same
            // list is returned.
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = getDefaultDeviceName(deviceInfo.getProductId());
            }
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = getDeviceTypeName(deviceInfo.getDeviceType());
            }
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = BaseUtil2.getAppContext().getString(R.string.unknown_device_name);
            }
            if (!TextUtils.isEmpty(deviceName)) {
                entity.setDeviceName(deviceName);
            }
        }
        return list;
    }

    /**
     * 判断快速控制路径是否有效（含分隔符且至少两段）
     *
     * @param switchInfo switchInfo
     * @return boolean
     */
    public static boolean isSwitchInfoValid(SwitchInfo switchInfo) {
        // Example: "switch/on" is valid. "switch/" splits into one element, because String.split
        // drops trailing empty strings, and is rejected. "/on" splits into two and passes.
        return switchInfo != null
                && !TextUtils.isEmpty(switchInfo.getPath())
                && switchInfo.getPath().contains(URL_SEPARATOR)
                && switchInfo.getPath().split(URL_SEPARATOR).length
                >= SWITCHINFO_PATH_LENGTH;
    }

    /**
     * HiLinkDeviceEntity转化DeviceInfoTable
     *
     * @param homeId       homeId
     * @param deviceEntity HiLinkDeviceEntity
     * @return DeviceInfoTable
     */
    public static DeviceInfoTable convertHilinkDeviceEntity2DeviceInfoTable(String homeId,
                                                                            HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return null;
        }
        DeviceInfoTable deviceInfo = new DeviceInfoTable();
        deviceInfo.setUserId(DataBaseApi.getInternalStorage("last_id"));
        // A missing room id is stored as 0.
        Long roomId = deviceEntity.getRoomId();
        if (roomId == null) {
            roomId = Long.valueOf(0);
        }
        deviceInfo.setRoomId(roomId);
        deviceInfo.setRoomName(deviceEntity.getRoomName());
        deviceInfo.setDeviceId(deviceEntity.getDeviceId());
        // A null homeId is looked up per device from its device id. A non-null homeId is used for
        // every device.
        if (homeId == null) {
            deviceInfo.setHomeId(DataBaseApi.getDeviceHomeId(deviceEntity.getDeviceId()));
        } else {
            deviceInfo.setHomeId(homeId);
        }
        // The whole entity is serialized into the row. convertDeviceInfoTable2HilinkDeviceEntity
        // parses this JSON back.
        deviceInfo.setDeviceInfo(JSON.toJSONString(deviceEntity));
        deviceInfo.setRole(deviceEntity.getRole());
        String productId =
            deviceEntity.getDeviceInfo() != null ? deviceEntity.getDeviceInfo()
                .getProductId() : "";
        String deviceName = deviceEntity.getDeviceName();
        // Without a name of its own, the row takes the name from the product's device table entry,
        // or leaves it unset when there is no entry.
        if (!StringUtils3.isEmpty(deviceName)) {
            deviceInfo.setDeviceName(deviceName);
        } else {
            MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId);
            if (entity != null) {
                deviceInfo.setDeviceName(entity.getDeviceName());
            }
        }
        String deviceType =
            deviceEntity.getDeviceInfo() != null ? deviceEntity.getDeviceInfo()
                .getDeviceType() : "";
        deviceInfo.setDeviceType(deviceType);
        deviceInfo.setProductId(productId);
        // getStatus can change the entity's status to "online" for device type "025". That happens
        // after the JSON above was written, so the stored JSON keeps the reported status while
        // isOnline below sees the changed one.
        deviceInfo.setStatus(getStatus(deviceEntity));
        deviceInfo.setFaultCode(getFaultCode(deviceEntity));
        deviceInfo.setIsFastSwitchDevice(isSupportSwitch(deviceEntity));
        if (isSwitchOn(deviceEntity)) {
            deviceInfo.setFastSwitchStatus(1);
        } else {
            deviceInfo.setFastSwitchStatus(0);
        }
        deviceInfo.setIsOnline(isOnline(deviceEntity));
        return deviceInfo;
    }

    /**
     * convertHilinkDeviceEntity2DeviceInfoTable
     *
     * @param hiLinkDeviceEntityList hiLinkDeviceEntityList
     * @param homeId                 homeId
     * @return List<DeviceInfoTable>
     */
    public static List<DeviceInfoTable> convertHilinkDeviceEntity2DeviceInfoTable(
            List<HiLinkDeviceEntity> hiLinkDeviceEntityList, String homeId) {
        List<DeviceInfoTable> deviceInfoTableList = new ArrayList<>(10);
        if (hiLinkDeviceEntityList == null) {
            return deviceInfoTableList;
        }
        for (HiLinkDeviceEntity deviceEntity : hiLinkDeviceEntityList) {
            if (deviceEntity == null) {
                continue;
            }
            DeviceInfoTable infoTable = convertHilinkDeviceEntity2DeviceInfoTable(homeId
                , deviceEntity);
            if (infoTable != null) {
                deviceInfoTableList.add(infoTable);
            }
        }
        return deviceInfoTableList;
    }

    /**
     * isOnline：设备是否在线，实体为空时视为在线
     *
     * @param entity entity
     * @return boolean
     */
    public static boolean isOnline(HiLinkDeviceEntity entity) {
        // A null entity counts as online. Otherwise only the exact string "online" counts.
        return entity == null || "online".equals(entity.getStatus());
    }

    /**
     * isSwitchOn 查询开关是否打开
     *
     * @param entity HiLinkDeviceEntity
     * @return boolean
     */
    public static boolean isSwitchOn(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        ServiceEntity serviceEntity = getHilinkQuickMenuServiceAndControlInfo(entity, null);
        if (serviceEntity == null) {
            return false;
        }
        // deviceInfo is non-null here. A non-null service from the call above requires a product
        // id, and that requires deviceInfo.
        SwitchInfo switchInfo = getSwitchInfo(entity.getDeviceInfo().getProductId());
        if (switchInfo == null) {
            return false;
        }
        String currentData = getCurrentSwitchValue(entity, serviceEntity, switchInfo);
        if (currentData == null) {
            return false;
        }
        // 对比
        return currentData.equals(String.valueOf(switchInfo.getOn()));
    }

    /**
     * 获取快捷开关信息
     *
     * @param entity                HiLinkDeviceEntity
     * @param switchControlParamMap 快捷开关参数，可为空
     * @return ServiceEntity
     */
    public static ServiceEntity getHilinkQuickMenuServiceAndControlInfo(HiLinkDeviceEntity entity,
                                                                        Map<String, Object> switchControlParamMap) {
        if (entity == null) {
            return null;
        }
        String prodId = getHilinkProdId(entity);
        if (TextUtils.isEmpty(prodId)) {
            return null;
        }
        List<ServiceEntity> services = entity.getServices();
        if (StringUtils3.isListEmpty(services)) {
            return null;
        }
        SwitchInfo switchInfo = getSwitchInfo(prodId);
        if (isSwitchInfoValid(switchInfo)) {
            // The first service with a non-empty current switch value is returned.
            // getCurrentSwitchValue only yields a value for the service whose id equals the path's
            // first segment.
            for (ServiceEntity serviceEntity : services) {
                String path = switchInfo.getPath();
                String[] split = path.split(URL_SEPARATOR);
                String currentData = getCurrentSwitchValue(entity, serviceEntity, switchInfo);
                if (!TextUtils.isEmpty(currentData) && split.length > 0) {
                    // split[1] exists because isSwitchInfoValid required at least two segments.
                    // When a map is given, it receives the value that would toggle the switch.
                    setSwitchControlParam(switchControlParamMap, switchInfo, split[1], currentData);
                    return serviceEntity;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * 判断设备是否是老设备
     *
     * @param hiLinkDeviceEntity HiLinkDeviceEntity
     * @return boolean
     */
    public static boolean isOldDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return true;
        }

        String devType = "";
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            devType = deviceInfo.getDeviceType();
        }

        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null) {
            String st = convertDevTypeToSt(devType);
            // 服务列表为空时视为老设备
            boolean isOldService = true;
            // Returns true as soon as a service type equals the type mapped from devType. Any
            // non-matching entry, including a null one, clears isOldService. So the result is true
            // only for an empty list or a match.
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(),
                        st)) {
                    return true;
                }
                isOldService = false;
            }
            return isOldService;
        }

        // Reached only when services is null. Then the fixed device-type list alone decides.
        boolean isOldDevice = false;
        // 以下设备类型视为老设备
        String[] oldDeviceType = {"012", "013", "006", "005", "01E", "01B", "01D", "01C"};
        for (String dt : oldDeviceType) {
            if (TextUtils.equals(dt, devType)) {
                isOldDevice = true;
                break;
            }
        }

        return isOldDevice;
    }

    /**
     * 转换设备类型为服务类型
     *
     * @param devType 设备类型
     * @return String
     */
    public static String convertDevTypeToSt(String devType) {
        if (devType == null) {
            return "";
        }

        String st = "";

        switch (devType) {
            case "012":
                st = AIR_CONDITIONER;
                break;
            case "013":
                st = AIR_PURIFIER;
                break;
            case "01D":
                st = SOCKET;
                break;
            case "01C":
                st = MOTORIZATION;
                break;
            case "01B":
            case "046":
            case "04F":
                st = LIGHT;
                break;
            case "005":
                st = MULTI_SWITCH;
                break;
            case "01E":
                st = MULTI_SOCKET;
                break;
            default:
                // do nothing
        }

        return st;
    }

    /**
     * 获取Hilink设备服务Data中开关的当前值
     *
     * @param entity        HiLinkDeviceEntity
     * @param serviceEntity ServiceEntity
     * @param switchInfo    SwitchInfo
     * @return String
     */
    public static String getCurrentSwitchValue(HiLinkDeviceEntity entity, ServiceEntity serviceEntity,
                                               SwitchInfo switchInfo) {
        if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
            return "";
        }
        if (entity == null) {
            return "";
        }
        JSONObject jsonObjectData = JsonUtil2.parseObject(serviceEntity.getData());
        if (jsonObjectData == null) {
            return "";
        }
        String productId = entity.getDeviceInfo() != null ? entity.getDeviceInfo()
                .getProductId() : "";
        // 兼容只上报on属性的设备
        if ((isOldDevice(entity) && TextUtils.equals(productId, "100g"))
                || TextUtils.equals(productId, "100h")) {
            if (jsonObjectData.getString("on") != null) {
                return jsonObjectData.getString("on");
            }
        } else {
            if (switchInfo == null) {
                return "";
            }
            String path = switchInfo.getPath();
            String[] split = path.split(URL_SEPARATOR);
            // Exactly two segments are required here, which is stricter than isSwitchInfoValid.
            // Example: path "switch/on" with service "switch" holding {"on":1} gives "1". A
            // missing attribute yields null, not "".
            if (split.length == SWITCHINFO_PATH_LENGTH
                    && TextUtils.equals(split[0], serviceEntity.getServiceId())) {
                return jsonObjectData.getString(split[1]);
            }
        }
        return "";
    }

    /**
     * 设备状态:按照设备子类/不同语种 显示
     *
     * @param hiLinkDeviceEntity hiLinkDeviceEntity
     * @return String
     */
    public static String getStatus(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return "";
        }

        String stateTemp = "";
        Context context = BaseUtil2.getAppContext();
        DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return stateTemp;
        }
        // Side effect: device type "025" is marked online on the passed entity before the offline
        // check, so it never shows as offline.
        if ("025".equals(deviceInfoEntity.getDeviceType())) {
            hiLinkDeviceEntity.setStatus("online");
        }
        // Precedence: offline, then type "001" as standby, then type "020" other than product
        // "101A" as a sub-device count, then a switch value of "0" as off, else the quick-menu
        // text.
        if ("offline".equals(hiLinkDeviceEntity.getStatus())) {
            // 设备离线，显示设备离线
            stateTemp = context.getString(R.string.device_outline);
        } else if ("001".equals(deviceInfoEntity.getDeviceType())) {
            // 待机
            stateTemp = context.getString(R.string.device_standby);
        } else if ("020".equals(deviceInfoEntity.getDeviceType())
                && !"101A".equals(deviceInfoEntity.getProductId())) {
            int subDeviceNum = getDeviceNumber(hiLinkDeviceEntity.getDeviceId());
            String tmpStr = context.getString(R.string.device_item_num);
            stateTemp = String.format(Locale.ROOT, tmpStr, subDeviceNum);
        } else {
            // 获取传感器值或者开关状态
            Map<String, String> serviceAttr = getServiceAttr(hiLinkDeviceEntity);
            String onOffStatus = "";
            // getServiceAttr keys are serviceId + "_" + attribute, so these match the "on"
            // attribute of a "switch" or "light" service. The switch service wins when both exist.
            if (serviceAttr.containsKey(SWITCH_ON)) {
                onOffStatus = serviceAttr.get(SWITCH_ON);
            } else if (serviceAttr.containsKey(LIGHT_ON)) {
                onOffStatus = serviceAttr.get(LIGHT_ON);
            }
            if (StringUtils3.isEquals("0", onOffStatus)) {
                // 设备关闭，显示关闭
                stateTemp = context.getString(R.string.device_off);
            } else {
                // 根据设备配置显示状态文字
                stateTemp = getStatusExtension(hiLinkDeviceEntity);
            }
        }
        // Debug builds append the UI type, e.g. "Standby (N)".
        if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            // 如果是debug版本，则显示H,N,P类型,便于测试
            stateTemp = stateTemp + " (" + getActivityType(hiLinkDeviceEntity) + ")";
        }
        return stateTemp;
    }

    /**
     * getDeviceNumber
     *
     * @param mDeviceId mDeviceId
     * @return int
     */
    public static int getDeviceNumber(String mDeviceId) {
        List<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo();
        if (StringUtils3.isListEmpty(deviceInfoTables) || TextUtils.isEmpty(mDeviceId)) {
            return 0;
        }
        int routerSubDeviceNum = 0;
        for (DeviceInfoTable hiLinkDevice : deviceInfoTables) {
            // Counts other devices whose gateway id contains mDeviceId as a substring, not only
            // exact matches. The device itself is excluded.
            if (hiLinkDevice != null && !TextUtils.equals(mDeviceId,
                    hiLinkDevice.getDeviceId()) && !TextUtils.isEmpty(hiLinkDevice.getGatewayId())
                    && hiLinkDevice.getGatewayId().contains(mDeviceId)) {
                routerSubDeviceNum++;
            }
        }
        return routerSubDeviceNum;
    }

    /**
     * 获取设备服务属性，键为serviceId_属性名
     *
     * @param deviceEntity 设备对象
     * @return Hashmap 结果状态
     */
    public static Map<String, String> getServiceAttr(HiLinkDeviceEntity deviceEntity) {
        Map<String, String> serviceAttrMap = new HashMap<>(10);
        if (deviceEntity == null) {
            return serviceAttrMap;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null) {
            return serviceAttrMap;
        }
        int size = services.size();
        for (int index = 0; index < size; index++) {
            ServiceEntity serviceEntity = services.get(index);
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            JSONObject jsonData = JsonUtil2.parseObject(serviceEntity.getData());
            if (jsonData != null) {
                Set<String> keySet = jsonData.keySet();
                for (String key : keySet) {
                    String value = jsonData.getString(key);
                    // Example: service "switch" with data {"on":1} adds "switch_on" -> "1". A
                    // later service with the same key overwrites an earlier one. Services whose
                    // data does not parse are skipped.
                    serviceAttrMap.put(serviceId + SEPARATOR_BOTTOM_SLASH + key, value);
                }
            }
        }
        return serviceAttrMap;
    }

    /**
     * 获取Activity类型(H,N,P)
     *
     * @param entity HiLinkDeviceEntity
     * @return String
     */
    private static String getActivityType(HiLinkDeviceEntity entity) {
        String type = UI_TYPE_NATIVE;
        if (entity == null || entity.getDeviceInfo() == null) {
            return type;
        }
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return type;
        }
        String productId = deviceInfoEntity.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return type;
        }
        DeviceProfileConfig mConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (mConfig == null) {
            return type;
        }
        String uiType = mConfig.getUiType();
        if (TextUtils.isEmpty(uiType)) {
            return type;
        }
        // "H5" must match exactly, while "plugin" matches in any case. Anything else stays "N".
        if (TextUtils.equals(uiType, "H5")) {
            type = UI_TYPE_H5;
        } else if (PLUGIN_DEVICE.equalsIgnoreCase(uiType)) {
            type = UI_TYPE_PLUGIN;
        }
        return type;
    }

    /**
     * 获取故障代码
     *
     * @param entity HiLinkDeviceEntity
     * @return String
     */
    private static String getFaultCode(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return "";
        }
        Map<String, String> mapServiceAttr = getServiceAttr(entity);
        // The key means service "faultDetection", attribute "code", following getServiceAttr's key
        // format.
        String faultCode = mapServiceAttr.get("faultDetection_code");
        if (faultCode == null) {
            return "";
        }
        return faultCode;
    }

    /**
     * 是否支持快捷开关
     *
     * @param entity HiLinkDeviceEntity
     * @return boolean
     */
    public static boolean isSupportSwitch(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        String prodId = getHilinkProdId(entity);
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        SwitchInfo switchInfo = getSwitchInfo(prodId);
        if (switchInfo == null) {
            return false;
        }
        // getDeviceInfo() is non-null because getHilinkProdId returned a product id. Product
        // "115J" supports the switch only when its deviceList service reports at least one
        // sub-device. Any other product needs only a quick-menu switch entry.
        return !TextUtils.equals("115J",
                entity.getDeviceInfo().getProductId())
                || getDeviceListSize(entity) != 0;
    }

    /**
     * 获取Hilink设备的productId
     *
     * @param entity HiLinkDeviceEntity
     * @return String
     */
    private static String getHilinkProdId(HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return null;
        }
        if (TextUtils.isEmpty(entity.getDeviceInfo().getProductId())) {
            return null;
        }
        return entity.getDeviceInfo().getProductId();
    }

    /**
     * getSwitchInfo
     *
     * @param prodId prodId
     * @return SwitchInfo
     */
    private static SwitchInfo getSwitchInfo(String prodId) {
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(prodId);
        if (deviceProfileConfig == null) {
            return null;
        }
        // Only the first quick-menu entry is consulted.
        QuickMenuInfo quickMenuInfo = CommonUtils3.first(deviceProfileConfig.getQuickmenu());
        return quickMenuInfo != null ? quickMenuInfo.getSwitchInfo() : null;
    }

    /**
     * 获取子设备列表大小
     *
     * @param entity HiLinkDeviceEntity
     * @return int
     */
    private static int getDeviceListSize(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return 0;
        }
        List<ServiceEntity> serviceEntityList = entity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            return 0;
        }
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            if (TextUtils.equals("deviceList", serviceEntity.getServiceId())) {
                JSONObject jsonObject = JSON.parseObject(serviceEntity.getData());
                if (jsonObject == null) {
                    continue;
                }
                // Only a JSONArray under "list" counts. Any other value moves the loop on to the
                // next "deviceList" service.
                Object deviceListJsonObject = jsonObject.get(LIST);
                if (deviceListJsonObject instanceof JSONArray) {
                    JSONArray deviceListJsonArray = (JSONArray) deviceListJsonObject;
                    if (deviceListJsonArray != null) {
                        return deviceListJsonArray.size();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 解析枚举值，获取中文描述
     *
     * @param contentValue 设备内容获取
     */
    private static String parseEnumDescription(String contentValue,
                                               HiLinkDeviceEntity hiLinkDeviceEntity, int data) {
        if (TextUtils.isEmpty(contentValue)) {
            return "";
        }
        String serviceId = getServiceId(contentValue);
        DeviceProfileConfig mDeviceProfileConfig = DeviceProfileManager.getDeviceProfile(
                hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null
                        ? hiLinkDeviceEntity.getDeviceInfo().getProductId() : null);
        if (mDeviceProfileConfig == null) {
            return "";
        }
        List<ServiceInfo> serviceInfos = mDeviceProfileConfig.getServices();
        ServiceInfo serviceInfoPos = null;
        if (serviceInfos != null && !serviceInfos.isEmpty()) {
            // There is no break, so the last service with a matching id wins. Characteristics and
            // enum values below follow the same rule.
            for (ServiceInfo serviceInfo : serviceInfos) {
                if (serviceInfo != null
                        && TextUtils.equals(serviceId, serviceInfo.getServiceId())) {
                    serviceInfoPos = serviceInfo;
                }
            }
        }
        String result = "";
        if (serviceInfoPos == null) {
            return "";
        }
        String characteristicsName = getServiceData(contentValue);
        result = parseEnumDescriptionExtension(result, serviceInfoPos, characteristicsName,
                data);
        return result;
    }

    /**
     * 解析枚举值扩写
     *
     * @param result              result
     * @param serviceInfo          serviceInfo
     * @param characteristicsName String
     * @param data 值
     * @return String
     */
    private static String parseEnumDescriptionExtension(String result, ServiceInfo serviceInfo,
                                                        String characteristicsName, int data) {
        CharacteristicInfo characteristics = null;
        List<CharacteristicInfo> charList = serviceInfo.getCharacteristics();
        if (charList != null && !charList.isEmpty()) {
            for (CharacteristicInfo characteristic : charList) {
                if (characteristic != null
                        && TextUtils.equals(characteristicsName,
                        characteristic.getCharacteristicName())) {
                    characteristics = characteristic;
                }
            }
        }
        if (characteristics == null) {
            return result;
        }
        List<EnumInfo> enumList = characteristics.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null) {
                    if (data == enumInfo.getEnumValue()) {
                        // The Chinese description is returned whatever the app language is. With
                        // no matching enum value the result stays "".
                        result = enumInfo.getChineseDesc();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 解析某个char值，可以拼接字符串
     *
     * @param contentValue 内容
     */
    private static String parseDeviceCharacteristic(String contentValue,
                                                    HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (TextUtils.isEmpty(contentValue)) {
            return "";
        }
        if (hiLinkDeviceEntity == null) {
            return "";
        }
        String result = "";
        try {
            if (contentValue.contains(URL_SEPARATOR)) {
                // Accepted forms: "service/attr" gives the raw value. "service/attr%E" maps an
                // enum value to its description. "service/attr%10" divides by 10 and rounds.
                // "service/attr%10%1" divides and keeps one decimal place. Without a "/" only
                // "$name" is recognised.
                if (contentValue.contains("%")) {
                    String[] abc = contentValue.split("%");
                    // "service/attr%" splits into a single element, so there is no divisor and the
                    // result stays empty.
                    if (abc.length <= 1) {
                        return result;
                    }
                    String serviceContent = abc[0];
                    String devideNum = abc[1];
                    Object data = getServiceData(serviceContent, hiLinkDeviceEntity.getServices());
                    if (data == null) {
                        return result;
                    }
                    if (TextUtils.equals(devideNum, "E")) {
                        // 枚举值
                        result = parseEnumDescription(serviceContent, hiLinkDeviceEntity,
                                Integer.parseInt(data.toString()));
                    } else {
                        result = parseDeviceExpend(abc, data, devideNum);
                    }
                } else {
                    Object data = getServiceData(contentValue, hiLinkDeviceEntity.getServices());
                    if (data != null) {
                        result = data.toString();
                    }
                }
            } else if (contentValue.contains("$name")) {
                // 处理返回deviceName的问题
                result = hiLinkDeviceEntity.getDeviceName();
            } else {
                Logger.printLog(true, TAG, "serviceContent illegal");
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
        }

        return result;
    }

    /**
     * 按除数与精度解析设备内容
     *
     * @param abc         list
     * @param data        String
     * @param devideNum 除数
     * @return String
     */
    private static String parseDeviceExpend(String[] abc, Object data, String devideNum) {
        String result = "";
        try {
            // Any other element count gives an empty string. Non-integer data, or a non-numeric
            // divisor or precision, throws NumberFormatException, which is caught below.
            if (abc.length == 2) {
                // A divisor of "0" yields an empty string instead of dividing. Example: data 253
                // with divisor "10" gives Math.round(25.3f) = 25.
                if (!"0".equals(devideNum)) {
                    result = String.valueOf(Math.round(Integer.parseInt(data.toString())
                            / Float.valueOf(devideNum)));
                }
            } else if (abc.length == 3) {
                String contentFloat = abc[2];
                if (!"0".equals(devideNum)) {
                    if (TextUtils.isEmpty(contentFloat)) {
                        result = String.valueOf(Math.round(Integer.parseInt(data.toString())
                                / Float.valueOf(devideNum)));
                    } else {
                        // Example: data 253, divisor "10" and precision "1" give "25.3" with
                        // half-up rounding. The BigDecimal is built from a float quotient, so the
                        // scale is applied to that float's exact binary value.
                        result = new BigDecimal(Integer.parseInt(data.toString()) * DEFAULT_VALUE
                                / Float.valueOf(devideNum)).setScale(Integer.parseInt(contentFloat),
                                BigDecimal.ROUND_HALF_UP).toString();
                    }
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
        }
        return result;
    }

    /**
     * isChinese
     *
     * @return boolean
     */
    private static boolean isChinese() {
        // Exact match with "zh-CN". Any other value, including other Chinese variants, selects the
        // English fields.
        return TextUtils.equals(DEFAULT_DIR_ZH, LocaleUtils.getLanguage());
    }

    /**
     * 根据设备配置的快捷菜单获取显示内容（文字和图标）
     *
     * @param hiLinkDeviceEntity 设备
     * @return Map
     */
    public static Map<String, String> getDeviceContent(HiLinkDeviceEntity hiLinkDeviceEntity) {
        Map<String, String> resultMap = new HashMap<>(10);
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
            String productId = hiLinkDeviceEntity.getDeviceInfo().getProductId();
            if (TextUtils.isEmpty(productId)) {
                return resultMap;
            }
            DeviceProfileConfig mDeviceProfileConfig =
                    DeviceProfileManager.getDeviceProfile(productId);
            if (mDeviceProfileConfig == null) {
                return resultMap;
            }
            List<QuickMenuInfo> quickMenuInfo = mDeviceProfileConfig.getQuickmenu();
            if (quickMenuInfo == null || quickMenuInfo.isEmpty()) {
                return resultMap;
            }
            QuickMenuInfo firstQuickList = CommonUtils3.first(quickMenuInfo);
            if (firstQuickList == null) {
                return resultMap;
            }
            if (firstQuickList.getContent() == null) {
                return resultMap;
            }
            resultMap = getContentText(firstQuickList.getContent(),
                    hiLinkDeviceEntity.getServices());
            // TEXT is always set after placeholder substitution, to "" when no entry matched.
            resultMap.put(TEXT, parseContentText(resultMap.get(TEXT), hiLinkDeviceEntity));
        }
        return resultMap;
    }

    /**
     * 根据配置信息获取设备的状态,字符串或者icon
     *
     * @param array              set
     * @param hiLinkServiceList list
     * @return HashMap
     */
    private static Map<String, String> getContentText(List<ContentInfoEntity> array,
                                                      List<ServiceEntity> hiLinkServiceList) {
        Map<String, String> resultMap = new HashMap<>(10);
        // With no services, even an unconditional entry is not returned and the map stays empty.
        if (array == null || array.isEmpty() || hiLinkServiceList == null
                || hiLinkServiceList.isEmpty()) {
            return resultMap;
        }
        for (ContentInfoEntity type : array) {
            if (type == null) {
                continue;
            }
            String logic = type.getLogic();
            List<ConditionInfo> mConditionInfoList = type.getConditions();
            // An entry without conditions matches at once, so it acts as a default and hides every
            // entry after it.
            if (mConditionInfoList == null || mConditionInfoList.isEmpty()) {
                resultMap.put(TEXT, type.getText());
                resultMap.put(ICON, type.getIcon());
                return resultMap;
            }
            // Any logic other than "and", including null, needs one condition to hold, while "and"
            // needs all of them. Entries are tried in order, and the first match sets text and
            // icon.
            boolean isContentOk =
                    (!"and".equals(logic) && isSingleConditionOk(mConditionInfoList,
                            hiLinkServiceList))
                            || ("and".equals(logic)
                            && isAllConditionOk(mConditionInfoList, hiLinkServiceList));
            if (isContentOk) {
                resultMap.put(TEXT, type.getText());
                resultMap.put(ICON, type.getIcon());
                return resultMap;
            }
        }
        return resultMap;
    }

    /**
     * 是否单个条件满足
     *
     * @param mConditionInfoList 条件列表
     * @param hiLinkServiceList  设备内容列表
     * @return Boolean
     */
    private static boolean isSingleConditionOk(List<ConditionInfo> mConditionInfoList,
                                               List<ServiceEntity> hiLinkServiceList) {
        if (mConditionInfoList != null && !mConditionInfoList.isEmpty()) {
            for (ConditionInfo condition : mConditionInfoList) {
                if (condition == null) {
                    continue;
                }
                boolean isConditionOk = isConditionMatched(condition, hiLinkServiceList);
                if (isConditionOk) {
                    return true;
                }
            }
            // A list of only null conditions gives false here. An empty or null list gives true.
            return false;
        }
        return true;
    }

    /**
     * 检查所有条件是否满足
     *
     * @param mConditionInfoList 条件列表
     * @param hiLinkServiceList  设备内容列表
     * @return Boolean
     */
    private static boolean isAllConditionOk(List<ConditionInfo> mConditionInfoList,
                                            List<ServiceEntity> hiLinkServiceList) {
        // Null conditions are skipped, so an empty list, or one holding only nulls, is true.
        if (mConditionInfoList != null && !mConditionInfoList.isEmpty()) {
            for (ConditionInfo condition : mConditionInfoList) {
                if (condition == null) {
                    continue;
                }
                boolean isConditionOk = isConditionMatched(condition, hiLinkServiceList);
                if (!isConditionOk) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检查条件是否满足
     *
     * @param condition         条件
     * @param hiLinkServiceList 设备内容列表
     * @return Boolean
     */
    private static boolean isConditionMatched(ConditionInfo condition,
                                              List<ServiceEntity> hiLinkServiceList) {
        if (condition == null) {
            return false;
        }
        try {
            // 获取条件信息,判断程序得到的结果是否与预期结果一致
            // 例如 :status/stype 的数据为 123，type=status/stype=123
            String conditionName = condition.getPath();
            String conditionOperator = condition.getOperator();
            String conditionData = condition.getValue();
            if (conditionOperator == null || conditionData == null || conditionName == null) {
                return false;
            }
            // "ANY_VALUE" with "=" matches without reading any data, even if the attribute is
            // missing.
            if ("ANY_VALUE".equalsIgnoreCase(conditionData)
                    && "=".equalsIgnoreCase(conditionOperator)) {
                return true;
            } else {
                Object serviceEntityData = getServiceData(conditionName, hiLinkServiceList);
                if (serviceEntityData == null) {
                    return false;
                }
                // Integer values compare numerically. Strings compare case-insensitively, and only
                // for "=" and "!=". Any other parsed type, such as a decimal, never matches.
                if (serviceEntityData instanceof Integer) {
                    // Integer整型比较
                    return isConditionMatchedIntExtension(serviceEntityData, conditionData,
                            conditionOperator);
                } else if (serviceEntityData instanceof String) {
                    // string字符串比较
                    String serviceEntityDataTemp = (String) serviceEntityData;
                    if (TextUtils.equals(conditionOperator, "=")
                            && serviceEntityDataTemp.equalsIgnoreCase(conditionData)) {
                        return true;
                    } else if (TextUtils.equals(conditionOperator, "!=")
                            && !serviceEntityDataTemp.equalsIgnoreCase(conditionData)) {
                        return true;
                    } else {
                        Logger.printLog(true, TAG, "conditionOperator illegal");
                    }
                } else {
                    Logger.printLog(true, TAG, "serviceEntityData illegal");
                }
            }
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
        }
        return false;
    }

    /**
     * 获取设备具体某个内容,eg.为开关的内容，该内容为{ "on": "0", "off": "1", "path": "deviceList/switch_On" }
     * 1.contentValue = "deviceList/switch_On" 格式
     * serviceMaxValue="serviceId/contentstr"格式
     *
     * @param switchServicePath complexContent 设备需要解析的内容
     * @param serviceEntityList 设备内容列表
     * @return Object 具体上报的设备内容
     */
    public static Object getServiceData(String switchServicePath,
                                        List<ServiceEntity> serviceEntityList) {
        if (TextUtils.isEmpty(switchServicePath)) {
            return null;
        }
        // Example: "deviceList/switch_On" gives service "deviceList" and attribute "switch_On".
        // Without a "/" the service id is "" and the whole string is the attribute.
        String serviceId = getServiceId(switchServicePath);
        String serviceData = getServiceData(switchServicePath);
        if (serviceId == null || serviceData == null || serviceEntityList == null) {
            return null;
        }
        try {
            for (ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity == null) {
                    continue;
                }
                // The first service with a matching id and parsable data decides. If that data
                // lacks the attribute the result is null, even when a later service with the same
                // id has it.
                if (TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                    JSONObject jsonObjectData = JSON.parseObject(serviceEntity.getData());
                    if (jsonObjectData != null) {
                        return jsonObjectData.get(serviceData);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed service data ends the search and yields null.
            Logger.printError(true, TAG, "parse data error： ");
        }
        return null;
    }

    /**
     * 根据serviceId/content形式的字符串得到content的值
     *
     * @param complexContent complexContent
     * @return String
     */
    private static String getServiceData(String complexContent) {
        if (complexContent == null) {
            return "";
        }
        int endIndex = complexContent.indexOf(URL_SEPARATOR);
        String serviceData = "";
        if (endIndex == SUBSTRING_NOT_FOUND) {
            return complexContent;
        }
        try {
            // Skips the separator itself, so "a/" gives "".
            serviceData = complexContent.substring(endIndex + SUBSTRING_INDEX_STEP);
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "StringIndexOutOfBoundsException");
        }
        return serviceData;
    }

    /**
     * 根据serviceId/content形式的字符串得到ServiceId的值
     *
     * @param complexContent complexContent
     * @return String
     */
    private static String getServiceId(String complexContent) {
        if (complexContent == null) {
            return "";
        }
        int startIndex = complexContent.indexOf(URL_SEPARATOR);
        String serviceId = "";
        if (startIndex == SUBSTRING_NOT_FOUND) {
            return serviceId;
        }
        try {
            // Example: "a/b" gives "a".
            serviceId = complexContent.substring(0, startIndex);
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "StringIndexOutOfBoundsException");
        }
        return serviceId;
    }

    /**
     * 获取默认的设备名称
     *
     * @param productId 设备的ProductId
     * @return String
     */
    private static String getDefaultDeviceName(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        String deviceNameTemp = "";
        MainHelpEntity tableTemp = DataBaseApi.getSingleDeviceTable(productId);
        if (tableTemp == null) {
            return "";
        }
        deviceNameTemp = getDeviceNameSpreading(tableTemp);
        if (!TextUtils.isEmpty(deviceNameTemp)) {
            return deviceNameTemp;
        } else {
            return "";
        }
    }

    /**
     * 整型条件比较，支持=、>、<、!=
     *
     * @param serviceEntityData 设备上报的值
     * @param conditionData     条件值
     * @param conditionOperator 条件运算符
     * @return boolean
     */
    private static <T> boolean isConditionMatchedIntExtension(T serviceEntityData,
                                                              String conditionData,
                                                              String conditionOperator) {
        if (serviceEntityData == null || conditionOperator == null
                || conditionData == null) {
            return false;
        }
        if (serviceEntityData instanceof Integer) {
            // Integer整型比较
            boolean isConditionOk = false;
            try {
                Integer serviceEntityDataTemp = (Integer) serviceEntityData;
                // A non-numeric condition value throws here, and the condition fails. Only "=",
                // ">", "<" and "!=" are recognised; any other operator gives false.
                Integer conditionDataTemp = Integer.valueOf(conditionData);
                if (TextUtils.equals(conditionOperator, "=")
                        && Objects.equals(serviceEntityDataTemp,
                        conditionDataTemp)) {
                    isConditionOk = true;
                }
                if (TextUtils.equals(conditionOperator, ">")
                        && serviceEntityDataTemp
                        .intValue() > conditionDataTemp
                        .intValue()) {
                    isConditionOk = true;
                }
                if (TextUtils.equals(conditionOperator, "<")
                        && serviceEntityDataTemp
                        .intValue()
                        < conditionDataTemp
                        .intValue()) {
                    isConditionOk = true;
                }
                if (TextUtils.equals(conditionOperator, "!=")
                        && !Objects.equals(serviceEntityDataTemp,
                        conditionDataTemp)) {
                    isConditionOk = true;
                }
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "NumberFormatException");
            }
            return isConditionOk;
        }
        return false;
    }

    /**
     * 根据设备配置获取状态文字，为空时显示待机
     *
     * @param deviceEntityMap 设备
     * @return String
     */
    private static String getStatusExtension(HiLinkDeviceEntity deviceEntityMap) {
        Context context = BaseUtil2.getAppContext();
        Map<String, String> deviceContent = getDeviceContent(deviceEntityMap);
        String content = deviceContent.get(TEXT);
        // Empty quick-menu text falls back to the standby string.
        if (TextUtils.isEmpty(content)) {
            content = context.getString(R.string.device_standby);
        }
        return content;
    }

    /**
     * 对传回来的字符串进行分割并对其解析，得到正确的字符串str1+str2+str3形式
     *
     * @param controlCenterContent controlCenterContent
     * @param hiLinkDeviceEntity   设备
     * @return String
     */
    private static String parseContentText(String controlCenterContent,
                                           HiLinkDeviceEntity hiLinkDeviceEntity) {
        StringBuilder deviceContent = new StringBuilder();
        if (TextUtils.isEmpty(controlCenterContent)) {
            return deviceContent.toString();
        }
        try {
            if (controlCenterContent.contains("{") && controlCenterContent.contains("}")) {
                String contentTemp = controlCenterContent;
                // Deleting every "{" and comparing lengths gives the number of placeholders. The
                // brace is escaped because replaceAll takes a regex. Example: "A{s/x}B{s/y}C"
                // gives count 2.
                int count = contentTemp.length() - contentTemp.replaceAll("\\{", "")
                        .length();
                // Each pass handles the text up to and including the next "}" and then cuts it
                // from contentTemp. The last pass takes the whole remainder so text after its "}"
                // is appended. For "A{s/x}B{s/y}C" the result is "A", the value of s/x, "B", the
                // value of s/y, then "C".
                for (int secondIndex = 0; secondIndex < count; secondIndex++) {
                    String needParse;
                    if (secondIndex == count - 1) {
                        needParse = contentTemp;
                    } else {
                        needParse = contentTemp
                                .substring(0, contentTemp.indexOf("}") + 1);
                    }
                    String parseResult = needParse;
                    // Indexes taken from contentTemp are valid for parseResult, because
                    // parseResult is always a prefix of contentTemp or contentTemp itself.
                    String normalString = parseResult
                            .substring(0, contentTemp.indexOf("{"));
                    deviceContent.append(normalString);
                    String needParseDeviceContent = parseResult
                            .substring(contentTemp.indexOf("{") + 1, contentTemp.indexOf("}"));
                    String parseValue = parseDeviceCharacteristic(needParseDeviceContent,
                            hiLinkDeviceEntity);
                    // A placeholder that resolves to nothing is dropped, so no braces are left in
                    // the text.
                    if (!TextUtils.isEmpty(parseValue)) {
                        deviceContent.append(parseValue);
                    }
                    if (secondIndex == count - 1
                            && contentTemp.indexOf("}") < contentTemp.length() - 1) {
                        String normalString1 = parseResult
                                .substring(contentTemp.indexOf("}") + 1);
                        deviceContent.append(normalString1);
                    }
                    if (secondIndex < count - 1) {
                        contentTemp = contentTemp
                                .substring(contentTemp.indexOf("}") + 1);
                    }
                }
            } else {
                deviceContent.append(controlCenterContent);
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
        }
        return deviceContent.toString();
    }

    /**
     * 不经包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so any Throwable, including a
        // checked one, propagates without being declared or wrapped. The method never returns
        // normally. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
