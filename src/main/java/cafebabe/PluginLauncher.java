/*
 * Builds launch intents for device plugins and starts them through RePluginDelegate, either from a
 * held activity on its UI thread or from the app context on the main thread. launchPlugin picks
 * the online or offline launcher class and params from the PluginInfoTable, then adds the parsed
 * params, the device upgrade flag and, for accessories, the headset extras from
 * buildHeadsetParameters. startHQCameraActivity builds a camera bundle, drops repeated taps using
 * lastClickTime and hands the intent to PluginStartRunnable. Both paths end in
 * startRepluginActivity, which for device types "008" and "02E" without storage permission asks
 * for that permission instead of launching, and returns false. The singleton keeps the
 * lastClickTime and startingPlugin fields across calls.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * 插件启动工具类
 */
public class PluginLauncher {
    /**
     * TAG
     */
    public static final String TAG = PluginLauncher.class.getSimpleName();
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Declared volatile so that a thread which reads a non-null instance outside the lock also
     * sees it fully constructed.
     */
    private static volatile PluginLauncher instance = null;
    /**
     * True only while startHQCameraActivity updates the plugin map and posts its runnable. A call
     * that enters while it is true returns without launching.
     */
    private boolean startingPlugin = false;
    /**
     * Time in milliseconds of the previous startHQCameraActivity call, used to drop calls that
     * come less than 1000 ms apart.
     */
    private long lastClickTime = 0L;

