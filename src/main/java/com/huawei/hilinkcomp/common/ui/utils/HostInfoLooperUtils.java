/*
 * Polls a router every five seconds through the shared Entity request channel on one Handler,
 * which Android binds to the looper of the thread that first calls getInstance. The host loop
 * fetches the WLAN host list, caches it under "host_info_active" and passes it to a
 * HostInfoCallback. The mesh loop fetches either HiLink setup info or topology info, depending on
 * isSupportSlaveRouter. It matches each entry's MAC against the cached host list and turns each
 * match into a SimpleRouterInfo for a MeshInfoCallback. Both loops share the isStopLooper flag,
 * and every fresh host list also re-renders the last cached mesh list.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkSetupInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.TopologyInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * the type Host info looper utils
 *
 */
public class HostInfoLooperUtils {
    private static final String TAG = "HostInfoLooperUtils";

    /**
     * Five-second gap between polls. The host loop reposts as soon as it sends a request, while
     * the mesh loop reposts only once its response arrives.
     */
    private static final int DELAY_MILLIS = 5 * 1000;

    private static final int ARRAY_LIST_DEFAULT_SIZE = 16;
    /**
     * Link quality below this marks a sub router as lower quality: quality 3 gives true, and 4 or
     * more gives false.
     */
    private static final int LOWER_NET_QUALITY = 4;

    /**
     * Only topology entries whose HiLink type equals this string count as routers. Other entries
     * are skipped together with their children.
     */
    private static final String DEVICE = "Device";

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile HostInfoLooperUtils hostInfoLooperUtils = null;
    private static final Object LOCK = new Object();
    /**
     * 定时器Handler
     */
    private Handler handler = new Handler();

    /**
     * Shared Entity whose builder field every request path overwrites just before calling
     * sendRequest.
     */
    private Entity entity = Entity.getInstance();
    /**
     * WlanHostInfoIoEntityModel回调获取
     * host信息
     */
    private HostInfoCallback callback = null;

    /**
     * 获取HiLink信息回调
     */
    private MeshInfoCallback meshCallback = null;

    /**
     * Set in startMeshLooper. True selects the setup-info path and its cache, false selects the
     * topology path and its cache, in both the mesh loop and the host loop's re-render.
     */
    private boolean isSupportSlaveRouter = false;

    /**
     * Last successful setup-info list, reused by the host loop to rebuild mesh results when new
     * host info arrives.
     */
    private List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> packageDataCache;

    /**
     * Last successful topology device list, reused the same way for non-slave routers.
     */
    private List<TopologyDeviceEntityModel> dataCache;

