/*
 * Builds cloud icon paths and icon names for devices, with extra handling for speakers grouped in
 * stereo. Product-level lookups read either an id-to-icon map or the product table and prefix the
 * cloud root path from IotHostManager. Stereo lookups load a stored device record, parse its JSON
 * into a device entity, and scan its services for the "stereo" service to find the main speaker's
 * mode. That mode string is turned into a type label through sModeExtraTypeMap. The label either
 * forms an icon name directly or is matched against the "type" entries of the product's extra icon
 * JSON array.
 */
package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.JsonUtil2;
import cafebabe.UriUtils;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 各个功能获取设备Icon的底层通用方法
 */
public class DeviceUriCommUtils {
    /**
     * 音箱类型字段
     */
    public static final String STEREO_DEVICE_TYPE = "deviceType";

    /**
     * 音箱工作模式
     */
    public static final String STEREO_DEVICE_MODE = "stereoMode";

    /**
     * 音箱工作状态
     */
    public static final String STEREO_DEVICE_STATUS = "stereoStatus";

    /**
     * 音箱组网标识
     */
    public static final String STEREO_SERVICE_ID = "stereo";

    /**
     * 组网模式
     */
    public static final Integer STEREO_COMBINED = 0;

    /**
     * 主音箱模式
     */
    public static final Integer STEREO_MAIN = 0;

    /**
     * 从音箱模式
     */
    public static final Integer STEREO_SLAVE = 1;

    /**
     * 音响型号
     */
    private static final String EXTRA_TYPE_KEY = "type";

    /**
     * 图标名称
     */
    private static final String EXTRA_ICON_KEY = "icon";

    /**
     * Prefix for the second icon name variant, used by getMainStereoIcondName; EXTRA_ICON_KEY is
     * the prefix for the first.
     */
    private static final String EXTRA_ICON_D_KEY = "iconD";

    private static final String SEPARATOR = "/";

    private static final String ICON_PNG = ".png";

    /**
     * 立体声未开启
     */
    private static final Integer STEREO_MODE_NOT_OPENED = STEREO_MAIN;

    /**
     * 立体声2.0
     */
    private static final String STEREO_MODE_1 = "1";

    private static final String STEREO_MODE_2 = "2";

    private static final String STEREO_MODE_3 = "3";

    private static final String STEREO_MODE_4 = "4";

    private static final String TAG = DeviceUriCommUtils.class.getSimpleName();

    /**
     * Maps the main speaker's stereo mode, as a decimal string, to the type label used both in
     * built icon names and in the "type" field of extra icon entries. Modes other than "1" to "4"
     * have no entry, so a lookup for them gives null.
     */
    private static Map<String, String> sModeExtraTypeMap = new HashMap<>();

    static {
        sModeExtraTypeMap.put(STEREO_MODE_1, "Stereo2.0");
        sModeExtraTypeMap.put(STEREO_MODE_2, "Stereo2.1");
        sModeExtraTypeMap.put(STEREO_MODE_3, "Stereo5.0");
        sModeExtraTypeMap.put(STEREO_MODE_4, "Stereo5.1");
    }

    private DeviceUriCommUtils() {
    }

    /**
     * 根据在线getCloudPath接口返回的字典获取设备icon
     *
     * @param productId 产品id
     * @return 设备icon的路径
     */
    public static String getOnlineDeviceUriByProductId(String productId) {
        // The root path is read and checked before the infrared case, so an empty or invalid root
        // gives "" even for "infrared".
        String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(cloudUrlRootPath) || !UriUtils.checkUri(cloudUrlRootPath)) {
            return "";
        }

        // 红外遥控器图标特殊处理，返回图片本地资源路径
        if (TextUtils.equals(productId, "infrared")) {
            return "com.huawei.android.remotecontroller.icon";
        }

