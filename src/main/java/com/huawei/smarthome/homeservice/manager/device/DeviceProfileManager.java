/*
 * Stores and reads per-product device UI profile rows in the DeviceProfileTable, keyed by the
 * prodId column. A DeviceProfileEntity is turned into ContentValues by getContentValues and
 * inserted; reads query by prodId and map each row map back into a DeviceProfileConfig, parsing
 * the stored JSON text for services, quick menu and URI info. getDeviceProfileStatus combines the
 * device list table with the profile table to report whether a product has no UI, a stored UI, or
 * nothing usable, and hasDeviceProfile reduces that code to a boolean.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.DeviceHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.TrustCircleHelper;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述 设备界面配置管理类
 */
public class DeviceProfileManager {
    private static final String TAG = DeviceProfileManager.class.getSimpleName();
    /**
     * Status code for an empty or "0" product id, no device list entry, or a device list profile
     * with no matching profile row.
     */
    private static final int DOWNLOAD_PROFILE_ERROR = -1;
    /**
     * Status code when the device list entry has a null profile, meaning the product needs no
     * downloaded UI.
     */
    private static final int NO_HAVE_PROFILE = 1;
    /**
     * Status code when the device list entry has a profile and at least one profile row exists for
     * the product.
     */
    private static final int DOWNLOAD_PROFILE_SUCCESS = 2;
    /**
     * Protocol type that lets a profile be stored even when it carries no services.
     */
    private static final String BLE_DEVICE_PRO_TYPE = "BLE";

    /**
     * All members are static, so the class is never instantiated.
     */
    private DeviceProfileManager() {}

    /**
     * 保存配置信息到数据库
     *
     * @param profileEntity 设备界面配置信息
     */
    public static void insertDeviceProfile(DeviceProfileEntity profileEntity) {
        if (profileEntity == null) {
            return;
        }
        ContentValues contentValues = getContentValues(profileEntity);
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // getContentValues returns null for a missing product id or a non-BLE, non-sub-device,
        // non-MBB profile without services, and in that case nothing is written.
        if (contentValues != null) {
            databaseAccess.insert("DeviceProfileTable", null, contentValues);
        }
    }

