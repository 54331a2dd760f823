/*
 * Static entry points for the hosting app: startup wiring, activity launches, defense
 * notifications, traffic confirm requests, encrypted preference storage and router queries through
 * Entity.getCurrentImpl(). The WAN lookup spans several types. initWanInfo resets sCountCompleted
 * and sends three requests, and their response callbacks store models in the package-level static
 * fields here. Each callback then calls notifyWhenAllLoaded, which merges the models into the sWan
 * fields on the third reply. Overlapping lookups share this state: a new initWanInfo resets the
 * counter while replies from an earlier one may still be counting.
 */
package cafebabe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.BaseUtil;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ProcessUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceUrlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.activity.MbbDefenseViolentActivity;
import com.huawei.mw.plugin.settings.activity.SecurityDetailActivity;
import com.huawei.smarthome.hilink.about.model.PushNotifyManager;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.smarthome.hilink.activity.MbbGuideOuterCpePowerActivity;
import com.huawei.smarthome.hilink.activity.QrCodeConnectWifiActivity;
import com.huawei.smarthome.hilink.activity.RouterConnectWifiActivity;
import com.huawei.smarthome.hilink.receiver.RouterCheckReceiver;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;
import com.huawei.smarthome.hilinkapi.R;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HilinkApi {
    /**
     * Resolved WAN addresses, written only by notifyWhenAllLoaded and handed to WanInfoCallback.
     * They start empty and keep their last values from one lookup to the next.
     */
    static String sWanIp = "";
    static String sWan2Ip = "";
    static String sWanIpv6 = "";
    static String sWan2Ipv6 = "";
    /**
     * Dual-WAN flag taken from the global module switch reply. It is -1 until a successful reply
     * arrives, and only the value 1 makes notifyWhenAllLoaded fill the second WAN addresses.
     */
    static int sDualWan = -1;
    /**
     * Number of WAN lookup replies counted since initWanInfo last reset it; the third reply
     * triggers the merge.
     */
    static int sCountCompleted = 0;

    // 全局开关
    static GlobalModuleSwitchIoEntityModel sGlobalModuleSwitchIoEntityModel;
    // 设备信息
    static DeviceInfoEntityModel deviceInfoEntity;
    // 监控状态
    static MonitoringStatusEntityModel sMonitoringStatusEntityModel;

    /**
     * 拉起跳转界面
     *
     * @param context 上下文
     * @param builder IntentBuilder
     */
    public static void startIntentWithTransition(Context context, IntentBuilder builder) {
        // Nothing is launched without a context and a builder that carries an intent.
        if (builder == null || builder.intent == null || context == null) {
            return;
        }
        Intent intent = builder.intent;
        context.startActivity(intent);
        // The custom animation applies only to an Activity context with an explicit component, and
        // overridePendingTransition has to follow startActivity to affect this launch.
        if (!(context instanceof Activity) || intent == null || intent.getComponent() == null) {
            return;
        }
        String componentName = intent.getComponent().getClassName();
        // Only the two listed activities get the open-enter animation; passing 0 gives the
        // outgoing screen no animation.
        if (TextUtils.equals(componentName, RouterConnectWifiActivity.class.getName())
            || TextUtils.equals(componentName, QrCodeConnectWifiActivity.class.getName())) {
            ((Activity) context).overridePendingTransition(R.anim.act_anim_open_enter, 0);
        }
    }

    /**
     * 获取Entity
     *
     * @param context 上下文
     * @return IEntity
     */
    public static MainDeviceInfoQuery getEntity(Context context) {
        // Each call builds a new MainDeviceInfoQuery over whichever Entity implementation is
        // current at that moment.
        return new MainDeviceInfoQuery(context, Entity.getCurrentImpl());
    }

    /**
     * 初始化
     *
     * @param application Application
     */
    public static void initOnAppStart(Application application) {
        // App is initialised before anything below reads App.getInstance() or App.getAppContext().
        App.getInstance().init(application);
        App app = App.getInstance();
        InitManager.getInstance().init();
        // The white-box key setup and, in the main process only, the plugin repair task are handed
        // to DeviceManagerSingPool rather than run inline here.
        DeviceManagerSingPool.getInstance().execute(() -> SecretKeyUtils.initWhiteBox(app));
        if (ProcessUtils.isMainProcess(application)) {
            DeviceManagerSingPool.getInstance().execute(new RepairPluginTask());
        }

        IntentFilter routerCheckFilter = new IntentFilter();
        routerCheckFilter.addAction("com.huawei.smarthome.action.device.check.complete");
        routerCheckFilter.addAction("com.huawei.smarthome.action.login.status");
        // Router check actions go through BroadcastUtils2, while the Wi-Fi and connectivity
        // actions below are system broadcasts registered on the application context.
        BroadcastUtils2.registerReceiver(App.getAppContext(), new RouterCheckReceiver(), routerCheckFilter);
        IntentFilter wifiStateFilter = new IntentFilter();
        wifiStateFilter.addAction("android.net.wifi.STATE_CHANGE");
        wifiStateFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
        wifiStateFilter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        wifiStateFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        wifiStateFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Context appContext = App.getAppContext();
        // The Wi-Fi receiver is registered only when the application context is non-null.
        if (appContext != null) {
            appContext.registerReceiver(new WifiStateReceiver(), wifiStateFilter);
        }

        StringEventDispatcher dataCache = StringEventDispatcher.getInstance();
        HilinkDeviceListener dataListener = new HilinkDeviceListener();
        // The listener list is shared, so it is changed only while holding the dispatcher's LOCK.
        synchronized (StringEventDispatcher.LOCK) {
            dataCache.listeners.add(dataListener);
        }
        // From here on the method installs process-wide static hooks. A second call replaces them
        // and adds a second listener to the dispatcher.
        HomeDeviceStatusListener.statusCompletedListener = new HomeDeviceStatusListener();
        WiFiConnectManager.newInstance(App.getAppContext());
        AppEventRegistry.registerEventBus();

        // Host message hook: for each index it first initialises the IoT key selection, then has
        // AppRuntime update its host message for that index.
        HostMessageHolder.hostMessageListener = new HostMessageHolder.HostMessageListener() {
            @Override
            public void setHostMessage(int index) {
                IotHostManager2 appRuntime = AppRuntime.getInstance();
                AppRuntime.initSelectIotKeys();
                appRuntime.updateHostMessageWithIndex(index);
            }
        };

        // Cloud API hook backed by HomeDeviceManager. setUserName parses its argument as Device
        // JSON and binds that device, getUserName returns the bound device as JSON, and
        // clearCredentials sets the logged-in device to null.
        CloudApiHolder.cloudApi = new CloudApiHolder.CloudApi() {
            @Override
            public void setUserName(String str) {
                HomeDeviceManager.getInstance().deviceBind(JsonUtil4.parseObject(str, Device.class));
            }

            @Override
            public String getUserName() {
                return JSON.toJSONString(HomeDeviceManager.getInstance().getBindDevice());
            }

            @Override
            public void clearCredentials() {
                HomeDeviceManager.getInstance().setDeviceisLogined(null);
            }
        };

        // The unused database cleanup is queued last and, like the repair task, only in the main
        // process.
        if (ProcessUtils.isMainProcess(application)) {
            DeviceManagerSingPool.getInstance().execute(new DeleteUnusedDatabaseTask(application));
        }
    }

    /**
     * 设置AiLife代理
     *
     * @param aiLifeProxy AiLifeProxy
     */
    public static void setAiLifeProxy(AiLifeProxy aiLifeProxy) {
        BaseUtil.setAiLifeProxy(aiLifeProxy);
    }

    public static void releaseResources() {
        // The unused domain table is removed before the domain request is checked.
        DomainRequestManager.deleteUnusedDatabase(App.getAppContext());
        DomainRequestManager.requestDomainIfNeeded();
    }

    /**
     * 展示防御服务通知栏
     *
     * @param context     上下文
     * @param str107Level 通知内容
     */
    public static void showDefenseNotification(Context context, String str107Level) {
        CommonLibUtils.formatStringByStar(str107Level);
        Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        // On MBB devices the notification appears only when HomeDeviceManager.isbLocal() is true,
        // and it opens MbbDefenseViolentActivity. Every other device type always gets a
        // notification that opens SecurityDetailActivity. Both branches pass 8 to
        // setPushWifiAbfaNotify.
        if (deviceType == Entity.DEVICE_TYPE.MBB) {
            if (HomeDeviceManager.isbLocal()) {
                PushNotifyManager pushNotifyManager = new PushNotifyManager(context);
                pushNotifyManager.setPushWifiAbfaNotify(MbbDefenseViolentActivity.class, str107Level, 8);
            }
        } else {
            PushNotifyManager pushNotifyManager = new PushNotifyManager(context);
            pushNotifyManager.setPushWifiAbfaNotify(SecurityDetailActivity.class, str107Level, 8);
        }
    }

    /**
     * 展示防御服务通知栏
     *
     * @param context     上下文
     * @param str107Level 通知内容
     * @param str108Level 通知内容
     */
    public static void showDefenseNotificationWithExtra(Context context, String str107Level, String str108Level) {
        CommonLibUtils.formatStringByStar(str107Level);
        CommonLibUtils.formatStringByStar(str108Level);
        Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        // Same device-type split as showDefenseNotification, with str108Level passed as an extra
        // last argument.
        if (deviceType == Entity.DEVICE_TYPE.MBB) {
            if (HomeDeviceManager.isbLocal()) {
                PushNotifyManager pushNotifyManager = new PushNotifyManager(context);
                pushNotifyManager.setPushWifiAbfaNotify(MbbDefenseViolentActivity.class, str107Level, 8, str108Level);
            }
        } else {
            PushNotifyManager pushNotifyManager = new PushNotifyManager(context);
            pushNotifyManager.setPushWifiAbfaNotify(SecurityDetailActivity.class, str107Level, 8, str108Level);
        }
    }

    /**
     * 重置所有标识
     */
    public static void resetAllFlag() {
        TrafficNotificationUtils.resetAllFlag();
    }

    /**
     * 请求防御信息
     *
     * @param context Activity上下文
     */
    public static void requestSecurityInfo(Activity context) {
        TrafficNotifyManager trafficNotifyManager = TrafficNotifyManager.getInstance();
        // Skipped when the router reports no mobile data switch; the reply picks the monthly dialog.
        if (!TrafficNotifyManager.isDataSwitchDisabled()) {
            trafficNotifyManager.mEntity.getDialupMobileDataSwitch(new TrafficConfirmCallback(trafficNotifyManager, context));
        }
    }

    /**
     * 请求防御信息
     *
     * @param context Activity上下文
     */
    public static void requestMbbSecurityInfo(Activity context) {
        TrafficNotifyManager trafficNotifyManager = TrafficNotifyManager.getInstance();
        if (!TrafficNotifyManager.isDataSwitchDisabled()) {
            // Same guard as requestSecurityInfo, with the MBB daily-limit callback.
            trafficNotifyManager.mEntity.getDialupMobileDataSwitch(new DailyTrafficConfirmCallback(trafficNotifyManager, context));
        }
    }

    /**
     * Serves RouterHelper.pauseActivity (DeviceDialogManager showConfirmDialog): the monthly
     * traffic confirm dialog of requestSecurityInfo.
     *
     * @param context Activity上下文
     */
    public static void pauseActivity(Activity context) {
        requestSecurityInfo(context);
    }

    /**
     * 获取是否正在重连
     *
     * @return boolean true 正在重连,false 没有重连
     */
    public static boolean isReconnecting() {
        return BaseActivity.isReconnecting();
    }

    /**
     * 密码AesCbc加密存储
     *
     * @param context  上下文对象
     * @param xmlName  存储xml名称
     * @param password 需要存储的AES加密Key
     */
    public static void saveEncryptedPref(Context context, String xmlName, String password) {
        // Nothing is stored if any argument is null, and the password is stored only in its
        // CBC-encrypted form.
        if (context != null && xmlName != null && password != null) {
            // The CBC key is initialised before encryptCbcMode runs, the same order
            // startWifiGuideActivity follows.
            AesCbcKeyManager.initCbcKey();
            String encryptCbcMode = CommonLibUtils.encryptCbcMode(password);
            SharedPreferencesUtil.setStringSharedPre(context, xmlName, encryptCbcMode);
        }
    }

    /**
     * 初始化AesCbc密钥
     */
    public static void initAesKey() {
        AesCbcKeyManager.initCbcKey();
    }

    /**
     * 查询设备Url接口
     *
     * @param callback　回调
     */
    public static void getHomeUrl(HomeUrlCallback callback) {
        Entity.getCurrentImpl().getDeviceUrl(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Only a DeviceUrlEntityModel with errorCode 0 reaches the callback; for any other
                // reply the callback is not called at all.
                if (!(model instanceof DeviceUrlEntityModel) || model.errorCode != 0) {
                    return;
                }
                DeviceUrlEntityModel entityModel = (DeviceUrlEntityModel) model;
                if (callback != null) {
                    callback.onHomeUrl(entityModel.getHomeUrl());
                }
            }
        });
    }

    /**
     * 查询Wan口信息，三个请求都返回后回调
     *
     * @param callback 回调
     */
    public static void initWanInfo(WanInfoCallback callback) {
        // The counter is reset before the three requests go out. Each of the three response
        // callbacks then increments it through notifyWhenAllLoaded, in whatever order the replies
        // arrive.
        sCountCompleted = 0;
        Entity.getCurrentImpl().getDeviceInfo(new DeviceInfoResponseCallback(callback));
        Entity.getCurrentImpl().getMonitoringStatus(new MonitoringStatusResponseCallback(callback));
        Entity.getCurrentImpl().getGlobalModuleSwitch(new GlobalModuleSwitchResponseCallback(callback));
    }

    /**
     * 获取Wifi信息，以Json字符串回调
     *
     * @param callback 回调
     */
    public static void getWifiInfo(WifiInfoCallback callback) {
        // The result reaches the callback as a string from XmlParser.mapToXmlEnvelope, whether or
        // not the fetch succeeded.
        WifiInfoFetcher.getWifi24GInfo(new WifiInfoListener() {
            @Override
            public void onWifiInfo(WifiInfoEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    // LinkedHashMap keeps the fields in the order they are put, so iterating the
                    // map follows that order.
                    Map<String, Object> wifiInfo = new LinkedHashMap<>();
                    wifiInfo.put("wifiSsid", model.getWifiSsid());
                    wifiInfo.put("wifiPassword", model.getWifiPassword());
                    wifiInfo.put("wifiMode", model.getWifiMode());
                    wifiInfo.put("ID", model.getId());
                    wifiInfo.put("frequencyBand", model.getFrequencyBand());
                    wifiInfo.put("channel", model.getChannel());
                    wifiInfo.put("status", model.getStatus());
                    wifiInfo.put("isEnabled", model.isEnabled());
                    wifiInfo.put("wifiBasicEncryptionModes", model.getWifiBasicEncryptionModes());
                    String result = XmlParser.mapToXmlEnvelope(wifiInfo, false);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                    return;
                }
                // A null reply or one with a non-zero errorCode produces an error map with code
                // 100001 and an empty message, passed with true where the success path passes
                // false.
                Map<String, Object> errorInfo = new LinkedHashMap<>();
                errorInfo.put("code", "100001");
                errorInfo.put("message", "");
                String result = XmlParser.mapToXmlEnvelope(errorInfo, true);
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    static void notifyWhenAllLoaded(WanInfoCallback callback) {
        // Called once per reply. After a reset, replies one and two only raise the count and
        // return; reply three goes on to merge the stored models.
        sCountCompleted++;
        if (sCountCompleted != 3) {
            return;
        }
        // Monitoring status is the first source for the primary addresses, and its values replace
        // the old ones even when empty. Device info only fills what is still empty. Example:
        // monitoring gives an empty IPv4 address and device info gives a non-empty one, so sWanIp
        // takes the device info address.
        if (sMonitoringStatusEntityModel != null) {
            sWanIp = sMonitoringStatusEntityModel.getWanIpAddress();
            sWanIpv6 = sMonitoringStatusEntityModel.getWanIpv6Address();
        }
        if (deviceInfoEntity != null && TextUtils.isEmpty(sWanIp)) {
            sWanIp = deviceInfoEntity.getWanIpAddress();
        }
        if (deviceInfoEntity != null && TextUtils.isEmpty(sWanIpv6)) {
            sWanIpv6 = deviceInfoEntity.getWanIpv6Address();
        }
        // The second WAN addresses are resolved the same way, but only when the switch reply set
        // sDualWan to 1. For -1 or any other value they keep what they held before.
        if (sDualWan == 1) {
            if (sMonitoringStatusEntityModel != null) {
                sWan2Ip = sMonitoringStatusEntityModel.getSecondWanIpAddress();
                sWan2Ipv6 = sMonitoringStatusEntityModel.getSecondWanIpv6Address();
            }
            if (deviceInfoEntity != null && TextUtils.isEmpty(sWan2Ip)) {
                sWan2Ip = deviceInfoEntity.getSecondWanIpAddress();
            }
            if (deviceInfoEntity != null && TextUtils.isEmpty(sWan2Ipv6)) {
                sWan2Ipv6 = deviceInfoEntity.getSecondWanIpv6Address();
            }
        }
        // The callback receives the dual-WAN flag and all four addresses, in the parameter order
        // of WanInfoCallback.onWanInfo.
        if (callback != null) {
            callback.onWanInfo(sDualWan, sWanIp, sWan2Ip, sWanIpv6, sWan2Ipv6);
        }
    }

    /**
     * 携带Wifi参数拉起引导界面
     *
     * @param context 上下文
     * @param data    Map数据
     */
    public static void startWifiGuideActivity(Context context, HashMap<String, String> data) {
        if (context == null || data == null) {
            return;
        }
        // The key is initialised before the encryptCbcMode calls below.
        AesCbcKeyManager.initCbcKey();
        Intent intent = new Intent(context, MbbGuideOuterCpePowerActivity.class);
        // Each single-letter map key fills one extra, and only when its value is non-empty. The
        // values read into wifiSsid, wifiPwd, userName and loginPwd are stored encrypted, while
        // wifiMode and productId are stored as given.
        String wifiSsid = data.get("s");
        if (!TextUtils.isEmpty(wifiSsid)) {
            intent.putExtra("wifi_ssid", CommonLibUtils.encryptCbcMode(wifiSsid));
        }
        String wifiPwd = data.get("a");
        if (!TextUtils.isEmpty(wifiPwd)) {
            intent.putExtra("wifi_pwd", CommonLibUtils.encryptCbcMode(wifiPwd));
        }
        String wifiMode = data.get("t");
        if (!TextUtils.isEmpty(wifiMode)) {
            intent.putExtra("wifi_mode", wifiMode);
        }
        String userName = data.get("b");
        if (!TextUtils.isEmpty(userName)) {
            intent.putExtra("user_name", CommonLibUtils.encryptCbcMode(userName));
        }
        String loginPwd = data.get("c");
        if (!TextUtils.isEmpty(loginPwd)) {
            intent.putExtra("user_cipher", CommonLibUtils.encryptCbcMode(loginPwd));
        }
        String productId = data.get("p");
        if (!TextUtils.isEmpty(productId)) {
            intent.putExtra("custom_domain_wifi_product_id", productId);
        }
        // The activity starts even when no extras were added.
        context.startActivity(intent);
    }

    /**
     * 设置产品Sn信息
     *
     * @param serial 设备序列号
     */
    public static void setSerialNumberSha256(String serial) {
        CommonLibUtils.setSerialNumberSha256(serial);
    }

    /**
     * 拉起首页
     *
     * @param context 上下文
     */
    public static void showHomePage(Context context) {
        MbbAutoLoginHelper.SingletonHolder.getInstance().checkDeviceAndLogin(context, false, true, "");
    }

    /**
     * Nfc卡连接
     *
     * @param context Context
     * @param action  Nfc动作
     */
    public static void handleNfcMessage(Context context, String action) {
        // A null context or an empty action is logged and ends the call before any binder state
        // changes.
        if (context == null || TextUtils.isEmpty(action)) {
            String currentContext = context == null ? "Context null" : "Action empty";
            Logger3.writeLog(4, "CompHilinkApi", Logger3.joinArgs(new Object[]{currentContext}));
            return;
        }

        // The completion listener is set before either binding path below runs.
        DeviceBinder deviceBinder = DeviceBinder.getInstance();
        // 连接完成后，跳转指定界面
        deviceBinder.onCompleteListener = new NfcActionListener(action, context);

        CurrentDeviceUtils.getInstance();
        // The current device ID is recorded on the binder before binding begins.
        deviceBinder.lastDeviceId = CurrentDeviceUtils.getDeviceId();

        // 绑定设备信息
        HomeRouterUtils.getInstance();
        DeviceInfoEntityModel deviceInfoModel = HomeRouterUtils.getCachedDeviceInfo();
        // Cached device info is bound at once and the request is skipped.
        if (deviceInfoModel != null) {
            deviceBinder.bindDeviceInfo(deviceInfoModel);
            return;
        }
        // 本地请求设备信息
        Entity entity = Entity.getInstance();
        // Without a cache, a device info request is built with the LOCAL adapter, and its reply
        // goes to DeviceInfoCallback4 for the same binder. The builder is stored in the shared
        // Entity instance's requestBuilder field, replacing any previous one.
        DeviceInfoCallback4 deviceInfoCallback = new DeviceInfoCallback4(deviceBinder);
        entity.requestBuilder = new DeviceInfoBuilder();
        entity.requestBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        Entity.sendRequest(entity.requestBuilder, deviceInfoCallback);
    }

    /**
     * 获取Wifi信息
     */
    public interface WifiInfoCallback {
        /**
         * Receives the envelope string built by getWifiInfo, on both success and failure.
         */
        void onResult(String str);
    }

    /**
     * Receives the WAN lookup result from notifyWhenAllLoaded. dualWan is the switch flag (-1 if
     * it never loaded), and the second-WAN addresses are refreshed only when it is 1.
     */
    public interface WanInfoCallback {
        void onWanInfo(int dualWan, String wanIp, String wan2Ip, String wanIpv6, String wan2Ipv6);
    }

    /**
     * Receives the home URL from getHomeUrl, and only for successful replies.
     */
    public interface HomeUrlCallback {
        void onHomeUrl(String url);
    }
}
