/*
 * Converts rooms between database rows and cloud entities, keeping each entity's full JSON in the
 * row's room-info column. It builds display lists by merging stored rooms with the names in the
 * room_name_default resource array. A room counts as owned when some device with role owner names
 * it in the device table. Recommended names come from the recommend_rooms.json asset, parsed on
 * first use into a region-to-key-to-name map cached in a static field. Lookups find a name's key
 * in any region, then read that key's name for a target region. Storage is read through
 * DataBaseApi on each call.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.RoomInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.model.RecommendRoomBean;
import com.huawei.smarthome.homeservice.model.RegionRoomInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 房间相关基础工具类
 *
 */
public class RoomUtils {
    private static final String TAG = RoomUtils.class.getSimpleName();

    /**
     * Filled lazily by loadRecommendRooms. The outer key is a region name from the asset; the
     * inner key is one of fifteen fixed room keys. Once set, even to an empty map, it is never
     * reloaded.
     */
    private static Map<String, Map<String, String>> recommendRoomMap;

    private RoomUtils() {
    }

    /**
     * 将房间的表数据分发成实体数据
     *
     * @param tables 房间表格
     * @return 结果
     */
    public static List<RoomCloudEntity> toRoomEntities(List<RoomInfoTable> tables) {
        // Rows that are null, have no room-info JSON or parse to null are dropped, so the result
        // can be shorter than the input.
        if (tables == null || tables.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }

        List<RoomCloudEntity> entities = new ArrayList<RoomCloudEntity>(tables.size());
        for (RoomInfoTable table : tables) {
            RoomCloudEntity entity = parseRoomEntity(table);
            if (entity != null) {
                entities.add(entity);
            }
        }

        return entities;
    }

    /**
     * 将实体数据转换成数据库表格数据
     *
     * @param userId   用户ID
     * @param homeId   家庭ID
     * @param entities 实体数据
     * @return 转换结果
     */
    public static List<RoomInfoTable> toRoomInfoTables(String userId, String homeId,
            List<RoomCloudEntity> entities) {
        // An empty userId or homeId yields an empty list rather than rows missing those keys; null
        // entities are skipped.
        if (entities == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils3.newEmptyArrayList();
        }

        List<RoomInfoTable> infoTables = new ArrayList<RoomInfoTable>(entities.size());
        for (RoomCloudEntity entity : entities) {
            if (entity == null) {
                continue;
            }

            RoomInfoTable table = toRoomInfoTable(userId, homeId, entity);
            if (table != null) {
                infoTables.add(table);
            }
        }

        return infoTables;
    }

    /**
     * 将云侧的实体转换为表格数据
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param entity 云侧实体
     * @return RoomInfoTable
     */
    public static RoomInfoTable toRoomInfoTable(String userId, String homeId,
            RoomCloudEntity entity) {
        if (entity == null) {
            return null;
        }
        RoomInfoTable table = new RoomInfoTable();
        table.setUserId(userId);
        table.setHomeId(homeId);
        // The room id is copied only when present, otherwise the table keeps its own default. The
        // whole entity is serialised so parseRoomEntity can restore it later.
        if (entity.getId() != null) {
            table.setRoomId(entity.getId());
        }
        table.setRoomName(entity.getName());
        table.setRoomInfo(JSON.toJSONString(entity));
        return table;
    }

    /**
     * 加载本地房间表格数据并且转成房间名的列表
     *
     * @return 房间名
     */
    public static ArrayList<String> getLocalRoomNames() {
        // Keeps row order and skips null rows and empty names; duplicate names are not removed.
        ArrayList<RoomInfoTable> roomInfoTables = DataBaseApi.getRoomInfo();
        if (roomInfoTables == null || roomInfoTables.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }

        ArrayList<String> roomNames = new ArrayList<String>(roomInfoTables.size());
        for (RoomInfoTable roomInfoTable : roomInfoTables) {
            if (roomInfoTable == null) {
                continue;
            }

            String name = roomInfoTable.getRoomName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }

            roomNames.add(name);
        }

