/*
 * Keeps the display order of device cards, one-key scenes and smart scenes in static maps, and
 * syncs them with shared preferences and a cloud customer-data store. A room card (type "room")
 * holds its devices as child nodes in getNode(). The device map is restored from preferences in
 * the static initializer, while the scene maps are loaded lazily by loadSceneSequences. Methods
 * that change an order set deviceSaveFlag or sceneSaveFlag to "true"; storeDeviceSequence and
 * storeSceneSequence upload only while that flag reads "true" and reset it when the upload
 * succeeds. A cloud copy replaces local data only when its updateCloudTimeStamp is strictly
 * greater than the local timestamp, and app settings (click sound, vibration, push agreement)
 * follow the same timestamp rule between DataBaseApi storage and the cloud.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.localattr.CloudLogCollection;
import com.huawei.smarthome.homeservice.model.DeviceCardSeq;
import com.huawei.smarthome.homeservice.model.RuleInfoSequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 维护设备、一键场景、智能场景的排序。
 */
public class SequenceManager {
    static final String TAG = SequenceManager.class.getSimpleName();

    /**
     * Monitor held around device map rebuilds, cloud merges, index lookups, removals, the one-key
     * reorder and the snapshot taken for a device upload; the other readers and writers of the
     * maps do not take it.
     */
    private static final Object LOCK = new Object();

    /**
     * Key under which the serialized JSON payload is wrapped in every storeCustomerData request,
     * whether for devices, scenes or settings.
     */
    static final String CARD_SEQ_ITEM_KEY = "value";

    /**
     * Kept as a string rather than a boolean: storeDeviceSequence uploads only when it equals
     * "true" ignoring case, so null (before initLocalMaps reads the preference) or any other value
     * means nothing is pending.
     */
    static volatile String deviceSaveFlag;

    /**
     * Same rule as deviceSaveFlag for scenes; while it is still null, loadSceneSequences restores
     * it from the "isSaveSceneSequence" preference.
     */
    static String sceneSaveFlag;

    /**
     * 查询总览墙排序状态
     */
    private static volatile boolean devSeqQuerySuccess = false;

    /**
     * Millisecond time of the device order held locally, -1 when none is known.
     * handleCloudDeviceSeq applies a cloud copy only when its timestamp is strictly greater, and
     * storeDeviceSequence sets it to the current time just before uploading.
     */
    static volatile long devSeqTimestamp = -1l;

    /**
     * 场景排序的时间戳
     */
    private static long sceneSeqTimestamp = -1l;

    private static long lastSyncTimestamp = -1l;

    /**
     * Device card order keyed by card id, which is a group id for room cards. Full rebuilds assign
     * a new map instead of clearing this one, so code iterating the old map keeps working on it.
     */
    private static Map<String, DeviceCardSeq> deviceSeqMap = new ConcurrentHashMap<>(10);

    private static Map<String, Boolean> deviceNewFlagMap = new ConcurrentHashMap<>(10);

    /**
     * 一键场景的排序
     */
    private static Map<String, RuleInfoSequence> oneKeySceneMap = new ConcurrentHashMap<>(10);

    /**
     * Smart scene order keyed by rule id; rules whose getReserved1() is 1 go into oneKeySceneMap
     * instead, and any other value, null included, selects this map.
     */
    private static Map<String, RuleInfoSequence> smartSceneMap = new ConcurrentHashMap<>(10);

    /**
     * Gate for fetchAppSettingsFromCloud: cleared before a request so later calls return at once,
     * set back to true after a failed reply or by refreshAppSettings so the next call fetches
     * again.
     */
    private static volatile boolean appSettingsPending = true;

    private SequenceManager() {
    }

    static {
        // Runs once when the class loads, so the device map, timestamp and save flag are restored
        // from preferences before any public method runs.
        initLocalMaps();
    }

