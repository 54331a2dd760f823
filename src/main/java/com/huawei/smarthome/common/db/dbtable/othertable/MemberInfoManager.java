/*
 * Stores and reads member records in one SQLite table through the handle returned by
 * BaseUtil.getDatabase(). Rows are keyed by user id, home id, member id and a joined flag that may
 * only be 0 or 1. Writes turn a MemberInfoTable into ContentValues and encrypt the member info
 * text with AesCryptUtils; reads turn each result map back into a MemberInfoTable and decrypt that
 * text. Most operations check their keys first and return 0, -1, false, null or an empty list
 * without touching the database when a key is empty or the flag is out of range. The batch methods
 * replace a whole matching set of rows in one deleteAndInsert call.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 成员信息表管理类
 *
 */
public class MemberInfoManager {
    private static final String TAG = MemberInfoManager.class.getSimpleName();

    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "MemberInfoTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_USER_ID = "userId";

    private static final String COLUMN_HOME_ID = "homeId";

    private static final String COLUMN_MEMBER_ID = "memberId";

    private static final String COLUMN_MEMBER_INFO = "memberInfo";

    /**
     * 此成员是否已被加入到表中
     */
    public static final String COLUMN_IS_JOINED = "isJioned";

    /**
     * Projection used by every query in this class; getMemberByMap copies back only the user,
     * home, member, info and joined columns, so the fetched _id value does not reach the returned
     * objects.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_MEMBER_ID, COLUMN_MEMBER_INFO, COLUMN_IS_JOINED};


    /**
     * 表创建语句
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS " + DATABASE_TABLE + "("
        + COLUMN_ID + " integer primary key autoincrement,"
        + COLUMN_USER_ID + " NVARCHAR(128) not null,"
        + COLUMN_HOME_ID + " NVARCHAR(128) not null,"
        + COLUMN_MEMBER_ID + " NVARCHAR(64) not null,"
        + COLUMN_MEMBER_INFO + " NVARCHAR(1024) not null,"
        + COLUMN_IS_JOINED + " integer" + ")";


    /**
     * 向成员表中插入单条数据
     *
     * @param memberInfoTable 需要插入的某一条成员数据
     * @return 数据库插入结果，表对象为空时返回0
     */
    public static long insert(MemberInfoTable memberInfoTable) {
        // A null record returns 0 without touching the database; unlike update, insert does not
        // require non-empty keys, and getContentValues simply leaves out any empty key column.
        if (memberInfoTable == null) {
            return 0L;
        }

        ContentValues contentValues = getContentValues(memberInfoTable);
        // The returned value is whatever the database wrapper's insert reports, logged before it
        // is returned.
        long row = BaseUtil.getDatabase().insert(DATABASE_TABLE, null, contentValues);
        String logInfo = " MemberInfoManager | insert() count = ";
        // The same message goes out twice: once through writeLog with its parts joined by '|', and
        // once through writeLogFile.
        Logger.writeLog(TAG, Logger.joinLogParts(
                new Object[] {logInfo, row}, "|"));
        Logger.writeLogFile(TAG, new Object[] {logInfo, row});
        return row;
    }

