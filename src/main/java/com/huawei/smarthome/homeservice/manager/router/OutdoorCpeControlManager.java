/*
 * Keeps one in-memory record of an outdoor CPE found on the local network and shapes it as a local
 * device card with fixed owner role, user id and home id. saveOutdoorCpeInfo builds a
 * DeviceInfoTable, serializes a HiLinkDeviceEntity into it as JSON, stores it in the shared static
 * sDeviceInfo and posts events. The remaining public methods read or change that one static
 * record: the status methods rewrite its status and device id and post a device-change event,
 * while getOutdoorCpeInfo and getDeviceSn parse the stored JSON again on each call. A separate
 * static flag, changed only through its setter, records whether registration is needed.
 */
package com.huawei.smarthome.homeservice.manager.router;

import android.text.TextUtils;

import cafebabe.EventBus;
import cafebabe.ResultCallback;
import cafebabe.HmsAccountManager;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.DeviceListUtils;
import cafebabe.ResultCallback20;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

/**
 * 管理局域网中获取到的OutdoorCpe设备信息
 *
 */
public class OutdoorCpeControlManager {
    private static final String TAG = OutdoorCpeControlManager.class.getSimpleName();

    private static final String ROLE = "owner";

    private static final String UNBIND_ROUTER_USERID = "LocalRouter";

    private static final String UNBIND_ROUTER_HOMEID = "LocalHome";

    private static final int NOT_SHARED_BY_MYSELF = 0;

    /**
     * The single shared record; null means no CPE is known, so getOutdoorCpeInfo reports -1,
     * isNeedHide returns true and getDeviceSn returns an empty string.
     */
    private static DeviceInfoTable sDeviceInfo;

    /**
     * Independent of sDeviceInfo: neither saving nor clearing the record changes it.
     */
    private static boolean sIsNeedRegister = false;

    private OutdoorCpeControlManager() {
    }

