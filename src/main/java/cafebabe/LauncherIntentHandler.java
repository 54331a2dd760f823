/*
 * Singleton that routes the intent which opened the main screen, plus helpers for router setup and
 * removal. parseIntent first opens any splash-ad URL extra. It then reads an optional
 * LauncherDataEntity from the "intent_type" extra and dispatches on its type string. Push entities
 * go to FeedManager; every other path first sets ActivityStackManager's isFromLauncherIntent flag.
 * The router helpers share values kept in DataBaseApi internal storage. createDeviceInfo rebuilds
 * an AddDeviceInfo from the stored "cur_hilink_info2" JSON. handleHomeMbbCloudOverseaBranch and
 * checkUnconfigRouter use it to either register the device or send a dialog message to a caller's
 * Handler. onRouteDelete removes stored login data for a deleted router.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.vmall.activity.CoolPlayDetailActivitySingleProcess;

import java.io.Serializable;
import java.text.Normalizer;

/**
 * 启动意图处理类，单例类，处理外部唤起的意图（即LauncherDataEntity）
 *
 */
public class LauncherIntentHandler {
    /**
     * 日志标签
     */
    public static final String TAG = LauncherIntentHandler.class.getSimpleName();
    public static final Object lock = new Object();

    /**
     * 单例
     */
    private LauncherIntentHandler() {
    }

    /**
     * 获取单例
     *
     * @return 返回单例
     */
    public static LauncherIntentHandler getInstance() {
        // The holder's static initializer runs on first access, so the instance is created lazily,
        // and the JVM's class-initialization rules make that creation happen once.
        return InstanceHolder.instance;
    }

    /**
     * 检查刷新间隔并按需切换
     *
     * @param mainDeviceInfoQuery 刷新控制对象
     */
    public static void checkSplashLimit(MainDeviceInfoQuery mainDeviceInfoQuery) {
        // 海外版本直接返回
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // In the global region, or with a null query, the method returns with no change.
        if (mainDeviceInfoQuery == null) {
            return;
        }
        Long interval = MainDeviceInfoQuery.getRefreshInterval();
        // Only a refresh interval equal to 600000L leads to switchRefreshInterval(false); any
        // other value leaves the query as it is.
        if (MainDeviceInfoQuery.getRefreshInterval() == 600000L) {
            mainDeviceInfoQuery.switchRefreshInterval(false);
        }
    }