    /**
     * 删除配置信息
     *
     * @param productId 设备product id
     */
    public static void deleteDeviceProfile(String productId) {
        if (productId == null) {
            Logger.printLog(true, TAG, "deleteDeviceProfile with null productId");
            return;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        String selection = "prodId = ? ";
        String[] selectionArgs = {productId};
        Logger.printLog(true, TAG, "Delete--->" , productId);
        // Only rows whose prodId equals the given id are removed; the logged count is the number
        // of rows deleted.
        int deleteResult = databaseAccess.delete("DeviceProfileTable", selection, selectionArgs);
        Logger.printLog(true, TAG, "deleteResult--->" , deleteResult);
    }

    /**
     * 删除配置信息
     */
    public static void deleteDeviceProfile() {
        // No selection or arguments are passed, so the delete is not narrowed to any product id.
        int deleteResult = BaseUtil2.getDatabaseAccess().delete("DeviceProfileTable", null, null);
        Logger.printLog(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * 获取设备配置信息
     *
     * @param productId 设备product id
     * @return 设备界面配置信息
     */
    public static DeviceProfileConfig getDeviceProfile(String productId) {
        // Unlike getDeviceProfileStatus, an empty string is not rejected here and is queried like
        // any other id; only null and "0" return early.
        if (productId == null || TextUtils.equals("0", productId)) {
            Logger.printLog(true, TAG, "getDeviceProfile with null productId");
            return null;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        String selection = "prodId = ? ";
        String[] selectionArgs = {productId};
        List<Map<String, Object>> profileMap =
                databaseAccess.query("DeviceProfileTable", null, selection, selectionArgs);
        // Every matching row is converted, and CommonUtils3.first picks the result from that list,
        // so at most one config is returned even if several rows share the prodId.
        return CommonUtils3.first(convertToDeviceProfileConfig(profileMap));
    }

    /**
     * 根据productId判断设备是否在设备列表中，且设备界面无需下载或已下载
     *
     * @param productId 设备productId
     * @return 是否存在
     */
    public static boolean hasDeviceProfile(String productId) {
        int profileFlag = getDeviceProfileStatus(productId);
        Logger.printLog(true, TAG, "device profile flag = ", profileFlag);
        // Both "no UI needed" and "UI stored" count as present; -1 returns false.
        return profileFlag == NO_HAVE_PROFILE || profileFlag == DOWNLOAD_PROFILE_SUCCESS;
    }

    /**
     * 查询界面下载状态
     *
     * @param productId productId
     * @return -1无效productId或数据库没有相关的信息，1没有界面, 2已下载
     */
    public static int getDeviceProfileStatus(String productId) {
        if (TextUtils.isEmpty(productId) || TextUtils.equals("0", productId)) {
            Logger.printLog(true, TAG, "hasDeviceProfile with null productId");
            return DOWNLOAD_PROFILE_ERROR;
        }
        Logger.printLog(true, TAG, "get device profile, productId = ", productId);
        // The device list entry is looked up by passing the product id to
        // DeviceListManager.getDeviceListTableByDeviceId.
        MainHelpEntity devListEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        /*
         * 根据productId在数据库中拿不到数据时，该界面一定不存在
         */
        if (devListEntity == null) {
            return DOWNLOAD_PROFILE_ERROR;
        }
        String profile = devListEntity.getProfile();
        // A null profile field short-circuits to NO_HAVE_PROFILE without touching the profile
        // table, while a non-null value, even empty, still needs a stored profile row.
        if (profile == null) {
            return NO_HAVE_PROFILE;
        }
        /*
         * 数据库中有设备列表数据，然而没有相关的设备界面数据
         */
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        String selection = "prodId = ? ";
        String[] selectionArgs = {productId};
        List<Map<String, Object>> query = databaseAccess.query("DeviceProfileTable",
                null, selection, selectionArgs);
        // Any number of matching rows gives success; for example, a device list profile with zero
        // rows for its prodId yields -1.
        return query.isEmpty() ? DOWNLOAD_PROFILE_ERROR : DOWNLOAD_PROFILE_SUCCESS;
    }

    /**
     * 得到关于某product id 的界面信息存入到数据库中
     *
     * @param profileEntity 设备界面配置信息
     * @return ContentValues 设备界面配置信息
     */
    private static ContentValues getContentValues(DeviceProfileEntity profileEntity) {
        ContentValues contentValues = null;
        // A null entity or product id yields null, which makes insertDeviceProfile skip the
        // insert.
        if (profileEntity == null || profileEntity.getProductId() == null) {
            return contentValues;
        } else if (BLE_DEVICE_PRO_TYPE.equals(profileEntity.getProtocolType())) {
            Object[] logParts = {"ble device protocolType is BLE"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        } else if (profileEntity.getServices() == null
                && !DeviceHelper.isSubDevice(profileEntity.getDeviceTypeId(), profileEntity.getProductId())
                && !DeviceTypeUtils.isMbbDevice()) {
            // Profiles without services are still stored when the device is a sub-device or the
            // app is in MBB mode; otherwise null is returned.
            return contentValues;
        }
        contentValues = new ContentValues();
        contentValues.put("prodId", profileEntity.getProductId());
        if (profileEntity.getServices() != null) {
            // For every product id except "131F", the services text is stored unchanged.
            if (!TextUtils.equals(profileEntity.getProductId(), "131F")) {
                contentValues.put("profileJson", profileEntity.getServices());
            } else {
                StringBuilder stringBuilder = new StringBuilder(profileEntity.getServices());
                // The extra service JSON is inserted before the final character of the services
                // text. For "[A]" (length 3), replace(2, 2, x) gives "[A" + x + "]". An empty
                // services string would make the index -1 and fail.
                contentValues.put("profileJson", stringBuilder
                        .replace(stringBuilder.length() - 1, stringBuilder.length() - 1,
                                TrustCircleHelper.getE2eCtrlServiceJson())
                        .toString());
            }
        } else {
            // An empty string is stored instead of null, so a later read of this column hands ""
            // to JsonUtil2.parseArray.
            contentValues.put("profileJson", "");
        }
        if (profileEntity.getQuickMenu() != null) {
            contentValues.put("quickmenuJson", profileEntity.getQuickMenu());
        } else {
            contentValues.put("quickmenuJson", "");
        }
        contentValues.put("uiType",
                profileEntity.getUiType() != null ? profileEntity.getUiType() : "");
        contentValues.put("uriInfo",
                profileEntity.getUriInfo() != null ? profileEntity.getUriInfo() : "");
        // offeringCode is only put when non-null, so the column gets whatever the table supplies
        // when it is absent.
        if (profileEntity.getOfferingCode() != null) {
            contentValues.put("offeringCode", profileEntity.getOfferingCode());
        }
        // The four flag getters are put as returned, with no null handling.
        contentValues.put("voiceControl", profileEntity.getVoiceControl());
        contentValues.put("allowToDetail", profileEntity.getAllowToDetail());
        contentValues.put("upgradeDialog", profileEntity.getUpgradeDialog());
        contentValues.put("supportOfflineControl", profileEntity.getSupportOfflineControl());
        return contentValues;
    }

    /**
     * 得到DeviceProfile
     *
     * @param productId 设备产品ID
     * @return DeviceProfile
     */
    public static DeviceProfileConfig getDeviceProfileConfig(String productId) {
        if (productId == null) {
            Logger.printError(true, TAG, "getDeviceProfileConfig with Null productId");
            return null;
        }
        // After the null check this only delegates, so a "0" id still returns null from
        // getDeviceProfile.
        return getDeviceProfile(productId);
    }

    /**
     * 得到DeviceProfile
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return DeviceProfile
     */
    public static DeviceProfileConfig getDeviceProfileConfig(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            Logger.printError(true, TAG, "getDeviceProfileConfig with Null entity");
            return null;
        }
        final DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printError(true, TAG, "getDeviceProfileConfig with Null entity");
            return null;
        }
        // Both a null entity and a null device info are logged with the same message before
        // returning null; otherwise the device's product id decides the lookup.
        return getDeviceProfileConfig(deviceInfo.getProductId());
    }

    /**
     * 将设备界面配置表的查询结果转换成设备界面配置信息集合
     *
     * @param query 设备界面配置表的查询结果
     * @return 设备界面配置信息集合
     */
    private static List<DeviceProfileConfig> convertToDeviceProfileConfig(List<Map<String, Object>> query) {
        if (query == null) {
            // A null query result becomes an empty list rather than null, so callers can iterate
            // safely.
            return CommonUtils3.newEmptyArrayList();
        }
        // Capacity matches the row count; rows that convert to null are dropped, so the list may
        // be shorter than the query.
        List<DeviceProfileConfig> configList = new ArrayList<>(query.size());
        for (Map<String, Object> item : query) {
            final DeviceProfileConfig config = geDeviceProfileConfig(item);
            if (config != null) {
                configList.add(config);
            }
        }
        return configList;
    }

    /**
     * 将设备界面配置表的一行数据转换成设备界面配置信息
     *
     * @param item 设备界面配置表的一行数据
     * @return 设备界面配置信息
     */
    private static DeviceProfileConfig geDeviceProfileConfig(Map<String, Object> item) {
        // Only a null row yields null; any non-null map, even one missing every column, produces a
        // config.
        if (item == null) {
            return null;
        }
        // Text columns go through ObjectConverter.convertToString before being parsed or set.
        final String profileJson = ObjectConverter.convertToString(item.get("profileJson"));
        final String quickmenuJson = ObjectConverter.convertToString(item.get("quickmenuJson"));
        final String uiType = ObjectConverter.convertToString(item.get("uiType"));
        final String uriInfo = ObjectConverter.convertToString(item.get("uriInfo"));
        final String offeringCode = ObjectConverter.convertToString(item.get("offeringCode"));
        // The integer flag columns are read with CommonUtils3.toIntOrMinValue.
        final int voiceControl = CommonUtils3.toIntOrMinValue(item.get("voiceControl"));
        final int allowToDetail = CommonUtils3.toIntOrMinValue(item.get("allowToDetail"));
        final int upgradeDialog = CommonUtils3.toIntOrMinValue(item.get("upgradeDialog"));
        DeviceProfileConfig config = new DeviceProfileConfig();
        // Services and quick menu are parsed as JSON arrays, and uriInfo as a single JSON object,
        // matching the text written by getContentValues.
        config.setServices(JsonUtil2.parseArray(profileJson, ServiceInfo.class));
        config.setQuickmenu(JsonUtil2.parseArray(quickmenuJson, QuickMenuInfo.class));
        config.setUiType(uiType);
        config.setUriInfo(JsonUtil2.parseObject(uriInfo, UriInfo.class));
        config.setVoiceControl(voiceControl);
        config.setOfferingCode(offeringCode);
        config.setAllowToDetail(allowToDetail);
        config.setUpgradeDialog(upgradeDialog);
        // supportOfflineControl is converted inline with the same helper as the other flags.
        config.setSupportOfflineControl(CommonUtils3.toIntOrMinValue(item.get("supportOfflineControl")));
        return config;
    }
}
