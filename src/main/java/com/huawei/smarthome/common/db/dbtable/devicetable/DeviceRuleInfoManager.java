/*
 * Stores rule records in the DeviceRuleInfoTable table through the shared DatabaseAccess from
 * BaseUtil2.getDatabase(), one row per userId, homeId and ruleId triple. Writes pass through
 * getContentValues, which leaves out empty text fields and AES-encrypts the ruleInfo payload.
 * Reads pass through convertToRuleInfoTable and getRuleInfoTable, which decrypt that payload
 * again. isExist and update match on the same three-column clause, so a caller can check first and
 * then pick insert or update. setRules instead clears the whole table and writes the given list.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil2;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * manger类
 */
public class DeviceRuleInfoManager {
    private static final String TAG = DeviceRuleInfoManager.class.getSimpleName();

    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "DeviceRuleInfoTable";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_HOME_ID = "homeId";
    private static final String COLUMN_RULE_ID = "ruleId";
    private static final String COLUMN_RULE_NAME = "ruleName";
    private static final String COLUMN_RESERVED1 = "reserved1";
    private static final String COLUMN_RULE_INFO = "ruleInfo";
    /**
     * Projection used by every query here, so each returned map is keyed by these names, which is
     * what getRuleInfoTable reads back.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_RULE_ID, COLUMN_RULE_NAME,
        COLUMN_RESERVED1, COLUMN_RULE_INFO
    };


    /**
     * Only the starting size of the StringBuilder below; the builder grows past it as the SQL text
     * is appended.
     */
    private static final int INITIAL_CAPACITY = 128;

    /**
     * 创建设备ruleinfo表的sql语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(INITIAL_CAPACITY)
        .append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_HOME_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_RULE_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_RULE_NAME).append(" NVARCHAR(128) not null,")
        .append(COLUMN_RESERVED1).append(" integer,")
        .append(COLUMN_RULE_INFO).append(" NTEXT")
        .append(")")
        .toString();

    /**
     * All members are static, so the private constructor only stops instantiation.
     */
    private DeviceRuleInfoManager() {
    }

    /**
     * 判断规则是否已存在
     *
     * @param ruleInfoTable ruleInfoTable
     * @return 是否存在
     */
    public static boolean isExist(RuleInfoTable ruleInfoTable) {
        // A null record counts as absent without touching the database.
        if (ruleInfoTable == null) {
            return false;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        String[] whereArgs = new String[]{
            ruleInfoTable.getUserId(),
            ruleInfoTable.getHomeId(), ruleInfoTable.getRuleId()
        };
        // The order of whereArgs must follow the placeholders in the clause: userId, then homeId,
        // then ruleId.
        List<Map<String, Object>> list = databaseAccess.query(DATABASE_TABLE, COLUMNS,
            COLUMN_USER_ID + " = ? and "
                + COLUMN_HOME_ID + " = ? and "
                + COLUMN_RULE_ID + " = ? ", whereArgs);
        // Any matching row makes this true, so one row or several duplicates give the same answer.
        return !StringUtils3.isListEmpty(list);
    }

    /**
     * 插入数据
     *
     * @param ruleInfoTable ruleInfoTable
     */
    public static void insert(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            Logger.printError(true, TAG, "insert, param is null");
            return;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // userId, homeId, ruleId and ruleName are declared not null, and getContentValues omits
        // empty strings, so all four must be non-empty for the row to be stored.
        databaseAccess.insert(DATABASE_TABLE, null, getContentValues(ruleInfoTable));
    }

    /**
     * 更新数据
     *
     * @param ruleInfoTable ruleInfoTable
     */
    public static void update(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return;
        }
        String[] whereArgs = new String[]{
            ruleInfoTable.getUserId(),
            ruleInfoTable.getHomeId(), ruleInfoTable.getRuleId()
        };
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // Only non-empty fields are in the ContentValues, so a field left empty on ruleInfoTable
        // keeps its stored value. The key columns are rewritten with the same values they were
        // matched on.
        databaseAccess.update(DATABASE_TABLE, getContentValues(ruleInfoTable),
            COLUMN_USER_ID + " = ? and "
                + COLUMN_HOME_ID + " = ? and "
                + COLUMN_RULE_ID + " = ? ", whereArgs);
    }

