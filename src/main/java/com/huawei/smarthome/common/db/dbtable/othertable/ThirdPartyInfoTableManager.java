/*
 * Maps ThirdPartyInfoTable entities to and from the ThirdPartyInfo table through the shared
 * database from BaseUtil2, and supplies the create and upgrade SQL for that table. Writes go
 * through getContentValue, which always sets the status, net config, auth type, modify time and
 * isNew columns but skips empty strings. Reads query the COLUMNS list into maps from column name
 * to value. The convert methods copy each value onto a new entity only when it has the expected
 * Long or String type. Update and single delete find rows by thirdPartyId, not by _id. Clearing
 * the whole table also blanks the per-party tokens and the language and version held through
 * MineDataBaseApi.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;

import com.huawei.smarthome.common.db.MineDataBaseApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ThirdPartyInfoTable table manage api
 *
 */
public class ThirdPartyInfoTableManager {
    /**
     * 表名
     */
    private static final String DATABASE_TABLE = "ThirdPartyInfo";

    /**
     * 唯一值索引
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 第三方则编码
     */
    private static final String COLUMN_THIRD_PARTY_ID = "thirdPartyId";

    /**
     * 第三方状态
     */
    private static final String COLUMN_THIRD_PARTY_STATUS = "thirdPartyStatus";

    /**
     * 品牌名
     */
    private static final String COLUMN_BRAND_NAME = "brandName";

    /**
     * 品牌子标题
     */
    private static final String COLUMN_BRAND_SUB_TITLE = "brandSubTitle";

    /**
     * App名称
     */
    private static final String COLUMN_APP_NAME = "appName";

    /**
     * App副标题
     */
    private static final String COLUMN_APP_SUB_TITLE = "appSubTitle";

    /**
     * 图标
     */
    private static final String COLUMN_LOGO = "logo";

    /**
     * 网络配置类型
     */
    private static final String COLUMN_NET_CONFIG_SDK = "netConfigSdk";

    /**
     * 平台
     */
    private static final String COLUMN_PLATFORM = "platform";

    /**
     * 描述
     */
    private static final String COLUMN_DESCRIPTION = "description";

    /**
     * 扩展数据
     */
    private static final String COLUMN_EXT_DATA = "extData";

    /**
     * 授权方式
     */
    private static final String COLUMN_AUTH_COM_TYPE = "authComType";

    /**
     * oauth网页地址
     */
    private static final String COLUMN_OAUTH_URL = "oauthUrl";

    /**
     * oauth的客户端ID
     */
    private static final String COLUMN_CLIENT_ID = "clientId";

    /**
     * 重定向地址
     */
    private static final String COLUMN_REDIRECT_URL = "redirectUrl";

    /**
     * 修改时间
     */
    private static final String COLUMN_MODIFY_TIME = "modifyTime";

    /**
     * Stored as 1 or 0; see IS_NEW_THIRD_PARTY and NOT_NEW_THIRD_PARTY.
     */
    private static final String COLUMN_IS_NEW = "isNew";

    /**
     * Added to older tables by getAddColumnAppLogoSql; its type there must stay the same as in
     * CREATE_TABLE_SQL so that upgraded and fresh tables match.
     */
    private static final String COLUMN_APP_LOGO = "appLogo";

    /**
     * Added to older tables by getAddColumnAppPackageNameSql, with the same type as in
     * CREATE_TABLE_SQL.
     */
    private static final String COLUMN_APP_PACKAGENAME = "packageName";

    /**
     * 表的所有列
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_THIRD_PARTY_ID, COLUMN_THIRD_PARTY_STATUS, COLUMN_BRAND_NAME, COLUMN_BRAND_SUB_TITLE,
        COLUMN_APP_NAME, COLUMN_APP_SUB_TITLE, COLUMN_LOGO, COLUMN_NET_CONFIG_SDK, COLUMN_PLATFORM,
        COLUMN_DESCRIPTION, COLUMN_EXT_DATA, COLUMN_AUTH_COM_TYPE, COLUMN_OAUTH_URL, COLUMN_CLIENT_ID,
        COLUMN_REDIRECT_URL, COLUMN_MODIFY_TIME, COLUMN_IS_NEW, COLUMN_APP_LOGO, COLUMN_APP_PACKAGENAME
    };

    /**
     * Initial capacity only; the builder grows if the statement gets longer.
     */
    private static final int DEFAULT_STRING_BUILDER_SIZE = 500;

