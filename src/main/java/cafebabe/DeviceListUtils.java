/*
 * Turns cloud device entities (HiLinkDeviceEntity) into stored DeviceInfoTable rows, turns those
 * rows into DeviceNodeTable entries for the home device list, and arranges those nodes as
 * GroupBean cards. The usual path is buildDeviceNodeList, then groupDeviceNodes (which sorts with
 * the shared static comparator and then interleaves through sortGroupBeans and
 * mergeSortedGroupBeans), then flattenGroupBeans, which writes positions back into the groups and
 * nodes. buildDeviceNodeList also reads and rewrites the "current_hilink_device_id"
 * internal-storage key, which updateLocalDeviceState reads as well. The remaining methods are
 * single-purpose helpers for folder names, device names, roles, switch status, rules and error
 * texts, and they all work on data passed in or read from DataBaseApi.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers and no instance state apart from the static comparator, so any caller
 * may use them without setup.
 */
public class DeviceListUtils {
    private static final String TAG = DeviceListUtils.class.getSimpleName();

    /**
     * Orders groups by ascending serial number, so groups with equal serial numbers compare as 0.
     * If either side is null it returns -1, whichever argument is null.
     */
    private static Comparator<GroupBean> mComparator = new Comparator() {
        @Override public final int compare(Object a, Object b) {
            GroupBean left = (GroupBean) a;
            GroupBean right = (GroupBean) b;
            if (left == null || right == null) {
                return -1;
            }
            if (left.getSerialNumber() > right.getSerialNumber()) {
                return 1;
            }
            if (left.getSerialNumber() == right.getSerialNumber()) {
                return 0;
            }
            return -1;
        }
    };

    /**
     * Private so the class is never instantiated.
     */
    private DeviceListUtils() {
    }

    /**
     * The default name resource is a format with one integer argument. Candidates 1 through one
     * more than the group count are tried with all whitespace removed, and the first one not
     * already used as a group name is returned. With three groups already named by candidates 1,
     * 2 and 3, candidate 4 is returned.
     */
    public static String getDefaultFolderName(Context context, List<GroupBean> groupBeans) {
        String defaultName;
        // Without a Context the same resource is read through the application-level holder, so
        // callers may pass null.
        if (context != null) {
            defaultName = context.getString(R.string.smarthome_default_folder_name);
        } else {
            defaultName = AppContextHolder.getString(R.string.smarthome_default_folder_name);
        }
        // With no groups the resource text is returned as it is, without formatting or whitespace
        // removal.
        if (groupBeans == null || groupBeans.isEmpty()) {
            return defaultName;
        }
        boolean nameChanged;
        int size = groupBeans.size();
        // Null groups are skipped, but a null group name from a non-null group is still added to
        // the set.
        Set<String> groupNames = new HashSet<>(size);
        for (GroupBean group : groupBeans) {
            if (group != null) {
                groupNames.add(group.getGroupName());
            }
        }
        String newName;
        // The set holds at most size names, so size + 1 distinct candidates leave at least one
        // free; the fallback after the loop is reached only if every candidate is taken.
        for (int i = 1; i <= size + 1; i++) {
            // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale is, so
            // candidates compare the same on every device.
            newName = String.format(Locale.ENGLISH, defaultName, Integer.valueOf(i));
            nameChanged = newName.matches(".*\\s.*");
            if (nameChanged) {
                newName = newName.replaceAll("\\s", "");
            }
            if (!groupNames.contains(newName)) {
                groupNames.add(newName);
                return newName;
            }
        }
        return defaultName;
    }