    /**
     * 解析启动意图
     *
     * @param context 上下文
     * @param intent 启动意图
     * @param pushFlag 传给推送处理的标志
     */
    public final void parseIntent(Context context, Intent intent, boolean pushFlag) {
        if (intent == null) {
            Logger.printLog(true, TAG, "parseIntent : parameter exception");
            return;
        }
        // Every extra below is read through the SafeIntent wrapper, not through the raw intent.
        SafeIntent safeIntent = new SafeIntent(intent);
        // The splash-ad URL is handled first and on its own, so it still opens when the intent
        // carries no launcher entity.
        dealWithSplashAdv(context, safeIntent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("intent_type");
        LauncherDataEntity launcherDataEntity = null;
        // A missing extra, or one of another type, leaves the entity null, and control falls
        // through to the default branch at the end.
        if (serializableExtra instanceof LauncherDataEntity) {
            launcherDataEntity = (LauncherDataEntity) serializableExtra;
        }
        // An entity whose action is empty is handled as if there were no entity.
        if (launcherDataEntity != null && !TextUtils.isEmpty(launcherDataEntity.getAction())) {
            // Push returns before isFromLauncherIntent is set, so only non-push launches mark the
            // activity stack.
            if (TextUtils.equals(launcherDataEntity.getType(), "push")) {
                FeedManager.getInstance().dispatchPushMessage(launcherDataEntity, pushFlag);
                return;
            }
            // Set for every non-push type, including types that match nothing below.
            ActivityStackManager.getInstance().isFromLauncherIntent = true;
            if (TextUtils.equals(launcherDataEntity.getType(), "fastApp")) {
                dealWithFastApp(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "add")) {
                dealWithAddRouter(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "manager")) {
                dealWithManagerRouter(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "vmall")) {
                dealWithVmall();
                return;
            }
            // Several types need no handling of their own and go straight to the login-and-network
            // waiting page.
            if (TextUtils.equals(launcherDataEntity.getType(), "IntelligentMineFragment")) {
                WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "IntelligentRecommendFragment")) {
                WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "iftttrule")) {
                dealWithIftttRule(context, launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "scene")) {
                Logger.printLog(true, TAG, "launcher scene");
                WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "thirdDevice")) {
                Logger.printLog(true, TAG, "launcher third device");
                WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
                return;
            }
            if (TextUtils.equals(launcherDataEntity.getType(), "wechat")) {
                Object[] wechatArgs = {"launcher router device from wx"};
                Logger.recordLog(TAG, Logger.joinArgs(wechatArgs, "|"));
                Logger.printInfo(TAG, wechatArgs);
                WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
                return;
            }
            // Unknown types are only logged; the flag set above stays true.
            Logger.printLog(true, TAG, "parseIntent : no match to type, no processing");
            return;
        }
        ActivityStackManager.getInstance().isFromLauncherIntent = true;
        // All three conditions must hold. For example, with the "vmall" feature supported, a
        // non-global region and the extra set to true, the pager moves to page 1 and the dialog is
        // shown.
        if (CustCommUtil.isFeatureSupported("vmall") && !CustCommUtil.isGlobalRegion()
            && safeIntent.getBooleanExtra("isFormReCommendDevice", false)) {
            // This branch requires context to be a MainActivity; any other Context type throws
            // ClassCastException at this cast.
            MainActivity mainActivity = (MainActivity) context;
            if (mainActivity.viewPager != null) {
                mainActivity.viewPager.setCurrentItem(1);
            }
            showNoRecommendDialog(context);
        }
    }

    /**
     * Returns without action for a null context or an empty "extra_splash_url" extra.
     */
    private static void dealWithSplashAdv(Context context, SafeIntent safeIntent) {
        if (context == null) {
            Logger.printLog(true, TAG, "dealWithSplashAdv : parameter exception");
            return;
        }
        String splashUrl = safeIntent.getStringExtra("extra_splash_url");
        if (TextUtils.isEmpty(splashUrl)) {
            Logger.printLog(true, TAG, "dealWithSplashAdv : splashUrl isEmpty");
            return;
        }
        Intent intent = new Intent();
        // Matching runs on an NFKC-normalized copy, so compatibility forms of the same characters
        // still match. The original unnormalized URL is what is passed on to the target.
        String splashUrlTemp = Normalizer.normalize(splashUrl, Normalizer.Form.NFKC);
        // Checks run in order and the first substring match wins. A URL that contains both
        // "content/detail" and "smarthome/lottery" opens the detail page.
        if (splashUrlTemp.contains("content/detail")) { // 玩乐详情页
            intent.setClassName(context.getPackageName(), CoolPlayDetailActivitySingleProcess.class.getName());
            intent.putExtra("extra_coolplay_url", splashUrl);
        } else if (splashUrlTemp.contains("smarthome/lottery")) { // 签到抽奖页
            // The lottery and sign pages need a logged-in account; otherwise a toast is shown and
            // no activity starts.
            if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
                ToastUtil.showLongToast(App.getInstance(), R.string.no_login);
                return;
            }
            intent.putExtra("enterName", "ad");
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.lottery.activity.LotterySignActivity");
        } else if (splashUrlTemp.contains("smarthome/sign")) { // 积分商城
            if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
                ToastUtil.showLongToast(App.getInstance(), R.string.no_login);
                return;
            }
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.score.activity.ScoreMainActivity");
        } else {
            // For any other URL, JumpVmallDetailUtil starts the page itself, so the method returns
            // before the shared startActivity call below.
            JumpVmallDetailUtil.getInstance().startNativeActivity(context, splashUrl);
            return;
        }
        // Only the three explicit-class branches reach this point, each with a class name in this
        // app's package.
        context.startActivity(intent);

    }

    /**
     * Needs a logged-in account. Navigation happens through an EventBus event for a subscriber to
     * handle, not by starting an activity.
     */
    private static void dealWithVmall() {
        Logger.printLog(true, TAG, "sports deeplink app vmall");
        if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
            ToastUtil.showLongToastById(R.string.no_login);
            return;
        }

        EventBus.post(new EventBus.Event2("jump_to_vmall_fragment"));
    }

    private static void dealWithIftttRule(Context context, LauncherDataEntity launcherDataEntity) {
        Logger.printLog(true, TAG, "sports deeplink app ifttt");
        // Check info is stored only when context is a MainActivity. The waiting-page step after it
        // runs in all cases.
        if (context instanceof MainActivity && launcherDataEntity != null) {
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.setSportHealthCheckInfo(launcherDataEntity.getDeviceId(), launcherDataEntity.getUserId(),
                launcherDataEntity.getConditionId());
        }
        WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
    }

    /**
     * "launcher_temp_key" acts as a one-shot gate. With it empty the call does nothing, and it is
     * cleared after handling, so a repeat delivery of the same entity is ignored.
     */
    private static void dealWithManagerRouter(LauncherDataEntity launcherDataEntity) {
        Logger.printLog(true, TAG, "dealWithChinaTelecomFromManagerRouter");
        String getflag = DataBaseApi.getInternalStorage("launcher_temp_key");
        if (TextUtils.isEmpty(getflag)) {
            return;
        }
        Integer networkType = DataBaseApi.getNetworkType();
        if (networkType == -1) { // 网络断开，则跳转到登录和网络等待页
            WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
        } else { // 网络已连接
            LauncherPushHandler launcherPushHandler = new LauncherPushHandler();
            // The handler receives a null callback here, unlike the fast-app path.
            launcherPushHandler.handleRouterEntry(launcherDataEntity, null);
        }
        // Cleared after either branch, so the next call stops at the empty check above.
        DataBaseApi.setInternalStorage("launcher_temp_key", "");
    }

    /**
     * Same one-shot gate as the manager path, but this path always goes to the waiting page,
     * whatever the network state.
     */
    private static void dealWithAddRouter(LauncherDataEntity launcherDataEntity) {
        Logger.printLog(true, TAG, "dealWithChinaTelecomFromAddRouter");
        String getflag = DataBaseApi.getInternalStorage("launcher_temp_key");
        if (TextUtils.isEmpty(getflag)) {
            return;
        }
        WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
        DataBaseApi.setInternalStorage("launcher_temp_key", "");
    }

    private void dealWithFastApp(LauncherDataEntity launcherDataEntity) {
        Logger.printLog(true, TAG, "dealWithFastApp");
        // The entity's action must pass the deep-link whitelist; otherwise the fast app is not
        // opened.
        if (!DeepLinkWhitelist.isLegalAction(launcherDataEntity.getAction())) {
            Logger.printLog(true, TAG, "fastapp action is illegal");
            return;
        }
        // 结果处理回调
        ResultCallback3 callback = new ResultCallback3() {
            @Override
            public void onResult(int errCode, String msgContent, @Nullable Object extraData) {
                // Only non-zero error codes produce a toast; a success result is silent.
                if (errCode != 0) {
                    // 失败通过ToastUtil提示
                    ToastUtil.showToast(msgContent);
                }
            }
        };
        Integer networkType = DataBaseApi.getNetworkType();
        if (networkType == -1) { // 网络断开，则跳转到登录和网络等待页
            WaitingPageLauncher.checkLoginAndNetwork(launcherDataEntity);
        } else { // 网络已经连接时
            new LauncherPushHandler();
            if (launcherDataEntity != null) {
                LauncherPushHandler.handleMsg(launcherDataEntity, callback);
            }
        }
    }

    /**
     * The content text is set directly on the builder's field. The single positive button only
     * dismisses the dialog.
     */
    private void showNoRecommendDialog(Context context) {
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context);
        builder.contentText = builder.mContext.getString(R.string.no_recommend_device_tip);
        builder.setPositiveButtonResId(R.string.device_i_known,
            new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View view, String tag) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        CommCustomDialog commCustomDialog = builder.getCommCustomDialog();
        commCustomDialog.show();
    }

    /**
     * 检测是否可以设置云端本地管理开关
     *
     * @param connectType 连接方式
     * @param handler 发送弹窗消息的handler
     * @param isEnableCustomDialog 是否自定义弹窗
     */
    public final void handleHomeMbbCloudOverseaBranch(int connectType, Handler handler,
        boolean isEnableCustomDialog) {
        // With local management enabled, connect type 2 runs the unconfigured-router check, type 4
        // registers the device as "online_oversea", and types 3 and 5 are only logged. With it
        // disabled, only type 2 does anything. For example, type 4 with local management off is
        // just logged.
        boolean isLocalManage = HomeMbbDeviceControlManager.isEnableOverseaCloudLocalManager();
        Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch: LocalManage ", isLocalManage);
        if (isLocalManage) {
            switch (connectType) {
                case 2:
                    checkUnconfigRouter(handler, isEnableCustomDialog); // 设备未配网判断
                    break;
                case 3:
                case 5:
                    Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch not set");
                    break;
                case 4:
                    setHomeMbbDeviceInfo("online_oversea");
                    break;
                default:
                    Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch connectType is other type");
                    break;
            }
        } else {
            if (2 == connectType) {
                checkUnconfigRouter(handler, isEnableCustomDialog);
            } else {
                Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch: local manage not enable");
            }
        }
    }

    /**
     * Does nothing while the add-device loading screen or the diagnose guide is on the activity
     * stack, or while either guide flag in storage equals "true".
     */
    public static void checkUnconfigRouter(Handler handler, boolean isEnableCustomDialog) {
        // 添加设备或诊断引导页面在栈中时不处理
        ActivityStackManager activityStackManager = ActivityStackManager.getInstance();
        boolean isAddContainsTarget =
            activityStackManager.isStackContainActivity(
                AddDeviceSwitchWlanLoadingActivity.class.getName());
        boolean isDiagnoseContainsTarget =
            activityStackManager.isStackContainActivity(
                "com.huawei.smarthome.hilink.activity.DiagnoseGuideActivity");
        if (isAddContainsTarget || isDiagnoseContainsTarget) {
            return;
        }
        String isHilinkGuiding = DataBaseApi.getInternalStorage("is_hilink_guiding");
        String isGuideToAdd = DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add");
        // TextUtils.equals treats a null stored value as unequal, so a missing flag does not block
        // the check.
        if (TextUtils.equals(isHilinkGuiding, "true") || TextUtils.equals(isGuideToAdd, "true")) {
            return;
        }
        checkToShowUnconfigRouterDialog(handler, TAG, isEnableCustomDialog);
    }

    /**
     * Only home, MBB or repeater devices are registered; any other type, or a missing device info,
     * is logged.
     */
    public final void setHomeMbbDeviceInfo(String onlineManage) {
        AddDeviceInfo addDeviceInfo = createDeviceInfo(TAG);
        if (addDeviceInfo == null) {
            Logger.printLog(true, TAG, "setHomeMbbDeviceInfo", " getDeviceInfo addDeviceInfo is null!");
            return;
        }
        String deviceTypeId = addDeviceInfo.getDeviceTypeId();
        String manufactureId = addDeviceInfo.getFactoryId();
        boolean isRouter = DeviceUtils.isHomeOrMbbOrRepeaterDevice(deviceTypeId, manufactureId);
        if (isRouter) {
            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(onlineManage,
                addDeviceInfo.getSsid(),
                new ResultCallback3() {
                    @Override
                    public void onResult(int result, String resultStr, @Nullable Object obj) {
                        // The callback ignores its result and always broadcasts an "add" device
                        // change, so the device list refreshes even after a failure.
                        HomeMbbDeviceControlManager.sendDeviceChangeMsg("add"); // 刷新设备
                    }
                }, false);
        } else {
            Logger.printError(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo is not Home Mbb");
        }
    }

    /**
     * Returns null when "cur_hilink_info2" is empty or when no product ID can be found. A serial
     * number or friendly name that is missing stays an empty string.
     */
    private static AddDeviceInfo createDeviceInfo(String tag) {
        String unconfigRouterInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(unconfigRouterInfo)) {
            return null;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntity =
            JsonUtil2.parseObject(unconfigRouterInfo, DeviceInfoResponseEntityModel.class);
        String serialNumber = "";
        String friendlyName = "";
        String productID = "";
        if (deviceInfoResponseEntity != null) {
            serialNumber = deviceInfoResponseEntity.getSerialNumber();
            friendlyName = deviceInfoResponseEntity.getFriendlyName();
            if (deviceInfoResponseEntity.getSmartDeviceInfo() != null) {
                productID = deviceInfoResponseEntity.getSmartDeviceInfo().getProductId();
            }
        }
        // Example: if the stored JSON has no smartDeviceInfo, productID stays "" and is read from
        // "key_router_prodid"; if that is empty as well, the method returns null.
        if (TextUtils.isEmpty(productID)) {
            Logger.printLog(true, tag, "createDeviceInfo productId is null!");
            productID = DataBaseApi.getInternalStorage("key_router_prodid");
            if (TextUtils.isEmpty(productID)) {
                Logger.printLog(true, tag, "router productId is null");
                return null;
            }
        }
        AddDeviceInfo info =
            DeviceInfoFactory2.getInstance().parseUnconfigRouter(serialNumber, productID, friendlyName);
        return info;
    }

    /**
     * 路由处于未配网情况时，显示未配网弹窗
     *
     * @param tag 打印的tag
     * @param isEnableCustomDialog 是否自定义弹窗
     * @param handler 发送弹窗消息
     */
    public static void checkToShowUnconfigRouterDialog(Handler handler, String tag, boolean isEnableCustomDialog) {
        // Device info is resolved before the handler is checked, so a null handler still causes
        // the storage reads and JSON parsing.
        AddDeviceInfo addDeviceInfo = createDeviceInfo(tag);
        if (addDeviceInfo == null) {
            Logger.printLog(true, tag, "checkToShowUnconfigRouterDialog", " getDeviceInfo addDeviceInfo is null!");
            return;
        }
        if (handler == null) {
            Logger.printLog(true, tag, "handler = null");
            return;
        }
        // In custom-dialog mode, message 8 carries the device info, and only for a repeater or
        // type "001" or "061". Otherwise, message 93 is sent when home/MBB local management is
        // enabled.
        if (isEnableCustomDialog) {
            String deviceTypeId = addDeviceInfo.getDeviceTypeId();
            String manufactureId = addDeviceInfo.getFactoryId();
            if (DeviceUtils.isHuaweiRepeter(deviceTypeId, manufactureId)
                || TextUtils.equals(deviceTypeId, "001")
                || TextUtils.equals(deviceTypeId, "061")) {
                handler.sendMessage(handler.obtainMessage(8, addDeviceInfo));
            } else {
                Logger.printError(true, tag, "checkToShowUnconfigRouterDialog is not home mbb device");
            }
        } else if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            // 位置开关关闭或没有位置权限
            boolean isNoLocationPermsiion =
                !DeviceFilterUtil.isLocationSwitchOn(AppContextHolder.getAppContext(), null)
                    || !PermissionUtils.getInstance().hasLocationPermission();
            // The location gate applies only when the stored connect type is 2; for other connect
            // types message 93 is sent even without location permission.
            boolean isHilinkConnect = DataBaseApi.getConnectType() == 2;
            if (isHilinkConnect && isNoLocationPermsiion) {
                Logger.printLog(true, TAG, "location switch is off or no location permission");
                return;
            }
            handler.sendMessage(handler.obtainMessage(93, addDeviceInfo));
        } else {
            Logger.printError(true, tag, "checkToShowUnconfigRouterDialog isEnableCustomDialog is false");
        }
    }

    /**
     * 路由删除时清理对应的登录信息
     *
     * @param modifyInfo 设备修改信息
     */
    public static void onRouteDelete(ModifyDeviceSettingInfo modifyInfo) {
        Logger.printLog(true, TAG, "onRouteDelete");
        // 删除路由事件
        if (modifyInfo == null || !modifyInfo.isHasDeletedDevice()) {
            return;
        }
        HiLinkDeviceEntity deviceInfo = modifyInfo.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
            Logger.printError(true, TAG, "onRouteDelete modifyInfo or getDeviceInfo is null");
            return;
        }
        String deviceType = deviceInfo.getDeviceInfo().getDeviceType();
        // Only types "001" and "061" and repeaters are handled; every other device type is logged
        // and ignored.
        if (!"001".equals(deviceType)
            && !DeviceUtils.isHuaweiRepeter(deviceType, deviceInfo.getDeviceInfo().getManu())
            && !"061".equals(deviceType)) {
            Logger.printError(true, TAG, "onRouteDelete no suport deviceType", deviceType);
            return;
        }
        Logger.printLog(true, TAG, "onRouteDelete the router was deleted!!!");
        // 删除路由时删除数据库对应路由信息
        String deviceId = deviceInfo.getDeviceId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        // Stored login info is deleted only when both IDs are non-empty and an entry exists for
        // that pair.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(userId)) {
            if (HomeDataBaseApi.getHilinkLoginInfo(userId, deviceId) != null) {
                Logger.printLog(true, TAG, "onRouteDelete clean up the data sheet!!! ");
                HomeDataBaseApi.deleteHilinkLoginInfo(userId, deviceId);
            } else {
                Logger.printError(true, TAG, "onRouteDelete hilinkLoginInfo is null");
            }
        }
        // 路由删除重新获取连网类型
        String curGateway = DataBaseApi.getInternalStorage("current_gateway_id");
        // The network-type check restarts only when the deleted device is the current gateway.
        // This step runs even when login-info deletion was skipped above.
        if (TextUtils.equals(curGateway, deviceId)) {
            Logger.printLog(true, TAG, "onRouteDelete Renetworking Judgment!!! ");
            SmartConnectionManager.getInstance().startCheckNetworkType(null);
        }
    }

    /**
     * 单例模式持有者
     *
     */
    static final class InstanceHolder {
        /**
         * Assigned once in the static block below and read through getInstance.
         */
        private static LauncherIntentHandler instance;

        static {
            instance = new LauncherIntentHandler();
        }
    }
}