    /**
     * One list is reused for every topology pass. It is cleared and refilled each time, and the
     * same instance is handed to meshCallback, so a receiver that keeps it sees its contents
     * change.
     */
    private ArrayList<SimpleRouterInfo> routerInfoArrayList = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);

    /**
     * Shared by both loops: stopping either one also stops the other from reposting on its next
     * cycle.
     */
    private boolean isStopLooper = false;

    /**
     * Bumped on each mesh loop start; only responses of the current start post the next poll.
     */
    private int meshLoopGeneration = 0;


    /**
     * the loop runnable
     */
    private Runnable loopRunnable = new Runnable() {
        // Sends the host request and reposts itself without waiting for the reply, so requests go
        // out every DELAY_MILLIS even if earlier replies are still pending.
        @Override
        public void run() {
            ResponseCallback4 hostInfoResponse = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // A wrong model type or a non-zero error code gives the callback null, so the
                    // listener can tell a failed poll apart, and the mesh data is not refreshed.
                    if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel) ||
                        baseEntityModel.errorCode != 0) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                        return;
                    }
                    WlanHostInfoIoEntityModel entity = (WlanHostInfoIoEntityModel) baseEntityModel;
                    //将获取的hostinfo放入缓存中
                    EntityCache.put("host_info_active", entity);

                    // The cache is written before any callback runs, so the deal methods below
                    // read this fresh host list.
                    if (callback != null) {
                        callback.onResult(entity);
                    }
                    // Rebuilds mesh results from the last mesh list with the newer host info, so
                    // names and icons update between mesh polls. This needs both a cached list and
                    // a registered meshCallback.
                    if (isSupportSlaveRouter) {
                        if (packageDataCache != null && meshCallback != null) {
                            dealSlaveMeshData(packageDataCache);
                        }
                    } else {
                        if (dataCache != null && meshCallback != null) {
                            dealNotSlaveMeshData(dataCache);
                        }
                    }
                }
            };
            entity.builder = new WlanHostInfoBuilder();
            Entity.sendRequest(entity.builder, hostInfoResponse);

            //如果没有停止循环，则继续发消息执行loopRunnable，即在DELAY_MILLIS后又调用entity 发出获取列表的消息
            if (!isStopLooper) {
                handler.postDelayed(loopRunnable, DELAY_MILLIS);
            }
        }
    };


    /**
     * 定时拉取mesh信息Runnable
     */
    private Runnable mLoopMeshRunnable = new Runnable() {
        // Picks the request type from isSupportSlaveRouter each time it runs. Each response then
        // schedules the next run.
        @Override
        public void run() {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isSupportSlaveRouter:", isSupportSlaveRouter));
            if (isSupportSlaveRouter) {
                getSuitSubRouterInfo();
            } else {
                getTopologyInfo();
            }
        }
    };

    private void getSuitSubRouterInfo() {
        // Records the generation when the request is sent. Example: a start sets generation 1, a
        // restart raises it to 2 and posts a new chain, and the old reply then sees 1 ≠ 2 and does
        // not repost, so only one chain survives.
        final int generation = meshLoopGeneration;
        ResponseCallback4 setupInfoResponse = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // A failed reply leaves the cache and callback untouched but still falls through
                // to the repost, so an error does not end the loop.
                if (entityModel instanceof HiLinkSetupInfoEntityModel &&
                    entityModel.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getHiLinkSetupInfo success"));
                    HiLinkSetupInfoEntityModel infoEntityModel = (HiLinkSetupInfoEntityModel) entityModel;
                    List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> dataList =
                            infoEntityModel.getSetupInfoList();
                    packageDataCache = dataList;
                    dealSlaveMeshData(dataList);
                }
                //如果没有停止循环
                if (!isStopLooper && generation == meshLoopGeneration) {
                    handler.postDelayed(mLoopMeshRunnable, DELAY_MILLIS);
                }
            }
        };
        entity.builder = new HiLinkSetupInfoBuilder();
        Entity.sendRequest(entity.builder, setupInfoResponse);
    }

    /**
     * Allocates a new result list on each call. A null or empty input still delivers an empty list
     * to meshCallback.
     */
    private void dealSlaveMeshData(List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> dataList) {
        ArrayList<SimpleRouterInfo> routerInfoList = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);
        FileLogger.logInfo("HostInfoLooperUtils", "slave size:", dataList == null ? "null" : dataList.size());
        if (dataList != null && !dataList.isEmpty()) {
            // Host details come from the cached host list. If none is cached, every lookup returns
            // null and no entries are added.
            BaseEntityModel baseEntityModel = EntityCache.get("host_info_active");
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel =
                    baseEntityModel instanceof WlanHostInfoIoEntityModel ? (WlanHostInfoIoEntityModel) baseEntityModel : null;
            for (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel dataInnerEntity : dataList) {
                // only linked sub routers are reported
                if (dataInnerEntity == null || dataInnerEntity.getLinkStatus() != 1) {
                    continue;
                }
                FileLogger.logInfo("HostInfoLooperUtils", "linked=", CommonLibUtil.fuzzyData(dataInnerEntity.getMac()));
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoInnerEntity =
                        getInnerWlanHostInfo(dataInnerEntity.getMac(), wlanHostInfoIoEntityModel);
                // Linked entries with no active host of the same MAC give null here and are
                // dropped.
                SimpleRouterInfo innerRouterInfo = getSimpleRouterInfoEntity(hostInfoInnerEntity);
                if (innerRouterInfo != null) {
                    innerRouterInfo.setPkgType(dataInnerEntity.getType());
                    innerRouterInfo.setLinkStatus(dataInnerEntity.getLinkStatus());
                    innerRouterInfo.setLinkQuality(dataInnerEntity.getLinkQuality());
                    // Example: a link quality of 2 sets lower quality to true, while 5 sets it to
                    // false.
                    innerRouterInfo.setLowerQuality(dataInnerEntity.getLinkQuality() < LOWER_NET_QUALITY);
                    routerInfoList.add(innerRouterInfo);
                }
            }
            // Orders by SimpleRouterInfo's natural ordering before delivery.
            Collections.sort(routerInfoList);
            if (meshCallback != null) {
                meshCallback.onResult(routerInfoList);
            }
        } else if (meshCallback != null) {
            meshCallback.onResult(routerInfoList);
        }
    }

    /**
     * Returns null for a missing host. Otherwise the name falls back in turn: actual name, host
     * name, then MAC, so an empty actual name with host name "ABC" yields "ABC".
     */
    private SimpleRouterInfo getSimpleRouterInfoEntity(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoInnerEntity) {
        if (hostInfoInnerEntity == null) {
            return null;
        }
        String deviceName = TextUtils.isEmpty(hostInfoInnerEntity.getActualName())
                ? hostInfoInnerEntity.getHostName() : hostInfoInnerEntity.getActualName();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = hostInfoInnerEntity.getMacAddress();
        }
        SimpleRouterInfo innerRouterInfo = new SimpleRouterInfo(hostInfoInnerEntity.getIconType(),
                hostInfoInnerEntity.getMacAddress(), hostInfoInnerEntity.getDevBrands(), hostInfoInnerEntity.getActualType(),
                hostInfoInnerEntity.getActualManu());
        innerRouterInfo.setProId(hostInfoInnerEntity.getProdId());
        innerRouterInfo.setName(deviceName);
        innerRouterInfo.setVendorClassId(hostInfoInnerEntity.getVendorClassId());
        return innerRouterInfo;
    }

    /**
     * 获取HiLink组网列表信息
     */
    private void getTopologyInfo() {
        // Same generation guard as getSuitSubRouterInfo, so replies from an earlier mesh start do
        // not repost.
        final int generation = meshLoopGeneration;
        ResponseCallback4 topologyResponse = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // As in the setup-info path, failures skip the update but still reach the repost
                // below.
                if (entityModel instanceof TopologyDeviceEntityModel &&
                    entityModel.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getTopologyInfo success"));
                    TopologyDeviceEntityModel infoEntityModel = (TopologyDeviceEntityModel) entityModel;
                    List<TopologyDeviceEntityModel> dataList = infoEntityModel.getConnectedDevices();
                    dataCache = dataList;
                    dealNotSlaveMeshData(dataList);
                }
                //如果没有停止循环
                if (!isStopLooper && generation == meshLoopGeneration) {
                    handler.postDelayed(mLoopMeshRunnable, DELAY_MILLIS);
                }
            }
        };
        entity.builder = new TopologyInfoBuilder();
        Entity.sendRequest(entity.builder, topologyResponse);
    }

    /**
     * Unlike dealSlaveMeshData, nothing is delivered when the list is null or no host list is
     * cached, so the listener keeps its previous result.
     */
    private void dealNotSlaveMeshData(List<TopologyDeviceEntityModel> dataCache) {
        if (dataCache == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("connectedDevices null"));
            return;
        }
        BaseEntityModel baseEntityModel = EntityCache.get("host_info_active");
        if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            WlanHostInfoIoEntityModel hostEntity = (WlanHostInfoIoEntityModel) baseEntityModel;
            // Cleared first so results from the previous pass are not duplicated in the reused
            // list.
            routerInfoArrayList.clear();
            addHiLinkRouterInfo(dataCache, hostEntity, routerInfoArrayList);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("slave router count", routerInfoArrayList.size()));
            if (meshCallback != null) {
                meshCallback.onResult(routerInfoArrayList);
            }
        }
    }

    /**
     * Depth-first walk: each "Device" entry is added before its connected devices, and all entries
     * get package type 0. Matching relies on the active host list.
     */
    private void addHiLinkRouterInfo(List<TopologyDeviceEntityModel> dataCache,
                                     WlanHostInfoIoEntityModel hostEntity,
                                     ArrayList<SimpleRouterInfo> routerInfoArrayList) {
        if (dataCache == null || dataCache.isEmpty()) {
            return;
        }
        for (TopologyDeviceEntityModel data : dataCache) {
            if (data == null || !DEVICE.equals(data.getHiLinkType())) {
                continue;
            }
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoEntityModel =
                    getInnerWlanHostInfo(data.getMacAddress(), hostEntity);
            SimpleRouterInfo info = getSimpleRouterInfoEntity(hostInfoEntityModel);
            if (info != null) {
                info.setPkgType(0);
                routerInfoArrayList.add(info);
            }
            List<TopologyDeviceEntityModel> connectedDevices = data.getConnectedDevices();
            if (connectedDevices == null || connectedDevices.isEmpty()) {
                continue;
            }
            // Recurses into the child list, appending into the same output list.
            addHiLinkRouterInfo(data.getConnectedDevices(), hostEntity, routerInfoArrayList);
        }
    }

    /**
     * Returns the first active host whose MAC equals the given one ignoring case. It returns null
     * when either input is null, the host list is empty, or nothing matches.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel getInnerWlanHostInfo(String macAddress, WlanHostInfoIoEntityModel hostEntity) {
        if (macAddress == null || hostEntity == null) {
            return null;
        }
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostInfoInnerEntities = hostEntity.getWlanHostList();
        if (hostInfoInnerEntities == null || hostInfoInnerEntities.isEmpty()) {
            return null;
        }
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel infoInnerEntity : hostInfoInnerEntities) {
            if (infoInnerEntity == null || !infoInnerEntity.isActive()) {
                continue;
            }
            if (macAddress.equalsIgnoreCase(infoInnerEntity.getMacAddress())) {
                return infoInnerEntity;
            }
        }
        return null;
    }

    /**
     * 单例对象
     *
     * @return HostInfoLooperUtils
     */
    public static HostInfoLooperUtils getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still unset, and
        // the second check stops two racing threads from both creating one.
        if (hostInfoLooperUtils == null) {
            synchronized (LOCK) {
                if (hostInfoLooperUtils == null) {
                    hostInfoLooperUtils = new HostInfoLooperUtils();
                }
            }
        }
        return hostInfoLooperUtils;
    }

    /**
     * 设置回调获取
     *
     * @param callback hostField回调
     */
    public void setCallback(HostInfoCallback callback) {
        // Replaces the host callback without starting or stopping the loop.
        this.callback = callback;
    }

    /**
     * 检查当前连接的设备mac地址是否为当前设备
     *
     * @param localMac 设备mac地址
     */
    public void checkLocalStatus(String localMac) {
        // One-shot host request that uses neither the cache nor the callbacks. Failed or empty
        // replies are ignored silently.
        if (localMac == null) {
            return;
        }
        ResponseCallback4 hostInfoResponse = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel) ||
                    baseEntityModel.errorCode != 0) {
                    return;
                }
                WlanHostInfoIoEntityModel entity = (WlanHostInfoIoEntityModel) baseEntityModel;
                List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList = entity.getWlanHostList();
                if (hostList == null) {
                    return;
                }
                setLocalStatus(hostList, localMac);
            }
        };
        entity.builder = new WlanHostInfoBuilder();
        Entity.sendRequest(entity.builder, hostInfoResponse);
    }

    /**
     * Switches to local mode at the first active, non-guest host whose MAC matches localMac
     * ignoring case. Inactive and guest hosts never trigger it.
     */
    private void setLocalStatus(List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList,
                                String localMac) {
        if (localMac == null) {
            return;
        }
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host : hostList) {
            if (host == null || !host.isActive() || host.isGuest()) {
                continue;
            }
            if (localMac.equalsIgnoreCase(host.getMacAddress())) {
                HomeDeviceManager.switchToLocal();
                break;
            }
        }
    }

    /**
     * Start host info looper
     *
     * @param callback the callback
     */
    public void startHostInfoLooper(HostInfoCallback callback) {
        // Removes any pending run first so a repeated start does not create a second posting
        // chain.
        handler.removeCallbacks(loopRunnable);
        // A null argument keeps the previously set callback.
        if (callback != null) {
            this.callback = callback;
        }
        // Clearing the shared flag lets both loops repost again.
        isStopLooper = false;
        //立即发送消息执行loopRunnable
        handler.post(loopRunnable);
    }

    /**
     * Stop host info looper
     */
    public void stopHostInfoLooper() {
        // Because the flag is shared, this also ends the mesh loop after its next reply.
        isStopLooper = true;
        //移除定时器以及回调接口
        handler.removeCallbacks(loopRunnable);
        callback = null;
    }

    /**
     * Start mesh looper
     *
     * @param meshCallback the callback
     */
    public void startMeshLooper(MeshInfoCallback meshCallback) {
        // Cancels any pending mesh run and raises the generation, so replies still in flight from
        // the earlier start stop reposting.
        handler.removeCallbacks(mLoopMeshRunnable);
        meshLoopGeneration++;
        if (meshCallback != null) {
            this.meshCallback = meshCallback;
        }

        // The slave-router choice comes from the cached "device-info" first and otherwise from the
        // bound device's info. If neither has a WLAN model, no loop starts.
        DeviceInfoEntityModel deviceInfo = null;
        BaseEntityModel baseEntityModel = EntityCache.get("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (deviceInfo != null && deviceInfo.getWlanModelFromDevice() != null) {
            Integer isHiLinkOpt = deviceInfo.getWlanModelFromDevice().getIsSupportHiLinkOpt();
            isSupportSlaveRouter =
                    deviceInfo.getWlanModelFromDevice().getIsSupportHiLinkOpt() == 1;
            isStopLooper = false;
            handler.post(mLoopMeshRunnable);
            return;
        }
        // Fallback source used only when the cached device info has no WLAN model.
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null &&
            bindDevice.getDeviceInfo() != null &&
            bindDevice.getDeviceInfo().getWlanModelFromDevice() != null) {
            Integer isHiLinkOpt = bindDevice.getDeviceInfo().getWlanModelFromDevice().getIsSupportHiLinkOpt();
            isSupportSlaveRouter =
                    bindDevice.getDeviceInfo().getWlanModelFromDevice().getIsSupportHiLinkOpt() == 1;
            isStopLooper = false;
            handler.post(mLoopMeshRunnable);
        }

    }

    /**
     * Start mbb mesh looper
     *
     * @param meshCallback the mesh callback
     */
    public void startMbbMeshLooper(MeshInfoCallback meshCallback) {
        // A null callback starts nothing and leaves existing state unchanged.
        if (meshCallback == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("startMbbMeshLooper return"));
            return;
        }
        // Starts only for MBB devices whose cached module switch has HiLink enabled. It reuses the
        // current isSupportSlaveRouter without recomputing it.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel baseEntityModel = EntityCache.get("module-switch");
            if ((baseEntityModel instanceof GlobalModuleSwitchIoEntityModel)) {
                GlobalModuleSwitchIoEntityModel entityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                if (entityModel.getHilinkEnabled() == 1) {
                    isStopLooper = false;
                    handler.removeCallbacks(mLoopMeshRunnable);
                    // Same generation bump as startMeshLooper, so the older chain dies when its
                    // reply arrives.
                    meshLoopGeneration++;
                    this.meshCallback = meshCallback;
                    handler.post(mLoopMeshRunnable);
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("startMbbMeshLooper success"));
                }
            }
        }
    }

    /**
     * Stop mesh looper
     */
    public void stopMeshLooper() {
        // Sets the flag shared with the host loop, so the host loop also stops reposting after its
        // next run.
        isStopLooper = true;
        //移除定时器以及回调接口
        handler.removeCallbacks(mLoopMeshRunnable);
        meshCallback = null;
    }

    /**
     * Host info callback
     */
    public interface HostInfoCallback {
        /**
         * On result
         *
         * @param entity the WlanHostInfoIo entity
         */
        void onResult(WlanHostInfoIoEntityModel entity);
    }

    /**
     * Mesh info callback
     */
    public interface MeshInfoCallback {
        /**
         * On result.
         *
         * @param routerInfoList the router info list
         */
        void onResult(ArrayList<SimpleRouterInfo> routerInfoList);
    }
}