    /**
     * 通过反射调用数据模糊化方法，处理日志中输出的数据。
     *
     * @param methodName 模糊化方法名
     * @param data 原始数据
     * @return 模糊化后的数据
     */
    private static Object fuzzyForLog(String methodName, String data) {
        // Looks up a public static method named methodName taking one String on the class that
        // ClassResolver.resolve returns, and calls it so ids reach the log in masked form.
        // Reflection wraps an exception thrown by the target in InvocationTargetException, so the
        // cause is rethrown unchecked and the caller sees the target's own exception; a failure
        // without a cause is rethrown as is.
        try {
            Object[] args = {data};
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The method
     * never returns normally; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 用分组列表重建设备卡片排序
     */
    public static void updateGroupSequences(List<GroupBean> list) {
        // Replaces deviceSeqMap with one card per non-null GroupBean, keyed by group id: room
        // groups get a "room" card with child nodes, and other beans get a plain card with their
        // own serial number and new flag. A null or empty list leaves the current map untouched.
        // It raises deviceSaveFlag but does not upload; a later storeDeviceSequence call does
        // that.
        synchronized (LOCK) {
            if (list == null || list.isEmpty()) {
                return;
            }
            // Filled separately and assigned only at the end, so code reading deviceSeqMap
            // meanwhile sees the old map, never a half-built one.
            final Map<String, DeviceCardSeq> map = new ConcurrentHashMap<>(list.size());
            for (GroupBean groupBean : list) {
                if (groupBean != null) {
                    DeviceCardSeq deviceCardSeq = new DeviceCardSeq();
                    if (groupBean.isGroup()) {
                        fillGroupSeq(groupBean, deviceCardSeq);
                    } else {
                        deviceCardSeq.setId(groupBean.getGroupId());
                        deviceCardSeq.setNewdev(groupBean.isNewDevice() ? 1 : 0);
                        deviceCardSeq.setSeq(groupBean.getSerialNumber());
                    }
                    Logger.printLog(true, TAG, "updateGroupBeanSeq put id =",
                        fuzzyForLog("fuzzyHalfData", groupBean.getGroupId()));
                    map.put(groupBean.getGroupId(), deviceCardSeq);
                }
            }
            deviceSeqMap = map;
            deviceSaveFlag = "true";
        }
    }

    /**
     * Each non-null device becomes a child node carrying its own id, sn and new flag (true gives
     * 1, false 0). With no devices the method returns before setting type, id or seq, so the card
     * keeps its defaults yet is still stored under the group id by the caller.
     */
    private static void fillGroupSeq(GroupBean groupBean, DeviceCardSeq deviceCardSeq) {
        List<DeviceNodeTable> deviceNodeTables = groupBean.getDeviceList();
        if (deviceNodeTables == null || deviceNodeTables.isEmpty()) {
            return;
        }
        for (DeviceNodeTable deviceNodeTable : deviceNodeTables) {
            if (deviceNodeTable != null) {
                DeviceCardSeq deviceCardSeqNode = new DeviceCardSeq();
                deviceCardSeqNode.setId(deviceNodeTable.getId());
                deviceCardSeqNode.setNewdev(deviceNodeTable.isNewDevice() ? 1 : 0);
                deviceCardSeqNode.setSeq(deviceNodeTable.getSn());
                deviceCardSeq.getNode().add(deviceCardSeqNode);
            }
        }
        // applyDeviceSeqToTables checks for this type to treat the card as a container and match
        // devices against its child nodes.
        deviceCardSeq.setType("room");
        deviceCardSeq.setId(groupBean.getGroupId());
        deviceCardSeq.setNewdev(groupBean.isNewDevice() ? 1 : 0);
        deviceCardSeq.setSeq(groupBean.getSerialNumber());
    }

    /**
     * 更新设备排序表。
     *
     * @param tableList 从数据库查询出来的排序
     */
    public static void updateDeviceSequences(List<DeviceNodeTable> tableList) {
        // Reconciles rows read from the database with deviceSeqMap, changing the passed rows in
        // place. Rows that already have an order take their sn, new flag and group name from it;
        // the rest get a fresh sequence, and a new card for each is added to the map. An empty
        // list returns at once.
        synchronized (LOCK) {
            if (tableList.isEmpty()) {
                return;
            }
            Logger.printLog(true, TAG, "setDeviceSeqAndNewFlag tablelistsize =", tableList.size());
            // Keyed by id, so of several rows with the same id only the last one is updated; the
            // map also lets applyDeviceSeqToTables remove matched rows and leave only the
            // unordered ones.
            Map<String, DeviceNodeTable> tableMap = new HashMap<>(tableList.size());
            for (DeviceNodeTable deviceNodeTable : tableList) {
                if (deviceNodeTable == null) {
                    continue;
                }
                tableMap.put(deviceNodeTable.getId(), deviceNodeTable);
            }

            // 根据已有的排序数据更新表，已匹配的元素会从tableMap中移除
            applyDeviceSeqToTables(tableMap);

            // 运行到这里，说明tableMap中的元素，之前没有排序，要重新排序
            for (DeviceNodeTable deviceNodeTable : tableMap.values()) {
                if (deviceNodeTable == null || deviceNodeTable.getId() == null) {
                    continue;
                }
                String id = deviceNodeTable.getId();

                // Each new card is put into deviceSeqMap before the next row is handled, so
                // several new devices in one call get successive values: with a current maximum of
                // 5, two ordinary devices get 6 and then 7.
                deviceNodeTable.setSn(computeNextSeq(id));
                // Reset first so that, until the cloud order has been queried or restored, newly
                // seen devices are not flagged as new.
                deviceNodeTable.setIsNewDevice(false);

                // Only after a successful cloud query or a restored timestamp are added devices
                // flagged new, except ids containing ':' and "local_router". deviceSaveFlag is
                // raised only in this branch, although the card is added in both.
                if (devSeqQuerySuccess) {
                    Logger.debug(true, TAG, "mIsDevSeqQuerySuccess, isNewDevice=", deviceNodeTable.isNewDevice());
                    if (id.contains(":") || "local_router".equals(id)) {
                        deviceNodeTable.setIsNewDevice(false);
                    } else {
                        deviceNodeTable.setIsNewDevice(true);
                    }
                    deviceSaveFlag = "true";
                } else {
                    Logger.debug(true, TAG, "mIsDevSeqQuerySuccess is false");
                }
                DeviceCardSeq deviceCardSeq = new DeviceCardSeq();
                deviceCardSeq.setId(deviceNodeTable.getId());
                deviceCardSeq.setNewdev(deviceNodeTable.isNewDevice() ? 1 : 0);
                deviceCardSeq.setSeq(deviceNodeTable.getSn());
                Logger.debug(true, TAG, "setDeviceSeqAndNewFlag generate new deviceCardSeq = ",
                    fuzzyForLog("fuzzyHalfData", deviceCardSeq.getId()));
                deviceSeqMap.put(deviceNodeTable.getId(), deviceCardSeq);
            }
        }
    }

    /**
     * 计算新设备的排序号：记录已有排序的最大值和最小值，
     * 部分设备排在最小值之前，其余设备排在最大值之后。
     */
    private static int computeNextSeq(String id) {
        // Both bounds start at 0, so the result lies at least one above the largest or one below
        // the smallest sequence even when all are positive or the map is empty. Example: top-level
        // sequences 3, 8 and -2 give 9 for an ordinary id and -3 for the special ids; an empty map
        // gives 1 or -1. Child nodes of room cards are not scanned.
        int deviceNewInsertRaiseSeq = 0;
        int deviceNewInsertDeclineSeq = 0;
        for (DeviceCardSeq deviceCardSeq : deviceSeqMap.values()) {
            if (deviceCardSeq == null) {
                continue;
            }
            if (deviceNewInsertRaiseSeq < deviceCardSeq.getSeq()) {
                deviceNewInsertRaiseSeq = deviceCardSeq.getSeq();
            }
            if (deviceNewInsertDeclineSeq > deviceCardSeq.getSeq()) {
                deviceNewInsertDeclineSeq = deviceCardSeq.getSeq();
            }
        }

        // Ids containing ':', "local_router" and local card ids get a value below the current
        // minimum; every other id, including an empty one, gets a value above the maximum.
        if (!TextUtils.isEmpty(id) && (
            id.contains(":") || "local_router".equals(id) || DeviceInfoUtils.isLocalCardId(id))) {
            deviceNewInsertDeclineSeq--;
            return deviceNewInsertDeclineSeq;
        } else {
            deviceNewInsertRaiseSeq++;
            return deviceNewInsertRaiseSeq;
        }
    }

    /**
     * 把sn和newdev的数据更新到tableMap中。
     *
     * @param tableMap 从数据库中查询出来的key（id）是唯一的map
     */
    private static void applyDeviceSeqToTables(Map<String, DeviceNodeTable> tableMap) {
        // Visits every card: a room card's child nodes are matched by id to rows, which take the
        // room name as group name; a plain card matched by id gives its row an empty group name.
        // Each matched row is removed from tableMap, so on return it holds only rows without a
        // stored order. A device id listed under two cards is applied only from the first card
        // visited, since its row is gone afterwards.
        for (DeviceCardSeq deviceCardSeq : deviceSeqMap.values()) {
            if (deviceCardSeq == null) {
                continue;
            }
            if (TextUtils.equals(deviceCardSeq.getType(), "room")) {
                // 如果是房间
                List<DeviceCardSeq> cardSeqNodes = deviceCardSeq.getNode();
                if (cardSeqNodes != null) {
                    for (DeviceCardSeq cardSeqNode : cardSeqNodes) {
                        if (cardSeqNode == null) {
                            continue;
                        }
                        DeviceNodeTable targetTable = tableMap.get(cardSeqNode.getId());
                        if (targetTable != null) {
                            String name = deviceCardSeq.getId();
                            if (!TextUtils.isEmpty(name)) {
                                // Strips a prefix up to and including the first underscore to
                                // leave the room name: first a run of digits then '_', so
                                // "123_Kitchen" becomes "Kitchen"; failing that any run of digits
                                // and lowercase letters then '_', so "ab12_Living" becomes
                                // "Living". An id with no such prefix is used whole.
                                Pattern p = Pattern.compile("^[0-9][0-9]*[\\_]");
                                Matcher m = p.matcher(name);
                                if (m.find()) {
                                    name = name.substring(m.toMatchResult().end(), name.length());
                                } else {
                                    p = Pattern.compile("^[0-9a-z]*[\\_]");
                                    m = p.matcher(name);
                                    if (m.find()) {
                                        name = name.substring(m.toMatchResult().end(), name.length());
                                    }
                                }
                            }
                            targetTable.setGroupName(name);
                            targetTable.setSn(cardSeqNode.getSeq());
                            targetTable.setIsNewDevice(cardSeqNode.getNewdev() == 1);
                            tableMap.remove(cardSeqNode.getId());
                        }
                    }
                }
            } else {
                DeviceNodeTable deviceNodeTable = tableMap.get(deviceCardSeq.getId());
                if (deviceNodeTable != null) {
                    deviceNodeTable.setGroupName("");
                    deviceNodeTable.setSn(deviceCardSeq.getSeq());
                    deviceNodeTable.setIsNewDevice(deviceCardSeq.getNewdev() == 1);
                    tableMap.remove(deviceCardSeq.getId());
                }
            }
        }
    }

    /**
     * 判断这个设备是否为新设备。
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return 是否为新设备
     */
    public static boolean isDeviceNew(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // A top-level card with this device id decides directly, newdev 1 meaning new. Otherwise
        // the device is looked for among the children of the room card whose id is homeId + "_" +
        // room name, the form group ids take. A missing entity, failed conversion, missing room
        // card or no matching child with newdev 1 all give false.
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        if (deviceSeqMap.containsKey(hiLinkDeviceEntity.getDeviceId())) {
            DeviceCardSeq deviceCardSeq = deviceSeqMap.get(hiLinkDeviceEntity.getDeviceId());
            if (deviceCardSeq == null || deviceCardSeq.getNewdev() != 1) {
                return false;
            } else {
                return true;
            }
        } else {
            DeviceInfoTable deviceInfoTable = DeviceListUtils.convertToDeviceInfoTable(hiLinkDeviceEntity);
            if (deviceInfoTable == null) {
                return false;
            }
            String parentId = deviceInfoTable.getHomeId() + "_" + DeviceListUtils.getRoomNameOrDefault(deviceInfoTable);
            DeviceCardSeq deviceCardSeq = deviceSeqMap.get(parentId);
            if (deviceCardSeq == null) {
                return false;
            }
            List<DeviceCardSeq> nodes = deviceCardSeq.getNode();
            for (DeviceCardSeq node : nodes) {
                if (deviceInfoTable.getDeviceId().equals(node.getId()) && node.getNewdev() == 1) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 去掉新设备的标识。
     *
     * @param hiLinkDeviceEntity 设备实体
     */
    public static void removeDeviceNewFlag(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // Uses the same two-step lookup as isDeviceNew. Clearing a flag raises deviceSaveFlag but
        // does not call storeDeviceSequence, unlike clearNewFlag, so the change is uploaded only
        // by a later store call.
        if (hiLinkDeviceEntity == null) {
            return;
        }
        if (deviceSeqMap.containsKey(hiLinkDeviceEntity.getDeviceId())) {
            DeviceCardSeq deviceCardSeq = deviceSeqMap.get(hiLinkDeviceEntity.getDeviceId());
            if (deviceCardSeq == null) {
                return;
            }
            if (deviceCardSeq.getNewdev() == 1) {
                deviceCardSeq.setNewdev(0);
                deviceSaveFlag = "true";
                Logger.printLog(true, TAG, "removeDeviceNew deviceId()=",
                    fuzzyForLog("fuzzyHalfData", hiLinkDeviceEntity.getDeviceId()));
            }
        } else {
            DeviceInfoTable deviceInfoTable = DeviceListUtils.convertToDeviceInfoTable(hiLinkDeviceEntity);
            if (deviceInfoTable == null) {
                return;
            }
            String parentId = deviceInfoTable.getHomeId() + "_" + DeviceListUtils.getRoomNameOrDefault(
                deviceInfoTable);
            if (!deviceSeqMap.containsKey(parentId)) {
                return;
            }
            DeviceCardSeq deviceCardSeq = deviceSeqMap.get(parentId);
            if (deviceCardSeq == null) {
                return;
            }
            // The loop does not stop at the first match, so every child node under the room that
            // has this id and newdev 1 is cleared.
            for (DeviceCardSeq node : deviceCardSeq.getNode()) {
                if (!deviceInfoTable.getDeviceId().equals(node.getId()) || node.getNewdev() != 1) {
                    continue;
                }
                node.setNewdev(0);
                deviceSaveFlag = "true";
                Logger.printLog(true, TAG, "removeDeviceNew parentId=", fuzzyForLog("fuzzyHalfData", parentId));
            }
        }
    }

    /**
     * 获取设备排序的索引。
     *
     * @param deviceId 设备ID
     * @return 排序号
     */
    public static int getDeviceOrderIndex(String deviceId) {
        // Searches the child nodes of every card first and uses the first match's seq; only if
        // none is found does it look at top-level cards. An id found in neither gets the current
        // map size as its index and is inserted as a new card, so with 4 cards it gets 4 and the
        // map grows to 5. The new card keeps the default newdev, and deviceSaveFlag is not raised.
        synchronized (LOCK) {
            // 如果是房间，就会有子节点，需要计算子节点的排序，看子节点的排序是否已经存在
            int deviceOrderIndex = -1;
            for (DeviceCardSeq deviceSeq : deviceSeqMap.values()) {
                if (deviceSeq == null) {
                    continue;
                }
                List<DeviceCardSeq> cardSeqNodes = deviceSeq.getNode();
                if (cardSeqNodes == null) {
                    continue;
                }
                for (DeviceCardSeq cardSeqNode : cardSeqNodes) {
                    if (cardSeqNode != null && TextUtils.equals(cardSeqNode.getId(), deviceId)) {
                        deviceOrderIndex = cardSeqNode.getSeq();
                        break;
                    }
                }
                if (deviceOrderIndex != -1) {
                    break;
                }
            }

            if (deviceOrderIndex == -1) {
                if (deviceSeqMap.containsKey(deviceId)) {
                    deviceOrderIndex = deviceSeqMap.get(deviceId).getSeq();
                } else {
                    deviceOrderIndex = deviceSeqMap.size();
                    DeviceCardSeq newFlagCardSeq = new DeviceCardSeq();
                    newFlagCardSeq.setId(deviceId);
                    newFlagCardSeq.setSeq(deviceOrderIndex);
                    Logger.printLog(true, TAG, "getDeviceOrderIndex put id =",
                        fuzzyForLog("fuzzyHalfData", deviceId));
                    deviceSeqMap.put(deviceId, newFlagCardSeq);
                }
            }
            return deviceOrderIndex;
        }
    }

    /**
     * 初始化总览墙的排序信息。
     * 如果SP中有值，把排序和云端排序的时间戳保存到本地内存。
     */
    private static void initLocalMaps() {
        // Restores device state from preferences: the timestamp from "updateDevSeqTimeStamp", the
        // save flag from "isSaveDeviceCardSeq" and the card list from "deviceseq". Each part is
        // read only while memory still holds its initial value, so a repeated call would not
        // overwrite live data; an empty card list preference ends the method early.
        Object[] beginArgs = {"initDeviceSeqLocalMaps begin"};
        Logger.writeLog(TAG, Logger.joinArgs(beginArgs, "|"));
        Logger.writeLogFile(TAG, beginArgs);
        if (devSeqTimestamp == -1l) {
            String devSeqTimeStampStr = SharedPrefsHelper.getString("updateDevSeqTimeStamp");
            Object[] timeStampArgs = {"initDeviceSeqLocalMaps devSeqTimeStampStr=", devSeqTimeStampStr};
            Logger.writeLog(TAG, Logger.joinArgs(timeStampArgs, "|"));
            Logger.writeLogFile(TAG, timeStampArgs);
            if (!TextUtils.isEmpty(devSeqTimeStampStr)) {
                devSeqTimestamp = CommonUtils3.parseLong(devSeqTimeStampStr);
                String saveFrom = SharedPrefsHelper.getString("savefrom");
                synchronized (LOCK) {
                    Object[] successArgs = {"initDeviceSeqLocalMaps mIsDevSeqQuerySuccess == true"};
                    Logger.writeLog(TAG, Logger.joinArgs(successArgs, "|"));
                    Logger.writeLogFile(TAG, successArgs);
                    // A stored timestamp means an order was received or saved before, which
                    // updateDeviceSequences requires before it flags newly seen devices as new.
                    devSeqQuerySuccess = true;
                }
                Logger.printLog(true, TAG, "initDeviceSeqLocalMaps localDevSeqTimeStamp = ", devSeqTimestamp, "saveFrom = ",
                    saveFrom);
            }
        }
        if (deviceSaveFlag == null) {
            String deviceSaveFlagStr = SharedPrefsHelper.getString("isSaveDeviceCardSeq");
            if (!TextUtils.isEmpty(deviceSaveFlagStr)) {
                deviceSaveFlag = deviceSaveFlagStr;
                Logger.printLog(true, TAG, "initDeviceSeqLocalMaps isSaveDeviceCardSeq = ", deviceSaveFlag);
            }
        }

        if (deviceSeqMap.isEmpty()) {
            String deviceCardsInfo = SharedPrefsHelper.getString("deviceseq");
            if (TextUtils.isEmpty(deviceCardsInfo)) {
                return;
            }
            JSONArray deviceCardSeqs = JSONArray.parseArray(deviceCardsInfo);
            if (deviceCardSeqs != null && !deviceCardSeqs.isEmpty()) {
                Map<String, DeviceCardSeq> deviceSeqLocalMap = new ConcurrentHashMap<>(deviceCardSeqs.size());
                for (Object obj : deviceCardSeqs) {
                    // Each element is turned back into JSON text and bound to DeviceCardSeq; cards
                    // without an id are dropped, and a later duplicate id replaces an earlier one.
                    DeviceCardSeq deviceCardSeq = JSON.parseObject(JSON.toJSONString(obj), DeviceCardSeq.class);
                    if (deviceCardSeq.getId() != null) {
                        deviceSeqLocalMap.put(deviceCardSeq.getId(), deviceCardSeq);
                    }
                }
                deviceSeqMap = deviceSeqLocalMap;
                Logger.printLog(true, TAG, "initDeviceSeqLocalMaps mDeviceSeqLocalMap");
            }
        }
    }

    /**
     * 点击后，去掉新发设备的标记
     * 传入的id可以是房间，也可以是设备
     *
     * @param id 房间/设备的id
     */
    public static void clearNewFlag(String id) {
        // Saves at once: after clearing a flag it calls storeDeviceSequence. A top-level card with
        // newdev 1 is cleared first; when the id is a top-level card that is not new, or is not a
        // top-level card at all, the children of every card are searched and the first child with
        // this id and newdev 1 is cleared. If no flag was set, nothing changes and nothing is
        // stored.
        if (TextUtils.isEmpty(id)) {
            Logger.printLog(true, TAG, "clearNewFlag deviceId isEmpty");
            return;
        }
        Logger.printLog(true, TAG, "clear new identity deviceId = ", fuzzyForLog("fuzzyData", id));
        if (deviceSeqMap.containsKey(id)) {
            DeviceCardSeq deviceCardSeq = deviceSeqMap.get(id);
            if (deviceCardSeq != null && deviceCardSeq.getNewdev() == 1) {
                deviceCardSeq.setNewdev(0);
                deviceSaveFlag = "true";
                storeDeviceSequence();
                return;
            }
        }

        for (DeviceCardSeq parent : deviceSeqMap.values()) {
            if (applyNodeAction(id, parent, "clear_new")) {
                deviceSaveFlag = "true";
                storeDeviceSequence();
                break;
            }
        }
    }

    /**
     * 移除指定设备的排序信息。
     *
     * @param deviceId 指定的设备Id
     */
    public static void removeDeviceSequence(String deviceId) {
        // Removes a top-level card with this id, or otherwise the first child node with that id
        // under any card. deviceSaveFlag is raised only when something was removed, and nothing is
        // uploaded here.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Logger.printLog(true, TAG, "clear sequence when delete shared device, deviceId=",
            fuzzyForLog("fuzzyData", deviceId));
        synchronized (LOCK) {
            if (deviceSeqMap.containsKey(deviceId)) {
                deviceSeqMap.remove(deviceId);
                deviceSaveFlag = "true";
                return;
            }
            for (DeviceCardSeq parent : deviceSeqMap.values()) {
                if (applyNodeAction(deviceId, parent, "delete_device_sequence")) {
                    deviceSaveFlag = "true";
                    break;
                }
            }
        }
    }

    /**
     * 对父节点下指定id的子节点执行操作：清除新标识或删除其排序。
     *
     * @param id     要处理的id
     * @param parent 父节点
     * @param action "clear_new" 或 "delete_device_sequence"
     * @return 是否执行了操作
     */
    private static boolean applyNodeAction(String id, DeviceCardSeq parent, String action) {
        // id是nodeid
        if (parent != null && parent.getNode() != null) {
            // Stops at the first node whose id matches and on which the action had an effect. With
            // "clear_new" a matching node whose newdev is already 0 is passed over and the search
            // goes on; "delete_device_sequence" removes the node through the iterator, changing
            // the parent's node list in place. Any other action string never matches and gives
            // false.
            Iterator<DeviceCardSeq> iterator = parent.getNode().iterator();
            while (iterator.hasNext()) {
                DeviceCardSeq node = iterator.next();
                if (node != null && TextUtils.equals(node.getId(), id)) {
                    if (TextUtils.equals(action, "clear_new")) {
                        if (node.getNewdev() == 1) {
                            node.setNewdev(0);
                            return true;
                        }
                    } else if (TextUtils.equals(action, "delete_device_sequence")) {
                        iterator.remove();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 从云端获取的设备排序。
     *
     * @param callback callback
     */
    public static void fetchDeviceSequenceFromCloud(ResultCallback callback) {
        // Requests the "devicecardseq" record and reports through callback: "update_device_ui"
        // only when handleCloudDeviceSeq took in a newer order, "not_update_device_ui" for errors,
        // non-object bodies or an order that is not newer. A null callback means no request is
        // sent.
        if (callback == null) {
            return;
        }
        Object[] startArgs = {"start to getDeviceSequenceFromCloud"};
        Logger.writeLog(TAG, Logger.joinArgs(startArgs, "|"));
        Logger.writeLogFile(TAG, startArgs);
        final int customId = 3;
        CloudManager.getInstance().getCustomerData("devicecardseq", new ResultCallback20() {
            @Override
            public void onResult(int errCode, String message, @Nullable Object obj) {
                Object[] errCodeArgs = {"getDeviceSequenceFromCloud errCode=", errCode};
                Logger.writeLog(TAG, Logger.joinArgs(errCodeArgs, "|"));
                Logger.writeLogFile(TAG, errCodeArgs);
                // A successful reply with a null body only marks the query as done, which lets
                // updateDeviceSequences flag new devices, and returns without calling back.
                if (errCode == 0 && obj == null) {
                    Object[] nullArgs = {"requset success, obj is null"};
                    Logger.writeLog(TAG, Logger.joinArgs(nullArgs, "|"));
                    Logger.writeLogFile(TAG, nullArgs);
                    synchronized (LOCK) {
                        Object[] successArgs = {"initDeviceSeqLocalMaps mIsDevSeqQuerySuccess == true"};
                        Logger.writeLog(TAG, Logger.joinArgs(successArgs, "|"));
                        Logger.writeLogFile(TAG, successArgs);
                        devSeqQuerySuccess = true;
                    }
                    return;
                }
                if (errCode != 0 || !(obj instanceof JSONObject)) {
                    callback.onResult(errCode, "not_update_device_ui", obj);
                    return;
                }
                // handleCloudDeviceSeq returns false only when the local order is at least as new
                // as the cloud one, and then this line reports that nothing changed.
                if (handleCloudDeviceSeq(errCode, obj, callback)) {
                    return;
                }
                callback.onResult(errCode, "not_update_device_ui", obj);
            }
        }, customId);
    }

    /**
     * 将查询到的设备排序的结果更新到本地。
     *
     * @param errCode 错误码
     * @param obj 查询到的设备排序信息
     * @param callback 结果回调
     * @return true 表示已处理，无需再回调
     */
    private static boolean handleCloudDeviceSeq(int errCode, Object obj, ResultCallback callback) {
        // Returns true when it has already called back, false when the cloud copy is not newer so
        // the caller must. A missing or empty "deviceseq" array or a missing
        // "updateCloudTimeStamp" is reported as no update. Otherwise, under LOCK, the cloud list
        // replaces deviceSeqMap, its timestamp is adopted, and list, "savefrom" and timestamp are
        // written to preferences before the callback.
        if (callback == null) {
            return true;
        }
        JSONObject deviceSeqJson = null;
        if (obj instanceof JSONObject) {
            deviceSeqJson = (JSONObject) obj;
        }
        if (deviceSeqJson == null) {
            callback.onResult(errCode, "not_update_device_ui", obj);
            return true;
        }
        JSONArray deviceCardSeqs = deviceSeqJson.getJSONArray("deviceseq");
        Long cloudTimeStamp = deviceSeqJson.getLong("updateCloudTimeStamp");

        if (deviceCardSeqs == null || deviceCardSeqs.isEmpty() || cloudTimeStamp == null) {
            callback.onResult(errCode, "not_update_device_ui", obj);
            return true;
        }
        final Map<String, DeviceCardSeq> deviceSeqMap1 = new ConcurrentHashMap<>(deviceCardSeqs.size());
        synchronized (LOCK) {
            // Equal timestamps count as not newer: local 1000 and cloud 1000 keep the local order
            // and return false.
            if (devSeqTimestamp >= cloudTimeStamp) {
                Logger.debug(true, TAG, "getDeviceSequenceFromCloud mLocalDevSeqTimeStamp >= cloudTimeStamp");
                return false;
            }
            for (int i = 0, size = deviceCardSeqs.size(); i < size; i++) {
                // Each element binds to DeviceCardSeq; cards with a null id are skipped, and a
                // later duplicate id overwrites an earlier one.
                JSONObject jsonObject = deviceCardSeqs.getJSONObject(i);
                DeviceCardSeq deviceCardSeq = jsonObject.toJavaObject(DeviceCardSeq.class);
                if (deviceCardSeq.getId() != null) {
                    deviceSeqMap1.put(deviceCardSeq.getId(), deviceCardSeq);
                }
            }
            devSeqTimestamp = cloudTimeStamp.longValue();
            deviceSeqMap = deviceSeqMap1;
            devSeqQuerySuccess = true;
            String data = JSON.toJSONString(deviceSeqMap.values());
            String saveFrom = deviceSeqJson.getString("savefrom");
            Logger.debug(true, TAG, "getDeviceSequenceFromCloud seq =", deviceSeqMap.values());
            SharedPrefsHelper.putAppString("deviceseq", data);
            SharedPrefsHelper.putAppString("savefrom", saveFrom);
            SharedPrefsHelper.putAppString("updateDevSeqTimeStamp", String.valueOf(devSeqTimestamp));
            // The callback runs while LOCK is still held.
            callback.onResult(errCode, "update_device_ui", obj);
            return true;
        }
    }

    /**
     * 将设备排序保存到本地并上传云端
     */
    public static void storeDeviceSequence() {
        // Does nothing unless deviceSaveFlag reads "true" in any letter case. On a worker thread
        // it sets devSeqTimestamp to now, snapshots the map to JSON under LOCK, writes list,
        // timestamp and a pending flag to preferences, then uploads the list with that timestamp
        // and savefrom "android" as "devicecardseq".
        Object[] statusArgs = {"storeDeviceSequence mSaveDeviceCardSeqStatus = ", deviceSaveFlag};
        Logger.writeLog(TAG, Logger.joinArgs(statusArgs, "|"));
        Logger.writeLogFile(TAG, statusArgs);
        if (!"true".equalsIgnoreCase(deviceSaveFlag)) {
            return;
        }
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return "storeDeviceSequence";
            }

            @Override
            public void doRun() {
                // An empty map is neither saved nor uploaded, and deviceSaveFlag stays as it was.
                if (deviceSeqMap.isEmpty()) {
                    return;
                }
                Object[] sizeArgs = {"storeDeviceSequence mDeviceSeqLocalMap.size = ", deviceSeqMap.size()};
                Logger.writeLog(TAG, Logger.joinArgs(sizeArgs, "|"));
                Logger.writeLogFile(TAG, sizeArgs);
                final JSONObject deviceSeqJson = new JSONObject();
                final String savedSeq;
                synchronized (LOCK) {
                    // A later cloud fetch compares against this value, and the upload carries the
                    // same value, so the copy just uploaded is not applied back over the local
                    // map.
                    devSeqTimestamp = System.currentTimeMillis();
                    Collection<DeviceCardSeq> deviceCardSeqList = deviceSeqMap.values();
                    savedSeq = JSON.toJSONString(deviceCardSeqList);
                    SharedPrefsHelper.putAppString("deviceseq", savedSeq);
                    SharedPrefsHelper.putAppString("updateDevSeqTimeStamp", String.valueOf(devSeqTimestamp));
                    SharedPrefsHelper.putAppString("isSaveDeviceCardSeq", Boolean.TRUE.toString());
                    deviceSeqJson.put("deviceseq", deviceCardSeqList);
                    deviceSeqJson.put("updateCloudTimeStamp", Long.valueOf(devSeqTimestamp));
                    deviceSeqJson.put("savefrom", "android");
                }
                JSONObject reqData = new JSONObject();
                reqData.put(CARD_SEQ_ITEM_KEY, JSON.toJSONString(deviceSeqJson));
                CommControl.getInstance()
                    .storeCustomerData("devicecardseq", reqData, 3, new ResultCallback20() {
                        @Override
                        public void onResult(int errCode, String message, @Nullable Object obj) {
                            Object[] errCodeArgs = {"storeDeviceSequenceToCloud errCode=", errCode};
                            Logger.writeLog(TAG, Logger.joinArgs(errCodeArgs, "|"));
                            Logger.writeLogFile(TAG, errCodeArgs);
                            // Compares the map's current JSON with the snapshot taken before the
                            // upload.
                            if (errCode == 0 && savedSeq.equals(JSON.toJSONString(deviceSeqMap.values()))) {
                                Object[] savedArgs = {"save to iot cloud devSeqTimeStamp = ", devSeqTimestamp};
                                Logger.writeLog(TAG, Logger.joinArgs(savedArgs, "|"));
                                Logger.writeLogFile(TAG, savedArgs);
                                // Any value other than "true" makes storeDeviceSequence skip until
                                // a change raises the flag again.
                                deviceSaveFlag = "fasle";
                                SharedPrefsHelper.putAppString("isSaveDeviceCardSeq", Boolean.FALSE.toString());
                            } else {
                                // Failure, or a change made after the snapshot, keeps the flag,
                                // so the next storeDeviceSequence call uploads again.
                                deviceSaveFlag = "true";
                                SharedPrefsHelper.putAppString("isSaveDeviceCardSeq", Boolean.TRUE.toString());
                            }
                        }
                    });
            }
        });
    }

    /**
     * 删除场景的排序
     *
     * @param ruleInfoEntity 场景实体
     */
    public static void removeRuleSeq(RuleInfoEntity ruleInfoEntity) {
        // Loads both scene maps from preferences when empty, drops the rule from the map that
        // getReserved1() selects (1 gives one-key, anything else smart, null counting as 0) and
        // renumbers what is left from 0. Timestamp and save flag are updated even when the id was
        // not in the map; an empty rule id returns before that, and nothing is uploaded here.
        if (ruleInfoEntity == null) {
            return;
        }
        loadSceneSequences("onekeysceneseq", oneKeySceneMap);
        loadSceneSequences("smartsceneseq", smartSceneMap);

        String ruleId = ruleInfoEntity.getRuleId();
        if (TextUtils.isEmpty(ruleId)) {
            return;
        }
        int isRunAtSetTime = ruleInfoEntity.getReserved1() == null ? 0 : ruleInfoEntity.getReserved1();
        if (isRunAtSetTime == 1) {
            removeIdFromSequence(ruleId, oneKeySceneMap);
        } else {
            removeIdFromSequence(ruleId, smartSceneMap);
        }
        // 标记需要存云端
        sceneSeqTimestamp = System.currentTimeMillis();
        sceneSaveFlag = "true";
    }

    /**
     * Sorts entries by sequence, clears the map and inserts every entry except ruleId again as a
     * new RuleInfoSequence numbered 0, 1, 2 in that order. Example: a:0, b:3, c:5 without b
     * becomes a:0, c:1. Null entries are dropped and take no number.
     */
    private static void removeIdFromSequence(String ruleId, Map<String, RuleInfoSequence> sceneRuleMap) {
        // 按排序号排序后重新编号，跳过要删除的ruleId
        List<RuleInfoSequence> sortSeq = new ArrayList<>(sceneRuleMap.values());
        Collections.sort(sortSeq, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                RuleInfoSequence s1 = (RuleInfoSequence) o1;
                RuleInfoSequence s2 = (RuleInfoSequence) o2;
                if (s1 == null || s2 == null) {
                    return 0;
                }
                return s1.getSequence() - s2.getSequence();
            }
        });
        sceneRuleMap.clear();
        int sequence = 0;
        for (RuleInfoSequence s : sortSeq) {
            if (s == null) {
                continue;
            }
            if (!TextUtils.equals(ruleId, s.getId())) {
                RuleInfoSequence ruleInfoSeq = new RuleInfoSequence();
                ruleInfoSeq.setSequence(sequence);
                ruleInfoSeq.setId(s.getId());
                ruleInfoSeq.setNewScene(s.getNewScene());
                sceneRuleMap.put(s.getId(), ruleInfoSeq);
                sequence++;
            }
        }
    }

    /**
     * 在排序列表中新增一条待排序记录。
     *
     * @param ruleInfoEntity 场景实体。
     */
    public static void addRuleSequence(RuleInfoEntity ruleInfoEntity) {
        // Adds the rule as a new scene (newScene 1) at the end of the map chosen by
        // getReserved1(): its sequence is the map size after insertion minus one, so a map holding
        // 4 scenes gives 4. An id already present has its entry replaced. The save flag and
        // timestamp are raised, but nothing is uploaded.
        if (ruleInfoEntity == null) {
            return;
        }

        loadSceneSequences("onekeysceneseq", oneKeySceneMap);
        loadSceneSequences("smartsceneseq", smartSceneMap);

        String ruleId = ruleInfoEntity.getRuleId();
        int isRunAtSetTime = ruleInfoEntity.getReserved1() == null ? 0 : ruleInfoEntity.getReserved1();

        RuleInfoSequence ruleInfoSeq = new RuleInfoSequence();
        ruleInfoSeq.setId(ruleId);
        ruleInfoSeq.setNewScene(1);
        if (isRunAtSetTime == 1) {
            oneKeySceneMap.put(ruleId, ruleInfoSeq);
            ruleInfoSeq.setSequence(oneKeySceneMap.size() - 1);
        } else {
            smartSceneMap.put(ruleId, ruleInfoSeq);
            ruleInfoSeq.setSequence(smartSceneMap.size() - 1);
        }
        // 标记需要存云端
        sceneSeqTimestamp = System.currentTimeMillis();
        sceneSaveFlag = "true";
    }

    /**
     * 重新排序一键场景
     *
     * @param ruleIds id
     */
    public static void reorderOneKeyScenes(String ruleIds) {
        // ruleIds is a '#'-joined list; each listed id found in oneKeySceneMap gets length - 1 -
        // its position, so "a#b#c" gives c=0, b=1, a=2. Ids not in the map are ignored, and scenes
        // missing from the list keep their old sequence. An empty string splits into one empty id
        // that matches nothing, but the flag is still raised and "rules_changed" still posted.
        if (ruleIds == null) {
            return;
        }

        // oneKeySceneMap不一定有值
        loadSceneSequences("onekeysceneseq", oneKeySceneMap);

        String[] ids = ruleIds.split("#"); // 此处为场景id
        if (ids.length == 0) {
            return;
        }
        synchronized (LOCK) {
            int length = ids.length;
            for (int i = ids.length - 1; i >= 0; i--) {
                String id = ids[i];
                if (oneKeySceneMap.containsKey(id)) {
                    RuleInfoSequence ruleInfoSeq = oneKeySceneMap.get(id);
                    if (ruleInfoSeq != null) {
                        ruleInfoSeq.setSequence(length - 1 - i);
                    }
                }
            }
        }
        // 标记需要存云端
        sceneSeqTimestamp = System.currentTimeMillis();
        sceneSaveFlag = "true";

        EventBus.post(new EventBus.Event2("rules_changed"));
    }

    /**
     * 更新一键场景的排序信息。
     *
     * @param ruleInfoTableList 一键场景
     */
    public static void updateOneKeySceneSeq(List<RuleInfoTable> ruleInfoTableList) {
        // Rebuilds oneKeySceneMap to hold exactly the listed rules: a known id keeps its stored
        // entry, whose sequence is also written to the row's sn; an unknown id gets the list size
        // minus one, so with 5 rows every new rule gets 4. Entries for rules no longer listed are
        // dropped. New entries here keep the default newScene, unlike updateSmartSceneSeq.
        if (ruleInfoTableList == null || ruleInfoTableList.isEmpty()) {
            return;
        }
        loadSceneSequences("onekeysceneseq", oneKeySceneMap);
        Map<String, RuleInfoSequence> newOneKeySceneMap = new ConcurrentHashMap<>(10);
        for (RuleInfoTable ruleInfoTable : ruleInfoTableList) {
            if (ruleInfoTable == null) {
                continue;
            }
            String ruleId = ruleInfoTable.getRuleId();
            if (oneKeySceneMap.containsKey(ruleId)) {
                RuleInfoSequence ruleInfoSeq = oneKeySceneMap.get(ruleId);
                if (ruleInfoSeq != null) {
                    ruleInfoTable.setSn(ruleInfoSeq.getSequence());
                    newOneKeySceneMap.put(ruleId, ruleInfoSeq);
                }
            } else {
                int sequence = ruleInfoTableList.size() - 1;
                RuleInfoSequence newruleInfoSeq = new RuleInfoSequence();
                newruleInfoSeq.setId(ruleId);
                newruleInfoSeq.setSequence(sequence);
                ruleInfoTable.setSn(sequence);
                newOneKeySceneMap.put(ruleId, newruleInfoSeq);
            }
        }
        // Cleared and refilled in place rather than reassigned, so the same map object stays in
        // use.
        oneKeySceneMap.clear();
        oneKeySceneMap.putAll(newOneKeySceneMap);
    }

    /**
     * 更新智能场景的排序信息。
     *
     * @param ruleInfoTableList 智能场景
     */
    public static void updateSmartSceneSeq(List<RuleInfoTable> ruleInfoTableList) {
        // Same rebuild as updateOneKeySceneSeq but for smartSceneMap, and a rule not yet in the
        // map is also marked as a new scene with newScene 1.
        if (ruleInfoTableList == null || ruleInfoTableList.isEmpty()) {
            return;
        }
        loadSceneSequences("smartsceneseq", smartSceneMap);
        Map<String, RuleInfoSequence> newSmartSceneMap = new ConcurrentHashMap<>(ruleInfoTableList.size());
        for (RuleInfoTable ruleInfoTable : ruleInfoTableList) {
            if (ruleInfoTable == null) {
                continue;
            }
            String ruleId = ruleInfoTable.getRuleId();
            if (smartSceneMap.containsKey(ruleId)) {
                RuleInfoSequence ruleInfoSeq = smartSceneMap.get(ruleId);
                if (ruleInfoSeq != null) {
                    ruleInfoTable.setSn(ruleInfoSeq.getSequence());
                    newSmartSceneMap.put(ruleId, ruleInfoSeq);
                }
            } else {
                int sequence = ruleInfoTableList.size() - 1;
                RuleInfoSequence newruleInfoSeq = new RuleInfoSequence();
                newruleInfoSeq.setId(ruleId);
                newruleInfoSeq.setSequence(sequence);
                newruleInfoSeq.setNewScene(1);
                ruleInfoTable.setSn(sequence);
                newSmartSceneMap.put(ruleId, newruleInfoSeq);
            }
        }
        smartSceneMap.clear();
        smartSceneMap.putAll(newSmartSceneMap);
    }

    /**
     * 从云端获取场景排序，并在本地部分缓存。
     *
     * @param callback callback
     */
    public static void fetchSceneSequenceFromCloud(ResultCallback callback) {
        // When the "intelligent" feature is unsupported the method returns without calling the
        // callback. Otherwise both scene maps are loaded from preferences first, then the
        // "sceneseq" record is requested and SceneCloudCallback applies the reply.
        boolean isIntelligentSupports = CustCommUtil.isFeatureSupported("intelligent");
        if (!isIntelligentSupports) {
            Object[] unsupportedArgs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.joinArgs(unsupportedArgs, "|"));
            Logger.writeLogFile(TAG, unsupportedArgs);
            return;
        }
        loadSceneSequences("onekeysceneseq", oneKeySceneMap);
        loadSceneSequences("smartsceneseq", smartSceneMap);
        long timeStart = System.currentTimeMillis();
        final int customId = 3;
        CloudManager.getInstance()
                .getCustomerData("sceneseq", new SceneCloudCallback(callback, timeStart), customId);
    }

    /**
     * 处理云端返回的场景排序
     */
    static final class SceneCloudCallback implements ResultCallback20 {
        private ResultCallback mCallback;
        /**
         * Set once any parsed entry has newScene 1 and never reset, so when the one-key list has a
         * new scene the later smart-list parse does not clear the "LatestRuleId" preference.
         */
        private boolean hasNewScene = false;
        private long startTime;

        SceneCloudCallback(ResultCallback callback, long timeStart) {
            mCallback = callback;
            startTime = timeStart;
        }

        @Override
        public void onResult(int errCode, String message, @Nullable Object obj) {
            // Both scene maps are replaced only when the reply carries a timestamp strictly newer
            // than sceneSeqTimestamp; sceneSeqTimestamp itself is left unchanged. A parse error
            // leaves the maps as they were, and the callback is called in every case with TAG as
            // message.
            if (errCode == 0 && obj instanceof JSONObject) { // 拿到obj字段
                try {
                    JSONObject sceneSeqJson = (JSONObject) obj;
                    Long cloudTimeStamp = sceneSeqJson.getLong("updateCloudTimeStamp");
                    // The one-key list is parsed before the smart list, which decides whether the
                    // smart parse sees hasNewScene already set.
                    if (cloudTimeStamp != null && sceneSeqTimestamp < cloudTimeStamp) {
                        oneKeySceneMap = parseSceneSeqArray(sceneSeqJson, "onekeysceneseq");
                        smartSceneMap = parseSceneSeqArray(sceneSeqJson, "smartsceneseq");
                    }
                } catch (NumberFormatException | JSONException exception) {
                    Logger.printError(true, TAG, "getDeviceSequenceFromCloud From Cloud error");
                }
            }
            mCallback.onResult(errCode, TAG, obj);
        }

        /**
         * Builds a fresh map from the JSON array under type. An entry with newScene 1 has its id
         * appended to "LatestRuleId" when containsToken does not find it there; any other entry
         * goes through clearRuleNewScene, which edits the maps still in place, since the result is
         * assigned only after this returns. If no new scene has been seen so far, the preference
         * is then emptied.
         */
        private ConcurrentHashMap<String, RuleInfoSequence> parseSceneSeqArray(JSONObject sceneSeqJson, String type) {
            ConcurrentHashMap<String, RuleInfoSequence> sceneSeqMap = new ConcurrentHashMap<>(10);
            if (sceneSeqJson == null || TextUtils.isEmpty(type)) {
                return sceneSeqMap;
            }
            JSONArray deviceCardSeqs = sceneSeqJson.getJSONArray(type);
            if (deviceCardSeqs == null || deviceCardSeqs.isEmpty()) {
                return sceneSeqMap;
            }
            for (int i = 0, size = deviceCardSeqs.size(); i < size; i++) {
                JSONObject jsonObject = deviceCardSeqs.getJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                RuleInfoSequence ruleInfoSeq = jsonObject.toJavaObject(RuleInfoSequence.class);
                if (ruleInfoSeq != null) {
                    if (ruleInfoSeq.getNewScene() == 1) {
                        hasNewScene = true;
                        if (!containsToken(getLatestRuleId(), ruleInfoSeq.getId())) {
                            SharedPrefsHelper.putAppString("LatestRuleId",
                                    getLatestRuleId() + ";" + ruleInfoSeq.getId());
                        }
                    } else {
                        clearRuleNewScene(ruleInfoSeq.getId());
                    }
                    sceneSeqMap.put(ruleInfoSeq.getId(), ruleInfoSeq);
                }
            }
            if (!hasNewScene) {
                SharedPrefsHelper.putAppString("LatestRuleId", "");
            }
            return sceneSeqMap;
        }
    }

    /**
     * 将场景排序保存到本地并上传云端。
     */
    public static void storeSceneSequence() {
        // Uploads only while sceneSaveFlag reads "true". On a worker thread each scene's newScene
        // is reset from the "LatestRuleId" preference, 1 when containsToken finds its id and 0
        // otherwise; an empty preference leaves the flags untouched. Both lists and
        // sceneSeqTimestamp are written to preferences and sent as "sceneseq"; success sets the
        // flag to a value other than "true", failure keeps "true" for the next call.
        if (!"true".equalsIgnoreCase(sceneSaveFlag)) {
            Logger.printLog(true, TAG, "sceneSequence not changed, need not to save sequence.");
            return;
        }
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return "storeSceneSequence";
            }

            @Override
            public void doRun() {
                String latestRuleId = getLatestRuleId();
                Collection<RuleInfoSequence> oneKeySceneSeqList = oneKeySceneMap.values();
                if (oneKeySceneSeqList != null && !TextUtils.isEmpty(latestRuleId)) {
                    for (RuleInfoSequence ruleInfoSequence : oneKeySceneSeqList) {
                        if (ruleInfoSequence == null) {
                            continue;
                        }
                        String id = ruleInfoSequence.getId();
                        boolean isLatestRuleId = containsToken(latestRuleId, id);
                        if (isLatestRuleId) {
                            ruleInfoSequence.setNewScene(1);
                        } else {
                            ruleInfoSequence.setNewScene(0);
                        }
                    }
                }
                SharedPrefsHelper.putAppString("onekeysceneseq", JSON.toJSONString(oneKeySceneSeqList));

                Collection<RuleInfoSequence> smartSceneSeqList = smartSceneMap.values();
                if (smartSceneSeqList != null && !TextUtils.isEmpty(latestRuleId)) {
                    for (RuleInfoSequence ruleInfoSequence : smartSceneSeqList) {
                        if (ruleInfoSequence == null) {
                            continue;
                        }
                        String id = ruleInfoSequence.getId();
                        boolean isLatestRuleId = containsToken(latestRuleId, id);
                        if (isLatestRuleId) {
                            ruleInfoSequence.setNewScene(1);
                        } else {
                            ruleInfoSequence.setNewScene(0);
                        }
                    }
                }
                SharedPrefsHelper.putAppString("smartsceneseq", JSON.toJSONString(smartSceneSeqList));
                SharedPrefsHelper.putAppString("updateSceneSeqTimeStamp", String.valueOf(sceneSeqTimestamp));

                final JSONObject sceneSeqJson = new JSONObject();
                sceneSeqJson.put("onekeysceneseq", oneKeySceneSeqList);
                sceneSeqJson.put("smartsceneseq", smartSceneSeqList);
                sceneSeqJson.put("updateCloudTimeStamp", Long.valueOf(sceneSeqTimestamp));

                JSONObject reqData = new JSONObject();
                reqData.put(CARD_SEQ_ITEM_KEY, JSON.toJSONString(sceneSeqJson));
                CommControl.getInstance()
                        .storeCustomerData("sceneseq", reqData, 3,
                                (errCode, msg, object) -> {
                            if (errCode == 0) {
                                sceneSaveFlag = "fasle";
                                SharedPrefsHelper.putAppString("isSaveSceneSequence", Boolean.FALSE.toString());
                                Logger.printLog(true, TAG, "save scene success");
                            } else {
                                sceneSaveFlag = "true";
                                SharedPrefsHelper.putAppString("isSaveSceneSequence", Boolean.TRUE.toString());
                                Logger.printLog(true, TAG, "save scene failed");
                            }
                        });
            }
        });
    }