        // A missing mapping is logged and returns "". Otherwise the root path is joined with the
        // lookup result.
        String deviceIcon = HomeDataBaseApi.getDeviceIdIconMap().get(productId);
        if (TextUtils.isEmpty(deviceIcon)) {
            Logger.printLog(true, TAG, "getOnlineDeviceUriByProductId find no productId=", productId);
            return "";
        }
        // The lookup result is appended to the root path with no separator added: root "R/" and
        // map value "a/b.png" give "R/a/b.png".
        return cloudUrlRootPath + deviceIcon;
    }

    /**
     * 拼接icon uri
     *
     * @param productId 产品id
     * @param iconname  图标名字
     * @return 图标uri
     */
    public static String getDeviceIcon(String productId, String iconname) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        // 红外遥控器图标特殊处理，返回图片本地资源路径
        if (TextUtils.equals(productId, "infrared")) {
            return "com.huawei.android.remotecontroller.icon";
        }
        // Example: productId "P1" and iconname "iconD" give root + "P1/iconD.png". The root path
        // is used as returned, without the emptiness or URI checks made in
        // getOnlineDeviceUriByProductId.
        return IotHostManager.getInstance().getCloudUrlRootPath() + productId + SEPARATOR + iconname + ICON_PNG;
    }

    /**
     * 拼接图标名称
     *
     * @param productId 设备id
     * @return 图标名称
     */
    public static String getMainStereoIconName(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        // Example: a main speaker in mode "3" gives the label "Stereo5.0", so the name is
        // "iconStereo5.0". Any speaker that is not a combined main speaker gives "".
        String stereoModeType = getStereoModeType(productId);
        if (!TextUtils.isEmpty(stereoModeType)) {
            return EXTRA_ICON_KEY.concat(stereoModeType);
        }
        return "";
    }

    /**
     * Loads the device record by id, parses its stored JSON and turns the main speaker's mode into
     * its type label. It returns "" when the record or the mode is missing. For a mode with no map
     * entry it returns null, which callers treat as empty through TextUtils.isEmpty.
     */
    private static String getStereoModeType(String deviceId) {
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            return "";
        }
        HiLinkDeviceEntity mainDevice = deviceTableToEntity(deviceInfoTable.getDeviceInfo());
        String extraIconKeyPostfix = getMainStereoMode(mainDevice);

        if (TextUtils.isEmpty(extraIconKeyPostfix)) {
            return "";
        }
        return sModeExtraTypeMap.get(extraIconKeyPostfix);
    }

    /**
     * 拼接mainStereo图标名称
     *
     * @param deviceId 设备id
     * @return 图标名称
     */
    public static String getMainStereoIcondName(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        String stereoModeType = getStereoModeType(deviceId);
        if (!TextUtils.isEmpty(stereoModeType)) {
            // Same lookup as getMainStereoIconName but with the "iconD" prefix; for example, mode
            // "1" gives "iconDStereo2.0".
            return EXTRA_ICON_D_KEY.concat(stereoModeType);
        }
        return "";
    }

    /**
     * 拼接mainStereo设备图标路径
     *
     * @param deviceId 设备id
     * @return 图标uri
     */
    public static String getMainStereoDeviceIconById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        // This looks up the device record by device id, while getMainStereoDeviceIcon then reads
        // the product table by the entity's product id.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            return "";
        }
        return getMainStereoDeviceIcon(deviceTableToEntity(deviceInfoTable.getDeviceInfo()));
    }

    /**
     * 拼接mainStereo设备图标路径
     *
     * @param device 实体
     * @return 图标uri
     */
    public static String getMainStereoDeviceIcon(HiLinkDeviceEntity device) {
        if (device == null) {
            return "";
        }
        // The product table entry must exist before any path is built. It gates the whole lookup,
        // even when the stereo mode is known, and it is also the source of the fallback icon.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(device.getProdId());
        if (mainHelpEntity == null) {
            Logger.printLog(true, TAG, "mainHelpEntity == null");
            return "";
        }

        String stereoMode = getMainStereoMode(device);
        // 获取extra下的iconD图标名字
        String iconName = getExtraIcon(device.getProdId(), stereoMode);
        // 组合成完成的图标uri
        if (TextUtils.isEmpty(iconName)) {
            iconName = mainHelpEntity.getIcon();
        }
        // The chosen icon name is appended to the root path with no separator added.
        return IotHostManager.getInstance().getCloudUrlRootPath() + iconName;
    }

    /**
     * 根据音箱类型获取extra字段的图标名字
     *
     * @param productId 产品id
     * @param mode      立体声模式
     * @return 图标名字
     */
    public static String getExtraIcon(String productId, String mode) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(mode)) {
            Logger.printLog(true, TAG, "getExtraIcon productId is empty");
            return "";
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            Logger.printLog(true, TAG, "getExtraIcon mainHelpEntity is null");
            return "";
        }
        // The product's deviceIcon field is read as a JSON array of objects with "type" and "icon"
        // keys. When no array comes back, the name is built from the mode instead: productId "P1"
        // with mode "2" gives "P1/iconStereo2.1.png".
        JSONArray extraIconJsonArray = JsonUtil2.parseJsonArray(mainHelpEntity.getDeviceIcon());
        if (extraIconJsonArray == null) {
            Object[] logArray = new Object[]{"getExtraIcon extraIconJsonArray is null"};
            Logger.writeLog(TAG, Logger.join(logArray, "|"));
            Logger.writeLogFile(TAG, logArray);
            String deviceIcon = sModeExtraTypeMap.get(mode);
            if (!TextUtils.isEmpty(deviceIcon)) {
                return productId + SEPARATOR + "icon" + deviceIcon + ICON_PNG;
            }
            return "";
        }
        int size = extraIconJsonArray.size();
        // The first entry whose "type" matches the mode's label, ignoring case, wins; for example,
        // mode "4" matches type "stereo5.1". Null entries are skipped. A mode with no map entry
        // compares against null and never matches, so the method returns "".
        for (int index = 0; index < size; index++) {
            JSONObject extraIconJSONObject = extraIconJsonArray.getJSONObject(index);
            if (extraIconJSONObject == null) {
                continue;
            }
            String type = extraIconJSONObject.getString(EXTRA_TYPE_KEY);
            if (type != null && type.equalsIgnoreCase(sModeExtraTypeMap.get(mode))) {
                return extraIconJSONObject.getString(EXTRA_ICON_KEY);
            }
        }
        return "";
    }

    /**
     * 根据device table获取主音箱立体声工作模式
     *
     * @param device 主音箱实体
     * @return 立体声模式
     */
    public static String getMainStereoMode(DeviceInfoTable device) {
        if (device == null) {
            Logger.printLog(true, TAG, "getMainStereoMode deviceInfoTable is null");
            return "";
        }
        // Parses the record's stored device JSON and delegates; a null parse result reaches the
        // entity overload, which returns "".
        return getMainStereoMode(deviceTableToEntity(device.getDeviceInfo()));
    }

    /**
     * 获取主音箱立体声工作模式
     *
     * @param hiLinkDeviceEntity 主音箱实体
     * @return 立体声模式
     */
    public static String getMainStereoMode(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "hiLinkDeviceEntity is null");
            return "";
        }
        List<ServiceEntity> serviceList = hiLinkDeviceEntity.getServices();
        if (StringUtils3.isListEmpty(serviceList)) {
            Logger.printLog(true, TAG, "serviceEntityList is null");
            return "";
        }
        // Skips services that are null, are not the "stereo" service, or have data that does not
        // parse as JSON. The first service that is a main speaker (deviceType 0) in combined
        // status (stereoStatus 0) ends the scan. Example: data {deviceType:0, stereoStatus:0,
        // stereoMode:2} returns "2". The same data with stereoMode 0, or with no stereoMode,
        // returns "".
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                continue;
            }
            // 获取service集合中servireId为stereo的服务
            if (!STEREO_SERVICE_ID.equals(serviceEntity.getServiceId())) {
                continue;
            }
            JSONObject jsonData = JsonUtil2.parseObject(serviceEntity.getData());
            if (jsonData == null) {
                continue;
            }
            // data字段的deviceType为0，表示主音箱
            Integer stereoType = jsonData.getInteger(STEREO_DEVICE_TYPE);
            Integer stereoMode = jsonData.getInteger(STEREO_DEVICE_MODE);
            Integer stereoStatus = jsonData.getInteger(STEREO_DEVICE_STATUS);
            Object[] logArray = new Object[]{"stereoType=", stereoType, ",stereoMode", stereoMode,
                ",stereoStatus", stereoStatus};
            Logger.writeLog(TAG, Logger.join(logArray, "|"));
            Logger.writeLogFile(TAG, logArray);
            // Integer.equals compares values and fails on null, so a service with no deviceType or
            // no stereoStatus is skipped.
            if (!STEREO_MAIN.equals(stereoType)) {
                continue;
            }
            // stereoStatus为0，表示组合模式
            if (!STEREO_COMBINED.equals(stereoStatus)) {
                continue;
            }
            // STEREO_MODE_NOT_OPENED is 0, so mode 0 counts as stereo not enabled.
            if (stereoMode != null && !STEREO_MODE_NOT_OPENED.equals(stereoMode)) {
                return stereoMode.toString();
            }
            break;
        }
        return "";
    }

    /**
     * The callers pass the result to methods that return "" for a null entity, so unparseable
     * device info ends as "".
     */
    private static HiLinkDeviceEntity deviceTableToEntity(final String deviceInfo) {
        return JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
    }

}
