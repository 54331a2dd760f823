/*
 * Stores rule records per user and home in one local table, encrypting the rule payload with
 * AesCryptUtils on write and decrypting it on read. Each public method builds a parameterized
 * selection from the column constants and passes it to BaseUtil.getDatabaseAccess().
 * getContentValues turns a RuleInfoTable into a row, and convertToRuleInfoTable with
 * getRuleInfoTable turns query maps back into RuleInfoTable objects. The isscene column holds 1
 * for manual and 0 for automatic rules. The type-based delete and get treat any argument other
 * than 1 or -1 as 0. clearRedundancyRule ties this table to the home list by removing rules whose
 * home is no longer present.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.provider.BaseColumns;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.StringUtils3;
import cafebabe.CommonUtils;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Manages the rule info database table.
 */
public class RuleInfoManager {
    /**
     * 数据库表名称
     */
    public static final String DATABASE_TABLE = "RuleInfoTable";

    /**
     * ID
     */
    public static final String COLUMN_ID = BaseColumns._ID;

    /**
     * 用户ID
     */
    public static final String COLUMN_USER_ID = "userid";

    /**
     * home ID
     */
    public static final String COLUMN_HOME_ID = "homeid";

    /**
     * rule ID
     */
    public static final String COLUMN_RULE_ID = "ruleid";

    /**
     * rule name
     */
    public static final String COLUMN_RULE_NAME = "rulename";

    /**
     * isscene
     */
    public static final String COLUMN_IS_SCENE = "isscene";

    /**
     * ruleinfo
     */
    public static final String COLUMN_RULE_INFO = "ruleinfo";

    /**
     * sql statement that creates the rule info table
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(RuleInfoManager.INITIAL_CAPACITY)
            .append("create table  IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_HOME_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_RULE_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_RULE_NAME).append(" NVARCHAR(128) not null,")
            .append(COLUMN_IS_SCENE).append(" integer,")
            .append(COLUMN_RULE_INFO).append(" NTEXT")
            .append(")").toString();

    /**
     * Projection used by every query in this class; getRuleInfoTable reads the result maps back by
     * these same column names.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_RULE_ID, COLUMN_RULE_NAME, COLUMN_IS_SCENE, COLUMN_RULE_INFO
    };

    private static final String TAG = RuleInfoManager.class.getSimpleName();

    private static final int INITIAL_CAPACITY = 16;

    /**
     * Stored isscene value for automatic rules; a requested type other than 1 or -1 is queried and
     * deleted as this value.
     */
    private static final int AUTO_RULE_VALUE = 0;

    /**
     * Stored isscene value for manual rules, matched only when exactly 1 is requested.
     */
    private static final int MANUAL_RULE_VALUE = 1;

    /**
     * Requested-type sentinel that drops the isscene filter, so rules of every type match.
     */
    private static final int ALL_TYPE = -1;

    /**
     * Returned by insert and update when the row argument is null, before any database access.
     */
    private static final int OPERATE_DB_DEFAULT_VALUE_ZERO = 0;

    /**
     * Returned by the delete overloads when their arguments are empty, before any database access.
     */
    private static final int OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE = -1;

    /**
     * All members are static, so the class is never instantiated.
     */
    private RuleInfoManager() {
    }

