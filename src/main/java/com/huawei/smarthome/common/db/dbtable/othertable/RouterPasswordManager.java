/*
 * Stores one password per device serial number in RouterPasswordTable. The serial is kept only as
 * a 20-character key derived by getHashString, and the password only in encrypted form.
 * getContentValues chooses between HexCipher, aesEncryptForSn and aesEncrypt from CustCommUtil
 * flags and the "last_id" internal-storage entry, and getRouterPasswordTable makes the same choice
 * when decrypting. Lookups by serial load every row through getDates and compare keys in memory,
 * while deletes by serial filter in SQL.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.DatabaseAccess;
import cafebabe.HexCipher;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 路由器对应用户名密码表管理类
 *
 */
public class RouterPasswordManager {
    /**
     * 数据库表的表名
     */
    public static final String DATABASE_TABLE = "RouterPasswordTable";

    /**
     * 用户名关键字
     */
    public static final String USER_NAME = "userName";

    /**
     * 数据库字段名密码
     */
    public static final String COLUMN_PASSWORD = "password";

    /**
     * 默认错误码
     */
    public static final int DEFAULT_ERROR = 0;

    /**
     * 数据库字段名
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 数据库字段名SN
     */
    private static final String COLUMN_SN = "sn";

    /**
     * 初始化SN表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_SN)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_PASSWORD)
            .append(" NVARCHAR(128) not null")
            .append(")")
            .toString();

    /**
     * 数据库表的字段列表
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_SN, COLUMN_PASSWORD
    };

    /**
     * 未执行操作时的返回值
     */
    private static final long NONE_VALUE = 0;

    /**
     * sn密文截取长度
     */
    private static final int SN_KEY_LENGTH = 20;

    /**
     * Appended to a column name to form an equality filter with one bound argument, for example
     * "sn= ?".
     */
    private static final String OPERATION_TABLE_QUERY_CRITERIA = "= ?";

    /**
     * sn密文截取起始位置
     */
    private static final int SN_KEY_BEGIN_INDEX = 0;

    private static final int MIN_SIZE = 0;

    /**
     * 更新历史记录
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public long updata(RouterPasswordTable info) {
        // A missing info or an empty serial returns 0 without any database call.
        if (info == null || TextUtils.isEmpty(info.getSn())) {
            return NONE_VALUE;
        }
        // The delete runs first so that, after the insert, the new row is the only one left under
        // this serial's key. The method returns the insert result.
        deleteWithSn(info.getSn());
        return insert(info);
    }

    /**
     * 插入多个对象到数据库中
     *
     * @param list 对象列表
     * @return 插入成功数量
     */
    public long insert(List<RouterPasswordTable> list) {
        // A null or empty list returns 0.
        if (StringUtils.isEmptyList(list)) {
            return NONE_VALUE;
        }
        List<ContentValues> valuesList = new ArrayList<>(list.size());
        // Null entries are skipped. Every other entry is keyed and encrypted exactly as in the
        // single insert.
        for (RouterPasswordTable info: list) {
            if (info != null) {
                valuesList.add(getContentValues(info));
            }
        }
        return BaseUtil.getDatabaseAccess().batchInsert(RouterPasswordManager.DATABASE_TABLE, valuesList);
    }

    /**
     * 插入用户名密码信息到数据库中
     *
     * @param info 实体
     * @return 插入成功结果
     */
    public long insert(RouterPasswordTable info) {
        // A null input returns 0. An entry with an empty serial or password lacks those columns,
        // which the table declares not null.
        if (info == null) {
            return NONE_VALUE;
        }

        return BaseUtil.getDatabaseAccess().insert(
            RouterPasswordManager.DATABASE_TABLE, null, getContentValues(info));
    }

    /**
     * 删除数据库表数据
     *
     * @return 删除结果
     */
    public int delete() {
        // Clears every stored serial and password.
        return BaseUtil.getDatabaseAccess().delete(
            RouterPasswordManager.DATABASE_TABLE,
            null,
            null);
    }

    /**
     * 根据SN删除对应的数据库表数据
     *
     * @param deleteSn sn
     * @return 删除结果
     */
    public int deleteWithSn(String deleteSn) {
        // An empty serial returns DEFAULT_ERROR (0). This is the only method here that also checks
        // for a null DatabaseAccess.
        if (TextUtils.isEmpty(deleteSn)) {
            return DEFAULT_ERROR;
        }
        DatabaseAccess databaseAccess = BaseUtil.getDatabaseAccess();
        if (databaseAccess == null) {
            return DEFAULT_ERROR;
        }
        // The filter compares against the derived key, because only the key is stored.
        return databaseAccess.delete(
            RouterPasswordManager.DATABASE_TABLE,
            RouterPasswordManager.COLUMN_SN + OPERATION_TABLE_QUERY_CRITERIA,
            new String[] {getHashString(deleteSn)}
        );
    }

