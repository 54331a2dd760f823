/*
 * Keeps the local database of homes, rooms, members, rules and devices in step with cloud queries
 * and pushed bus events, doing most of the work on one background handler thread. getInstance
 * builds the singleton, starts the DataManagerThread handler and registers EventCallback for a
 * fixed list of actions. Events and cloud callbacks schedule numbered messages on MessageHandler,
 * whose cloud queries answer through callbacks that post change events back onto EventBus. For
 * example, mqttlogin_change leads to getAllHome, then HomeInfoCallback picks the current home and
 * queues MSG_GET_ALL_HOMEINFO, and a successful device reply queues the owner-member sync. When a
 * user owns several homes, a per-user map of device counts lets compareOwnerHomes delete empty
 * homes and switch to the fullest one. Shared state is guarded by LOCK, and mHandler must exist
 * before any callback or event arrives, so getInstance has to be called first.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EventBus.Event2;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomMqttEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose fields are nearly all static, so callbacks and nested classes reach the handler,
 * callbacks and owner map without holding an instance.
 */
public class DataManager {
    /**
     * Message codes dispatched by MessageHandler.handleMessage. Senders usually call
     * removeMessages with the same code before sending, so each code has at most one pending
     * message and a new request replaces or postpones an older one.
     */
    private static final int MSG_REQUEST_HOMES = 0;
    private static final int MSG_GET_ALL_HOMEINFO = 1;
    private static final int MSG_REQUEST_DEVICES = 2;
    private static final int MSG_CREATE_DEFAULT_HOME = 3;
    private static final int MSG_UPDATE_HOME_TITLE = 4;
    private static final int MSG_UPDATE_NEXT_HOME_TITLE = 5;
    private static final int MSG_GET_HOME_RULES = 7;
    private static final int MSG_GET_OWNER_DEVICE_INFO = 11;
    private static final int MSG_COMPARE_OWNER_HOMES = 12;
    private static final int MSG_UPDATE_OWNER_MEMBER = 13;
    private static final int MSG_REFRESH_HOMES_AND_DEVICES = 14;
    private static final int CODE_SUCCESS = 0;
    /**
     * Cloud result code that the callbacks read as "the home no longer exists"; most of them
     * answer it by scheduling a fresh home list request 2 seconds later.
     */
    private static final int CODE_HOME_NOT_EXIST = 201803;
    static final String TAG = DataManager.class.getSimpleName();
    /**
     * 全局锁
     */
    static final Object LOCK = new Object();
    /**
     * Written only inside getInstance while LOCK is held; volatile makes the published reference
     * visible to other threads.
     */
    private static volatile DataManager sInstance;
    /**
     * Set only by the constructor and only when non-null, so a later getInstance call with another
     * service does not replace it once the instance exists.
     */
    private static RemoteService3 mRemoteService;
    /**
     * Once set, the delayed deep-link event is not scheduled again for the rest of the process,
     * however many device refreshes succeed.
     */
    private static boolean mDeepLinkShown = false;
    /**
     * Makes refresh_local_data fire at most once per process, on the first successful device reply
     * when interconnect or local data is supported.
     */
    private static boolean mInterconnectRefreshed = false;
    /**
     * Created once in getInstance on its own HandlerThread; all MSG_* work and the Runnables that
     * EventCallback posts run on that one thread in order, so they never overlap one another.
     */
    static Handler mHandler = null;
    /**
     * key: userId; value: key:homeId, value:deviceCount
     */
    private static HashMap<String, HashMap<String, Integer>> mOwnerHomeMap = new HashMap<>(0);
    private static EventBus.EventListener mEventCallback = new EventCallback();
    private static ResultCallback mGetAllHomeCallback = new HomeInfoCallback();
    private static ResultCallback mCreateHomeCallback = new CreateHomeCallback();
    /**
     * Receives each updateHome result during the owner home rename pass. Success posts
     * homes_changed only when the returned entity has a home id; home-not-exist schedules a home
     * refresh and tells listeners that the owner home operation failed.
     */
    private static ResultCallback20 mUpdateHomeCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mUpdateHomeCallback enter --------- errCode : ", errCode);

