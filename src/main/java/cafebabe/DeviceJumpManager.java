/*
 * Routes a tap on a device entry to the right screen through a fixed chain of checks in
 * jumpToDeviceControlPage. Each check either handles the device (by launching an activity, posting
 * an EventBus event or reporting a code to the JumpResultCallback) and returns, or falls through
 * to the next one. Router-like devices go through processRouterDevice, which debounces taps with
 * the singleton's lastClickTime and the shared HiLinkClickState flag. It then registers the device
 * as current in DeviceRouteSwitcher and DeviceManager, switches HomeDeviceManager between local
 * and remote, and sets the global DeviceTypeUtils mode to HOME or MBB before handing off.
 * jumpToRouter is a static entry that performs the same registration and mode switch without the
 * debounce or network checks, and can attach extra key-values. Device data reaches target screens
 * mostly as fastjson strings under "transfer_device_info_flag".
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备跳转类
 */
public class DeviceJumpManager {
    private static final String TAG = DeviceJumpManager.class.getSimpleName();
    /**
     * Created eagerly at class load, so getInstance never returns null and every caller shares the
     * same lastClickTime.
     */
    private static DeviceJumpManager instance = new DeviceJumpManager();
    /**
     * Minimum gap between two accepted router taps in processRouterDevice; a tap arriving 1 to 499
     * ms after the previous accepted one is dropped.
     */
    private static final long CLICK_LIMIT_TIME_MS = 500;
    /**
     * Epoch milliseconds of the last tap processRouterDevice accepted; it starts at 0, so the
     * first tap always passes because the difference is the whole current time.
     */
    private long lastClickTime;
    public boolean isDeviceJumping;

    private DeviceJumpManager() {
    }

    public static DeviceJumpManager getInstance() {
        return instance;
    }