    /**
     * 从SP中将场景排序加载到内存
     *
     * @param key SP中的键
     * @param sceneMap 要加载到的场景排序表
     */
    private static void loadSceneSequences(String key, Map<String, RuleInfoSequence> sceneMap) {
        // Fills sceneMap from the JSON array stored under key only when the map is empty, so live
        // data is never overwritten. Each stored new scene is passed to appendLatestRuleId, which
        // raises sceneSaveFlag when it adds an id and so keeps the stored flag from being read
        // below. The flag is restored only while it is still null.
        boolean isemptyLocalSet = sceneMap.isEmpty();
        if (isemptyLocalSet) {
            String sceneJsonString = SharedPrefsHelper.getString(key);
            JSONArray sceneSeqs = JSONArray.parseArray(sceneJsonString);
            if (sceneSeqs == null || sceneSeqs.isEmpty()) {
                return;
            }
            for (int i = 0, size = sceneSeqs.size(); i < size; i++) {
                JSONObject jsonObject = sceneSeqs.getJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                RuleInfoSequence ruleInfoSeq = jsonObject.toJavaObject(RuleInfoSequence.class);
                if (ruleInfoSeq != null) {
                    sceneMap.put(ruleInfoSeq.getId(), ruleInfoSeq);
                    if (ruleInfoSeq.getNewScene() == 1) {
                        appendLatestRuleId(ruleInfoSeq.getId());
                    }
                }
            }
        }
        if (sceneSaveFlag == null) {
            String sceneSaveFlagStr = SharedPrefsHelper.getString("isSaveSceneSequence");
            if (!TextUtils.isEmpty(sceneSaveFlagStr)) {
                sceneSaveFlag = sceneSaveFlagStr;
            }
        }
    }

