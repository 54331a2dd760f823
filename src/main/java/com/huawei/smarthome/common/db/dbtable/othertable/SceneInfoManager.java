/*
 * Keeps scene records per user and home in one local table, encrypting the scene payload through
 * AesCryptUtils on write and decrypting it on read. Public methods build parameterized selections
 * over userid, homeid and sceneid and pass them to BaseUtil.getDatabaseAccess(). getContentValues
 * maps a SceneInfoTable to a row, and convertToSceneInfoTable with getSceneInfoTable map query
 * results back. The single-row delete, update, isExist and the three-argument get all match on the
 * user, home and scene id triple.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.provider.BaseColumns;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.StringUtils3;
import cafebabe.CommonUtils;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 场景信息表管理者
 */
public class SceneInfoManager {
    /**
     * 数据库表名称
     */
    public static final String DATABASE_TABLE = "SceneInfoTable";

    /**
     * ID
     */
    private static final String COLUMN_ID = BaseColumns._ID;

    /**
     * 用户ID
     */
    private static final String COLUMN_USER_ID = "userid";

    /**
     * home ID
     */
    private static final String COLUMN_HOME_ID = "homeid";

    /**
     * scene ID
     */
    private static final String COLUMN_SCENE_ID = "sceneid";

    /**
     * sceneinfo
     */
    private static final String COLUMN_SCENE_INFO = "sceneinfo";

    /**
     * creates the scene table sql statement
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,").append(COLUMN_HOME_ID)
            .append(" NVARCHAR(128) not null,").append(COLUMN_SCENE_ID).append(" long,").append(COLUMN_SCENE_INFO)
            .append(" NVARCHAR(4096)").append(")")
            .toString();

    /**
     * Projection for every query; getSceneInfoTable reads result maps back by these column names.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_SCENE_ID, COLUMN_SCENE_INFO
    };

    private static final String TAG = SceneInfoManager.class.getSimpleName();

    /**
     * Returned by the delete overloads for a null row or empty ids, before any database access.
     */
    private static final int ILLEGAL_PARAM_ERROR_CODE = -1;

    private static final int MIN_SIZE = 0;

    private static final int MIN_INDEX = 0;

    /**
     * Returned by insert and update when there is nothing to write.
     */
    private static final long MIN_NUM = 0L;

    private SceneInfoManager() {
    }

