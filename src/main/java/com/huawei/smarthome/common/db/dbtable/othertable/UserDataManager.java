/*
 * Manages user profile rows in one table through the DatabaseAccess returned by BaseUtil2, holding
 * no connection of its own. getContentValues encrypts name, sort, age, height and weight before
 * they are written. userId and headIndex stay plain, so rows can be found by userId. Reads go
 * through convertToUserDataTable, which drops rows whose encrypted columns fail to decrypt, then
 * decrypts and parses the rest. getDefaultUser and creatTestData build the same default profile
 * from the DEFAULT_ constants.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * UserData表用户数据CURD管理类
 *
 */
public class UserDataManager {
    /** 默认用户唯一tag */
    public static final String DEFAULT_ID = "default";

    /** UserData */
    public static final String DATABASE_TABLE = "UserData";

    /**
     * Default head index; together with the age, height and weight below, these fill the default
     * profile.
     */
    private static final int DEFAULT_HEAD = 3;

    private static final int DEFAULT_AGE = 22;

    private static final int DEFAULT_HEIGHT = 160;

    private static final int DEFAULT_WEIGHT = 60;

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_USERID = "userId";

    private static final String COLUMN_NAME = "name";

    private static final String COLUMN_SORT = "sort";

    private static final String COLUMN_AGE = "age";

    private static final String COLUMN_HEIGHT = "height";

    private static final String COLUMN_HEADINDEX = "headIndex";

    private static final String COLUMN_WEIGHT = "weight";

    /**
     * Column list used by every query here. getCloneColumns hands out a copy, so callers cannot
     * alter it.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID, COLUMN_USERID, COLUMN_NAME, COLUMN_SORT, COLUMN_AGE, COLUMN_HEIGHT, COLUMN_HEADINDEX, COLUMN_WEIGHT
    };

    private static final String TAG = UserDataManager.class.getSimpleName();

    /**
     * SQL 建表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_USERID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_NAME)
            .append(" NVARCHAR(256) not null,")
            .append(COLUMN_SORT)
            .append(" NVARCHAR(256) not null,")
            .append(COLUMN_AGE)
            .append(" NVARCHAR(256) not null,")
            .append(COLUMN_HEADINDEX)
            .append(" integer,")
            .append(COLUMN_WEIGHT)
            .append(" NVARCHAR(256) not null,")
            .append(COLUMN_HEIGHT)
            .append(" NVARCHAR(256) not null")
            .append(")")
            .toString();

    public static String[] getCloneColumns() {
        return COLUMNS.clone();
    }

    /**
     * 删除所有用户数据
     *
     * @return int 删除数量
     */
    public static int delete() {
        // Passes a null where clause and null arguments, so every row of the table is removed and
        // the count returned.
        DatabaseAccess dba = BaseUtil2.getDatabaseAccess();
        return dba.delete(DATABASE_TABLE, null, null);
    }

    /**
     * delete 删除用户数据
     *
     * @param userId userId
     * @return int 删除数量
     */
    public static int delete(String userId) {
        // An empty or null userId returns -1 without touching the database.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        String whereSql = COLUMN_USERID + " = ? ";
        String[] whereArgs = new String[] {userId};
        DatabaseAccess dba = BaseUtil2.getDatabaseAccess();
        return dba.delete(DATABASE_TABLE, whereSql, whereArgs);
    }