    /**
     * getInstance
     *
     * @return PluginLauncher
     */
    public static PluginLauncher getInstance() {
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginLauncher();
                }
            }
        }
        return instance;
    }

    /**
     * 启动设备子插件
     *
     * @param table         PluginInfoTable对象
     * @param entity        HiLinkDeviceEntity对象
     * @param hasNewVersion 是否有新版本
     * @param isBackground  是否后台启动
     */
    public final void launchPlugin(
        final PluginInfoTable table, final HiLinkDeviceEntity entity, final boolean hasNewVersion,
        final boolean isBackground) {
        // Both the class name and the bundle depend on these arguments, so a missing one ends the
        // call with only a log line.
        if (table == null || entity == null) {
            Logger.printLog(true, TAG, "table == null or entity == null");
            return;
        }
        String launcherClassName = table.getLauncherClassName();
        String launcherParams = table.getLauncherParams();
        // An offline device that is not an accessory opens the table's offline entry point with
        // the offline params. Accessories keep the regular launcher even when offline. The status
        // match ignores case.
        if ("offline".equalsIgnoreCase(entity.getStatus())
            && !DeviceHelper.isAccessory(entity.getProdId())) {
            launcherClassName = table.getOfflineClassName();
            launcherParams = table.getOfflineParams();
        }
        final Intent intent = RePluginDelegate.createIntent(table.getPluginName(), launcherClassName);
        Bundle bundle = DeviceUriParser.parseLauncherParams(launcherParams, entity, hasNewVersion);
        // The bundle is parsed before this check, so a null intent only discards it.
        if (intent == null) {
            return;
        }
        // This flag is set after parsing, so it reflects the device's own upgrade state and
        // replaces any key of the same name that came from the launcher params.
        bundle.putBoolean("hasDeviceNewVersion", hasDeviceNewVersion(entity));
        intent.putExtras(bundle);
        // Adds headset extras only for accessories. For any other device it logs and leaves the
        // intent unchanged.
        buildHeadsetParameters(intent, entity);
        ActivityStackManager.getInstance();
        // Whether the main activity is still in the stack decides which context launches the
        // plugin.
        final Activity activity = ActivityStackManager.getActivityInstance(
            "com.huawei.smarthome.activity.MainActivity");
        // Without that activity, or for a background launch, the app context is used. That context
        // is not an activity, so the intent needs FLAG_ACTIVITY_NEW_TASK.
        if (activity == null || isBackground) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Posting to the main thread makes the activity start and the overlay work run on the
            // UI thread, whatever thread called launchPlugin.
            ThreadUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    Context context = BaseUtil2.getAppContext();
                    if (entity == null || intent == null || context == null) {
                        Logger.printLog(true, TAG, "start plugin params error");
                        return;
                    }
                    // When ScreenLayoutUtils.isMateXLandscape holds for an accessory, a foreground
                    // overlay is added before the plugin opens.
                    if (ScreenLayoutUtils.isMateXLandscape(context)
                        && DeviceHelper.isAccessory(entity.getProdId())) {
                        ForegroundOverlayHelper overlayHelper = new ForegroundOverlayHelper();
                        overlayHelper.addMainForeground(context);
                    }
                    // The type stays empty when the entity has no device info. An empty type never
                    // matches the storage-permission types, so such a plugin is started directly.
                    String deviceType = "";
                    if (entity != null) {
                        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                        if (deviceInfo != null) {
                            deviceType = deviceInfo.getDeviceType();
                        }
                    }
                    // The started notification is sent whatever startRepluginActivity returns.
                    startRepluginActivity(context, intent, deviceType);
                    ActivityStackUtil.notifyPluginStarted();
                }
            });
            return;
        }
        // With the main activity present, the plugin is started from that activity on its UI
        // thread, so no new-task flag is added.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (entity == null || intent == null || activity == null) {
                    Logger.printLog(true, TAG, "start plugin params error");
                    return;
                }
                if (ScreenLayoutUtils.isMateXLandscape(activity)
                    && DeviceHelper.isAccessory(entity.getProdId())) {
                    ForegroundOverlayHelper overlayHelper = new ForegroundOverlayHelper();
                    overlayHelper.addMainForeground(activity);
                }
                String deviceType = "";
                if (entity != null) {
                    DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                    if (deviceInfo != null) {
                        deviceType = deviceInfo.getDeviceType();
                    }
                }
                startRepluginActivity(activity, intent, deviceType);
                ActivityStackUtil.notifyPluginStarted();
            }
        });
    }

    /**
     * getDeviceType
     *
     * @param entity HiLinkDeviceEntity 设备实体
     * @return 设备类型
     */
    public static String getDeviceType(HiLinkDeviceEntity entity) {
        // A null entity or missing device info both give an empty string.
        if (entity == null) {
            return "";
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.getDeviceType();
        }
        return "";
    }

    /**
     * 组装蓝牙配件信息
     *
     * @param intent intent
     * @param entity HiLinkDeviceEntity 设备实体
     */
    public static void buildHeadsetParameters(Intent intent, HiLinkDeviceEntity entity) {
        // Only accessory products get headset extras. One log line covers a null intent, a null
        // entity and a non-accessory.
        if (intent == null || entity == null || !DeviceHelper.isAccessory(entity.getProdId())) {
            Logger.printLog(true, TAG, "buildHeadsetParameters not headset, return");
            return;
        }
        DeviceInfoEntity info = entity.getDeviceInfo();
        if (info == null) {
            Logger.printLog(true, TAG, "buildHeadsetParameters entity is null, return");
            return;
        }
        // The product id, MAC, name and device id are passed so the plugin can tell which
        // accessory it serves.
        intent.putExtra("productId", entity.getProdId());
        String mac = info.getMac();
        intent.putExtra("mac", mac);
        intent.putExtra("deviceName", entity.getDeviceName());
        intent.putExtra("deviceId", entity.getDeviceId());
        // In a cust edition or region, the registered flag comes from BluetoothDeviceManager for
        // this MAC. Otherwise a device counts as registered only when its serial number, firmware
        // version and hardware version are all non-empty.
        if (CustCommUtil.isCustEdition() || CustCommUtil.isCustRegion()) {
            boolean registered = BluetoothDeviceManager.isBluetoothRegistered(mac);
            String tag = TAG;
            Object[] objectArr = new Object[6];
            objectArr[0] = "current device is Registered: ";
            objectArr[1] = Boolean.valueOf(registered);
            objectArr[2] = ", headsetInfo: ";
            // The MAC goes through CommonLibUtil.fuzzyData before it is logged, rather than being
            // logged as it is.
            objectArr[3] = CommonLibUtil.fuzzyData(mac);
            objectArr[4] = ", prodId ";
            objectArr[5] = entity.getProdId();
            Logger.writeLog(tag, Logger.joinLogParts(objectArr, "|"));
            Logger.writeLogFile(tag, objectArr);
            intent.putExtra("registered", BluetoothDeviceManager.isBluetoothRegistered(mac));
        } else if (!TextUtils.isEmpty(info.getSn()) && !TextUtils.isEmpty(info.getFirmwareVersion())
            && !TextUtils.isEmpty(info.getHardwareVersion())) {
            intent.putExtra("registered", true);
        } else {
            intent.putExtra("registered", false);
        }
        // The whole entity is also attached as otherDevice. putExtra accepts it only because
        // HiLinkDeviceEntity is Serializable or Parcelable.
        intent.putExtra("otherDevice", entity);
    }

    /**
     * startHQCameraActivity
     *
     * @param table              插件信息实体
     * @param entity             设备信息
     * @param hasNewVersion      是否有新版本
     * @param mPushPluginEntitys 插件推送内容
     */
    public final void startHQCameraActivity(final PluginInfoTable table, final HiLinkDeviceEntity entity,
                                            final boolean hasNewVersion, final PushPluginEntity mPushPluginEntitys) {
        // A null entity is rejected before the click time is recorded, so it does not count as a
        // tap.
        boolean isFrequent = false;
        if (entity == null) {
            Logger.printLog(true, TAG, " startHQCameraActivity entity is null or isFrequentOperation() is true");
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - this.lastClickTime;
        // lastClickTime is updated before the check, so rapid taps keep extending the quiet
        // period. For taps at 0, 600 and 1200 ms, the intervals are 600 and 600, so both later
        // taps are dropped.
        this.lastClickTime = currentTimeMillis;
        if (interval < 1000L) {
            Logger.printLog(true, TAG, " click too often:interval = ", interval);
            isFrequent = true;
        }
        if (isFrequent) {
            Logger.printLog(true, TAG, " startHQCameraActivity entity is null or isFrequentOperation() is true");
            return;
        }
        // The table and push entity are checked only after the throttle, so a call that lacks them
        // still counts as a click.
        if (table == null || mPushPluginEntitys == null) {
            Logger.printLog(true, TAG, " startHQCameraActivity table or pluginEntity is null");
            return;
        }
        // The uuid is read from the deviceID property of the device's deviceInfo service. Only a
        // String value is used.
        Object deviceServiceProperty = PluginUtil.getDeviceServiceProperty(entity, "deviceInfo", "deviceID");
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String uuid = null;
        if (deviceServiceProperty instanceof String) {
            uuid = (String) deviceServiceProperty;
            String tag = TAG;
            Object[] logParams = new Object[2];
            logParams[0] = " device uuid = ";
            Object fuzzyUuid;
            // fuzzyData is invoked reflectively on a class resolved at runtime
            try {
                // fuzzyData is found reflectively and applied to the uuid before logging. On any
                // failure, its cause (or the failure itself if it has no cause) is rethrown
                // unchecked through sneakyThrow.
                fuzzyUuid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, uuid);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            logParams[1] = fuzzyUuid;
            Logger.writeLog(tag, Logger.joinLogParts(logParams, "|"));
            Logger.writeLogFile(tag, logParams);
        }
        // When no uuid property is found, product "113J" falls back to its serial number, unless
        // that number starts with "55040419". The serial is lower-cased with Locale.ENGLISH so the
        // result does not depend on the device locale. For example, "AB12" gives "ab12".
        if (TextUtils.isEmpty(uuid)) {
            String sn = deviceInfo.getSn();
            if (TextUtils.isEmpty(sn)) {
                Logger.printLog(true, TAG, "deviceSn is empty");
            } else if (TextUtils.equals(deviceInfo.getProductId(), "113J")
                && !sn.startsWith("55040419")) {
                uuid = sn.toLowerCase(Locale.ENGLISH);
            }
        }
        // Without a uuid the plugin is not opened. The user sees a toast and the method returns.
        if (TextUtils.isEmpty(uuid)) {
            Logger.printLog(true, TAG, " device uuid is null");
            ToastUtil.showLongToast(BaseUtil2.getAppContext(),
                R.string.homecommon_sdk_IDS_device_haiQue_deviceId_null);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("mac", deviceInfo.getMac());
        bundle.putString("sdkVersion", deviceInfo.getSoftwareVersion());
        bundle.putBoolean("hasDeviceNewVersion", hasDeviceNewVersion(entity));
        bundle.putString("deviceId", entity.getDeviceId());
        bundle.putString("deviceName", entity.getDeviceName());
        bundle.putString("deviceRoomName", entity.getRoomName());
        bundle.putStringArray("roomList", RoomUtils.getCurrentRoomNamesArray());
        bundle.putBoolean("hasNewVersion", hasNewVersion);
        String role = entity.getRole();
        Logger.printLog(true, TAG, " role = ", role);
        // An empty or missing role is sent as owner.
        if (TextUtils.isEmpty(role)) {
            role = "owner";
        }
        bundle.putString("role", role);
        bundle.putSerializable("locale", LanguageUtils.getCurrentLocale());
        // The table's product id decides the vendor extras. "113J" gets an openId, products in the
        // camera product list get a deviceStatus string, and any other product gets neither.
        String productId = table.getProductId();
        if (!TextUtils.isEmpty(productId)) {
            if (TextUtils.equals(productId, "113J")) {
                bundle.putString("openId", PluginUtil.getOpenId());
            } else if (PluginApi.getInstance().getDophigoCameraProductList().contains(productId)) {
                // deviceStatus is the cloud prefix plus the status, for example
                // "cloud=debug&status=online". Any status other than online or offline leaves the
                // string ending in "status=".
                StringBuilder splicingCloudType = buildCloudParameters();
                String status = entity.getStatus();
                if (TextUtils.equals(status, "online")) {
                    splicingCloudType.append("online");
                } else if (TextUtils.equals(status, "offline")) {
                    splicingCloudType.append("offline");
                } else {
                    Logger.debug(true, TAG, "other status");
                }
                bundle.putString("deviceStatus", splicingCloudType.toString());
                Logger.debug(true, TAG, "setVendorParameters stringBuilder : ", splicingCloudType.toString());
            } else {
                Logger.debug(true, TAG, "No need to set other parameters");
            }
        }
        bundle.putString("msgId", mPushPluginEntitys.getMsgId());
        String accessId = PluginUtil.getAccessId();
        bundle.putString("accessId", accessId);
        String startPluginSubPage = mPushPluginEntitys.getStartPluginSubPage();
        // The push entity may name a sub page. Otherwise the literal "defalut" is sent.
        if (!TextUtils.isEmpty(startPluginSubPage)) {
            bundle.putString("invoke_intent", startPluginSubPage);
        } else {
            bundle.putString("invoke_intent", "defalut");
            Logger.printLog(true, TAG, "startPluginSubPage is empty,start default page");
        }
        final Intent createIntent = RePluginDelegate
            .createIntent(table.getPluginName(), table.getLauncherClassName());
        if (createIntent == null) {
            return;
        }
        createIntent.putExtras(bundle);
        ActivityStackManager.getInstance();
        // The launch needs both a current activity and a non-null plugin map. If either is
        // missing, the method reaches the failure log.
        Activity currentActivity = ActivityStackManager.currentActivity();
        if (currentActivity != null) {
            BaseUtil2.getInstance();
            if (BaseUtil2.getPlugins() != null) {
                if (this.startingPlugin) {
                    return;
                }
                this.startingPlugin = true;
                final String deviceType = deviceInfo.getDeviceType();
                BaseUtil2.getInstance();
                if (BaseUtil2.getPlugins() != null) {
                    BaseUtil2.getInstance();
                    // Records which package serves this accessId before the plugin is started.
                    BaseUtil2.getPlugins().put(accessId, table.getPackageName());
                }
                // The start itself, the result event and the failure handling run later on the
                // activity's UI thread, in PluginStartRunnable.
                currentActivity.runOnUiThread(new PluginStartRunnable(this, currentActivity, createIntent,
                    deviceType));
                BaseUtil2.getInstance();
                BaseUtil2.updatePlugins();
                // The flag is cleared before this method returns, once the runnable has been
                // posted, whether or not the start has run yet.
                this.startingPlugin = false;
                return;
            }
        }
        Logger.printLog(true, TAG, " startHQCameraActivity:Startup plugin failed");
    }

    /**
     * 构建云环境请求参数
     *
     * @return StringBuilder
     */
    public static StringBuilder buildCloudParameters() {
        // Returns "cloud=vendor&status=" or "cloud=debug&status=" for the two named hosts, and
        // only "status=" for any other host. Callers append the status value.
        StringBuilder stringBuilder = new StringBuilder(14);
        String cloudHostServer = IotHostManager.getInstance().getCloudHostServer();
        if (TextUtils.equals(cloudHostServer, UriConstants.getWuhanAppCloudHostName())) {
            stringBuilder.append("cloud=vendor&");
        } else if (TextUtils.equals(cloudHostServer, UriConstants.getIftttAppCloudHostName())) {
            stringBuilder.append("cloud=debug&");
        } else {
            Logger.debug(true, TAG, "splicingCloudType Commercial");
        }
        stringBuilder.append("status=");
        return stringBuilder;
    }

    /**
     * 使用RePluginDelegate启动activity
     *
     * @param context 上下文
     * @param intent  意图，包含插件名和activity类名
     * @param type    设备类型
     * @return 是否启动成功
     */
    public final boolean startRepluginActivity(Context context, Intent intent, String type) {
        String tag = TAG;
        Object[] objArr = new Object[1];
        objArr[0] = "DelegetReplugin startActivity!";
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        // With storage permission, any device type launches directly. Without it, only types "008"
        // and "02E" are held back.
        boolean hasStorage = PermissionUtils.getInstance().checkStoragePermissions();
        if (hasStorage) {
            // 有存储权限
            return RePluginDelegate.startActivity(context, intent);
        }
        if (!TextUtils.equals(type, "008") && !TextUtils.equals(type, "02E")) {
            return RePluginDelegate.startActivity(context, intent);
        }
        String loggerTag = TAG;
        Object[] loggerParams = new Object[1];
        loggerParams[0] = "no storage permission";
        Logger.writeLog(loggerTag, Logger.joinLogParts(loggerParams, "|"));
        Logger.writeLogFile(loggerTag, loggerParams);
        // 没有存储权限
        final Activity activity = BaseUtil2.getTopActivity();
        if (activity == null) {
            return false;
        }
        // If storage permission has been asked before, the system request is made at once.
        // Otherwise a reason dialog is shown, and the request is made only from its confirm
        // callback.
        if (BaseUtil2.isStoragePermissionAsked()) {
            ActivityCompat.requestPermissions(activity, new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }, 0);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            if (layoutInflater == null) {
                return false;
            }
            View customView = layoutInflater.inflate(R.layout.permission_goto_setting, null);
            ((HwTextView) customView.findViewById(R.id.title)).setText(
                R.string.app_permission_storage_reason_title);
            ((HwTextView) customView.findViewById(R.id.message)).setVisibility(View.GONE);
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.setCustomView(customView);
            dialogConfig.setSubtitle(activity.getString(R.string.app_allow));
            dialogConfig.setButtonText(activity.getString(R.string.app_refuse));
            // Auto dismiss is turned off, so the dialog stays open after its buttons are pressed.
            dialogConfig.disableAutoDismiss();
            dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    ActivityCompat.requestPermissions(activity, new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    }, 0);
                }
            }, null);
            // The dialog is shown only when the top activity is a FragmentActivity. Otherwise
            // nothing appears.
            if (activity instanceof FragmentActivity) {
                DialogHelper2.showPromptDialog((FragmentActivity) activity, dialogConfig);
            }
        }
        // Every path that reaches this line returns false, even after asking for permission, so
        // the plugin is not started by this call.
        return false;
    }

    /**
     * hasDeviceNewVersion
     *
     * @param entity 设备对象
     * @return 是否有新版本
     */
    public static boolean hasDeviceNewVersion(HiLinkDeviceEntity entity) {
        // Returns true only when an upgrade item exists and reports both a new version and an
        // online state. A null entity or a null item gives false.
        if (entity == null) {
            return false;
        }
        DeviceUpgradeItem upgradeItem = DeviceUpgradeHelper.buildUpgradeItem(entity);
        if (upgradeItem != null) {
            Object fuzzyItem;
            // fuzzyData is invoked reflectively on a class resolved at runtime
            try {
                // The item text goes through the same reflective fuzzyData call as the camera uuid
                // before it is logged. Failures are rethrown through sneakyThrow.
                fuzzyItem = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, upgradeItem.toString());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            Logger.printLog(true, TAG, " device, upgradeItem = ", fuzzyItem);
            if (upgradeItem.isHasNewVersion() && upgradeItem.isOnline()) {
                Logger.printLog(true, TAG, " hasDeviceNewVersion = true");
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
