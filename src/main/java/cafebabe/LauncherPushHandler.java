/*
 * Routes launcher and push messages to app pages. handlePushMsg and handleMsg copy a message's
 * string parameters into a Bundle and start the activity named by its action, with extra branches
 * for a device jump, a remote-control service and scene names. handleRouterEntry opens either the
 * add-device scan page or, through an asynchronous device-list query, the single router's page.
 * Router entities taken from the database or the device list are rebuilt by markRouterDevice
 * before any jump. Results go back through ResultCallback, mostly with code 0, and with -4 in
 * handleMsg when the device record is missing or has no device info.
 */
package cafebabe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; TAG is its only field, so the instance and static methods differ only
 * in how callers reach them.
 */
public class LauncherPushHandler {
    public static final String TAG = LauncherPushHandler.class.getSimpleName();

    /**
     * 处理推送消息
     *
     * @param entity   推送数据
     * @param callback 回调
     */
    public final void handlePushMsg(LauncherDataEntity entity, ResultCallback callback) {
        // A null message is dropped without calling the callback.
        if (entity == null) {
            return;
        }

        // Actions naming the message-center detail activity are intercepted: they are written to
        // both the log and the log file, then dropped without starting a page or calling the
        // callback.
        if (entity.getAction() != null
            && entity.getAction().contains("com.huawei.smarthome.message.activity.MessageCenterDetailActivity")) {
            String tag = TAG;
            Object[] objArr = new Object[]{"handlePushMsg : intercept message center"};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            return;
        }
        Logger.printLog(true, TAG, "function ：handlePushMsg");
        boolean isFastAppJump = true;
        // Every push that is not intercepted stores the fast-app flag as true in shared
        // preferences before the launcher data is updated and before any page starts.
        SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_fast_app_come", isFastAppJump);

        FeedDataManager.getInstance().updateLauncherData(entity);

        Map<String, String> bundleMap = entity.getBundleMap();
        Bundle bundle = new Bundle();

        //应该获取所有参数
        if (bundleMap != null && bundleMap.size() > 0) {
            // Each non-null entry is copied as a string extra. Example: {deviceId=abc} becomes a
            // Bundle holding deviceId="abc", plus isFromPush=true from the next step.
            for (Map.Entry<String, String> entry : bundleMap.entrySet()) {
                if (entry != null) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        // Put after the copy, so it replaces any isFromPush string that came from the map, because
        // a Bundle keeps one value per key.
        bundle.putBoolean("isFromPush", true);

        // The raw map is passed along with the Bundle because the device branch reads deviceId
        // from it and the remote-control branch requires it to be non-null.
        startTargetActivity(entity.getAction(), bundleMap, bundle, entity);

        if (callback != null) {
            // Success is reported as soon as the start request is issued, while the device
            // branch's asynchronous lookup may still be pending.
            callback.onResult(0, "", null);
        }
    }

    /**
     * 跳转目标页面
     *
     * @param action    跳转动作
     * @param bundleMap 跳转参数
     * @param bundle    跳转参数
     * @param entity    推送数据
     */
    private void startTargetActivity(String action, Map<String, String> bundleMap, Bundle bundle,
            LauncherDataEntity entity) {
        // The device jump needs a deviceId in the map, and without one nothing starts. The
        // property lookup is asynchronous, and the click handler runs only when it reports code 0
        // with a device entity.
        if ("jumpToDeviceActivity".equals(action) && bundleMap != null) {
            String deviceId = bundleMap.get("deviceId");
            if (deviceId != null) {
                final DeviceFacade deviceFacade = DeviceFacade.getInstance();
                ResultCallback20 o = new ResultCallback20() {
                    @Override
                    public final void onResult(int n, String data, @androidx.annotation.Nullable Object obj2) {
                        if (n == 0 && obj2 instanceof HiLinkDeviceEntity) {
                            HiLinkDeviceEntity entity = (HiLinkDeviceEntity) obj2;
                            DeviceClickHandler.getInstance().onShortCardClick(entity);
                        }
                    }
                };
                // The current home id is stored on the shared facade before the query and is also
                // passed to it explicitly.
                deviceFacade.currentHomeId = DataBaseApi.getCurrentHomeId();
                DeviceFacade.getDeviceProperty(false, deviceFacade.currentHomeId, deviceId, o);
            }
            // Returns before mPushJumpEnabled is set, so this branch leaves that flag unchanged.
            return;
        } else if (TextUtils.equals(action, "com.huawei.smarthome.plugin.communicate.HostRemoteControlService")
            && bundleMap != null) {
            Logger.printLog(true, TAG, "jumpTo HostRemoteControlService");
            CloudManager.getInstance();
            // The whole entity, not the Bundle, is handed to the service starter.
            CommControl.doStartHostRemoteControlService(entity);
        } else {
            // Any other action is treated as an activity name. If the URL check rules out web
            // loading, the page starts from the current top activity with the native flag true.
            // Otherwise it starts from the application context with the flag false.
            if (!shouldLoadVmallByWeb(bundle)) {
                bundle.putBoolean("vmallNativeFlag", true);
                ActivityStackManager.getInstance()
                    .startSingleTaskActivity(ActivityStackManager.getInstance().currentActivity(), action, bundle);
            } else {
                bundle.putBoolean("vmallNativeFlag", false);
                ActivityStackManager.getInstance()
                    .startSingleTaskActivity(AppContextHolder.getAppContext(), action, bundle);
            }
        }
        // Reached only after the remote-control or generic branch, which enables the stack
        // manager's push-jump flag.
        ActivityStackManager.getInstance().mPushJumpEnabled = true;
    }

    /**
     * Returns true when there is no bundle or the URL extra is missing or empty. Only a non-empty
     * URL reaches the jump utility, which combines it with the bundle's web-load flag.
     */
    private static boolean shouldLoadVmallByWeb(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        String vmallUrl = bundle.getString("extra_vmall_url", "");
        if (TextUtils.isEmpty(vmallUrl)) {
            return true;
        }
        // NFKC folds compatibility characters, so for example full-width letters become ASCII
        // before the utility inspects the URL.
        vmallUrl = Normalizer.normalize(vmallUrl, Normalizer.Form.NFKC);

        return JumpVmallDetailUtil.getInstance()
            .isLoadVmallDetailByWeb(ActivityStackManager.getInstance().isWebLoadFlagTrue(bundle), vmallUrl);
    }

    /**
     * 处理路由器跳转逻辑
     *
     * @param entity   传入路由器跳转所需参数
     * @param callback 跳转结果回调函数
     */
    public final void handleRouterEntry(LauncherDataEntity entity, ResultCallback callback) {
        // A null entity or an empty type returns without calling the callback, and so does any
        // type other than add or manager.
        if (entity == null || TextUtils.isEmpty(entity.getType())) {
            return;
        }
        if (entity.getType().equals("add")) {
            Logger.printLog(true, TAG, "addRouter : jumps to add page");

            int scanType = DataBaseApi.getScanType();
            // Scan type -2 reports success first and then posts a dialog event instead of opening
            // the scan page.
            if (scanType == -2) {
                if (callback != null) {
                    callback.onResult(0, "", null);
                }
                EventBus.post(new EventBus.Event2("show_other_hilink_dialog"));
            } else {
                // Scan type -6 returns without opening a page or calling the callback; any other
                // value opens the scan page and then reports 0.
                if (scanType == -6) {
                    return;
                }
                startAddDeviceScan();
                if (callback != null) {
                    callback.onResult(0, "", null);
                }
            }
        } else if (entity.getType().equals("manager")) {
            Logger.printLog(true, TAG, "managerRouter : jumps to routing page");
            skipToRouterManagerPage(callback);
        } else {
            entity.getType();
        }
    }

    /**
     * 跳转添加设备页
     */
    private static void startAddDeviceScan() {
        Intent intent = new Intent();
        intent.putExtra("from", "FROM_CHINATELCOM");
        // SINGLE_TOP together with CLEAR_TOP reuses a scan activity already in the task and clears
        // the activities above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Needs a current activity: the component is resolved against it, and the same activity
        // starts the intent.
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        intent.setComponent(new ComponentName(activity,
                "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity"));
        ActivityStackManager.getInstance().currentActivity().startActivity(intent);
    }

    /**
     * 跳转路由管理页
     *
     * @param callback 目标页面跳转回调
     */
    private void skipToRouterManagerPage(final ResultCallback callback) {
        String homeId = DataBaseApi.getCurrentHomeId();
        // Without a current home id nothing is queried and the callback is not called.
        if (TextUtils.isEmpty(homeId)) {
            Logger.printLog(true, TAG, "skipToRouterManagerPage : parameter exception");
            return;
        }
        DeviceFacade deviceFacade = DeviceFacade.getInstance();
        ResultCallback20 o = new ResultCallback20() {
            /**
             * @param n    错误码
             * @param data 错误码描述信息
             * @param obj2 设备列表
             */
            @Override
            public final void onResult(int n, String data, @androidx.annotation.Nullable Object obj2) {
                Logger.printLog(true, LauncherPushHandler.TAG, "skipToRouterManagerPage : errorCode = ", n);
                // Every outcome in this callback reports 0, including a non-list result and a
                // failed query; only the router jump depends on the result.
                if (n == 0 && obj2 != null) {
                    if (!(obj2 instanceof List)) {
                        Logger.printLog(true, LauncherPushHandler.TAG,
                                "skipToRouterManagerPage : object is not List type");
                        if (callback != null) {
                            callback.onResult(0, "", null);
                        }
                        return;
                    } else {
                        Logger3.info(LauncherPushHandler.TAG, "skipToRouterManagerPage start");

                        int routerDeviceCount = 0;
                        HiLinkDeviceEntity markRouterEntity = null;
                        List<HiLinkDeviceEntity> deviceList =
                                ObjectConverter.convertToList(obj2, HiLinkDeviceEntity.class);
                        Logger.printLog(true, LauncherPushHandler.TAG,
                                "disposeRouterManagerResult:deviceList.size() = ", deviceList.size());
                        // Counts entities that have device info and pass isRouterDevice, keeping
                        // the last match. Example: [router A, lamp, router B] gives a count of 2,
                        // so no jump happens; [lamp, router A] gives 1 and jumps to A.
                        for (HiLinkDeviceEntity entity : deviceList) {
                            if (entity != null && entity.getDeviceInfo() != null && isRouterDevice(entity)) {
                                routerDeviceCount++;
                                markRouterEntity = entity;
                            }
                        }
                        Logger.printLog(true, LauncherPushHandler.TAG, "routerDeviceCount = ", routerDeviceCount);
                        // Jumps only when exactly one router is present, after rebuilding it
                        // through markRouterDevice.
                        if (routerDeviceCount == 1) {
                            Logger.printLog(true, LauncherPushHandler.TAG,
                                    "disposeRouterManagerResult : jump to satisfy a routing condition");
                            DeviceJumpManager.getInstance()
                                .jumpToRouter(LauncherPushHandler.markRouterDevice(markRouterEntity), null, null);
                        }
                        if (callback != null) {
                            callback.onResult(0, "", null);
                        }
                        return;
                    }
                }
                Logger.printLog(true, LauncherPushHandler.TAG, "skipToRouterManagerPage : parameter exception");
                if (callback != null) {
                    callback.onResult(0, "", null);
                }
            }
        };
        deviceFacade.getAllDevices(false, o);
    }

    /**
     * 根据设备Id获取本地数据库内对应的数据
     *
     * @param deviceId 设备id
     * @return 查询结果，null表示不存在
     */
    @Nullable
    public static HiLinkDeviceEntity getEntityFromDatabase(String deviceId) {
        Logger.printLog(true, TAG, "getEntityByDeviceIdFromDatabase");
        // Returns null when no stored row exists; otherwise the row is converted into a device
        // entity and returned.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        if (deviceInfoTable != null) {
            HiLinkDeviceEntity entity = DeviceRepository.tableToHiLinkEntity(deviceInfoTable);
            Logger.printLog(true, TAG, "getEntityByDeviceIdFromDatabase : the device already exists in the database");
            return entity;

        }
        return null;
    }

    /**
     * 解析路由数据
     *
     * @param entity sdk内的设备数据
     * @return 解析后的路由实体类
     */
    static HiLinkDeviceEntity markRouterDevice(HiLinkDeviceEntity entity) {
        // Mutates and returns the same entity. It builds device info whose id is the serial number
        // and whose two names both come from the device name, wraps it in a Device carrying the
        // entity's status, and sets that Device on the entity. A null input comes back as null.
        Logger.printLog(true, TAG, "handleRouterDevice : router device");
        if (entity == null) {
            return entity;
        }
        DeviceInfo8 localDeviceInfo = new DeviceInfo8();
        if (entity.getDeviceInfo() != null) {
            // Without device info, the id stays unset.
            localDeviceInfo.mDeviceId = entity.getDeviceInfo().getSn();
        }
        localDeviceInfo.mDeviceName = entity.getDeviceName();
        localDeviceInfo.mFriendlyName = entity.getDeviceName();
        localDeviceInfo.mIsStatus = true;

        Device localDevice = new Device();
        String internalStorage = DataBaseApi.getInternalStorage("current_hilink_device_id");
        // The device counts as local only when its id equals the stored current device id; a
        // missing stored value means it is not local.
        if (internalStorage != null && internalStorage.equals(entity.getDeviceId())) {
            localDevice.setIsLocal(true);
        } else {
            localDevice.setIsLocal(false);
        }
        DeviceInfoResponseEntityModel localDeviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        localDeviceInfoResponseEntityModel.setDeviceInfo(localDeviceInfo);
        localDevice.setDeviceInfo(localDeviceInfoResponseEntityModel);
        localDevice.setDeviceState(entity.getStatus());
        entity.setDevice(localDevice);
        return entity;
    }

    /**
     * 处理启动消息
     *
     * @param entity   消息实体类
     * @param callback 结果返回
     */
    public static void handleMsg(LauncherDataEntity entity, ResultCallback callback) {
        // Expects a non-null entity and callback, since both are used without checks.
        Logger.printLog(true, TAG, "function ：handleMsg");
        String targetPage = entity.getAction();
        Map<String, String> bundleMap = entity.getBundleMap();
        Bundle bundle = new Bundle();
        if (bundleMap != null && !bundleMap.isEmpty()) {
            for (Map.Entry<String, String> entry : bundleMap.entrySet()) {
                // The transfer flag key is never copied into the Bundle; it only selects the
                // device-detail path below.
                if (TextUtils.equals(entry.getKey(), "transfer_device_info_flag")) {
                    continue;
                } else {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            if (bundleMap.containsKey("transfer_device_info_flag")) {
                Logger.printLog(true, TAG, "skipToDeviceDetailPage : equipment-related data acquisition");
                String deviceId = entity.getDeviceId();
                // The device id and type come from the entity, not the map. If either of them, or
                // the home id or user id, is empty, the method returns without calling the
                // callback.
                if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(entity.getDeviceType())) {
                    Logger.printLog(true, TAG, "skipToDeviceDetailPage : deviceId or deviceType parameter exception");
                    return;
                }
                String homeId = DataBaseApi.getCurrentHomeId();
                String userId = DataBaseApi.getInternalStorage("last_id");
                if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
                    Logger.printLog(true, TAG, "skipToDeviceDetailPage : homeId or userId is empty");
                    return;
                }
                HiLinkDeviceEntity entityFromDatabase = getEntityFromDatabase(deviceId);
                // A device missing from the local database yields -4 with the localized no-device
                // message.
                if (entityFromDatabase == null) {
                    Logger.printLog(true, TAG, "skipToDeviceDetailPage : the device does not exist in the database");
                    callback.onResult(-4,
                            AppContextHolder.getString(R.string.shortcut_no_device_or_app_need_update), null);
                    return;
                }
                if (entityFromDatabase.getDeviceInfo() != null) {
                    Logger.printLog(true, TAG, "skipToDeviceDetailPage : jump page");
                    HiLinkDeviceEntity needJumpEntity = entityFromDatabase;
                    // Router devices are rebuilt by markRouterDevice before the click handler
                    // receives them.
                    if (isRouterDevice(entityFromDatabase)) {
                        needJumpEntity = markRouterDevice(entityFromDatabase);
                    }
                    // Pops the stack back to the main activity first, so the detail page opens on
                    // top of it.
                    ActivityStackManager.getInstance().popToCurrentActivity(MainActivity.class.getName());
                    DeviceClickHandler.getInstance().onItemClick(needJumpEntity);
                    callback.onResult(0, "", null);
                } else {
                    callback.onResult(-4,
                            AppContextHolder.getString(R.string.shortcut_no_device_or_app_need_update), null);
                }
                return;
            } else {
                Logger.printLog(true, TAG, "handleMsg : start to HandleSceneEditActivity");
                // Only the scene names comehome and leavehome redirect to the scene edit activity,
                // passing the name as an extra; any other scene keeps the entity's action.
                // Example: sceneName=comehome starts the edit page with
                // key_transfer_scene_fast_app_click_name=comehome.
                if (bundleMap.containsKey("sceneName")) {
                    String sceneName = bundleMap.get("sceneName");
                    if ("comehome".equals(sceneName) || "leavehome".equals(sceneName)) {
                        bundle.putString("key_transfer_scene_fast_app_click_name", sceneName);
                        targetPage = "com.huawei.smarthome.scenemgr.ui.activity.HandleSceneEditActivity";
                    }
                }
                ActivityStackManager.getInstance()
                    .startSingleTaskActivity(AppContextHolder.getAppContext(), targetPage, bundle);
                callback.onResult(0, "", null);
                return;
            }
        } else {
            // With a null or empty map the Bundle stays empty, and the fast-app flag is set only
            // when the action is the log list activity named below.
            Logger.printLog(true, TAG, "handleMsg : jump to ifttt log page");
            boolean isFastAppJump = true;
            if (TextUtils.equals("com.huawei.app.ifttt.activity.IftttLogListActivity", targetPage)) {
                SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_fast_app_come",
                        isFastAppJump);
            }
            ActivityStackManager.getInstance()
                .startSingleTaskActivity(AppContextHolder.getAppContext(), targetPage, bundle);
            callback.onResult(0, "", null);
            return;
        }
    }

    private static boolean isRouterDevice(HiLinkDeviceEntity entity) {
        String deviceType;
        boolean isRouter = false;
        if (entity.getDeviceInfo() == null) {
            return false;
        }
        deviceType = entity.getDeviceInfo().getDeviceType();
        // Type codes 001 and 061 count as routers directly; for any other type, the repeater check
        // on type and manufacturer decides.
        boolean customTester = "001".equals(deviceType) || "061".equals(deviceType);
        if (customTester) {
            isRouter = true;
        }

        return isRouter || DeviceUtils.isHuaweiRepeter(deviceType, entity.getDeviceInfo().getManu());
    }

    /**
     * 回调结果
     *
     * @param errorCode 错误码
     * @param details   错误描述
     * @param callback  回调
     */
    public static void callbackResult(int errorCode, String details, ResultCallback callback) {
        // Passes the code and details straight through with a null payload, so the callback must
        // not be null.
        callback.onResult(errorCode, details, null);
    }
}
