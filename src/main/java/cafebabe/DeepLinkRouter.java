/*
 * Static route targets for deep links. Most of them take the activity handling the link and a
 * Bundle whose "_original" entry is the incoming Uri. Each builds an explicit Intent for an
 * activity in the same package and adds the jumpFromMinus extra when DeepLinkState marks a launch
 * from a link. It then starts that activity and finishes the caller. markFromPush sets that launch
 * flag for push uris, and findDeviceBySn looks a device up in the stored device table.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.Map;

public class DeepLinkRouter {
    public static final String TAG = DeepLinkRouter.class.getSimpleName();
    public static long lastNavigationTime;

    /**
     * Sets DeepLinkState.launchFromLink only when scheme, host and path all match exactly
     * (case-sensitive); this method never sets the flag back to false.
     */
    public static void markFromPush(@NonNull Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // This is the same key that DeepLinkWhitelist.createBundle stores the uri under; a missing
        // entry returns with no change.
        Uri uri = bundle.getParcelable("_original");
        if (uri == null) {
            return;
        }

        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (TextUtils.equals(scheme, "fastApp")
                && TextUtils.equals(host, "smarthome.example")
                && TextUtils.equals(path, "/push")) {
            DeepLinkState.getInstance().launchFromLink = true;
        }
    }

    /**
     * Unlike the other starters it omits FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP with SINGLE_TOP hands
     * the intent to an existing instance on the stack instead of stacking a new one.
     */
    public static void startIftttLogList(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.scenemgr.ui.activity.IftttLogListActivity");
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        activity.startActivity(intent);
        // finish runs after startActivity, so the link-handling activity leaves only once the
        // target has been launched.
        activity.finish();
    }

    public static void startResidentCardEdit(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.fastapp.activity.ResidentCardEditActivity");
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startMainActivity(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the shortcut exec screen with the device id parsed from the uri, tagged as a deep-link
     * launch of device type.
     */
    public static void startDeviceShortcut(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (activity == null || bundle == null) {
            return;
        }
        Intent intent = new Intent();
        Uri uri = bundle.getParcelable("_original");
        LauncherDataEntity dataEntity = LauncherUriParser.parseLauncherData(uri);
        intent.putExtra("exec_id", dataEntity.getDeviceId());
        intent.putExtra("exec_from", "deepLink");
        intent.putExtra("exec_type", "device_type");
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * start MainActivity 入参为launcherData
     *
     * @param activity activity
     * @param bundle bundle
     */
    public static void startMainWithEntity(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (activity == null || bundle == null) {
            return;
        }
        Intent intent = new Intent();
        Uri uri = bundle.getParcelable("_original");
        LauncherDataEntity dataEntity = LauncherUriParser.parseLauncherData(uri);
        // Without SINGLE_TOP, CLEAR_TOP with a standard launch mode finishes an existing
        // MainActivity and recreates it with this intent; startMainWithEntityClearTop adds
        // SINGLE_TOP so the existing instance receives the intent instead.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The whole parsed LauncherDataEntity travels as the intent_type extra.
        intent.putExtra("intent_type", dataEntity);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * start MainActivity 入参为launcherData
     *
     * @param activity activity
     * @param bundle bundle
     */
    public static void startMainWithEntityClearTop(@NonNull Activity activity,
        @NonNull Bundle bundle) {
        if (activity == null || bundle == null) {
            return;
        }
        Intent intent = new Intent();
        Uri uri = bundle.getParcelable("_original");
        LauncherDataEntity dataEntity = LauncherUriParser.parseLauncherData(uri);
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_type", dataEntity);
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Scans every stored device row, parses its JSON into HiLinkDeviceEntity, and returns the
     * first entity whose serial equals sn exactly. Rows that are null, empty, unparsable or lack
     * device info are skipped, and an empty sn or no match gives null.
     */
    public static HiLinkDeviceEntity findDeviceBySn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        for (DeviceInfoTable table : DataBaseApi.getDeviceInfo()) {
            if (table == null) {
                continue;
            }
            String deviceInfo = table.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfo)) {
                continue;
            }

            HiLinkDeviceEntity deviceEntity = JsonUtil.parseObject(deviceInfo,
                    HiLinkDeviceEntity.class);
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                continue;
            }

            if (TextUtils.equals(deviceEntity.getDeviceInfo().getSn(), sn)) {
                Object[] logParams = {"find device in database, so jump device page with exist device info"};
                Logger.writeLog(TAG, Logger.getJoinString(logParams, "|"));
                Logger.printInfo(TAG, logParams);
                return deviceEntity;
            }
        }

        return null;
    }

    /**
     * The stored device for a deep link's mac, matched against the stored serial as findDeviceBySn does.
     */
    public static HiLinkDeviceEntity getDeviceEntityByMac(String mac) {
        return findDeviceBySn(mac);
    }

    /**
     * Launches the NFC device exec screen with the uri's devId and action; only the value returned
     * by the reflected fuzzyData call is logged, while the intent carries devId unchanged.
     */
    public static void handleNfcHomeMbb(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (activity == null || bundle == null) {
            Logger.printLog(true, TAG, "dealWithForNfcHomeMbb, param is null");
            return;
        }

        Uri uri = bundle.getParcelable("_original");
        if (uri == null) {
            // A missing uri returns without logging, unlike the null-argument case above.
            return;
        }

        String devId = uri.getQueryParameter("devId");
        String action = uri.getQueryParameter("action");
        Object fuzzyDevId;
        try {
            // The class is resolved reflectively and fuzzyData is invoked as a static method; any
            // failure, including one thrown inside fuzzyData, leaves through rethrow.
            fuzzyDevId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, devId);
        } catch (Throwable throwable) {
            // invoke wraps errors from fuzzyData in InvocationTargetException, so the cause is
            // rethrown to surface the real error.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        Object[] logParams = {"dealWithForNfcHomeMbb: ", "devId: ", fuzzyDevId};
        Logger.writeLog(TAG, Logger.getJoinString(logParams, "|"));
        Logger.printInfo(TAG, logParams);
        Intent intent = new Intent();
        intent.putExtra("devId", devId);
        intent.putExtra("action", action);
        intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.homepage.shortcut.NfcDeviceExecActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Logs on entry before the null check, so even rejected calls leave a trace.
     */
    public static void handleFaToDeviceDetail(@NonNull Activity activity,
            @NonNull Bundle bundle) {
        Object[] logParams = {"dealWithFaToDeviceDetail()"};
        Logger.writeLog(TAG, Logger.getJoinString(logParams, "|"));
        Logger.printInfo(TAG, logParams);
        if (activity == null || bundle == null) {
            Logger.printLog(true, TAG, "dealWithFaToDeviceDetail() activity == null || bundle == null");
            return;
        }

        Intent intent = new Intent();
        Uri uri = bundle.getParcelable("_original");
        LauncherDataEntity dataEntity = LauncherUriParser.parseLauncherData(uri);
        String deviceId = dataEntity.getDeviceId();
        Map<String, String> entityMap = dataEntity.getBundleMap();
        // Before launching, caches btMac and bleStatus from the parsed bundle map under the device
        // id; a missing map skips the caching but still launches.
        if (entityMap != null) {
            DeviceStringCache.putValue(deviceId, entityMap.get("btMac"));
            DeviceStringCache.putAltValue(deviceId, entityMap.get("bleStatus"));
        }
        intent.putExtra("exec_id", deviceId);
        intent.putExtra("exec_from", "deepLink");
        intent.putExtra("exec_type", "device_type");
        if (DeepLinkState.getInstance().launchFromLink) {
            intent.putExtra("jumpFromMinus", true);
        }
        intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        activity.startActivity(intent);
        activity.finish();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause, and the erased cast lets a checked throwable pass through unchanged. Callers
        // write throw rethrow(...) only to end the flow for the compiler, since this method never
        // returns.
        throw (T) thrown;
    }
}
