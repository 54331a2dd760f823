/*
 * Keeps in memory the users, the raw weight records and a merged per-measurement view for a
 * body-weight scale, loaded from the user and weight tables in the constructor or in reloadData.
 * Methods that change data update these lists first, then tell the optional DataChangeListener,
 * then write to the database managers; assignUserToData and the weight insertion path finish by
 * posting a device-data-changed event when mDeviceInfo is set. Records are matched to users by
 * user id and to each other by their measure time string, and the user id "default" marks records
 * not yet given to a person. Static helpers keep the last measure time per device as a JSON array
 * in internal storage, show toasts and check name lengths.
 */
package com.huawei.app.devicecontrol.utils;

import android.content.Intent;
import android.text.TextUtils;

import cafebabe.DeviceMeasurement;
import cafebabe.EventBus;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.AppContextHolder;
import cafebabe.ClassResolver;
import cafebabe.TimeParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightCharEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 人体称数据管理器
 */
public class BodyWeightDataManager {
    public static final String TAG = BodyWeightDataManager.class.getSimpleName();

    /**
     * Reads and writes the weight table; reloadData and insertWeightDatas also replace weightDatas
     * from it.
     */
    public WeightDataManager weightDataManager = new WeightDataManager();
    private UserDataManager userDataManager = new UserDataManager();

    /**
     * The three lists below are shared state: bodyWeightDatas is built from weightDatas and
     * userDatas, and the methods here change the lists in step without rebuilding the merged view.
     */
    public List<UserDataTable> userDatas;
    public List<WeightDataTable> weightDatas;
    public List<BodyWeightData> bodyWeightDatas;
    /**
     * May be null; every notification checks it first.
     */
    public DataChangeListener listener;
    /**
     * pushDataChange posts nothing until this is set.
     */
    public HiLinkDeviceEntity mDeviceInfo;
    /**
     * Chooses the filter applied by getSortedBodyWeightDatas; selectedUserId below is read only
     * for SELECT_USER.
     */
    public DataSort sort;
    public String selectedUserId;

    /**
     * 称重数据的筛选类型
     */
    public enum DataSort {
        /**
         * 全部
         */
        ALL,

        /**
         * 已分配数据
         */
        SELECT,

        /**
         * 未分配数据
         */
        UNSELECTED,

        /**
         * 选择用户数据
         */
        SELECT_USER
    }

    /**
     * BodyWeightDataManager
     */
    public BodyWeightDataManager() {
        // Users are loaded first because buildBodyWeightDataList needs both lists; a null weight
        // read becomes an empty list so the later loops over weightDatas can run.
        userDatas = loadUserDatas();
        List<WeightDataTable> weightDataTables = weightDataManager.getWeightDatas();
        if (weightDataTables == null) {
            weightDataTables = new ArrayList<>(10);
        }
        weightDatas = weightDataTables;
        bodyWeightDatas = buildBodyWeightDataList(weightDatas, userDatas);
        sort = DataSort.ALL;
    }

    /**
     * 筛选有称重数据的用户
     */
    public final List<UserDataTable> filterUsersWithWeightData(final List<UserDataTable> userList) {
        // Keeps each user that owns at least one raw record; the break stops after the first
        // match, so a user with many records is added once per appearance in userList.
        List<UserDataTable> list = new ArrayList<>(10);
        if (userList == null || userList.isEmpty()) {
            return list;
        }

        for (UserDataTable user : userList) {
            if (user == null) {
                continue;
            }

            // Matches against the raw records in weightDatas, not the merged view.
            for (WeightDataTable data : weightDatas) {
                if (data == null) {
                    continue;
                }

                if (TextUtils.equals(user.getUserDataId(), data.getWeightDataUserId())) {
                    list.add(user);
                    break;
                }
            }
        }

        return list;
    }

    /**
     * 根据用户id获取称重数据列表
     */
    public final List<WeightDataTable> getWeightDatasByUserId(String userId) {
        List<WeightDataTable> list = new ArrayList<>(10);
        // A null or empty id yields an empty list, never null.
        if (TextUtils.isEmpty(userId)) {
            return list;
        }
        for (WeightDataTable data : weightDatas) {
            if (data == null) {
                continue;
            }
            if (TextUtils.equals(data.getWeightDataUserId(), userId)) {
                list.add(data);
            }
        }
        return list;
    }