    /**
     * 跳转到设备控制页面
     *
     * @param deviceInfo 设备信息
     * @param launchSource 启动来源
     * @param ipcCallbackLocal 结果回调
     */
    public final void jumpToDeviceControlPage(
        HiLinkDeviceEntity deviceInfo, int launchSource, JumpResultCallback ipcCallbackLocal) {
        // Both the entity and its nested DeviceInfoEntity are required because later branches read
        // product id, protocol type and device type from the nested object without checking it
        // again.
        if (deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "jumpToDeviceControlPage, parameter is null");
            return;
        }
        // The device id is passed through FuzzyUtil before logging, while product id and status
        // are logged as they are.
        Object[] logArgs = {"jumpToDeviceControlPage deviceId = ",
            FuzzyUtil.fuzzyData(deviceInfo.getDeviceId()),
            ", productId = ", deviceInfo.getProdId(), ", status = ", deviceInfo.getStatus()};
        Logger.writeToLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printArgs(TAG, logArgs);
        // Most launches below start from this application context, which is why they add
        // FLAG_ACTIVITY_NEW_TASK: Android requires that flag when an activity is started from a
        // non-activity context.
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            Logger.printLog(true, TAG, "context is null!");
            return;
        }
        // Set before any branch is chosen, so it holds even when a later check such as the
        // missing-profile test ends the jump.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        String deviceIdCloud = deviceInfo.getDeviceId();
        String productId = deviceInfoEntity.getProductId();

        // Phoenix特殊处理
        if (TextUtils.equals(productId, "X001")) {
            // For this product the current foreground activity does the launch, so no NEW_TASK
            // flag is needed; the region is fixed to "oversea", "registered" is false, and the
            // entity goes in as an object extra rather than a JSON string.
            try {
                Intent intent = new Intent();
                intent.putExtra("productId", productId);
                intent.putExtra("mac", deviceIdCloud);
                intent.putExtra("isrouter", false);
                intent.putExtra("deviceName", deviceInfo.getDeviceName());
                intent.putExtra("region", "oversea");
                intent.putExtra("otherDevice", deviceInfo);
                intent.putExtra("registered", false);
                // With an empty activity stack nothing is started, yet the method still returns
                // below, so the tap has no visible effect.
                if (ActivityStackManager.copyActivityStack().size() > 0) {
                    Context ctx = ActivityStackManager.getInstance().currentActivity();
                    intent.setClassName(ctx.getPackageName(),
                        "com.huawei.app.devicecontrol.activity.devices.phoenixspeaker.DevicePhoenixSpeakerActivity");
                    ctx.startActivity(intent);
                    ActivityStackUtil.onActivityJump();
                }
            } catch (ActivityNotFoundException ignore) {
                Logger.printError(true, TAG, "activity not found");
            }
            return;
        }

        // 处理红外设备
        if (TextUtils.equals(deviceIdCloud, "device_id_infrared")) {
            // This device id marks an infrared entry. The tap opens the remote-controller package
            // if it has a launch intent. Otherwise it reports code 1 with "go offlineHelp" when
            // the checker says the app is installed, and otherwise it only shows a toast.
            if (context.getPackageManager() != null) {
                Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage("com.huawei.android.remotecontroller");
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ActivityStackUtil.onActivityJump();
                } else if (PackageChecker.getInstance().hasRemoteControllerInstalled()) {
                    ipcCallbackLocal.onResult(1, "go offlineHelp", "");
                } else {
                    ToastUtil.showShortToast(context, context.getText(R.string.homecommon_sdk_offline_help_toast));
                }
            }
            return;
        }
        // Health products are handed to HealthAppJumper before the profile check, so they open
        // even when no device profile is stored.
        if (DeviceHelper.isHealthDevice(productId)) {
            HealthAppJumper.startHealthApp(deviceInfo, context);
            return;
        }
        // When the profile is missing, isNeedDownloadProfile has already shown the toast and
        // posted the event, so the jump just ends here.
        if (isNeedDownloadProfile(deviceInfo)) {
            return;
        }

        // Eyewear is checked after the profile test, so an eyewear product without a stored
        // profile never reaches its accessory page.
        if (DeviceHelper.isEyeWear(productId)) {
            startAccessoryActivity(context, deviceInfo);
            return;
        }
        if (deviceInfo != null) {
            // Rules are synced for every device that gets this far, including those that then stop
            // at the offline check.
            DeviceRuleUtil.syncDeviceRules(deviceInfo.getProdId(), deviceInfo.getDeviceId());
            int devicePluginType = DeviceActivityResolver.getUiCategory(deviceInfo);
            // Example: if the product supports the plugin offline view, an "online" device opens
            // the plugin page and any other status falls through. If it does not, the plugin page
            // opens only for UI category 2 or an accessory product, whatever the status.
            boolean isEnterPluginPage = PluginUtil.isEnterPluginOfflineView(deviceInfo.getProdId())
                ? TextUtils.equals(deviceInfo.getStatus(), "online")
                : devicePluginType == 2 || DeviceHelper.isAccessory(deviceInfo.getProdId());
            if (isEnterPluginPage) {
                jumpToPluginPage(deviceInfo);
                return;
            }
            // Protocol type "4" opens a DeviceBleControl main activity, choosing the horizontal
            // variant when the stored device list flags the product as horizontal; the whole
            // entity goes along as a JSON string.
            if (TextUtils.equals(deviceInfo.getDeviceInfo().getProtType(), "4")) {
                Intent intent = new Intent();
                if (isHorizontalDevice(deviceInfo.getProdId())) {
                    intent.setClassName(context,
                        "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlHorizontalMainActivity");
                } else {
                    intent.setClassName(context,
                        "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity");
                }
                // SINGLE_TOP reuses an instance already on top of the task instead of stacking a
                // second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("transfer_device_info_flag",
                    JSON.toJSONString(deviceInfo));
                ActivityJumper.startActivitySafely(context, intent);
                ActivityStackUtil.onActivityJump();
                return;
            }
            // Special products skip the offline check and the router routing and go straight to
            // their resolved activity.
            if (DeviceRuleUtil.isSpecialProduct(deviceInfo)) {
                startDeviceActivity(context, deviceInfo, launchSource);
                return;
            }
            String deviceStatus = deviceInfo.getStatus();
            // A status that is empty, null or "offline" in any letter case (for example "OFFLINE")
            // counts as offline, unless the device is a single-device type or is in the feature
            // product list.
            if ((TextUtils.isEmpty(deviceStatus) || "offline".equalsIgnoreCase(deviceStatus))
                && !DeviceRuleUtil.isSingleDeviceType(deviceInfo) &&
                !DeviceRuleUtil.isInFeatureProductList(deviceInfo)) {
                String productIdDevice = deviceInfo.getProdId();
                boolean isSupportOffline;
                // Same rule as isDeviceSupportOfflineMode: UI category 2 defers to the plugin
                // offline-view check, and every other category counts as supporting offline.
                if (devicePluginType == 2) {
                    isSupportOffline = PluginUtil.isEnterPluginOfflineView(productIdDevice);
                } else {
                    isSupportOffline = true;
                }
                Logger.debug(true, "isDeviceSupportOfflineMode isSupportOffline = ", isSupportOffline);
                // Only an offline-capable device that may not open its detail page is stopped,
                // with code 2. An offline device that is not offline-capable, or that is allowed
                // to detail, continues into the routing below.
                if (isSupportOffline && !DeviceRuleUtil.isAllowToDetail(deviceInfo.getProdId())) {
                    ipcCallbackLocal.onResult(2, "go device offline!", "");
                    return;
                }
            }
            String deviceId = deviceInfo.getDeviceId();
            // When the phone is connected to this device, the app is switched to MBB mode first.
            // An outdoor CPE then goes through notifyAccountNotLogin, and any other device opens
            // the HiLink main activity with login data.
            if (OutdoorCpeControlManager.isConnectThisDevice(deviceId)) {
                // 设置当前页面模式为MBB
                DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
                if (DeviceInfoUtils.isOutdoorCpe(deviceId)) {
                    notifyAccountNotLogin(deviceInfo);
                } else {
                    String entity = JSON.toJSONString(deviceInfo);
                    startHiLinkMainActivityForOutdoorCpe(context, entity);
                }
            } else {
                String deviceType = null;
                if (deviceInfo.getDeviceInfo() != null) {
                    deviceType = deviceInfo.getDeviceInfo().getDeviceType();
                }
                // A missing device type becomes "000", so it matches neither "001" nor "061" and
                // reaches the router path only if the isHuaweiRepeter check accepts it.
                if (deviceType == null) {
                    deviceType = "000";
                }
                if (TextUtils.equals(deviceType, "001")
                    || TextUtils.equals(deviceType, "061")
                    || DeviceUtils.isHuaweiRepeter(deviceType, deviceInfo.getDeviceInfo().getManu())) {
                    // Only launchSource 1 is treated as a shortcut launch; apart from this flag
                    // the router path does not use launchSource.
                    boolean isFromShortCut = launchSource == 1;
                    processRouterDevice(context, deviceInfo, isFromShortCut);
                } else {
                    // Called for its side effect of posting the authorization event; its result is
                    // not consulted, and the device activity is started in every case.
                    isAuthorizationFailed(deviceInfo);
                    startDeviceActivity(context, deviceInfo, launchSource);
                }
            }
        }
    }

    /**
     * Opens the HiLink main activity for an outdoor CPE, carrying the serialized entity, the
     * stored outdoor CPE domain, "is_need_login" true, and the current token and session from
     * SessionTokenManager. Each extra is written only when builder.intent is non-null, and the
     * builder is passed to ActivityNavigator in either case.
     */
    private static void startHiLinkMainActivityForOutdoorCpe(Context context, String entity) {
        if (context == null || TextUtils.isEmpty(entity)) {
            Logger.printLog(true, TAG, "startHiLinkMainActivityForOutdoorCpe error");
            return;
        }
        Logger.debug(true, TAG, "startHiLinkMainActivityForOutdoorCpe");
        IntentBuilder builder = new IntentBuilder(context, IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
        if (builder.intent != null) {
            builder.intent.putExtra("transfer_device_info_flag", entity);
        }
        String domain = DataBaseApi.getOutdoorCpeDomain();
        if (builder.intent != null) {
            builder.intent.putExtra("domain", domain);
            builder.intent.putExtra("is_need_login", true);
        }
        String token = SessionTokenManager.getToken();
        if (builder.intent != null) {
            builder.intent.putExtra("token", token);
        }
        String session = SessionTokenManager.getSession();
        if (builder.intent != null) {
            builder.intent.putExtra("session", session);
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        ActivityNavigator.startActivity(context, builder);
    }

    /**
     * Opens the accessory main page inside this app's package for an eyewear device, with the
     * "mac" extra falling back to the serial number when the MAC is empty. On customized or lite
     * editions, "registered" comes from the Bluetooth registration lookup by MAC. Otherwise it is
     * true only when serial number, firmware version and hardware version are all non-empty. After
     * launching, the method reports the device info and control style.
     */
    private static void startAccessoryActivity(Context context, HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null || context == null || deviceInfo.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "startAccessoryActivity deviceInfo or deviceInfo.getDeviceInfo() is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        String activityNameAcce = "com.huawei.perrier.ota.ui.activity.MainPageActivity";
        Intent intentAcce = new Intent();
        intentAcce.setClassName(context.getPackageName(), activityNameAcce);
        intentAcce.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentAcce.putExtra("productId", deviceInfo.getProdId());
        String mac = deviceInfoEntity.getMac();
        intentAcce.putExtra("mac", TextUtils.isEmpty(mac) ? deviceInfoEntity.getSn() : mac);
        intentAcce.putExtra("isrouter", false);
        intentAcce.putExtra("deviceName", deviceInfo.getDeviceName());
        intentAcce.putExtra("otherDevice", deviceInfo);

        if (CustCommUtil.isCustomizedEdition() ||
            CustCommUtil.isLiteEdition()) {
            boolean isBthRegistered = BluetoothDeviceManager.isBluetoothRegistered(mac);
            Logger.debug(true, TAG, "startAllSceneDevicePage current device is Registered: ", isBthRegistered,
                ", headsetInfo: ", CommonLibUtil.fuzzyData(mac), ", prodId ", deviceInfo.getProdId());
            intentAcce.putExtra("registered", isBthRegistered);
        } else if (!TextUtils.isEmpty(deviceInfoEntity.getSn()) && !TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())
            && !TextUtils.isEmpty(deviceInfoEntity.getHardwareVersion())) {
            intentAcce.putExtra("registered", true);
        } else {
            intentAcce.putExtra("registered", false);
        }
        ActivityJumper.startActivitySafely(context, intentAcce);
        ActivityStackUtil.onActivityJump();
        AbilityTracker.reportDeviceInfo(deviceInfoEntity);
        AbilityTracker.reportDeviceControlStyle(deviceInfo.getProdId(), true);
    }

    /**
     * Resolves the activity class from the device type (null becomes "000") and the entity, then
     * starts it with the device id, the JSON entity and the home wallpaper info. launchSource 2
     * adds "from_device_add", and 1 marks a shortcut launch. CLEAR_TOP removes any activities
     * above an existing instance of the target in its task.
     */
    private static void startDeviceActivity(Context context, HiLinkDeviceEntity deviceInfo, int launchSource) {
        String deviceType = deviceInfo.getDeviceInfo().getDeviceType();
        deviceType = deviceType == null ? "000" : deviceType;
        Class<?> activityClass = DeviceActivityResolver.resolveActivity(deviceType, deviceInfo);
        if (activityClass == null) {
            Logger.printLog(true, TAG, "processResidualLogic() not fond Activity");
            return;
        }
        String className = activityClass.getName();
        Intent intentAll = new Intent();
        intentAll.setClassName(context, className);
        intentAll.putExtra("device_id", deviceInfo.getDeviceId());
        intentAll.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceInfo));
        intentAll.putExtra("transfer_HomeWallpaper_info_flag", AppContextHolder.getHomeWallpaperInfo());
        if (launchSource == 2) {
            intentAll.putExtra("from_device_add", true);
        }
        intentAll.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        boolean isFromShortCut = (launchSource == 1);
        intentAll.putExtra("device_from_short_cut_or_not", isFromShortCut);
        ActivityStackManager activityStackManager = ActivityStackManager.getInstance();
        // For a shortcut, an existing instance of the target class already showing the same device
        // id is kept and nothing new is started. An instance showing another device is finished
        // first, so the new launch does not stack on it.
        if (isFromShortCut) {
            Activity activity = activityStackManager.getActivityInstance(className);
            if (activity != null) {
                String deviceID = null;
                if (activity instanceof BaseDeviceActivity) {
                    BaseDeviceActivity baseActivity = (BaseDeviceActivity) activity;
                    // A BaseDeviceActivity without device info compares as "", while any other
                    // activity type leaves deviceID null, which equals only a null incoming device
                    // id.
                    deviceID = baseActivity.mDeviceInfo == null ? "" : baseActivity.mDeviceInfo.getDeviceId();
                }
                if (TextUtils.equals(deviceInfo.getDeviceId(), deviceID)) {
                    return;
                }
                activity.finish();
            }
        }

        // A missing activity is only logged, and the jump hook runs only after a successful start.
        try {
            context.startActivity(intentAll);
            ActivityStackUtil.onActivityJump();
        } catch (ActivityNotFoundException ignore) {
            Logger.printError(true, TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Returns true and posts "device_authorize_change" with the entity only when the product needs
     * authorization and the first "hwaccount" service carries a non-zero activeState. Example:
     * data {"activeState":1} gives true, while {"activeState":0} or data without the key gives
     * false.
     */
    private static boolean isAuthorizationFailed(HiLinkDeviceEntity deviceInfo) {
        String productId = deviceInfo.getDeviceInfo().getProductId();
        if (!DeviceUtils.isDeviceNeedAuthorize(productId)) {
            Logger.printLog(true, TAG, "isAuthorizationFailed() is not authorization device");
            return false;
        }
        Object[] logArgs = {"isAuthorizationFailed() is authorization device"};
        Logger.writeToLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printArgs(TAG, logArgs);
        List<ServiceEntity> serviceList = deviceInfo.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            Logger.printLog(true, TAG, "isAuthorizationFailed services is empty");
            return false;
        }
        // Other services are skipped, and the break means only the first "hwaccount" entry is ever
        // examined, even when its data fails to parse.
        for (ServiceEntity service : serviceList) {
            if (service == null
                || !TextUtils.equals(service.getServiceId(), "hwaccount")) {
                continue;
            }
            JSONObject content = JsonUtil2.parseObject(service.getData());
            if (content != null) {
                Integer activeState = content.getInteger("activeState");
                Object[] stateLogArgs = {"isAuthorizationFailed() activeState = ", activeState};
                Logger.writeToLogFile(TAG, Logger.joinArgs(stateLogArgs, "|"));
                Logger.printArgs(TAG, stateLogArgs);
                if (activeState != null && activeState.intValue() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("key_hilink_device_entity", deviceInfo);
                    EventBus.Event2 eventAuthorize = new EventBus.Event2("device_authorize_change", intent);
                    EventBus.post(eventAuthorize);
                    return true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * Compares the product id with each stored device-list entry's getDeviceId and returns true
     * only when a matching entry has horizontal flag 1; an empty id or an empty list gives false.
     */
    private static boolean isHorizontalDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        ArrayList<MainHelpEntity> mainHelpEntities = DataBaseApi.getDeviceList();
        if (mainHelpEntities == null || mainHelpEntities.isEmpty()) {
            return false;
        }
        for (MainHelpEntity entity : mainHelpEntities) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getDeviceId(), productId) && entity.getHorizontal() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts "account_not_login_router_configure_or_login" with the entity, but only for entities
     * marked as local devices; other entities produce no event.
     */
    private static void notifyAccountNotLogin(HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "HOME&&MBB msgOnItemClick deviceInfo is null");
            return;
        }
        if (deviceInfo.getIsLocalDevice()) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", deviceInfo);
            EventBus.Event2 event =
                new EventBus.Event2("account_not_login_router_configure_or_login", intent);
            EventBus.post(event);
        }
    }

    /**
     * Starts the plugin flow flagged as coming from the main card. Default local plugin info for
     * the product is initialised before PluginUtil.initPlugin runs, and the device and control
     * style are reported afterwards.
     */
    private void jumpToPluginPage(HiLinkDeviceEntity deviceInfo) {
        if (null != deviceInfo) {
            PushPluginEntity pushPluginEntity = new PushPluginEntity();
            pushPluginEntity.setIsFromMainCard(true);
            LocalPluginUtil.initDefaultPluginInfo(deviceInfo.getProdId());
            Logger.debug(true, TAG, "jumpToDeviceControlPage is plugin device=", deviceInfo.getProdId());
            PluginUtil.initPlugin(deviceInfo, pushPluginEntity);
            AbilityTracker.reportDeviceInfo(deviceInfo.getDeviceInfo());
            AbilityTracker.reportDeviceControlStyle(deviceInfo.getProdId(), true);
        }
    }

    /**
     * 判断设备是否需要下载profile
     *
     * @param entityInfo 设备信息
     * @return 是否需要下载profile
     */
    public static boolean isNeedDownloadProfile(HiLinkDeviceEntity entityInfo) {
        // Returns true only when the device needs a profile and none is stored; in that case it
        // shows the missing-profile toast, refreshes the product's version info and posts
        // "profile_feild" itself, so callers must not repeat them. A null entity, missing device
        // info or a null protocol type gives false.
        if (entityInfo == null) {
            Logger.printLog(true, TAG, "isNeedDownloadProfile entityInfo is null");
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = entityInfo.getDeviceInfo();
        if (deviceInfoEntity == null || deviceInfoEntity.getProtType() == null) {
            return false;
        }
        String prodId = deviceInfoEntity.getProductId();
        // Old devices are exempt from the profile requirement, except product "112G", which still
        // goes on to the checks below.
        if (DeviceRuleUtil.isOldDevice(entityInfo)) {
            String productId112G = "112G";
            if (!TextUtils.equals(prodId, productId112G)) {
                return false;
            }
        }
        String deviceType = deviceInfoEntity.getDeviceType();

        // Device types "025", "001" and "061", and types accepted by isHuaweiRepeter, never need a
        // profile.
        if (TextUtils.equals(deviceType, "025") ||
            TextUtils.equals(deviceType, "001") ||
            TextUtils.equals(deviceType, "061") ||
            DeviceUtils.isHuaweiRepeter(deviceType, deviceInfoEntity.getManu())) {
            return false;
        }
        boolean hasProfile = DeviceProfileManager.hasDeviceProfile(prodId);
        if (hasProfile) {
            return false;
        }
        ToastUtil.showShortToastById(R.string.devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist);
        DeviceConfigManager.refreshDeviceVersion(prodId);
        EventBus.Event2 event = new EventBus.Event2("profile_feild");
        EventBus.post(event);
        return true;
    }

    /**
     * 判断设备是否插件离线可控,true代表设备离线可控
     *
     * @param devicePluginType 设备的插件类型
     * @param deviceProductId 设备产品ID
     * @return true代表设备离线可控，false代表设备离线不可控
     */
    public static boolean isDeviceSupportOfflineMode(int devicePluginType, String deviceProductId) {
        // UI category 2 defers to the product's plugin offline-view setting, and every other
        // category is treated as controllable offline; for example, category 1 returns true
        // without consulting the plugin.
        boolean isSupportOffline = true;
        if (devicePluginType == 2) {
            isSupportOffline =
                PluginUtil.isEnterPluginOfflineView(deviceProductId);
        }
        Object[] logArgs = {isSupportOffline};
        Logger.writeToLogFile("isDeviceSupportOfflineMode isSupportOffline = ", Logger.joinArgs(logArgs, "|"));
        Logger.printArgs("isDeviceSupportOfflineMode isSupportOffline = ", logArgs);
        return isSupportOffline;
    }

    /**
     * 通过事件通知跳转到H5家庭路由页面
     *
     * @param deviceInfoString 设备信息
     * @param isFromShortCut   是否来自快捷方式
     */
    private static void gotoHomeRouterFragmentViewByH5(String deviceInfoString, boolean isFromShortCut) {
        // Navigation happens only through EventBus, and subscribers perform the actual page
        // change. Notifications are cleared unless the session is local while the mode is not
        // home, MBB polling is always stopped, and then the entity JSON is posted under a key that
        // differs for shortcut launches.
        Object[] logArgs = {"gotoHomeRouterFragmentViewByH5"};
        Logger.writeToLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printArgs(TAG, logArgs);
        if (!HomeDeviceManager.isbLocal() || DeviceTypeUtils.isHomeDevice()) {
            // 清除所有通知
            EventBus.Event2 event = new EventBus.Event2("clear_all_notify");
            EventBus.post(event);
        }
        // 停止当前MBB轮询
        EventBus.Event2 event = new EventBus.Event2("stop_current_mbb_loop");
        EventBus.post(event);
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", deviceInfoString);
        String eventKey = isFromShortCut ? "shortcut_action_to_HomeRouterFragmentViewByH5"
            : "action_to_HomeRouterFragmentViewByH5";
        EventBus.Event2 event1 = new EventBus.Event2(eventKey, intent);
        EventBus.post(event1);
    }

    private static void moveToH5MainActivity() {
        Object[] logArgs = {"moveToH5MainActivity"};
        Logger.writeToLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printArgs(TAG, logArgs);
        // Started from the application context, hence NEW_TASK; the page URL goes in
        // "wifi_user_ruter_manager_url" and the web title bar is hidden.
        Intent intent = new Intent();
        intent.setClassName(AppContextHolder.getAppContext(), "com.huawei.smarthome.hilink.activity.H5MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.info(TAG, "moveToH5MainActivity getIp = ", CommonLibUtil.fuzzyData(RestfulServiceConfig.getIp()));

        IotHostManager.getInstance().setEnvironmentList("/device/guide/");
        // The URL is the cloud root path, read after the environment list is set to
        // "/device/guide/", with the fixed home page path appended.
        String pageUrl = IotHostManager.getInstance().getCloudUrlRootPath()
            + "WS331c-80/myhome/app/home/html/home.html";
        String url = Uri.parse(pageUrl).toString();
        intent.putExtra("wifi_user_ruter_manager_url", url);
        intent.putExtra("web_activity_is_show_title", false);
        AppContextHolder.getAppContext().startActivity(intent);
        ActivityStackUtil.onActivityJump();
    }

    /**
     * 通过事件通知跳转到HiLink主页面
     *
     * @param deviceInfoString 设备信息
     * @param isFromShortCut   是否来自快捷方式
     */
    private static void gotoHiLinkMainActivity(String deviceInfoString, boolean isFromShortCut) {
        // Mirrors gotoHomeRouterFragmentViewByH5 but posts the HiLink main activity keys, with the
        // same rule for clearing notifications and the same unconditional stop of MBB polling.
        if (!HomeDeviceManager.isbLocal() || DeviceTypeUtils.isHomeDevice()) {
            // 清除所有通知
            EventBus.Event2 event = new EventBus.Event2("clear_all_notify");
            EventBus.post(event);
        }
        // 停止当前MBB轮询
        EventBus.Event2 event = new EventBus.Event2("stop_current_mbb_loop");
        EventBus.post(event);
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", deviceInfoString);
        String eventKey = isFromShortCut ? "action_to_hilink_main_activity_from_short_cut"
            : "action_to_hilink_main_activity";
        EventBus.Event2 event1 = new EventBus.Event2(eventKey, intent);
        EventBus.post(event1);
    }

    /**
     * 处理路由逻辑设备
     *
     * @param context          上下文信息
     * @param entity    设备信息
     * @param isFromShortCut   是否来自快捷方式
     */
    private void processRouterDevice(Context context, HiLinkDeviceEntity entity, boolean isFromShortCut) {
        Logger.debug(true, TAG, "processRouterDevice");
        // Example: with the last accepted tap at 10,000 ms, a tap at 10,300 ms gives 300 and is
        // ignored, while one at 10,600 ms gives 600 and proceeds. A negative difference, from a
        // clock set back, also proceeds.
        long currentTime = System.currentTimeMillis() - lastClickTime;
        if (currentTime > 0 && currentTime < CLICK_LIMIT_TIME_MS) {
            Logger.printLog(true, TAG, "processRouterDevice() current < CLICK_LIMIT_TIME_MS");
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // The shared click flag blocks re-entry while a router hand-off is in progress; it is set
        // before any work, and every early return below clears it so a later tap is not blocked.
        if (HiLinkClickState.isClickHiLink()) {
            Logger.printLog(true, TAG, "processRouterDevice isClickHiLink");
            return;
        }
        HiLinkClickState.setClickHiLink(true);
        // 设置正在操作的设备标识
        DeviceControlService.setDeviceTag(entity.getDeviceId());
        Device deviceEntitys = entity.getDevice();
        if (deviceEntitys == null) {
            Logger.printLog(true, TAG, "processRouterDevice() isHuaweiRepeter device == null");
            HiLinkClickState.setClickHiLink(false);
            return;
        }
        boolean isLocal = deviceEntitys.getIsLocal();
        int connectType = CommControl.getInstance().getCommChannel();
        Logger.debug(true, TAG, "processRouterDevice() isLocal = ", isLocal, "connectType = ", connectType);
        // A comm channel of -1 means no bound channel; combined with a device that is neither
        // local nor the local router or card, the tap is rejected with a toast.
        boolean isBindChannel = connectType == -1;
        if (!DeviceInfoUtils.isLocalRouterOrCard(entity.getDeviceId()) && !isLocal && isBindChannel) {
            Logger.printLog(true, TAG, "processRouterDevice() network no connect");
            // The waiting message appears when a connect type is stored and the network card flag
            // is not "true"; otherwise the no-network message appears.
            if (DataBaseApi.getConnectType() != -1
                &&
                !TextUtils.equals(DataBaseApi.getInternalStorage("networkcardvisiable"),
                    "true")) {
                ToastUtil.showShortToast(context, context.getResources().getString(
                    R.string.IDS_plugin_login_main_activity_watting));
            } else {
                ToastUtil.showShortToast(context, context.getResources().getString(
                    R.string.msg_no_network));
            }
            HiLinkClickState.setClickHiLink(false);
            return;
        }

        Device deviceEntity = entity.getDevice();

        // For devices other than the local router or card, capabilities are cleared and the
        // friendly name is replaced by the entity's display name before the device is made
        // current, the same steps updateDeviceInfo performs for jumpToRouter.
        if (!DeviceInfoUtils.isLocalRouterOrCard(entity.getDeviceId())) {
            deviceEntity.setDeviceCapability(null);
            deviceEntity.setDeviceSecondCapability(null);
            if (deviceEntity.getDeviceInfo() != null) {
                deviceEntity.getDeviceInfo().setFriendlyName(entity.getDeviceName());
            }
            DeviceRouteSwitcher.clearCurrentDevice();
            DeviceRouteSwitcher.setCurrentDevice(deviceEntity);
            DeviceManager.getInstance().setHilinkDeviceInfo(entity);
        }
        // Local or remote mode is switched here, before the branches below consult
        // HomeDeviceManager.isbLocal().
        if (deviceEntity.getIsLocal()) {
            HomeDeviceManager.switchToLocal();
            CommonLibUtil.setLocal(true);
        } else {
            CommonLibUtil.setLocal(false);
            HomeDeviceManager.setShouldBeLocalIp(false);
            HomeDeviceManager.switchToRemote();
        }
        String deviceIdCloud = entity.getDeviceId();
        CommonLibUtil.fuzzyData(deviceIdCloud);
        String deviceType = entity.getDeviceType();
        // Type "001" goes to the home-router flow, and anything else, including "061", is split
        // into repeater and E5/CPE handling.
        if (TextUtils.equals(deviceType, "001")) {
            // 家庭网络
            if (isFromShortCut &&
                !entity.getDevice().getIsLocal()) {
                // A remote shortcut launch resets the stored network type to 0 before the
                // home-router flow.
                DataBaseApi.setNetworkType(0);
            }
            processRouterLogicDevice(entity, deviceIdCloud, isFromShortCut);
        } else {
            Logger.debug(true, TAG, "processRouterLogicDevice() isHuaweiRepeter moveToH5MainActivity");
            // 华为路由器
            if (DeviceUtils.isHuaweiRepeter(deviceType, entity.getDeviceInfo().getManu())) {
                // 切换到家庭网络
                DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
                // On lite editions a local router or card only posts the not-logged-in event.
                // Otherwise the H5 main page opens, and a remote session also records HOME as the
                // remote device type.
                if (CustCommUtil.isLiteEdition() &&
                    DeviceInfoUtils.isLocalRouterOrCard(deviceIdCloud)) {
                    notifyAccountNotLogin(entity);
                } else if (!HomeDeviceManager.isbLocal()) { // 远程
                    DeviceTypeUtils.setRemoteDeviceType(DeviceTypeUtils.DeviceType.HOME);
                    moveToH5MainActivity();
                } else {
                    moveToH5MainActivity();
                }
            } else { // E5/CPE
                Logger.debug(true, TAG, "processRouterLogicDevice() E5/CPE gotoHiLinkMainActivity");
                // 切换到MBB
                DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
                // A local router or card only posts the not-logged-in event; otherwise the HiLink
                // main activity event is posted, and a remote session also records MBB as the
                // remote device type.
                if (DeviceInfoUtils.isLocalRouterOrCard(deviceIdCloud)) {
                    notifyAccountNotLogin(entity);
                } else if (!HomeDeviceManager.isbLocal()) {
                    DeviceTypeUtils.setRemoteDeviceType(DeviceTypeUtils.DeviceType.MBB);
                    gotoHiLinkMainActivity(JSON.toJSONString(entity), isFromShortCut);
                } else {
                    gotoHiLinkMainActivity(JSON.toJSONString(entity), isFromShortCut);
                }
            }
        }
    }

    /**
     * Puts the app in HOME mode, then either posts the not-logged-in event for a local router or
     * card or posts the home-router page event; a remote session also records HOME as the remote
     * device type.
     */
    private static void processRouterLogicDevice(HiLinkDeviceEntity entity, String deviceIdCloud,
        boolean isFromShortCut) {
        Logger.debug(true, TAG, "processRouterLogicDevice gotoHomeRouterFragmentViewByH5");
        // 切换到家庭网络
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
        if (DeviceInfoUtils.isLocalRouterOrCard(deviceIdCloud)) {
            notifyAccountNotLogin(entity);
        } else if (!HomeDeviceManager.isbLocal()) {
            DeviceTypeUtils.setRemoteDeviceType(DeviceTypeUtils.DeviceType.HOME);
            gotoHomeRouterFragmentViewByH5(JSON.toJSONString(entity), isFromShortCut);
        } else {
            gotoHomeRouterFragmentViewByH5(JSON.toJSONString(entity), isFromShortCut);
        }
    }

    /**
     * 跳转到路由设备页面
     *
     * @param entity 实体信息
     * @param extra    额外信息
     * @param callback 结果回调
     */
    public static void jumpToRouter(
        HiLinkDeviceEntity entity, @Nullable Map<String, String> extra, @Nullable JumpResultCallback callback) {
        // Unlike processRouterDevice, this has no debounce, click flag or network check and never
        // treats the call as a shortcut. Results go to the optional callback: -1 for a non-router
        // type or a missing Device, and 0 after the hand-off.
        if (entity == null) {
            Logger.printLog(true, TAG, "jumpToRouter entity is null");
            return;
        }
        // The "MqttLogin" flag is written before the type check, so it is set even when the call
        // ends with -1.
        DataBaseApi.setInternalStorage("MqttLogin", "1");
        String deviceType = null;
        String manu = null;
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
            manu = deviceInfo.getManu();
        }
        // An empty or null type becomes "000", which fails the "001" and "061" checks.
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = "000";
        }
        if (!TextUtils.equals(deviceType, "001") &&
            !TextUtils.equals(deviceType, "061") &&
            !DeviceUtils.isHuaweiRepeter(deviceType, manu)) {
            if (callback != null) {
                callback.onResult(-1, "device is not processRouterDevice", null);
            }
            return;
        }
        // 设置正在操作的设备标识
        DeviceControlService.setDeviceTag(entity.getDeviceId());
        Device deviceEntitys = entity.getDevice();
        if (deviceEntitys == null) {
            if (callback != null) {
                callback.onResult(-1, "device is null", null);
            }
            return;
        }

        // Registers the device as current and switches local or remote mode before the
        // mode-specific hand-off; both arguments are already known to be non-null here.
        updateDeviceInfo(entity, deviceEntitys);

        String entityString = createEntityString(entity, extra);

        if (TextUtils.equals(deviceType, "001")) {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
            gotoHomeRouterFragmentViewByH5(entityString, false);
            if (callback != null) {
                callback.onResult(0, "", null);
            }
            return;
        }
        // Repeaters open the H5 main page directly, so the built entity string with its extra is
        // not passed on in this branch.
        if (DeviceUtils.isHuaweiRepeter(deviceType, manu)) {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
            moveToH5MainActivity();
            if (callback != null) {
                callback.onResult(0, "", null);
            }
            return;
        }

        // The only type still left here is "061" not accepted as a repeater, which goes to MBB
        // mode and the HiLink main activity event.
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
        gotoHiLinkMainActivity(entityString, false);
        if (callback != null) {
            callback.onResult(0, "", null);
        }
    }

    /**
     * Without extra this is the plain JSON of the entity. With extra, the entity is re-parsed and
     * extra is stored as a nested JSON string, not an object; for example, {"a":"b"} becomes
     * "extra":"{\"a\":\"b\"}". A null entity gives "".
     */
    private static String createEntityString(HiLinkDeviceEntity deviceInfo, Map<String, String> extra) {
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "createEntityString deviceInfo is null");
            return "";
        }
        String entityString;
        if (extra == null) {
            entityString = JSON.toJSONString(deviceInfo);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = JSON.parseObject(JSON.toJSONString(deviceInfo));
                if (jsonObject != null) {
                    jsonObject.put("extra", JSON.toJSONString(extra));
                }
            } catch (JSONException ignore) {
                Logger.printError(true, TAG, "createEntityString parse object exception");
            }
            entityString = JSON.toJSONString(jsonObject);
        }
        return entityString;
    }

    /**
     * Clears both capability fields, copies the entity's display name into the friendly name,
     * makes the device current in DeviceRouteSwitcher and DeviceManager, and switches local or
     * remote mode from the device's isLocal flag. It returns false only for a null argument,
     * having changed nothing.
     */
    private static boolean updateDeviceInfo(HiLinkDeviceEntity deviceInfo, Device device) {
        if (deviceInfo == null || device == null) {
            Logger.printLog(true, TAG, "updateDeviceInfo entityInfo or device is null");
            return false;
        }
        device.setDeviceCapability(null);
        device.setDeviceSecondCapability(null);
        DeviceInfoResponseEntityModel infoTemp = device.getDeviceInfo();
        if (infoTemp != null) {
            infoTemp.setFriendlyName(deviceInfo.getDeviceName());
        }
        DeviceRouteSwitcher.clearCurrentDevice();
        DeviceRouteSwitcher.setCurrentDevice(device);
        DeviceManager.getInstance().setHilinkDeviceInfo(deviceInfo);
        if (device.getIsLocal()) {
            HomeDeviceManager.switchToLocal();
            CommonLibUtil.setLocal(true);
        } else {
            CommonLibUtil.setLocal(false);
            HomeDeviceManager.setShouldBeLocalIp(false);
            HomeDeviceManager.switchToRemote();
        }
        return true;
    }
}
