/*
 * Sends device and account events to installed plugins. Each event is a JSON object with
 * functionName "deviceDataChanged" and a deviceDataType. It is delivered by binding to the
 * plugin's service through PluginDeviceManager, using the package name and binder action stored
 * for that plugin. Device events go to the plugin installed for one product id; account logout
 * goes to every plugin that asks for it.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.util.List;

public class PluginDeviceNotifier {
    private static final Object LOCK = new Object();
    private static volatile PluginDeviceNotifier sInstance;
    public static final String TAG = PluginDeviceNotifier.class.getSimpleName();

    private PluginDeviceNotifier() {
    }

    /**
     * Double-checked locking on LOCK with a volatile field, so concurrent first calls still create
     * a single instance.
     */
    public static PluginDeviceNotifier getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginDeviceNotifier();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds the routing keys to the caller's object, so that JSON is changed in place; deviceId is
     * added only when non-empty. If no plugin is installed for the product id, the event is
     * dropped after logging.
     */
    public static void notifyPluginDeviceData(JSONObject jSONObject, String deviceId, String productId, String deviceDataType) {
        Object[] logParts = {"handleFunctionData deviceDataType:", deviceDataType};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        jSONObject.put("functionName", "deviceDataChanged");
        if (!TextUtils.isEmpty(deviceId)) {
            jSONObject.put("deviceId", deviceId);
        }
        jSONObject.put("deviceDataType", deviceDataType);
        PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(productId);
        if (installedPluginInfo == null) {
            Logger.printLog(true, TAG, "installedPluginInfoTable is null");
        } else {
            PluginDeviceManager.getInstance().bindPluginServiceAndRegister(installedPluginInfo.getPackageName(), installedPluginInfo.getBinderAction(), jSONObject, null);
        }
    }

    /**
     * Notifies each installed plugin whose base config sets isAccountLogoutNotify, plus product id
     * "131F" regardless of config. Each plugin gets a fresh payload, which carries no deviceId.
     */
    public static void notifyAccountLogout() {
        Object[] logParts = {"account logout, notice plugin"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        List<PluginInfoTable> allInstalledInfo = PluginInfoTableManager.getInstance().getAllInstalledInfo();
        if (allInstalledInfo == null || allInstalledInfo.isEmpty()) {
            Logger.printLog(true, TAG, "installedPluginInfoTables is null or empty");
            return;
        }
        for (PluginInfoTable pluginInfoTable : allInstalledInfo) {
            if (pluginInfoTable != null) {
                String productId = pluginInfoTable.getProductId();
                if (PluginConfigHelper.getInstance().getPluginBaseConfigBoolean(productId, "isAccountLogoutNotify") || TextUtils.equals(productId, "131F")) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("functionName", "deviceDataChanged");
                    jSONObject.put("deviceDataType", "huaweiAccountLogout");
                    PluginDeviceManager.getInstance().bindPluginServiceAndRegister(pluginInfoTable.getPackageName(), pluginInfoTable.getBinderAction(), jSONObject, null);
                }
            }
        }
    }

    @Nullable
    public static String getVendorDeviceId(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // Reads the deviceID property of the device's deviceInfo service. A missing or non-String
        // value yields an empty string rather than null, so callers test the result with
        // TextUtils.isEmpty.
        Object deviceServiceProperty = PluginUtil.getDeviceServiceProperty(hiLinkDeviceEntity, "deviceInfo", "deviceID");
        return deviceServiceProperty instanceof String ? (String) deviceServiceProperty : "";
    }
}