    /**
     * insert records to ruleinfo-table
     *
     * @param ruleInfoTable ruleinfo-table
     * @return the result of the insertion, 0 if ruleInfoTable is null
     */
    public static long insert(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO;
        }
        // The insert result comes straight from the database access call; getContentValues has
        // already encrypted ruleinfo and left out empty string fields.
        return BaseUtil.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValues(ruleInfoTable));
    }

    /**
     * 更新RuleInfo所有数据（删除原来的，添加新的）
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @param ruleInfoTableList RuleInfo数据List
     * @return 成功返回true，失败false
     */
    public static boolean setRuleInfo(String userId, String homeId, List<RuleInfoTable> ruleInfoTableList) {
        // A null list is rejected, but an empty list is accepted and goes on to deleteAndInsert
        // with no rows to add.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || ruleInfoTableList == null) {
            return false;
        }

        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
        String[] selectionArgs = new String[] {
            userId, homeId
        };

        int size = ruleInfoTableList.size();
        List<ContentValues> valuesList = new ArrayList<>(size);
        // Null entries are skipped, so fewer rows than size can be written; e.g. [a, null, b]
        // gives two rows.
        for (int i = 0; i < size; i++) {
            RuleInfoTable ruleInfoTable = ruleInfoTableList.get(i);
            if (ruleInfoTable != null) {
                valuesList.add(getContentValues(ruleInfoTable));
            }
        }

        // One call both removes the rows selected by this user and home and adds the new ones;
        // rows of other homes are not selected.
        long result = BaseUtil.getDatabaseAccess().deleteAndInsert(DATABASE_TABLE, valuesList, selection,
            selectionArgs);
        // Any result of 0 or more counts as success.
        return result >= OPERATE_DB_DEFAULT_VALUE_ZERO;
    }

    /**
     * （批量）删除数据
     *
     * @param ruleIdList ruleId list
     * @return 删除结果，列表为空时返回-1
     */
    public static int delete(List<String> ruleIdList) {
        // An empty list returns -1 before any database access.
        if (StringUtils3.isListEmpty(ruleIdList)) {
            return OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE;
        }
        String selection = COLUMN_RULE_ID + " = ?";
        List<String[]> selectionArgsList = new ArrayList<>(ruleIdList.size());
        // Each rule id gets its own one-element argument array for the same selection, so
        // batchDelete applies the selection once per id; a repeated id simply appears twice.
        for (int i = 0; i < ruleIdList.size(); i++) {
            String[] selectionArgs = new String[] {
                ruleIdList.get(i)
            };
            selectionArgsList.add(selectionArgs);
        }
        return BaseUtil.getDatabaseAccess().batchDelete(DATABASE_TABLE, selection, selectionArgsList);
    }

    /**
     * delete the rules of the given user, home and type in the ruleinfo-table.
     *
     * @param userId id of the master account
     * @param homeId home ID
     * @param isScene 类型，1：手动，-1：全部，其它：自动
     * @return result of the deletion, -1 if userId or homeId is empty
     */
    public static int delete(String userId, String homeId, int isScene) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE;
        }

        // Default selection also filters on isscene; it is replaced below when every type is
        // requested.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SCENE + " = ? ";
        String[] selectionArgs = null;
        // Type mapping: -1 drops the isscene filter, 1 matches manual rows, and anything else
        // matches 0; e.g. isScene 7 deletes this user's automatic rules in that home.
        if (isScene == ALL_TYPE) {
            // 删除全部类型
            selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
            selectionArgs = new String[] {
                userId, homeId
            };
        } else {
            if (isScene == MANUAL_RULE_VALUE) {
                selectionArgs = new String[] {
                    userId, homeId, Integer.toString(isScene)
                };
            } else {
                // 0 表示自动，其它非1，都删除
                selectionArgs = new String[] {
                    userId, homeId, Integer.toString(AUTO_RULE_VALUE)
                };
            }
        }

        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * delete data in the ruleinfo-table whose mRuleId is the ruleId parameter.
     *
     * @param ruleId id of the rule
     * @return result of the deletion, -1 if ruleId is empty
     */
    public static int delete(String ruleId) {
        if (TextUtils.isEmpty(ruleId)) {
            return OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE;
        }

        // Matches on rule id alone, so rows with this id under every user and home are removed.
        String selection = COLUMN_RULE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            ruleId
        };

        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * delete all the data in the ruleinfo-table
     *
     * @return result of the deletion
     */
    public static int delete() {
        // Null selection and arguments delete every row of the table.
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * update the data in the ruleinfo-table
     *
     * @param ruleInfoTable ruleinfo-table
     * @return result of the update, 0 if ruleInfoTable is null
     */
    public static long update(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO;
        }
        // The row is located by user, home and rule id. getContentValues writes those same fields
        // back and leaves out empty ones, so their stored values stay.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_RULE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            ruleInfoTable.getUserId(), ruleInfoTable.getHomeId(), ruleInfoTable.getRuleId()
        };
        return BaseUtil.getDatabaseAccess()
                .update(DATABASE_TABLE, getContentValues(ruleInfoTable), selection, selectionArgs);
    }

    /**
     * 根据 isScene 获取RuleInfoTable列表
     *
     * @param isScene 类型，1：手动，-1：全部，其它：自动
     * @return 匹配类型RuleInfoTable列表
     */
    public static ArrayList<RuleInfoTable> get(int isScene) {
        List<Map<String, Object>> results;
        String selection = COLUMN_IS_SCENE + " = ? ";
        String[] selectionArgs = null;

        // -1 leaves both selection and arguments null and returns every row for all users and
        // homes. 1 queries manual rows, and any other value queries automatic ones (e.g. 3 behaves
        // as 0).
        if (isScene == ALL_TYPE) {
            selection = null;
        } else {
            if (isScene == MANUAL_RULE_VALUE) {
                selectionArgs = new String[] {
                    Integer.toString(isScene)
                };
            } else {
                // 0 表示自动，其它非1，都按自动查询
                selectionArgs = new String[] {
                    Integer.toString(AUTO_RULE_VALUE)
                };
            }
        }

        results = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        return convertToRuleInfoTable(results);
    }

    /**
     * 根据ruleId查询
     *
     * @param ruleId id of the rule
     * @return 对应ruleInfoTable
     */
    public static RuleInfoTable get(String ruleId) {
        List<Map<String, Object>> results;
        // An empty id logs and returns null without a query.
        if (TextUtils.isEmpty(ruleId)) {
            Logger.printLog(true, TAG, " RuleInfoTable get ruleId is null and return null");
            return null;
        }
        String selection = COLUMN_RULE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            ruleId
        };

        results = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        // Rule id is not declared unique in CREATE_TABLE_SQL, so several rows can match; only the
        // element from CommonUtils.first of the converted list is returned.
        if (!StringUtils3.isListEmpty(results)) {
            ArrayList<RuleInfoTable> rulInfoTables = convertToRuleInfoTable(results);
            return CommonUtils.first(rulInfoTables);
        }
        // No match also yields null, so the return value alone does not tell an empty id from a
        // missing row.
        Logger.printLog(true, TAG, " RuleInfoTable got none return null");
        return null;
    }

    /**
     * 根据ruleName查询
     *
     * @param ruleName name of the rule
     * @return 对应ruleInfoTable
     */
    public static RuleInfoTable getByName(String ruleName) {
        List<Map<String, Object>> results;
        if (TextUtils.isEmpty(ruleName)) {
            Logger.printLog(true, TAG, " RuleInfoTable get ruleId is null and return null");
            return null;
        }
        // Name is not declared unique, and the lookup is not limited to a user or home, so matches
        // can span every home.
        String selection = COLUMN_RULE_NAME + " = ? ";
        String[] selectionArgs = new String[] {
            ruleName
        };

        results = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        if (!StringUtils3.isListEmpty(results)) {
            ArrayList<RuleInfoTable> rulInfoTables = convertToRuleInfoTable(results);
            return CommonUtils.first(rulInfoTables);
        }
        Logger.printLog(true, TAG, " RuleInfoTable got none return null");
        return null;
    }

    /**
     * 查询数据是否存在
     *
     * @param ruleInfoTable ruleinfo-table
     * @return true 存在，false 不存在
     */
    public static boolean isExist(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return false;
        }
        // Uses the same three-field key as update, so true means update's selection finds at least
        // one row.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_RULE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            ruleInfoTable.getUserId(), ruleInfoTable.getHomeId(), ruleInfoTable.getRuleId()
        };

        List<Map<String, Object>> results = BaseUtil.getDatabaseAccess()
                .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        if (StringUtils3.isListEmpty(results)) {
            return false;
        }
        return true;
    }

    /**
     * Empty strings are left out rather than written. On insert, the not-null columns userid,
     * homeid, ruleid and rulename then have no value. On update, the stored value is kept.
     */
    private static ContentValues getContentValues(RuleInfoTable ruleInfoTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(ruleInfoTable.getUserId())) {
            values.put(COLUMN_USER_ID, ruleInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getHomeId())) {
            values.put(COLUMN_HOME_ID, ruleInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleId())) {
            values.put(COLUMN_RULE_ID, ruleInfoTable.getRuleId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getName())) {
            values.put(COLUMN_RULE_NAME, ruleInfoTable.getName());
        }
        // isscene is always written, so a RuleInfoTable whose scene type was never set stores 0,
        // the automatic value.
        values.put(COLUMN_IS_SCENE, ruleInfoTable.getSceneType());
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleInfo())) {
            // Only ruleinfo is encrypted; the id and name columns stay plain so the selections in
            // this class can match them.
            values.put(COLUMN_RULE_INFO, AesCryptUtils.aesEncrypt(ruleInfoTable.getRuleInfo()));
        }
        return values;
    }

    /**
     * One RuleInfoTable per map in query order, so the list size equals the result count.
     */
    private static ArrayList<RuleInfoTable> convertToRuleInfoTable(List<Map<String, Object>> cursor) {
        int size = cursor.size();
        ArrayList<RuleInfoTable> ruleInfoTables = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ruleInfoTables.add(getRuleInfoTable(cursor.get(i)));
        }
        return ruleInfoTables;
    }

    /**
     * An empty map gives a RuleInfoTable with default fields instead of being dropped. _id is
     * queried but never copied, so getId() on a loaded row returns 0.
     */
    private static RuleInfoTable getRuleInfoTable(Map<String, Object> cursor) {
        RuleInfoTable ruleInfoTable = new RuleInfoTable();
        if (StringUtils3.isMapEmpty(cursor)) {
            return ruleInfoTable;
        }
        if (cursor.get(COLUMN_USER_ID) instanceof String) {
            ruleInfoTable.setUserId((String) cursor.get(COLUMN_USER_ID));
        }
        if (cursor.get(COLUMN_HOME_ID) instanceof String) {
            ruleInfoTable.setHomeId((String) cursor.get(COLUMN_HOME_ID));
        }
        if (cursor.get(COLUMN_RULE_ID) instanceof String) {
            ruleInfoTable.setRuleId((String) cursor.get(COLUMN_RULE_ID));
        }
        if (cursor.get(COLUMN_RULE_NAME) instanceof String) {
            ruleInfoTable.setName((String) cursor.get(COLUMN_RULE_NAME));
        }
        // isscene is taken only when the query returned it as a Long; otherwise sceneType keeps 0.
        if (cursor.get(COLUMN_IS_SCENE) instanceof Long) {
            ruleInfoTable.setSceneType(((Long) cursor.get(COLUMN_IS_SCENE)).intValue());
        }
        if (cursor.get(COLUMN_RULE_INFO) instanceof String) {
            // Decrypting here mirrors the aesEncrypt call in getContentValues.
            ruleInfoTable.setRuleInfo(AesCryptUtils.aesDecrypt((String) cursor.get(COLUMN_RULE_INFO)));
        }
        return ruleInfoTable;
    }

    /**
     * 清理冗余的Rule
     *
     * @param householdInfoTables 家庭信息表List
     */
    public static void clearRedundancyRule(List<HomeInfoTable> householdInfoTables) {
        // An empty home list returns at once, so no rules are removed rather than all of them.
        if (StringUtils3.isListEmpty(householdInfoTables)) {
            return;
        }
        // Loads rules of every type, user and home.
        ArrayList<RuleInfoTable> ruleInfoTables = get(ALL_TYPE);
        if (StringUtils3.isListEmpty(ruleInfoTables)) {
            return;
        }
        // Collects ids of non-null homes with non-empty ids. It is a plain ArrayList, so each
        // contains check scans it linearly.
        Collection<String> homeIdList = new ArrayList<>(householdInfoTables.size());
        for (HomeInfoTable householdInfoTable : householdInfoTables) {
            if (householdInfoTable == null) {
                continue;
            }
            String homeId = householdInfoTable.getHomeId();
            if (!TextUtils.isEmpty(homeId)) {
                homeIdList.add(homeId);
            }
        }
        for (RuleInfoTable ruleInfoTable : ruleInfoTables) {
            if (ruleInfoTable == null) {
                continue;
            }
            String homeId = ruleInfoTable.getHomeId();
            String ruleId = ruleInfoTable.getRuleId();
            // Rules lacking a home or rule id are kept, since they can be neither matched to a
            // home nor deleted by id.
            if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(ruleId)) {
                continue;
            }
            // Example: homes [h1] and rules (h1, r1), (h2, r2) delete only r2. delete(ruleId) is
            // not scoped to a home, so any row sharing r2 goes too.
            if (!homeIdList.contains(homeId)) {
                Logger.debug(true, TAG, "clear redundancy rule");
                delete(ruleId);
            }
        }
    }
}
