/*
 * Stores and reads per-product version JSON in DeviceVersionTable. Inserts and deletes go straight
 * to the database from AppContextHolder.getDatabase(). Both reads go through a content provider
 * under <package>.provider.version, with AppContextHolder supplying the package name and running
 * the query. Each read closes its cursor before returning, and a missing or empty cursor yields
 * null or an empty list rather than an exception. On delete, the product id goes through a
 * reflectively found fuzzyData method only to produce the logged form, while the WHERE clause uses
 * the raw id.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceVersionEntity;

import java.text.Normalizer;
import java.util.List;

/**
 * Data access object for the device version table.
 */
public class DeviceVersionDao {
    private static final String TAG = DeviceVersionDao.class.getSimpleName();

    /**
     * No instances are needed because every member is static.
     */
    private DeviceVersionDao() {
    }

    /**
     * Insert data into device version table.
     *
     * @param productId product id
     * @param versionJson apk version information
     */
    public static void insertDeviceVersion(String productId, String versionJson) {
        ContentValues values;
        DeviceVersionEntity deviceVersion = new DeviceVersionEntity();
        deviceVersion.setProductId(productId);
        deviceVersion.setVersion(versionJson);
        // The entity is filled first and the check reads the values back through its getters. When
        // CommonUtils3.isFirstNull flags them, values stays null, so the guard below logs a second
        // error and returns without inserting.
        if (CommonUtils3.isFirstNull(deviceVersion.getProductId(), deviceVersion.getVersion())) {
            Logger.printError(true, TAG, "productId or versionJson is null");
            values = null;
        } else {
            values = new ContentValues();
            values.put("prodId", deviceVersion.getProductId());
            values.put("versionJson", deviceVersion.getVersion());
        }
        if (values == null) {
            Logger.printError(true, TAG, "insertDeviceVersion values is null");
            return;
        }
        // The row holds two columns, prodId and versionJson, and the insert result is not checked.
        AppContextHolder.getDatabase().insert("DeviceVersionTable", null, values);
    }

    /**
     * Delete the corresponding data according to the product id.
     *
     * @param productId product id
     */
    public static void deleteDeviceProfile(String productId) {
        if (productId == null) {
            Logger.printLog(true, TAG, "deleteDeviceProfile with null productId");
            return;
        }
        DatabaseAccess db = AppContextHolder.getDatabase();
        // Bound as the only selection argument for the ? in the WHERE clause, so the id is not
        // spliced into the SQL text.
        String[] productIds = new String[1];
        productIds[0] = productId;
        Object fuzzyProductId;
        // fuzzyData is invoked reflectively
        try {
            // Looks up a static fuzzyData(String) on a class obtained from ClassResolver.resolve
            // and calls it with a null receiver. Its result is used only in the log line below.
            fuzzyProductId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, productId);
        } catch (Throwable throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException. The
            // cause is unwrapped when present and rethrown unchecked through sneakyThrow.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        Logger.printLog(true, TAG, "Delete--->", fuzzyProductId);
        // Matches rows by exact product id. delete returns the number of rows removed, which is 0
        // when none matched.
        int deleteResult = db.delete("DeviceVersionTable", "prodId = ? ", productIds);
        Logger.printLog(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * Delete all data in the device version table.
     */
    public static void deleteAllDeviceVersions() {
        DatabaseAccess db = AppContextHolder.getDatabase();
        // A null WHERE clause removes every row of the table.
        int deleteResult = db.delete("DeviceVersionTable", null, null);
        Logger.printLog(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * Get device version information through product id.
     *
     * @param productId product id
     * @return Version json
     */
    public static String queryDeviceProfileFromProvider(String productId) {
        String versionJson = null;
        // A product id of "0" is treated like a missing one and returns null without querying.
        if (productId == null || TextUtils.equals("0", productId)) {
            Logger.printLog(true, TAG, "getDeviceVersion with null productId");
            return versionJson;
        }
        String deviceUri = new StringBuffer(16).append("content://").append(AppContextHolder.getPackageName())
            .append(".provider.version/devices/").append(productId).toString();
        // NFKC folds compatibility characters, such as full-width letters, to their plain forms
        // before the URI is parsed.
        Uri uri = Uri.parse(Normalizer.normalize(deviceUri, Normalizer.Form.NFKC));
        String where = "prodId = ? ";
        String[] selectionArgs = new String[1];
        selectionArgs[0] = productId;
        Cursor cursor = AppContextHolder.query(uri, null, where, selectionArgs);
        if (cursor == null) {
            Logger.printLog(true, TAG, "  | getDeviceProfile() not found");
            return versionJson;
        }
        if (cursor.getCount() == 0) {
            Logger.printLog(true, TAG, "  | getDeviceProfile() cursor.getCount() == 0");
            cursor.close();
            return versionJson;
        }
        // Each row overwrites versionJson, so if several rows match, the value from the last row
        // read is returned.
        while (cursor.moveToNext()) {
            versionJson = cursor.getString(cursor.getColumnIndex("versionJson"));
        }
        cursor.close();
        return versionJson;
    }

    /**
     * Get all productIds in the table.
     *
     * @return productIds
     */
    public static List<String> getAllProductIds() {
        // Uses the same provider authority as the single-product query but without an id segment,
        // addressing the whole devices collection.
        String deviceUri = new StringBuffer(16).append("content://").append(AppContextHolder.getPackageName())
            .append(".provider.version/devices").toString();
        Uri uri = Uri.parse(Normalizer.normalize(deviceUri, Normalizer.Form.NFKC));
        String[] projection = new String[1];
        projection[0] = "prodId";
        // Only the prodId column is projected and there is no selection, so every row is read.
        Cursor cursor = AppContextHolder.query(uri, projection, null, null);
        if (cursor == null) {
            Logger.printLog(true, TAG, "  | getDeviceVersion() cursor is null");
            return CommonUtils3.newEmptyArrayList();
        }
        // An empty cursor is closed before returning. The null branch above has no cursor to
        // close.
        if (cursor.getCount() == 0) {
            Logger.printLog(true, TAG, "  | getDeviceVersion() cursor count is 0");
            cursor.close();
            return CommonUtils3.newEmptyArrayList();
        }
        List<String> productIdList = CommonUtils3.newArrayList();
        while (cursor.moveToNext()) {
            String productId = cursor.getString(cursor.getColumnIndex("prodId"));
            // Keeps first-seen order and drops repeats, so rows A, B, A give [A, B]. contains
            // scans the list, so the cost grows with the square of the row count.
            if (!productIdList.contains(productId)) {
                productIdList.add(productId);
            }
        }
        cursor.close();
        return productIdList;
    }

    /**
     * Casts the throwable to the caller-inferred T and throws it, letting checked exceptions
     * escape without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the statement ends the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