        return roomNames;
    }

    /**
     * 获取当前用户作为owner的设备所在的房间名
     *
     * @return 房间名
     */
    private static HashSet<String> getOwnerDeviceRoomNames() {
        // Collects names rather than ids, so rooms sharing a name are treated as one; devices with
        // no room name are skipped.
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo();
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            return new HashSet<String>(0);
        }
        HashSet<String> nameSet = new HashSet<String>(deviceInfoTables.size());
        for (DeviceInfoTable device : deviceInfoTables) {
            if (device == null) {
                continue;
            }

            String name = getRoomName(device);
            String role = device.getRole();
            if (StringUtils3.isEmpty(name)) {
                continue;
            }

            if (StringUtils3.isEquals(role, "owner")) {
                nameSet.add(name);
            }
        }

        return nameSet;
    }

    /**
     * 获取设备对应的房间名
     *
     * @param device 设备表格数据
     * @return 房间名
     */
    private static String getRoomName(DeviceInfoTable device) {
        // Never returns null: a null device or an empty room name becomes the empty string.
        return device == null || StringUtils3.isEmpty(device.getRoomName()) ? "" : device.getRoomName();
    }

    /**
     * 获取当前房间列表
     *
     * @return 房间列表
     */
    public static String[] getCurrentRoomNamesArray() {
        // Delegates with the application context, so the array lists the default names first, then
        // stored names not among them.
        List<String> roomNames = getCurrentCloudRoomNameList(BaseUtil2.getAppContext());
        if (roomNames == null) {
            return new String[0];
        }
        return roomNames.toArray(new String[roomNames.size()]);
    }

    /**
     * 获取当前用户的房间列表并补充默认房间，按默认房间顺序排序
     *
     * @param context 上下文
     * @return 结果
     */
    public static List<RoomCloudEntity> getRoomEntitiesWithDefaults(Context context) {
        // Builds the room picker list from owned rooms, adds a placeholder for each default name
        // they lack, and sorts by default order. A null context gives an empty list.
        if (context == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        String[] roomNameDefaults = context.getResources().getStringArray(R.array.room_name_default);
        ArrayList<RoomInfoTable> roomInfoTableList = DataBaseApi.getRoomInfo();
        // Computed once and reused for every row below.
        HashSet<String> ownerDeviceRoomNameSet = getOwnerDeviceRoomNames();

        List<RoomCloudEntity> roomOwnerList;
        if (roomInfoTableList == null || roomInfoTableList.isEmpty()) {
            roomOwnerList = CommonUtils3.newEmptyArrayList();
        } else {
            // 筛选只属于当前用户的房间
            if (ownerDeviceRoomNameSet.isEmpty()) {
                roomOwnerList = CommonUtils3.newEmptyArrayList();
            } else {
                Map<String, RoomInfoTable> roomOwnerMap = new HashMap<String, RoomInfoTable>(roomInfoTableList.size());
                for (RoomInfoTable roomTable : roomInfoTableList) {
                    // A stored room is kept only when an owned device names it. If several rows
                    // share a name, the first row in query order wins.
                    if (!ownerDeviceRoomNameSet.contains(roomTable.getRoomName())) {
                        continue;
                    }
                    if (!roomOwnerMap.containsKey(roomTable.getRoomName())) {
                        roomOwnerMap.put(roomTable.getRoomName(), roomTable);
                    }
                }
                roomOwnerList = toRoomEntities(new ArrayList<RoomInfoTable>(roomOwnerMap.values()));
            }
        }

        // With no owned rooms the defaults are not added either, so the caller gets an empty list.
        if (roomOwnerList == null || roomOwnerList.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        Map<String, RoomCloudEntity> roomCloudEntityMap = new HashMap<String, RoomCloudEntity>(roomOwnerList.size());
        final Map<String, Integer> roomNamePosMap = new HashMap<String, Integer>(roomOwnerList.size());
        for (RoomCloudEntity roomTable : roomOwnerList) {
            if (roomTable == null) { // 过滤空数据
                continue;
            }
            roomCloudEntityMap.put(roomTable.getName(), roomTable);
            // Owned rooms start at Integer.MAX_VALUE so that they sort after every default; the
            // loop below overwrites this for names that are also defaults.
            roomNamePosMap.put(roomTable.getName(), Integer.MAX_VALUE);
        }

        List<String> defaultRoomList = Arrays.asList(roomNameDefaults);
        int size = defaultRoomList.size();
        for (int i = 0; i < size; i++) {
            String roomName = defaultRoomList.get(i);

            // The position is set even when an owned room already uses this name, so that stored
            // room takes the default's slot instead of a duplicate placeholder.
            roomNamePosMap.put(roomName, i);
            if (roomCloudEntityMap.containsKey(roomName)) { // 已经添加了 默认的，不需要再添加一个名字相同的
                continue;
            }

            RoomCloudEntity createRoomEntity = new RoomCloudEntity();
            createRoomEntity.setName(defaultRoomList.get(i));
            // Placeholders carry id -1 and description default. getRoomIdByName also uses -1 for a
            // name with no stored row.
            createRoomEntity.setId(-1L);
            createRoomEntity.setDescription("default");
            roomCloudEntityMap.put(roomName, createRoomEntity);
        }

        List<RoomCloudEntity> roomEntities = new ArrayList<RoomCloudEntity>(roomCloudEntityMap.values());
        // Example with defaults [Living room, Bedroom] and owned rooms Bedroom and Garage. The
        // positions are 0, 1 and MAX_VALUE, giving the Living room placeholder, the stored
        // Bedroom, then Garage. Positions are never negative, so the subtraction cannot overflow.
        // A null entity or an unmapped name counts as 0. Several non-default rooms tie, and
        // because the sort is stable they keep HashMap iteration order.
        Collections.sort(roomEntities, new Comparator<RoomCloudEntity>() {
            @Override
            public int compare(RoomCloudEntity leftSide, RoomCloudEntity rightSide) {
                int leftPosition = 0;
                int rightPosition = 0;
                if (leftSide != null && roomNamePosMap.get(leftSide.getName()) != null) {
                    leftPosition = roomNamePosMap.get(leftSide.getName());
                }
                if (rightSide != null && roomNamePosMap.get(rightSide.getName()) != null) {
                    rightPosition = roomNamePosMap.get(rightSide.getName());
                }
                return leftPosition - rightPosition;
            }
        });
        return roomEntities;
    }

    /**
     * 判断一个房间名称是否已经存在了
     *
     * @param roomName 新的房间名称
     * @return true表示已经存在，false表示不存在
     */
    public static boolean isRoomNameValid(String roomName) {
        // Returns true when the name is already taken, either as a default name or as the name of
        // a stored room whose JSON parses. Empty input gives false. When the default array is
        // empty, stored rooms are not checked at all.
        if (TextUtils.isEmpty(roomName)) {
            Logger.printLog(true, TAG, " checkRoomNameValid() roomNmae is empty!");
            return false;
        }

        // 是否是默认房间
        String[] roomNameDefaults = BaseUtil2.getAppContext().getResources()
                .getStringArray(R.array.room_name_default);
        if (roomNameDefaults.length == 0) { // 默认房间都获取不到，从何判断
            return false;
        }
        for (String defaultRoomName : roomNameDefaults) {
            if (TextUtils.equals(defaultRoomName, roomName)) {
                return true;
            }
        }

        ArrayList<RoomInfoTable> roomInfoTableList = DataBaseApi.getRoomInfo();
        if (roomInfoTableList == null || roomInfoTableList.isEmpty()) {
            return false;
        }

        List<RoomCloudEntity> entities = toRoomEntities(roomInfoTableList);
        if (entities == null || entities.isEmpty()) {
            return false;
        }

        // Compares the name inside each entity's JSON, not the table's room-name column.
        for (RoomCloudEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getName(), roomName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取推荐房间的详细信息
     *
     * @param roomName 房间名称
     * @return 推荐的房间信息
     */
    public static RoomInfoEntity getRecommendRoomInfo(String roomName) {
        // Finds the name's key in any region, then reads the zh-CN name for that key, so a name
        // from another language maps to its zh-CN form. With no key, or no zh-CN entry, the given
        // name is kept unchanged, even when it is null or empty.
        RecommendRoom recommendRoom = new RecommendRoom();
        String recommendRoomName = "";
        if (TextUtils.isEmpty(roomName)) {
            Logger.printLog(true, TAG, "getRecommendNameByName roomName is empty");
        } else {
            String recommendNameKey = getRecommendNameKey(roomName);
            recommendRoomName = getRecommendNameByKeyAndRegion(recommendNameKey, "zh-CN");
        }

        recommendRoom.mName = TextUtils.isEmpty(recommendRoomName) ? roomName : recommendRoomName;
        recommendRoom.mDescription = "default";
        // The result always holds exactly one room, with description default.
        ArrayList<RecommendRoom> rooms = new ArrayList<>(1);
        rooms.add(recommendRoom);
        RoomInfoEntity recommendRoomInfo = new RoomInfoEntity();
        recommendRoomInfo.setRooms(rooms);
        return recommendRoomInfo;
    }

    /**
     * 获取默认房间
     *
     * @param roomName 房间名称
     * @return 房间
     */
    public static RecommendRoom createDefaultRoom(String roomName) {
        RecommendRoom recommendRoom = new RecommendRoom();
        // Same shape as the room built in getRecommendRoomInfo, but the name is used as given,
        // with no recommended-name lookup.
        recommendRoom.mName = roomName;
        recommendRoom.mDescription = "default";
        return recommendRoom;
    }

    /**
     * 获取房间id
     *
     * @param roomName 房间名称
     * @return 房间id
     */
    public static long getRoomIdByName(String roomName) {
        // The stored row is looked up under the recommended name for the current language tag when
        // one exists, otherwise under the given name. If no row matches, the result is -1.
        String currentRecommendNameByName = getRecommendNameByName(roomName);
        RoomInfoTable roomInfoTable = DataBaseApi.getRoomInfoByName(
                TextUtils.isEmpty(currentRecommendNameByName) ? roomName : currentRecommendNameByName);
        if (roomInfoTable != null) {
            return roomInfoTable.getRoomId();
        }

        return -1;
    }

    /**
     * 获取拥有权限下的房间列表（无设备）
     *
     * @return 无设备房间列表
     */
    public static List<RoomCloudEntity> getOwnedRoomsWithoutDevices() {
        // Role is read from each row's entity JSON, so only rooms whose stored entity has role
        // owner are candidates.
        ArrayList<RoomInfoTable> roomInfoTables = DataBaseApi.getRoomInfo();
        List<RoomCloudEntity> roomEntities;
        if (roomInfoTables == null || roomInfoTables.isEmpty()) {
            roomEntities = CommonUtils3.newEmptyArrayList();
        } else {
            roomEntities = new ArrayList<>(roomInfoTables.size());
            for (RoomInfoTable table : roomInfoTables) {
                RoomCloudEntity entity = parseRoomEntity(table);
                if (entity != null && StringUtils3.isEquals(entity.getRole(), "owner")) {
                    roomEntities.add(entity);
                }
            }
        }

        if (roomEntities.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }

        List<RoomCloudEntity> noDeviceRoomInfoList = new ArrayList<>(roomEntities.size());
        // Rooms named by an owned device are then removed, leaving owned rooms with no owned
        // device.
        HashSet<String> ownerDeviceRoomNameSet = getOwnerDeviceRoomNames();

        for (RoomCloudEntity roomInfo : roomEntities) {
            if (roomInfo != null && !ownerDeviceRoomNameSet.contains(roomInfo.getName())) {
                noDeviceRoomInfoList.add(roomInfo);
            }
        }

        return noDeviceRoomInfoList;
    }

    /**
     * Restores the entity from the room-info JSON and sets its home id from the row's column,
     * overriding any value in the JSON. It returns null for a null row, missing JSON or a null
     * parse result.
     */
    private static RoomCloudEntity parseRoomEntity(RoomInfoTable roomInfoTable) {
        if (roomInfoTable == null) {
            return null;
        }

        String roomInfoSource = roomInfoTable.getRoomInfo();
        if (roomInfoSource == null) {
            return null;
        }

        RoomCloudEntity roomInfo = JsonUtil2
                .parseObject(roomInfoSource, RoomCloudEntity.class);
        if (roomInfo != null) { // 补充家庭id
            roomInfo.setHomeId(roomInfoTable.getHomeId());
        }
        return roomInfo;
    }

    /**
     * 获取当前户下能够展示的房间列表
     *
     * @param context 上下文
     * @return 当前户下能够展示的房间列表
     */
    public static List<String> getCurrentCloudRoomNameList(Context context) {
        // A null context gives an empty list, not the defaults.
        if (context == null) {
            Logger.printLog(true, TAG, "getCurrentCloudRoomsInfoList context is null");
            return CommonUtils3.newEmptyArrayList();
        }
        String[] roomNameDefaults = context.getResources().getStringArray(R.array.room_name_default);
        List<String> roomNameList = Arrays.asList(roomNameDefaults);
        // Copied because Arrays.asList returns a fixed-size list and the loop below appends to it.
        List<String> roomNames = new ArrayList<>(roomNameList);
        ArrayList<RoomInfoTable> roomInfoTableList = DataBaseApi.getRoomInfo();
        if (roomInfoTableList == null || roomInfoTableList.isEmpty()) {
            Logger.printLog(true, TAG, "roomInfoTableList is null , show default rooms");
            return roomNames;
        }
        // Default names come first in resource order, followed by each new stored name in query
        // order. A stored room named like a default is listed only once.
        for (RoomInfoTable roomInfoTable : roomInfoTableList) {
            if (roomInfoTable == null) {
                continue;
            }
            if (roomNames.contains(roomInfoTable.getRoomName())) {
                continue;
            }
            // 云端的房间不在本地的列表时，添加进去
            roomNames.add(roomInfoTable.getRoomName());
        }
        return roomNames;
    }

    /**
     * 获取显示房间名称
     *
     * @param roomName 房间名称
     * @return 房间显示名字
     */
    public static String getDisplayRoomName(String roomName) {
        // Translates a name from any region into the recommended name for the current language
        // tag. A name with no key, or no entry for that tag, comes back unchanged.
        String name = getRecommendNameByName(roomName);
        if (TextUtils.isEmpty(name)) {
            name = roomName;
        }
        return name;
    }

    /**
     * 是否有推荐名字
     *
     * @param roomName 房间名称
     * @return 是否
     */
    public static boolean hasRecommendName(String roomName) {
        String key = getRecommendNameKey(roomName);
        // True when the name equals some recommended name in any region of the asset; empty or
        // null input gives false.
        return !TextUtils.equals("", key);
    }

    /**
     * Every miss returns the empty string rather than null, so callers test the result with
     * TextUtils.isEmpty.
     */
    private static String getRecommendNameByName(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            Logger.printLog(true, TAG, "getCurrentRecommendNameByName roomName is empty");
            return "";
        }
        String recommendNameKey = getRecommendNameKey(roomName);
        if (!TextUtils.equals("", recommendNameKey)) {
            String region = LanguageUtils.getLanguageTag();
            return getRecommendNameByKeyAndRegion(recommendNameKey, region);
        }
        // 房间名称没有推荐名
        return "";
    }

    /**
     * Example: key bedroom with region zh-CN reads the bedroom value from the zh-CN map. An
     * unknown region, an asset with no entries, or an empty value all give the empty string.
     */
    private static String getRecommendNameByKeyAndRegion(String key, String region) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(region)) {
            Logger.printLog(true, TAG, "getRecommendNameByKeyAndRegion key or region is empty");
            return "";
        }
        String logKey = "getRecommendNameByKeyAndRegion region is: ";
        Object[] logArgs = {logKey, region};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debugLog(TAG, logArgs);

        Map<String, Map<String, String>> recommendRoomInfoMap = loadRecommendRooms();
        if (StringUtils3.isMapEmpty(recommendRoomInfoMap)) {
            Logger.printLog(true, TAG, "getRecommendNameByKeyAndRegion got recommendRoomInfoMap is empty");
            return "";
        }
        Map<String, String> roomNameMap = recommendRoomInfoMap.get(region);
        if (StringUtils3.isMapEmpty(roomNameMap)) {
            Logger.printLog(true, TAG, "getRecommendNameByKeyAndRegion got roomMap is empty");
            return "";
        }
        String recommendName = roomNameMap.get(key);
        if (TextUtils.isEmpty(recommendName)) {
            Logger.printLog(true, TAG, "getRecommendNameByKeyAndRegion got recommendName is empty");
            return "";
        }
        return recommendName;
    }

    /**
     * Searches regions in HashMap order and returns the first key whose value equals the name. Two
     * regions mapping the same name to different keys therefore give an order-dependent result.
     */
    private static String getRecommendNameKey(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            Logger.printLog(true, TAG, "getRecommendNameKey roomName is empty");
            return "";
        }
        Map<String, Map<String, String>> map = loadRecommendRooms();
        if (StringUtils3.isMapEmpty(map)) {
            return "";
        }
        for (String regionLocale : map.keySet()) {
            if (TextUtils.isEmpty(regionLocale)) {
                continue;
            }
            Map<String, String> roomNameList = map.get(regionLocale);
            if (StringUtils3.isMapEmpty(roomNameList)) {
                continue;
            }
            for (String key : roomNameList.keySet()) {
                if (TextUtils.equals(roomName, roomNameList.get(key))) {
                    String logKey = "getRecommendNameKey got roomNameKey: ";
                    Object[] logArgs = {logKey, key};
                    Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.debugLog(TAG, logArgs);
                    return key;
                }
            }
        }
        return "";
    }

    private static Map<String, Map<String, String>> loadRecommendRooms() {
        // Parsing happens only while the cache is null. An asset that yields no entries leaves an
        // empty map cached, so later calls do not retry.
        if (recommendRoomMap == null) {
            String configStr = SceneRecommendHelper.readAssetFile("recommend_rooms.json");
            ArrayList<RegionRoomInfo> recommendRoomArray = (ArrayList<RegionRoomInfo>) JsonUtil2.parseArray(configStr,
                    RegionRoomInfo.class);
            Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>(6);
            if (!StringUtils3.isListEmpty(recommendRoomArray)) {
                for (RegionRoomInfo roomInfo : recommendRoomArray) {
                    // Entries without a region name or a rooms object are skipped. A repeated
                    // region name replaces the earlier map, and null room values are treated as
                    // misses by the lookups.
                    if (roomInfo == null || roomInfo.getName() == null || roomInfo.getRooms() == null) {
                        continue;
                    }
                    RecommendRoomBean recommendRoomBean = roomInfo.getRooms();
                    Map<String, String> roomsMap = new HashMap<String, String>(15);
                    roomsMap.put("livingRoom", recommendRoomBean.getLivingRoom());
                    roomsMap.put("masterBedroom", recommendRoomBean.getMasterBedroom());
                    roomsMap.put("bedroom", recommendRoomBean.getBedroom());
                    roomsMap.put("spareBedroom", recommendRoomBean.getSpareBedroom());
                    roomsMap.put("study", recommendRoomBean.getStudy());
                    roomsMap.put("guestRoom", recommendRoomBean.getGuestRoom());
                    roomsMap.put("diningRoom", recommendRoomBean.getDiningRoom());
                    roomsMap.put("kitchen", recommendRoomBean.getKitchen());
                    roomsMap.put("bathroom", recommendRoomBean.getBathroom());
                    roomsMap.put("toilet", recommendRoomBean.getToilet());
                    roomsMap.put("entrance", recommendRoomBean.getEntrance());
                    roomsMap.put("hallway", recommendRoomBean.getHallway());
                    roomsMap.put("rooftop", recommendRoomBean.getRooftop());
                    roomsMap.put("balcony", recommendRoomBean.getBalcony());
                    roomsMap.put("defaultRoom", recommendRoomBean.getDefaultRoom());
                    map.put(roomInfo.getName(), roomsMap);
                }
            }
            recommendRoomMap = map;
        }
        return recommendRoomMap;
    }

    /**
     * 获取默认的房间名
     *
     * @param context 上下文
     * @return 列表
     */
    public static List<String> getDefaultRoomNameList(Context context) {
        // Requires a non-null context. Returns a new mutable list holding the defaults with the
        // default group name appended last.
        String[] roomNameDefaults = context.getResources().getStringArray(R.array.room_name_default);
        List<String> defaultRoomNames = new ArrayList<String>(Arrays.asList(roomNameDefaults));
        defaultRoomNames.add(context.getResources().getString(R.string.homecommon_sdk_smarthome_device_default_groupname));
        return defaultRoomNames;
    }
}
