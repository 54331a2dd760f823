/*
 * Looks up localized device type, manufacturer and marketing names for device records. The first
 * two methods ask the provider in DeviceInfoHolder for a JSON string by ID and parse it into a
 * DeviceListTable, while getDeviceNameSpreading reads an already parsed record. In all three, the
 * Chinese field is chosen only when the default locale is both language zh and country CN; any
 * other locale gets the English field. Empty IDs, a missing record or a failed parse give an empty
 * string.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;

import cafebabe.DeviceInfoHolder;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;

import java.util.Locale;

/**
 * 获取对应的设备信息帮助类
 *
 */
public class GetDeviceInfoUtils {
    private static final String TAG = "GetDeviceInfoUtils";

    private static final String LANGUAGE_TYPE_ZH = "zh";

    private static final String LANGUAGE_TYPE_CH = "CN";

    /**
     * 构造函数
     */
    private GetDeviceInfoUtils() {
    }

    /**
     * 根据传递的参数deviceTypeID获取对应的设备分类信息
     *
     * @param deviceTypeId ；设别分类id
     * @return String
     */
    public static String getDeviceTypeName(String deviceTypeId) {
        if (TextUtils.isEmpty(deviceTypeId)) {
            return "";
        }
        String deviceTypeName;

        // If no provider is registered, an empty JSON string is parsed, and a null result falls
        // back to "".
        String jsonDeviceTypeInfo = DeviceInfoHolder.deviceInfoProvider != null
                ? DeviceInfoHolder.deviceInfoProvider.getDeviceTypeJson(deviceTypeId) : "";
        DeviceListTable deviceTypeInfo = JsonUtil4.parseObject(jsonDeviceTypeInfo, DeviceListTable.class);
        if (deviceTypeInfo != null) {
            Locale locale = Locale.getDefault();
            // Both parts must match, so a zh locale for another country, or an en locale in CN,
            // gets the English name.
            if (LANGUAGE_TYPE_CH.equalsIgnoreCase(locale.getCountry())
                    && LANGUAGE_TYPE_ZH.equalsIgnoreCase(locale.getLanguage())) {
                deviceTypeName = deviceTypeInfo.getDeviceTypeName();
            } else {
                deviceTypeName = deviceTypeInfo.getDeviceTypeNameEn();
            }
        } else {
            deviceTypeName = "";
        }
        return deviceTypeName;
    }

    /**
     * 根据传递的deviceManufacturerId获取对应的设备品牌信息
     *
     * @param manufacturerId；设别品牌id
     * @return String
     */
    public static String getManufacturerName(String manufacturerId) {
        if (TextUtils.isEmpty(manufacturerId)) {
            return "";
        } else {
            String deviceManufacturerName;

            // Same flow as getDeviceTypeName, but the JSON comes from the manufacturer lookup and
            // the manufacturer name fields are read.
            String deviceTypeInfoJson = DeviceInfoHolder.deviceInfoProvider != null
                    ? DeviceInfoHolder.deviceInfoProvider.getManufacturerJson(manufacturerId) : "";
            DeviceListTable deviceManufacturerInfo = JsonUtil4.parseObject(deviceTypeInfoJson,
                    DeviceListTable.class);
            if (deviceManufacturerInfo != null) {
                Locale locale = Locale.getDefault();
                if (LANGUAGE_TYPE_CH.equalsIgnoreCase(locale.getCountry()) && LANGUAGE_TYPE_ZH
                        .equalsIgnoreCase(locale.getLanguage())) {
                    deviceManufacturerName = deviceManufacturerInfo.getManufacturerName();
                } else {
                    deviceManufacturerName = deviceManufacturerInfo.getManufacturerNameEn();
                }

            } else {
                deviceManufacturerName = "";
            }
            return deviceManufacturerName;
        }
    }

    /**
     * 根据设备详细信息不同环境信息返回不同环境数据
     *
     * @param deviceTypeInfo ；设备详细信息
     * @return String
     */
    public static String getDeviceNameSpreading(DeviceListTable deviceTypeInfo) {
        String deviceNameSpreading;
        // Takes a parsed record directly, so no provider lookup happens and a null record gives
        // "".
        if (deviceTypeInfo != null) {
            Locale locale = Locale.getDefault();
            if (LANGUAGE_TYPE_CH.equalsIgnoreCase(locale.getCountry()) && LANGUAGE_TYPE_ZH
                    .equalsIgnoreCase(locale.getLanguage())) {
                deviceNameSpreading = deviceTypeInfo.getDeviceNameSpreading();
            } else {
                deviceNameSpreading = deviceTypeInfo.getDeviceNameSpreadingEn();
            }
        } else {
            deviceNameSpreading = "";
        }
        return deviceNameSpreading;
    }

}
