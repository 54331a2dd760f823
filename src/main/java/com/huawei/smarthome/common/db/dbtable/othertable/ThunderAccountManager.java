/*
 * Stores and reads account records in the ThunderAccountList table through the shared database
 * from BaseUtil2, keyed by the account id column. getContentValues builds the written values and
 * encrypts the access token, refresh token and name with AesCryptUtils. On read,
 * getThunderAccountTable decrypts the same three fields. The account id and uid are kept in plain
 * text, which lets get and update select rows by an equality match on the id. Apart from the
 * static delete and the table SQL, the operations are instance methods, so an object must be
 * created to call them.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Thunder account table management class
 */
public class ThunderAccountManager {
    private static final String TAG = ThunderAccountManager.class.getSimpleName();

    /**
     * Table Name
     */
    public static final String DATABASE_TABLE = "ThunderAccountList";

    /**
     * ID of the current table
     */
    public static final String COLUMN_ID = "_id";

    /**
     * HuaweiID
     */
    public static final String COLUMN_HUAWEI_ID = "huaweiId";

    /**
     * Access token
     */
    public static final String COLUMN_ACCESS_TOKEN = "accessToken";

    /**
     * Refresh Token
     */
    public static final String COLUMN_REFRESH_TOKEN = "refreshToken";

    /**
     * User ID of the thunder platform
     */
    public static final String COLUMN_THUNDER_UID = "thunderUid";

    /**
     * User name of the thunder platform
     */
    public static final String COLUMN_THUNDER_NAME = "thunderName";

    /**
     * Column for all tables.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID,
        COLUMN_HUAWEI_ID,
        COLUMN_ACCESS_TOKEN,
        COLUMN_REFRESH_TOKEN,
        COLUMN_THUNDER_UID,
        COLUMN_THUNDER_NAME
    };


    /**
     * Capacity hint only; a longer statement just makes the builder grow.
     */
    private static final int DEFAULT_CREATE_SQL_BUFFER = 300;

    /**
     * Every data column is not null, so a row whose ContentValues leaves out a column, as
     * getContentValues does for empty fields, cannot be inserted; an update with missing fields
     * just leaves those columns unchanged.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_CREATE_SQL_BUFFER)
        .append("create table IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_HUAWEI_ID).append(" NVARCHAR(24) not null,")
        .append(COLUMN_ACCESS_TOKEN).append(" NVARCHAR(200) not null,")
        .append(COLUMN_REFRESH_TOKEN).append(" NVARCHAR(200) not null,")
        .append(COLUMN_THUNDER_UID).append(" NVARCHAR(16) not null,")
        .append(COLUMN_THUNDER_NAME).append(" NVARCHAR(70) not null")
        .append(")")
        .toString();

    /**
     * Removes every row whatever the account id and returns how many were deleted; it is static,
     * unlike the other operations.
     */
    public static int delete() {
        DatabaseAccess database = BaseUtil2.getDatabase();
        return database.delete(DATABASE_TABLE, null, null);
    }

    /**
     * Obtains the thunder account.
     *
     * @param huaweiId id of huawei account.
     * @return thunderAccountTable.
     */
    public ThunderAccountTable getThunderAccountInfo(String huaweiId) {
        // A null or empty id returns null without querying.
        if (TextUtils.isEmpty(huaweiId)) {
            return null;
        }
        DatabaseAccess database = BaseUtil2.getDatabase();
        List<Map<String, Object>> cloudAccountList = database.query(DATABASE_TABLE, COLUMNS,
            COLUMN_HUAWEI_ID + "= ?", new String[] {huaweiId});
        // The first converted row is returned; any further rows for the same id are ignored.
        return CommonUtils3.first(convertToThunderAccountTable(cloudAccountList));
    }

    /**
     * Inserting a thunder account
     *
     * @param thunderAccountTable thunder account data.
     */
    public long insertThunderAccountInfo(ThunderAccountTable thunderAccountTable) {
        // A null entity returns 0, not the -1 used by ThirdPartyInfoTableManager, and nothing is
        // written.
        if (thunderAccountTable == null) {
            return 0;
        }
        DatabaseAccess database = BaseUtil2.getDatabase();
        // getContentValues encrypts the tokens and the name before the insert.
        return database.insert(DATABASE_TABLE, null, getContentValues(thunderAccountTable));
    }