    public static List<DeviceNodeTable> buildDeviceNodeList(ArrayList<DeviceInfoTable> deviceList) {
        // A null input gives an empty list, not null, so callers can iterate the result directly.
        if (deviceList == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        int size = deviceList.size();
        List<DeviceNodeTable> nodeList = new ArrayList<>(size);
        // Every entry is converted in input order; a null entry becomes a null node because
        // toDeviceNodeTable returns null for it.
        for (DeviceInfoTable deviceInfo : deviceList) {
            nodeList.add(toDeviceNodeTable(deviceInfo));
        }
        // The local-manager router node is suppressed when its real device id already appears
        // among the converted cloud nodes, so the same router is not listed twice.
        boolean shouldHideHomeMbb = shouldHideHomeMbb(nodeList);
        Logger.debug(true, TAG, "getHomeMbbLocalManagerNodeInfo isHide: ", Boolean.valueOf(shouldHideHomeMbb));
        DeviceNodeTable mbbNode = null;
        // All handling of the local router node depends on the local manager being enabled; when
        // it is off, mbbNode stays null until the normalisation below.
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            boolean isShowOnline = false;
            // isShowOnline is true when the user is not logged in or the router status is not
            // "online"; the local node is built only in that case.
            if (!LoginChecker.isHmsLoggedIn() || !TextUtils.equals(HomeMbbDeviceControlManager.getHomeMbbStatus(), "online")) {
                isShowOnline = true;
            }
            Logger.printLog(true, TAG, "Home&&Mbb getHomeMbbNodeInfo showOnlineHomeMbb: ", Boolean.valueOf(isShowOnline));
            if (!shouldHideHomeMbb) {
                // The local node is built only when the manager's current device id is the fixed
                // "local_router" id. Its room name is cleared and it is never marked as new.
                if (TextUtils.equals(HomeMbbDeviceControlManager.getDeviceId(), "local_router") && isShowOnline) {
                    Logger.printLog(true, TAG, "HOME&&MBB list add home&&mbb info");
                    DeviceInfoTable homeMbbDeviceInfo = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
                    if (homeMbbDeviceInfo != null) {
                        mbbNode = toDeviceNodeTable(homeMbbDeviceInfo);
                        mbbNode.setRoomName("");
                        mbbNode.setIsNewDevice(false);
                    } else {
                        Logger.printError(true, TAG, "HOME&&MBB deviceInfo is null");
                    }
                } else {
                    Logger.printError(true, TAG, "HOME&&MBB home&&mbb info is null");
                }
            } else {
                Logger.printError(true, TAG, "HOME&&MBB is not ChineseArea");
            }
            // When no local node was built but the stored current device is "local_router", the
            // selection is moved to the stored gateway id, or cleared if there is none, so it does
            // not point at a node missing from the list.
            if (mbbNode == null) {
                String currentKey = DataBaseApi.getInternalStorage("current_hilink_device_id");
                if (TextUtils.equals(currentKey, "local_router")) {
                    String gateWayId = DataBaseApi.getInternalStorage("current_gateway_id");
                    if (TextUtils.isEmpty(gateWayId)) {
                        DataBaseApi.setInternalStorage("current_hilink_device_id", "");
                    } else {
                        DataBaseApi.setInternalStorage("current_hilink_device_id", gateWayId);
                    }
                }
                // An empty id marks "no local node"; the checks below test only the id.
                DeviceNodeTable mbbNode2 = new DeviceNodeTable();
                mbbNode2.setId("");
                mbbNode = mbbNode2;
            }
        }
        // Normalises every case (manager disabled, hidden, or no info) to a placeholder with an
        // empty id, so later code handles a single shape.
        if (mbbNode == null || TextUtils.isEmpty(mbbNode.getId())) {
            DeviceNodeTable mbbNode4 = new DeviceNodeTable();
            mbbNode4.setId("");
            mbbNode = mbbNode4;
        }
        // Only a local node with a real id is appended, and it is placed after all the cloud
        // nodes.
        if (mbbNode != null && !TextUtils.isEmpty(mbbNode.getId())) {
            Logger.debug(true, TAG, "add homeMbbNode productId=", mbbNode.getProductId());
            nodeList.add(mbbNode);
        }
        DeviceNodeTable outdoorNode = null;
        // The outdoor CPE node is built from its own manager, with the room cleared and the new
        // flag off, in the same way as the local router node.
        DeviceInfoTable outdoorInfo = OutdoorCpeControlManager.getDeviceInfo();
        if (outdoorInfo != null) {
            DeviceNodeTable outdoorNode2 = toDeviceNodeTable(outdoorInfo);
            if (outdoorNode2 != null) {
                outdoorNode2.setRoomName("");
                outdoorNode2.setIsNewDevice(false);
                outdoorNode = outdoorNode2;
            }
        }
        // The outdoor node is added only if it has an id, is not hidden, and does not share a
        // product id with an appended local router node. For example, if both report product id
        // "X", only the router node is kept.
        boolean shouldAdd = outdoorNode != null && !TextUtils.isEmpty(outdoorNode.getId())
                && !(mbbNode != null && !TextUtils.isEmpty(mbbNode.getId())
                && TextUtils.equals(mbbNode.getProductId(), outdoorNode.getProductId()))
                && !OutdoorCpeControlManager.isNeedHide();
        if (shouldAdd) {
            Logger.debug(true, TAG, "add outdoorCpeNode productId=", outdoorNode.getProductId());
            nodeList.add(outdoorNode);
            // Runs after the append, so the scan sees the outdoor node too. It removes the first
            // node in list order whose id contains the CPE serial, which is an earlier cloud entry
            // when one matches and otherwise the new outdoor node itself.
            removeCurrentOutdoorCpeNode(nodeList);
        }
        // The finished list, including any local and outdoor nodes, is handed to SequenceManager
        // before it is returned.
        SequenceManager.updateDeviceSequences(nodeList);
        return nodeList;
    }

    /**
     * Removes at most one node, the first whose id contains the outdoor CPE serial. A blank serial
     * or id never matches.
     */
    private static void removeCurrentOutdoorCpeNode(List<DeviceNodeTable> nodes) {
        for (DeviceNodeTable node : nodes) {
            if (node != null) {
                String currentDeviceId = node.getId();
                String deviceSn = OutdoorCpeControlManager.getDeviceSn();
                if (!TextUtils.isEmpty(currentDeviceId) && !TextUtils.isEmpty(deviceSn)
                        && currentDeviceId.contains(deviceSn)) {
                    Object[] logParts = {"remove deviceId:", fuzzyData(currentDeviceId)};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    // Returning immediately after remove is required: going on with the for-each
                    // iterator after a structural change would throw
                    // ConcurrentModificationException.
                    nodes.remove(node);
                    return;
                }
            }
        }
    }

