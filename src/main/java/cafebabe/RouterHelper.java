/*
 * Static facade that forwards app calls to HilinkApi, WiFiConnectManager, RestfulService, Entity
 * and other helpers, most of them returning early on null arguments. SDK start-up is tracked by a
 * volatile flag: init sets it after HilinkApi.initOnAppStart, and ensureInit and init() do nothing
 * while it is set. Several methods adapt callbacks between types: queryHistoryMbbInfo turns
 * results into MbbConfigStatus, sendRequest copies an error code into another BaseEntityModel
 * class, and the listener setters relay HilinkApi callbacks. The public static dos slot is read by
 * stopDosService and stays null until assigned.
 */
package cafebabe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceApiVersionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginWebSocketUpdateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkResMsgEntity;
import com.huawei.smarthome.hilink.activity.HomeRouterMainActivity;
import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Class for caller.
 */
public class RouterHelper {
    private static final String TAG = RouterHelper.class.getSimpleName();

    /**
     * Volatile so a thread running ensureInit sees a flag written by another thread.
     */
    private static volatile boolean initialized;

    private RouterHelper() {

    }

    /**
     * 初始化 Hilink sdk.
     *
     * @param application app context
     */
    public static void init(Application application) {
        HilinkApi.initOnAppStart(application);
        // The flag is written only after initOnAppStart returns, so if that call throws, it stays
        // false and a later ensureInit tries again.
        initialized = true;
    }

    /**
     * Initialises the Hilink sdk with the app's application context unless that was done already.
     */
    public static void ensureInit() {
        if (initialized) {
            return;
        }
        Context context = BaseUtil2.getAppContext();
        // With no app context, or an application context that is not an Application, nothing is
        // initialised and the flag stays false, so the next call retries.
        if (context != null && context.getApplicationContext() instanceof Application) {
            init((Application) context.getApplicationContext());
        }
    }

    /**
     * No-argument overload with exactly the behaviour of ensureInit.
     */
    public static void init() {
        ensureInit();
    }

    /**
     * shutdown.
     */
    public static void shutdown() {
        HilinkApi.releaseResources();
    }

    /**
     * get device manager
     *
     * @param context context
     * @return device manager, or null if context is null
     */
    public static MainDeviceInfoQuery getDeviceManager(Context context) {
        // A null context short-circuits before HilinkApi is touched.
        if (context == null) {
            return null;
        }
        return HilinkApi.getEntity(context);
    }

    /**
     * 防护反馈通知消息
     *
     * @param context  上下文
     * @param hostName 主机名
     */
    public static void setupHost(Context context, String hostName) {
        // Both the context and the host name are required; otherwise no defense notification is
        // shown.
        if (context == null || hostName == null) {
            return;
        }
        HilinkApi.showDefenseNotification(context, hostName);
    }

    /**
     * 绑定设备.
     *
     * @param context      context
     * @param uniqueIdName 设备标识
     * @param devName      device name
     */
    public static void bindDevice(Context context, String uniqueIdName, String devName) {
        // All three arguments must be non-null before the notification with extra data is
        // requested.
        if (context == null || uniqueIdName == null || devName == null) {
            return;
        }
        HilinkApi.showDefenseNotificationWithExtra(context, uniqueIdName, devName);
    }

    /**
     * 重置所有标志
     */
    public static void resetAllFlag() {
        HilinkApi.resetAllFlag();
    }

    /**
     * 取消手动WiFi连接
     *
     * @param context 上下文信息
     */
    public static void cancelManualWifiConnect(Context context) {
        if (context == null) {
            return;
        }
        WiFiConnectManager.newInstance(context).cancelManualWifiConnect();
    }

    public static void connectExistWifi(Context context, WifiConfiguration wifiConfig, int netId) {
        // Only wifiConfig is checked; the context goes to WiFiConnectManager.newInstance
        // unchecked.
        if (wifiConfig == null) {
            Logger.printError(false, TAG, "connectExistWiFi, input error.");
            return;
        }
        WiFiConnectManager.newInstance(context).connectExistWiFi(wifiConfig, netId);
    }

    /**
     * The task helpers below all ignore a null controller, which pairs with newTask returning
     * null.
     */
    public static void enableTask(ActionController actionController) {
        if (actionController != null) {
            actionController.setLoading(true);
        }
    }

