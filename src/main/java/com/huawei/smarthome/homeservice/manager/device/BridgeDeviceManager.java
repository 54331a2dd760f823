/*
 * Holds one shared bridge device in a static field and turns bridge operations into property
 * writes on it. Each discovery, bind and stop method fills a fresh map with keys such as enable,
 * productid, installcode or adddevicemac. It then hands that map, with the service name
 * "discovery" or "bluetoothnode", to DeviceFacade or DeviceControlManager. setBridge must be
 * called first, because those methods read mBridge instead of taking a device argument. Listing a
 * bridge's sub-devices fetches devices over MQTT or through DeviceFacade, and BridgeCallback then
 * keeps only those whose slash-separated gateway ID contains the bridge ID.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.text.TextUtils;

import cafebabe.DeviceFacade;
import cafebabe.ResultCallback;
import cafebabe.CommonUtils3;
import cafebabe.ObjectConverter;
import cafebabe.Logger3;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.CommControl;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 管理网桥的设备
 *
 */
public class BridgeDeviceManager {
    /**
     * 缓存网桥设备列表.
     */
    public static final String BRIDGE_DEVICE_LIST = "brigeDeviceList";

    /**
     * Keys written into the property map that is sent to the bridge's discovery or bluetoothnode
     * service; the device reads them by these exact spellings.
     */
    private static final String MAP_STOP_DEVICE_MAC = "stopdevicemac";
    /**
     * The key spelled installCode is written only by discoverSwitchSubclass; the pin-bind methods
     * use the lower-case installcode key below, so the two are separate keys on the wire.
     */
    private static final String MAP_SWITCH_PIN_CODE = "installCode";
    private static final String MAP_KEY_ENABLE = "enable";
    private static final String MAP_BOND_MAC = "adddevicemac";

    private static final String MAP_BOND_PIN_CODE = "installcode";
    private static final String MAP_PRODUCT_ID = "productid";
    private static final String MAP_KEY_ADD_TYPE = "addType";
    private static final String TAG = BridgeDeviceManager.class.getSimpleName();

    /**
     * The bridge that every discovery, bind and stop call targets; it is shared by all static
     * methods, is null until setBridge is called, and the last call to setBridge wins.
     */
    private static HiLinkDeviceEntity mBridge;

    private BridgeDeviceManager() {
    }

    /**
     * 设置网桥.
     *
     * @param bridge 网桥
     */
    public static void setBridge(HiLinkDeviceEntity bridge) {
        BridgeDeviceManager.mBridge = bridge;
    }

    /**
     * 获取网桥.
     *
     * @return 网桥
     */
    public static HiLinkDeviceEntity getBridge() {
        return mBridge;
    }

    /**
     * 获取网关所有注册设备.
     *
     * @param useMqtt     是否使用mqtt
     * @param gwId        网关ID
     * @param callback    回调
     * @param deviceClass 设备dClass
     */
    public static void getBridgeSubclassRegisteredDevices(boolean useMqtt, String gwId, ResultCallback callback,
        int deviceClass) {
        // The home ID is only used on the MQTT path; the DeviceFacade path lists all devices
        // without it.
        String homeId = DataBaseApi.getDeviceHomeId(gwId);
        BridgeCallback bridgeCallback = new BridgeCallback(gwId, callback);
        // MQTT is used only when asked for and the gateway is not a MOC device; otherwise all
        // devices come from DeviceFacade, and on either path BridgeCallback narrows the result to
        // this gateway's children.
        if (useMqtt && !DataBaseApi.isMocDevice(gwId)) {
            CommControl.getInstance().getHomeHilinkDevices(useMqtt, homeId, bridgeCallback, deviceClass, false);
        } else {
            DeviceFacade.getInstance().getAllDevices(false, bridgeCallback);
        }
    }