    /**
     * ContentValues 对象是用于提供对应数据insert和update的参数的容器
     *
     * @param userDataTable 用户数据表对象
     * @return ContentValues
     */
    public static ContentValues getContentValues(UserDataTable userDataTable) {
        // Name and sort are added only when non-empty. Age, height and weight are always written,
        // each turned into decimal text before encryption; for example, age 22 becomes the string
        // "22" and then its ciphertext. userId stays plain so it can serve as the WHERE key, and
        // headIndex goes in as a plain integer.
        ContentValues values = new ContentValues();
        if (userDataTable == null) {
            return values;
        }
        if (!TextUtils.isEmpty(userDataTable.getUserDataId())) {
            values.put(COLUMN_USERID, userDataTable.getUserDataId());
        }
        if (!TextUtils.isEmpty(userDataTable.getName())) {
            values.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(userDataTable.getName()));
        }
        if (!TextUtils.isEmpty(userDataTable.getSort())) {
            values.put(COLUMN_SORT, AesCryptUtils.aesEncrypt(userDataTable.getSort()));
        }
        values.put(COLUMN_AGE, AesCryptUtils.aesEncrypt(String.valueOf(userDataTable.getAge())));
        values.put(COLUMN_HEADINDEX, userDataTable.getHeadIndex());
        values.put(COLUMN_HEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(userDataTable.getHeight())));
        values.put(COLUMN_WEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(userDataTable.getWeight())));
        return values;
    }

    /**
     * Returns a new object on each call, with userId, name and sort all set to DEFAULT_ID. Nothing
     * is written to the database.
     */
    public static UserDataTable getDefaultUser() {
        UserDataTable defaultUserTable = new UserDataTable();
        defaultUserTable.setUserDataId(DEFAULT_ID);
        defaultUserTable.setName(DEFAULT_ID);
        defaultUserTable.setSort(DEFAULT_ID);
        defaultUserTable.setHeadIndex(DEFAULT_HEAD);
        defaultUserTable.setAge(DEFAULT_AGE);
        defaultUserTable.setHeight(DEFAULT_HEIGHT);
        defaultUserTable.setWeight(DEFAULT_WEIGHT);
        return defaultUserTable;
    }

    /**
     * convert into list of UserDataTable objects
     *
     * @param list list
     * @return ArrayList
     */
    public static ArrayList<UserDataTable> convertToUserDataTable(List<Map<String, Object>> list) {
        // Null input gives an empty list. Null maps and rows that fail checkDecryptSuccess are
        // skipped, so the result may be shorter than the input.
        ArrayList<UserDataTable> result = CommonUtils3.newArrayList();
        if (list == null) {
            return result;
        }
        for (Map<String, Object> map : list) {
            if (map != null && checkDecryptSuccess(map)) {
                result.add(getUserDataTable(map));
            }
        }
        return result;
    }

    /**
     * Checks the five encrypted columns and rejects the row if any of them is a non-empty string
     * that decrypts to empty. userId and headIndex are not checked. A column that is missing from
     * the map, or not held as a string, counts as passing.
     */
    private static boolean checkDecryptSuccess(Map<String, Object> map) {
        boolean result = true;
        if (map.get(COLUMN_NAME) instanceof String) {
            String name = ObjectConverter.convertToString(map.get(COLUMN_NAME));
            if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(name))) {
                result = false;
            }
        }
        if (map.get(COLUMN_SORT) instanceof String) {
            String sort = ObjectConverter.convertToString(map.get(COLUMN_SORT));
            if (!TextUtils.isEmpty(sort) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(sort))) {
                result = false;
            }
        }
        if (map.get(COLUMN_AGE) instanceof String) {
            String ageStr = ObjectConverter.convertToString(map.get(COLUMN_AGE));
            if (!TextUtils.isEmpty(ageStr) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(ageStr))) {
                result = false;
            }
        }
        if (map.get(COLUMN_HEIGHT) instanceof String) {
            String height = ObjectConverter.convertToString(map.get(COLUMN_HEIGHT));
            if (!TextUtils.isEmpty(height) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(height))) {
                result = false;
            }
        }
        if (map.get(COLUMN_WEIGHT) instanceof String) {
            String weight = ObjectConverter.convertToString(map.get(COLUMN_WEIGHT));
            if (!TextUtils.isEmpty(weight) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(weight))) {
                result = false;
            }
        }
        return result;
    }

    private static UserDataTable getUserDataTable(Map<String, Object> map) {
        UserDataTable userTable = new UserDataTable();
        if (map.get(COLUMN_NAME) instanceof String) {
            userTable.setName(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_NAME))));
        }
        if (map.get(COLUMN_SORT) instanceof String) {
            userTable.setSort(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_SORT))));
        }
        // Age, height and weight share one try. A NumberFormatException on one of them skips the
        // ones after it, which keep the new object's initial values, while userId and headIndex
        // below are still read.
        try {
            if (map.get(COLUMN_AGE) instanceof String) {
                String ageStr = ObjectConverter.convertToString(map.get(COLUMN_AGE));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(ageStr))) {
                    userTable.setAge(Integer.parseInt(AesCryptUtils.aesDecrypt(ageStr)));
                }
            }
            if (map.get(COLUMN_HEIGHT) instanceof String) {
                String height = ObjectConverter.convertToString(map.get(COLUMN_HEIGHT));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(height))) {
                    userTable.setHeight(Integer.parseInt(AesCryptUtils.aesDecrypt(height)));
                }
            }
            if (map.get(COLUMN_WEIGHT) instanceof String) {
                String weight = ObjectConverter.convertToString(map.get(COLUMN_WEIGHT));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(weight))) {
                    userTable.setWeight(Integer.parseInt(AesCryptUtils.aesDecrypt(weight)));
                }
            }
        } catch (NumberFormatException error) {
            Logger.printError(true, TAG, "Number Format Error.");
        }
        if (map.get(COLUMN_USERID) instanceof String) {
            userTable.setUserDataId(ObjectConverter.convertToString(map.get(COLUMN_USERID)));
        }
        // headIndex is read only when the map holds it as a Long, and is then narrowed to int.
        if (map.get(COLUMN_HEADINDEX) instanceof Long) {
            userTable.setHeadIndex(ObjectConverter.convertTo(map.get(COLUMN_HEADINDEX), Long.class).intValue());
        }
        return userTable;
    }

    /**
     * 获取所有用户数据
     *
     * @return ArrayList
     */
    public ArrayList<UserDataTable> getUserDatas() {
        DatabaseAccess dba = BaseUtil2.getDatabaseAccess();
        // A null selection returns every row. Rows that fail decryption are left out of the
        // result.
        List<Map<String, Object>> list = dba.query(DATABASE_TABLE, COLUMNS, null, null);
        ArrayList<UserDataTable> userDataTableList = convertToUserDataTable(list);
        return userDataTableList;
    }

    /**
     * insert
     *
     * @param userDataTable 用户数据表对象
     * @return 插入结果,参数为null时返回0
     */
    public long insert(UserDataTable userDataTable) {
        if (userDataTable == null) {
            return 0L;
        }
        DatabaseAccess dba = BaseUtil2.getDatabaseAccess();
        ContentValues values = getContentValues(userDataTable);
        // Name and sort are declared not null, but getContentValues omits them when empty. Empty
        // strings are put in so the insert does not fail on those columns.
        if (!values.containsKey(COLUMN_NAME)) {
            values.put(COLUMN_NAME, "");
        }
        if (!values.containsKey(COLUMN_SORT)) {
            values.put(COLUMN_SORT, "");
        }
        return dba.insert(DATABASE_TABLE, null, values);
    }

    /**
     * update user data by userId
     *
     * @param userDataTable 用户数据表对象
     * @return 更新数量,参数为null时返回0
     */
    public long update(UserDataTable userDataTable) {
        if (userDataTable == null) {
            return 0;
        }
        DatabaseAccess dba = BaseUtil2.getDatabaseAccess();
        // Matches on userId, so every row with that id is updated. An empty name or sort is left
        // out of the values and keeps its stored text. Age, height, weight and headIndex are
        // always overwritten.
        int result = dba.update(DATABASE_TABLE, getContentValues(userDataTable), COLUMN_USERID + " = ? ",
                new String[] {
                    userDataTable.getUserDataId()
                });
        return result;
    }

    /**
     * get user data with userId
     *
     * @param userId userId
     * @return UserDataTable
     */
    public UserDataTable get(String userId) {
        // An empty or null userId returns null without querying.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String whereSql = COLUMN_USERID + " = ? ";
        String[] whereArgs = new String[] {userId};
        DatabaseAccess dba = BaseUtil2.getDatabaseAccess();
        List<Map<String, Object>> list = dba.query(DATABASE_TABLE, COLUMNS, whereSql, whereArgs);
        // Only the first decryptable matching row is used, even if several rows share the userId.
        return CommonUtils3.first(convertToUserDataTable(list));
    }

    /**
     * 默认用户创建
     */
    public void creatTestData() {
        // Inserts the same profile that getDefaultUser builds. The userId column has no unique
        // constraint, so calling this again adds another row with DEFAULT_ID.
        UserDataTable defaultUserTable = new UserDataTable();
        defaultUserTable.setUserDataId(DEFAULT_ID);
        defaultUserTable.setName(DEFAULT_ID);
        defaultUserTable.setSort(DEFAULT_ID);
        defaultUserTable.setHeadIndex(DEFAULT_HEAD);
        defaultUserTable.setAge(DEFAULT_AGE);
        defaultUserTable.setHeight(DEFAULT_HEIGHT);
        defaultUserTable.setWeight(DEFAULT_WEIGHT);
        this.insert(defaultUserTable);
    }
}