    public static ActionController newTask(Context context, Handler handler) {
        if (context != null && handler != null) {
            // The literal 2 is passed to createUpdateController as is; without both a context and
            // a handler the caller gets null.
            return ActionController.createUpdateController(context, 2, handler);
        }
        return null;
    }

    public static void startTask(ActionController actionController) {
        if (actionController != null) {
            actionController.onTaskStarted();
        }
    }

    public static void abortTask(ActionController actionController) {
        if (actionController != null) {
            actionController.abort();
        }
    }

    /**
     * Returns true only when the singleton holds a device entity and the name was set on it; a
     * null name or a missing entity gives false.
     */
    public static boolean setDeviceName(String name) {
        if (name == null) {
            return false;
        }
        HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
        if (deviceEntity != null) {
            deviceEntity.setDevName(name);
            return true;
        }
        return false;
    }

    public static void refreshData() {
        TransferManager.clearQueues();
    }

    public static boolean isNotSupported() {
        // Always false, whatever the state.
        return false;
    }

    public static boolean isH5MainActivityExist() {
        return HiLinkBaseActivity.isH5MainActivityExist();
    }

    /**
     * 判断是否在重连，true则表示在重连中，false则表示没有在重连
     *
     * @return true: 正在重连
     */
    public static boolean isReconnecting() {
        return HilinkApi.isReconnecting();
    }

