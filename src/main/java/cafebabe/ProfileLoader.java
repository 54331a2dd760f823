package cafebabe;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * Stored device configs (table DeviceConfigTable of HomeBase.db): one row per product id and
 * language with the version info, profile, ifttt and feed texts. In a TextFields, text1 is the
 * product id, text2 the language, text3 the version info, text4 the profile, text5 the ifttt text
 * and text6 the feed.
 */
public final class ProfileLoader {
    private static final String TAG = "ProfileLoader";
    private static final String TABLE = "DeviceConfigTable";
    private static final String[] COLUMNS = {
        "prodId", "language", "versioninfo", "profilecontent", "iftttcontent", "feedcontent"};

    public static final String PROFILE_TABLE_SQL = "create table  IF NOT EXISTS " + TABLE
        + "(_id integer primary key autoincrement,prodId NVARCHAR(40) not null,language NVARCHAR(20),"
        + "versioninfo NTEXT,profilecontent NTEXT,iftttcontent NTEXT,feedcontent NTEXT)";

    private ProfileLoader() {
    }

    /**
     * Returns null for an empty product id or when nothing is stored for it in that language.
     */
    public static TextFields loadConfig(String prodId, String language) {
        if (TextUtils.isEmpty(prodId)) {
            return null;
        }
        List<Map<String, Object>> rows = SqlHelper.query(MainHelpManager.getDatabase(), TABLE, COLUMNS,
            "prodId = ? and language = ?", new String[]{prodId, language == null ? "" : language});
        if (rows == null || rows.isEmpty() || rows.get(0) == null) {
            return null;
        }
        Map<String, Object> row = rows.get(0);
        TextFields fields = new TextFields();
        fields.text1 = prodId;
        fields.text2 = language;
        fields.text3 = asString(row.get("versioninfo"));
        fields.text4 = asString(row.get("profilecontent"));
        fields.text5 = asString(row.get("iftttcontent"));
        fields.text6 = asString(row.get("feedcontent"));
        return fields;
    }

    public static TextFields loadFields(String prodId, String language) {
        return loadConfig(prodId, language);
    }

    /**
     * Replaces the stored row of the fields' product id and language; false for an empty product id
     * or a failed insert.
     */
    public static boolean save(TextFields fields) {
        if (fields == null || TextUtils.isEmpty(fields.text1)) {
            return false;
        }
        String language = fields.text2 == null ? "" : fields.text2;
        SqlHelper.delete(MainHelpManager.getDatabase(), TABLE, "prodId = ? and language = ?",
            new String[]{fields.text1, language});
        ContentValues values = new ContentValues();
        values.put("prodId", fields.text1);
        values.put("language", language);
        values.put("versioninfo", fields.text3);
        values.put("profilecontent", fields.text4);
        values.put("iftttcontent", fields.text5);
        values.put("feedcontent", fields.text6);
        boolean saved = SqlHelper.insert(MainHelpManager.getDatabase(), TABLE, values) >= 0;
        LogUtil2.info(true, TAG, "save config ", fields.text1, " result ", saved);
        return saved;
    }

    /**
     * Empties the stored product configs (HomeManager's clearAccountData on leaving the account).
     */
    public static void reset() {
        int count = SqlHelper.delete(MainHelpManager.getDatabase(), TABLE, null, new String[0]);
        LogUtil2.info(true, TAG, "reset config table ", count);
    }

    /**
     * Log line for the fields: product id, language and which texts are present (no content).
     */
    public static String describe(TextFields fields) {
        if (fields == null) {
            return "null";
        }
        return "prodId=" + fields.text1 + ",language=" + fields.text2 + ",version=" + !TextUtils.isEmpty(fields.text3)
            + ",profile=" + !TextUtils.isEmpty(fields.text4) + ",ifttt=" + !TextUtils.isEmpty(fields.text5)
            + ",feed=" + !TextUtils.isEmpty(fields.text6);
    }

    private static String asString(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