    /**
     * 默认创建数据库SQL语句
     */
    private static final String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_STRING_BUILDER_SIZE)
        .append("create table  IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_THIRD_PARTY_ID).append(" NVARCHAR(40),")
        .append(COLUMN_THIRD_PARTY_STATUS).append(" integer,")
        .append(COLUMN_BRAND_NAME).append(" NVARCHAR(256),")
        .append(COLUMN_BRAND_SUB_TITLE).append(" NVARCHAR(256),")
        .append(COLUMN_APP_NAME).append(" NVARCHAR(256),")
        .append(COLUMN_APP_SUB_TITLE).append(" NVARCHAR(256),")
        .append(COLUMN_LOGO).append(" NVARCHAR(512),")
        .append(COLUMN_NET_CONFIG_SDK).append(" integer,")
        .append(COLUMN_PLATFORM).append(" NVARCHAR(64),")
        .append(COLUMN_DESCRIPTION).append(" NVARCHAR(512),")
        .append(COLUMN_EXT_DATA).append(" NVARCHAR(2048),")
        .append(COLUMN_AUTH_COM_TYPE).append(" integer,")
        .append(COLUMN_OAUTH_URL).append(" NVARCHAR(256),")
        .append(COLUMN_CLIENT_ID).append(" NVARCHAR(32),")
        .append(COLUMN_REDIRECT_URL).append(" NVARCHAR(32),")
        .append(COLUMN_MODIFY_TIME).append(" Long,")
        .append(COLUMN_IS_NEW).append(" integer,")
        .append(COLUMN_APP_LOGO).append(" NVARCHAR(512),")
        .append(COLUMN_APP_PACKAGENAME).append(" NVARCHAR(64)")
        .append(")").toString();

    /**
     * 空列表大小
     */
    private static final int EMPTY_LIST_SIZE = 0;

    /**
     * 默认第三方列表容量
     */
    private static final int DEFAULT_THIRD_SIZE = 5;

    /**
     * 错误操作返回条数
     */
    private static final int ERROR_OPERATOR_ROW_COUNT = -1;

    /**
     * 列表第一条数据下标
     */
    private static final int LIST_FIRST_ITEM_INDEX = 0;

    /**
     * 该第三方是最新的
     */
    private static final int IS_NEW_THIRD_PARTY = 1;

    /**
     * Paired with IS_NEW_THIRD_PARTY when writing; on read, any stored value other than 1 counts
     * as not new.
     */
    private static final int NOT_NEW_THIRD_PARTY = 0;

    /**
     * private constructor.
     */
    private ThirdPartyInfoTableManager() {
    }

    /**
     * 获取创建数据库SQL语句。
     *
     * @return 创建SQL语句
     */
    public static String getCreateSql() {
        // IF NOT EXISTS makes the statement harmless on a database that already has the table.
        // thirdPartyId has no unique constraint, so the table can hold several rows with the same
        // id, and get(String) returns only the first.
        return CREATE_TABLE_SQL;
    }

    /**
     * 插入第三方数据
     *
     * @param thirdPartyInfoTable 插入的内容
     * @return 插入主键Id
     */
    public static long insert(ThirdPartyInfoTable thirdPartyInfoTable) {
        // A null entity returns -1 without touching the database; otherwise the method returns
        // what the database insert reports.
        if (thirdPartyInfoTable == null) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        // _id is never put into the values, so the database assigns the autoincrement key; empty
        // string fields are omitted and are not written in the new row.
        return BaseUtil2.getDatabase()
            .insert(DATABASE_TABLE, null, getContentValue(thirdPartyInfoTable));
    }

    /**
     * 先删除数据库全部内容，然后再插入新的List
     *
     * @param thirdPartyInfoTableList 插入的内容
     * @return 操作结果
     */
    public static long deleteAndInsert(List<ThirdPartyInfoTable> thirdPartyInfoTableList) {
        // A null list returns -1 and leaves the table untouched; an empty list is still passed on,
        // with no rows to insert.
        if (thirdPartyInfoTableList == null) {
            return ERROR_OPERATOR_ROW_COUNT;
        }
        DatabaseAccess database = BaseUtil2.getDatabase();
        // Sized to the input, because at most one ContentValues is built per entity.
        List<ContentValues> contentValuesList = new ArrayList<>(thirdPartyInfoTableList.size());
        for (ThirdPartyInfoTable thirdPartyInfoTable : thirdPartyInfoTableList) {
            ContentValues contentValues = getContentValue(thirdPartyInfoTable);
            if (contentValues != null) {
                contentValuesList.add(contentValues);
            }
        }
        // The delete and the insert go to the database layer as one call, and its result is passed
        // back unchanged.
        return database.deleteAndInsert(DATABASE_TABLE, contentValuesList, null, null);
    }

    /**
     * 删除当前数据库所有数据
     *
     * @return 受影响条数
     */
    public static int delete() {
        // Rows are read before the table is wiped because their thirdPartyIds are needed to clear
        // each party's stored access token and once-click value; after the delete there would be
        // nothing left to find.
        List<ThirdPartyInfoTable> thisList = get();
        if (thisList != null) {
            for (ThirdPartyInfoTable thirdPartyInfoTable : thisList) {
                MineDataBaseApi.setThirdAccessToken(thirdPartyInfoTable.getThirdPartyId(), "");
                MineDataBaseApi.setThirdOnceClick(thirdPartyInfoTable.getThirdPartyId(), "");
            }
        }
        // Language and version are reset once for the whole table, not once per party.
        MineDataBaseApi.setThirdPartyLanguage("");
        MineDataBaseApi.setThirdPartyVersion("");
        // A null selection deletes every row; the return value is the number of rows removed.
        return BaseUtil2.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 根据编码删除对应的数据库数据
     *
     * @param thirdPartyId 第三方编码
     * @return 受影响条数；编码为空时返回-1
     */
    public static int delete(String thirdPartyId) {
        // A null or empty id returns -1 and deletes nothing; a non-empty id removes every row with
        // that thirdPartyId.
        if (TextUtils.isEmpty(thirdPartyId)) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        return BaseUtil2.getDatabase()
            .delete(DATABASE_TABLE, COLUMN_THIRD_PARTY_ID + "= ?", new String[] {thirdPartyId});
    }

    /**
     * 更新第三方数据
     *
     * @param thirdPartyInfoData 需要更新的内容
     * @return 受影响条数；数据为空时返回-1
     */
    public static int update(ThirdPartyInfoTable thirdPartyInfoData) {
        if (thirdPartyInfoData == null) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        // Rows are matched on thirdPartyId, so the entity's id field is ignored. Because
        // getContentValue skips empty strings, an update leaves those text columns as they were,
        // while status, net config, auth type, modify time and isNew are always overwritten. For
        // example, an entity with only thirdPartyId set resets the status to 0 but keeps the
        // stored brand name.
        return BaseUtil2.getDatabase().update(DATABASE_TABLE, getContentValue(thirdPartyInfoData),
            COLUMN_THIRD_PARTY_ID + "= ?", new String[] {thirdPartyInfoData.getThirdPartyId()});
    }

    /**
     * 获取第三方信息
     *
     * @return 第三方管理表实体类
     */
    public static List<ThirdPartyInfoTable> get() {
        // A null selection reads all rows; each map holds the values of the columns listed in
        // COLUMNS.
        List<Map<String, Object>> mapList = BaseUtil2.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, null, null);
        // Never null: a null or empty query result gives an empty list.
        return convertMapListToThirdPartyInfoTableList(mapList);
    }

    /**
     * 获取第三方信息
     *
     * @param thirdPartyId need to get data condition
     * @return 第三方信息表实体类
     */
    public static ThirdPartyInfoTable get(String thirdPartyId) {
        // A null or empty id returns null without querying.
        if (TextUtils.isEmpty(thirdPartyId)) {
            return null;
        }

        List<Map<String, Object>> mapList = BaseUtil2.getDatabase().query(DATABASE_TABLE, COLUMNS,
            COLUMN_THIRD_PARTY_ID + "= ?", new String[] {thirdPartyId});
        // No matching row also returns null, so callers get null for a bad id and for an unknown
        // one alike.
        if (mapList == null || mapList.size() == EMPTY_LIST_SIZE) {
            return null;
        }
        // When several rows share the id, only the first converted entity is returned.
        return CommonUtils3.getItem(convertMapListToThirdPartyInfoTableList(mapList), LIST_FIRST_ITEM_INDEX);
    }

    /**
     * 查询结果转变为list
     *
     * @param mapList 源数据
     * @return list
     */
    private static List<ThirdPartyInfoTable> convertMapListToThirdPartyInfoTableList(List<Map<String, Object>> mapList) {
        // Capacity 5 is only a starting size; more rows make the list grow.
        List<ThirdPartyInfoTable> thirdPartyInfoTables = new ArrayList<>(DEFAULT_THIRD_SIZE);
        if (mapList == null) {
            return thirdPartyInfoTables;
        }
        for (Map<String, Object> map : mapList) {
            // Null rows are skipped, so the result can be shorter than mapList.
            if (map != null) {
                thirdPartyInfoTables.add(convertMapToThirdPartyInfoTable(map));
            }
        }
        return thirdPartyInfoTables;
    }

    /**
     * 查询结果转变为第三方信息数据库实体
     *
     * @param map 源数据
     * @return 第三方信息数据库实体
     */
    private static ThirdPartyInfoTable convertMapToThirdPartyInfoTable(Map<String, Object> map) {
        ThirdPartyInfoTable thirdPartyInfoTable = new ThirdPartyInfoTable();
        // A null map yields an entity with all default fields rather than null.
        if (map == null) {
            return thirdPartyInfoTable;
        }

        // 索引，唯一值
        if (map.get(COLUMN_ID) instanceof Long) {
            // Integer columns arrive as Long and are narrowed with intValue; a missing or null
            // column fails the instanceof test and leaves the field at its default, here 0.
            thirdPartyInfoTable.setId(((Long) map.get(COLUMN_ID)).intValue());
        }

        // 第三方则编码
        if (map.get(COLUMN_THIRD_PARTY_ID) instanceof String) {
            thirdPartyInfoTable.setThirdPartyId((String) map.get(COLUMN_THIRD_PARTY_ID));
        }

        // 第三方状态
        if (map.get(COLUMN_THIRD_PARTY_STATUS) instanceof Long) {
            thirdPartyInfoTable.setThirdPartyStatus(((Long) map.get(COLUMN_THIRD_PARTY_STATUS)).intValue());
        }

        // 品牌名
        if (map.get(COLUMN_BRAND_NAME) instanceof String) {
            thirdPartyInfoTable.setBrandName((String) map.get(COLUMN_BRAND_NAME));
        }

        // 品牌子标题
        if (map.get(COLUMN_BRAND_SUB_TITLE) instanceof String) {
            thirdPartyInfoTable.setBrandSubTitle((String) map.get(COLUMN_BRAND_SUB_TITLE));
        }

        // App名称
        if (map.get(COLUMN_APP_NAME) instanceof String) {
            thirdPartyInfoTable.setAppName((String) map.get(COLUMN_APP_NAME));
        }

        // App副标题
        if (map.get(COLUMN_APP_SUB_TITLE) instanceof String) {
            thirdPartyInfoTable.setAppSubTitle((String) map.get(COLUMN_APP_SUB_TITLE));
        }

        // 图标
        if (map.get(COLUMN_LOGO) instanceof String) {
            thirdPartyInfoTable.setLogo((String) map.get(COLUMN_LOGO));
        }

        // app图标
        if (map.get(COLUMN_APP_LOGO) instanceof String) {
            thirdPartyInfoTable.setAppLogo((String) map.get(COLUMN_APP_LOGO));
        }

        // app包名
        if (map.get(COLUMN_APP_PACKAGENAME) instanceof String) {
            thirdPartyInfoTable.setPackageName((String) map.get(COLUMN_APP_PACKAGENAME));
        }

        // 网络配置类型
        if (map.get(COLUMN_NET_CONFIG_SDK) instanceof Long) {
            thirdPartyInfoTable.setNetConfigSdk(((Long) map.get(COLUMN_NET_CONFIG_SDK)).intValue());
        }

        // The remaining columns are copied in a helper; splitting the work this way does not
        // change the result.
        setThirdPartyInfoOtherValue(map, thirdPartyInfoTable);

        return thirdPartyInfoTable;
    }

    private static void setThirdPartyInfoOtherValue(Map<String, Object> map, ThirdPartyInfoTable thirdPartyInfoTable) {
        // convertMapToThirdPartyInfoTable never passes null here, so this only guards other
        // callers.
        if (map == null || thirdPartyInfoTable == null) {
            return;
        }
        // 平台
        if (map.get(COLUMN_PLATFORM) instanceof String) {
            thirdPartyInfoTable.setPlatform((String) map.get(COLUMN_PLATFORM));
        }

        // 描述
        if (map.get(COLUMN_DESCRIPTION) instanceof String) {
            thirdPartyInfoTable.setDescription((String) map.get(COLUMN_DESCRIPTION));
        }

        // 扩展数据
        if (map.get(COLUMN_EXT_DATA) instanceof String) {
            thirdPartyInfoTable.setExtData((String) map.get(COLUMN_EXT_DATA));
        }

        // 授权方式
        if (map.get(COLUMN_AUTH_COM_TYPE) instanceof Long) {
            thirdPartyInfoTable.setAuthComType(((Long) map.get(COLUMN_AUTH_COM_TYPE)).intValue());
        }

        // oauth网页地址
        if (map.get(COLUMN_OAUTH_URL) instanceof String) {
            thirdPartyInfoTable.setOauthUrl((String) map.get(COLUMN_OAUTH_URL));
        }

        // oauth的客户端ID
        if (map.get(COLUMN_CLIENT_ID) instanceof String) {
            thirdPartyInfoTable.setClientId((String) map.get(COLUMN_CLIENT_ID));
        }

        // 重定向地址
        if (map.get(COLUMN_REDIRECT_URL) instanceof String) {
            thirdPartyInfoTable.setRedirectUrl((String) map.get(COLUMN_REDIRECT_URL));
        }

        // 修改时间
        if (map.get(COLUMN_MODIFY_TIME) instanceof Long) {
            // modifyTime keeps the full long, unlike the other integer columns, which are narrowed
            // to int.
            thirdPartyInfoTable.setModifyTime(((Long) map.get(COLUMN_MODIFY_TIME)).longValue());
        }

        if (map.get(COLUMN_IS_NEW) instanceof Long) {
            // Only a stored 1 reads as true; 0 or any other number, such as 2, reads as false, and
            // a missing value leaves the default false.
            thirdPartyInfoTable.setNew(((Long) map.get(COLUMN_IS_NEW)).intValue() == IS_NEW_THIRD_PARTY);
        }
    }

    /**
     * 获取ContentValue
     *
     * @return ContentValue
     */
    private static ContentValues getContentValue(ThirdPartyInfoTable thirdPartyInfoData) {
        // Never returns null. thirdPartyInfoData must not be null because every step dereferences
        // it; insert and update check for null before calling.
        ContentValues contentValues = new ContentValues();
        // Text fields are put only when non-empty, so null and "" are treated alike and the column
        // is left out instead of being written.
        if (!TextUtils.isEmpty(thirdPartyInfoData.getThirdPartyId())) {
            // 第三方则编码
            contentValues.put(COLUMN_THIRD_PARTY_ID, thirdPartyInfoData.getThirdPartyId());
        }
        // 第三方状态
        contentValues.put(COLUMN_THIRD_PARTY_STATUS, thirdPartyInfoData.getThirdPartyStatus());
        if (!TextUtils.isEmpty(thirdPartyInfoData.getBrandName())) {
            // 品牌名
            contentValues.put(COLUMN_BRAND_NAME, thirdPartyInfoData.getBrandName());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getBrandSubTitle())) {
            // 品牌子标题
            contentValues.put(COLUMN_BRAND_SUB_TITLE, thirdPartyInfoData.getBrandSubTitle());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getAppName())) {
            // App名称
            contentValues.put(COLUMN_APP_NAME, thirdPartyInfoData.getAppName());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getAppSubTitle())) {
            // App副标题
            contentValues.put(COLUMN_APP_SUB_TITLE, thirdPartyInfoData.getAppSubTitle());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getLogo())) {
            // 图标
            contentValues.put(COLUMN_LOGO, thirdPartyInfoData.getLogo());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getAppLogo())) {
            // app图标
            contentValues.put(COLUMN_APP_LOGO, thirdPartyInfoData.getAppLogo());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getPackageName())) {
            // app包名
            contentValues.put(COLUMN_APP_PACKAGENAME, thirdPartyInfoData.getPackageName());
        }
        // 网络配置类型
        contentValues.put(COLUMN_NET_CONFIG_SDK, thirdPartyInfoData.getNetConfigSdk());
        if (!TextUtils.isEmpty(thirdPartyInfoData.getPlatform())) {
            // 平台
            contentValues.put(COLUMN_PLATFORM, thirdPartyInfoData.getPlatform());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getDescription())) {
            // 描述
            contentValues.put(COLUMN_DESCRIPTION, thirdPartyInfoData.getDescription());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getExtData())) {
            // 扩展数据
            contentValues.put(COLUMN_EXT_DATA, thirdPartyInfoData.getExtData());
        }
        // 授权方式
        contentValues.put(COLUMN_AUTH_COM_TYPE, thirdPartyInfoData.getAuthComType());
        if (!TextUtils.isEmpty(thirdPartyInfoData.getOauthUrl())) {
            // oauth网页地址
            contentValues.put(COLUMN_OAUTH_URL, thirdPartyInfoData.getOauthUrl());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getClientId())) {
            // oauth的客户端ID
            contentValues.put(COLUMN_CLIENT_ID, thirdPartyInfoData.getClientId());
        }
        if (!TextUtils.isEmpty(thirdPartyInfoData.getRedirectUrl())) {
            // 重定向地址
            contentValues.put(COLUMN_REDIRECT_URL, thirdPartyInfoData.getRedirectUrl());
        }
        // 修改时间
        contentValues.put(COLUMN_MODIFY_TIME, thirdPartyInfoData.getModifyTime());
        // 新数据标识
        int newThirdData = thirdPartyInfoData.getNew() ? IS_NEW_THIRD_PARTY : NOT_NEW_THIRD_PARTY;
        // Written as 1 or 0, the form that setThirdPartyInfoOtherValue decodes.
        contentValues.put(COLUMN_IS_NEW, newThirdData);
        return contentValues;
    }

    /**
     * 给第三方信息表中添加appLogo字段
     *
     * @return 添加appLogo列的SQL语句
     */
    public static String getAddColumnAppLogoSql() {
        // Upgrade step for tables created before appLogo existed; ADD COLUMN appends the column
        // with the same type as CREATE_TABLE_SQL. Running it on a table that already has the
        // column fails, so it is meant only for older tables.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_APP_LOGO + " NVARCHAR(512);";
    }

    /**
     * 给第三方信息表中添加packageName字段
     *
     * @return 添加packageName列的SQL语句
     */
    public static String getAddColumnAppPackageNameSql() {
        // Same upgrade step for packageName; existing rows get NULL in the new column, which reads
        // back as a null packageName until the row is written again.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_APP_PACKAGENAME + " NVARCHAR(64);";
    }
}
