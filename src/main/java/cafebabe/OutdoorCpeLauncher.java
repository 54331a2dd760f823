/*
 * Opens the HiLink main activity for an outdoor CPE device found by OutdoorCpeControlManager. It
 * first switches the global device type, then checks for a context and a non-empty device info
 * string. It fills the intent with that device info, a login-not-needed flag, and the stored
 * domain plus the HttpClient token and session. Finally it starts the activity in a new or reused
 * top task and closes unused activities.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

/**
 * Outdoor CPE launcher
 */
public class OutdoorCpeLauncher {
    private static final String TAG = OutdoorCpeLauncher.class.getSimpleName();

    private OutdoorCpeLauncher() {
    }

    /**
     * Start outdoor Cpe main
     *
     * @param context context
     */
    public static void startOutdoorCpeMain(Context context) {
        // Without device data nothing changes: the device type switch below is skipped as well.
        DeviceInfoTable deviceData = OutdoorCpeControlManager.getDeviceInfo();
        if (deviceData == null) {
            Logger.printLog(true, TAG, "deviceData is null");
            return;
        }
        // 设备类型改为MBB
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
        String deviceInfo = deviceData.getDeviceInfo();
        // The device type is already set by this point, so it stays switched even when the launch
        // stops here for a null context or empty device info.
        if (context == null || TextUtils.isEmpty(deviceInfo)) {
            Logger.printLog(true, TAG, "startHiLinkMainActivityForOutdoorCpe error");
            return;
        }
        Object[] startLog = {"startHiLinkMainActivityForOutdoorCpe"};
        Logger.writeToFile(TAG, Logger.joinParts(startLog, "|"));
        Logger.printInfo(TAG, startLog);
        // The builder may not produce an intent. Each extra and the flags are applied only when
        // intentBuilder.intent is not null.
        IntentBuilder intentBuilder = new IntentBuilder(context, IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
        if (!TextUtils.isEmpty("transfer_device_info_flag") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("transfer_device_info_flag", deviceInfo);
        }
        if (!TextUtils.isEmpty("is_need_login") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("is_need_login", false);
        }
        // Domain, token and session are passed on as read, including null or empty values.
        String domain = DataBaseApi.getOutdoorCpeDomain();
        if (!TextUtils.isEmpty("domain") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("domain", domain);
        }
        String token = HttpClient.getToken();
        if (!TextUtils.isEmpty("token") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("token", token);
        }
        String session = HttpClient.getSession();
        if (!TextUtils.isEmpty("session") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("session", session);
        }
        if (intentBuilder.intent != null) {
            // NEW_TASK is needed because the context may not be an activity. SINGLE_TOP reuses the
            // main activity if it is already on top.
            intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        ActivityNavigator.startActivity(context, intentBuilder);
        // 关闭不在使用的页面
        ActivityStackUtil.closeUnusedActivities();
    }
}