    /**
     * 新增单条数据
     *
     * @param sceneInfoTable sceneinfo-table
     * @return the result of the insertion, 0 if sceneInfoTable is null
     */
    public static long insert(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return MIN_NUM;
        }
        // The insert result comes straight from the database access call, after sceneinfo is
        // encrypted in getContentValues.
        return BaseUtil.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValues(sceneInfoTable));
    }

    /**
     * 新增多条数据
     *
     * @param sceneInfoTableList sceneinfo-table
     * @return the result of the batch insertion, 0 if the list is empty
     */
    public static long insert(List<SceneInfoTable> sceneInfoTableList) {
        // An empty list logs and returns 0 without database access.
        if (StringUtils3.isListEmpty(sceneInfoTableList)) {
            Logger.printLog(true, TAG, " SceneInfoManager | insert() --------- tables == null || tables.size() == 0 !!!");
            return MIN_NUM;
        }
        int size = sceneInfoTableList.size();
        List<ContentValues> valuesList = new ArrayList<>(size);
        // Null entries are skipped; e.g. three items with one null give two rows to batchInsert,
        // whose result is returned as is.
        for (int i = 0; i < size; i++) {
            SceneInfoTable sceneInfoTable = sceneInfoTableList.get(i);
            if (sceneInfoTable != null) {
                valuesList.add(getContentValues(sceneInfoTable));
            }
        }
        return BaseUtil.getDatabaseAccess().batchInsert(DATABASE_TABLE, valuesList);
    }

    /**
     * 删除某用户某家庭下的场景数据
     *
     * @param userId userId
     * @param homeId homeId
     * @return 删除结果，参数为空时返回-1
     */
    public static int delete(String userId, String homeId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return ILLEGAL_PARAM_ERROR_CODE;
        }
        // Removes only the given home's scenes for this user; other homes stay.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
        String[] selectionArgs = new String[] {
            userId, homeId
        };
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * 删除单条数据
     *
     * @param sceneInfoTable sceneinfo-table
     * @return 删除结果，参数为空时返回-1
     */
    public static int delete(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return ILLEGAL_PARAM_ERROR_CODE;
        }
        // The long scene id is compared as its decimal string, e.g. 42L becomes "42".
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_SCENE_ID + " = ?";
        String[] selectionArgs = new String[] {
            sceneInfoTable.getUserId(), sceneInfoTable.getHomeId(), String.valueOf(sceneInfoTable.getSceneId())
        };
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * 删除用户下所有家庭的场景信息
     *
     * @param userId userid
     * @return 删除结果，参数为空时返回-1
     */
    public static int delete(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return ILLEGAL_PARAM_ERROR_CODE;
        }
        // Filters on user only, so scenes in all of this user's homes are removed.
        String selection = COLUMN_USER_ID + " = ? ";
        String[] selectionArgs = new String[] {
            userId
        };
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * 删除所有用户的场景数据
     *
     * @return 删除结果
     */
    public static int delete() {
        // Null selection and arguments delete every row of the table.
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 更新单条数据
     *
     * @param sceneInfoTable sceneinfo-table
     * @return 更新结果，参数为空时返回0
     */
    public static long update(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return MIN_NUM;
        }
        // The key comes from the row itself, and getContentValues writes the same user, home and
        // scene id back, so an update never moves a row to another key.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_SCENE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            sceneInfoTable.getUserId(), sceneInfoTable.getHomeId(), String.valueOf(sceneInfoTable.getSceneId())
        };
        return BaseUtil.getDatabaseAccess()
                .update(DATABASE_TABLE, getContentValues(sceneInfoTable), selection, selectionArgs);
    }

    /**
     * 查询某用户某家庭下的所有场景
     *
     * @param userId userId
     * @param homeId homeId
     * @return 查询到的场景
     */
    public static ArrayList<SceneInfoTable> get(String userId, String homeId) {
        List<Map<String, Object>> results;
        // Both empty arguments and no matching rows return CommonUtils.newZeroCapacityList(), so
        // callers see the same result for either case.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils.newZeroCapacityList();
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
        String[] selectionArgs = new String[] {
            userId, homeId
        };
        results = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        if (!StringUtils3.isListEmpty(results)) {
            return convertToSceneInfoTable(results);
        }
        return CommonUtils.newZeroCapacityList();
    }

    /**
     * 根据userId、homeId、sceneId查询场景信息
     *
     * @param userId userId
     * @param homeId homeId
     * @param sceneId sceneId
     * @return SceneInfoTable
     */
    public static SceneInfoTable get(String userId, String homeId, String sceneId) {
        List<Map<String, Object>> results;
        // All three ids are required. Here sceneId arrives as a string, while the row stores a
        // long.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(sceneId)) {
            Logger.printLog(true, TAG, " get() userId or homeId or sceneId is null and return null");
            return null;
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_SCENE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            userId, homeId, sceneId
        };

        results = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        // Only the element from CommonUtils.first of the converted matches is returned.
        if (!StringUtils3.isListEmpty(results)) {
            ArrayList<SceneInfoTable> sceneInfoTables = convertToSceneInfoTable(results);
            return CommonUtils.first(sceneInfoTables);
        }
        // A missing row and empty arguments both end in null.
        Logger.printLog(true, TAG, " got none and return null");
        return null;
    }

    /**
     * 查询数据是否存在
     *
     * @param sceneInfoTable sceneInfo-table
     * @return true 存在，false 不存在
     */
    public static boolean isExist(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return false;
        }
        // Same three-field key as update and the single-row delete, so true means those calls
        // select at least one row.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_SCENE_ID + " = ? ";
        String[] selectionArgs = new String[] {
            sceneInfoTable.getUserId(), sceneInfoTable.getHomeId(), String.valueOf(sceneInfoTable.getSceneId())
        };

        List<Map<String, Object>> results = BaseUtil.getDatabaseAccess()
                .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        return !StringUtils3.isListEmpty(results);
    }

    /**
     * A null row gives empty ContentValues rather than an exception.
     */
    private static ContentValues getContentValues(SceneInfoTable sceneInfoTable) {
        ContentValues values = new ContentValues();
        if (sceneInfoTable == null) {
            return values;
        }

        if (!TextUtils.isEmpty(sceneInfoTable.getUserId())) {
            values.put(COLUMN_USER_ID, sceneInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(sceneInfoTable.getHomeId())) {
            values.put(COLUMN_HOME_ID, sceneInfoTable.getHomeId());
        }
        // sceneid is always written, so a row whose scene id was never set stores 0.
        values.put(COLUMN_SCENE_ID, sceneInfoTable.getSceneId());
        if (!TextUtils.isEmpty(sceneInfoTable.getSceneInfo())) {
            // An empty payload is left out, so an update keeps the stored sceneinfo.
            values.put(COLUMN_SCENE_INFO, AesCryptUtils.aesEncrypt(sceneInfoTable.getSceneInfo()));
        }
        return values;
    }

    /**
     * Null maps are skipped, so the list can be shorter than the result count.
     */
    private static ArrayList<SceneInfoTable> convertToSceneInfoTable(List<Map<String, Object>> cursor) {
        int size = cursor.size();
        ArrayList<SceneInfoTable> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = cursor.get(i);
            if (map != null) {
                result.add(getSceneInfoTable(map));
            }
        }
        return result;
    }

    /**
     * _id is queried but not copied, so getId() on a loaded row returns 0.
     */
    private static SceneInfoTable getSceneInfoTable(Map<String, Object> cursor) {
        SceneInfoTable sceneInfoTable = new SceneInfoTable();
        if (cursor.get(COLUMN_USER_ID) instanceof String) {
            sceneInfoTable.setUserId((String) cursor.get(COLUMN_USER_ID));
        }
        if (cursor.get(COLUMN_HOME_ID) instanceof String) {
            sceneInfoTable.setHomeId((String) cursor.get(COLUMN_HOME_ID));
        }
        // The scene id is taken only when it comes back as a Long; the cast then unboxes it.
        if (cursor.get(COLUMN_SCENE_ID) instanceof Long) {
            sceneInfoTable.setSceneId((long) cursor.get(COLUMN_SCENE_ID));
        }
        if (cursor.get(COLUMN_SCENE_INFO) instanceof String) {
            // Decrypting here mirrors the aesEncrypt call in getContentValues.
            sceneInfoTable.setSceneInfo(AesCryptUtils.aesDecrypt((String) cursor.get(COLUMN_SCENE_INFO)));
        }
        return sceneInfoTable;
    }
}