    /**
     * 从局域网获取到outdoor cpe信息后保存到本地缓存
     *
     * @param deviceInfo 局域网获取到outdoor cpe信息
     * @param status  outdoor cpe状态
     */
    public static void saveOutdoorCpeInfo(DeviceInfoResponseEntityModel deviceInfo, String status) {
        // Missing input drops the previously stored record instead of keeping it, so a failed LAN
        // query also hides old data.
        if (deviceInfo == null || deviceInfo.getSmartDevInfo() == null || TextUtils.isEmpty(status)) {
            Logger.printError(true, TAG, "input error");
            clearDeviceInfo();
            return;
        }
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfo.getSmartDevInfo();
        String productId = smartDevInfo.getProdId();
        // An unsupported product also clears the record, just as bad input does.
        if (HomeDataBaseApi.isUnsupportedDevice(productId)) {
            Logger.printLog(true, TAG, "unsupported device:", productId);
            clearDeviceInfo();
            return;
        }
        String devId = smartDevInfo.getDevId();
        DeviceInfoTable deviceInfoTable = getDeviceInfoTable(productId, devId);
        // The table starts online from getDeviceInfoTable, but its status is always set to the
        // status passed in here.
        deviceInfoTable.setStatus(status);
        Device device = new Device();
        device.setIsLocal(true);
        device.setDeviceInfo(deviceInfo);
        // The entity wraps the raw response in a local Device and is then stored as JSON text;
        // getDeviceSn later reads the serial number back from that nested Device.
        HiLinkDeviceEntity hiLinkDeviceEntity = getHiLinkDeviceEntity(deviceInfo);
        hiLinkDeviceEntity.setStatus(status);
        hiLinkDeviceEntity.setDevice(device);
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));
        Object[] logArgs = {"saveOutdoorCpeInfo, productId:", productId, ", deviceStatus:", status, " deviceId:",
            CommonLibUtil.formatStringByStar(deviceInfoTable.getDeviceId())};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // The record is stored before the events are posted, so listeners that call getDeviceInfo
        // already see the new data.
        sDeviceInfo = deviceInfoTable;
        // The first event carries the same JSON that was stored in the table, and the second is
        // the generic device-change event.
        EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_has_config",
            JSON.toJSONString(hiLinkDeviceEntity)));
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * 从局域网取不到outdoor cpe信息时，清除本地缓存的中cpe信息
     */
    public static void clearDeviceInfo() {
        // Calling this when nothing is stored does nothing and writes no log.
        if (sDeviceInfo != null) {
            Object[] logArgs = {"clearDeviceInfo,productId:", sDeviceInfo.getProductId()};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            sDeviceInfo = null;
        }
    }

    /**
     * 获取本类记录的OutdoorCpe数据
     *
     * @return 本类记录的OutdoorCpe数据
     */
    public static DeviceInfoTable getDeviceInfo() {
        return sDeviceInfo;
    }

    /**
     * 记录当前是否需要注册
     *
     * @return true  需要注册；false 不需要注册
     */
    public static boolean isNeedRegister() {
        return sIsNeedRegister;
    }

    /**
     * 设置是否需要注册的标志
     *
     * @param isNeedRegister true-需要注册；false-不需要注册
     */
    public static void setIsNeedRegisterFlag(boolean isNeedRegister) {
        sIsNeedRegister = isNeedRegister;
    }

    /**
     * 未绑定outdoor数据结构
     *
     * @return 通过局域网获取到的OutDoor实体
     */
    private static DeviceInfoTable getDeviceInfoTable(String productId, String devId) {
        // Builds the table from the product id and device id alone, with no lookup of any bound
        // device.
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        deviceInfoTable.setIsOnline(true);
        // The name comes from the local device list keyed by product id; when there is no match
        // the name stays unset, unlike getHiLinkDeviceEntity, which falls back to the friendly
        // name.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity != null) {
            deviceInfoTable.setDeviceName(mainHelpEntity.getDeviceName());
        }
        deviceInfoTable.setProductId(productId);
        deviceInfoTable.setDeviceType("061");
        deviceInfoTable.setDeviceId(getCardDeviceId(devId));
        deviceInfoTable.setRole(ROLE);
        deviceInfoTable.setUserId(UNBIND_ROUTER_USERID);
        deviceInfoTable.setHomeId(UNBIND_ROUTER_HOMEID);
        deviceInfoTable.setIsShared(NOT_SHARED_BY_MYSELF);
        return deviceInfoTable;
    }

    /**
     * A null or empty id becomes "outdoor_cpe", the same value onOfflineOutdoorCpe and
     * onDeleteOutdoorCpe reset the record to, so one card id covers every CPE whose devId is not
     * known.
     */
    private static String getCardDeviceId(String devId) {
        if (TextUtils.isEmpty(devId)) {
            return "outdoor_cpe";
        }
        return devId;
    }

    private static HiLinkDeviceEntity getHiLinkDeviceEntity(DeviceInfoResponseEntityModel deviceInfo) {
        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
        // This serial-number id is overwritten at the end of the method, so the entity's final
        // device id is devId or "outdoor_cpe"; for example an empty devId gives "outdoor_cpe"
        // whatever the serial number is.
        hiLinkDeviceEntity.setDeviceId(deviceInfo.getSerialNumber());
        // Stays empty when smartDevInfo is absent, which leads to the "outdoor_cpe" fallback.
        String devId = "";
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfo.getSmartDevInfo();
        if (smartDevInfo != null) {
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(smartDevInfo.getProdId());
            if (mainHelpEntity != null) {
                hiLinkDeviceEntity.setDeviceName(mainHelpEntity.getDeviceName());
            } else {
                hiLinkDeviceEntity.setDeviceName(deviceInfo.getFriendlyName());
            }
            devId = smartDevInfo.getDevId();
        } else {
            hiLinkDeviceEntity.setDeviceName(deviceInfo.getFriendlyName());
        }
        hiLinkDeviceEntity.setIsLocalDevice(true);
        hiLinkDeviceEntity.setDeviceInfo(getDeviceInfoEntity(deviceInfo));
        hiLinkDeviceEntity.setDeviceId(getCardDeviceId(devId));
        return hiLinkDeviceEntity;
    }

    /**
     * Copies hardware details from the LAN response; when custinfo or smartDevInfo is missing, the
     * model or product id is simply left unset.
     */
    private static DeviceInfoEntity getDeviceInfoEntity(DeviceInfoResponseEntityModel entityModel) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setDeviceType("061");
        deviceInfoEntity.setMac(entityModel.getMacAddress1());
        deviceInfoEntity.setSn(entityModel.getSerialNumber());
        deviceInfoEntity.setManu(entityModel.getManufacturerId());
        deviceInfoEntity.setHardwareVersion(entityModel.getHardwareVersion());
        deviceInfoEntity.setSoftwareVersion(entityModel.getSoftwareVersion());
        if (entityModel.getCustinfo() != null) {
            deviceInfoEntity.setModel(entityModel.getCustinfo().getCustDeviceType());
        }
        if (entityModel.getSmartDevInfo() != null) {
            deviceInfoEntity.setProductId(entityModel.getSmartDevInfo().getProdId());
        }
        return deviceInfoEntity;
    }

    /**
     * 获取局域网中的outdoorCpe的信息
     * @param callback 回调函数
     */
    public static void getOutdoorCpeInfo(final ResultCallback callback) {
        // Without a callback there is nowhere to report, so only an error log is written.
        if (callback == null) {
            Logger.printError(true, TAG, "getOutdoorCpeInfo is null");
            return;
        }
        if (sDeviceInfo == null) {
            // Failures report code -1 with a message and a null entity; success reports 0 with the
            // entity.
            callback.onResult(-1, "sDeviceInfo is null", null);
            return;
        }
        String deviceInfoString = sDeviceInfo.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfoString)) {
            Logger.printError(true, TAG, "getOutdoorCpeInfo deviceInfo is null");
            callback.onResult(-1, "getOutdoorCpeInfo is null", null);
            return;
        }
        // Each call parses a fresh entity from the stored JSON, so changes the caller makes to the
        // result do not alter the stored record.
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfoString, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            callback.onResult(-1, "hiLinkDeviceEntity is null", null);
            return;
        }
        hiLinkDeviceEntity.setIsLocalDevice(true);
        DeviceListUtils.updateLocalDeviceState(hiLinkDeviceEntity);
        callback.onResult(0, "getOutdoorCpeInfo succeed", hiLinkDeviceEntity);
    }

    /**
     * 把OutdoorCpe的状态置位在线并通知设备变化
     * @param deviceId 设备id
     */
    public static void onAddCpeSucceed(String deviceId) {
        // The change event is posted even when no record exists.
        if (sDeviceInfo != null) {
            sDeviceInfo.setStatus("online");
            sDeviceInfo.setDeviceId(deviceId);
        }
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * 把OutdoorCpe的状态置位掉线并通知设备变化
     */
    public static void onOfflineOutdoorCpe() {
        if (sDeviceInfo != null) {
            sDeviceInfo.setStatus("offline");
            // Resets the id to the same fallback used by getCardDeviceId, so isConnectThisDevice
            // then matches only "outdoor_cpe".
            sDeviceInfo.setDeviceId("outdoor_cpe");
        }
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * 操作删除Outdoor Cpe，对应数据的状态置 unbind
     */
    public static void onDeleteOutdoorCpe() {
        if (sDeviceInfo != null) {
            Object[] logArgs = {"onDeleteOutdoorCpe"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            // Marks the record unbound but keeps it, so isNeedHide returns false for it.
            sDeviceInfo.setStatus("un_bind");
            sDeviceInfo.setDeviceId("outdoor_cpe");
        }
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * 判断outdoor CPE的卡片是否需要隐藏
     *
     * @return boolean
     */
    public static boolean isNeedHide() {
        // No record hides the card; any status other than "online" shows it; an online CPE is
        // hidden only when an HMS account is logged in.
        if (sDeviceInfo == null) {
            return true;
        }
        if (!TextUtils.equals(sDeviceInfo.getStatus(), "online")) {
            return false;
        }
        return HmsAccountManager.isHmsLoggedIn();
    }

    /**
     * 判断当前设备号是否是outdoorCpe
     *
     * @param deviceId 设备号
     * @return boolean
     */
    public static boolean isConnectThisDevice(String deviceId) {
        // An empty id never matches, even if the stored id were empty.
        if (sDeviceInfo == null || TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return TextUtils.equals(sDeviceInfo.getDeviceId(), deviceId);
    }

    /**
     * 从局域网获取到outdoor cpe信息获取设备sn
     *
     * @return outdoor cpe Sn
     */
    public static String getDeviceSn() {
        if (sDeviceInfo == null) {
            Logger.printError(true, TAG, "getOutdoorCpeInfo DeviceInfoTable is null");
            return "";
        }
        String deviceInfo = sDeviceInfo.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            Logger.printError(true, TAG, "getOutdoorCpeInfo deviceInfo is null");
            return "";
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            Logger.printError(true, TAG, "getOutdoorCpeInfo HiLinkDeviceEntity is null");
            return "";
        }
        Device device = hiLinkDeviceEntity.getDevice();
        // The serial number comes from the Device saved inside the JSON, not from the table's own
        // fields.
        return device != null ? device.getSerialNumber() : "";
    }

}
