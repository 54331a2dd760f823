/*
 * Stores one lottery configuration record in its own table through the BaseUtil2 database access
 * object. setConfig hands deleteAndInsert a single row built by getContentValues. getConfig reads
 * all rows and returns the first, and delete passes no where clause. All four text columns are
 * nullable, so unlike the activity manager no placeholder values are added before insert; an empty
 * field is simply left out of the row.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lottery Config Manager
 */
public class LotteryConfigManager {
    public static final String DATABASE_TABLE = "LotteryConfigTable";

    public static final String COLUMN_SHARE_CARD_INFO = "shareCardInfo";

    private static final String TAG = LotteryConfigManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_LOTTERY_RULE_CN = "lotteryRuleCn";

    private static final String COLUMN_LOTTERY_RULE_EN = "lotteryRuleEn";

    private static final String COLUMN_ADVERTISEMENT_SPACE_LIST = "advertisementSpaceList";

    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_LOTTERY_RULE_CN, COLUMN_LOTTERY_RULE_EN, COLUMN_ADVERTISEMENT_SPACE_LIST,
        COLUMN_SHARE_CARD_INFO
    };

    /**
     * No column is declared not null, which is why getContentValues can drop empty fields even on
     * insert.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append(
        "create table if not exists ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_LOTTERY_RULE_CN).append(" nvarchar(1024),")
        .append(COLUMN_LOTTERY_RULE_EN).append(" nvarchar(1024),")
        .append(COLUMN_ADVERTISEMENT_SPACE_LIST).append(" nvarchar(1024),")
        .append(COLUMN_SHARE_CARD_INFO).append(" nvarchar(1024)")
        .append(")").toString();

    /**
     * Null or empty strings are left out. For example, a config with only the Chinese rule set
     * stores one row whose other three columns are null, and it reads back as a config with those
     * fields null.
     */
    private static ContentValues getContentValues(LotteryConfigTable configTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(configTable.getLotteryRuleCn())) {
            values.put(COLUMN_LOTTERY_RULE_CN, configTable.getLotteryRuleCn());
        }
        if (!TextUtils.isEmpty(configTable.getLotteryRuleEn())) {
            values.put(COLUMN_LOTTERY_RULE_EN, configTable.getLotteryRuleEn());
        }
        if (!TextUtils.isEmpty(configTable.getAdvertisementSpaceList())) {
            values.put(COLUMN_ADVERTISEMENT_SPACE_LIST, configTable.getAdvertisementSpaceList());
        }
        if (!TextUtils.isEmpty(configTable.getShareCardInfo())) {
            values.put(COLUMN_SHARE_CARD_INFO, configTable.getShareCardInfo());
        }
        return values;
    }

    /**
     * A null list gives an empty list, and null rows are skipped.
     */
    private static ArrayList<LotteryConfigTable> convertToLotteryConfigTable(List<Map<String, Object>> maps) {
        ArrayList<LotteryConfigTable> configTables = new ArrayList<>(10);
        if (maps == null) {
            return configTables;
        }
        for (Map<String, Object> mapItem : maps) {
            if (mapItem != null) {
                configTables.add(getLotteryConfigTable(mapItem));
            }
        }
        return configTables;
    }

    /**
     * Each column is copied only when the map holds a String for it; otherwise the field stays
     * null.
     */
    private static LotteryConfigTable getLotteryConfigTable(Map<String, Object> map) {
        LotteryConfigTable configTable = new LotteryConfigTable();
        if (map.get(COLUMN_LOTTERY_RULE_CN) instanceof String) {
            configTable.setLotteryRuleCn((String) map.get(COLUMN_LOTTERY_RULE_CN));
        }
        if (map.get(COLUMN_LOTTERY_RULE_EN) instanceof String) {
            configTable.setLotteryRuleEn((String) map.get(COLUMN_LOTTERY_RULE_EN));
        }
        if (map.get(COLUMN_SHARE_CARD_INFO) instanceof String) {
            configTable.setShareCardInfo((String) map.get(COLUMN_SHARE_CARD_INFO));
        }
        if (map.get(COLUMN_ADVERTISEMENT_SPACE_LIST) instanceof String) {
            configTable.setAdvertisementSpaceList((String) map.get(COLUMN_ADVERTISEMENT_SPACE_LIST));
        }
        return configTable;
    }

    /**
     * set the lottery config data
     *
     * @param configTable config of lottery
     * @return {@code true} if executing successfully
     */
    public boolean setConfig(LotteryConfigTable configTable) {
        if (configTable == null) {
            return false;
        }
        // The list always holds exactly one row, and deleteAndInsert receives no where clause or
        // arguments. Only a result of -1 counts as failure.
        List<ContentValues> contentValues = new ArrayList<ContentValues>(10);
        contentValues.add(getContentValues(configTable));
        return BaseUtil2.getDatabaseAccess().deleteAndInsert(
            DATABASE_TABLE, contentValues, null, null) != -1;
    }

    /**
     * get the lottery config data
     *
     * @return the config of lottery
     */
    public LotteryConfigTable getConfig() {
        // No selection is given, so every row is fetched, and CommonUtils3.getItem then takes the
        // one at index 0.
        List<Map<String, Object>>
            result = BaseUtil2.getDatabaseAccess().query(
            DATABASE_TABLE,
            COLUMNS,
            null,
            null);
        return CommonUtils3.getItem(convertToLotteryConfigTable(result), 0);
    }

    /**
     * delete the table
     *
     * @return the result of the database delete
     */
    public int delete() {
        // No where clause or arguments are passed, so the call targets every row of the table.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }
}
