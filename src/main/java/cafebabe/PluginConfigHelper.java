/*
 * Reads per-product plugin configuration from PluginConfigTableManager. A table is looked up by
 * product id, and named values are read from its plugin base config JSON, either as a boolean or
 * as a typed list. isDeviceSupportShare combines the "isSupportShare" flag with the shared camera
 * product list from PluginApi. Each read logs its inputs and results, and empty input or a missing
 * table yields false, null or an empty list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.lib.constants.PluginApi;

import java.util.List;

public class PluginConfigHelper {
    private static final Object LOCK = new Object();
    public static final String TAG = PluginConfigHelper.class.getSimpleName();
    private static volatile PluginConfigHelper instance = null;

    private PluginConfigHelper() {
    }

    public static PluginConfigHelper getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under LOCK stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginConfigHelper();
                }
            }
        }
        return instance;
    }

    public static PluginConfigTable getPluginConfigTable(String str, String str2) {
        // Both arguments must be non-empty, but only the product id selects the table; the config
        // name is checked here and read by the callers.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.printLog(true, TAG, "getPluginConfigTable productId or pluginConfigName is empty");
            return null;
        }
        return PluginConfigTableManager.getInstance().get(str);
    }

    public static boolean getPluginBaseConfigBoolean(String str, String str2) {
        PluginConfigTable pluginConfigTable = getPluginConfigTable(str, str2);
        if (pluginConfigTable == null) {
            Logger.printLog(true, TAG, "getPluginBaseConfigBoolean pluginConfigTable is null");
            // A missing table reads as false.
            return false;
        }
        // Reads key str2 from the table's base config JSON.
        boolean booleanValue = JsonUtil2.getBoolean(pluginConfigTable.getPluginBaseConfig(), str2);
        Object[] logParts = {"getPluginBaseConfigBoolean productId = ", str, " pluginConfigName = ", str2,
            "getBooleanValue = ", Boolean.valueOf(booleanValue)};
        Logger.recordLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        return booleanValue;
    }

    public static <T> List<T> getPluginBaseConfigArray(String str, String str2, Class<T> cls) {
        String str3;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.printLog(true, TAG, "getPluginBaseConfigArray productId or pluginConfigName or classTarget is null");
            return CommonUtils3.newEmptyArrayList();
        }
        Object[] logParts = {"getPluginBaseConfigArray productId = ", str};
        Logger.recordLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        getInstance();
        PluginConfigTable pluginConfigTable = getPluginConfigTable(str, str2);
        if (pluginConfigTable == null) {
            Logger.printLog(true, TAG, "getPluginBaseConfigString pluginConfigTable is null");
            str3 = null;
        } else {
            Object[] objArr = new Object[4];
            objArr[0] = "getPluginBaseConfigString productId = ";
            objArr[1] = str;
            objArr[2] = " pluginConfigName = ";
            objArr[3] = str2;
            Logger.recordLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.printInfo(TAG, objArr);
            // The named value is read as text here and parsed below as a JSON array of cls.
            str3 = JsonUtil2.getString(pluginConfigTable.getPluginBaseConfig(), str2);
        }
        // A missing table or an empty value returns an empty list from CommonUtils3.
        if (TextUtils.isEmpty(str3)) {
            Logger.printLog(true, TAG, "getPluginBaseConfigArray authInfo is empty");
            return CommonUtils3.newEmptyArrayList();
        }
        return JsonUtil2.parseArray(str3, cls);
    }

    public static boolean isDeviceSupportShare(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The plugin flag wins. The shared camera product list decides only when that flag is
        // false, which includes the case where no table exists.
        if (getPluginBaseConfigBoolean(str, "isSupportShare")) {
            Object[] logParts = {"isDeviceSupportShare PluginBaseConfig productId = ", str};
            Logger.recordLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            return true;
        }
        Object[] logParts = {"isDeviceSupportShare SharedCameraProductList productId = ", str};
        Logger.recordLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // Membership is an exact string match on the product id through contains.
        return PluginApi.getInstance().getSharedCameraProductList().contains(str);
    }
}
