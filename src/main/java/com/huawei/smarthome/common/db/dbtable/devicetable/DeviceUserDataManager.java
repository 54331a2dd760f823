/*
 * Keeps per-device custom data for a user in the DeviceUserData table, with name and label stored
 * AES-encrypted and userId, type and deviceId stored as plain text. Static helpers convert between
 * DeviceUserDataTable objects and rows: getContentValues encrypts on the way in, and
 * convertToDeviceUserDataTable decrypts on the way out and drops rows whose name or label fails to
 * decrypt. Instance methods, reached through the lazily created singleton, run queries, deletes,
 * inserts and updates against the shared DatabaseAccess. The delete(userId, deviceId),
 * insert(DeviceUserDataTable) and update methods key rows by userId and deviceId, while
 * getUserData filters by deviceId only.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.DatabaseAccess;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备自定义数据表 Table
 */
public class DeviceUserDataManager {
    /**
     * 设备用户自定义数据表名称
     */
    public static final String DATABASE_TABLE = "DeviceUserData";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_USER_ID = "userId";

    private static final String COLUMN_NAME = "name";

    private static final String COLUMN_TYPE = "type";

    private static final String COLUMN_LABEL = "label";

    private static final String COLUMN_DEVICE_ID = "deviceid";

    /**
     * Order and names of the projection used by getUserData; getCloneColumns hands out copies so
     * callers cannot change this array.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_USER_ID, COLUMN_NAME, COLUMN_TYPE, COLUMN_LABEL, COLUMN_DEVICE_ID
    };

    /**
     * 单例模式初始化对象
     */
    private static volatile DeviceUserDataManager sInstance = null;

