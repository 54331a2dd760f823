/*
 * Static entry points for device and app upgrades. Most methods build an explicit intent for
 * UpgradeDeviceService in the caller's package and start it, with the action naming the job and
 * the devices packed into a Bundle or set as an extra. Others open the change-log or device update
 * screens through IntentBuilder and ActivityNavigator. startDownloadApk chooses by connection type
 * between downloading the app at once, asking first through a dialog, or showing a toast, and it
 * shares the apkDownloadStarted flag with that dialog's callback.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.service.UpgradeDeviceService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.ArrayList;
import java.util.List;

public class UpgradeServiceLauncher {
    private static final String TAG = UpgradeServiceLauncher.class.getSimpleName();
    /**
     * Set by the startDownloadApk dialog callback (true on result 1101, false otherwise) and read
     * by startDownloadApk as its return value on that path.
     */
    private static boolean apkDownloadStarted = false;

    private UpgradeServiceLauncher() {
    }

    public static void getCurrentHomeUpgradeDevicesAsync(Context context, UpgradeDevicesCallback upgradeDevicesCallback) {
        Object[] logParts = {"getUpgradeDevicesAsync() ------ "};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Delegates with false as the first argument and the current home id from DataBaseApi; the
        // callback receives the result.
        DeviceUpgradeHelper.getUpgradeDevicesHilink(false, context, upgradeDevicesCallback, DataBaseApi.getCurrentHomeId());
    }

    /** Loads the upgradable devices of the current home (the form the upgrade screen uses). */
    public static void initDeviceData(Context context, UpgradeDevicesCallback callback) {
        getCurrentHomeUpgradeDevicesAsync(context, callback);
    }

    /** Checks one device for a new version (manual check). */
    public static void checkDeviceNewVersion(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        startServiceToCheckOneDeviceVersion(activity, deviceUpgradeItem);
    }

    /** Checks one device for a new version (manual check). */
    public static void startServiceToCheckVersion(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        startServiceToCheckOneDeviceVersion(activity, deviceUpgradeItem);
    }

    /** The router (type "001") upgrade goes through its update screen. */
    public static void startRouterUpgrade(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        // Null items and device types other than "001" do nothing in openDeviceUpdate.
        openDeviceUpdate(activity, deviceUpgradeItem);
    }

    public static void startServiceToCheckVersionAll(Activity activity, boolean z, List<DeviceUpgradeItem> list) {
        // A null activity or list only logs; an empty list is still sent.
        if (activity == null || list == null) {
            Logger.printLog(true, TAG, "startServiceToCheckVersionAll activity || deviceData is null");
            return;
        }
        Object[] logParts = {"startServiceToCheckVersionAll: enter manuel = ", Boolean.valueOf(z)};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
        intent.setAction("action_check_new_version_device_all");
        Bundle bundle = new Bundle();
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // reach the intent.
        bundle.putParcelableArrayList("KEY_UPGRADE_DEVICE_LIST", new ArrayList(list));
        // The list sits in a Bundle under KEY_UPGRADE_DEVICE_LIST, and that Bundle sits under
        // EXTRA_UPGRADE_DEVICE_LIST.
        intent.putExtra("EXTRA_UPGRADE_DEVICE_LIST", bundle);
        // z is sent as the manual-check flag.
        intent.putExtra("EXTRA_UPGRADE_CHECK_VERSION_MANUEL", z);
        activity.startService(intent);
    }

    public static void startServiceToCheckOneDeviceVersion(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        if (activity == null || deviceUpgradeItem == null) {
            Logger.printLog(true, TAG, "startServiceToCheckOneDeviceVersion activity || item is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
        // Same action and extras layout as the check-all path, with a one-item list and the manual
        // flag fixed at true.
        intent.setAction("action_check_new_version_device_all");
        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(deviceUpgradeItem);
        bundle.putParcelableArrayList("KEY_UPGRADE_DEVICE_LIST", arrayList);
        intent.putExtra("EXTRA_UPGRADE_DEVICE_LIST", bundle);
        intent.putExtra("EXTRA_UPGRADE_CHECK_VERSION_MANUEL", true);
        activity.startService(intent);
    }

    public static void startServiceToCheckVersionDownloaded(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        if (activity == null || deviceUpgradeItem == null) {
            Logger.printLog(true, TAG, "startServiceToCheckVersionDownloaded activity || item is null");
            return;
        }
        Object[] logParts = {"startServiceToCheckVersionDownloaded: enter item"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
        // A separate action for the downloaded check. No manual flag is sent, and the list holds
        // only this item despite its capacity of 10.
        intent.setAction("action_check_new_version_device_all_downloaded");
        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(deviceUpgradeItem);
        bundle.putParcelableArrayList("KEY_UPGRADE_DEVICE_LIST", arrayList);
        intent.putExtra("EXTRA_UPGRADE_DEVICE_LIST", bundle);
        activity.startService(intent);
    }

    /**
     * A null activity or item logs and returns, as in the other service starters.
     */
    public static void startServiceToDownloadVersion(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        if (activity == null || deviceUpgradeItem == null) {
            Logger.printLog(true, TAG, "startServiceToDownloadVersion activity || item is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
        intent.setAction("action_download_device_new_version");
        // Unlike the check actions, the item goes straight into the intent as an extra, not inside
        // a Bundle list.
        intent.putExtra("EXTRA_UPGRADE_DEVICE_ITEM", deviceUpgradeItem);
        activity.startService(intent);
    }

    public static void showDeviceChangeLog(Activity activity, String str, String str2, String str3, boolean z) {
        // The change log, version and device name must all be non-null; z, a primitive, needs no
        // check and is sent as device_has_new_version.
        if (activity == null || str == null || str2 == null || str3 == null) {
            Logger.printLog(true, TAG, "showDeviceChangeLog activity || changeLog || version || deviceName is null");
            return;
        }
        IntentBuilder intentBuilder = new IntentBuilder(activity, IntentBuilder.ActivityEnum.DEVICE_CHANGE_LOGACTIVITY);
        // The key literals are never empty, so each put depends only on intentBuilder.intent being
        // non-null.
        if (!TextUtils.isEmpty("device_change_log_key") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("device_change_log_key", str);
        }
        if (!TextUtils.isEmpty("device_has_new_version") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("device_has_new_version", z);
        }
        if (!TextUtils.isEmpty("device_version_key") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("device_version_key", str2);
        }
        if (!TextUtils.isEmpty("device_name_key") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("device_name_key", str3);
        }
        ActivityNavigator.startActivity(activity, intentBuilder);
    }

    public static void openDeviceUpdate(Activity activity, DeviceUpgradeItem deviceUpgradeItem) {
        // Only type "001" proceeds. With no network it shows a toast and stops; otherwise the
        // update screen opens with the device id as DeviceId.
        if (deviceUpgradeItem != null && "001".equals(deviceUpgradeItem.getDeviceType())) {
            if (!NetworkUtils2.isNetworkAvailable(activity)) {
                ToastUtil.showShortToast(activity, activity.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            IntentBuilder intentBuilder = new IntentBuilder(activity, IntentBuilder.ActivityEnum.DEVICE_UPDATE_ACTIVITY);
            String deviceId = deviceUpgradeItem.getDeviceId();
            if (!TextUtils.isEmpty("DeviceId") && intentBuilder.intent != null) {
                intentBuilder.intent.putExtra("DeviceId", deviceId);
            }
            ActivityNavigator.startActivity(activity, intentBuilder);
        }
    }

    public static boolean startDownloadApk(final ApkUpgradeInfo upgradeInfo) {
        // A null info returns false without any UI.
        if (upgradeInfo == null) {
            Logger.printLog(true, TAG, "startDownloadApk mInfo is null");
            return false;
        } else if (NetworkUtil.getConnectedType() == 0) {
            DialogHelper.getInstance().showNormalDialog(R.string.homecommon_sdk_IDS_device_control_replugin_download_4G_waring, new ResultCallback20() {
                @Override
                public final void onResult(int i, String str, Object obj) {
                    if (i == 1101) {
                        ApkDownloader.downloadApp(upgradeInfo.getDownurl_(), "SmartHome.apk");
                        UpgradeServiceLauncher.apkDownloadStarted = true;
                        return;
                    }
                    UpgradeServiceLauncher.apkDownloadStarted = false;
                }
            });
            // Returns apkDownloadStarted as it stands once showNormalDialog returns; the callback
            // updates the flag when the dialog reports its result.
            return apkDownloadStarted;
        } else if (NetworkUtil.getConnectedType() == -1) {
            ToastManager.getInstance().showShortToast(AppContextHolder.getAppContext(), R.string.network_unusual_hint);
            return false;
        } else {
            // Any other type downloads at once with no prompt and returns true.
            ApkDownloader.downloadApp(upgradeInfo.getDownurl_(), "SmartHome.apk");
            return true;
        }
    }
}