    /**
     * 清空后批量插入数据
     *
     * @param ruleInfoTables List{@code <}RuleInfoTable{@code >}
     */
    public static void setRules(List<RuleInfoTable> ruleInfoTables) {
        if (ruleInfoTables == null) {
            Logger.printError(true, TAG, "setRules, param is null");
            return;
        }

        // Clearing first means the table afterwards holds exactly the non-null entries of the
        // list; an empty list leaves the table empty.
        delete();
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        for (RuleInfoTable ruleInfoTable : ruleInfoTables) {
            if (ruleInfoTable != null) {
                databaseAccess.insert(DATABASE_TABLE, null, getContentValues(ruleInfoTable));
            }
        }
    }

    /**
     * 删除所有数据
     */
    public static void delete() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // A null where clause removes every row, across all users and homes.
        databaseAccess.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除一条记录
     *
     * @param ruleId 规则id
     */
    public static void deleteDeviceRule(String ruleId) {
        if (TextUtils.isEmpty(ruleId)) {
            Logger.printError(true, TAG, "deleteDeviceRule ruleId is empty.");
        }

        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // Matches on ruleId alone, so the same rule id stored under different users or homes is
        // removed from all of them.
        String whereCause = COLUMN_RULE_ID + " = ? ";
        String[] whereArgs = new String[] {ruleId};
        databaseAccess.delete(DATABASE_TABLE, whereCause, whereArgs);
    }

    /**
     * 查询所有规则信息
     *
     * @return 所有规则相关信息
     */
    public static List<RuleInfoTable> getAllDeviceRules() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // No filter, so rules of every user and home are returned.
        List<Map<String, Object>> list = databaseAccess.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToRuleInfoTable(list);
    }

    /**
     * reserved1 always receives the scene type. Text fields are written only when non-empty, and
     * ruleInfo is encrypted before storage, so the stored column never holds the plain payload.
     */
    private static ContentValues getContentValues(@NonNull RuleInfoTable ruleInfoTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(ruleInfoTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, ruleInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, ruleInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleId())) {
            contentValues.put(COLUMN_RULE_ID, ruleInfoTable.getRuleId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getName())) {
            contentValues.put(COLUMN_RULE_NAME, ruleInfoTable.getName());
        }
        contentValues.put(COLUMN_RESERVED1, ruleInfoTable.getSceneType());
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleInfo())) {
            contentValues.put(COLUMN_RULE_INFO, AesCryptUtils.aesEncrypt(ruleInfoTable.getRuleInfo()));
        }
        return contentValues;
    }

    /**
     * Empty maps are skipped, so the result can be shorter than listMap; listMap is the query
     * result and is used without a null check.
     */
    private static ArrayList<RuleInfoTable> convertToRuleInfoTable(@NonNull List<Map<String, Object>> listMap) {
        ArrayList<RuleInfoTable> ruleInfoTables = new ArrayList<>(listMap.size());
        for (Map<String, Object> map : listMap) {
            if (!StringUtils3.isMapEmpty(map)) {
                ruleInfoTables.add(getRuleInfoTable(map));
            }
        }
        return ruleInfoTables;
    }

    /**
     * Each instanceof check skips a missing, null or differently typed column value, and the field
     * then keeps its default on the new object.
     */
    private static RuleInfoTable getRuleInfoTable(@NonNull Map<String, Object> map) {
        RuleInfoTable ruleInfoTable = new RuleInfoTable();
        if (map.get(COLUMN_USER_ID) instanceof String) {
            ruleInfoTable.setUserId((String) map.get(COLUMN_USER_ID));
        }
        if (map.get(COLUMN_HOME_ID) instanceof String) {
            ruleInfoTable.setHomeId((String) map.get(COLUMN_HOME_ID));
        }
        if (map.get(COLUMN_RULE_ID) instanceof String) {
            ruleInfoTable.setRuleId((String) map.get(COLUMN_RULE_ID));
        }
        if (map.get(COLUMN_RULE_NAME) instanceof String) {
            ruleInfoTable.setName((String) map.get(COLUMN_RULE_NAME));
        }
        // The integer column comes back as a Long and is narrowed with intValue, so a stored 3
        // becomes scene type 3.
        if (map.get(COLUMN_RESERVED1) instanceof Long) {
            ruleInfoTable.setSceneType(((Long) map.get(COLUMN_RESERVED1)).intValue());
        }
        if (map.get(COLUMN_RULE_INFO) instanceof String) {
            // Reverses the aesEncrypt applied in getContentValues.
            ruleInfoTable.setRuleInfo(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_RULE_INFO)));
        }
        return ruleInfoTable;
    }

}