    /**
     * 判断数据库中是否存在该历史记录
     *
     * @param info 对象
     * @return boolean
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean isExist(RouterPasswordTable info) {
        // Scans all rows and compares info's serial and password as given against the stored key
        // and the decrypted password. A match therefore needs info.getSn() to already hold the
        // derived key, not the raw serial.
        if (info == null) {
            return false;
        }
        List<RouterPasswordTable> list = getDates();
        if (!StringUtils.isEmptyList(list)) {
            for (RouterPasswordTable table : list) {
                if (table != null) {
                    if (TextUtils.equals(table.getPassword(), info.getPassword())
                        && TextUtils.equals(table.getSn(), info.getSn())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 查询数据表中所有数据
     *
     * @return 返回结果
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public ArrayList<RouterPasswordTable> getDates() {
        // There is no filter, so every row is loaded and decrypted. get, getPassword and isExist
        // therefore cost more as the table grows.
        List<Map<String, Object>> list = BaseUtil.getDatabaseAccess().query(
            RouterPasswordManager.DATABASE_TABLE,
            COLUMNS,
            null,
            null);
        return convertToRouterPasswordTable(list);
    }

    /**
     * 查询数据库中数据转换成对象列表
     *
     * @param list 数据库中数据
     * @return 数据表对象列表
     */
    private ArrayList<RouterPasswordTable> convertToRouterPasswordTable(List<Map<String, Object>> list) {
        // list must be non-null. Null row maps are dropped, so the result can be shorter than the
        // input.
        int size = list.size();
        ArrayList<RouterPasswordTable> databases = new ArrayList<>(size);

        for (int index = 0; index < size; index++) {
            if (list.get(index) != null) {
                databases.add(getRouterPasswordTable(list.get(index)));
            }
        }

        return databases;
    }

    private RouterPasswordTable getRouterPasswordTable(Map<String, Object> map) {
        RouterPasswordTable info = new RouterPasswordTable();
        // The sn column holds the derived key, so getSn on the returned object gives that key, not
        // the original serial.
        if (map.get(COLUMN_SN) instanceof String) {
            info.setSn((String) map.get(COLUMN_SN));
        }
        if (map.get(COLUMN_PASSWORD) instanceof String) {
            // 仅在密码字段可被解密时才设置密码
            if (AesCryptUtils.aesDecrypt((String) map.get(COLUMN_PASSWORD)) != null) {
                // Decryption follows the same three-way choice as getContentValues, evaluated when
                // the row is read.
                String pretag = DataBaseApi.getInternalStorage("last_id");
                if (CustCommUtil.isHexCipherEnabled()) {
                    info.setPassword(HexCipher.decrypt((String) map.get(COLUMN_PASSWORD)));
                } else if (CustCommUtil.isSnCipherEnabled() && TextUtils.isEmpty(pretag)) {
                    info.setPassword(AesCryptUtils.aesDecryptForSn((String) map.get(COLUMN_PASSWORD)));
                } else {
                    info.setPassword(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_PASSWORD)));
                }
            }
        }
        return info;
    }

    /**
     * 查询数据库中和搜索SN相同的数据
     *
     * @param sn sn
     * @return 相同数据
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public RouterPasswordTable get(String sn) {
        // An empty serial returns null.
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        List<RouterPasswordTable> list = getDates();
        if (!StringUtils.isEmptyList(list)) {
            for (RouterPasswordTable databases: list) {
                if (databases != null) {
                    // The key is recomputed for each row. The first row whose stored key matches
                    // is returned, and later duplicates are ignored.
                    if (TextUtils.equals(databases.getSn(), getHashString(sn))) {
                        return databases;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 查询数据库中和搜索SN相同的密码
     *
     * @param sn sn
     * @return 密码
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public String getPassword(String sn) {
        // Same lookup as get, but returns only the password. The result is null when no row
        // matches or when the decryption gate left the password unset.
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        List<RouterPasswordTable> list = getDates();
        if (!StringUtils.isEmptyList(list)) {
            for (RouterPasswordTable databases: list) {
                if (databases != null) {
                    if (TextUtils.equals(databases.getSn(), getHashString(sn))) {
                        return databases.getPassword();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取值
     *
     * @param info 对象
     * @return 保存值
     */
    private ContentValues getContentValues(RouterPasswordTable info) {
        ContentValues values = new ContentValues();
        // Only the derived key is written. An empty serial leaves the column out.
        if (!TextUtils.isEmpty(info.getSn())) {
            values.put(COLUMN_SN, getHashString(info.getSn()));
        }
        if (!TextUtils.isEmpty(info.getPassword())) {
            // When HexCipher is enabled it takes precedence. Otherwise the serial-based AES
            // variant is used only when its flag is on and "last_id" is empty, and plain AES is
            // used in every other case.
            String pretag = DataBaseApi.getInternalStorage("last_id");
            if (CustCommUtil.isHexCipherEnabled()) {
                values.put(COLUMN_PASSWORD, HexCipher.encrypt(info.getPassword()));
            } else if (CustCommUtil.isSnCipherEnabled() && TextUtils.isEmpty(pretag)) {
                values.put(COLUMN_PASSWORD, AesCryptUtils.aesEncryptForSn(info.getPassword()));
            } else {
                values.put(COLUMN_PASSWORD, AesCryptUtils.aesEncrypt(info.getPassword()));
            }
        }
        return values;
    }

    /**
     * 获取SN的哈希值
     *
     * @param sn 输入SN
     * @return SN哈希值
     */
    private String getHashString(String sn) {
        // An empty input gives "" without the reflective call.
        if (TextUtils.isEmpty(sn)) {
            return "";
        }
        String hashValue;
        try {
            try {
                // Calls a static String-to-String method on the resolved class. A failure
                // propagates unchecked, with its cause unwrapped when there is one.
                hashValue = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0142\u0456", String.class).invoke(null, new Object[] {sn});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        // A null result, or one shorter than 20 characters, becomes "". All such serials then
        // share the same empty key.
        if (hashValue == null || hashValue.length() < SN_KEY_LENGTH) {
            return "";
        }
        // Keeps characters 0 through 19, so a 64-character result is cut to its first 20
        // characters.
        return hashValue.substring(SN_KEY_BEGIN_INDEX, SN_KEY_LENGTH);
    }

    /**
     * Throws the given throwable unchanged through generic erasure and never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