    /**
     * 启动RouterManagerActivity
     *
     * @param context     上下文信息
     * @param cookie      参数cookie
     * @param channelInfo 渠道信息
     * @param isFirst     是否第一次配置
     */
    public static void startRouterManager(Context context, String cookie, String channelInfo, boolean isFirst) {
        // Only cookie and channelInfo are checked; the context is used directly below.
        if (cookie == null || channelInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity");
        // The cookie travels under the URL extra and channelInfo under the title extra;
        // setting_is_from_platform is always true.
        intent.putExtra("wifi_user_ruter_manager_url", cookie);
        intent.putExtra("web_activity_titile", channelInfo);
        intent.putExtra("from_first_guide_activity", isFirst);
        intent.putExtra("setting_is_from_platform", true);
        context.startActivity(intent);
    }

    /**
     * 清空HOMEROUTERMAINACTIVITY在activity栈中
     *
     * @param activity 需要被清空的页面
     */
    public static void popRouterMainActivity(Activity activity) {
        if (activity == null) {
            Logger.printLog(true, TAG, "popRouterMainActivity activity is null");
            return;
        }
        // Only HomeRouterMainActivity instances are popped; any other activity is skipped without
        // a log, unlike the null case.
        if (activity instanceof HomeRouterMainActivity) {
            Object[] logContent = {"popRouterMainActivity HomeRouterMainActivity"};
            Logger.recordLog(TAG, Logger.join(logContent, "|"));
            Logger.printDebug(TAG, logContent);
            ActivityStackManager.getInstance().popActivity(activity);
        }
    }

    /**
     * 添加回调,获取路由器插件配置信息
     *
     * @param localUrl    插件本地地址
     * @param callbackUrl 插件回调地址
     * @param callBack 结果回调
     **/
    public static void addCallback(String localUrl, String callbackUrl, CommunicationCallback callBack ) {
        // Both URLs must be non-null for the plugin config download to start; the result is
        // delivered to callBack.
        if (localUrl == null || callbackUrl == null) {
            return;
        }
        DeviceCommunicateControl.downloadPluginConfigInfo(callBack);
    }

    /**
     * 移除回调
     *
     * @param callBack 结果回调
     **/
    public static void removeCallback(CommunicationCallback callBack) {
        // Starts the plugin permission list download, with callBack receiving the result.
        DeviceCommunicateControl.downloadPluginPermissionList(callBack);
    }

    public static void refreshWifi() {
        CommonUtil.cancelWifiTimer();
    }

    /**
     * 查询重连SSID
     *
     * @param context 上下文信息
     * @return 重连SSID
     */
    public static String queryReconnectSsid(Context context) {
        // The context is not checked here, unlike most methods in this class.
        return WiFiConnectManager.newInstance(context).getReconnectSsid();
    }

    /**
     * 设置设备ProdId
     *
     * @param prodId 设备ProdId
     */
    public static void setDeviceProdId(String prodId) {
        if (prodId == null) {
            return;
        }
        // Builds a new entity whose DeviceInfoEntity carries only prodId, then hands it to
        // Utils.setDeviceEntity.
        HilinkDeviceEntity deviceEntity = new HilinkDeviceEntity();
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProdId(prodId);
        deviceEntity.setDeviceInfo(deviceInfoEntity);
        Utils.setDeviceEntity(deviceEntity);
    }

    /**
     * Pause Activity
     *
     * @param activity Activity
     */
    public static void pauseActivity(Activity activity) {
        if (activity != null) {
            // A null activity is ignored.
            HilinkApi.pauseActivity(activity);
        }
    }

    /**
     * resume Activity
     *
     * @param activity Activity
     */
    public static void resumeActivity(Activity activity) {
        if (activity != null) {
            // On resume the activity is used to request MBB security info.
            HilinkApi.requestMbbSecurityInfo(activity);
        }
    }

    /**
     * send request plugin permission.
     *
     * @param data   DataList
     * @param module model
     * @param id     id
     */
    public static void sendRequest(DataList data, String module, int id, ResponseListener listener) {
        if (data == null || module == null) {
            return;
        }
        // Positional arguments for getPluginPermission, in this order: package name, app id,
        // version name, module.
        String[] extraList = {data.getPackageName(), data.getAppId(), data.getAppVersionName(), module};
        Entity.getInstance().getPluginPermission(extraList, id, (BaseEntityModel response) -> {
            com.huawei.hilink.framework.kit.entity.model.BaseEntityModel hilinkBase = new com.huawei.hilink.framework.kit.entity.model.BaseEntityModel();
            // A null response still reaches the listener, carrying a model with the default error
            // code.
            if (response != null) {
                hilinkBase.setErrorCode(response.getErrorCode());
            }
            listener.onResponse(hilinkBase);
        });
    }

    /**
     * 获取CLOUD URL根路径
     *
     * @return 返回Cloud URL根路径
     */
    public static String getCloudUrlRootPath() {
        return IotHostManager2.getInstance().getCloudUrlRootPath();
    }

    /**
     * 广播设置参数
     *
     * @param data       广播参数
     * @param webSocket 广播webSocket
     */
    public static void broadcastWebSocketResult(HiLinkResMsgEntity data, String webSocket) {
        if (data == null) {
            return;
        }
        // Copies method, module, event type and timestamp, then parses the JSON payload into
        // PluginWebSocketUpdateIoEntityModel.
        WebSocketResponseModel webSocketResponseModel = new WebSocketResponseModel();
        webSocketResponseModel.setMethod(data.getMethod());
        webSocketResponseModel.setModule(data.getModule());
        webSocketResponseModel.setEventType(data.getEventType());
        webSocketResponseModel.setTimestamp(data.getTimestamp());
        PluginWebSocketUpdateIoEntityModel message = JsonUtil
                .parseObject(data.getPayload(), PluginWebSocketUpdateIoEntityModel.class);
        webSocketResponseModel.setPluginUpdateMessage(message);
        Intent intent = new Intent();
        intent.putExtra("downLoadResult", webSocketResponseModel);
        intent.putExtra("Status", "webSocketResult");
        // The webSocket string is the broadcast action, so receivers must register for it; the
        // Status extra is always "webSocketResult".
        intent.setAction(webSocket);
        // LocalBroadcastManager delivers only inside this app's process.
        LocalBroadcastManager.getInstance(BaseUtil.getAppContext()).sendBroadcast(intent);
    }

    /**
     * 加上Timer 用于添加手动检测WIFI
     *
     * @param timer   Timer
     * @param context Context
     */
    public static void addManualWifiDetect(Timer timer, Context context) {
        // Without both a timer and a context, no checks are scheduled.
        if (timer == null || context == null) {
            return;
        }
        //添加Timer执行任务
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //检测WIFI状态变化
                detectWifi(context);
            }
        }, 30 * 1000);

        // Every delay counts from this call, not from the previous task: 30*1000 = 30000 ms, then
        // 60000 ms, then 90000 ms. All three run one after another on the same Timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //检测WIFI状态变化
                detectWifi(context);
            }
        }, 60 * 1000);

        // Last one-shot check, 90 s after scheduling; nothing repeats after it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //检测WIFI状态变化
                detectWifi(context);
            }
        }, 90 * 1000);
    }

    /**
     * When called from the timer tasks, this runs on the Timer thread rather than the main thread.
     */
    public static void detectWifi(Context context) {
        if (context == null) {
            return;
        }
        CommonUtil.onWifiStateChanged(context);
    }

    public static void sendMessage(Context context, String key, byte[] value) {
        if (context == null || value == null) {
            return;
        }
        // The bytes are turned into a string by CryptoUtils.bytesToString and stored through
        // saveEncryptedPref; key is not checked.
        HilinkApi.saveEncryptedPref(context, key, CryptoUtils.bytesToString(value));
    }

    public static void setMessageListener(final MessageListener messageListener) {
        // The getHomeUrl request is made even for a null listener; the URL is then just dropped.
        HilinkApi.getHomeUrl(new HilinkApi.HomeUrlCallback() {
            @Override
            public void onHomeUrl(String url) {
                if (messageListener != null) {
                    messageListener.onMessage(url);
                }
            }
        });
    }

    public static void setStatusListener(final StatusListener statusListener) {
        // The WAN info request runs regardless of the listener; a null listener only discards the
        // result.
        HilinkApi.initWanInfo(new HilinkApi.WanInfoCallback() {
            @Override
            public void onWanInfo(int errorCode, String session, String token, String mac, String deviceName) {
                if (statusListener == null) {
                    return;
                }
                statusListener.onStatus(errorCode, session, token, mac, deviceName);
            }
        });
    }

    /**
     * 获取历史信息请求方式
     *
     * @param resultCallback 获取数据回调接口
     */
    public static void queryHistoryMbbInfo(final ResultCallback resultCallback) {
        HistoryMbbDetector.ResultCallback callback = new HistoryMbbDetector.ResultCallback() {
            @Override
            public void onResult(int errorCode, Object obj) {
                // Any result that is not a HistoryMbbInfoModel, null included, is reported as a
                // null status; the message is always empty.
                MbbConfigStatus errorMsg = null;
                if (obj instanceof HistoryMbbInfoModel) {
                    errorMsg = new MbbConfigStatus((HistoryMbbInfoModel) obj);
                }
                resultCallback.onResult(errorCode, "", errorMsg);
            }
        };
        // An empty model and the wrapping callback go to ApiVersionCallback with 1, as the handler
        // for the device API version GET request.
        HistoryMbbInfoModel model = new HistoryMbbInfoModel();
        RestfulService.getRequest(new DeviceApiVersionBuilder(),
            new ApiVersionCallback(model, callback, 1));
    }

    /**
     * 启动户外CPE安装引导
     *
     * @param context   Context
     * @param guideInfo 引导参数
     */
    public static void startOutdoorCpeGuide(Context context, HashMap<String, String> guideInfo) {
        Object[] logContent = {"startOutdoorCpeInstallGuide"};
        Logger.recordLog(TAG, Logger.join(logContent, "|"));
        Logger.printDebug(TAG, logContent);
        // The guide start is requested before ActivityStackUtil.clearStack is called.
        HilinkApi.startWifiGuideActivity(context, guideInfo);
        ActivityStackUtil.clearStack();
    }

    /**
     * 设置插件回调
     *
     * @param aiListener 回调
     */
    public static void setPluginListener(AiLifeProxy aiListener) {
        HilinkApi.setAiLifeProxy(aiListener);
    }

    /**
     * 获取当前IP
     *
     * @return 返回当前IP
     */
    public static String getIp() {
        return RestfulService.getIp();
    }

    /**
     * 设置当前IP
     *
     * @param ip 当前IP
     */
    public static void setIp(String ip) {
        // A null ip is ignored, so RestfulService keeps its current value.
        if (ip != null) {
            RestfulService.setIp(ip);
        }
    }

    /**
     * 停止服务
     */
    public static void stopDosService() {
        // Does nothing while dos is still null.
        if (dos != null) {
            dos.stop();
        }
    }

    /** Process-wide slot of the running DOS service stopDosService (CustomBaseActivity) stops; null until set. */
    public static DosService dos = null;

    /** The DOS service stopDosService stops (CustomBaseActivity on a router Wi-Fi change). */
    public interface DosService {
        /** Stops the service (stopDosService). */
        void stop();
    }

    /**
     * status listener
     */
    public interface StatusListener {
        /**
         * Receives the WAN info values from initWanInfo unchanged.
         */
        void onStatus(int errorCode, String session, String token, String mac, String deviceName);
    }

    /**
     * message listener.
     */
    public interface MessageListener {
        /**
         * Receives the home URL reported by HilinkApi.getHomeUrl.
         */
        void onMessage(String url);
    }
}