            if (errCode == CODE_SUCCESS && object instanceof HomeInfoEntity) {
                HomeInfoEntity homeInfoEntity = (HomeInfoEntity) object;
                if (!TextUtils.isEmpty(homeInfoEntity.getHomeId())) {
                    EventBus.post(new Event2("homes_changed"));
                }
            } else if (errCode == CODE_HOME_NOT_EXIST) {
                // Removing before sending keeps a single pending home request; each further
                // failure within the window pushes that request 2 seconds past the latest one.
                mHandler.removeMessages(MSG_REQUEST_HOMES);
                mHandler.sendEmptyMessageDelayed(MSG_REQUEST_HOMES, 2000L);
                EventBus.post(new Event2("create_home_fail_to_owner"));
            }
        }
    };
    /**
     * Result of getAllRoom. Code 202005 still posts rooms_changed as success does, so listeners
     * reload rooms from the database even on that error; other unknown codes are only logged.
     */
    private static ResultCallback20 mRoomInfoCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mRoomInfoCallback enter --------- errCode : ", errCode);
            if (errCode == CODE_SUCCESS) {
                Logger3.info(TAG, " getAllRoom suc");
                EventBus.post(new Event2("rooms_changed"));
            } else if (errCode == 202005) {
                Logger3.error(TAG, errCode, " getAllRoom fail");
                EventBus.post(new Event2("rooms_changed"));
            } else if (errCode == CODE_HOME_NOT_EXIST) {
                Logger3.error(TAG, errCode, " getAllHome fail");
                mHandler.removeMessages(MSG_REQUEST_HOMES);
                mHandler.sendEmptyMessageDelayed(MSG_REQUEST_HOMES, 2000L);
            } else {
                Logger3.error(TAG, errCode, " getAllRoom other");
            }
        }
    };
    /**
     * Result of member queries: success posts members_changed, home-not-exist schedules a home
     * refresh, anything else is logged only.
     */
    private static ResultCallback20 mMemberInfoCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String description, Object cloudResult) {
            Logger.printLog(true, TAG, "memberInfoCallback enter --------- errCode : ", errCode);

            if (errCode == CODE_SUCCESS) {
                EventBus.post(new Event2("members_changed"));
            } else if (errCode == CODE_HOME_NOT_EXIST) {
                mHandler.removeMessages(MSG_REQUEST_HOMES);
                mHandler.sendEmptyMessageDelayed(MSG_REQUEST_HOMES, 2000L);
            } else {
                Logger.printLog(true, TAG, "memberInfoCallback other : ", errCode);
            }
        }
    };
    /**
     * Result of getHomeRules, with the same three-way split as the member callback but posting
     * rules_changed on success.
     */
    private static ResultCallback20 mRuleInfoCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mRuleInfoCallback enter --------- errCode : ", errCode);

            if (errCode == CODE_SUCCESS) {
                Logger.printLog(true, TAG, " get home rules mRuleInfoCallback errCode == Constants.COMM_SUCCESS");
                EventBus.post(new Event2("rules_changed"));
            } else if (errCode == CODE_HOME_NOT_EXIST) {
                Logger.printLog(true, TAG, " get home rules mRuleInfoCallback errCode == Constants.HOME_NOT_EXIST");
                mHandler.removeMessages(MSG_REQUEST_HOMES);
                mHandler.sendEmptyMessageDelayed(MSG_REQUEST_HOMES, 2000L);
            } else {
                Logger.printLog(true, TAG, " get home rules mRuleInfoCallback else , errCode = ", errCode);
            }
        }
    };
    /**
     * One instance shared by the device list and shared device queries, so a single refresh can
     * run its success side effects twice.
     */
    private static ResultCallback mDeviceInfoCallback = new DeviceInfoCallback();
    /**
     * Credit and task callbacks only announce success; failures are not reported to listeners.
     */
    private static ResultCallback20 mCreditSumCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mCreditSumCallback enter --------- errCode : ", errCode);
            if (errCode == CODE_SUCCESS) {
                EventBus.post(new Event2("credit_sum_changed"));
            }
        }
    };
    private static ResultCallback20 mTaskCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mTaskCallback enter --------- errCode : ", errCode);
            if (errCode == CODE_SUCCESS) {
                EventBus.post(new Event2("credit_task_changed"));
            }
        }
    };

    /**
     * A null service leaves any earlier value in place.
     */
    private DataManager(RemoteService3 remoteService) {
        if (remoteService != null) {
            mRemoteService = remoteService;
        }
    }

    /**
     * 获取DataManager实例
     *
     * @param remoteService remoteService对象
     * @return DataManager
     */
    public static DataManager getInstance(RemoteService3 remoteService) {
        // Creation, handler setup and bus registration all happen inside one LOCK block and only
        // while sInstance is null, so repeated calls neither start a second thread nor register
        // the listener twice.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new DataManager(remoteService);

                // mHandler is static and may outlive the instance, so an existing handler is kept
                // rather than starting another thread.
                if (mHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("DataManagerThread");
                    handlerThread.start();
                    // The handler is given the new instance; handleMessage gets it back as its
                    // first argument and drops any message for which it is null.
                    mHandler = new MessageHandler(sInstance, handlerThread.getLooper());
                }
                // Only these actions reach EventCallback; its switch handles them all except
                // scantype_changed, which falls to the default branch.
                EventBus.register(mEventCallback, 0,
                        "scantype_changed", "device_Data_Changed",
                        "device_Status", "device_Deleted",
                        "mqttlogin_change", "get_devices_from_cloud",
                        "roomAdded", "roomNameUpdated",
                        "roomDeleted", "deviceMoved",
                        "deviceNameUpdated", "addHomeMember",
                        "deleteHomeMember", "addHomeDevice",
                        "deleteHomeDevice", "inviteEvent");
            }
            return sInstance;
        }
    }

    /**
     * 合并设备信息到数据库中的设备实体
     *
     * @param hiLinkDeviceEntity 设备信息实体
     * @param dbHiLinkDevice     数据库中原始设备信息实体
     * @return hwaccount服务数据是否包含activeState
     */
    static boolean mergeDeviceEntity(HiLinkDeviceEntity hiLinkDeviceEntity, HiLinkDeviceEntity dbHiLinkDevice) {
        // Copies fresh fields from the event entity into the stored entity in place: name only
        // when non-empty, room only when its id is positive, services merged by service id.
        // Returns true when any incoming hwaccount service carries activeState in its raw data;
        // for example, data {"activeState":1} under serviceId hwaccount returns true, and the
        // caller then posts device_authorize_change. Null input on either side returns false and
        // changes nothing.
        boolean isUpdateFullSceneService = false;
        if (hiLinkDeviceEntity == null || dbHiLinkDevice == null) {
            return isUpdateFullSceneService;
        }
        if (!TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceName())) {
            dbHiLinkDevice.setDeviceName(hiLinkDeviceEntity.getDeviceName());
        }
        // A null or non-positive room id leaves both room id and room name untouched, even if a
        // room name is supplied.
        if (hiLinkDeviceEntity.getRoomId() != null && hiLinkDeviceEntity.getRoomId() > 0) {
            dbHiLinkDevice.setRoomId(hiLinkDeviceEntity.getRoomId());
            if (!TextUtils.isEmpty(hiLinkDeviceEntity.getRoomName())) {
                dbHiLinkDevice.setRoomName(hiLinkDeviceEntity.getRoomName());
            }
        }
        List<ServiceEntity> serviceEntityList = null;
        if (null != hiLinkDeviceEntity.getServices()) {
            // Works on a copy so that the loop and merge do not iterate the event entity's own
            // list.
            serviceEntityList = new ArrayList<>(hiLinkDeviceEntity.getServices());
        }
        if (serviceEntityList != null && !serviceEntityList.isEmpty()) {
            for (ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                    String serviceData = serviceEntity.getData();
                    // A plain substring test on the raw string, not a JSON key lookup, so the word
                    // appearing anywhere in the data counts.
                    if (!TextUtils.isEmpty(serviceData) && serviceData.contains("activeState")) {
                        isUpdateFullSceneService = true;
                    }
                }
            }
            List<ServiceEntity> oldServiceEntities = dbHiLinkDevice.getServices();
            // With no stored services the incoming list is adopted as it stands, including any
            // null or empty entries; otherwise the entries are merged by id.
            if (oldServiceEntities == null) {
                dbHiLinkDevice.setServices(serviceEntityList);
            } else {
                List<ServiceEntity> mergedServiceEntities = mergeServiceList(oldServiceEntities, serviceEntityList);
                if (mergedServiceEntities != null) {
                    dbHiLinkDevice.setServices(mergedServiceEntities);
                }
            }
        }
        return isUpdateFullSceneService;
    }

    /**
     * Builds a new list that starts with the stored entries, merges each incoming entry that has
     * both id and data into every stored entry with the same id, and appends incoming entries that
     * matched none. For example, stored a={"x":1,"y":2} plus incoming a={"y":3}, b={"z":1} yields
     * a={"x":1,"y":3} followed by b.
     */
    private static List<ServiceEntity> mergeServiceList(List<ServiceEntity> oldServiceEntities,
                                                        List<ServiceEntity> newServiceEntities) {
        if (oldServiceEntities == null || newServiceEntities == null) {
            return CommonUtils3.newEmptyArrayList();
        }

        // The copy is shallow, so the stored ServiceEntity objects themselves are updated by
        // setData and setTimeStamp below.
        List<ServiceEntity> mergedServiceEntities = new ArrayList<>(oldServiceEntities);
        List<ServiceEntity> interestedServiceEntities = new ArrayList<>(newServiceEntities);
        List<ServiceEntity> missingServiceEntities = new ArrayList<>(interestedServiceEntities.size());

        for (ServiceEntity tempEntity : interestedServiceEntities) {
            if (tempEntity == null) {
                continue;
            }

            String tempServiceData = tempEntity.getData();
            String tempServiceId = tempEntity.getServiceId();
            if (TextUtils.isEmpty(tempServiceData) || TextUtils.isEmpty(tempServiceId)) {
                continue;
            }

            // The inner loop does not break, so if the stored list holds the same id twice, both
            // entries receive the merge.
            boolean hasVisited = false;
            for (ServiceEntity mergedServiceEntity : mergedServiceEntities) {
                if (mergedServiceEntity == null || !TextUtils.equals(mergedServiceEntity.getServiceId(), tempServiceId)) {
                    continue;
                }

                // 合并新旧服务属性
                String mergedData = mergeJsonData(mergedServiceEntity.getData(), tempServiceData);
                // Stored data that is empty cannot be merged (mergeJsonData returns null), so the
                // incoming data replaces it whole.
                if (TextUtils.isEmpty(mergedServiceEntity.getData())) {
                    mergedServiceEntity.setData(tempServiceData);
                } else if (!TextUtils.isEmpty(mergedData)) {
                    mergedServiceEntity.setData(mergedData);
                } else {
                    // Reached when either string fails to parse as a JSON object; the stored data
                    // is then kept unchanged.
                    Logger.printError(true, TAG, "sourceData and serviceData is empty");
                }

                // 若sourceData服务信息包含时间戳，覆盖更新时间戳信息，否则忽略
                String timeStamps = tempEntity.getTimeStamp();
                // The incoming timestamp replaces the stored one only when present; an empty
                // incoming timestamp keeps the old value.
                if (!TextUtils.isEmpty(timeStamps)) {
                    mergedServiceEntity.setTimeStamp(timeStamps);
                }

                hasVisited = true;
            }

            // Unmatched entries are appended only after every incoming entry is processed, so they
            // are never merged with a later incoming entry of the same id; two unmatched entries
            // sharing an id are both appended.
            if (!hasVisited) {
                missingServiceEntities.add(tempEntity);
            }
        }

        if (!missingServiceEntities.isEmpty()) {
            mergedServiceEntities.addAll(missingServiceEntities);
        }
        return mergedServiceEntities;
    }

    /**
     * Shallow merge of two JSON object strings, with keys from destData overriding those in
     * srcData; nested values are replaced whole, so {"a":1,"b":{"c":1}} merged with {"b":{"d":2}}
     * gives {"a":1,"b":{"d":2}}. Returns null when either string is empty or either fails to
     * parse.
     */
    private static String mergeJsonData(String srcData, String destData) {
        if (TextUtils.isEmpty(srcData) || TextUtils.isEmpty(destData)) {
            return null;
        }

        String mergedData = null;
        try {
            JSONObject destDataJson = new JSONObject(destData);
            JSONObject srcDataJson = new JSONObject(srcData);
            Iterator<String> iterator = destDataJson.keys();
            while (iterator.hasNext()) {
                String nextKey = iterator.next();
                // put overwrites an existing key in srcDataJson, which is how the newer value
                // wins.
                srcDataJson.put(nextKey, destDataJson.get(nextKey));
            }
            mergedData = srcDataJson.toString();
        } catch (JSONException e) {
            Logger.printError(true, TAG, "JSON parse error");
        }

        return mergedData;
    }

    /**
     * Returns the live inner map for the user, creating an empty one on first use, or null for an
     * empty user id. Callers change the returned map directly and do so while holding LOCK.
     */
    private static HashMap<String, Integer> getOrCreateOwnerHomeMap(String curUserId) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(curUserId)) {
                Logger.printLog(true, TAG, " getOwnerHomeMap() TextUtils.isEmpty(userId)");
                return null;
            }

            if (!mOwnerHomeMap.containsKey(curUserId)) {
                HashMap<String, Integer> emptyHashMap = new HashMap<>(0);
                mOwnerHomeMap.put(curUserId, emptyHashMap);
            }
            return mOwnerHomeMap.get(curUserId);
        }
    }

    /**
     * Makes the home with most devices the user's owner home: records it as the true owner home,
     * writes its row into home_info, deletes the current home's row, resets the current home and
     * posts refresh events. Does nothing when the two ids match or when the target home is not
     * found in the user's owner home table.
     */
    private static void resetHomeId(String userId, String curHomeId, String maxDeviceHomeId) {
        Logger.printLog(true, TAG, "DataManager005 resetHomeId");

        if (TextUtils.equals(curHomeId, maxDeviceHomeId)) {
            return;
        }

        // The owner home table name is the user id followed by this suffix, the same name
        // HomeInfoCallback reads when seeding the owner map.
        ArrayList<HomeInfoTable> ownerHomeInfoList = DataBaseApi.getHomeInfo(userId + "owner_home_info");
        if (ownerHomeInfoList == null) {
            Logger.printLog(true, TAG, "DataManager005 ownerHomeInfoList is null");
            return;
        }

        HomeInfoTable bigHomeInfoTable = null;
        for (HomeInfoTable homeInfoTable : ownerHomeInfoList) {
            if (homeInfoTable == null) {
                continue;
            }

            // There is no break, so if the id appears more than once the last matching row is
            // used.
            if (TextUtils.equals(homeInfoTable.getHomeId(), maxDeviceHomeId)) {
                bigHomeInfoTable = homeInfoTable;
            }
        }

        // An empty user id is caught here, after the lookup above has already run with the suffix
        // alone as the table name.
        if (TextUtils.isEmpty(userId) || bigHomeInfoTable == null) {
            Logger.printLog(true, TAG, "resetHomeId TextUtils.isEmpty(userId) or bigHomeInfoTable is null");
            return;
        }

        // 重置owner家庭id
        MineDataBaseApi.setTrueOwnerHomeId(userId, maxDeviceHomeId);
        // 重置 home_info 表数据
        HomeDataBaseApi.updateHomeInfo(bigHomeInfoTable);
        HomeDataBaseApi.deleteHomeInfo(userId, curHomeId);
        // resetCurHomeToOwnerHome runs before the posts so that listeners act after the current home has
        // been reset. The last post, mqttlogin_change, is also an event this class listens for, so
        // it leads to another getAllHomes.
        HomeUtils.resetCurHomeToOwnerHome();
        // 刷新home
        EventBus.post(new Event2("homes_changed"));
        // 刷新room
        EventBus.post(new Event2("rooms_changed"));
        // 刷新rule
        EventBus.post(new Event2("rules_changed"));
        // 刷新device
        EventBus.post(new Event2("devices_changed"));
        // 刷新mqtt
        EventBus.post(new Event2("mqttlogin_change"));
    }

    /**
     * 是否为设备数据变化事件
     *
     * @param mData 源数据
     * @return true/false
     */
    private static boolean isLocalControlAction(Event2 mData) {
        // Returns true only for a non-null event whose action is device_Data_Changed;
        // EventCallback uses this to keep handling that action while the network type reports
        // none.
        if (mData == null) {
            return false;
        }

        String action = mData.mAction;
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        Logger.printLog(true, TAG, "isLocalControlAction action");

        return "device_Data_Changed".equals(action);
    }

    /**
     * For each owned home still counted as -1, starts a background cloud fetch of its devices;
     * every successful, non-null reply stores the count of visible devices and reschedules the
     * comparison 1 second later, so it runs once, 1 second after the last reply. When no home
     * needs fetching, the comparison is scheduled directly. A failed fetch leaves the home at -1
     * and schedules nothing.
     */
    private static void getOwnerDeviceInfoByCloud(final DataManager dataManager) {
        Logger.printLog(true, TAG, " getOwnerDeviceInfoByCloud()");
        synchronized (LOCK) {
            final HashMap<String, Integer> ownerHomeMap = getOrCreateOwnerHomeMap(DataBaseApi.getInternalStorage("last_id"));
            if (ownerHomeMap == null) {
                Logger.printLog(true, TAG, " getOwnerDeviceInfoByCloud() ownerHomeMap is null");
                return;
            }

            Set<Map.Entry<String, Integer>> ownerEntrySet = ownerHomeMap.entrySet();
            // With zero or one owned home there is nothing to compare, so no fetch or comparison
            // starts.
            if (ownerEntrySet.size() <= 1) {
                Logger.printLog(true, TAG, " getOwnerDeviceInfoByCloud() ownerEntrySet.size() <=1");
                return;
            }

            boolean isRequesting = false;
            for (Map.Entry<String, Integer> entry : ownerEntrySet) {
                if (entry == null) {
                    continue;
                }

                int deviceCount = CommonExtendUtil.getIntValue(entry.getValue());
                final String tempHomeId = entry.getKey();
                // Only -1 triggers a fetch; homes that already have a count, including 0, are
                // reused as they stand.
                if (deviceCount < 0) {
                    // 设备数为-1的家庭需要从云端获取设备
                    BackgroundExecutor.execute(new HomeDevicesFromCloudTask(CommControl.getInstance(), tempHomeId, new ResultCallback20() {
                        @Override
                        public void onResult(int errCode, String errMsg, @Nullable Object object) {
                            Logger.printLog(true, TAG, "errCode = ", errCode, " tempHomeid = ",
                                    fuzzyData(tempHomeId));
                            if (errCode == CODE_SUCCESS) {
                                Logger3.info(TAG, " getHomeHilinkDevicesFromCloud suc");
                                if (object != null) {
                                    ArrayList<HiLinkDeviceEntity> deviceList =
                                            ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
                                    if (deviceList != null) {
                                        // Hidden devices are filtered out before counting, so a
                                        // home holding only hidden devices counts as 0 and becomes
                                        // a candidate for deletion.
                                        List<HiLinkDeviceEntity> filteredList = DeviceVisibilityFilter.filterHiddenEntities(deviceList);
                                        // This callback runs on another thread after the outer
                                        // LOCK block may have ended, so it takes LOCK again before
                                        // writing the shared map.
                                        synchronized (LOCK) {
                                            ownerHomeMap.put(tempHomeId, filteredList.size());
                                        }
                                    }
                                    mHandler.removeMessages(MSG_COMPARE_OWNER_HOMES);
                                    mHandler.sendEmptyMessageDelayed(MSG_COMPARE_OWNER_HOMES, 1000L);
                                }
                            } else {
                                Logger3.error(TAG, errCode, " getHomeHilinkDevicesFromCloud fail");
                            }
                        }
                    }, CloudRequester.TAG + "_getHomeHilinkDevicesFromCloud"));
                    isRequesting = true;
                }
            }

            // Reached when every home already had a count, so the comparison is queued without
            // waiting on any cloud reply.
            if (!isRequesting) {
                mHandler.removeMessages(MSG_COMPARE_OWNER_HOMES);
                mHandler.sendEmptyMessageDelayed(MSG_COMPARE_OWNER_HOMES, 1000L);
            }
        }
    }

    /**
     * Under LOCK, finds the home with most devices, deletes other homes with exactly 0 devices,
     * and if the fullest home is not the current one, switches to it through resetHomeId. For
     * example, counts {A:0, B:3, C:-1} with current home A give maximum B, delete A, keep C, then
     * resetHomeId(user, A, B).
     */
    private static void compareOwnerHomes(DataManager dataManager) {
        Logger.printLog(true, TAG, "DataManager002 compareOwnerHomes()");
        synchronized (LOCK) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            HashMap<String, Integer> ownerHomeMap = getOrCreateOwnerHomeMap(userId);
            // A single owned home is left as it is, so the comparison has nothing to choose
            // between.
            if (ownerHomeMap == null || ownerHomeMap.size() <= 1) {
                Logger.printLog(true, TAG, " home list size =1");
                return;
            }

            // When no home has a positive count this is empty, so every home with count 0 is sent
            // for deletion and no switch happens.
            String maxDeviceHomeId = getMaxDeviceHomeId(ownerHomeMap);
            String curHomeId = DataBaseApi.getCurrentHomeId();
            // Deletions are only started here; map entries vanish later, when each cloud delete
            // reports success.
            deleteHomeOfZeroDevice(dataManager, ownerHomeMap, maxDeviceHomeId, curHomeId);
            if (!StringUtils3.isEmpty(maxDeviceHomeId) && !StringUtils3.isEquals(maxDeviceHomeId, curHomeId)) {
                resetHomeId(userId, curHomeId, maxDeviceHomeId);
                return;
            }
            Logger.printLog(true, TAG, " compareOwnerHomes() !hasCurHomeId");
        }
    }

    /**
     * Starts the running maximum at 0 and replaces it only on a strictly larger count, so homes
     * with 0 or -1 are never chosen and an empty string comes back when none is positive. Ties go
     * to whichever home the HashMap iterates first, an order that HashMap does not define.
     */
    private static String getMaxDeviceHomeId(HashMap<String, Integer> ownerHomeMap) {
        Logger.printLog(true, TAG, "DataManager003 getMaxDeviceHomeId");
        String maxDeviceHomeId = "";
        if (ownerHomeMap == null) {
            return maxDeviceHomeId;
        }

        int deviceCountMax = 0;
        for (Map.Entry<String, Integer> entry : ownerHomeMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            int deviceCount = CommonExtendUtil.getIntValue(entry.getValue());
            String tempHomeId = entry.getKey();
            if (deviceCount > deviceCountMax) {
                maxDeviceHomeId = tempHomeId;
                deviceCountMax = deviceCount;
            }
        }
        Logger.printLog(true, TAG, "DataManager003 homeId = ", fuzzyData(maxDeviceHomeId),
                " deviceCountMax = ", deviceCountMax);
        return maxDeviceHomeId;
    }

    /**
     * Sends a DeleteHomeTask for every home with a count of exactly 0 that is not the fullest
     * home; -1 counts are left alone. The callback removes the entry under LOCK, and since the
     * caller holds LOCK for the whole loop, that removal waits until the iteration ends.
     */
    private static void deleteHomeOfZeroDevice(DataManager dataManager, final HashMap<String, Integer> ownerHomeMap,
                                               String maxDeviceHomeId, final String curHomeId) {
        Logger.printLog(true, TAG, "DataManager004 deleteHomeOfZeroDevice");
        if (ownerHomeMap == null) {
            Logger.printLog(true, TAG, "DataManager004 ownerHomeMap is null");
            return;
        }

        for (Map.Entry<String, Integer> entry : ownerHomeMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            int deviceCount = CommonExtendUtil.getIntValue(entry.getValue());
            final String deleteHomeId = entry.getKey();
            // An empty maxDeviceHomeId matches no real home id here, so it protects nothing.
            if (!TextUtils.equals(maxDeviceHomeId, deleteHomeId) && deviceCount == 0) {
                DeviceFacade deviceFacade = DeviceFacade.getInstance();
                ResultCallback20 deleteHomeCallback = new ResultCallback20() {
                    @Override
                    public void onResult(int errCode, String errMsg, @Nullable Object object) {
                        Logger.printLog(true, TAG, "DataManager004 compareOwnerHomes() deleteHome errCode = ", errCode,
                                " deletehomeid = ", fuzzyData(deleteHomeId), " curhomeId = ", fuzzyData(curHomeId));
                        if (errCode == CODE_SUCCESS) {
                            synchronized (LOCK) {
                                ownerHomeMap.remove(deleteHomeId);
                            }
                        }
                    }
                };
                BackgroundExecutor.execute(new DeleteHomeTask(deviceFacade.deviceRepository, deleteHomeId, deleteHomeCallback, CloudRequester.TAG + "_deleteHome"));
            }
        }
    }

    /**
     * Compares the owner member of the current home, taken from the local member table, with the
     * login info, and if the account name or display name differs, sends an updateMember request
     * carrying both values. The result is ignored, so the local member row is not changed here; it
     * is only corrected by a later member refresh.
     */
    private static void updateOwnerMemberInfo(DataManager dataManager) {
        String curHomeId = DataBaseApi.getCurrentHomeId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        LoginInfoTable loginInfo = LoginInfoManager.get(userId);
        List<MemberInfoEntity> memberList =
                MemberInfoUtils.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(userId, curHomeId));
        if (loginInfo == null || memberList == null || StringUtils3.isEmpty(curHomeId)) {
            return;
        }

        MemberInfoEntity ownerMember = null;
        for (MemberInfoEntity memberInfoEntity : memberList) {
            if (memberInfoEntity != null && TextUtils.equals(memberInfoEntity.getRole(), "owner")
                    && TextUtils.equals(memberInfoEntity.getHomeId(), curHomeId)) {
                ownerMember = memberInfoEntity;
                break;
            }
        }
        if (ownerMember == null) {
            return;
        }

        String accountName = ownerMember.getAccountName();
        String name = ownerMember.getName();
        // The account name is passed through resolveAccountName before comparison, and an empty
        // result leaves the member's account name as it is.
        String hwAccountName = resolveAccountName(loginInfo.getHwAccountName());
        boolean isNeedUpdate = false;
        if (!TextUtils.isEmpty(hwAccountName) && !TextUtils.equals(accountName, hwAccountName)) {
            ownerMember.setAccountName(hwAccountName);
            isNeedUpdate = true;
        }

        String hwNickName = loginInfo.getHwNickName();
        // With no nickname, the display name falls back to the account name only when the member
        // has no name; an existing name is kept. With a nickname, any differing name is replaced
        // by it.
        if (TextUtils.isEmpty(hwNickName)) {
            if (TextUtils.isEmpty(name)) {
                ownerMember.setName(hwAccountName);
                isNeedUpdate = true;
            }
        } else if (!TextUtils.equals(hwNickName, name)) {
            ownerMember.setName(hwNickName);
            isNeedUpdate = true;
        }
        Logger.printLog(true, TAG, " ownerMember isNeedUpdate = ", isNeedUpdate);

        if (ownerMember == null || StringUtils3.isEmpty(curHomeId)) {
            Logger.printLog(true, TAG, " tempEntity or homeId is null");
            return;
        }

        if (isNeedUpdate) {
            MemberInfoEntity modifyEntity = new MemberInfoEntity();
            modifyEntity.setAccountName(ownerMember.getAccountName());
            modifyEntity.setName(ownerMember.getName());
            // Only the member's id, the current home id and the two name fields are sent; other
            // member fields are not part of the request.
            CommControl.getInstance().updateMember(curHomeId, ownerMember.getMemberId(), modifyEntity,
                    new ResultCallback20() {
                        @Override
                        public void onResult(int errCode, String errMsg, @Nullable Object object) {
                        }
                    });
        }
    }

    /**
     * 通过反射调用fuzzyData
     */
    private static Object fuzzyData(String data) {
        // Resolves a class through ClassResolver and invokes its static fuzzyData(String) method
        // reflectively; the result is used only as a log argument. Any failure is rethrown
        // unchecked through sneakyThrow: the cause when there is one (as with
        // InvocationTargetException when the target throws), otherwise the throwable itself.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * 通过反射处理帐号名
     */
    private static String resolveAccountName(String hwAccountName) {
        // Invokes a static String method on the same resolved class and casts the result to
        // String; it turns the stored account name into the form used for owner member and home
        // names. Failures are rethrown as in fuzzyData.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0237\u0269", String.class).invoke(null, hwAccountName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is
     * unchecked and erased at run time. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so Java treats that path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs on the DataManagerThread looper; each code maps to one cloud query or one local step,
     * so work for different codes never runs at the same time.
     */
    static final class MessageHandler extends WeakRefHandler {
        MessageHandler(DataManager dataManager, Looper looper) {
            super(dataManager, looper);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            DataManager dataManager = (DataManager) object;
            // A null object means the DataManager reference is gone; the message is logged and
            // dropped.
            if (dataManager == null || msg == null) {
                Logger.printError(false, TAG, "data handle object or msg is null!");
                return;
            }

            Logger.printLog(true, TAG, "handleMessage msg.what ", msg.what);

            switch (msg.what) {
                case MSG_REQUEST_HOMES:
                    // Results go to HomeInfoCallback, which sets the current home and queues
                    // either the full home load or default home creation.
                    CloudManager.getInstance().getAllHome(mGetAllHomeCallback, 3);
                    break;
                // Issues the full set of queries for the current home at once; each callback posts
                // its own change event independently, in whatever order the replies come back.
                case MSG_GET_ALL_HOMEINFO: {
                    Logger.printLog(true, TAG, "doGetAllInfo start");
                    // Read once so every query in this batch uses the same home id even if the
                    // current home changes while they run.
                    String homeId = DataBaseApi.getCurrentHomeId();
                    CloudManager.getInstance().getHomeHilinkDevices(true, homeId, mDeviceInfoCallback, 3, true);
                    CloudManager.getInstance().getAllRoom(homeId, mRoomInfoCallback, 3);
                    CloudManager.getInstance().getAllShareDevices(homeId, mDeviceInfoCallback, 3);
                    CloudManager.getInstance().getHomeRules(homeId, mRuleInfoCallback, 3);
                    ThreadUtils.execute(new LotteryPersonalInfoQueryTask(CommControl.getInstance(), mCreditSumCallback, 3));
                    List<String> taskId = new ArrayList<>(10);
                    // One fixed task id is queried; its results go to mTaskCallback.
                    taskId.add("r8dr9gldx2x011lplq2s");
                    CloudManager.getInstance().queryTask(taskId, mTaskCallback, 3);
                    // The device rule query result is discarded here.
                    CommControl.getInstance().getDeviceRules(new ResultCallback20() {

                        @Override
                        public void onResult(int resultCode, String resultDesc, @Nullable Object objects) {
                        }
                    });
                    break;
                }
                case MSG_REQUEST_DEVICES:
                    CloudManager.getInstance().getHomeHilinkDevices(true, DataBaseApi.getCurrentHomeId(),
                            mDeviceInfoCallback, 3, true);
                    break;
                case MSG_CREATE_DEFAULT_HOME:
                    createDefaultHome();
                    break;
                case MSG_UPDATE_HOME_TITLE:
                    updateHomeTitle();
                    break;
                case MSG_UPDATE_NEXT_HOME_TITLE:
                    updateNextHomeTitle(msg);
                    break;
                case MSG_GET_HOME_RULES:
                    CloudManager.getInstance().getHomeRules(DataBaseApi.getCurrentHomeId(), mRuleInfoCallback, 3);
                    break;
                case MSG_GET_OWNER_DEVICE_INFO:
                    getOwnerDeviceInfoByCloud(dataManager);
                    break;
                case MSG_COMPARE_OWNER_HOMES:
                    compareOwnerHomes(dataManager);
                    break;
                case MSG_UPDATE_OWNER_MEMBER:
                    updateOwnerMemberInfo(dataManager);
                    break;
                // Sent 1 second after an addHomeDevice event: reloads the home list and the shared
                // devices of the current home.
                case MSG_REFRESH_HOMES_AND_DEVICES: {
                    String curHomeId = DataBaseApi.getCurrentHomeId();
                    CloudManager.getInstance().getAllHome(mGetAllHomeCallback, 3);
                    CloudManager.getInstance().getAllShareDevices(curHomeId, mDeviceInfoCallback, 3);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Requests a new home with placeholder id 1000, named after the login nickname, else the
         * resolved account name, else home_one when both are empty or no login info exists.
         * CreateHomeCallback handles the reply.
         */
        private static void createDefaultHome() {
            HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
            homeInfoEntity.setHomeId("1000");
            LoginInfoTable loginInfo = LoginInfoManager.get(DataBaseApi.getInternalStorage("last_id"));
            String nickName;
            if (loginInfo != null) {
                nickName = loginInfo.getHwNickName();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = resolveAccountName(loginInfo.getHwAccountName());
                }
            } else {
                nickName = "";
            }

            if (!TextUtils.isEmpty(nickName)) {
                homeInfoEntity.setName(nickName);
            } else {
                homeInfoEntity.setName("home_one");
            }
            HomeController.createHome(homeInfoEntity, mCreateHomeCallback);
        }

        /**
         * Renames owner homes whose name differs from the nickname (or resolved account name when
         * no nickname is set). The new name is the stored home_title when present, otherwise that
         * nickname. One home is renamed now and the rest are passed to MSG_UPDATE_NEXT_HOME_TITLE
         * one per second; three homes A, B, C are renamed at 0 s, 1 s and 2 s.
         */
        private static void updateHomeTitle() {
            Logger.printLog(true, TAG, "data update home");
            String userId = DataBaseApi.getInternalStorage("last_id");
            LoginInfoTable loginInfo = LoginInfoManager.get(userId);
            List<HomeInfoEntity> homeInfoEntities = HomeUtils.parseHomeInfoList(DataBaseApi.getHomeInfo(userId));
            if (loginInfo == null || homeInfoEntities == null || homeInfoEntities.isEmpty()) {
                Logger.printLog(true, TAG, " loginInfo or homeInfoEntities is invalid");
                return;
            }

            String nickName = loginInfo.getHwNickName();
            if (TextUtils.isEmpty(nickName)) {
                nickName = resolveAccountName(loginInfo.getHwAccountName());
            }

            // Homes are selected by comparing with the nickname even when home_title supplies the
            // new name, so a home already carrying the home_title is renamed again whenever it
            // differs from the nickname.
            ArrayList<String> homeIdList = getOwnerHomeIdsToRename(homeInfoEntities, nickName);
            if (homeIdList.isEmpty()) {
                Logger.printLog(true, TAG, " homeIdList isEmpty");
                return;
            }
            Logger.printLog(true, TAG, "data update home\uff0chomeIdList.size() = ", homeIdList.size());

            HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
            String homeTitle = DataBaseApi.getInternalStorage("home_title");
            if (TextUtils.isEmpty(homeTitle)) {
                homeInfoEntity.setName(nickName);
            } else {
                homeInfoEntity.setName(homeTitle);
            }

            // 每次只更新一个家庭，其余的延迟处理
            Iterator<String> iterator = homeIdList.iterator();
            // Removing the used id leaves exactly the homes still waiting, which is what the next
            // message carries.
            if (iterator.hasNext()) {
                String homeId = iterator.next();
                CloudManager.getInstance().updateHome(homeId, homeInfoEntity, mUpdateHomeCallback);
                iterator.remove();
            }

            if (!homeIdList.isEmpty()) {
                Message nextMessage = mHandler.obtainMessage(MSG_UPDATE_NEXT_HOME_TITLE);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("para1", homeIdList);
                bundle.putSerializable("para2", homeInfoEntity);
                nextMessage.setData(bundle);
                // Clearing first drops any older chain still pending, so only the newest list
                // continues.
                mHandler.removeMessages(MSG_UPDATE_NEXT_HOME_TITLE);
                mHandler.sendMessageDelayed(nextMessage, 1000L);
            }
        }

        /**
         * One step of the rename chain: takes the remaining ids and the entity from the bundle,
         * renames the first home and, while ids remain, schedules itself again 1 second later. A
         * missing bundle, empty list or wrong entity type ends the chain quietly.
         */
        private static void updateNextHomeTitle(Message msg) {
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }

            try {
                ArrayList<String> homeIdList = data.getStringArrayList("para1");
                if (homeIdList == null || homeIdList.isEmpty()) {
                    return;
                }

                // The entity travels through the bundle as Serializable, so its type is checked
                // before the cast.
                Serializable serializable = data.getSerializable("para2");
                if (!(serializable instanceof HomeInfoEntity)) {
                    return;
                }

                HomeInfoEntity homeInfoEntity = (HomeInfoEntity) serializable;
                Iterator<String> iterator = homeIdList.iterator();
                if (iterator.hasNext()) {
                    String homeId = iterator.next();
                    CloudManager.getInstance().updateHome(homeId, homeInfoEntity, mUpdateHomeCallback);
                    iterator.remove();
                }

                // The list read from the bundle is changed in place and then stored again in a
                // fresh bundle for the next step.
                if (!homeIdList.isEmpty() && mHandler != null) {
                    Message nextMessage = mHandler.obtainMessage(MSG_UPDATE_NEXT_HOME_TITLE);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("para1", homeIdList);
                    bundle.putSerializable("para2", homeInfoEntity);
                    nextMessage.setData(bundle);
                    mHandler.removeMessages(MSG_UPDATE_NEXT_HOME_TITLE);
                    mHandler.sendMessageDelayed(nextMessage, 1000L);
                }
            } catch (IndexOutOfBoundsException e) {
                Logger.printError(true, TAG, "get Array exception");
            }
        }

        /**
         * Returns the ids of homes whose role is owner and whose name differs from the nickname;
         * an empty nickname or null list gives an empty result. For example, owner "N", owner "X",
         * family "Y" with nickname "N" returns only the id of X.
         */
        private static ArrayList<String> getOwnerHomeIdsToRename(List<HomeInfoEntity> homeInfoEntities, String nickName) {
            if (homeInfoEntities == null || StringUtils3.isEmpty(nickName)) {
                return CommonUtils3.newEmptyArrayList();
            }

            ArrayList<String> homeIdList = new ArrayList<>(homeInfoEntities.size());
            Iterator<HomeInfoEntity> iterator = homeInfoEntities.iterator();
            while (iterator.hasNext()) {
                HomeInfoEntity homeInfoEntity = iterator.next();
                if (homeInfoEntity == null) {
                    continue;
                }

                if (TextUtils.equals(homeInfoEntity.getRole(), "owner")
                        && !TextUtils.equals(homeInfoEntity.getName(), nickName)) {
                    homeIdList.add(homeInfoEntity.getHomeId());
                    continue;
                }
                // Non-matching entries are also removed from the caller's list, which is therefore
                // changed as a side effect; null entries are skipped and stay in it.
                iterator.remove();
            }
            return homeIdList;
        }
    }

    /**
     * Turns pushed bus events into database updates or cloud refreshes. Device, room, member and
     * shared-device changes are moved onto the handler thread with mHandler.post, so their
     * database work runs one at a time on DataManagerThread; the other actions only schedule
     * messages or query the cloud directly.
     */
    static class EventCallback implements EventBus.EventListener {
        @Override
        public void onEvent(Event2 event2) {
            // The network test runs before the null test; a null event is not a local-control
            // action, so with no network it is dropped here with the network log.
            if (DataBaseApi.getNetworkType() == -1 && !isLocalControlAction(event2)) {
                Logger.printError(true, TAG, "getNetworkType is NO_NETWORK, return!");
                return;
            }

            if (event2 == null) {
                Logger.printLog(true, TAG, "DataEventBusCallback00 event is null");
                return;
            }

            String action = event2.mAction;
            Logger.printLog(true, TAG, " action = ", action);
            Intent intent = event2.mIntent;
            Serializable serializable = null;
            if (intent != null) {
                // All payloads arrive under the entity_key extra; each case checks its expected
                // type before use.
                serializable = new SafeIntent(intent).getSerializableExtra("entity_key");
            }

            if (StringUtils3.isEmpty(action)) {
                return;
            }

            switch (action) {
                case "device_Data_Changed":
                    if (serializable instanceof HiLinkDeviceEntity && intent != null) {
                        final HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializable;
                        // A nonzero message type later routes the write through the local-control
                        // branch of refreshDeviceData when that feature is supported.
                        final int msgType = intent.getIntExtra("message_type", 0);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshDeviceData(hiLinkDeviceEntity, msgType, "device_Data_Changed");
                            }
                        });
                    } else {
                        Logger.printLog(true, TAG, " DataEventBusCallback07 parameters is invalid ");
                    }
                    break;
                case "device_Status":
                    if (serializable instanceof HiLinkDeviceEntity) {
                        final HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializable;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshDeviceOnlineOfflineStatus(hiLinkDeviceEntity);
                            }
                        });
                    } else {
                        Logger.printLog(true, TAG, " DataEventBusCallback06 parameters is invalid ");
                    }
                    break;
                case "device_Deleted":
                    if (serializable instanceof HiLinkDeviceEntity) {
                        HiLinkDeviceEntity mDeletedDevice = (HiLinkDeviceEntity) serializable;
                        TrustCircleHelper.deleteDevicePublicKeyHash(mDeletedDevice.getDeviceId());
                    }
                    // The device list refresh goes through the 1 second coalescing delay, while
                    // the shared device query is sent at once.
                    sendDelayedMessage(MSG_REQUEST_DEVICES);
                    CloudManager.getInstance().getAllShareDevices(DataBaseApi.getCurrentHomeId(),
                            mDeviceInfoCallback, 3);
                    break;
                case "get_devices_from_cloud":
                    sendDelayedMessage(MSG_REQUEST_DEVICES);
                    break;
                case "mqttlogin_change":
                    // 重连MQTT 进行数据刷新
                    CloudManager.getInstance().getAllHome(mGetAllHomeCallback, 3);
                    break;
                case "deviceMoved":
                case "deviceNameUpdated":
                    if (serializable instanceof HiLinkDeviceEntity) {
                        final HiLinkDeviceEntity hiLinkDeviceEntity1 = (HiLinkDeviceEntity) serializable;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshDeviceData(hiLinkDeviceEntity1, 0, action);
                            }
                        });
                    } else {
                        Logger.printLog(true, TAG, " DataEventBusCallback04 parameters is invalid ");
                    }
                    break;
                case "roomAdded":
                case "roomNameUpdated":
                case "roomDeleted":
                    if (serializable instanceof RoomMqttEntity) {
                        final RoomMqttEntity roomMqttEntity = (RoomMqttEntity) serializable;
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                refreshRoomInfo(roomMqttEntity, action);
                            }
                        });
                    } else {
                        Logger.printLog(true, TAG, " DataEventBusCallback05 parameters is invalid ");
                    }
                    break;
                case "addHomeMember":
                case "deleteHomeMember":
                    if (serializable instanceof MemberMqttEntity) {
                        final MemberMqttEntity memberMqttEntity = (MemberMqttEntity) serializable;
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                refreshMemberInfo(memberMqttEntity, action);
                            }
                        });
                    } else {
                        Logger.printLog(true, TAG, " DataEventBusCallback03 parameters is invalid ");
                    }
                    break;
                case "addHomeDevice":
                    // Only the add path also schedules a full reload of homes and shared devices.
                    handleOtherSharedDevice(serializable, "addHomeDevice");
                    sendDelayedMessage(MSG_REFRESH_HOMES_AND_DEVICES);
                    break;
                case "deleteHomeDevice":
                    handleOtherSharedDevice(serializable, "deleteHomeDevice");
                    break;
                case "inviteEvent":
                    // The payload is forwarded unchanged, under the same key, as
                    // invite_home_member_to_family.
                    if (serializable instanceof ArrayList) {
                        final Intent sendIntent = new Intent();
                        sendIntent.putExtra("entity_key", serializable);
                        EventBus.post(new Event2("invite_home_member_to_family", sendIntent));
                    } else {
                        Logger.printLog(true, TAG, "DataEventBusCallback01 parameters is invalid ");
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Applies a pushed share change on the handler thread under LOCK. With role owner, devices
         * are written to or removed from the current user's tables and devices_changed is posted;
         * with any other role, rows are built for the pushing user's id, marked as shared and
         * written or deleted. A payload of the wrong type is only logged.
         */
        private void handleOtherSharedDevice(Serializable serializable, final String action) {
            if (serializable instanceof OtherSharedDeviceMqttEntity) {
                final OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = (OtherSharedDeviceMqttEntity) serializable;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (LOCK) {
                            if (TextUtils.equals(action, "addHomeDevice")) {
                                if (otherSharedDeviceMqttEntity == null) {
                                    Logger.printLog(true, TAG, "refreshOtherSharedDeviceInfo --------- null");
                                    return;
                                }

                                List<HiLinkDeviceEntity> mMqttDeviceList = otherSharedDeviceMqttEntity.getDevices();
                                if (mMqttDeviceList == null || mMqttDeviceList.isEmpty()) {
                                    Logger.printLog(true, TAG, "refreshOtherSharedDeviceInfo --------- devices null");
                                    return;
                                }

                                String mUserId = DataBaseApi.getInternalStorage("last_id");
                                String mHomeId = otherSharedDeviceMqttEntity.getHomeId();
                                if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mHomeId)) {
                                    Logger.printLog(true, TAG, "refreshOtherSharedDeviceInfo --------- userId || homeId isEmpty");
                                    return;
                                }

                                // Owner role: each device is stored for the current user with its
                                // origin set to the home and the owner's name, or account name
                                // when the name is empty.
                                if (TextUtils.equals(otherSharedDeviceMqttEntity.getRole(), "owner")) {
                                    for (HiLinkDeviceEntity hiLinkDeviceEntity : mMqttDeviceList) {
                                        if (hiLinkDeviceEntity == null) {
                                            continue;
                                        }

                                        String nickName = otherSharedDeviceMqttEntity.getName();
                                        if (TextUtils.isEmpty(otherSharedDeviceMqttEntity.getName())) {
                                            nickName = otherSharedDeviceMqttEntity.getAccountName();
                                        }
                                        hiLinkDeviceEntity.setFrom(mHomeId);
                                        hiLinkDeviceEntity.setOwnerName(nickName);
                                        hiLinkDeviceEntity.setFrom(mHomeId);
                                        DeviceInfoTable deviceInfoTable = DeviceRepository.buildDeviceInfoTable(mUserId, mHomeId, hiLinkDeviceEntity);
                                        DataBaseApi.updateDeviceInfo(deviceInfoTable);
                                    }
                                    EventBus.post(new Event2("devices_changed"));
                                    EventBus.post(new Event2("device_shared"));
                                    // The device list request is sent immediately here rather than
                                    // with the usual 1 second delay.
                                    mHandler.removeMessages(MSG_REQUEST_DEVICES);
                                    mHandler.sendEmptyMessage(MSG_REQUEST_DEVICES);
                                } else {
                                    // Other roles: rows belong to the user id carried in the
                                    // event, not the current user, and rows that cannot be built
                                    // are skipped.
                                    String mCurOtherUserId = otherSharedDeviceMqttEntity.getUserId();
                                    for (HiLinkDeviceEntity hiLinkDeviceEntity : mMqttDeviceList) {
                                        DeviceInfoTable deviceInfoTable = DeviceRepository.buildDeviceInfoTableNoSync(mCurOtherUserId, mHomeId, hiLinkDeviceEntity);
                                        if (deviceInfoTable == null) {
                                            continue;
                                        }
                                        deviceInfoTable.setIsShared(1);
                                        DataBaseApi.updateDeviceInfo(deviceInfoTable);
                                    }
                                    EventBus.post(new Event2("device_shared"));
                                }
                            } else if (TextUtils.equals(action, "deleteHomeDevice")) {
                                if (otherSharedDeviceMqttEntity == null) {
                                    Logger.printLog(true, TAG, "refreshOtherSharedDeviceInfo --------- null");
                                    return;
                                }
                                List<HiLinkDeviceEntity> deviceList = otherSharedDeviceMqttEntity.getDevices();
                                String mUserId = DataBaseApi.getInternalStorage("last_id");
                                String mHomeId = otherSharedDeviceMqttEntity.getHomeId();
                                if (deviceList == null || deviceList.isEmpty() || TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mHomeId)) {
                                    Logger.printLog(true, TAG, "onDeleteHomeDeviceRefresh devices userId homeId exits null");
                                    return;
                                }

                                String role = otherSharedDeviceMqttEntity.getRole();
                                Object[] logArgs = {"onDeleteHomeDeviceRefresh deleteHomeDevice role:", role, ",userId:",
                                        fuzzyData(otherSharedDeviceMqttEntity.getUserId())};
                                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                Logger.printArgs(TAG, logArgs);
                                // For owner-role deletions, each device's key hash is removed and
                                // devices whose product supports sharing are gathered before their
                                // rows go.
                                if (TextUtils.equals(role, "owner")) {
                                    ArrayList<HiLinkDeviceEntity> shareCameraDevices = new ArrayList<>(deviceList.size());
                                    for (HiLinkDeviceEntity deviceInfo : deviceList) {
                                        if (deviceInfo == null) {
                                            continue;
                                        }
                                        TrustCircleHelper.deleteDevicePublicKeyHash(deviceInfo.getDeviceId());
                                        // The stored row is read before it is deleted, so the
                                        // share check uses the product id saved locally.
                                        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(mUserId, mHomeId, deviceInfo.getDeviceId());
                                        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository.deviceTableToEntity(deviceInfoTable);
                                        if (hiLinkDeviceEntity != null
                                                && PluginConfigHelper.getInstance().isDeviceSupportShare(hiLinkDeviceEntity.getProdId())) {
                                            shareCameraDevices.add(hiLinkDeviceEntity);
                                        }
                                        DeviceInfoTable mDeletedDeviceTable = DeviceRepository.buildDeviceInfoTableNoSync(mUserId, mHomeId, deviceInfo);
                                        HomeDataBaseApi.deleteDeviceInfo(mDeletedDeviceTable);
                                    }
                                    EventBus.post(new Event2("devices_changed"));
                                    EventBus.post(new Event2("device_shared_cancel"));

                                    // delete_share_device is posted only when at least one deleted
                                    // device supports sharing.
                                    if (shareCameraDevices.isEmpty()) {
                                        Logger.printLog(true, TAG, "entityList == null or entityList.size() <= 0");
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("shareCameraDevices", shareCameraDevices);
                                        EventBus.post(new Event2("delete_share_device", intent));
                                    }
                                } else {
                                    // Non-role-owner deletions remove the rows of the pushing user
                                    // that are marked as shared.
                                    String mCurOtherUserId = otherSharedDeviceMqttEntity.getUserId();
                                    for (HiLinkDeviceEntity hiLinkDeviceEntity : deviceList) {
                                        DeviceInfoTable deviceInfoTable = DeviceRepository.buildDeviceInfoTableNoSync(mCurOtherUserId, mHomeId, hiLinkDeviceEntity);
                                        if (deviceInfoTable == null) {
                                            continue;
                                        }
                                        deviceInfoTable.setIsShared(1);
                                        HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
                                    }
                                    EventBus.post(new Event2("device_shared_cancel"));
                                }
                            } else {
                                Logger.printLog(true, TAG, "refreshOtherSharedDeviceInfo type=", action);
                            }
                        }
                    }
                });
            } else {
                Logger.printLog(true, TAG, " DataEventBusCallback02 parameters is invalid ");
            }
        }

        /**
         * Coalesces bursts: each call cancels the pending message of that code and schedules it 1
         * second out, so several events within a second yield one request, 1 second after the
         * last.
         */
        private static void sendDelayedMessage(int msgType) {
            mHandler.removeMessages(msgType);
            mHandler.sendEmptyMessageDelayed(msgType, 1000L);
        }

        /**
         * Updates the stored online state of one device from a status event. Both device id and
         * status must be non-empty. A device missing locally, or whose stored JSON fails to parse,
         * triggers a full device refresh instead. Nothing is written when the status is unchanged.
         */
        private static void refreshDeviceOnlineOfflineStatus(HiLinkDeviceEntity hiLinkDeviceEntity) {
            Logger.printLog(true, TAG, "refreshDeviceOnlineOfflineStatus enter --------- ");
            if (hiLinkDeviceEntity == null
                    || TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())
                    || TextUtils.isEmpty(hiLinkDeviceEntity.getStatus())) {
                return;
            }

            String mUserId = DataBaseApi.getInternalStorage("last_id");
            synchronized (LOCK) {
                // The lookup uses an empty home id, so the device is found by user and device id
                // only.
                DeviceInfoTable devInfoTableBefore = DataBaseApi.getSingleDevice(mUserId, "",
                        hiLinkDeviceEntity.getDeviceId());
                if (devInfoTableBefore == null) {
                    mHandler.removeMessages(MSG_REQUEST_DEVICES);
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_DEVICES, 1000L);
                    return;
                }

                String mCurHomeId = DataBaseApi.getCurrentHomeId();
                HiLinkDeviceEntity hiLinkDeviceEntityInDb = JsonUtil2.parseObject(devInfoTableBefore.getDeviceInfo(),
                        HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntityInDb == null) {
                    mHandler.removeMessages(MSG_REQUEST_DEVICES);
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_DEVICES, 1000L);
                    return;
                }

                // On a change, the status is written into the stored JSON, the online flag and the
                // status column together, so all three agree.
                if (!TextUtils.equals(hiLinkDeviceEntityInDb.getStatus(), hiLinkDeviceEntity.getStatus())) {
                    hiLinkDeviceEntityInDb.setStatus(hiLinkDeviceEntity.getStatus());
                    devInfoTableBefore.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntityInDb));
                    devInfoTableBefore.setIsOnline(DeviceStatusHelper.isOnline(hiLinkDeviceEntityInDb));
                    devInfoTableBefore.setStatus(DeviceStatusHelper.getStatus(hiLinkDeviceEntityInDb));
                    DataBaseApi.updateDeviceInfo(devInfoTableBefore);
                    // Coming online schedules a device refresh 1 second later; any other new
                    // status resets the control status to 0 locally without querying the cloud.
                    if ("online".equalsIgnoreCase(hiLinkDeviceEntity.getStatus())) {
                        mHandler.removeMessages(MSG_REQUEST_DEVICES);
                        mHandler.sendEmptyMessageDelayed(MSG_REQUEST_DEVICES, 1000L);
                        Logger3.info(TAG, "device online");
                    } else {
                        DataBaseApi.setDeviceControlStatus(mUserId, mCurHomeId, hiLinkDeviceEntity.getDeviceId(), 0);
                        Logger3.info(TAG, "device offLine");
                    }
                }
            }
        }

        /**
         * Merges a pushed device change into the stored row. Upgrade progress in devOta or update
         * services sets the control status first; then, for a device stored as offline,
         * device_Data_Changed is ignored, while moves and renames still apply. The merged entity
         * is written back, and a change in hwaccount activeState posts device_authorize_change.
         */
        private static void refreshDeviceData(HiLinkDeviceEntity hiLinkDeviceEntity, int msgType, final String action) {
            if (hiLinkDeviceEntity == null) {
                return;
            }
            String mUserId = DataBaseApi.getInternalStorage("last_id");
            synchronized (LOCK) {
                DeviceInfoTable devInfoTableBefore = DataBaseApi.getSingleDevice(mUserId, "",
                        hiLinkDeviceEntity.getDeviceId());
                if (devInfoTableBefore == null) {
                    mHandler.removeMessages(MSG_REQUEST_DEVICES);
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_DEVICES, 1000L);
                    return;
                }

                String mCurHomeId = DataBaseApi.getCurrentHomeId();
                List<ServiceEntity> serviceEntities = null;
                if (null != hiLinkDeviceEntity.getServices()) {
                    serviceEntities = new ArrayList<>(hiLinkDeviceEntity.getServices());
                }
                // This loop runs before the offline check below, so upgrade progress updates the
                // control status even for a device stored as offline.
                if (serviceEntities != null) {
                    for (ServiceEntity serviceEntity : serviceEntities) {
                        if (serviceEntity == null) {
                            continue;
                        }
                        String serviceId = serviceEntity.getServiceId();
                        if (!TextUtils.equals("devOta", serviceId)
                                && !TextUtils.equals("update", serviceId)) {
                            continue;
                        }

                        String serviceData = serviceEntity.getData();
                        if (TextUtils.isEmpty(serviceData)) {
                            continue;
                        }
                        com.alibaba.fastjson.JSONObject jsonObject = JsonUtil2.parseObject(serviceData);
                        if (jsonObject == null) {
                            continue;
                        }
                        // 升级进行中时标记设备控制状态为2，否则重置为0
                        int progress = JsonUtil2.getInteger(jsonObject, "progress");
                        // Progress strictly between 0 and 100 marks the device as upgrading
                        // (status 2); anything else resets it to 0, so 50 gives 2 while 0 and 100
                        // both give 0.
                        if (progress < 100 && progress > 0) {
                            DataBaseApi.setDeviceControlStatus(mUserId, mCurHomeId, hiLinkDeviceEntity.getDeviceId(), 2);
                        } else {
                            DataBaseApi.setDeviceControlStatus(mUserId, mCurHomeId, hiLinkDeviceEntity.getDeviceId(), 0);
                        }
                    }
                }

                HiLinkDeviceEntity hiLinkDeviceEntityInDb = JsonUtil2.parseObject(devInfoTableBefore.getDeviceInfo(),
                        HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntityInDb == null) {
                    mHandler.removeMessages(MSG_REQUEST_DEVICES);
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_DEVICES, 1000L);
                    return;
                }

                // An offline device ignores data changes, but deviceMoved and deviceNameUpdated
                // still reach the merge below.
                if ("offline".equalsIgnoreCase(hiLinkDeviceEntityInDb.getStatus())
                        && TextUtils.equals("device_Data_Changed", action)) {
                    return;
                }
                // The merge changes hiLinkDeviceEntityInDb in place, and that merged entity is
                // what is broadcast and stored.
                if (mergeDeviceEntity(hiLinkDeviceEntity, hiLinkDeviceEntityInDb)) {
                    Intent intent = new Intent();
                    intent.putExtra("key_hilink_device_entity", hiLinkDeviceEntityInDb);
                    EventBus.post(new Event2("device_authorize_change", intent));
                }

                DeviceStatusHelper.hideOrDisplaySiemensCube(hiLinkDeviceEntityInDb);
                // The row keeps the home id it was stored with rather than the current home id.
                DeviceInfoTable deviceInfoTable = DeviceListUtils.convertHilinkDeviceEntity2DeviceInfoTable(
                        devInfoTableBefore.getHomeId(), hiLinkDeviceEntityInDb);
                // Local-control updates call updateSingleDevice with false and then announce the
                // device id; all other updates use the default write.
                if (msgType != 0 && CustCommUtil.isSupported("localControl")) {
                    DataBaseApi.updateSingleDevice(deviceInfoTable, false);
                    Bundle localControlBundle = new Bundle();
                    localControlBundle.putString("id", hiLinkDeviceEntity.getDeviceId());
                    EventBus.post(new Event2("localControl_device_data_change", localControlBundle));
                } else {
                    DataBaseApi.updateSingleDevice(deviceInfoTable);
                }
            }
        }

        /**
         * Applies a pushed room change to the current home only, using just the first room entry
         * in the event, then reposts the same action. That repost has no intent, so when
         * EventCallback receives it again the type check fails and it only logs, which ends the
         * cycle.
         */
        private static void refreshRoomInfo(RoomMqttEntity roomMqttEntity, String action) {
            synchronized (LOCK) {
                if (roomMqttEntity == null || TextUtils.isEmpty(action)) {
                    Logger.printLog(true, TAG, "refreshRoomInfo --------- null");
                    return;
                }

                String curhomeID = DataBaseApi.getCurrentHomeId();
                String homeId = roomMqttEntity.getHomeId();
                // Events for other homes are ignored; that home's rooms are reloaded when it
                // becomes current.
                if (!TextUtils.equals(curhomeID, homeId)) {
                    Logger.printLog(true, TAG, "refreshRoomInfo --------- !TextUtils.equals(curhomeID,homeId)");
                    return;
                }

                List<RoomMemberInfo> roomMemberInfos = roomMqttEntity.getRoomMemberInfo();
                if (roomMemberInfos == null || roomMemberInfos.isEmpty()) {
                    Logger.printLog(true, TAG, "refreshRoomInfo --------- roomMemberInfos is empty");
                    return;
                }

                RoomMemberInfo roomMemberInfo = CommonUtils3.first(roomMemberInfos);
                if (roomMemberInfo == null) {
                    Logger.printLog(true, TAG, "refreshRoomInfo --------- roomMemberInfo is null");
                    return;
                }

                RoomCloudEntity roomCloudEntity = null;
                // A non-numeric room id throws inside Long.valueOf before any setter runs, leaving
                // an entity with no id, name or description that is still passed on below.
                try {
                    roomCloudEntity = new RoomCloudEntity();
                    roomCloudEntity.setId(Long.valueOf(roomMemberInfo.getRoomId()));
                    roomCloudEntity.setName(roomMemberInfo.getName());
                    roomCloudEntity.setDescription(roomMemberInfo.getDescription());
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, " refreshRoomInfo NumberFormatException ");
                }
                String curUserId = DataBaseApi.getInternalStorage("last_id");
                RoomInfoTable roomInfoTable = RoomUtils.toRoomInfoTable(curUserId, curhomeID,
                        roomCloudEntity);
                if (roomInfoTable == null) {
                    return;
                }
                Logger.printLog(true, TAG, "refreshRoomInfo type", action);
                // Deleted rooms are removed, added rooms are inserted or updated, and
                // roomNameUpdated updates the existing row.
                if ("roomDeleted".equals(action)) {
                    HomeDataBaseApi.deleteRoomInfo(roomInfoTable);
                } else if ("roomAdded".equals(action)) {
                    HomeDataBaseApi.insertOrUpdateRoomInfo(roomInfoTable);
                } else {
                    HomeDataBaseApi.updateRoomInfo(roomInfoTable);
                }
                EventBus.post(new Event2(action));
            }
        }

        /**
         * Applies a pushed member change under LOCK on the handler thread. addHomeMember records
         * the home with role family and the member as joined. deleteHomeMember first reads the
         * local role of that home: as owner, the removed member and their devices are dropped; as
         * family, the whole home, its devices and related key hashes are removed locally.
         */
        private static void refreshMemberInfo(MemberMqttEntity memberMqttEntity, String action) {
            synchronized (LOCK) {
                Logger.printLog(true, TAG, " refreshMemberInfo() type= ", action);
                if (TextUtils.equals(action, "addHomeMember")) {
                    if (memberMqttEntity == null || TextUtils.isEmpty(memberMqttEntity.getHomeId())) {
                        Logger.printError(false, TAG, " publishAddHomeMember entity is null ");
                        return;
                    }
                    // 更新家庭信息表
                    HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
                    homeInfoEntity.setHomeId(memberMqttEntity.getHomeId());
                    homeInfoEntity.setName(memberMqttEntity.getName());
                    homeInfoEntity.setRole("family");
                    HomeInfoTable homeInfoTable = new HomeInfoTable();
                    String userId = DataBaseApi.getInternalStorage("last_id");
                    homeInfoTable.setUserId(userId);
                    homeInfoTable.setHomeId(memberMqttEntity.getHomeId());
                    homeInfoTable.setName(memberMqttEntity.getName());
                    homeInfoTable.setRole("family");
                    homeInfoTable.setHomeInfo(JSON.toJSONString(homeInfoEntity));
                    HomeDataBaseApi.updateHomeInfo(homeInfoTable);

                    // 家庭成员表
                    MemberInfoEntity memberInfoEntity = new MemberInfoEntity();
                    memberInfoEntity.setHomeId(memberMqttEntity.getHomeId());
                    memberInfoEntity.setMemberId(memberMqttEntity.getMemberId());
                    memberInfoEntity.setUserId(memberMqttEntity.getUserId());
                    memberInfoEntity.setRole(memberMqttEntity.getRole());
                    memberInfoEntity.setName(memberMqttEntity.getName());
                    memberInfoEntity.setAccountName(memberMqttEntity.getAccountName());
                    // The member row is keyed by the current home id, while the home row above
                    // uses the home id from the event.
                    MemberInfoTable memberInfoTable = MemberInfoUtils.toMemberInfoTable(userId,
                            DataBaseApi.getCurrentHomeId(), memberInfoEntity);
                    if (memberInfoTable != null) {
                        memberInfoTable.setIsJoined(1);
                    }
                    MineDataBaseApi.updateMemberInfo(memberInfoTable);
                    // The family is notified only when the pushed member role is owner.
                    if (TextUtils.equals(memberMqttEntity.getRole(), "owner")) {
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", memberMqttEntity);
                        EventBus.post(new Event2("add_home_member_to_family", intent));
                    }
                } else if (TextUtils.equals(action, "deleteHomeMember")) {
                    if (memberMqttEntity == null || TextUtils.isEmpty(memberMqttEntity.getHomeId())) {
                        Logger.error(TAG, " publishDeleteHomeMember entity is null ");
                        return;
                    }
                    final String userId = DataBaseApi.getInternalStorage("last_id");
                    HomeInfoEntity tempEntity = HomeUtils.parseHomeInfo(HomeDataBaseApi.getHomeInfo(userId,
                            memberMqttEntity.getHomeId()));
                    if (tempEntity == null) {
                        return;
                    }
                    String role = tempEntity.getRole();
                    Logger.printInfo(true, TAG, " refreshMemberInfo() role = ", role, ",userId = ",
                            fuzzyData(memberMqttEntity.getUserId()));
                    // Owner case: the member row and that member's devices in the home are
                    // deleted, and the member's key hash is removed on a worker thread.
                    if (TextUtils.equals(role, "owner")) {
                        // 如果是owner,更新数据库
                        MineDataBaseApi.deleteMember(userId, memberMqttEntity.getHomeId(), memberMqttEntity.getMemberId());
                        DataBaseApi.deleteDevice(memberMqttEntity.getUserId(), memberMqttEntity.getHomeId(), 1);
                        final String userId1 = memberMqttEntity.getUserId();
                        ThreadUtils.execute(new Runnable() {
                            @Override
                            public void run() {
                                TrustCircleHelper.deleteUserPublicKeyHash(userId1);
                            }
                        });
                        EventBus.post(new Event2("members_changed"));
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", memberMqttEntity);
                        EventBus.post(new Event2("delete_home_member_to_owner", intent));
                    } else if (TextUtils.equals(role, "family")) {
                        String mCurHomeId = memberMqttEntity.getHomeId();
                        ArrayList<HiLinkDeviceEntity> entityList = DeviceRepository.toHiLinkDevices(
                                MineDataBaseApi.getDeletedShareCameraDevices(userId, mCurHomeId));
                        Intent intent = new Intent();
                        intent.putExtra("shareCameraDevices", entityList);

                        // Read before the devices are deleted further down, so the worker thread
                        // works from this snapshot after the rows are gone.
                        final List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(
                                DataBaseApi.getInternalStorage("last_id"), mCurHomeId);
                        if (!StringUtils3.isListEmpty(deviceInfo)) {
                            Logger.printInfo(true, TAG, "deleteUserAuthInfo  userId = ", fuzzyData(userId),
                                    ",size = ", deviceInfo.size());
                            ThreadUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    List<HiLinkDeviceEntity> hiLinkDeviceEntities =
                                            DeviceListUtils.convertToHilinkEntities(deviceInfo);
                                    if (StringUtils3.isListEmpty(hiLinkDeviceEntities)) {
                                        return;
                                    }

                                    Object[] logArgs = {"deleteUserAuthInfo size = ", hiLinkDeviceEntities.size()};
                                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                    Logger.printArgs(TAG, logArgs);
                                    for (HiLinkDeviceEntity tempDevice : hiLinkDeviceEntities) {
                                        if (tempDevice == null) {
                                            continue;
                                        }

                                        // Only devices that are both sensitive and have the
                                        // security guard enabled lose their key hash; the user's
                                        // own hash is removed after the loop.
                                        if (DeviceListManager.isSensitiveDevice(tempDevice.getProdId())
                                                && TrustCircleHelper.isSecurityGuardEnabled(tempDevice)) {
                                            TrustCircleHelper.deleteDevicePublicKeyHash(tempDevice.getDeviceId());
                                        }
                                    }
                                    TrustCircleHelper.deleteUserPublicKeyHash(userId);
                                }
                            });
                        }
                        // The same intent is reused for the last two posts and carries both
                        // shareCameraDevices and entity_key.
                        HomeDataBaseApi.deleteHomeInfo(userId, mCurHomeId);
                        MineDataBaseApi.deleteMember(userId, DataBaseApi.getCurrentHomeId(), memberMqttEntity.getMemberId(),
                                1);
                        DataBaseApi.deleteDevice(userId, mCurHomeId);
                        EventBus.post(new Event2("devices_changed"));
                        intent.putExtra("entity_key", memberMqttEntity);
                        EventBus.post(new Event2("delete_home_member_to_family", intent));
                        EventBus.post(new Event2("delete_share_device", intent));
                    }
                } else {
                    Logger.printLog(true, TAG, "refreshMemberInfo --other");
                }
            }
        }
    }

    /**
     * Chooses the current home from the cloud home list, then starts the full home load or default
     * home creation. On success, the first home with a role is taken, replaced by the first owner
     * home if any. For example, ["" , family B, owner C] picks C, while a list whose roles are all
     * empty creates a default home. A failed request still loads details for the stored current
     * home.
     */
    static final class HomeInfoCallback implements ResultCallback20 {
        @Override
        public void onResult(int errCode, String errMsg, Object result) {
            Logger.printLog(true, TAG, "homeInfoCallback enter --------- errCode : ", errCode);

            // Default home creation is the fallback for an empty list or a list where no home has
            // a role.
            int msgType = MSG_CREATE_DEFAULT_HOME;
            if (errCode == CODE_SUCCESS) {
                Logger3.info(TAG, " getAllHome suc");
                List<HomeInfoEntity> homeInfoEntityList = ObjectConverter.convertToList(result, HomeInfoEntity.class);

                if (homeInfoEntityList != null && !homeInfoEntityList.isEmpty()) {
                    // 取第一个role非空的家庭，若存在则优先取owner家庭
                    String mOwnerHomeId = "";
                    boolean isNewCloud = false;
                    for (HomeInfoEntity tempHome : homeInfoEntityList) {
                        if (tempHome != null && !TextUtils.isEmpty(tempHome.getRole())) {
                            mOwnerHomeId = tempHome.getHomeId();
                            isNewCloud = true;
                            break;
                        }
                    }
                    Logger.printLog(true, TAG, " homeInfoCallback isNewCloud = ", isNewCloud);
                    // The owner search runs only when at least one role is present; otherwise
                    // mOwnerHomeId stays empty.
                    if (isNewCloud) {
                        for (HomeInfoEntity tempHome : homeInfoEntityList) {
                            if (tempHome != null && TextUtils.equals("owner", tempHome.getRole())) {
                                mOwnerHomeId = tempHome.getHomeId();
                                break;
                            }
                        }
                    }

                    // The choice is saved before the message is sent, so MSG_GET_ALL_HOMEINFO
                    // reads this home id.
                    if (!TextUtils.isEmpty(mOwnerHomeId)) {
                        DataBaseApi.setCurrentHomeId(mOwnerHomeId);
                        msgType = MSG_GET_ALL_HOMEINFO;
                    }
                }
            } else {
                Logger3.info(TAG, " getAllHome fail");
                // On failure no new home is picked; the load uses whatever current home is already
                // stored.
                msgType = MSG_GET_ALL_HOMEINFO;
            }

            mHandler.removeMessages(msgType);
            mHandler.sendEmptyMessage(msgType);

            // After creating a default home the rest is skipped; CreateHomeCallback later starts
            // the home info load.
            if (msgType != MSG_GET_ALL_HOMEINFO) {
                Logger.printLog(true, TAG, "GetAllHomeCallback msgType=: ", msgType);
                return;
            }

            // Any pending rename chain is cancelled and a fresh one started from the new home
            // list.
            mHandler.removeMessages(MSG_UPDATE_HOME_TITLE);
            mHandler.removeMessages(MSG_UPDATE_NEXT_HOME_TITLE);
            mHandler.sendEmptyMessage(MSG_UPDATE_HOME_TITLE);

            EventBus.post(new Event2("homes_changed"));
            String curUserId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(curUserId)) {
                Logger.printLog(true, TAG, "GetAllHomeCallback userId is empty");
                return;
            }

            synchronized (LOCK) {
                HashMap<String, Integer> ownerHomeMap = getOrCreateOwnerHomeMap(curUserId);
                if (ownerHomeMap == null) {
                    Logger.printLog(true, TAG, " ownerHomeMap is null");
                    return;
                }

                String sharedTable = curUserId + "owner_home_info";
                // Owner device counting is needed only when the user owns two or more homes.
                ArrayList<HomeInfoTable> ownerHomeInfoList = DataBaseApi.getHomeInfo(sharedTable);
                if (ownerHomeInfoList == null || ownerHomeInfoList.size() <= 1) {
                    // only one owner home, no need to compare devices
                    Logger.printLog(true, TAG, " no need owner");
                    return;
                }

                Logger.printLog(true, TAG, "owner home size = ", ownerHomeInfoList.size());
                // 尚未统计设备数的owner家庭记为-1
                for (HomeInfoTable homeInfoTable : ownerHomeInfoList) {
                    if (homeInfoTable != null) {
                        String homeId = homeInfoTable.getHomeId();
                        if (!TextUtils.isEmpty(homeId) && !ownerHomeMap.containsKey(homeId)) {
                            // Homes already in the map keep their count, so only newly seen homes
                            // get -1 and are fetched from the cloud.
                            ownerHomeMap.put(homeId, -1);
                        }
                    }
                }
                // Starts the per-home device fetch that ends in compareOwnerHomes.
                mHandler.removeMessages(MSG_GET_OWNER_DEVICE_INFO);
                mHandler.sendEmptyMessage(MSG_GET_OWNER_DEVICE_INFO);
            }
        }
    }

    /**
     * Handles both device list and shared device replies. Success posts device change events,
     * fires once-per-process events, notifies the remote service and schedules the owner member
     * sync 2 seconds later; home-not-exist schedules a home refresh; other errors post
     * devices_update_failed.
     */
    static final class DeviceInfoCallback implements ResultCallback20 {
        @Override
        public void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mDeviceInfoCallback enter --------- errCode : ", errCode);

            if (errCode == CODE_SUCCESS) {
                Logger3.info(TAG, " getAllReceiveDevices suc");
                EventBus.post(new Event2("devices_changed"));
                EventBus.post(new Event2("devices_update_success"));

                // The deep-link event is posted 5 seconds after the first successful reply only;
                // the flag is set at once so later replies do not schedule it again.
                if (!mDeepLinkShown && mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Object[] logArgs = {"DeepLinkReached"};
                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                            Logger.printArgs(TAG, logArgs);
                            EventBus.post(new Event2("deep_link_moment_reached"));
                        }
                    }, 5000L);
                    mDeepLinkShown = true;
                }

                if (DeviceHelper.isFullSceneDeviceExist()) {
                    EventBus.post(new Event2("DataBaseApi_Device_Change"));
                }

                Object[] logArgs = {"refresh interconnect only one time ", mInterconnectRefreshed};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printArgs(TAG, logArgs);
                // The flag is set before posting, so refresh_local_data goes out at most once per
                // process.
                if (!mInterconnectRefreshed
                        && (CustCommUtil.isInterconnectSupported() || CustCommUtil.isLocalDataSupported())) {
                    mInterconnectRefreshed = true;
                    EventBus.post(new Event2("refresh_local_data"));
                }

                try {
                    // A RemoteException from the remote service is logged and does not stop the
                    // steps below.
                    if (mRemoteService != null) {
                        mRemoteService.removeDevice("device_changed");
                    }
                } catch (RemoteException e) {
                    Logger.printError(false, TAG, "GetAllShareDevices RemoteException ");
                }

                // Both device replies reschedule this, so the owner member sync runs once, 2
                // seconds after the last of them.
                if (mHandler != null) {
                    mHandler.removeMessages(MSG_UPDATE_OWNER_MEMBER);
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_OWNER_MEMBER, 2000L);
                }
            } else if (errCode == CODE_HOME_NOT_EXIST) {
                if (mHandler != null) {
                    mHandler.removeMessages(MSG_REQUEST_HOMES);
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_HOMES, 2000L);
                }
                Logger3.error(TAG, errCode, " getAllReceiveDevices fail");
            } else {
                Logger3.error(TAG, errCode, " getAllReceiveDevices fail");
                EventBus.post(new Event2("devices_update_failed"));
            }
        }
    }

    /**
     * After a create attempt, any outcome except home-not-exist reloads home info for the current
     * home. A successful creation first makes the new home current and then also posts
     * homes_changed; a failure reloads the previous current home.
     */
    static final class CreateHomeCallback implements ResultCallback20 {
        @Override
        public void onResult(int errCode, String errMsg, Object object) {
            Logger.printLog(true, TAG, "mCreateHomeCallback enter --------- errCode : ", errCode);

            boolean needHomeChange = false;
            // Success counts only when the reply is a HomeInfoEntity with a non-empty home id; a
            // success code without one is handled like a failure.
            if (errCode == CODE_SUCCESS && object instanceof HomeInfoEntity) {
                Logger3.info(TAG, " createHome suc");
                HomeInfoEntity tempHomeEntity = (HomeInfoEntity) object;
                String tempHomeId = tempHomeEntity.getHomeId();
                if (!TextUtils.isEmpty(tempHomeId)) {
                    DeviceFacade.getInstance().setCurrentHomeId(tempHomeId);
                    Logger.printLog(true, TAG, "mCreateHomeCallback : home role = ", tempHomeEntity.getRole());
                    EventBus.post(new Event2("create_home_success_to_owner"));
                    needHomeChange = true;
                }
            } else if (errCode == CODE_HOME_NOT_EXIST) {
                Logger3.info(TAG, " createHome fail,errCode= 201803");
                // Home-not-exist retries the home list 2 seconds later and returns before the
                // reload below.
                mHandler.removeMessages(MSG_REQUEST_HOMES);
                mHandler.sendEmptyMessageDelayed(MSG_REQUEST_HOMES, 2000L);
                return;
            } else {
                Logger3.info(TAG, " createHome fail,errCode= ", errCode);
            }

            // The load is queued before homes_changed is posted, and both refer to the home just
            // made current.
            mHandler.removeMessages(MSG_GET_ALL_HOMEINFO);
            mHandler.sendEmptyMessage(MSG_GET_ALL_HOMEINFO);
            if (needHomeChange) {
                EventBus.post(new Event2("homes_changed"));
            }
        }
    }
}