    /**
     * 主动获取单例对象
     *
     * @return 一个实例对象
     */
    public static DeviceUserDataManager getInstance() {
        // Double-checked locking: the outer check avoids locking once the instance exists, the
        // inner one stops two threads that both saw null from each creating an instance, and the
        // volatile field makes the finished object visible to other threads.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceUserDataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Being a static field, this is set during class initialisation, before getInstance can run,
     * even though it appears after that method.
     */
    private static final Object LOCK = new Object();

    /**
     * 创建设备用户表的sql语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_NAME).append(" NVARCHAR(256),")
        .append(COLUMN_TYPE).append(" NVARCHAR(256) not null,")
        .append(COLUMN_LABEL).append(" NVARCHAR(256),")
        .append(COLUMN_DEVICE_ID).append(" NVARCHAR(256) not null")
        .append(")")
        .toString();

    /**
     * 获取表中所有的字段
     *
     * @return 表中所有的字段
     */
    public static String[] getCloneColumns() {
        // Returns a fresh array each call, so changes by the caller do not reach COLUMNS.
        return COLUMNS.clone();
    }

    /**
     * An absent or empty name or label counts as success. A non-empty value that decrypts to an
     * empty string counts as failure; for example, a stored label that aesDecrypt turns into ""
     * makes this return false and the row is skipped.
     */
    private static boolean isDecryptSuccessed(Map<String, Object> map) {
        boolean isNameAesDecrySuccessed = true;
        String name = ObjectConverter.convertToString(map.get(COLUMN_NAME));
        if (!TextUtils.isEmpty(name)) {
            name = AesCryptUtils.aesDecrypt(name);
            if (TextUtils.isEmpty(name)) {
                isNameAesDecrySuccessed = false;
            }
        }
        boolean isLabelAesDecrySuccessed = true;
        String label = ObjectConverter.convertToString(map.get(COLUMN_LABEL));
        if (!TextUtils.isEmpty(label)) {
            label = AesCryptUtils.aesDecrypt(label);
            if (TextUtils.isEmpty(label)) {
                isLabelAesDecrySuccessed = false;
            }
        }
        return isNameAesDecrySuccessed && isLabelAesDecrySuccessed;
    }

    private static DeviceUserDataTable getUserDataTable(Map<String, Object> map) {
        DeviceUserDataTable userDataTable = new DeviceUserDataTable();
        // Decrypts name and label again for the object; the _id column is not copied onto the
        // result.
        userDataTable.setName(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_NAME))));
        userDataTable.setLabel(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_LABEL))));
        userDataTable.setUserId(ObjectConverter.convertToString(map.get(COLUMN_USER_ID)));
        userDataTable.setType(ObjectConverter.convertToString(map.get(COLUMN_TYPE)));
        userDataTable.setDeviceId(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_ID)));
        return userDataTable;
    }

    /**
     * 映射一个map list
     *
     * @param list List {@code <Map<String,Objcet>>}
     * @return 映射后的ArrayList对象
     */
    public static ArrayList<DeviceUserDataTable> convertToDeviceUserDataTable(List<Map<String, Object>> list) {
        // A null list gives an empty list. Null maps and rows that fail isDecryptSuccessed are
        // skipped, so the result can be shorter than the input.
        ArrayList<DeviceUserDataTable> deviceDatas = new ArrayList<>(10);
        if (list == null) {
            return deviceDatas;
        }
        for (Map<String, Object> map : list) {
            if (map == null || !isDecryptSuccessed(map)) {
                continue;
            }
            deviceDatas.add(getUserDataTable(map));
        }
        return deviceDatas;
    }

    /**
     * 填充数据
     *
     * @param userDataTable 填充数据的Table对象
     * @return values DeviceUserDataTable
     */
    public static ContentValues getContentValues(DeviceUserDataTable userDataTable) {
        ContentValues contentValues = new ContentValues();
        // A null table yields empty ContentValues rather than null.
        if (userDataTable == null) {
            return contentValues;
        }

        if (!TextUtils.isEmpty(userDataTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, userDataTable.getUserId());
        }

        // An empty name is omitted, so on update the stored name is kept.
        if (!TextUtils.isEmpty(userDataTable.getName())) {
            contentValues.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(userDataTable.getName()));
        }
        if (!TextUtils.isEmpty(userDataTable.getType())) {
            contentValues.put(COLUMN_TYPE, userDataTable.getType());
        }

        // A null label writes an empty string, clearing any stored label on update. Any non-null
        // label, including an empty one, is passed to aesEncrypt.
        if (userDataTable.getLabel() == null) {
            contentValues.put(COLUMN_LABEL, "");
        } else {
            contentValues.put(COLUMN_LABEL, AesCryptUtils.aesEncrypt(userDataTable.getLabel()));
        }

        // deviceId is written as given, with no empty check, unlike the other fields.
        contentValues.put(COLUMN_DEVICE_ID, userDataTable.getDeviceId());
        return contentValues;
    }

    /**
     * 根据条件查询一设备用户信息
     *
     * @param deviceId 设备id
     * @return 自定义设备信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public ArrayList<DeviceUserDataTable> getUserData(String deviceId) {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        String whereCause = COLUMN_DEVICE_ID + " = ? ";
        String[] whereArgs = new String[] {deviceId};
        List<Map<String, Object>> userDataList =
            databaseAccess.query(DATABASE_TABLE, COLUMNS, whereCause, whereArgs);
        return convertToDeviceUserDataTable(userDataList);
    }

    /**
     * 删除数据库中一条用户数据
     *
     * @param userId 用户id
     * @param deviceId 设备id
     * @return 影响的记录条数
     */
    public int delete(String userId, String deviceId) {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        String whereCause = COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ";
        String[] whereArgs = new String[] {userId, deviceId};
        // Returns the row count reported by DatabaseAccess.delete.
        return databaseAccess.delete(DATABASE_TABLE, whereCause, whereArgs);
    }

    /**
     * 删除数据库中所有用户数据
     *
     * @return 影响的记录条数
     */
    public int delete() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // A null where clause removes the rows of every user and device.
        return databaseAccess.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 插入一条用户数据（按userId和deviceId更新已有记录）
     *
     * @param userDataTable 用户表对象
     * @return 影响的记录条数
     */
    public long insert(DeviceUserDataTable userDataTable) {
        if (userDataTable == null) {
            return 0L;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        ContentValues values = getContentValues(userDataTable);
        // Runs an update keyed on userId and deviceId; when no row matches, a new row is added.
        String whereCause = COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ";
        String[] whereArgs = new String[] {userDataTable.getUserId(), userDataTable.getDeviceId()};
        // Acts as an upsert: if an existing (userId, deviceId) row is updated, that count is
        // returned. For example, a first call for a new device updates 0 rows and falls through to
        // the insert below, while a second call updates 1 row and returns 1.
        long updated = databaseAccess.update(DATABASE_TABLE, values, whereCause, whereArgs);
        if (updated > 0) {
            return updated;
        }
        List<ContentValues> insertValues = new ArrayList<>(1);
        insertValues.add(values);
        // The single row goes through batchInsert, and its result is returned as is.
        return databaseAccess.batchInsert(DATABASE_TABLE, insertValues);
    }

    /**
     * 批量插入数据库
     *
     * @param userDataTables 用户表对象集合
     * @return 影响的记录条数
     */
    public long insert(List<DeviceUserDataTable> userDataTables) {
        if (StringUtils3.isListEmpty(userDataTables)) {
            return 0L;
        }

        List<ContentValues> values = new ArrayList<>(userDataTables.size());
        for (DeviceUserDataTable dataTable : userDataTables) {
            // getContentValues turns a null element into an empty ContentValues, which is still
            // added to the batch.
            values.add(getContentValues(dataTable));
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        return databaseAccess.batchInsert(DATABASE_TABLE, values);
    }

    /**
     * 更新一条用户数据
     *
     * @param userDataTable 用户表对象
     * @return 影响的记录条数
     */
    public long update(DeviceUserDataTable userDataTable) {
        if (userDataTable == null) {
            return 0L;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        ContentValues values = getContentValues(userDataTable);
        String whereCause = COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ";
        String[] whereArgs = new String[] {userDataTable.getUserId(), userDataTable.getDeviceId()};
        // Only updates; when no row matches, nothing is added and the count from DatabaseAccess is
        // returned.
        return databaseAccess.update(DATABASE_TABLE, values, whereCause, whereArgs);
    }

}