    /**
     * 清除原有的表数据 并且随后批量插入 一般配合清除数据使用
     *
     * @param userId     用户id
     * @param homeId     家庭码
     * @param addTables  需要新增的表的集合
     * @param deleteType 需要清除原有表的哪种isJioned值
     * @return 按照条件成功true,错误false
     */
    public static boolean clearOldAddNewBatch(String userId, String homeId,
                                              List<MemberInfoTable> addTables, int deleteType) {
        // Rejects an empty user or home id, a null list, or a delete type other than
        // IS_JOINED_DEAULT (0) or IS_JOINED_TRUE (1); an empty but non-null list is accepted and
        // is handed to deleteAndInsert with no rows to add.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || addTables == null || checkIfIsJoinedIllegal(
                deleteType)) {
            return false;
        }
        // Bind arguments must stay in the same order as the placeholders in the where clause
        // below: user id, home id, joined flag.
        String[] deleteInfo = new String[] {userId, homeId, String.valueOf(deleteType)};
        // 先将要新增的表生成
        List<ContentValues> addList = new ArrayList<>(addTables.size());
        // Null entries are skipped, so addList may end up shorter than addTables.
        for (MemberInfoTable memberInfoTable : addTables) {
            if (memberInfoTable == null) {
                continue;
            }
            // 设置不同类型的is joined
            memberInfoTable.setIsJoined(deleteType);
            ContentValues contentValues = getContentValues(memberInfoTable);
            addList.add(contentValues);
        }

        // Delete and insert go through one wrapper call; a result of -1 is treated as failure and
        // any other value as success.
        long result = BaseUtil.getDatabase().deleteAndInsert(DATABASE_TABLE, addList,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", deleteInfo);
        return result != -1L;
    }

    /**
     * 清除原有的表数据 并且随后批量插入 一般配合清除数据使用
     *
     * @param memberInfoTable 表对象 表里携带 userId, homeId, memberId, isJoin
     * @return 按照条件成功true,错误false
     */
    public static boolean clearOldAddNewBatch(MemberInfoTable memberInfoTable) {
        // Requires non-empty user, home and member ids and a flag of 0 or 1, so other members of
        // the same home are never touched by this variant.
        if (checkIfTableIllegal(memberInfoTable)) {
            return false;
        }
        // Order must match the four placeholders below: user, home, member, flag.
        String[] deleteInfo = new String[] {
                memberInfoTable.getUserId(), memberInfoTable.getHomeId(),
                memberInfoTable.getMemberId(), String.valueOf(memberInfoTable.getIsJoined())};
        // 先将要新增的表生成
        List<ContentValues> addList = new ArrayList<>(1);
        ContentValues contentValues = getContentValues(memberInfoTable);
        addList.add(contentValues);
        // The where clause adds memberId, so only this one member's rows in this state are deleted
        // before the single row is inserted.
        long result = BaseUtil.getDatabase().deleteAndInsert(DATABASE_TABLE, addList,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", deleteInfo);
        return result != -1L;
    }

    /**
     * 根据用户id，家庭码，成员ID和加入状态更新表中数据
     *
     * @param memberInfoTable 需要更新的某一条成员数据
     * @return 更新的行数，表对象不合法时返回0
     */
    public static long update(MemberInfoTable memberInfoTable) {
        // Returns 0 for an invalid record, the same value as an update that matched nothing, so
        // the result alone does not tell the two apart.
        if (checkIfTableIllegal(memberInfoTable)) {
            return 0L;
        }
        // The key columns are written too, but the where clause matches on those same values, so
        // they are rewritten unchanged; in effect only memberInfo changes, and only when it is
        // non-empty.
        ContentValues contentValues = getContentValues(memberInfoTable);
        String[] updateInfo = {memberInfoTable.getUserId(), memberInfoTable.getHomeId(),
                memberInfoTable.getMemberId(), String.valueOf(memberInfoTable.getIsJoined())};
        // 统计更新的行数
        long row = BaseUtil.getDatabase().update(DATABASE_TABLE, contentValues,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", updateInfo);
        String logInfo = " MemberInfoManager | update() count = ";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {logInfo, row}, "|"));
        Logger.writeLogFile(TAG, new Object[] {logInfo, row});
        return row;
    }

    /**
     * 查询对应用户ID，家庭码，成员ID下的成员
     *
     * @param userId   用户ID
     * @param homeId   家庭码
     * @param memberId 成员ID
     * @param isJioned 此成员是否已被加入
     * @return 对应成员
     */
    public static MemberInfoTable get(String userId, String homeId, String memberId, int isJioned) {
        // Unlike the list overloads, this lookup also validates memberId and the joined flag,
        // returning null on any invalid key.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId) || checkIfIsJoinedIllegal(
                isJioned)) {
            return null;
        }
        // 根据用户ID，家庭码，成员ID查询数据
        String[] info = {userId, homeId, memberId, String.valueOf(isJioned)};
        List<Map<String, Object>> resultList = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", info);
        // 判断查询数据是否为空
        if (resultList == null || resultList.isEmpty()) {
            Logger.printLog(true, TAG, " MemberInfoManager | get() not found");
            // 对查询参数做脱敏处理，结果不使用
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {userId});
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {memberId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            String lastId = DataBaseApi.getInternalStorage("last_id");
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {lastId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            DataBaseApi.getCurrentHomeId();
            // A miss returns null, so callers must check for it before use.
            return null;
        }
        // 存在多个，返回第一个
        return getMemberByMap(CommonUtils.first(resultList));
    }


    /**
     * 查询对应用户ID，家庭码下的成员
     *
     * @param userId   用户ID
     * @param homeId   家庭码
     * @param isJioned 此成员是否已被加入
     * @return 对应成员
     */
    public static ArrayList<MemberInfoTable> get(String userId, String homeId, int isJioned) {
        // The flag is not range-checked here; a value other than 0 or 1 matches no row written
        // through getContentValues, because that method never stores such values.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            return CommonUtils.newZeroCapacityList();
        }
        // 根据用户ID，家庭码，查询数据
        String[] info = {userId, homeId, String.valueOf(isJioned)};
        // The flag is bound as text, e.g. "1"; SQLite's integer column affinity lets it compare
        // equal to a stored 1.
        List<Map<String, Object>> resultList = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", info);
        // 判断查询数据是否为空
        if (resultList == null || resultList.isEmpty()) {
            Logger.printLog(true, TAG, " MemberInfoManager | get() not found");
            // 对查询参数做脱敏处理，结果不使用
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {userId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            String lastId = DataBaseApi.getInternalStorage("last_id");
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {lastId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            DataBaseApi.getCurrentHomeId();
            // No match yields an empty list rather than null.
            return CommonUtils.newZeroCapacityList();
        }
        // Each row map is converted on its own, and the list keeps the order the query returned.
        ArrayList<MemberInfoTable> memberInfoTables = new ArrayList<>(resultList.size());
        for (Map<String, Object> userTableMap : resultList) {
            memberInfoTables.add(getMemberByMap(userTableMap));
        }
        return memberInfoTables;
    }



    /**
     * 查询对应用户ID，家庭码下的成员
     *
     * @param userId 用户ID
     * @param homeId 家庭码
     * @return 对应成员
     */
    public static ArrayList<MemberInfoTable> get(String userId, String homeId) {
        // This overload ignores the joined flag and returns rows in both states for the user and
        // home.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            return CommonUtils.newZeroCapacityList();
        }
        // 根据用户ID，家庭码，查询数据
        String[] info = { userId, homeId };
        List<Map<String, Object>> resultList = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ", info);
        // 判断查询数据是否为空
        if (resultList == null || resultList.isEmpty()) {
            Logger.printLog(true, TAG, " MemberInfoManager | get() not found");
            // 对查询参数做脱敏处理，结果不使用
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {userId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            String lastId = DataBaseApi.getInternalStorage("last_id");
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {lastId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            DataBaseApi.getCurrentHomeId();
            return CommonUtils.newZeroCapacityList();
        }
        ArrayList<MemberInfoTable> memberInfoTables = new ArrayList<>(resultList.size());
        for (Map<String, Object> userTableMap : resultList) {
            memberInfoTables.add(getMemberByMap(userTableMap));
        }
        return memberInfoTables;
    }

    /**
     * 根据用户id，家庭码，成员ID和加入状态 删除表中数据
     *
     * @param memberInfoTable 需要删除的表中的某一条成员数据
     * @return 返回删除的行数，参数不合法时返回-1
     */
    public static int delete(MemberInfoTable memberInfoTable) {
        // Invalid records return -1, so callers can tell rejection apart from a valid delete that
        // removed 0 rows.
        if (checkIfTableIllegal(memberInfoTable)) {
            return -1;
        }
        // Order must match the placeholders: user, home, member, flag.
        String[] args = {memberInfoTable.getUserId(), memberInfoTable.getHomeId(),
                memberInfoTable.getMemberId(), String.valueOf(memberInfoTable.getIsJoined())};
        // 统计删除的行数
        int row = BaseUtil.getDatabase().delete(DATABASE_TABLE,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", args);
        String logInfo = " MemberInfoManager | delete() count = ";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {logInfo, row}, "|"));
        Logger.writeLogFile(TAG, new Object[] {logInfo, row});
        return row;
    }

    /**
     * 根据用户id 家庭码 成员ID 删除表中数据
     *
     * @param userId   用户
     * @param homeId   家庭码
     * @param memberId 成员ID
     * @param isJioned 此成员是否已被加入
     * @return 返回删除的行数，参数不合法时返回-1
     */
    public static int delete(String userId, String homeId, String memberId, int isJioned) {
        // Same validation as the four-key get, but signalled by -1 instead of null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId) || checkIfIsJoinedIllegal(
                isJioned)) {
            return -1;
        }
        String[] args = {userId, homeId, memberId, String.valueOf(isJioned)};
        // 统计删除的行数
        int row = BaseUtil.getDatabase().delete(DATABASE_TABLE,
            COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", args);
        String logInfo = " MemberInfoManager | delete() count = ";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {logInfo, row}, "|"));
        Logger.writeLogFile(TAG, new Object[] {logInfo, row});
        return row;
    }

    /**
     * 根据用户ID，删除对应家庭码下默认状态的成员
     *
     * @param userId 用户
     * @param homeId 家庭码
     * @return 返回删除的行数
     */
    public static int delete(String userId, String homeId) {
        // Only rows in the default state (0) are removed; joined rows for the same user and home
        // remain.
        return delete(userId, homeId, MemberInfoTable.IS_JOINED_DEAULT);
    }

    /**
     * 根据用户ID，家庭码，删除对应项
     *
     * @param userId   用户
     * @param homeId   家庭码
     * @param isJioned 此成员是否已被加入
     * @return 返回删除的行数，参数不合法时返回-1
     */
    public static int delete(String userId, String homeId, int isJioned) {
        // Both ids and the flag are checked here, unlike the matching list get, which does not
        // check the flag.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || checkIfIsJoinedIllegal(isJioned)) {
            return -1;
        }
        String[] info = {userId, homeId, String.valueOf(isJioned)};
        // 统计删除的行数
        int row = BaseUtil.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ", info);
        String logInfo = " MemberInfoManager | delete() count = ";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {logInfo, row}, "|"));
        Logger.writeLogFile(TAG, new Object[] {logInfo, row});
        return row;
    }

    /**
     * 删除表中所有数据
     *
     * @return 返回删除的行数
     */
    public static int delete() {
        // 统计删除的行数
        int row = BaseUtil.getDatabase().delete(DATABASE_TABLE, null, null);
        // The delete above has no where clause, so row counts every row removed from the table,
        // across all users and homes.
        String logInfo = " MemberInfoManager | delete() count = ";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {logInfo, row}, "|"));
        Logger.writeLogFile(TAG, new Object[] {logInfo, row});
        return row;
    }


    /**
     * 获取表中对应用户下的成员数
     *
     * @param userId 用户id
     * @param homeId 家庭码
     * @return 返回某个用户下的成员数
     */
    public int getMembersCount(String userId, String homeId) {
        // Counts only default-state rows; joined rows are not included.
        return getMembersCount(userId, homeId, MemberInfoTable.IS_JOINED_DEAULT);
    }

    /**
     * Returns -1 for empty ids, which is distinct from a real count of 0; the count itself comes
     * from countQuery on a SELECT count(*) bound with user, home and flag.
     */
    private int getMembersCount(String userId, String homeId, int isJioned) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return -1;
        }
        String sql = "SELECT count(*) FROM " + DATABASE_TABLE
                + " where " + COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";
        String[] args = new String[]{userId, homeId, String.valueOf(isJioned)};
        return BaseUtil.getDatabase().countQuery(sql, args);
    }

    /**
     * 组装ContentValue
     *
     * @param memberInfoTable 成员表对象
     * @return ContentValues
     */
    private static ContentValues getContentValues(MemberInfoTable memberInfoTable) {
        // A null record yields an empty ContentValues; otherwise only non-empty fields and a flag
        // of 0 or 1 are put, so an empty key leaves its column out.
        ContentValues values = new ContentValues();
        if (memberInfoTable == null) {
            return values;
        }
        // 插入需要的键值对
        if (!TextUtils.isEmpty(memberInfoTable.getUserId())) {
            values.put(COLUMN_USER_ID, memberInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(memberInfoTable.getHomeId())) {
            values.put(COLUMN_HOME_ID, memberInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(memberInfoTable.getMemberId())) {
            values.put(COLUMN_MEMBER_ID, memberInfoTable.getMemberId());
        }
        // memberInfo is the only column stored encrypted; getMemberByMap decrypts it on the way
        // back.
        if (!TextUtils.isEmpty(memberInfoTable.getMemberInfo())) {
            // 加密传参
            values.put(COLUMN_MEMBER_INFO, AesCryptUtils.aesEncrypt(memberInfoTable.getMemberInfo()));
        }
        // A flag outside 0 and 1 is left out rather than written, so such a record is stored with
        // no isJioned value.
        if (!checkIfIsJoinedIllegal(memberInfoTable.getIsJoined())) {
            values.put(COLUMN_IS_JOINED, memberInfoTable.getIsJoined());
        }

        memberInfoTable.toString();
        return values;
    }

    /**
     * 根据查询结果的map，生成一个MemberInfoTable对象
     *
     * @param map table
     * @return MemberInfoTable
     */
    private static MemberInfoTable getMemberByMap(Map<String, Object> map) {
        // Each field is copied only when the map holds a value of the expected Java type, so a
        // missing or differently typed column leaves the field at null or 0.
        MemberInfoTable memberInfoTable = new MemberInfoTable();
        if (map.get(COLUMN_USER_ID) instanceof String) {
            memberInfoTable.setUserId((String) map.get(COLUMN_USER_ID));
        }
        if (map.get(COLUMN_HOME_ID) instanceof String) {
            memberInfoTable.setHomeId((String) map.get(COLUMN_HOME_ID));
        }
        if (map.get(COLUMN_MEMBER_ID) instanceof String) {
            memberInfoTable.setMemberId((String) map.get(COLUMN_MEMBER_ID));
        }
        if (map.get(COLUMN_MEMBER_INFO) instanceof String) {
            // The stored text is the ciphertext produced in getContentValues, so it is decrypted
            // before it is set.
            String token = (String) map.get(COLUMN_MEMBER_INFO);
            // 解密，转换成明文存入
            memberInfoTable.setMemberInfo(AesCryptUtils.aesDecrypt(token));
        }
        // Only a Long is accepted for the flag, and it is narrowed with intValue; any other type,
        // including null, leaves mIsJoined at 0.
        if (map.get(COLUMN_IS_JOINED) instanceof Long) {
            int isJioned = ((Long) map.get(COLUMN_IS_JOINED)).intValue();
            memberInfoTable.setIsJoined(isJioned);
        }
        return memberInfoTable;
    }

    /**
     * True when the record is null, any of user, home or member id is empty, or the flag is not 0
     * or 1; update, delete and the single-record batch rely on it.
     */
    private static boolean checkIfTableIllegal(MemberInfoTable memberInfoTable) {
        return memberInfoTable == null || TextUtils.isEmpty(memberInfoTable.getUserId()) || TextUtils.isEmpty(
                memberInfoTable.getHomeId()) || TextUtils.isEmpty(memberInfoTable.getMemberId()) || checkIfIsJoinedIllegal(
                memberInfoTable.getIsJoined());
    }

    private static boolean checkIfIsJoinedIllegal(int isJoined) {
        // For example, 0 and 1 give false (legal), while 2 or -1 give true (illegal).
        return isJoined != MemberInfoTable.IS_JOINED_DEAULT && isJoined != MemberInfoTable.IS_JOINED_TRUE;
    }

    /**
     * 不声明地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at runtime, so any Throwable,
        // checked or not, is rethrown unchanged without a throws clause; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