    /**
     * Update thunder accounts.
     *
     * @param thunderAccountTable thunder account data.
     */
    public long updateThunderAccountInfo(ThunderAccountTable thunderAccountTable) {
        if (thunderAccountTable == null) {
            return 0;
        }
        DatabaseAccess database = BaseUtil2.getDatabase();
        // Rows are matched on the plaintext id. The token and name columns are rewritten only when
        // non-empty, so passing just new tokens keeps the stored name.
        return database.update(DATABASE_TABLE, getContentValues(thunderAccountTable),
            COLUMN_HUAWEI_ID + " = ?", new String[] {thunderAccountTable.getHuaweiId()});
    }

    /**
     * Value of the returned database table node.
     *
     * @param thunderAccountTable data to be saved.
     * @return return value.
     */
    private ContentValues getContentValues(ThunderAccountTable thunderAccountTable) {
        ContentValues contentValues = new ContentValues();
        // A null entity yields empty values; both public callers reject null before this point.
        if (thunderAccountTable == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getHuaweiId())) {
            contentValues.put(COLUMN_HUAWEI_ID, thunderAccountTable.getHuaweiId());
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getAccessToken())) {
            // Encrypted before storage; getThunderAccountTable decrypts it on read, so both sides
            // must use the matching AesCryptUtils pair.
            contentValues.put(COLUMN_ACCESS_TOKEN, AesCryptUtils.aesEncrypt(thunderAccountTable.getAccessToken()));
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getRefreshToken())) {
            contentValues.put(COLUMN_REFRESH_TOKEN, AesCryptUtils.aesEncrypt(thunderAccountTable.getRefreshToken()));
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getThunderUid())) {
            contentValues.put(COLUMN_THUNDER_UID, thunderAccountTable.getThunderUid());
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getThunderName())) {
            // The name is encrypted too, while the uid above stays in plain text.
            contentValues.put(COLUMN_THUNDER_NAME, AesCryptUtils.aesEncrypt(thunderAccountTable.getThunderName()));
        }
        return contentValues;
    }

    /**
     * Converting the value of the database table node to the thunder account implementation class.
     *
     * @param data value of the table node value.
     * @return data.
     */
    private ArrayList<ThunderAccountTable> convertToThunderAccountTable(List<Map<String, Object>> data) {
        // data must not be null; one entity is produced per row, in query order.
        int dataSize = data.size();
        ArrayList<ThunderAccountTable> cloudAccountTableList = new ArrayList<>(dataSize);
        for (int index = 0; index < dataSize; index++) {
            Map<String, Object> nodeValue = data.get(index);
            cloudAccountTableList.add(getThunderAccountTable(nodeValue));
        }
        return cloudAccountTableList;
    }

    /**
     * Obtains the thunder account implementation object used to parse tables and values.
     *
     * @param nodeValue the value of a single node.
     * @return return value.
     */
    private ThunderAccountTable getThunderAccountTable(Map<String, Object> nodeValue) {
        ThunderAccountTable thunderAccountTable = new ThunderAccountTable();
        // _id is queried but not copied onto the entity. Each field is set only when its value is
        // a String, so a missing column leaves that field null.
        if (nodeValue.get(COLUMN_HUAWEI_ID) instanceof String) {
            thunderAccountTable.setHuaweiId((String)nodeValue.get(COLUMN_HUAWEI_ID));
        }
        if (nodeValue.get(COLUMN_ACCESS_TOKEN) instanceof String) {
            // Decrypted here because getContentValues stored it encrypted.
            thunderAccountTable
                .setAccessToken(AesCryptUtils.aesDecrypt((String)nodeValue.get(COLUMN_ACCESS_TOKEN)));
        }
        if (nodeValue.get(COLUMN_REFRESH_TOKEN) instanceof String) {
            thunderAccountTable
                .setRefreshToken(AesCryptUtils.aesDecrypt((String)nodeValue.get(COLUMN_REFRESH_TOKEN)));
        }
        if (nodeValue.get(COLUMN_THUNDER_UID) instanceof String) {
            thunderAccountTable.setThunderUid((String)nodeValue.get(COLUMN_THUNDER_UID));
        }
        if (nodeValue.get(COLUMN_THUNDER_NAME) instanceof String) {
            thunderAccountTable.setThunderName(AesCryptUtils.aesDecrypt((String)nodeValue.get(COLUMN_THUNDER_NAME)));
        }
        return thunderAccountTable;
    }
}