    /**
     * 获取用户最新的体重数据
     */
    public final WeightDataTable getLastWeightData(UserDataTable userDataTable) {
        if (userDataTable == null) {
            Logger.printLog(false, TAG, "getCurrentUserLastWeightData userDataTable is null");
            return null;
        }
        List<WeightDataTable> dataTables = getWeightDatasByUserId(userDataTable.getUserDataId());
        if (dataTables.isEmpty()) {
            Logger.printLog(false, TAG, "getCurrentUserLastWeightData size isEmpty");
            return null;
        }

        // Linear scan keeping the latest time: for records at 08:00, 09:30 and 09:00 the result is
        // 09:30; a record with an equal time does not replace the current one.
        WeightDataTable lastWeightData = dataTables.get(0);
        Date measureTime = TimeParser.utcTimeToDate(lastWeightData.getMeasureTime());
        int size = dataTables.size();
        for (int nIndex = 1; nIndex < size; nIndex++) {
            WeightDataTable weightData = dataTables.get(nIndex);
            Date utcDate = TimeParser.utcTimeToDate(weightData.getMeasureTime());
            Integer compare = measureTime.compareTo(utcDate);
            // A result of -1 means the current best is earlier than the candidate, so the
            // candidate becomes the best.
            if (compare == -1) {
                lastWeightData = weightData;
                measureTime = utcDate;
            }
        }
        return lastWeightData;
    }

    /**
     * 获取用户称重数据
     */
    public final List<BodyWeightData> getBodyWeightDatasByUser(final UserDataTable table) {
        final List<BodyWeightData> list = new ArrayList<>(10);
        if (table == null) {
            return list;
        }
        // Reads the merged view, so assignments made in memory by assignUserToData show up here
        // before any reload.
        for (final BodyWeightData weightData : bodyWeightDatas) {
            if (weightData == null) {
                continue;
            }

            if (TextUtils.equals(table.getUserDataId(), weightData.getUserId())) {
                list.add(weightData);
            }
        }
        Integer.valueOf(list.size());
        return list;
    }

    /**
     * 获取用户列表，为空时先创建测试数据
     */
    private List<UserDataTable> loadUserDatas() {
        List<UserDataTable> userDataTables = userDataManager.getUserDatas();
        // When no users are stored, creatTestData seeds the table and the second read is returned
        // as is, without a further null check.
        if (userDataTables == null || userDataTables.isEmpty()) {
            userDataManager.creatTestData();
            userDataTables = userDataManager.getUserDatas();
        }
        return userDataTables;
    }

    /**
     * 组装BodyWeightData
     */
    private static List<BodyWeightData> buildBodyWeightDataList(List<WeightDataTable> weightDataTables,
        List<UserDataTable> userDataTables) {
        List<BodyWeightData> list = new ArrayList<>(10);

        // If either list is empty the result is empty, so weight records are not shown while no
        // users exist.
        if (weightDataTables == null || weightDataTables.isEmpty() || userDataTables == null
            || userDataTables.isEmpty()) {
            return list;
        }

        UserDataTable defaultUser = UserDataManager.getDefaultUser();

        for (WeightDataTable weightData : weightDataTables) {
            if (weightData == null) {
                continue;
            }

            String userId = weightData.getWeightDataUserId();
            // For each record the user list is scanned: a user with the same id wins, otherwise a
            // record whose id equals the default user's id is tied to the default user at the
            // first non-null user that does not match. Example: a record with id "default" and
            // users [A, B] resolves to the default user while A is checked. A record matching
            // neither logs once per user scanned and is left out.
            for (UserDataTable user : userDataTables) {
                if (user == null) {
                    continue;
                }

                if (TextUtils.equals(userId, user.getUserDataId())) {
                    addBodyWeightData(list, weightData, user);
                    break;
                }

                if (TextUtils.equals(userId, defaultUser.getUserDataId())) {
                    addBodyWeightData(list, weightData, defaultUser);
                    break;
                }
                Logger.printLog(true, TAG, "no user data");
            }
        }

        return list;
    }

