/*
 * Maps room records between RoomInfoTable objects and the RoomInfoTable SQLite table through the
 * DatabaseAccess returned by BaseUtil.getDatabaseAccess(). Writes go through getContentValues,
 * which drops empty strings and encrypts the room info with AesCryptUtils. Reads return column
 * maps that getRoomInfoTable turns back into objects, decrypting the room info. Single rows are
 * matched by user id, home id and room id, with the room id bound as decimal text. All members are
 * static and the constructor is private.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 存储房间信息的表的管理类
 */
public class RoomInfoManager {
    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "RoomInfoTable";

    /**
     * 主键
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 用户id
     */
    public static final String COLUMN_USER_ID = "userid";

    /**
     * 家庭id
     */
    public static final String COLUMN_HOME_ID = "homeid";

    /**
     * 房间id
     */
    public static final String COLUMN_ROOM_ID = "roomid";

    /**
     * 房间名称
     */
    public static final String COLUMN_ROOM_NAME = "roomName";

    /**
     * 房间信息
     */
    public static final String COLUMN_ROOM_INFO = "romeinfo";

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16)
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_HOME_ID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_ROOM_ID)
            .append(" long,")
            .append(COLUMN_ROOM_NAME)
            .append(" NVARCHAR(128) ,")
            .append(COLUMN_ROOM_INFO)
            .append(" NVARCHAR(512)")
            .append(")")
            .toString();

    /**
     * 数据库查询时字段顺序
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_ROOM_ID, COLUMN_ROOM_NAME, COLUMN_ROOM_INFO
    };

    /**
     * 操作数据时作为默认返回值
     */
    private static final int OPERATE_DB_DEFAULT_VALUE_ZERO = 0;

    /**
     * 初始化容量大小
     */
    private static final int INITIAL_CAPACITY = 16;

    /**
     * TAG
     */
    private static final String TAG = RoomInfoManager.class.getSimpleName();

    /**
     * Private so that the static helpers are never instantiated.
     */
    private RoomInfoManager() {

    }

    /**
     * Builds the column values for insert and update. _id is never set, so SQLite's autoincrement
     * assigns it. Empty or null user id, home id, room info and room name are left out rather than
     * written as NULL, so an update keeps the stored values of those columns. An insert without
     * user or home id does not meet those columns' not null rule. Room id is always written and is
     * 0 when never set. Expects a non-null info; every caller checks first.
     */
    private static ContentValues getContentValues(RoomInfoTable info) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(info.getUserId())) {
            values.put(COLUMN_USER_ID, info.getUserId());
        }
        if (!TextUtils.isEmpty(info.getHomeId())) {
            values.put(COLUMN_HOME_ID, info.getHomeId());
        }
        values.put(COLUMN_ROOM_ID, info.getRoomId());
        if (!TextUtils.isEmpty(info.getRoomInfo())) {
            // Room info is stored only in encrypted form, and getRoomInfoTable reverses it with
            // aesDecrypt, so the two calls must stay a matching pair.
            values.put(COLUMN_ROOM_INFO, AesCryptUtils.aesEncrypt(info.getRoomInfo()));
        }
        if (!TextUtils.isEmpty(info.getRoomName())) {
            values.put(COLUMN_ROOM_NAME, info.getRoomName());
        }

        return values;
    }

    /**
     * 将单个类对象信息添加到数据库
     *
     * @param info 要添加的对象
     * @return 添加成功的结果，long类型
     */
    public static long insert(RoomInfoTable info) {
        // A null input returns 0 without touching the database.
        if (info == null) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO;
        }

        // The result is whatever DatabaseAccess.insert reports for this one row.
        return BaseUtil.getDatabaseAccess()
            .insert(
                RoomInfoManager.DATABASE_TABLE, null,
                getContentValues(info));
    }

    /**
     * 将多条类对象信息添加到数据库
     *
     * @param infoList 要添加的对象列表
     * @return 添加成功的结果，long类型
     */
    public static long insert(List<RoomInfoTable> infoList) {
        // A null or empty list returns 0 before any database call.
        if (StringUtils.isEmptyList(infoList)) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO;
        }

        // Null elements are skipped, so contentValuesList can be shorter than infoList. The
        // initial capacity is only a size hint.
        List<ContentValues> contentValuesList = new ArrayList<>(infoList.size());
        for (RoomInfoTable roomInfoTable : infoList) {
            if (roomInfoTable != null) {
                contentValuesList.add(getContentValues(roomInfoTable));
            }
        }

        // All rows go in one batchInsert call, and its result is returned unchanged.
        return BaseUtil.getDatabaseAccess().batchInsert(RoomInfoManager.DATABASE_TABLE, contentValuesList);
    }

    /**
     * 根据传入参数删除数据库中的数据
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @return 删除结果，参数为空时为-1
     */
    public static int delete(String userId, String homeId) {
        // Stays -1 when either id is empty, in which case no delete runs.
        int result = -1;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(homeId)) {
            String[] selectionArgs = { userId, homeId };
            result = BaseUtil.getDatabaseAccess()
                .delete(
                    RoomInfoManager.DATABASE_TABLE,
                    COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ",
                    selectionArgs);
        }

        return result;
    }

    /**
     * 从数据库中删除条数据
     *
     * @param info 信息
     * @return 删除结果，参数为空时为-1
     */
    public static int delete(RoomInfoTable info) {
        if (info == null) {
            return -1;
        }

        // Values bind in placeholder order: user id, home id, then the room id as decimal text
        // (room id 42 is bound as "42").
        String[] selectionArgs = {
            info.getUserId(),
            info.getHomeId(),
            String.valueOf(info.getRoomId())
        };
        return BaseUtil.getDatabaseAccess()
            .delete(
                RoomInfoManager.DATABASE_TABLE,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ?", selectionArgs);
    }

    /**
     * 根据传入参数删除数据库中的数据
     *
     * @param userId 用户ID
     * @return 删除结果，参数为空时为-1
     */
    public static int delete(String userId) {
        // An empty user id returns -1 without deleting anything.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }

        // Removes every room of this user across all of the user's homes.
        String[] selectionArgs = {userId};
        return BaseUtil.getDatabaseAccess()
            .delete(
                RoomInfoManager.DATABASE_TABLE,
                COLUMN_USER_ID + " = ? ", selectionArgs);
    }

    /**
     * 删除数据表中所有的数据
     *
     * @return 删除结果
     */
    public static int delete() {
        // With a null selection and null args, every row in the table is removed.
        return BaseUtil.getDatabaseAccess()
            .delete(
                RoomInfoManager.DATABASE_TABLE, null, null);
    }

    /**
     * 更新数据库中保存的数据
     *
     * @param info 信息
     * @return 更新结果，参数为空时为0
     */
    public static long update(RoomInfoTable info) {
        // A null input returns 0 without touching the database.
        if (info == null) {
            return 0;
        }

        // getContentValues omits empty fields, so only non-empty fields overwrite the matched row.
        // User id, home id and room id are rewritten with the same values used to match it.
        ContentValues contentValues = getContentValues(info);
        String[] selectionArgs = {
            info.getUserId(),
            info.getHomeId(),
            String.valueOf(info.getRoomId())
        };

        // Uses the same three-column key as delete(RoomInfoTable) and isExist.
        return BaseUtil.getDatabaseAccess()
            .update(RoomInfoManager.DATABASE_TABLE, contentValues,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ? ", selectionArgs);
    }

    /**
     * 查询数据库符合条件的数据
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @return 符合条件的数据列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<RoomInfoTable> get(String userId, String homeId) {
        // 通过反射对用户ID做模糊处理，结果不使用
        try {
            // The reflective fuzzyData call runs before the argument check, so an exception it
            // raises reaches the caller even when the method would otherwise return an empty list.
            // The inner catch rethrows a throwable's cause when it has one, which unwraps the
            // wrapper that Method.invoke puts around exceptions from the called method.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[] {userId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
        // An empty user id or home id yields an empty list, not null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils.newEmptyArrayList();
        }

        String[] selectionArgs = { userId, homeId };
        // Each row comes back as a map from column name to value for the columns in COLUMNS.
        List<Map<String, Object>> mapList = BaseUtil.getDatabaseAccess()
            .query(
                RoomInfoManager.DATABASE_TABLE, COLUMNS,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ", selectionArgs);
        return convertToRoomInfoTable(mapList);
    }

    /**
     * 查询数据库中的所有数据
     *
     * @return 返回数据列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<RoomInfoTable> get() {
        // No selection is given, so the rooms of every user and home are returned.
        List<Map<String, Object>> mapList = BaseUtil.getDatabaseAccess()
            .query(RoomInfoManager.DATABASE_TABLE, COLUMNS, null, null);
        return convertToRoomInfoTable(mapList);
    }

    /**
     * 查询一条数据是否存在于数据库
     *
     * @param info 信息
     * @return 数据是否存在
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isExist(RoomInfoTable info) {
        // A null input is reported as not existing.
        if (info == null) {
            return false;
        }

        String[] selectionArgs = {
            info.getUserId(),
            info.getHomeId(),
            String.valueOf(info.getRoomId())
        };
        List<Map<String, Object>> list = BaseUtil.getDatabaseAccess()
            .query(RoomInfoManager.DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                + COLUMN_ROOM_ID + " = ? ", selectionArgs);
        // Any matching row counts. The full rows are fetched only to test whether the list is
        // empty.
        return !StringUtils.isEmptyList(list);
    }

    /**
     * 根据用户id、家庭id和房间名称获取房间信息
     *
     * @param userId 用户id
     * @param familyId 家庭ID
     * @param roomName 房间名称
     * @return RoomInfoTable 房间表
     */
    public static RoomInfoTable getRoomInfoTableByName(String userId, String familyId, String roomName) {
        // Any empty argument is logged and makes the method return null instead of querying.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(familyId) || StringUtils.isEmpty(roomName)) {
            Logger.printLog(true, TAG, " getRoomInfoTableByName userId or homeId or roomName is null and return null");
            return null;
        }
        // roomName is already non-empty here, so String.valueOf returns it unchanged.
        String[] selectionArgs = { userId, familyId, String.valueOf(roomName) };
        // Rows come back in ascending room id. When one name matches several rooms, for example
        // ids 7 and 3, the row for 3 comes first in the converted list.
        final String sortOrder = COLUMN_ROOM_ID + "  asc";
        List<Map<String, Object>> list = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE,
            COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_NAME + " = ? ",
            selectionArgs, sortOrder);
        if (!StringUtils.isEmptyList(list)) {
            ArrayList<RoomInfoTable> roomInfoTables = convertToRoomInfoTable(list);
            return CommonUtils.first(roomInfoTables);
        }
        Logger.printLog(true, TAG, " getRoomInfoTableByName got none and return null");
        return null;
    }

    /**
     * Converts the row maps in order. mapList must be non-null because size() is called on it
     * directly, and null maps are not skipped.
     */
    private static ArrayList<RoomInfoTable> convertToRoomInfoTable(List<Map<String, Object>> mapList) {
        int count = mapList.size();
        ArrayList<RoomInfoTable> infos = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            infos.add(getRoomInfoTable(mapList.get(i)));
        }

        return infos;
    }

    /**
     * Copies a value only when it has the expected Java type. A missing column, or one of another
     * type (for example a room id read as Integer rather than Long), leaves the field at its
     * default of 0 or null. The queried _id column is never copied, so getId stays 0.
     */
    private static RoomInfoTable getRoomInfoTable(Map<String, Object> e) {
        RoomInfoTable info = new RoomInfoTable();

        if (e.get(COLUMN_USER_ID) instanceof String) {
            info.setUserId((String) e.get(COLUMN_USER_ID));
        }

        if (e.get(COLUMN_HOME_ID) instanceof String) {
            info.setHomeId((String) e.get(COLUMN_HOME_ID));
        }

        if (e.get(COLUMN_ROOM_ID) instanceof Long) {
            info.setRoomId((Long) e.get(COLUMN_ROOM_ID));
        }

        if (e.get(COLUMN_ROOM_NAME) instanceof String) {
            info.setRoomName((String) e.get(COLUMN_ROOM_NAME));
        }

        if (e.get(COLUMN_ROOM_INFO) instanceof String) {
            // Reverses the encryption that getContentValues applies to room info.
            info.setRoomInfo(AesCryptUtils.aesDecrypt((String) e.get(COLUMN_ROOM_INFO)));
        }

        return info;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type only lets callers write throw rethrow(x). The method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
