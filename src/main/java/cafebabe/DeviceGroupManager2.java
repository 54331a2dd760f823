/*
 * Builds the home screen's device groups from the device rows stored in the local database, and
 * serves the app's per-device and per-room requests. getDeviceNodeTables is the shared pipeline:
 * it optionally resets switch states, turns stored rows into nodes, syncs room names back to the
 * database, drops hidden devices, marks the current device online and appends an infrared node.
 * buildGroupBeans and addDeviceNodeTables group that node list. The other entry points look up,
 * delete or move devices, or list scenes. They answer through a ResultCallback, directly or after
 * a cloud call returns.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.AddDeviceCloudEntity;
import com.huawei.hilink.framework.kit.entity.AddDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.RoomInfoEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Static-only holder; the private constructor stops instances, so all state is the static fields
 * below and is shared by every caller.
 */
public class DeviceGroupManager2 {

    /**
     * Monitor held for the whole of buildGroupBeans, so two group builds never interleave their
     * database reads, refresh events and removals.
     */
    private static final Object LOCK = new Object();
    /**
     * Shared count array; it is only read here, through getCounts.
     */
    private static int[] counts;
    private static ArrayList<RuleInfoEntity> ruleInfoList;
    private static boolean initialized = false;
    private static int counter = 0;
    static final String TAG = DeviceGroupManager2.class.getSimpleName();

    private DeviceGroupManager2() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns the shared list reference itself, so a caller that changes it changes what every
     * later caller sees.
     */
    public static ArrayList<RuleInfoEntity> getRuleInfoList() {
        return ruleInfoList;
    }

    /**
     * Hands out a copy so callers cannot alter the shared array; for example stored {3, 1} returns
     * a fresh {3, 1}. A null or empty array yields four zeros rather than null.
     */
    public static int[] getCounts() {
        if (counts == null || counts.length <= 0) {
            return new int[]{0, 0, 0, 0};
        }
        int[] countsCopy = new int[counts.length];
        System.arraycopy(counts, 0, countsCopy, 0, counts.length);
        return countsCopy;
    }

    /**
     * Under LOCK, takes the visible node list and posts a refresh event for every node whose
     * product id is "108M". Nodes that also have an entry in the hidden-cube map are converted
     * back into nodes, and those nodes are removed from the list before grouping. removeAll
     * matches by equals, so the converted nodes must compare equal to the stored ones to be
     * dropped.
     */
    private static ArrayList<GroupBean> buildGroupBeans(boolean resetStatus) {
        ArrayList<GroupBean> groupBeans;
        synchronized (LOCK) {
            ArrayList<DeviceInfoTable> cubeDeviceInfos = new ArrayList<>(10);
            ArrayList<DeviceNodeTable> deviceNodeTables = getDeviceNodeTables(resetStatus);
            Map<String, HiLinkDeviceEntity> hiddenCubeEntities = DeviceStatusHelper.getHiddenCubeEntities();
            for (DeviceNodeTable deviceNodeTable : deviceNodeTables) {
                if (deviceNodeTable != null) {
                    if (TextUtils.equals(deviceNodeTable.getProductId(), "108M")) {
                        // All three branches post the refresh. Only a node with a matching hidden
                        // entity is also queued for removal, so a null or empty map removes
                        // nothing.
                        if (hiddenCubeEntities == null || hiddenCubeEntities.isEmpty()) {
                            refreshDeviceWithoutAll(deviceNodeTable);
                        } else {
                            HiLinkDeviceEntity hiLinkDeviceEntity = hiddenCubeEntities.get(deviceNodeTable.getId());
                            if (hiLinkDeviceEntity == null) {
                                refreshDeviceWithoutAll(deviceNodeTable);
                            } else {
                                cubeDeviceInfos.add(DeviceListUtils.convertToDeviceInfoTable(hiLinkDeviceEntity));
                                refreshDeviceWithoutAll(deviceNodeTable);
                            }
                        }
                    }
                }
            }
            List<DeviceNodeTable> buildDeviceNodeList = DeviceListUtils.buildDeviceNodeList(cubeDeviceInfos);
            // Stripping router and CPE ids from the removal list keeps those two nodes in the
            // grouped result even when a converted cube carries one of those ids.
            removeRouterDevices(buildDeviceNodeList);
            Logger.debug(true, TAG, new Object[]{"group bean:delete cube", Integer.valueOf(buildDeviceNodeList != null ? buildDeviceNodeList.size() : 0)});
            deviceNodeTables.removeAll(buildDeviceNodeList);
            Logger.debug(true, TAG, new Object[]{"group bean:after", Integer.valueOf(deviceNodeTables.size())});
            groupBeans = DeviceListUtils.groupDeviceNodes(deviceNodeTables);
        }
        return groupBeans;
    }