    /**
     * addBodyWeightData
     */
    private static void addBodyWeightData(List<BodyWeightData> list, WeightDataTable data,
        UserDataTable user) {
        // Display fields come from the user and measurement fields from the record, so changing a
        // user does not change the stored weight.
        BodyWeightData weightData = new BodyWeightData();
        weightData.setId(data.getDataId());
        weightData.setUserId(user.getUserDataId());
        weightData.setName(user.getName());
        weightData.setHeadIndex(user.getHeadIndex());
        weightData.setHeight(user.getHeight());
        weightData.setMeasureTime(data.getMeasureTime());
        weightData.setWeight(data.getWeight());
        list.add(weightData);
    }

    /**
     * 通过反射调用fuzzyData，异常原样抛出
     */
    private static void fuzzyData(String userId) {
        // Resolves a class through ClassResolver and calls its static fuzzyData(String) by
        // reflection with the user id. On failure the cause, such as the target's own exception
        // carried by an invocation error, is rethrown unchecked, so callers see it instead of the
        // reflective wrapper.
        try {
            Class<?> target = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            Method method = target.getMethod("fuzzyData", String.class);
            method.invoke(null, userId);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw BodyWeightDataManager.<RuntimeException>rethrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 更新或新增用户
     */
    public final void updateUser(UserDataTable user) {
        if (user == null) {
            return;
        }

        // Runs before any list change, so if it throws, userDatas, the listener and the database
        // are all left untouched.
        fuzzyData(user.getUserDataId());

        UserDataTable oldUser = null;
        for (UserDataTable item : userDatas) {
            if (item == null) {
                continue;
            }

            if (TextUtils.equals(item.getUserDataId(), user.getUserDataId())) {
                oldUser = item;
                break;
            }
        }

        // An existing user is replaced by removing the old object and appending the new one, so it
        // moves to the end of the list; the listener hears of it before the database update, and a
        // new user takes the insert path instead.
        if (oldUser != null) {
            userDatas.remove(oldUser);
            userDatas.add(user);
            if (listener != null) {
                listener.onUserDataChanged(userDatas);
            }
            userDataManager.update(user);
        } else {
            userDatas.add(user);
            if (listener != null) {
                listener.onUserDataChanged(userDatas);
            }
            userDataManager.insert(user);
        }
    }

    /**
     * 将用户分配给称重数据
     *
     * @param item 称重数据
     * @param user 用户
     */
    public final void assignUserToData(final BodyWeightData item, final UserDataTable user) {
        if (item == null || user == null) {
            return;
        }

        item.getMeasureTime();
        // Called before any state change, as in updateUser, so an exception here leaves the record
        // unassigned.
        fuzzyData(user.getUserDataId());
        boolean isSuccess = false;

        // isSuccess is true only if some merged entry shares the item's measure time; only then
        // are the item's own fields set to the user's.
        for (BodyWeightData element : bodyWeightDatas) {
            if (element == null) {
                continue;
            }
            if (TextUtils.equals(element.getMeasureTime(), item.getMeasureTime())) {
                isSuccess = true;
                break;
            }
        }

        if (isSuccess) {
            item.setUserId(user.getUserDataId());
            item.setName(user.getName());
            item.setHeadIndex(user.getHeadIndex());
            item.setHeight(user.getHeight());
        }

        // getSortedBodyWeightDatas returns the same objects held in bodyWeightDatas, so the
        // changed item appears under the current filter.
        List<BodyWeightData> list = getSortedBodyWeightDatas();
        if (listener != null) {
            listener.onBodyWeightDataChanged(list);
        }

        String measureTime = item.getMeasureTime();
        String userId = user.getUserDataId();

        // The measure time string serves as the key for finding the raw record that receives the
        // new user id before the database update.
        WeightDataTable update = new WeightDataTable();
        for (WeightDataTable data : weightDatas) {
            if (data == null) {
                continue;
            }
            if (TextUtils.equals(measureTime, data.getMeasureTime())) {
                update = data;
                break;
            }
        }
        update.setWeightDataUserId(userId);
        if (listener != null) {
            listener.onWeightDataChanged(weightDatas);
        }

        weightDataManager.update(update);
        pushDataChange();
    }

    /**
     * 批量添加称重数据
     */
    public final void addWeightEntities(final List<BodyWeightCharEntity> list) {
        // An empty batch returns at once without touching any state.
        if (list.isEmpty()) {
            return;
        }

        List<WeightDataTable> tables = new ArrayList<>(10);

        UserDataTable defaultUser = UserDataManager.getDefaultUser();

        Integer.valueOf(list.size());
        for (BodyWeightCharEntity entity : list) {
            if (entity == null) {
                continue;
            }

            // An entity counts as new only if no stored record has the same measure time string;
            // for example, an entity whose time equals an existing record's is skipped.
            boolean hasAdd = true;
            for (WeightDataTable oldTable : weightDatas) {
                if (oldTable == null) {
                    continue;
                }

                if (TextUtils.equals(oldTable.getMeasureTime(), entity.getMeasureTime())) {
                    hasAdd = false;
                    break;
                }
            }

            if (hasAdd) {
                WeightDataTable table = new WeightDataTable();
                // New records belong to the default user, so they show as unassigned until
                // assignUserToData gives them to a person.
                table.setWeightDataUserId(defaultUser.getUserDataId());
                table.setMeasureTime(entity.getMeasureTime());
                table.setWeight(entity.getWeight());
                tables.add(table);
            }
        }

        Integer.valueOf(tables.size());

        if (!tables.isEmpty()) {
            // 广播有数据改变，刷新界面
            insertWeightDatas(tables);
        }
    }

    /**
     * 插入称重数据列表
     *
     * @param tables 称重数据列表
     */
    private void insertWeightDatas(List<WeightDataTable> tables) {
        // The raw list grows and the listener hears before any merged entries are built.
        weightDatas.addAll(tables);
        if (listener != null) {
            listener.onWeightDataChanged(weightDatas);
        }

        List<BodyWeightData> list = new ArrayList<>(10);

        UserDataTable defaultUser = UserDataManager.getDefaultUser();

        // Builds merged entries straight from the new records with the default user's fields,
        // without calling buildBodyWeightDataList.
        for (WeightDataTable item : tables) {
            if (item == null) {
                continue;
            }

            BodyWeightData bodyWeightData = new BodyWeightData();
            bodyWeightData.setId(item.getDataId());
            bodyWeightData.setUserId(defaultUser.getUserDataId());
            bodyWeightData.setName(defaultUser.getName());
            bodyWeightData.setHeadIndex(defaultUser.getHeadIndex());
            bodyWeightData.setHeight(defaultUser.getHeight());

            bodyWeightData.setMeasureTime(item.getMeasureTime());
            bodyWeightData.setWeight(item.getWeight());
            list.add(bodyWeightData);
        }

        Integer.valueOf(list.size());

        if (!list.isEmpty()) {
            // New entries are put at index 0, so the newest measurements head the merged list.
            bodyWeightDatas.addAll(0, list);
            notifyDataChanged();
        }
        // The insert happens after the in-memory update, and weightDatas is then replaced by a
        // fresh read, so later lookups by measure time see the stored rows.
        weightDataManager.insert(tables);
        // 重新从数据库加载称重数据
        weightDatas = weightDataManager.getWeightDatas();
        pushDataChange();
    }

    /**
     * 通知监听器称重数据改变
     */
    public final void notifyDataChanged() {
        // The listener gets the list filtered by the current sort, not the full merged list.
        List<BodyWeightData> list = getSortedBodyWeightDatas();
        if (listener != null) {
            listener.onBodyWeightDataChanged(list);
        }
    }

    /**
     * 按筛选类型获取称重数据
     */
    public final List<BodyWeightData> getSortedBodyWeightDatas() {
        List<BodyWeightData> list = new ArrayList<>(10);
        // With no filter set the result is empty.
        if (sort == null) {
            return list;
        }
        switch (sort) {
            // Assigned means any user id other than "default"; UNSELECTED below is the exact
            // complement.
            case SELECT:
                for (BodyWeightData bodyWeightData : bodyWeightDatas) {
                    if (bodyWeightData != null && !TextUtils.equals(bodyWeightData.getUserId(),
                        "default")) {
                        list.add(bodyWeightData);
                    }
                }
                break;
            case UNSELECTED:
                for (BodyWeightData bodyWeightData : bodyWeightDatas) {
                    if (bodyWeightData != null && TextUtils.equals(bodyWeightData.getUserId(),
                        "default")) {
                        list.add(bodyWeightData);
                    }
                }
                break;
            case SELECT_USER:
                for (BodyWeightData bodyWeightData : bodyWeightDatas) {
                    // TextUtils.equals treats two nulls as equal, so with selectedUserId null only
                    // entries with a null user id match.
                    if (bodyWeightData != null && TextUtils.equals(bodyWeightData.getUserId(),
                        selectedUserId)) {
                        list.add(bodyWeightData);
                    }
                }
                break;
            // ALL and any other value copy every non-null entry.
            default:
                for (BodyWeightData bodyWeightData : bodyWeightDatas) {
                    if (bodyWeightData != null) {
                        list.add(bodyWeightData);
                    }
                }
                break;
        }
        return list;
    }

    /**
     * 重新加载全部数据
     */
    public final void reloadData() {
        // Repeats the constructor's loading, then notifies: onUserDataChanged is skipped when
        // userDatas is null, and the merged list is passed unfiltered, unlike notifyDataChanged.
        userDatas = loadUserDatas();
        List<WeightDataTable> tables = weightDataManager.getWeightDatas();
        if (tables == null) {
            tables = new ArrayList<>(10);
        }
        weightDatas = tables;
        bodyWeightDatas = buildBodyWeightDataList(weightDatas, userDatas);

        if (listener != null) {
            if (userDatas != null) {
                listener.onUserDataChanged(userDatas);
            }

            listener.onWeightDataChanged(weightDatas);
            listener.onBodyWeightDataChanged(bodyWeightDatas);
        }
    }

    /**
     * 剔除默认用户
     */
    public static List<UserDataTable> excludeDefaultUser(List<UserDataTable> users) {
        List<UserDataTable> list = new ArrayList<>(10);
        if (users == null || users.isEmpty()) {
            return list;
        }

        for (UserDataTable item : users) {
            // Calling equals on the literal keeps a null user id from throwing; such users are
            // kept.
            if (item != null && !"default".equals(item.getUserDataId())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 获取最新的人体称数据
     *
     * @param list 人体称数据列表
     */
    public static BodyWeightData getLatestBodyWeightData(List<BodyWeightData> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // One element is returned as it is, without parsing its time.
        if (list.size() == 1) {
            return list.get(0);
        }
        BodyWeightData data = list.get(0);
        Date date = TimeParser.utcTimeToDate(data.getMeasureTime());
        // The loop rechecks index 0 and switches only on a strictly later time, so among equal
        // times the first one stays.
        for (BodyWeightData weightData : list) {
            if (weightData == null) {
                continue;
            }
            Date measureTime = TimeParser.utcTimeToDate(weightData.getMeasureTime());
            int compareDate = measureTime.compareTo(date);
            if (compareDate > 0) {
                data = weightData;
                date = measureTime;
            }
        }
        return data;
    }

    /**
     * 根据设备ID获取测量时间
     */
    public static String getMeasureTimeByDeviceId(final String deviceId) {
        // The value is a JSON array of DeviceMeasurement entries; a missing or empty value means
        // no time is known for any device.
        String mesureTimeJson = DataBaseApi.getInternalStorage("update_mesure_time_key");
        if (TextUtils.isEmpty(mesureTimeJson)) {
            return null;
        }
        List<DeviceMeasurement> list = JSON.parseArray(mesureTimeJson, DeviceMeasurement.class);
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (DeviceMeasurement measurement : list) {
            if (measurement == null) {
                continue;
            }
            // The first entry with the matching device id wins.
            if (TextUtils.equals(measurement.mDeviceId, deviceId)) {
                return measurement.mMeasureTime;
            }
        }
        return null;
    }

    /**
     * 保存测量时间
     */
    public static void saveMeasureTime(String deviceId, String measureTime) {
        List<DeviceMeasurement> list = JSON.parseArray(
                DataBaseApi.getInternalStorage("update_mesure_time_key"),
                DeviceMeasurement.class);
        boolean isFound = false;
        // When nothing was parsed a new list is used, so the first save for any device creates the
        // array.
        if (list != null && !list.isEmpty()) {
            for (DeviceMeasurement measurement : list) {
                if (measurement == null) {
                    continue;
                }
                // An existing entry is updated in place, keeping one entry per device id for
                // arrays written by this method.
                if (TextUtils.equals(measurement.mDeviceId, deviceId)) {
                    isFound = true;
                    measurement.mMeasureTime = measureTime;
                    break;
                }
            }
        } else {
            list = new ArrayList<>(1);
        }

        if (!isFound) {
            DeviceMeasurement measurement = new DeviceMeasurement();
            measurement.mMeasureTime = measureTime;
            measurement.mDeviceId = deviceId;
            list.add(measurement);
        }
        // The whole list is written back under the same key, replacing the stored value.
        JSONArray aray = new JSONArray();
        aray.fluentAddAll(list);
        DataBaseApi.setInternalStorage("update_mesure_time_key", aray.toString());
    }

    /**
     * 显示空用户提示
     */
    public static void showUserEmptyToast() {
        ToastUtil.showLongToastById(R.string.bodyweight_user_empty);
    }

    /**
     * 显示用户满提示
     */
    public static void showUserFullToast() {
        ToastUtil.showLongToastById(R.string.bodyweight_user_full);
    }

    /**
     * 用户名字异常的显示
     */
    public static void showNameLengthError() {
        // The message is given the range 1 to 64, the limit that checkName applies.
        String tip = AppContextHolder.getString(R.string.modify_device_location_room_irregularity_info_1,
            Integer.valueOf(1), Integer.valueOf(64));
        ToastUtil.showToast(tip);
    }

    /**
     * 校验用户名字
     */
    public static boolean checkName(final String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        // Example: "ab" plus one Chinese character counts 1 + 1 + 2 = 4; 32 Chinese characters
        // give 64 and pass, 33 give 66 and fail.
        int nameLength = 0;
        if (!TextUtils.isEmpty(name)) {
            char[] chs = name.toCharArray();
            for (char ch : chs) {
                nameLength++;
                // 非ASCII字符按两个长度计算
                if (ch / 128 != 0) {
                    nameLength++;
                }
            }
        }
        // The limit is inclusive, and an empty or null name was already rejected above.
        return nameLength <= 64;
    }

    /**
     * 推送设备数据改变事件
     */
    public final void pushDataChange() {
        // Without a bound device there is nothing to post, so only a log line is written.
        if (mDeviceInfo == null) {
            Logger.printLog(true, TAG, "pushBodyWeightDataChange mDeviceInfo is null");
            return;
        }
        // The stored row is looked up by the saved last id, the current home id and the bound
        // device's id; if no row is found, nothing is posted.
        String lastDeviceId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(lastDeviceId, DataBaseApi.getCurrentHomeId(),
            mDeviceInfo.getDeviceId());
        if (deviceInfoTable != null) {
            // The stored device info JSON is parsed back into an entity and carried under
            // "entity_key" in the posted event.
            HiLinkDeviceEntity mDevice = JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(),
                HiLinkDeviceEntity.class);
            if (mDevice != null) {
                Intent intent = new Intent();
                intent.putExtra("entity_key", mDevice);
                EventBus.post(new EventBus.Event2("device_Data_Changed", intent));
            }
        }
    }

    /**
     * 数据更改监听器接口
     */
    public interface DataChangeListener {
        /**
         * 称重数据改变
         *
         * @param list 称重数据列表
         */
        void onWeightDataChanged(List<WeightDataTable> list);

        /**
         * 用户数据改变
         */
        void onUserDataChanged(List<UserDataTable> list);

        /**
         * 人体称数据改变
         */
        void onBodyWeightDataChanged(List<BodyWeightData> list);
    }
}
