package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.utils.GetDeviceInfoUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.communicate.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 设备查询、设备名称修改及插件配置下载的接口类
 */
public final class DeviceCommunicateControl {
    /**
     * Shared monitor around every read-modify-store of a cached device entry (service refresh and
     * rename), so two responses for the same device cannot interleave and overwrite each other's
     * change.
     */
    static final Object LOCK = new Object();

    /**
     * 获取本地数据库指定家庭下的所有设备信息
     *
     * @param syncMode 同步模式，为0时返回本地缓存中的数据
     * @param homeId   家庭ID
     * @param callback 接口回调
     */
    public static void getHomeHiLinkDevices(int syncMode, String homeId, CommunicationCallback callback) {
        // With no callback there is nobody to report to, so the call is dropped without any
        // lookup.
        if (callback == null) {
            return;
        }
        // The payload on error is the method name, which callers can use to tell which request
        // failed.
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "getHomeHiLinkDevices");
            return;
        }
        // The last logged-in user id scopes the cache lookup together with homeId.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (syncMode == 0) {
            List<HilinkDeviceEntity> devices = getCachedDevices(userId, homeId);
            CommonLibUtils.formatStringByStar(userId);
            CommonLibUtils.formatStringByStar(homeId);
            // An empty home is still reported as success (0, "OK") with an empty list; only a
            // non-empty list needs names filled.
            if (!devices.isEmpty()) {
                callback.onResult(0, "OK", fillDeviceNames(devices));
                return;
            }
            callback.onResult(0, "OK", devices);
        }
    }

    /**
     * 修改指定设备名称
     *
     * @param homeId   家庭ID
     * @param deviceId 设备ID
     * @param entity   修改请求消息体
     * @param callback 设备名称修改结果回调
     */
    public static void modifyDeviceName(String homeId, String deviceId, ModifyDeviceNameEntity entity,
        CommunicationCallback callback) {
        if (callback == null) {
            return;
        }
        // Any missing identifier or body fails fast with -1 before the login state is checked or a
        // request is built.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId) || entity == null) {
            callback.onResult(-1, "Error", "modifyDeviceName");
            return;
        }
        // Only login states 0 and 1 can reach the cloud; any other value yields -3 without sending
        // anything.
        int networkType = DeviceCommunicationControl.getInstance().getLoginState();
        if (networkType != 0 && networkType != 1) {
            callback.onResult(-3, "Error", "modifyDeviceName");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        AwardActivityApi.getInstance();
        // The callback carries user, home and device ids so that a successful rename can also be
        // written into the local cache.
        DeviceNameModifyCallback asyncRequest = new DeviceNameModifyCallback(userId, homeId, deviceId, entity, callback,
            "modifyDeviceName");
        // The request is sent only when checkRequest accepts it; the homeId and deviceId array is
        // passed along with the callback.
        if (AwardActivityApi.checkRequest(asyncRequest, true, new String[]{homeId, deviceId})) {
            if (entity == null) {
                asyncRequest.onRequestFailure(-1, "");
                return;
            }
            IotHostManager2 hostManager = IotHostManager2.getInstance();
            String cloudUrl = "https://" + hostManager.mCloudHostServer + ":" + hostManager.mCloudHostPort;
            // PUT of the entity as JSON; Locale.ROOT keeps the formatting independent of the
            // device locale. With homeId "h1" and deviceId "d1" the path becomes
            // "<base>/userApp/v1.2.0/homes/h1/devices/d1".
            RestfulService2.putJson(String.format(Locale.ROOT, "%s/userApp/v1.2.0/homes/%s/devices/%s",
                cloudUrl, homeId, deviceId), entity, asyncRequest);
        }
    }

    /**
     * 获取指定设备的最新数据
     *
     * @param syncMode 同步模式
     * @param homeId   家庭ID
     * @param deviceId 设备ID
     * @param callback 获取数据后的回调
     * @param retry    失败重试次数
     */
    public static void getDeviceSnapshot(int syncMode, String homeId, String deviceId, CommunicationCallback callback,
        int retry) {
        if (callback == null) {
            return;
        }
        // Both ids are required; a missing one gives -1 before any cache or network access.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "getDeviceSnapshot");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        // In mode 0 a cached entry is answered directly; a missing or unparseable entry falls
        // through to the network, as does every other syncMode.
        if (syncMode == 0) {
            String jsonString = CommonUtil2.queryHomeData(userId, homeId, deviceId);
            if (jsonString != null) {
                HilinkDeviceEntity deviceEntity = JsonUtil4.parseObject(jsonString, HilinkDeviceEntity.class);
                if (deviceEntity != null) {
                    callback.onResult(0, "OK", deviceEntity);
                    return;
                }
            }
        }
        // The communication type picks the source: 2 asks the home implementation for its whole
        // device list and filters by id, 0 and 1 issue a cloud GET, anything else is -3.
        int networkType = DeviceCommunicationControl.getInstance().getCommunicationType();
        if (networkType == 2) {
            // retry is handed to the response callback, which may re-issue the request through
            // getSingleDevice when the error is -2.
            Entity.getHomeImpl()
                .getDeviceList(new DeviceSnapshotModelCallback(retry, homeId, deviceId, callback, userId));
        } else if (networkType == 0 || networkType == 1) {
            AwardActivityApi.getInstance();
            DeviceSnapshotCallback asyncRequest = new DeviceSnapshotCallback(callback, userId, homeId, deviceId,
                retry);
            // Same cloud path as the rename call, fetched with GET; nothing is sent when
            // checkRequest rejects the callback.
            if (AwardActivityApi.checkRequest(asyncRequest, true, new String[]{homeId, deviceId})) {
                IotHostManager2 hostManager = IotHostManager2.getInstance();
                String cloudUrl = "https://" + hostManager.mCloudHostServer + ":" + hostManager.mCloudHostPort;
                RestfulService2.get(String.format(Locale.ROOT, "%s/userApp/v1.2.0/homes/%s/devices/%s",
                    cloudUrl, homeId, deviceId), asyncRequest);
            }
        } else {
            callback.onResult(-3, "Error", "getDeviceSnapshot");
        }
    }

    /**
     * Only the services of the cached entry are replaced, keeping every other cached field, and
     * the result is stored back as JSON. Without a cached entry, or when it does not parse,
     * nothing is stored. It does no locking itself; both callers hold LOCK so the query and the
     * store happen as one step.
     */
    static void updateCachedDeviceServices(HilinkDeviceEntity deviceEntity, String userId, String homeId,
        String deviceId) {
        String jsonString = CommonUtil2.queryHomeData(userId, homeId, deviceId);
        HilinkDeviceEntity cachedDeviceEntity;
        if (jsonString != null
            && null != (cachedDeviceEntity = JsonUtil4.parseObject(jsonString, HilinkDeviceEntity.class))) {
            cachedDeviceEntity.setServices(deviceEntity.getServices());
            GlobalCapabilityProvider.storeData(userId, homeId, deviceId, JSON.toJSONString(cachedDeviceEntity));
        }
    }

    /**
     * Linear scan for the first non-null entity whose id equals deviceId; it is reported with 0
     * before its services are copied into the cache under LOCK. Returns false when no entity
     * matches, leaving the error report to the caller.
     */
    static boolean callbackMatchingDevice(List<HilinkDeviceEntity> deviceEntities, String deviceId,
        CommunicationCallback callback, String userId, String homeId) {
        for (HilinkDeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity != null && TextUtils.equals(deviceEntity.getDeviceId(), deviceId)) {
                callback.onResult(0, "OK", deviceEntity);
                synchronized (LOCK) {
                    updateCachedDeviceServices(deviceEntity, userId, homeId, deviceId);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 下载插件配置信息
     *
     * @param callback 下载结果回调
     */
    public static void downloadPluginConfigInfo(CommunicationCallback callback) {
        // A null callback is logged at ERROR level and the download is skipped.
        if (callback == null) {
            FileLogger.writeLog(Log.ERROR, "DeviceCommunicateControl", FileLogger.joinArgs("callback is null!"));
            return;
        }
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public <T> void onRequestSuccess(int code, T response) {
                // Only HTTP 200 counts as success; any other code, such as 404, is reported as -1
                // and logged with that code.
                if (code == 200) {
                    callback.onResult(0, "OK", response);
                } else {
                    callback.onResult(-1, "Error", "downloadPluginConfigInfo");
                    FileLogger.writeLog(Log.WARN, "DeviceCommunicateControl",
                        FileLogger.joinArgs(code, "onRequestSuccessed(),download the PluginConfigInfo failed"));
                }
            }

            @Override
            public <T> void onRequestFailure(int errCode, T msg) {
                // A zero failure code would read as success to the caller, so it is turned into
                // -2.
                if (errCode == 0) {
                    errCode = -2;
                }
                callback.onResult(errCode, "Error", "downloadPluginConfigInfo");
                FileLogger.writeLog(Log.WARN, "DeviceCommunicateControl",
                    FileLogger.joinArgs(errCode, "onRequestFailure(),download the PluginConfigInfo failed"));
            }
        };
        AwardActivityApi awardActivityApi = AwardActivityApi.getInstance();
        // The callback is checked with no argument array; a rejected request returns without
        // sending anything.
        if (!AwardActivityApi.checkRequest(requestCallback, false, null)) {
            return;
        }
        // 下载配置信息
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // MBB devices always use the standard plugin list.
            awardActivityApi.pluginConfigUrl = IotHostManager2.getInstance().getCloudUrlRootPath()
                    + "pluginconfig/pluginconfig_new.json";
        } else {
            // Other device types need the cached "device-info" model; when it is absent or of
            // another type the method returns without a request.
            BaseEntityModel entityModel = EntityCache.getEntityModel("device-info");
            if (entityModel instanceof DeviceInfoEntityModel) {
                awardActivityApi.switchEntityModel = ((DeviceInfoEntityModel) entityModel).getCapFromDevice();
                // When the device reports no capability, the one from CommonUtil2 is stored
                // instead, and pluginConfigUrl is then chosen from that capability.
                if (awardActivityApi.switchEntityModel == null) {
                    awardActivityApi.switchEntityModel = CommonUtil2.getDeviceCapability();
                }
                // Support for small plugins selects the virtual plugin list; no capability or no
                // support selects the standard list.
                if (awardActivityApi.switchEntityModel != null
                        && awardActivityApi.switchEntityModel.isSupportSmallPlugin()) {
                    awardActivityApi.pluginConfigUrl = IotHostManager2.getInstance().getCloudUrlRootPath()
                            + "pluginconfig/virtualpluginlist_new.json";
                } else {
                    awardActivityApi.pluginConfigUrl = IotHostManager2.getInstance().getCloudUrlRootPath()
                            + "pluginconfig/pluginconfig_new.json";
                }
            } else {
                return;
            }
        }
        // The chosen URL and capability are left in fields of the AwardActivityApi instance, so
        // they stay set after this call returns.
        RestfulService2.get(awardActivityApi.pluginConfigUrl, requestCallback);
    }

    /**
     * 下载插件权限列表信息
     *
     * @param callback 下载结果回调
     */
    public static void downloadPluginPermissionList(CommunicationCallback callback) {
        // Same null handling as the plugin configuration download.
        if (callback == null) {
            FileLogger.writeLog(Log.ERROR, "DeviceCommunicateControl", FileLogger.joinArgs("callback is null!"));
            return;
        }
        AwardActivityApi.getInstance();
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public <T> void onRequestSuccess(int code, T response) {
                // As with the configuration download, only 200 is success; other codes map to -1
                // and are logged.
                if (code == 200) {
                    callback.onResult(0, "OK", response);
                } else {
                    callback.onResult(-1, "Error", "downloadPluginPermissionList");
                    FileLogger.writeLog(Log.WARN, "DeviceCommunicateControl",
                        FileLogger.joinArgs(code, "onRequestSuccessed(),download the downloadPluginPermissionList failed"));
                }
            }

            @Override
            public <T> void onRequestFailure(int errCode, T msg) {
                // A zero failure code is turned into -2 so it cannot be read as success.
                if (errCode == 0) {
                    errCode = -2;
                }
                callback.onResult(errCode, "Error", "downloadPluginPermissionList");
                FileLogger.writeLog(Log.WARN, "DeviceCommunicateControl",
                    FileLogger.joinArgs(errCode, "onRequestFailure(),download the downloadPluginPermissionList failed"));
            }
        };
        // Unlike the configuration download, this needs no device type or capability; the
        // permission list path is fixed.
        if (!AwardActivityApi.checkRequest(requestCallback, false, null)) {
            return;
        }
        // 下载权限列表
        RestfulService2.get(IotHostManager2.getInstance().getCloudUrlRootPath()
                + "pluginconfig/pluginperms.json", requestCallback);
    }

    /**
     * Reads the JSON strings stored for the user and home and parses each into an entity, dropping
     * strings that do not parse, so the result can be shorter than the stored list. A null device
     * control or an empty result gives Collections.emptyList(), which cannot be added to.
     */
    private static List<HilinkDeviceEntity> getCachedDevices(String userId, String homeId) {
        List<String> allDeviceString = Collections.emptyList();
        if (DeviceControlHolder.deviceControl != null) {
            allDeviceString = DeviceControlHolder.deviceControl.queryDeviceList(userId, homeId);
        }
        if (allDeviceString == null || allDeviceString.isEmpty()) {
            return Collections.emptyList();
        }

        List<HilinkDeviceEntity> deviceList = new ArrayList<>(allDeviceString.size());
        HilinkDeviceEntity deviceEntity;
        for (String deviceJsonStr : allDeviceString) {
            if ((deviceEntity = JsonUtil4.parseObject(deviceJsonStr, HilinkDeviceEntity.class)) != null) {
                deviceList.add(deviceEntity);
            }
        }
        return deviceList;
    }

    /**
     * Names are written into the given entities in place, and the same list is returned. Order of
     * sources: own name or product-table name, then the type name for devType, then the localized
     * unknown-device string. Example: empty name, prodId with no table row, known devType gives
     * the type name.
     */
    private static List<HilinkDeviceEntity> fillDeviceNames(List<HilinkDeviceEntity> deviceList) {
        if (deviceList.isEmpty()) {
            return deviceList;
        }

        String deviceName;
        for (HilinkDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = device.getDeviceInfo();
            deviceName = getDeviceName(device, deviceInfo);
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceInfo.getDevType());
            }
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = App.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }
            // setDevName is only called with a non-empty name, even if the localized string is
            // empty.
            if (!TextUtils.isEmpty(deviceName)) {
                device.setDevName(deviceName);
            }
        }
        return deviceList;
    }

    /**
     * Keeps a non-empty own name; otherwise looks up the product table by prodId and uses its
     * spreading name. Any missing prodId, table row or table name returns the original name, which
     * may be null or empty.
     */
    @Nullable
    private static String getDeviceName(HilinkDeviceEntity device, DeviceInfoEntity deviceInfo) {
        String deviceName = device.getDevName();
        if (!TextUtils.isEmpty(deviceName) || deviceInfo == null) {
            return deviceName;
        }

        String prodId = deviceInfo.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            return deviceName;
        }

        DeviceListTable dbDeviceInfo = DataBaseApi.getSingleDeviceTable(prodId);
        if (dbDeviceInfo == null) {
            return deviceName;
        }
        String devName = GetDeviceInfoUtils.getDeviceNameSpreading(dbDeviceInfo);
        if (!TextUtils.isEmpty(devName)) {
            deviceName = devName;
        }
        return deviceName;
    }

    /**
     * Returns the id of the first device whose reported mac equals mac exactly, using
     * case-sensitive comparison; empty mac, empty list or no match give "".
     */
    private static String getDeviceIdByMac(List<HilinkDeviceEntity> deviceList, String mac) {
        if (TextUtils.isEmpty(mac) || deviceList.isEmpty()) {
            return "";
        }
        for (HilinkDeviceEntity device : deviceList) {
            if (device == null || device.getDeviceInfo() == null) {
                continue;
            }
            if (TextUtils.equals(mac, device.getDeviceInfo().getMac())) {
                return device.getDeviceId();
            }
        }
        return "";
    }

    /**
     * 根据网关mac查询其子设备列表
     *
     * @param mac mac
     * @return 返回查询结果列表
     */
    public static List<HilinkDeviceEntity> getDevicesByMac(String mac) {
        // Early exits return this fresh mutable list with room for 10 entries.
        List<HilinkDeviceEntity> result = new ArrayList<>(10);
        if (TextUtils.isEmpty(mac)) {
            return result;
        }
        // Works on the current home from the database, not a passed-in one; a missing user or home
        // gives an empty result.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurHomeId();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return result;
        }
        List<HilinkDeviceEntity> deviceList = getCachedDevices(userId, homeId);
        if (!deviceList.isEmpty()) {
            // The mac identifies the gateway among cached devices; its id then selects the devices
            // whose gatewayId equals it. The gateway itself is only included if its own gatewayId
            // equals its id.
            String gatewayId = getDeviceIdByMac(deviceList, mac);
            if (!TextUtils.isEmpty(gatewayId)) {
                result = filterByGatewayId(deviceList, gatewayId);
            }
        }
        return result;
    }

    /**
     * 根据网关id查询子设备列表。
     *
     * @param gatewayId 网关id
     * @return 返回查询结果列表
     */
    public static List<HilinkDeviceEntity> getDevicesByGatewayId(String gatewayId) {
        // Invalid input or no current user or home gives the immutable Collections.emptyList(),
        // unlike getDevicesByMac, which returns a new ArrayList.
        if (TextUtils.isEmpty(gatewayId)) {
            return Collections.emptyList();
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurHomeId();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return Collections.emptyList();
        }
        List<HilinkDeviceEntity> deviceList = getCachedDevices(userId, homeId);
        return filterByGatewayId(deviceList, gatewayId);
    }

    /**
     * Builds a new list of devices whose gatewayId equals gatewayId exactly, with names filled;
     * empty input gives an empty ArrayList.
     */
    private static List<HilinkDeviceEntity> filterByGatewayId(List<HilinkDeviceEntity> deviceList, String gatewayId) {
        List<HilinkDeviceEntity> resultList = new ArrayList<>();
        if (TextUtils.isEmpty(gatewayId) || deviceList.isEmpty()) {
            return resultList;
        }

        for (HilinkDeviceEntity device : deviceList) {
            if (device != null && TextUtils.equals(gatewayId, device.getGatewayId())) {
                resultList.add(device);
            }
        }
        return fillDeviceNames(resultList);
    }
}