    /**
     * 获取最新的场景ID，SP中以;拼接（sp直接获取的）
     *
     * @return 场景ID
     */
    public static String getLatestRuleId() {
        // Never returns null: a missing or empty preference gives an empty string.
        String latestRuleId = SharedPrefsHelper.getString("LatestRuleId");
        return TextUtils.isEmpty(latestRuleId) ? "" : latestRuleId;
    }

    /**
     * 将最新的场景ID，保存在SP中（直接到SP中去取和存的）
     *
     * @param ruleId ruleId
     */
    public static void appendLatestRuleId(String ruleId) {
        // Appends ";" plus the id, so the value always begins with a separator: empty becomes
        // ";r1", then ";r1;r2". An id that containsToken already finds is not added; an add also
        // moves sceneSeqTimestamp to now and raises sceneSaveFlag.
        String latestRuleId = SharedPrefsHelper.getString("LatestRuleId");
        latestRuleId = TextUtils.isEmpty(latestRuleId) ? "" : latestRuleId;
        boolean contains = containsToken(latestRuleId, ruleId);
        if (!contains) {
            String temp = SharedPrefsHelper.getString("LatestRuleId");
            temp = TextUtils.isEmpty(temp) ? "" : temp;
            SharedPrefsHelper.putAppString("LatestRuleId", temp + ";" + ruleId);
            sceneSeqTimestamp = System.currentTimeMillis();
            sceneSaveFlag = "true";
        }
    }