    /**
     * 检查以"/"分隔的设备网关ID中是否包含指定网关ID.
     *
     * @param gwId       网关ID
     * @param deviceGwId 设备的网关ID
     * @return 是否包含
     */
    public static boolean checkGateWallId(String gwId, String deviceGwId) {
        try {
            try {
                // Each ID is first passed to a static fuzzyHalfData(String) method looked up by
                // reflection, and its return value is ignored; if the call fails, the cause
                // wrapped by Method.invoke is rethrown, or the exception itself when it has no
                // cause.
                Object[] args = {gwId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {deviceGwId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Matching is exact per slash-separated segment: gwId "A" against deviceGwId "B/A"
            // gives true, while "A" against "AB/C" gives false; an empty or null ID on either side
            // gives false.
            if (!TextUtils.isEmpty(gwId) && !TextUtils.isEmpty(deviceGwId)) {
                String[] gwids = deviceGwId.split("/");
                for (String gwid : gwids) {
                    if (TextUtils.equals(gwId, gwid)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the reflective calls escape unchanged although
            // the method declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * 根据setCap获取网桥的可添加子设备类型.
     *
     * @param setCap 网桥集合capability
     * @return 可添加设备列表
     */
    public static ArrayList<MainHelpEntity> getBridgeSubclassSupportableDevices(String setCap) {
        try {
            List<String> prodIds;
            ArrayList<MainHelpEntity> arrayList = CommonUtils3.newArrayList();
            // The capability set is used as a device ID key into the device list table, and that
            // entry's product ID list names the sub-device types the bridge can add.
            MainHelpEntity deviceListTableEntity = DeviceListManager.getDeviceListTableByDeviceId(setCap);
            if (deviceListTableEntity == null) {
                return arrayList;
            }
            prodIds = deviceListTableEntity.getProdIdList();
            if (prodIds != null) {
                prodIds.size();
            }
            // A missing table entry or an empty product list yields an empty, non-null list.
            if (prodIds == null || prodIds.isEmpty()) {
                return arrayList;
            }
            for (String prodId : prodIds) {
                try {
                    Object[] args = {prodId};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Product IDs with no table entry of their own are skipped, so the result can be
                // shorter than prodIds.
                MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(prodId);
                if (deviceListTable != null) {
                    arrayList.add(deviceListTable);
                }
            }
            return arrayList;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the other discovery methods, this one writes through DeviceControlManager using the
     * bridge's device ID, and does nothing at all, not even calling back, when no bridge is set or
     * it has no gateway ID.
     */
    public static void discoverSubclass(ResultCallback callback, int enable) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, enable);
        if (mBridge != null && mBridge.getGatewayId() != null) {
            DeviceControlManager.getInstance()
                .modifyDeviceProperty(mBridge.getDeviceId(), "discovery", null, map, callback);
        }
    }

    /**
     * Sends only productid, with no enable flag, through modifyDevicePropertyWithProdId instead of
     * the idle-checked write used by the methods below.
     */
    public static void discoverSubclass(ResultCallback callback, String productId) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_PRODUCT_ID, productId);
        UUID uuid = UUID.randomUUID();
        DeviceFacade.getInstance().modifyDevicePropertyWithProdId(mBridge, "discovery", map, callback);
    }

    /**
     * 开启扫描.
     *
     * @param callback   回调
     * @param enable     =1
     * @param productIds 产品ID
     */
    public static void discoverSubclass(ResultCallback callback, int enable, String productIds) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, enable);
        map.put(MAP_PRODUCT_ID, productIds);
        // The write goes through modifyDevicePropertyIfIdle on the current mBridge, as in all the
        // scan, bind and stop methods that follow.
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "discovery", map, callback);
    }

    /**
     * 开启扫描.
     *
     * @param callback    回调
     * @param enable      =1
     * @param productId   产品ID
     * @param installCode 扫描码
     */
    public static void discoverSwitchSubclass(ResultCallback callback, int enable, String productId,
        String installCode) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, enable);
        map.put(MAP_PRODUCT_ID, productId);
        map.put(MAP_SWITCH_PIN_CODE, installCode);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "discovery", map, callback);
    }

    /**
     * 开启扫描.
     *
     * @param callback 回调
     * @param enable   =1
     * @param prodIds  产品ID集合
     */
    public static void discoverProdIdSubclass(ResultCallback callback, int enable, String prodIds) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, enable);
        map.put(MAP_PRODUCT_ID, prodIds);
        // The bluetoothnode service receives the same enable and productid pair that discovery
        // gets in discoverSubclass.
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "bluetoothnode", map, callback);
    }

    /**
     * 绑定子设备.
     *
     * @param callback 回调
     * @param deviceMac 设备mac
     */
    public static void discoverMacSubclass(ResultCallback callback, String deviceMac) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        // Binding always sends enable as 1; the caller cannot choose it.
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_BOND_MAC, deviceMac);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "bluetoothnode", map, callback);
    }

    /**
     * 绑定子设备.
     *
     * @param callback    回调
     * @param installCode 扫描码
     */
    public static void discoverPinSubclass(ResultCallback callback, String installCode) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_BOND_PIN_CODE, installCode);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "bluetoothnode", map, callback);
    }

    /**
     * Unlike the two-argument overload, this writes to the discovery service and adds the product
     * ID and add type to the install code.
     */
    public static void discoverPinSubclass(ResultCallback callback, String productId, String installCode, int addType) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_PRODUCT_ID, productId);
        map.put(MAP_BOND_PIN_CODE, installCode);
        map.put(MAP_KEY_ADD_TYPE, addType);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "discovery", map, callback);
    }

    /**
     * Sends both bind keys, installcode and adddevicemac, in one discovery write together with the
     * product ID and add type.
     */
    public static void discoverPinAndMacSubclass(ResultCallback callback, String productId, String installCode,
            String deviceMac, int addType) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_PRODUCT_ID, productId);
        map.put(MAP_BOND_PIN_CODE, installCode);
        map.put(MAP_BOND_MAC, deviceMac);
        map.put(MAP_KEY_ADD_TYPE, addType);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "discovery", map, callback);
    }

    /**
     * 结束扫描子设备.
     *
     * @param callback    回调
     * @param stopDevMac  结束扫描靶向设备
     */
    public static void discoverStopSubclass(ResultCallback callback, String stopDevMac) {
        Map<String, Object> map = CommonUtils3.newHashMap();
        // enable 0 ends scanning, and stopdevicemac names the device whose scan is stopped.
        map.put(MAP_KEY_ENABLE, 0);
        map.put(MAP_STOP_DEVICE_MAC, stopDevMac);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mBridge, "bluetoothnode", map, callback);
    }

    /**
     * Throws the given throwable as-is through an unchecked cast to T, so checked exceptions pass
     * without being wrapped; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapts the raw device-list result for the caller's ResultCallback and keeps the bridge ID to
     * filter with.
     */
    static class BridgeCallback implements ResultCallback20 {
        private ResultCallback callback;
        private String bridgeId;

        BridgeCallback(String bridgeId, ResultCallback callback) {
            this.bridgeId = bridgeId;
            this.callback = callback;
        }

        @Override
        public void onResult(int errorCode, String s, Object o) {
            // On an error code or null data the wrapped callback gets the error code and an empty
            // list.
            if (o == null || errorCode != 0) {
                Logger3.error(TAG, errorCode, " getHomeHilinkDevices fail");
                if (callback != null) {
                    callback.onResult(errorCode, s, new ArrayList<HiLinkDeviceEntity>());
                }
                return;
            }
            Logger3.info(TAG, " getHomeHilinkDevices suc");
            List<HiLinkDeviceEntity> hiLinkDevices = ObjectConverter.convertToList(o, HiLinkDeviceEntity.class);
            List<HiLinkDeviceEntity> bridgeSubDeviceList = new ArrayList<>(hiLinkDevices.size());
            for(HiLinkDeviceEntity device : hiLinkDevices){
                if (device != null) {
                    String deviceGwId = device.getGatewayId();
                    // A device is kept when the bridge ID is one of its gateway ID segments and it
                    // is not the bridge itself; for example, bridge B keeps device D whose gateway
                    // is "B" but drops B's own entry.
                    if (BridgeDeviceManager.checkGateWallId(bridgeId, deviceGwId)) {
                        if(!TextUtils.equals(bridgeId, device.getDeviceId())){
                            bridgeSubDeviceList.add(device);
                        }
                    }
                }
            }
            if(callback != null){
                // On success the original code and message are passed on with the filtered list,
                // which may be empty.
                callback.onResult(errorCode, s, bridgeSubDeviceList);
            }
        }
    }
}