    /**
     * Removes through the iterator so the list can shrink while it is traversed without a
     * ConcurrentModificationException. Null entries are left in place.
     */
    private static void removeRouterDevices(List<DeviceNodeTable> list) {
        if (StringUtils3.isListEmpty(list)) {
            return;
        }
        Iterator<DeviceNodeTable> iterator = list.iterator();
        while (iterator.hasNext()) {
            DeviceNodeTable deviceNodeTable = iterator.next();
            if (deviceNodeTable != null) {
                String id = deviceNodeTable.getId();
                if ("local_router".equals(id) || "outdoor_cpe".equals(id)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and always reports code 0. With a null callback it
     * only logs and builds nothing.
     */
    public static void getGroupBeans(final ResultCallback callback, final boolean resetStatus) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"getGroupBeans mCallback is null"});
        } else {
            callback.onResult(0, "getGroupBeans", buildGroupBeans(resetStatus));
        }
    }

    /**
     * The id travels in the bundle under the key "id". A null node posts nothing.
     */
    private static void refreshDeviceWithoutAll(DeviceNodeTable deviceNodeTable) {
        if (deviceNodeTable == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", deviceNodeTable.getId());
        EventBus.post(new EventBus.Event2("refresh_device_without_get_all_devices", bundle));
    }

    /**
     * Merges the stored visible nodes with nodes built from the given rows, then groups them,
     * flattens the groups and saves their sequence. Only after that are the given rows
     * batch-written to the database, and the groups are returned with "OK". The stored list is
     * read before that write, so the new devices reach the grouping only through the argument. A
     * null list answers -1.
     */
    public static void addDeviceNodeTables(final ArrayList<DeviceInfoTable> deviceInfoTables, final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"addDeviceNodeTable callback is null"});
            return;
        }
        if (deviceInfoTables == null) {
            callback.onResult(-1, "Error", "");
            return;
        }
        Logger.printLog(true, TAG, new Object[]{"addDeviceNodeTable"});
        ArrayList<DeviceNodeTable> deviceNodeTables = getDeviceNodeTables(false);
        deviceNodeTables.addAll(DeviceListUtils.buildDeviceNodeList(deviceInfoTables));
        ArrayList<GroupBean> groupDeviceNodes = DeviceListUtils.groupDeviceNodes(deviceNodeTables);
        DeviceListUtils.flattenGroupBeans(groupDeviceNodes);
        SequenceManager.updateGroupSequences(groupDeviceNodes);
        DataBaseApi.batchUpdateDevices(deviceInfoTables);
        callback.onResult(0, "OK", groupDeviceNodes);
    }

    /**
     * Returns an empty list when the database yields null; in that case no reset is done and no
     * infrared node is added. Otherwise, rows are reset in place first, so the nodes built on the
     * next line already carry the reset values.
     */
    private static ArrayList<DeviceNodeTable> getDeviceNodeTables(boolean resetStatus) {
        ArrayList<DeviceNodeTable> deviceNodeList = new ArrayList<>(10);
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo();
        if (deviceInfo == null) {
            return deviceNodeList;
        }
        resetSwitchStatus(resetStatus, deviceInfo);
        List<DeviceNodeTable> buildDeviceNodeList = DeviceListUtils.buildDeviceNodeList(deviceInfo);
        // Keyed by device id; when two rows share an id, the later one wins.
        HashMap deviceInfoMap = new HashMap(10);
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable != null) {
                deviceInfoMap.put(deviceInfoTable.getDeviceId(), deviceInfoTable);
            }
        }
        String internalStorage = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
        if (makeResponseEntity instanceof DeviceInfoResponseEntityModel) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) makeResponseEntity;
        }
        // Falls back to "" when the stored info does not parse or lacks smart device info.
        // markCurrentDeviceOnline requires both ids to be non-empty, so "" never matches.
        String devId = (deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getSmartDevInfo() == null) ? "" : deviceInfoResponseEntityModel.getSmartDevInfo().getDevId();
        for (DeviceNodeTable deviceNodeTable : buildDeviceNodeList) {
            if (deviceNodeTable != null) {
                DeviceInfoTable matchedInfoTable = (DeviceInfoTable) deviceInfoMap.get(deviceNodeTable.getId());
                if (matchedInfoTable != null) {
                    // Copies each node's group name into its row in memory. updateDeviceInfoTables
                    // below compares this value with the stored copy and writes only when they
                    // differ.
                    matchedInfoTable.setLocalRoomName(deviceNodeTable.getGroupName());
                }
                // Room names are synced and online state is set even for hidden nodes; only the
                // visible ones enter the returned list.
                if (!isHideDevice(deviceNodeTable)) {
                    Logger.debug(true, TAG, new Object[]{"getDeviceNodeTables add device (", deviceNodeTable.getProductId(), ") to deviceNodeList"});
                    deviceNodeList.add(deviceNodeTable);
                }
                if (!TextUtils.isEmpty(deviceNodeTable.getId()) && TextUtils.equals("107J", deviceNodeTable.getProductId())) {
                    TimerDataUtil.ensureDeviceExtendData(deviceNodeTable.getId(), 1);
                }
                // Changes the node object only. For visible nodes this is the same object already
                // added to the list, so the change shows in the result.
                markCurrentDeviceOnline(deviceNodeTable, devId);
            }
        }
        updateDeviceInfoTables(deviceInfo);
        if (DataBaseApi.isPhoneHasInfared()) {
            Logger.debug(true, TAG, new Object[]{"getDeviceNodeTables add device(infrared) to deviceNodeList"});
            // Appended after every stored device, so the infrared entry is always last in the
            // list.
            deviceNodeList.add(DeviceListUtils.createInfraredNode());
        }
        Logger.debug(true, TAG, new Object[]{"getDeviceNodeTables devInfoTables.size()=", Integer.valueOf(deviceInfo.size()), " filterList.size()=", Integer.valueOf(buildDeviceNodeList.size()), " deviceNodeList.size()=", Integer.valueOf(deviceNodeList.size())});
        return deviceNodeList;
    }

    /**
     * The rules apply in a fixed order. First, when HMS is logged out and the customization flag
     * hides MAC-id devices, any id containing ':' is hidden. Otherwise the router and CPE ids are
     * always shown. Any other node is hidden if any type, wearable, product or stereo check says
     * so. A null node counts as hidden, and every hidden result is logged with its product id.
     */
    private static boolean isHideDevice(DeviceNodeTable deviceNodeTable) {
        if (deviceNodeTable == null) {
            Logger.printLog(true, TAG, "isHideDevice hide productId is null because deviceNodeTable is null");
            return true;
        }
        String id = deviceNodeTable.getId();
        boolean isHidden = false;
        if (!LoginChecker.isHmsLoggedIn() && CustCommUtil.isMacIdDeviceHidden() && id != null && id.contains(":")) {
            isHidden = true;
        } else if ("local_router".equals(id) || "outdoor_cpe".equals(id)) {
            isHidden = false;
        } else {
            boolean isWearableNeededHide = DeviceVisibilityFilter.isWearableNeededHide(id);
            // The non-short-circuit | runs all six checks even after one has returned true, so
            // each of them is always evaluated.
            boolean isHiddenByType = DeviceVisibilityFilter.isHiddenByType(deviceNodeTable.getProductId(), "virtual") | isWearableNeededHide | DeviceVisibilityFilter.isHiddenByType(deviceNodeTable.getDevType(), "051") | DeviceVisibilityFilter.isHiddenByType(deviceNodeTable.getProductId(), "plugin") | DeviceVisibilityFilter.isDeviceNotShow(deviceNodeTable.getProductId()) | DeviceVisibilityFilter.hasStereoCombinedDevice(id);
            isHidden = isHiddenByType;
        }
        if (isHidden) {
            Object[] logArgs = {"isHideDevice hide productId is ", deviceNodeTable.getProductId()};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.saveLog(TAG, logArgs);
        }
        return isHidden;
    }

    /**
     * Sets the node online with the localized online text only when three things hold: its type is
     * "061" or "001", its id equals the non-empty current device id, and HiLink login is active.
     * Nothing is written to the database. The caller guarantees the node is non-null.
     */
    private static void markCurrentDeviceOnline(DeviceNodeTable deviceNodeTable, String currentDeviceId) {
        if (isSpecialDevType(deviceNodeTable.getDevType())) {
            String id = deviceNodeTable.getId();
            boolean isCurrentDevice = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(currentDeviceId) && TextUtils.equals(id, currentDeviceId);
            if (isCurrentDevice && DataBaseApi.getHilinkLoginState()) {
                Object[] logArgs = {"current device has login, set it online, will not update db storage."};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.saveLog(TAG, logArgs);
                deviceNodeTable.setIsOnline(true);
                deviceNodeTable.setStatus(AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_online));
            }
        }
    }

    /**
     * TextUtils.equals tolerates null, so a null type simply returns false.
     */
    public static boolean isSpecialDevType(String devType) {
        return TextUtils.equals("061", devType) || TextUtils.equals("001", devType);
    }

    /**
     * Repeats the parse used in getDeviceNodeTables. It returns "" when the stored info cannot be
     * parsed into a device info model or has no smart device info.
     */
    public static String getCurrentDeviceId() {
        String internalStorage = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
        if (makeResponseEntity instanceof DeviceInfoResponseEntityModel) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) makeResponseEntity;
        }
        if (deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getSmartDevInfo() == null) {
            return "";
        }
        return deviceInfoResponseEntityModel.getSmartDevInfo().getDevId();
    }

    /**
     * Looks up each row's stored copy by user, home, device id and shared flag. It writes back
     * only when the local room name differs, so unchanged rows cost no update, and rows with no
     * stored copy are skipped.
     */
    private static void updateDeviceInfoTables(ArrayList<DeviceInfoTable> deviceInfoTables) {
        if (deviceInfoTables == null) {
            Logger.printError(true, TAG, new Object[]{"updateDeviceInfoTable devInfoTables is null"});
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable != null) {
                DeviceInfoTable storedInfoTable = DeviceInfoManager.get(deviceInfoTable.getUserId(), deviceInfoTable.getHomeId(), deviceInfoTable.getDeviceId(), deviceInfoTable.getIsShared());
                if (!(storedInfoTable == null || TextUtils.equals(storedInfoTable.getLocalRoomName(), deviceInfoTable.getLocalRoomName()))) {
                    storedInfoTable.setLocalRoomName(deviceInfoTable.getLocalRoomName());
                    DeviceInfoManager.update(storedInfoTable);
                }
            }
        }
    }

    /**
     * Runs only when resetStatus is set, and changes the rows in place. It maps control status 1
     * to 0, fast switch 2 to 0 and fast switch 3 to 1. The 2 check comes first and sets 0, so the
     * 3 check cannot catch it. For example, control 1 with fast 3 becomes control 0 with fast 1,
     * using one database write.
     */
    private static void resetSwitchStatus(boolean resetStatus, ArrayList<DeviceInfoTable> deviceInfoTables) {
        if (resetStatus) {
            for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
                if (!(deviceInfoTable == null || deviceInfoTable == null)) {
                    boolean changed = false;
                    if (deviceInfoTable.getControlStatus() == 1) {
                        deviceInfoTable.setControlStatus(0);
                        changed = true;
                    }
                    if (deviceInfoTable.getFastSwitchStatus() == 2) {
                        deviceInfoTable.setFastSwitchStatus(0);
                        changed = true;
                    }
                    if (deviceInfoTable.getFastSwitchStatus() == 3) {
                        deviceInfoTable.setFastSwitchStatus(1);
                        changed = true;
                    }
                    if (changed) {
                        Long threadId = Long.valueOf(Thread.currentThread().getId());
                        // Masks the device id for logging through a reflectively resolved helper.
                        Object fuzzyDeviceId;
                        try {
                            fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                    .invoke(null, deviceInfoTable.getDeviceId());
                        } catch (Throwable throwable) {
                            // A failure inside the invoked helper arrives wrapped, and getCause
                            // unwraps it. Lookup failures have no cause and are rethrown as they
                            // are.
                            Throwable cause = throwable.getCause();
                            throw sneakyThrow(cause != null ? cause : throwable);
                        }
                        Logger.printLog(true, TAG, "currentThreadId: ", threadId, "deviceId = ", fuzzyDeviceId);
                        DataBaseApi.updateSingleDevice(deviceInfoTable, false);
                    }
                }
            }
        }
    }

    /**
     * Flattens the groups before persisting their sequence, as addDeviceNodeTables does. The
     * callback is optional and, when present, always gets code 0.
     */
    public static void updateGroupList(ArrayList<GroupBean> groupBeans, ResultCallback callback) {
        DeviceListUtils.flattenGroupBeans(groupBeans);
        SequenceManager.updateGroupSequences(groupBeans);
        if (callback != null) {
            callback.onResult(0, "updateGroupList Success", null);
        }
    }

    public static void getDeviceCount(final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"getDeviceCount mCallback is null"});
            return;
        }
        int deviceCount = DeviceUtils2.getDeviceCount();
        // The count is appended to the message as well; for example, 5 devices give
        // "getDeviceCount5".
        callback.onResult(0, "getDeviceCount" + String.valueOf(deviceCount), Integer.valueOf(deviceCount));
    }

    public static void getOfflineDeviceCount(final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"getDeviceStatisticsData mCallback is null"});
        } else {
            callback.onResult(0, "getOfflineDeviceCount", DeviceUtils2.getDeviceNumberStatistics());
        }
    }

    /**
     * Routes local router or card ids and outdoor CPE ids to their own managers. Other ids load
     * the stored row and parse its JSON into an entity, with the room name filled in. A missing
     * row, empty JSON or a failed parse answers -1. An entity with a third-party id is refreshed
     * asynchronously before the callback runs; any other entity returns at once.
     */
    public static void getSingleDeviceEntity(final String deviceId, final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"getSingleHilinkDeviceEntityById mCallback is null"});
        } else if (DeviceInfoUtils.isLocalRouterOrCard(deviceId)) {
            HomeMbbDeviceControlManager.setHomeMbbHiLinkEntityInfo(deviceId, callback);
        } else if (DeviceInfoUtils.isOutdoorCpe(deviceId)) {
            OutdoorCpeControlManager.getOutdoorCpeInfo(callback);
        } else {
            DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(deviceId);
            if (singleDevice == null) {
                // Masks the device id for logging through a reflectively resolved helper.
                Object fuzzyDeviceId;
                try {
                    fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                            .invoke(null, deviceId);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw sneakyThrow(cause != null ? cause : throwable);
                }
                Logger.printError(false, TAG, new Object[]{"getSingleHilinkDeviceEntityById mDeviceInfoTable is null ", fuzzyDeviceId});
                callback.onResult(-1, "mDeviceInfoTable is null", "");
                return;
            }
            String deviceInfo = singleDevice.getDeviceInfo();
            final HiLinkDeviceEntity hiLinkDeviceEntity;
            if (!TextUtils.isEmpty(deviceInfo)) {
                hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntity != null) {
                    hiLinkDeviceEntity.setRoomName(DeviceListUtils.getRoomNameOrDefault(singleDevice));
                } else {
                    // A failed parse answers "" as the result, while empty JSON reaches the branch
                    // below and answers null.
                    callback.onResult(-1, "hilinkDeviceEntity is null", "");
                    return;
                }
            } else {
                hiLinkDeviceEntity = null;
            }
            if (hiLinkDeviceEntity == null) {
                callback.onResult(-1, "hilinkDeviceEntity is null", null);
            } else if (!TextUtils.isEmpty(hiLinkDeviceEntity.getThirdPartyId())) {
                // The start time is captured for the callback, which logs how long the property
                // query took.
                final long currentTimeMillis = System.currentTimeMillis();
                DeviceFacade.getInstance().getDeviceProperty(true, hiLinkDeviceEntity.getFrom(), hiLinkDeviceEntity.getDeviceId(), new ResultCallback3() {
                    @Override
                    public void onResult(int errorCode, String message, @Nullable Object result) {
                        long cost = System.currentTimeMillis() - currentTimeMillis;
                        Logger.printLog(true, DeviceGroupManager2.TAG, " queryThirdDeviceInfo() errCode = ", Integer.valueOf(errorCode), ",cost = ", Long.valueOf(cost));
                        // These three codes post a third-party auth expiry event carrying the
                        // third-party id. The stored entity is then returned with the same error
                        // code, and local device state is not updated.
                        if (errorCode == 10002 || errorCode == 10004 || errorCode == 10007) {
                            EventBus.post(new EventBus.Event2("third_auth_expiry", hiLinkDeviceEntity.getThirdPartyId()));
                            callback.onResult(errorCode, "getSingleHilinkDeviceEntityById", hiLinkDeviceEntity);
                            return;
                        }
                        if (result instanceof HiLinkDeviceEntity) {
                            HiLinkDeviceEntity queriedEntity = (HiLinkDeviceEntity) result;
                            Logger.printLog(true, DeviceGroupManager2.TAG, "status old:", hiLinkDeviceEntity.getStatus(), ",new:", queriedEntity.getStatus());
                            // Services are always replaced by the queried ones. Status is replaced
                            // only when the new one is non-empty, so an empty status keeps the
                            // stored value.
                            hiLinkDeviceEntity.setServices(queriedEntity.getServices());
                            if (!TextUtils.isEmpty(queriedEntity.getStatus())) {
                                hiLinkDeviceEntity.setStatus(queriedEntity.getStatus());
                            }
                        }
                        // When the result is not an entity, including other error codes, the
                        // stored entity is still returned with code 0.
                        DeviceListUtils.updateLocalDeviceState(hiLinkDeviceEntity);
                        callback.onResult(0, "getSingleHilinkDeviceEntityById", hiLinkDeviceEntity);
                    }
                });
            } else {
                DeviceListUtils.updateLocalDeviceState(hiLinkDeviceEntity);
                callback.onResult(0, "getSingleHilinkDeviceEntityById", hiLinkDeviceEntity);
            }
        }
    }

    /**
     * Validates the id and the stored row, then wraps the callback in a DeviceDeleteHandler. MOC
     * and local card devices skip the cloud: the handler is invoked directly with success. Other
     * devices need communication channel 0 or 1; any other channel answers -3.
     */
    public static void deleteDevice(final String deviceId, final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"deleteDevice mCallback is null"});
        } else if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, new Object[]{"deleteDevice deviceId is empty"});
            callback.onResult(-1, "Error", "deleteDevice");
        } else {
            DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(deviceId);
            if (singleDevice == null) {
                Logger.printLog(true, TAG, new Object[]{"deleteDevice deviceInfoTable is null"});
                callback.onResult(-1, "Devices not exists ", "deleteDevice");
                return;
            }
            DeviceDeleteHandler deviceDeleteHandler = new DeviceDeleteHandler(singleDevice.getHomeId(), singleDevice.getUserId(), deviceId, callback);
            if (DataBaseApi.isMocDevice(deviceId) || DeviceInfoUtils.isLocalCardId(deviceId)) {
                Object[] logArgs = {"deleteDevice isMocDevice or isLocalCardDevice"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.saveLog(TAG, logArgs);
                deviceDeleteHandler.onResult(0, "", "");
                return;
            }
            int commChannel = CloudManager.getInstance().getCommChannel();
            if (commChannel == 0 || commChannel == 1) {
                // The MBB logout runs before the proxy check, so it still happens when the proxy
                // is missing and -1 is reported.
                DeviceStatusHelper.logoutMbb(deviceId);
                AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
                if (aiLifeProxy == null) {
                    callback.onResult(-1, "AiLifeProxyError", "deleteDevice");
                } else {
                    aiLifeProxy.deleteDevice(singleDevice.getHomeId(), deviceId, deviceDeleteHandler);
                }
            } else {
                callback.onResult(-3, DeviceListUtils.getErrorMessage(-3), "deleteDevice");
            }
        }
    }

    /**
     * Converts the room name to its display form first. If any listed id is a MOC device, the scan
     * stops at it, the whole list is renamed locally and 0 is returned. Otherwise an existing room
     * receives the devices directly. For a missing room, the first owned room with no devices is
     * deleted, a recommended room is created, and then the devices are added. When there is no
     * such room, creation happens without a delete.
     */
    public static void modifyDeviceLocation(final List<String> deviceIdList, final String roomName, final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"modifyDeviceLocation mCallback is null"});
            return;
        }
        final String displayRoomName = RoomUtils.getDisplayRoomName(roomName);
        boolean hasMocDevice = false;
        if (deviceIdList != null) {
            Iterator<String> iterator = deviceIdList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (DataBaseApi.isMocDevice(iterator.next())) {
                        hasMocDevice = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        } else {
            Logger.printError(true, TAG, new Object[]{"isMocDevice deviceIdList is null"});
        }
        if (hasMocDevice) {
            DataBaseApi.batchUpdateMocDeviceRoomName(deviceIdList, displayRoomName);
            callback.onResult(0, "OK", "");
            return;
        }
        RoomInfoTable roomInfoByName = DataBaseApi.getRoomInfoByName(displayRoomName);
        if (roomInfoByName == null) {
            if (callback == null) {
                Logger.printError(true, TAG, new Object[]{"modifyDeviceLocationIfNeedDeleteRoom callback is null"});
            } else if (deviceIdList == null || deviceIdList.isEmpty() || StringUtils3.isEmpty(roomName)) {
                callback.onResult(-1, "Error", "");
            } else {
                List<RoomCloudEntity> ownedRoomsWithoutDevices = RoomUtils.getOwnedRoomsWithoutDevices();
                RoomCloudEntity roomCloudEntity = CommonUtils3.first(ownedRoomsWithoutDevices);
                if (ownedRoomsWithoutDevices.isEmpty() || roomCloudEntity == null) {
                    RoomInfoEntity recommendRoomInfo = RoomUtils.getRecommendRoomInfo(roomName);
                    String currentHomeId = DataBaseApi.getCurrentHomeId();
                    CloudManager.getInstance().createRoom(currentHomeId, recommendRoomInfo, new ResultCallback3() {
                        @Override
                        public void onResult(int errorCode, String message, @Nullable Object result) {
                            Logger.printError(true, DeviceGroupManager2.TAG, "modifyDeviceLocation2 errCode:", Integer.valueOf(errorCode));
                            if (errorCode == 0) {
                                // The new room is looked up again by display name. If the lookup
                                // finds no row, addDevicesToExistingRoom answers -1.
                                DeviceGroupManager2.addDevicesToExistingRoom(DataBaseApi.getRoomInfoByName(RoomUtils.getDisplayRoomName(roomName)), deviceIdList, callback);
                            } else {
                                callback.onResult(errorCode, message, result);
                            }
                        }
                    }, 3);
                    return;
                }
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                Logger.printError(true, TAG, "modifyDeviceLocationIfNeedDeleteRoom1 roomCloudEntity");
                // The numeric room id becomes a string through concatenation with "".
                CloudManager.getInstance().deleteRoom(currentHomeId, roomCloudEntity.getId() + "", new ResultCallback3() {
                    @Override
                    public void onResult(int errorCode, String message, @Nullable Object result) {
                        Logger.printError(true, DeviceGroupManager2.TAG, "modifyDeviceLocationIfNeedDeleteRoom1 errCode:", Integer.valueOf(errorCode));
                        // The delete result is only logged; room creation runs whatever errorCode
                        // was returned.
                        RoomInfoEntity recommendRoomInfo = RoomUtils.getRecommendRoomInfo(roomName);
                        String homeId = DataBaseApi.getCurrentHomeId();
                        CloudManager.getInstance().createRoom(homeId, recommendRoomInfo, new ResultCallback3() {
                            @Override
                            public void onResult(int errorCode, String message, @Nullable Object result) {
                                Logger.printError(true, DeviceGroupManager2.TAG, "modifyDeviceLocation2 errCode:", Integer.valueOf(errorCode));
                                if (errorCode == 0) {
                                    DeviceGroupManager2.addDevicesToExistingRoom(DataBaseApi.getRoomInfoByName(RoomUtils.getDisplayRoomName(roomName)), deviceIdList, callback);
                                } else {
                                    callback.onResult(errorCode, message, result);
                                }
                            }
                        }, 3);
                    }
                });
            }
        } else {
            addDevicesToExistingRoom(roomInfoByName, deviceIdList, callback);
        }
    }

    /**
     * Builds the cloud request from stored rows; ids without a row are skipped silently. If every
     * id is skipped, an empty device list is still sent. The request uses the room's own home id
     * and the room id as a string, and the cloud answer is forwarded unchanged.
     */
    static void addDevicesToExistingRoom(RoomInfoTable roomInfoTable, List<String> deviceIdList, final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, new Object[]{"modifyDeviceLocationIfExistRoom callback is null"});
        } else if (roomInfoTable == null) {
            Logger.printLog(true, TAG, new Object[]{"roomInfoTable == null"});
            callback.onResult(-1, "Error", "");
        } else if (deviceIdList == null || deviceIdList.isEmpty()) {
            Logger.printLog(true, TAG, new Object[]{"deviceIdList isEmpty"});
            callback.onResult(-1, "Error", "");
        } else {
            AddDeviceCloudEntity addDeviceCloudEntity = new AddDeviceCloudEntity();
            List<AddDeviceEntity> addDeviceEntities = new ArrayList<>(10);
            for (String deviceId : deviceIdList) {
                AddDeviceEntity addDeviceEntity = new AddDeviceEntity();
                DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(deviceId);
                if (singleDevice != null) {
                    addDeviceEntity.setDeviceId(singleDevice.getDeviceId());
                    addDeviceEntity.setName(singleDevice.getDeviceName());
                    addDeviceEntities.add(addDeviceEntity);
                }
            }
            addDeviceCloudEntity.setDevices(addDeviceEntities);
            CloudManager.getInstance().addDeviceToRoom(roomInfoTable.getHomeId(), roomInfoTable.getRoomId() + "", addDeviceCloudEntity, new ResultCallback3() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object result) {
                    Logger.printLog(true, DeviceGroupManager2.TAG, "addDeviceToRoom errCode:", Integer.valueOf(errorCode));
                    callback.onResult(errorCode, message, result);
                }
            });
        }
    }

    /**
     * Reads and sorts scenes on the background executor, then the result callback forwards them
     * with code 0. A null database result gives an empty list. The sort runs after the one-key
     * sequence update.
     */
    public static void getSceneInfos(final ResultCallback callback) {
        BackgroundExecutor.submitCallable(new Callable<Object>() {
            @Override
            public Object call() {
                ArrayList<RuleInfoTable> allSceneInfos = DataBaseApi.getAllSceneInfos();
                if (allSceneInfos == null) {
                    return CommonUtils3.newEmptyArrayList();
                }
                SequenceManager.updateOneKeySceneSeq(allSceneInfos);
                Collections.sort(allSceneInfos, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        RuleInfoTable ruleInfoTable = (RuleInfoTable) first;
                        RuleInfoTable ruleInfoTable2 = (RuleInfoTable) second;
                        if (ruleInfoTable == null || ruleInfoTable2 == null) {
                            return 0;
                        }
                        // Sorts by descending sn: for example, sn 1, 5 and 3 come out as 5, 3, 1.
                        // A null entry compares equal to anything.
                        return ruleInfoTable2.getSn() - ruleInfoTable.getSn();
                    }
                });
                return DeviceListUtils.convertRuleInfoEntities(allSceneInfos);
            }
        }, new ResultCallback10() {
            @Override
            public void onResult(Object sceneInfos) {
                callback.onResult(0, "OK", sceneInfos);
            }
        });
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" and satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