    /**
     * 清除场景的新标识。
     *
     * @param deviceId 场景ID
     */
    public static void clearRuleNewScene(String deviceId) {
        // Acts only when containsToken finds the id in "LatestRuleId": it clears newScene on the
        // entry with that id in either scene map, removes the id from the preference, and raises
        // the save flag with a new timestamp. An empty id or one not in the preference changes
        // nothing.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        String latestRuleId = SharedPrefsHelper.getString("LatestRuleId");
        boolean contains = containsToken(latestRuleId, deviceId);
        if (!contains) {
            return;
        }
        if (oneKeySceneMap.containsKey(deviceId)) {
            RuleInfoSequence ruleInfoSequence = oneKeySceneMap.get(deviceId);
            if (ruleInfoSequence == null) {
                return;
            }
            ruleInfoSequence.setNewScene(0);
            oneKeySceneMap.put(deviceId, ruleInfoSequence);
        }
        if (smartSceneMap.containsKey(deviceId)) {
            RuleInfoSequence ruleInfoSequence = smartSceneMap.get(deviceId);
            if (ruleInfoSequence == null) {
                return;
            }
            ruleInfoSequence.setNewScene(0);
            smartSceneMap.put(deviceId, ruleInfoSequence);
        }
        // Removes the id token and the separator before it. ";r1;r2;r3" without r2 gives
        // ";r1;r3", and other ids that contain it are kept.
        String remaining = (latestRuleId + ";").replace(";" + deviceId + ";", ";");
        // Cuts off the trailing ';' that was added only so the last id in the list also has a
        // separator after it.
        SharedPrefsHelper.putAppString("LatestRuleId", remaining.substring(0, remaining.length() - 1));
        sceneSaveFlag = "true";
        sceneSeqTimestamp = System.currentTimeMillis();
    }