    /**
     * Masks the given data through the reflectively resolved "fuzzyData" helper.
     */
    private static Object fuzzyData(String data) {
        try {
            // Looks up a static one-argument "fuzzyData" method on the resolved class and invokes
            // it with a null receiver.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, data);
        } catch (Throwable e) {
            // Reflective invocation wraps any exception the target throws in
            // InvocationTargetException; unwrapping the cause makes callers see the original
            // throwable.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased at
     * runtime, so nothing is converted, and the RuntimeException return type lets callers write
     * "throw rethrow(...)" so the compiler sees the path end. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns true at the first node whose id equals the router's real device id, but only while
     * the local manager is enabled. An empty list gives false.
     */
    private static boolean shouldHideHomeMbb(List<DeviceNodeTable> nodeList) {
        for (DeviceNodeTable node : nodeList) {
            if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && TextUtils.equals(node.getId(), HomeMbbDeviceControlManager.getHomeMbbRealDeviceId())) {
                Logger.printLog(true, TAG, "getDeviceNodeTables set hideHomeMbbDevice true");
                return true;
            }
        }
        return false;
    }

    /**
     * Maps one stored row onto a list node. A null row gives null, which buildDeviceNodeList
     * stores as it is.
     */
    private static DeviceNodeTable toDeviceNodeTable(DeviceInfoTable deviceInfo) {
        if (deviceInfo == null) {
            return null;
        }
        DeviceNodeTable node = new DeviceNodeTable();
        String deviceId = deviceInfo.getDeviceId();
        node.setId(deviceId);
        node.setName(deviceInfo.getDeviceName());
        String groupName = "";
        // Uses the local room name as the group name, or "" when there is none. groupDeviceNodes
        // later treats an empty group name as a card of its own.
        if (deviceInfo != null && !StringUtils3.isEmpty(deviceInfo.getLocalRoomName())) {
            groupName = deviceInfo.getLocalRoomName();
        }
        node.setGroupName(groupName);
        // The local router (when the domestic local manager is on) and local card ids get an empty
        // room and are never marked new. Other devices get their room name, or the default group
        // name when the room is empty.
        if ((HomeMbbDeviceControlManager.isEnableDomesticLocalManager() && TextUtils.equals(node.getId(), "local_router")) || DeviceInfoUtils.isLocalCardId(deviceId)) {
            node.setRoomName("");
            node.setIsNewDevice(false);
        } else {
            String roomName = AppContextHolder.getString(R.string.homecommon_sdk_smarthome_device_default_groupname);
            if (deviceInfo != null && !StringUtils3.isEmpty(deviceInfo.getRoomName())) {
                roomName = deviceInfo.getRoomName();
            }
            node.setRoomName(roomName);
        }
        node.setProductId(deviceInfo.getProductId());
        node.setDevType(deviceInfo.getDeviceType());
        node.setLightOn(deviceInfo.getFastSwitchStatus());
        node.setIsOnline(deviceInfo.isOnline());
        node.setControlStatus(deviceInfo.getControlStatus());
        // Ids containing ':' and local card ids are marked not editable; every other id, including
        // an empty one, is editable.
        if (!TextUtils.isEmpty(deviceId) && (deviceId.contains(":") || DeviceInfoUtils.isLocalCardId(deviceId))) {
            node.setIsCanEdit(false);
        } else {
            node.setIsCanEdit(true);
        }
        node.setHomeId(deviceInfo.getHomeId());
        HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfo(deviceInfo.getUserId(), deviceInfo.getHomeId());
        // The share label is "" for devices the user owns, the home's name for shared devices
        // whose home is found, and the fixed "LocalMoc" text otherwise.
        if (StringUtils3.isEquals(deviceInfo.getRole(), "owner")) {
            node.setShareInfo("");
        } else if (homeInfo != null) {
            node.setShareInfo(homeInfo.getName());
        } else {
            node.setShareInfo("LocalMoc");
        }
        node.setLightDevice(deviceInfo.isFastSwitchDevice());
        setDeviceNodeStatus(node, deviceInfo);
        node.setFaultCode(deviceInfo.getFaultCode());
        node.setType(0);
        return node;
    }

    /**
     * Linear scan of the plugin camera list using TextUtils.equals, so a null product id matches
     * only a null list entry.
     */
    private static boolean isCameraDevice(String productId) {
        for (String it : PluginApi.getCameraDeviceList()) {
            if (TextUtils.equals(it, productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses between the cloud status and the locally reported status. When the local status is
     * empty, the cloud status is used ("" if null). Cameras use the local status, repeater-type
     * devices use the cloud status, and all others use the local status. For example, an ordinary
     * device with cloud "online" and local "offline" shows "offline".
     */
    private static void setDeviceNodeStatus(DeviceNodeTable stateNode, DeviceInfoTable infoTable) {
        if (infoTable == null) {
            return;
        }
        String statusToUse = infoTable.getStatus() == null ? "" : infoTable.getStatus();
        if (TextUtils.isEmpty(infoTable.getLocalStatus())) {
            stateNode.setStatus(statusToUse);
        } else if (isCameraDevice(infoTable.getProductId())) {
            if (TextUtils.isEmpty(infoTable.getLocalStatus())) {
                stateNode.setStatus(statusToUse);
            } else {
                stateNode.setStatus(infoTable.getLocalStatus());
            }
        } else if (isRepeaterDevice(infoTable)) {
            stateNode.setStatus(statusToUse);
        } else {
            stateNode.setStatus(infoTable.getLocalStatus());
        }
    }

    /**
     * Null input returns null, unlike most helpers here, which return an empty list.
     */
    public static ArrayList<GroupBean> groupDeviceNodes(List<DeviceNodeTable> nodeList) {
        if (nodeList == null) {
            return null;
        }
        int size = nodeList.size();
        // Named groups are keyed by group name. A node with an empty group name becomes a
        // singleton group keyed by its own device id.
        Map<String, GroupBean> groupAllMap = new HashMap<>(size);
        Map<String, DeviceNodeTable> deviceNodeMap = new HashMap<>(size);
        for (DeviceNodeTable node : nodeList) {
            if (node != null) {
                String groupName = node.getGroupName();
                GroupBean existingGroup;
                if (!TextUtils.isEmpty(groupName)) {
                    if (!groupAllMap.containsKey(groupName)) {
                        ArrayList<DeviceNodeTable> devices = new ArrayList<>(size);
                        existingGroup = new GroupBean(devices);
                        groupAllMap.put(groupName, existingGroup);
                    } else {
                        existingGroup = groupAllMap.get(groupName);
                    }
                    // deviceNodeMap records every id seen, so a device id repeated in the input is
                    // added to a named group only once.
                    if (!deviceNodeMap.containsKey(node.getId())) {
                        existingGroup.addDeviceNodeTable(node);
                    }
                } else {
                    ArrayList<DeviceNodeTable> devices2 = new ArrayList<>(3);
                    devices2.add(node);
                    existingGroup = new GroupBean(devices2);
                    groupAllMap.put(node.getId(), existingGroup);
                }
                // The serial number is re-read from SequenceManager for the group's id after each
                // member is added, so the group's position depends on its group id and not on
                // which member came last.
                existingGroup.setSerialNumber(SequenceManager.getDeviceOrderIndex(existingGroup.getGroupId()));
                deviceNodeMap.put(node.getId(), node);
            }
        }
        ArrayList<GroupBean> finalGroupList = new ArrayList<>(10);
        finalGroupList.addAll(groupAllMap.values());
        // Groups are first put in ascending serial order; sortGroupBeans then splits them into
        // folders and single cards while keeping that order.
        Collections.sort(finalGroupList, mComparator);
        return sortGroupBeans(finalGroupList);
    }

    /**
     * An empty input gives a new empty list. Groups with more than one device are folders and the
     * rest are single cards; groups with a null device list go into neither list.
     */
    private static ArrayList<GroupBean> sortGroupBeans(ArrayList<GroupBean> originList) {
        if (originList.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        int size = originList.size();
        ArrayList<GroupBean> multiDeviceGroups = new ArrayList<>(size);
        ArrayList<GroupBean> singleDeviceGroups = new ArrayList<>(size);
        for (GroupBean group : originList) {
            if (!(group == null || group.getDeviceList() == null)) {
                if (group.getDeviceList().size() > 1) {
                    multiDeviceGroups.add(group);
                } else {
                    singleDeviceGroups.add(group);
                }
            }
        }
        return mergeSortedGroupBeans(originList, multiDeviceGroups, singleDeviceGroups);
    }

    /**
     * Rebuilds the card order for a grid in which a folder spans two columns and a single card
     * spans one. column counts cells used so far, and each loop pass places exactly one group,
     * taking folders and single cards in their sorted order.
     */
    private static ArrayList<GroupBean> mergeSortedGroupBeans(ArrayList<GroupBean> originGroupBeans, ArrayList<GroupBean> multiDeviceGroups, ArrayList<GroupBean> singleDeviceGroups) {
        if (originGroupBeans == null || originGroupBeans.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        int size = originGroupBeans.size();
        ArrayList<GroupBean> mergedList = new ArrayList<>(size);
        int multiIndex = 0;
        int singleIndex = 0;
        int column = 0;
        int deviceCount = -1;
        for (int i = 0; i < size; i++) {
            if (multiIndex < multiDeviceGroups.size() && singleIndex < singleDeviceGroups.size()) {
                GroupBean multiGroup = multiDeviceGroups.get(multiIndex);
                GroupBean singleGroup = singleDeviceGroups.get(singleIndex);
                // When the next single card has a lower serial number it goes first, whatever the
                // grid position.
                if (singleGroup.getSerialNumber() < multiGroup.getSerialNumber()) {
                    deviceCount = singleGroup.getDeviceList().size();
                } else if (singleGroup == null || multiGroup == null) {
                    deviceCount = -1;
                } else {
                    // The grid has 3 columns, or 5 when ScreenLayoutUtils reports the current
                    // activity's screen as spread.
                    int columns;
                    ActivityStackManager.getInstance();
                    columns = 3;
                    if (ScreenLayoutUtils.isScreenSpreaded(ActivityStackManager.currentActivity())) {
                        columns = 5;
                    }
                    Logger.printLog(true, TAG, " columnNum = ", Integer.valueOf(columns));
                    // (column + 2) % columns == 1 holds exactly when the next free cell is the
                    // last one in its row. A two-wide folder would not fit there, so a single card
                    // fills the cell first. With 3 columns: column 0 takes a folder (0–1), column
                    // 2 takes a single, column 3 takes a folder again.
                    if ((column + 2) % columns == 1) {
                        deviceCount = singleGroup.getDeviceList().size();
                    } else {
                        deviceCount = multiGroup.getDeviceList().size();
                    }
                }
            } else if (multiIndex < multiDeviceGroups.size() && singleIndex >= singleDeviceGroups.size()) {
                deviceCount = multiDeviceGroups.get(multiIndex).getDeviceList().size();
            } else if (singleIndex < singleDeviceGroups.size()) {
                deviceCount = singleDeviceGroups.get(singleIndex).getDeviceList().size();
            } else {
                Logger.printLog(true, TAG, "getCustomerSortResults other");
            }
            // deviceCount decides which list supplies this pass's group. A folder advances column
            // by two cells and a single card by one.
            if (deviceCount > 1) {
                mergedList.add(multiDeviceGroups.get(multiIndex));
                multiIndex++;
                column += 2;
            } else {
                mergedList.add(singleDeviceGroups.get(singleIndex));
                column++;
                singleIndex++;
            }
        }
        return mergedList;
    }

    /**
     * Passes an empty user id, so the stored "last_id" user is used. The home id and family flag
     * are passed through unchanged.
     */
    public static DeviceInfoTable convertHilinkDeviceEntity(String homeId, HiLinkDeviceEntity device, boolean isFamilyDevice) {
        return convertHilinkDeviceEntityWithHome("", homeId, device, isFamilyDevice);
    }

    /**
     * Null entries and product ids that DeviceVisibilityFilter hides are dropped. Every device is
     * converted with the family flag off, so its role comes from the entity or defaults to owner.
     */
    public static ArrayList<DeviceInfoTable> convertHilinkDeviceList(String userId, List<HiLinkDeviceEntity> hiLinkDeviceEntities, String homeId) {
        if (hiLinkDeviceEntities == null || hiLinkDeviceEntities.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<DeviceInfoTable> deviceInfoTables = new ArrayList<>(hiLinkDeviceEntities.size());
        for (HiLinkDeviceEntity hiLinkDeviceEntity : hiLinkDeviceEntities) {
            if (hiLinkDeviceEntity != null && !DeviceVisibilityFilter.isHiddenPlugin(hiLinkDeviceEntity.getProdId(), TAG)) {
                DeviceInfoTable deviceInfoTable = convertHilinkDeviceEntityWithHome(userId, homeId, hiLinkDeviceEntity, false);
                if (deviceInfoTable != null) {
                    deviceInfoTables.add(deviceInfoTable);
                }
            }
        }
        return deviceInfoTables;
    }

    public static DeviceInfoTable convertHilinkDeviceEntityWithHome(String userId, String homeId, HiLinkDeviceEntity device, boolean isFamilyDevice) {
        if (device == null) {
            return null;
        }
        // Devices whose protocol type is "4" or "5" are always treated as online. The passed
        // entity itself is changed, and the change is also written into the JSON stored in the
        // row.
        if (device.getDeviceInfo() != null && (TextUtils.equals(device.getDeviceInfo().getProtType(), "4") || TextUtils.equals(device.getDeviceInfo().getProtType(), "5"))) {
            device.setStatus("online");
        }
        // A blank user id falls back to the stored "last_id" value.
        return buildDeviceInfoTable(!TextUtils.isEmpty(userId) ? userId : DataBaseApi.getInternalStorage("last_id"), homeId, device, isFamilyDevice);
    }

    private static DeviceInfoTable buildDeviceInfoTable(String userId, String requestHomeId, HiLinkDeviceEntity device, boolean isFamilyDevice) {
        if (device == null) {
            return null;
        }
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();

        deviceInfoTable.setUserId(userId);
        // The room id string is parsed to a long, with 0 given as the fallback argument.
        deviceInfoTable.setRoomId(CommonUtils3.toLongOr(device.getRoomId(), 0L));
        deviceInfoTable.setRoomName(device.getRoomName());
        deviceInfoTable.setDeviceId(device.getDeviceId());
        String homeId = device.getHomeId();
        // Home id precedence: the requested home id first, then the entity's own home id, then the
        // home id DataBaseApi has stored for this device id.
        if (TextUtils.isEmpty(requestHomeId)) {
            if (TextUtils.isEmpty(homeId)) {
                String deviceHomeId = DataBaseApi.getDeviceHomeId(device.getDeviceId());
                fuzzyData(deviceHomeId);
                deviceInfoTable.setHomeId(deviceHomeId);
            } else {
                deviceInfoTable.setHomeId(homeId);
            }
        } else {
            deviceInfoTable.setHomeId(requestHomeId);
        }
        setRoleFromEntity(deviceInfoTable, device, isFamilyDevice);
        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printError(false, TAG, "devInfo is null");
        }
        // The name is resolved before the entity is serialised on the next line. resolveDeviceName
        // also writes the name back into the entity, so the stored JSON carries the resolved name.
        String deviceName = resolveDeviceName(deviceInfo, device);
        deviceInfoTable.setDeviceName(deviceName);
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(device));
        if (deviceInfo != null) {
            deviceInfoTable.setDeviceType(deviceInfo.getDeviceType());
            deviceInfoTable.setProductId(deviceInfo.getProductId());
        }
        deviceInfoTable.setStatus(DeviceStatusHelper.getStatus(device));
        deviceInfoTable.setFaultCode(DeviceStatusHelper.getFaultCode(device));
        deviceInfoTable.setIsFastSwitchDevice(DeviceStatusHelper.isSupportSwitch(device));
        DeviceStatusHelper.hideOrDisplaySiemensCube(device);
        // The fast-switch state is stored as an int: 1 when on, 0 otherwise.
        if (DeviceStatusHelper.isSwitchOn(device)) {
            deviceInfoTable.setFastSwitchStatus(1);
        } else {
            deviceInfoTable.setFastSwitchStatus(0);
        }
        deviceInfoTable.setIsOnline(DeviceStatusHelper.isOnline(device));
        deviceInfoTable.setGatewayId(device.getGatewayId());
        return deviceInfoTable;
    }

    /**
     * Returns "" if either argument is null, and the entity's own name if no device list table
     * exists for the product. A name that is empty, or that is a known spreading name (local or
     * English) optionally followed by "(n)", is rebuilt as the current spreading name plus that
     * suffix. For example, "Smart Plug(2)" with English spreading name "Smart Plug" keeps "(2)"
     * after the current spreading name. Any other custom name is kept. The result is written back
     * into the entity.
     */
    private static String resolveDeviceName(DeviceInfoEntity deviceInfo, HiLinkDeviceEntity device) {
        String nameSuffix = "";
        if (device == null || deviceInfo == null) {
            return nameSuffix;
        }
        MainHelpEntity table = DeviceFacade.getDeviceListTable(deviceInfo.getProductId());
        if (table == null) {
            return device.getDeviceName();
        }
        boolean deviceNameSpreadingSame = true;
        String deviceName = device.getDeviceName();
        if (!StringUtils3.isEmpty(deviceName)) {
            if (matchesSpreadingName(table.getDeviceNameSpreading(), deviceName)) {
                nameSuffix = deviceName.substring(table.getDeviceNameSpreading().length());
            } else if (matchesSpreadingName(table.getDeviceNameSpreadingEn(), deviceName)) {
                nameSuffix = deviceName.substring(table.getDeviceNameSpreadingEn().length());
            } else {
                deviceNameSpreadingSame = false;
            }
        }
        if (deviceNameSpreadingSame) {
            deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(table) + nameSuffix;
        }
        device.setDeviceName(deviceName);
        return deviceName;
    }

    /**
     * True when the device name starts with the spreading name and the rest is empty or a
     * bracketed number. For example, with "Lamp", "Lamp(12)" matches while "Lamp 2" and "Lamp(x)"
     * do not. A null argument gives false.
     */
    private static boolean matchesSpreadingName(String spreadingName, String deviceName) {
        if (spreadingName == null || deviceName == null || !deviceName.startsWith(spreadingName)) {
            return false;
        }
        String suffix = deviceName.substring(spreadingName.length());
        if (TextUtils.isEmpty(suffix)) {
            return true;
        }
        return suffix.matches("^(\\(\\d+\\))?$");
    }

    /**
     * A "family" or "owner" role on the entity always wins. isFamilyDevice decides only when the
     * entity has neither, and gives family or owner respectively.
     */
    private static void setRoleFromEntity(DeviceInfoTable deviceInfo, HiLinkDeviceEntity device, boolean isFamilyDevice) {
        if (device == null) {
            return;
        }

        if (StringUtils3.isEquals(device.getRole(), "family")) {
            deviceInfo.setRole("family");
        } else {
            if (StringUtils3.isEquals(device.getRole(), "owner")) {
                deviceInfo.setRole("owner");
            } else if (isFamilyDevice) {
                deviceInfo.setRole("family");
            } else {
                deviceInfo.setRole("owner");
            }
        }
    }

    /**
     * Each group's own node is emitted at its list position, and that position becomes both the
     * node's sn and the group's serial number. Child nodes follow only for folders, each with sn
     * equal to its index in the folder and the folder's group name. For example, [single A, folder
     * F of 3] gives A(0), F(1), f(0), f(1), f(2).
     */
    public static ArrayList<DeviceNodeTable> flattenGroupBeans(List<GroupBean> topLevelGroups) {
        DeviceNodeTable groupNode;
        if (topLevelGroups != null) {
            if (!topLevelGroups.isEmpty()) {
                int size = topLevelGroups.size();
                ArrayList<DeviceNodeTable> flattenedList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    GroupBean group = topLevelGroups.get(i);
                    groupNode = group.getDeviceNodeTable();
                    groupNode.setSn(i);
                    group.setSerialNumber(i);
                    List<DeviceNodeTable> childList = group.getDeviceList();
                    flattenedList.add(groupNode);
                    int childCount = childList.size();
                    if (childCount > 1) {
                        for (int j = 0; j < childCount; j++) {
                            DeviceNodeTable child = childList.get(j);
                            child.setGroupName(group.getGroupName());
                            child.setSn(j);
                            flattenedList.add(child);
                        }
                    }
                }
                return flattenedList;
            }
        }
        return CommonUtils3.newEmptyArrayList();
    }

    /**
     * Maps device id to node across all groups; a later duplicate id overwrites an earlier one.
     * The scan stops at the first null group or null device list and returns the entries collected
     * so far.
     */
    public static Map<String, DeviceNodeTable> buildDeviceIdMap(ArrayList<GroupBean> groups) {
        if (groups != null) {
            if (!groups.isEmpty()) {
                int size = groups.size();
                Map<String, DeviceNodeTable> deviceMap = new HashMap<>(size);
                for (GroupBean group : groups) {
                    if (group == null) {
                        return deviceMap;
                    }
                    List<DeviceNodeTable> devices = group.getDeviceList();
                    if (devices == null) {
                        return deviceMap;
                    }
                    if (!StringUtils3.isListEmpty(devices)) {
                        for (DeviceNodeTable device : devices) {
                            if (device != null) {
                                deviceMap.put(device.getId(), device);
                            }
                        }
                    }
                }
                return deviceMap;
            }
        }
        return CommonUtils3.newHashMap();
    }

    /**
     * Builds a fixed always-online, non-editable entry for the phone's infrared control, placed in
     * the default group. Its order index is looked up under the same "infrared" id.
     */
    public static DeviceNodeTable createInfraredNode() {
        DeviceNodeTable infraredNode = new DeviceNodeTable();
        infraredNode.setId("infrared");
        infraredNode.setName(AppContextHolder.getString(R.string.phone_infrared_control));
        infraredNode.setGroupName(AppContextHolder.getString(R.string.homecommon_sdk_smarthome_device_default_groupname));
        infraredNode.setSn(SequenceManager.getDeviceOrderIndex("infrared"));
        infraredNode.setIsNewDevice(false);
        infraredNode.setProductId("infrared");
        infraredNode.setDevType("infrared");
        infraredNode.setLightOn(0);
        infraredNode.setIsOnline(true);
        infraredNode.setLightDevice(false);
        infraredNode.setStatus("");
        infraredNode.setFaultCode("");
        infraredNode.setType(0);
        infraredNode.setIsCanEdit(false);
        infraredNode.setControlStatus(0);
        return infraredNode;
    }

    public static void updateLocalDeviceState(HiLinkDeviceEntity entity) {
        boolean isLocal;
        if (entity == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        String deviceType = "";
        String manuId = "";
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
            manuId = deviceInfo.getManu();
        }
        boolean isHuaweiRepeater = DeviceUtils.isHuaweiRepeter(deviceType, manuId);
        // Only device types "001" and "061", or devices DeviceUtils reports as repeaters, get a
        // local Device wrapper; any other entity is left unchanged.
        if (!TextUtils.equals("001", deviceType) && !TextUtils.equals("061", deviceType) && !isHuaweiRepeater) {
            return;
        }
        DeviceInfo8 deviceData = new DeviceInfo8();
        String deviceId = entity.getDeviceInfo().getSn();
        // The wrapper's device id is the serial number from the device info, not the cloud device
        // id.
        deviceData.mDeviceId = deviceId;
        deviceData.mDeviceName = entity.getDeviceName();
        deviceData.mFriendlyName = entity.getDeviceName();
        deviceData.mIsStatus = true;
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        deviceInfoResponseEntityModel.setDeviceInfo(deviceData);
        Device device = new Device();
        device.setDeviceInfo(deviceInfoResponseEntityModel);
        device.setDeviceState(entity.getStatus());
        String currentDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
        String getDeviceId = entity.getDeviceId();
        Object[] idLogParts = {"currentDeviceId:", fuzzyData(currentDeviceId), ", getDeviceId:", fuzzyData(getDeviceId)};
        Logger.writeLog(TAG, Logger.joinLogParts(idLogParts, "|"));
        Logger.writeLogFile(TAG, idLogParts);
        boolean isCurrentDevice = false;
        // The device counts as the current local device only if the stored current id is
        // non-empty, equals this entity's id, and a connection type other than -1 is recorded.
        if (!TextUtils.isEmpty(currentDeviceId) && TextUtils.equals(currentDeviceId, getDeviceId) && DataBaseApi.getConnectType() != -1) {
            isCurrentDevice = true;
        }
        boolean isSetLocal = false;
        if (entity.getIsLocalDevice() && TextUtils.equals("061", deviceType)) {
            isSetLocal = true;
        }
        boolean isLocalRouter = DeviceInfoUtils.isLocalRouterOrCard(getDeviceId);
        boolean isOutdoorCpe = DeviceInfoUtils.isOutdoorCpe(getDeviceId);
        Object[] localLogParts = {"device isLocal:", Boolean.valueOf(isCurrentDevice), ", isSetLocal: ", Boolean.valueOf(isSetLocal)};
        Logger.writeLog(TAG, Logger.joinLogParts(localLogParts, "|"));
        Logger.writeLogFile(TAG, localLogParts);
        // A device is local if it is the current device, a local-flagged "061" device, an outdoor
        // CPE, or the local router or card.
        if (isCurrentDevice || isSetLocal || isOutdoorCpe || isLocalRouter) {
            isLocal = true;
        } else {
            isLocal = false;
        }
        device.setIsLocal(isLocal);
        // Repeaters, outdoor CPEs and local routers are never forced online here, even when local.
        boolean shouldNotifyOnline = !isHuaweiRepeater && !isOutdoorCpe && !isLocalRouter;
        // A local device is marked online on the entity only while the local login state is set.
        // As the log text states, this status is not stored in the database.
        if (device.getIsLocal() && DataBaseApi.getHilinkLoginState() && shouldNotifyOnline) {
            Object[] onlineLogParts = {"set local device online, it will be managed, but the status would not be updated to db storage."};
            Logger.writeLog(TAG, Logger.joinLogParts(onlineLogParts, "|"));
            Logger.writeLogFile(TAG, onlineLogParts);
            entity.setStatus("online");
        }
        entity.setDevice(device);
        entity.setDeviceName(entity.getDeviceName());
    }

    /**
     * Re-resolves every stored device's name against the current spreading names and re-serialises
     * its JSON. The changes are made on the objects returned by getAllDeviceInfoTables, and no
     * database write is made in this method.
     */
    public static void refreshDeviceNames() {
        ArrayList<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
        if (deviceInfoTables == null) {
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable != null) {
                HiLinkDeviceEntity device = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                if (device != null) {
                    DeviceInfoEntity info = device.getDeviceInfo();
                    String deviceName = resolveDeviceName(info, device);
                    deviceInfoTable.setDeviceName(deviceName);
                    device.setDeviceName(deviceInfoTable.getDeviceName());
                    deviceInfoTable.setDeviceInfo(JSON.toJSONString(device));
                }
            }
        }
    }

    /**
     * HomeFragmentPage.showAutoScanDialog (debug entry, home "moc"): the experience devices loaded from the
     * bundled device list (DeviceListManager2), a new list on each call.
     */
    public static List<HiLinkDeviceEntity> getScannedDevices() {
        return DeviceListManager2.getDeviceList();
    }

    /**
     * Key of a device's reading in the home-page environment maps: its room name ("" without one,
     * which DeviceStatistics skips).
     */
    public static String getStatisticsKey(DeviceInfoTable table) {
        return table == null || TextUtils.isEmpty(table.getRoomName()) ? "" : table.getRoomName();
    }

    /**
     * -2 maps to the timeout tip. -3 maps to the network-initialisation text while network init is
     * not done, and to the cloud-login failure text otherwise. Every other value maps to the
     * delete-failure text.
     */
    public static String getErrorMessage(int resultType) {
        if (resultType == -2) {
            return AppContextHolder.getString(R.string.hw_common_device_modify_location_time_out_tip);
        }
        if (resultType != -3) {
            return AppContextHolder.getString(R.string.hw_otherdevices_setting_delete_device_fail);
        }
        if (!DataBaseApi.getNetworkInitState()) {
            return AppContextHolder.getString(R.string.device_control_initial_network);
        }
        return AppContextHolder.getString(R.string.msg_cloud_login_fail);
    }

    /**
     * Null and empty input both give an empty list. Null rows and rules that RuleInfoConverter
     * returns as null are skipped.
     */
    public static ArrayList<RuleInfoEntity> convertRuleInfoEntities(List<RuleInfoTable> tables) {
        if (tables == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        if (tables.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<RuleInfoEntity> results = new ArrayList<>(tables.size());
        for (RuleInfoTable ruleInfoTable : tables) {
            RuleInfoEntity infoEntity = ruleInfoTable == null ? null : RuleInfoConverter.parseRuleInfo(ruleInfoTable.getRuleInfo());
            if (infoEntity != null) {
                results.add(infoEntity);
            }
        }
        return results;
    }

    /**
     * Only groups whose own node exists and is editable are checked. A name matches either the
     * group's name or the group name of its first member.
     */
    public static boolean containsGroupName(List<GroupBean> groups, String name) {
        if (groups == null) {
            return false;
        }
        for (GroupBean groupBean : groups) {
            if (groupBean == null) {
                continue;
            }
            DeviceNodeTable groupNodeTable = groupBean.getDeviceNodeTable();
            if (groupNodeTable != null && groupNodeTable.isCanEdit()) {
                if (StringUtils3.isEquals(groupBean.getName(), name)) {
                    return true;
                }
                List<DeviceNodeTable> memberList = groupBean.getDeviceList();
                boolean match = false;
                if (!StringUtils3.isListEmpty(memberList)) {
                    DeviceNodeTable firstMember = CommonUtils3.first(memberList);
                    String memberGroupName = firstMember == null ? "" : firstMember.getGroupName();
                    match = StringUtils3.isEquals(memberGroupName, name);
                }
                if (match) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null row or null JSON, and otherwise whatever JsonUtil2 parses from the
     * stored JSON.
     */
    public static HiLinkDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        HiLinkDeviceEntity hiLinkDeviceEntity = null;
        if (deviceInfo != null) {
            hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        }
        return hiLinkDeviceEntity;
    }

    /**
     * Rows that give no entity are dropped, so the result may be shorter than the input.
     */
    public static ArrayList<HiLinkDeviceEntity> convertToHilinkEntities(List<DeviceInfoTable> deviceInfoTables) {
        if (deviceInfoTables != null) {
            if (!deviceInfoTables.isEmpty()) {
                ArrayList<HiLinkDeviceEntity> hiLinkDevices = new ArrayList<>(deviceInfoTables.size());
                for (DeviceInfoTable deviceTable : deviceInfoTables) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = convertDeviceInfoTable2HilinkDeviceEntity(deviceTable);
                    if (hiLinkDeviceEntity != null) {
                        hiLinkDevices.add(hiLinkDeviceEntity);
                    }
                }
                return hiLinkDevices;
            }
        }
        return CommonUtils3.newEmptyArrayList();
    }

    /**
     * Falls back to the default group name for a null row or an empty room name.
     */
    public static String getRoomNameOrDefault(DeviceInfoTable deviceInfoTable) {
        String roomName = AppContextHolder.getString(R.string.homecommon_sdk_smarthome_device_default_groupname);
        if (deviceInfoTable == null) {
            return roomName;
        }
        String rmName = deviceInfoTable.getRoomName();
        if (!StringUtils3.isEmpty(rmName)) {
            roomName = rmName;
        }
        return roomName;
    }

    /**
     * Recomputes switch support, switch state and status from each stored device's JSON. Ids
     * containing ':' and local card ids are skipped. A row is written back only when one of the
     * three values differs, e.g. a stored switch status of 0 with JSON now reporting on gives 1
     * and one update.
     */
    public static void updateFastSwitchStatus() {
        ArrayList<DeviceInfoTable> allDevices = DataBaseApi.getDeviceInfo();
        if (allDevices == null) {
            return;
        }
        if (allDevices.isEmpty()) {
            return;
        }
        for (DeviceInfoTable device : allDevices) {
            if (device != null) {
                String deviceId = device.getDeviceId();
                if ((!TextUtils.isEmpty(deviceId) && deviceId.contains(":")) || DeviceInfoUtils.isLocalCardId(device.getDeviceId())) {
                    continue;
                }
                HiLinkDeviceEntity deviceEntity = null;
                if (device != null) {
                    String deviceInfo = device.getDeviceInfo();
                    if (deviceInfo != null) {
                        deviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
                    }
                }
                boolean isSwitchDevice = DeviceStatusHelper.isSupportSwitch(deviceEntity);
                int switchStatus = DeviceStatusHelper.isSwitchOn(deviceEntity) ? 1 : 0;
                String status = DeviceStatusHelper.getStatus(deviceEntity);
                if (device.getFastSwitchStatus() == switchStatus && device.isFastSwitchDevice() == isSwitchDevice && TextUtils.equals(device.getStatus(), status)) {
                    continue;
                }
                device.setIsFastSwitchDevice(isSwitchDevice);
                device.setFastSwitchStatus(switchStatus);
                device.setStatus(status);
                DataBaseApi.updateSingleDevice(device, false);
            }
        }
    }

    /**
     * Applies the same type test as updateLocalDeviceState ("001", "061" or repeater), but reads
     * the type from the row's stored JSON. A row without JSON gives false.
     */
    private static boolean isRepeaterDevice(DeviceInfoTable deviceTable) {
        HiLinkDeviceEntity deviceEntity = null;
        if (deviceTable != null) {
            String deviceInfo = deviceTable.getDeviceInfo();
            if (deviceInfo != null) {
                deviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
            }
        }
        if (deviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            String deviceType = "";
            String manuId = "";
            if (deviceInfoEntity != null) {
                deviceType = deviceInfoEntity.getDeviceType();
                manuId = deviceInfoEntity.getManu();
            }
            if (TextUtils.equals("001", deviceType) || TextUtils.equals("061", deviceType) || DeviceUtils.isHuaweiRepeter(deviceType, manuId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts groups with more than one member, which are the folders. A null list logs an error
     * and gives 0.
     */
    public static int countCardFolders(ArrayList<GroupBean> deviceCards) {
        if (deviceCards == null) {
            Logger.printError(true, TAG, "getCardFolders groupBeans is null");
            return 0;
        }
        ArrayList<GroupBean> folders = new ArrayList<>(deviceCards.size());
        for (GroupBean group : deviceCards) {
            if (group != null) {
                List<DeviceNodeTable> members = group.getDeviceList();
                if (members != null) {
                    if (members.size() > 1) {
                        folders.add(group);
                    }
                }
            }
        }
        return folders.size();
    }

    /**
     * Passes a null home id, so the home id comes from the entity or, failing that, from the
     * stored device home id.
     */
    public static DeviceInfoTable convertToDeviceInfoTable(HiLinkDeviceEntity deviceInfoEntity) {
        return convertHilinkDeviceEntityWithHome("", null, deviceInfoEntity, false);
    }

    /**
     * Uses the stored "last_id" user and the owner-default role, because the family flag is off.
     */
    public static DeviceInfoTable convertHilinkDeviceEntity2DeviceInfoTable(String homeId, HiLinkDeviceEntity hiLinkDeviceEntity) {
        return convertHilinkDeviceEntityWithHome("", homeId, hiLinkDeviceEntity, false);
    }
}