    /**
     * 判断元素是否包含其中（数组用";"拼接）
     *
     * @param latestRuleId 数组
     * @param ruleId 元素
     * @return 是否包含其中
     */
    public static boolean containsToken(String latestRuleId, String ruleId) {
        // A plain substring test: true when ruleId occurs anywhere in latestRuleId, false when
        // either is null or empty.
        boolean isRuleIdEmpty = TextUtils.isEmpty(latestRuleId) || TextUtils.isEmpty(ruleId) ? false : latestRuleId.contains(ruleId);
        return isRuleIdEmpty;
    }

    /**
     * 获取确认APP设置配置
     */
    public static void initAppSettings() {
        // Writes a default for each of the three settings that is missing (sound "false",
        // vibration and push "true"), then applies the stored values to FeedbackPlayer and the
        // push session. The log shows the values read before defaults were filled, so a setting
        // that was missing appears as empty.
        String isEnableClickSound = DataBaseApi.getInternalStorage("NEW_CLICK_SOUND");
        if (TextUtils.isEmpty(isEnableClickSound)) {
            // 默认关闭
            DataBaseApi.setInternalStorage("NEW_CLICK_SOUND", "false");
        }
        String isEnableClickVibrate = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        if (TextUtils.isEmpty(isEnableClickVibrate)) {
            // 默认开启
            DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE", "true");
        }
        String isEnablePush = DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT");
        if (TextUtils.isEmpty(isEnablePush)) {
            // 默认开启
            DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
        }
        // Only the exact string "true" enables a setting; any other stored value disables it.
        FeedbackPlayer.setSoundEnabled(
                "true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_SOUND")));
        FeedbackPlayer.setVibrationEnabled(
                "true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE")));
        updatePushAgreement();
        Object[] settingArgs = {"initAppSetting clickSoundValue=", isEnableClickSound, ",clickVibrateValue=",
                isEnableClickVibrate, ",pushValue=", isEnablePush};
        Logger.writeLog(TAG, Logger.joinArgs(settingArgs, "|"));
        Logger.writeLogFile(TAG, settingArgs);
    }

    /**
     * 重置APP设置选项
     */
    public static void resetAppSettings() {
        // 数据重置为默认值
        Object[] resetArgs = {"resetAppSetting values"};
        // Restores the same defaults as initAppSettings, clears the modified flag so
        // storeSettingStatus returns early, and sets the save time to -1 so a cloud copy with any
        // timestamp of 0 or more wins on the next fetch. Only storage is written; FeedbackPlayer
        // and the push session are not updated here.
        Logger.writeLog(TAG, Logger.joinArgs(resetArgs, "|"));
        Logger.writeLogFile(TAG, resetArgs);
        // 默认关闭
        DataBaseApi.setInternalStorage("NEW_CLICK_SOUND", "false");
        // 默认开启
        DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE", "true");
        // 默认开启
        DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
        DataBaseApi.setInternalStorage("new_setting_value_save_flag", "false");
        DataBaseApi.setInternalStorage("new_setting_value_save_time", "-1");
    }

    /**
     * 主动或者被动请求从云端同步App Settings
     */
    public static void refreshAppSettings() {
        // Opens the gate first so the fetch runs even when an earlier one already succeeded.
        appSettingsPending = true;
        fetchAppSettingsFromCloud();
    }

    /**
     * 从云端刷新Settings APP 设置并存入到本地数据库
     */
    public static void fetchAppSettingsFromCloud() {
        // Runs at most once until refreshAppSettings or a failed reply reopens the gate; because
        // the gate closes before the request is sent, calls made while it is in flight return at
        // once.
        if (!appSettingsPending) {
            return;
        }
        appSettingsPending = false;
        CloudManager.getInstance()
                .getCustomerData("appsettings", (errCode, msg, object) -> {
                    if ((errCode == 0) && (object instanceof JSONObject)) {
                        JSONObject appSettingJson = (JSONObject) object;
                        Long cloudTimestamp = appSettingJson.getLong("updateCloudTimeStamp");
                        if (cloudTimestamp == null) {
                            Object[] nullArgs = {"settings cloudTimestamp is null, not update by cloud"};
                            Logger.writeLog(TAG, Logger.joinArgs(nullArgs, "|"));
                            Logger.writeLogFile(TAG, nullArgs);
                        } else {
                            String timestampValue = DataBaseApi.getInternalStorage("new_setting_value_save_time");
                            long localTimestamp = CommonUtils3.getLong(timestampValue, -1L);
                            Object[] timestampArgs = {"cloudTimestamp=", cloudTimestamp, ",localTimestamp=",
                                    localTimestamp};
                            Logger.writeLog(TAG, Logger.joinArgs(timestampArgs, "|"));
                            Logger.writeLogFile(TAG, timestampArgs);
                            // Cloud settings win only when strictly newer than the local save
                            // time, read with -1 as default; after resetAppSettings, for example,
                            // any cloud timestamp of 0 or more is applied. The local save time is
                            // not changed by applying them.
                            if (localTimestamp < cloudTimestamp) {
                                JSONObject settingObject = appSettingJson.getJSONObject("appsettings");
                                // Each setting is applied only when present as a boolean; a
                                // missing key leaves that local value and its side effect
                                // unchanged.
                                Boolean isClickSound = settingObject.getBoolean("dev_scense_click_sound");
                                if (isClickSound != null) {
                                    DataBaseApi.setInternalStorage("NEW_CLICK_SOUND",
                                            isClickSound ? "true" : "false");
                                    FeedbackPlayer.setSoundEnabled(isClickSound);
                                }
                                Boolean isClickVibrate = settingObject.getBoolean("dev_scense_click_vibrate");
                                if (isClickVibrate != null) {
                                    DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE",
                                            isClickVibrate ? "true" : "false");
                                    FeedbackPlayer.setVibrationEnabled(isClickVibrate);
                                }
                                Boolean isPushEnable = settingObject.getBoolean("rec_push_ad_agreement");
                                if (isPushEnable != null) {
                                    DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT",
                                            isPushEnable ? "true" : "false");
                                    updatePushAgreement();
                                }
                                Object[] updateArgs = {"updateSettingValues isClickSound=", isClickSound,
                                        ",isClickVibrate=", isClickVibrate, ",isPushEnable=", isPushEnable};
                                Logger.writeLog(TAG, Logger.joinArgs(updateArgs, "|"));
                                Logger.writeLogFile(TAG, updateArgs);
                                // Posted only when the cloud copy was newer, even if none of the
                                // three keys was present.
                                EventBus.post(new EventBus.Event2("sync_app_setting_config_from_cloud"));
                            }
                        }
                        appSettingsPending = false;
                    } else {
                        appSettingsPending = true;
                    }
                }, 3);
    }

    /**
     * 将Settings APP 设置回存到云端
     */
    public static void storeSettingStatus() {
        // Uploads only when "new_setting_value_save_flag" is exactly "true". The three settings
        // are sent as their stored strings, with the stored save time as updateCloudTimeStamp or
        // the current time when none is stored. Success clears the flag; failure leaves it set so
        // a later call sends again.
        boolean isModifyChange = "true".equals(
                DataBaseApi.getInternalStorage("new_setting_value_save_flag"));
        if (!isModifyChange) {
            Object[] unchangedArgs = {"storeSettingStatus values not modified, so return"};
            Logger.writeLog(TAG, Logger.joinArgs(unchangedArgs, "|"));
            Logger.writeLogFile(TAG, unchangedArgs);
            return;
        }
        Object[] startArgs = {"storeSettingStatus start"};
        Logger.writeLog(TAG, Logger.joinArgs(startArgs, "|"));
        Logger.writeLogFile(TAG, startArgs);
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject totalObject = new JSONObject();
                JSONObject settingObject = new JSONObject();
                settingObject.put("dev_scense_click_sound",
                        DataBaseApi.getInternalStorage("NEW_CLICK_SOUND"));
                settingObject.put("dev_scense_click_vibrate",
                        DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE"));
                settingObject.put("rec_push_ad_agreement",
                        DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT"));
                totalObject.put("appsettings", settingObject);
                String timestamp = DataBaseApi.getInternalStorage("new_setting_value_save_time");
                totalObject.put("updateCloudTimeStamp", TextUtils.isEmpty(timestamp) ? Long.valueOf(System.currentTimeMillis()) : timestamp);
                JSONObject reqData = new JSONObject();
                reqData.put(CARD_SEQ_ITEM_KEY, JSON.toJSONString(totalObject));
                // 将数据共享至云端
                CommControl.getInstance()
                        .storeCustomerData("appsettings", reqData, 3, (errCode, message, obj) -> {
                            if (errCode == 0) {
                                DataBaseApi.setInternalStorage("new_setting_value_save_flag", "false");
                                Object[] successArgs = {"storeSettingDate values, success"};
                                Logger.writeLog(TAG, Logger.joinArgs(successArgs, "|"));
                                Logger.writeLogFile(TAG, successArgs);
                            } else {
                                Object[] failedArgs = {"storeSettingDate values, failed"};
                                Logger.writeLog(TAG, Logger.joinArgs(failedArgs, "|"));
                                Logger.writeLogFile(TAG, failedArgs);
                            }
                        });
            }
        });
    }

    /**
     * 更新用户协议状态
     */
    public static void updatePushAgreement() {
        // Refreshes the HMS session only when the stored agreement is "true", the "push" feature
        // is supported and the region is not global; in every other case the session is suspended.
        boolean isAgree = "true".equals(
                DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT")
        );
        if (isAgree && CustCommUtil.isFeatureSupported("push") && !CustCommUtil.isGlobalRegion()) {
            HmsAccountManager.refreshHmsSession();
        } else {
            HmsAccountManager.suspendHmsSession();
        }
    }

    /**
     * 重置设备排序的时间戳和保存标记
     */
    public static void resetSequenceTimestamps() {
        // After this, any cloud device order with a timestamp of 0 or more counts as newer, and
        // storeDeviceSequence skips until a change raises the flag again. The empty timestamp
        // preference also keeps initLocalMaps from marking the cloud query as done; the in-memory
        // map and devSeqQuerySuccess are left as they are.
        devSeqTimestamp = -1l;
        deviceSaveFlag = "fasle";
        SharedPrefsHelper.putAppString("updateDevSeqTimeStamp", "");
        SharedPrefsHelper.putAppString("isSaveDeviceCardSeq", Boolean.FALSE.toString());
    }

    /**
     * @param tag 标签
     */
    public static void addCloudLogTag(String tag) {
        // Passes the tag straight to CloudLogCollection.uploadLogCollection.
        CloudLogCollection.uploadLogCollection(tag);
    }

    public static void uploadCloudLog() {
        CloudLogCollection.uploadPendingLogCollection();
    }

    /**
     * @param callback 请求结果的回调
     */
    public static void addCloudLog(RequestCallback callback) {
        // Passes the callback straight to CloudLogCollection.fetchLogCollection, which reports the
        // result.
        CloudLogCollection.fetchLogCollection(callback);
    }
}
