/*
 * Drives a single Wi-Fi reconnect session. A caller hands in either an existing network
 * configuration or a new SSID, key and security mode, and the code adds, updates or rejoins that
 * network through WifiAdmin. It then follows progress through numbered messages that reach a
 * main-looper Handler. Shared flags (isReconnect, isHandleReconnectWifi, isReconnectWifi,
 * isDeviceAvailableSuccess, isLogin) record how far the session has got, and the Handler drops
 * every message unless one of the first two is set. Success needs the joined SSID to match
 * reconnectSsid, a device-available step, and either a login signal or one of two named activities
 * being current. A one-shot Timer bounds the wait, and resetReconnectConfig clears flags and timer
 * at both the start and the end of a session.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.BroadcastUtils2;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All reconnect state lives in instance fields of the one object newInstance returns, so public
 * callers and the Handler read and change the same session.
 */
public class WiFiConnectManager
{
    /**
     * Manager 实例变量
     */
    private static volatile WiFiConnectManager manager;

    /**
     * 单例锁对象
     */
    private static final Object LOCK = new Object();

    /**
     * 建造者默认长度
     */
    private static final int BUILDER_DEFAULT_NUM = 16;

    /**
     * 日志标签，带当前进程PID
     */
    private static final String TAG = "WiFiConnectManager" + android.os.Process.myPid();

    /**
     * 不加密的 SSID 加密方式
     */
    private static final String ENCRYPTION_SSID = "NONE";

    /**
     * Created in init on the main looper, so dispatched messages and the timeout posted from the
     * Timer thread are handled on the main thread, one at a time.
     */
    private Handler wifiHandler;

    /**
     * Application context from the constructor, used to read the current SSID and configuration
     * and to send the check-complete broadcast.
     */
    private Context context;

    /**
     * Obtained once in init; every add, update, connect and disconnect request goes through it.
     */
    private WifiAdmin wifiAdmin;

    /**
     * Non-null from startTimeout until timeOut clears it; a Timer that has already fired stays
     * here and still blocks startTimeout.
     */
    private Timer reconnectTimer;

    /**
     * Timeout in milliseconds for a session whose connect call succeeded; starts at 120000 (120
     * s), is replaced by each connectExistWiFi call, and reconnectWiFi called on its own keeps the
     * last value.
     */
    private int reconnectTime = 120 * 1000;

    /**
     * 接收到设备可用广播
     */
    private boolean isReceiveDeviceAvailableBroad = false;

    /**
     * 是否重连
     */
    private boolean isReconnect = false;

    /**
     * 存储切换后的ssid
     */
    private String reconnectSsid = "";

    /**
     * Wifi模块是否重连成功
     */
    private boolean isReconnectWifi = false;

    /**
     * 重连超时标志
     */
    private boolean isHandleReconnectWifi = false;

    /**
     * 重连后的SSID
     */
    private List<String> reconnectSsidList = new ArrayList<>(3);

    /**
     * 登录标志
     */
    private boolean isLogin = false;

    /**
     * wifi连接断开
     */
    private boolean isDisconnect = false;

    /**
     * 重连成功通知延时
     */
    private static final int DELAY_SUCCESS_MSG = 2000;

    /**
     * Set by handleDeviceAvailable or by the second login check in checkLoginStatus;
     * reconnectSuccess needs it together with isReconnectWifi.
     */
    private boolean isDeviceAvailableSuccess = false;

    /**
     * Set by setLoginActivity; only its class is read, in isLoginActivity.
     */
    private Activity currentActivity;

    /**
     * 存储登录页面的activity名
     */
    private static final String ROUTER_CFG_MORE_SETTING_ACTIVITY_NAME = "class com.huawei.smarthome.hilink.activity.RouterCfgMoreSettingActivity";

    /**
     * The second activity class that isLoginActivity accepts in place of a login signal.
     */
    private static final String ROUTER_CFG_ACTIVITY_NAME = "class com.huawei.smarthome.hilink.activity.RouterCfgBackupActivity";

    /**
     * Counts matched connect events that passed the stored login-state check; reset to 0 by each
     * connect request and each disconnect, so checkLoginStatus only acts from the second such
     * event onward.
     */
    private int loginStateCount = 0;

    /**
     * 重连成功超时
     */
    private void handleTimeout(){
        // Runs on the main thread when the Timer's 500011 message arrives. If the SSID has not
        // matched, the session switches to isHandleReconnectWifi so the Handler keeps listening
        // and a later match can still succeed. If it had matched but the remaining steps never
        // completed, cancelManualWifiConnect resets everything.
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("checkReConnTimerOut timeout,isReconnectWifi:", isReconnectWifi));
        if (!isReconnectWifi) {
            isHandleReconnectWifi = true;
            App.getInstance().dispatchMessage(500002);
        } else {
            cancelManualWifiConnect();
        }
        // Matters in the first branch: it leaves isHandleReconnectWifi as the only live flag,
        // which is the state handleWifiConnected checks before restarting the timer.
        isReconnect = false;
    }

    public boolean isReconnect() {
        return isReconnect;
    }

    public void setReconnect(boolean reconnect) {
        isReconnect = reconnect;
    }

    public void setReconnectSsid(String reconnectSsid) {
        this.reconnectSsid = reconnectSsid;
    }

    public String getReconnectSsid() {
        return reconnectSsid;
    }

    public void setIsReceiveDeviceAvailableBroad(boolean isReceiveDeviceAvailableBroad) {
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("setIsReceiveDeviceAvailableBroad = ", isReceiveDeviceAvailableBroad));
        this.isReceiveDeviceAvailableBroad = isReceiveDeviceAvailableBroad;
    }

    /**
     * True for the whole session while either session flag is set; once both are clear it reports
     * the recorded SSID match, which resetReconnectConfig also clears.
     */
    public boolean isReconnectWifi() {
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("isReconnect:", isReconnect, " handleReconnectWifi:", isHandleReconnectWifi, " isReconnectWifi:", isReconnectWifi));
        if (isReconnect || isHandleReconnectWifi) {
            return true;
        }
        return isReconnectWifi;
    }

    /**
     * Shared by the Handler and both public connect entry points, so a second request is dropped
     * while a session runs.
     */
    private boolean isReconnecting() {
        return isReconnect || isHandleReconnectWifi;
    }

    /**
     * wifi断开连接
     */
    private void handleWifiDisconnected(){
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiConnected isReConnect:", isReconnect, " isReconnectWifi:", isReconnectWifi));
        // Once set, every later checkLoginStatus call returns early until the next connect request
        // clears it.
        isDisconnect = true;
        loginStateCount = 0;
        // A disconnect message while the active network is still Wi-Fi changes nothing beyond the
        // two lines above.
        if (isCurrentWifiConnect()) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiDisconnected but current wifi connected!"));
            return;
        }
        // Only a session that already matched and is still in its first window falls back: the
        // match is withdrawn and the last configuration rejoined, so a later connected message
        // must match again.
        if (isReconnect && isReconnectWifi) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiDisconnected"));
            isReconnectWifi = false;
            App.getInstance().dispatchMessage(500005);
            wifiAdmin.reConnectLastConfig();
        }
    }

    /**
     * 登录状态推送
     */
    private void handleSendLoginStatus(){
        // Reached through message 110002, which checkLoginStatus can also dispatch; login only
        // counts once the SSID has matched.
        if (isReconnect || isHandleReconnectWifi) {
            if (isReconnectWifi) {
                isLogin = true;
                reconnectSuccess();
            }
        }
    }

    /**
     * 设备可用广播
     */
    private void handleDeviceAvailable(){
        // Accepted at any point in the session, even before the SSID match, and kept until the
        // next reset; reconnectSuccess decides whether it completes the session.
        if (isReconnect || isHandleReconnectWifi) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleDeviceAvailable"));
            isDeviceAvailableSuccess = true;
            reconnectSuccess();
        }
    }

    /**
     * 重连成功
     */
    private void reconnectSuccess(){
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("reconnectSuccess isReconnectWifi:", isReconnectWifi,
                " isDeviceAvailableSuccess:", isDeviceAvailableSuccess, " isLogin:", isLogin, " isReceiveDeviceAvailableBroad:", isReceiveDeviceAvailableBroad));
        // Example: after a match and a device-available message, with isLogin false and some other
        // activity current, nothing is reset and the session waits for a 110002 message or the
        // timeout.
        if (isReconnectWifi && isDeviceAvailableSuccess) {
            if (isLogin || isLoginActivity()) {
                FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("login success, reconnect success."));
                // Resetting first ends the session, so the Handler ignores later messages for it.
                resetReconnectConfig();
                DataBaseApi.setHilinkLoginState(true);
                App.getInstance().dispatchMessage(500004);
            }
        }
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("isLogin status failed"));
        // Runs whether or not the branch above ran. The broadcast goes out only while the match or
        // device-available step is missing, no login is recorded, and
        // isReceiveDeviceAvailableBroad is false; the Handler sets it true and only the setter
        // sets it false.
        if ((!isReconnectWifi || !isDeviceAvailableSuccess) && !isLogin && !isReceiveDeviceAvailableBroad) {
            Intent intent = new Intent();
            intent.setAction("com.huawei.smarthome.action.device.check.complete");
            BroadcastUtils2.sendBroadcast(context, intent);
        }
    }

    /**
     * 重置wifi状态
     */
    public void resetReconnectConfig(){
        // Leaves isDisconnect, loginStateCount, reconnectSsid, the SSID list and
        // isReceiveDeviceAvailableBroad untouched; other paths reset those.
        initFlag();
        timeOut();
    }

    public void setLoginActivity(Activity activity) {
        this.currentActivity = activity;
    }

    private boolean isLoginActivity() {
        if (currentActivity != null) {
            // Class.toString() yields "class " followed by the qualified name, the form both
            // constants use; any other class, or no activity, counts as not on the login page.
            if (TextUtils.equals(currentActivity.getClass().toString(), ROUTER_CFG_ACTIVITY_NAME) ||
                    TextUtils.equals(currentActivity.getClass().toString(), ROUTER_CFG_MORE_SETTING_ACTIVITY_NAME)) {
                FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("currentActivity is login"));
                return true;
            }
        }
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("currentActivity is not login"));
        return false;
    }

    public void clearLoginActivity() {
        currentActivity = null;
    }


    /**
     * 判断是否需要发送通知
     */
    private void sendWiFiConnect(){
        // Re-checks success 2000 ms after the match instead of at once, giving device-available
        // and login messages time to arrive first.
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("sendWiFiConnect isReConnect:", isReconnect, " isHandleReConnectWifi:", isHandleReconnectWifi));
        wifiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reconnectSuccess();
            }
        }, DELAY_SUCCESS_MSG);
    }


    /**
     * 检测配置过的wifi是否连接
     */
    private void handleWifiConnected() {
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiConnected isReConnect:", isReconnect, " isHandleReConnectWifi:", isHandleReconnectWifi));
        // The message alone is not relied on: the active network must be Wi-Fi before the SSID is
        // compared.
        if (!isCurrentWifiConnect()) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiConnected but current wifi disconnected!"));
            return;
        }
        if (isReconnect || isHandleReconnectWifi) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiConnected ReConnect SSID:", CommonLibUtil.fuzzyData(reconnectSsid)));
            String currentSSID = CommonLibUtils.getCurrentSSID(context);
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiConnected currentSSID:", CommonLibUtil.fuzzyData(currentSSID)));
            // Example: reconnectSsid Home and current SSID Home_5G match when no SSID list is set,
            // since both reduce to Home.
            if (!TextUtils.isEmpty(reconnectSsid) && !TextUtils.isEmpty(currentSSID) && isReconnectSuccess(reconnectSsid, currentSSID)) {
                isReconnectWifi = true;
                App.getInstance().dispatchMessage(500006);
                // The timeout already fired; its spent timer is cleared so a fresh 120000 ms (120 s)
                // window starts for the remaining steps.
                if (isHandleReconnectWifi && !isReconnect) {
                    timeOut();
                    startTimeout(120000);
                }
                // After a match: the delayed success check, then the login-state check, which on a
                // second matched event marks the device available and dispatches 110002.
                sendWiFiConnect();
                checkLoginStatus();
            } else {
                // On the wrong network the code steers back only during the first window; once
                // only isHandleReconnectWifi is set it just waits for a matching connect event.
                if (!isHandleReconnectWifi) {
                    FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("handleWifiConnected reConnectLastConfig"));
                    wifiAdmin.reConnectLastConfig();
                }
            }
        }
    }

    /**
     * Wifi 切换之后的检查登录态校验
     */
    private void checkLoginStatus() {
        // Stands in for the device-available and login messages when the stored login state is
        // already true. The first matched event only raises the count from 0 to 1. Each later one,
        // with no disconnect since the request, sets isDeviceAvailableSuccess and dispatches
        // 110002, which the Handler turns into isLogin and a success check.
        if (isDisconnect) {
            return;
        }
        if (!DataBaseApi.getHilinkLoginState()) {
            return;
        }
        if (loginStateCount > 0) {
            isDeviceAvailableSuccess = true;
            App.getInstance().dispatchMessage(110002);
        } else {
            loginStateCount++;
        }
    }

    /**
     * 比较两次获得的ssid值是否相同
     *
     * @param old 原ssid
     * @param now 现ssid
     * @return 是否相同
     */
    public boolean isReconnectSuccess(String old, String now) {
        // An empty or null name on either side is never a match.
        if (TextUtils.isEmpty(old)
                || TextUtils.isEmpty(now)) {
            return false;
        }

        // Without a list, both names lose every occurrence of "_5G", "_1", "_2" and "_Game", in
        // that order, plus whatever getAxWifi5Suffix returns when it is non-empty. Example:
        // Home_Game and Home_1 both become Home and match, while Home and Guest do not.
        if (reconnectSsidList == null || reconnectSsidList.isEmpty()) {
            String oldNew = old.replaceAll("_5G", "")
                    .replaceAll("_1", "")
                    .replaceAll("_2", "")
                    .replaceAll("_Game", "");

            String nowNew = now.replaceAll("_5G", "")
                    .replaceAll("_1", "")
                    .replaceAll("_2", "")
                    .replaceAll("_Game", "");
            if (!TextUtils.isEmpty(CommonLibUtils.getAxWifi5Suffix())) {
                // replaceAll reads this value as a regular expression, so any metacharacters in it
                // are interpreted rather than matched literally.
                oldNew = oldNew.replaceAll(CommonLibUtils.getAxWifi5Suffix(), "");
                nowNew = nowNew.replaceAll(CommonLibUtils.getAxWifi5Suffix(), "");
            }
            return TextUtils.equals(oldNew, nowNew);
        }
        // With a list set, old is ignored and only an exact, case-sensitive entry for the current
        // SSID counts.
        return reconnectSsidList.contains(now);
    }

    /**
     * 获取单例Manager
     *
     * @return Manager
     */
    public static WiFiConnectManager newInstance(Context context) {
        // A null context yields null. Creation and return both happen under LOCK, so one instance
        // is built; later calls ignore their context and return it.
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("WiFiConnectManager newInstance"));
        if (context == null) {
            return null;
        }
        synchronized (LOCK) {
            if (manager == null) {
                manager = new WiFiConnectManager(context);
                FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("create WiFiManager"));
            }
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("single instance WiFiManager"));
            return manager;
        }
    }

    /**
     * 构造方法
     *
     * @param context context
     */
    private WiFiConnectManager(Context context) {
        // Keeping only the application context means the singleton does not hold the Activity or
        // Service that first asked for it.
        this.context = context.getApplicationContext();
        init();
    }

    /**
     * 注册监听者
     */
    private void init() {
        // Bound to the main looper, so handling runs on the main thread whichever thread
        // dispatched the message.
        wifiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Outside a session every message, a late timeout included, is dropped here.
                if (!isReconnecting()) {
                    return;
                }
                switch (msg.what) {
                    case 100001:
                        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Get message MessageId.UI_MSG_WIFI_CONNECTED"));
                        handleWifiConnected();
                        break;
                    case 100002:
                        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Get message MessageId.UI_MSG_WIFI_DISCONNECTED"));
                        handleWifiDisconnected();
                        break;
                    case 500011:
                        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Get message MessageId.WIFI_MSG_RECONNECT_TIMEOUT"));
                        handleTimeout();
                        break;
                    case 100003:
                        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Get message MessageId.UI_MSG_DEVICE_AVAILABLE"));
                        handleDeviceAvailable();
                        // Set after handleDeviceAvailable returns, so the reconnectSuccess call
                        // inside it still sees the previous value.
                        isReceiveDeviceAvailableBroad = true;
                        break;
                    case 110002:
                        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Get message MessageId.UI_MSG_LOGIN_SUCCESS"));
                        handleSendLoginStatus();
                        break;
                    default:
                        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Other wifi situation"));
                        break;
                }
            }
        };
        if (wifiAdmin == null) {
            wifiAdmin = WifiAdmin.getInstance(context);
        }
        App.getInstance().registerHandler(wifiHandler);
    }

    /**
     * 重连后相关标记重置
     */
    private void initFlag() {
        // Clears the five session flags only; timeOut handles the timer.
        isReconnect = false;
        isReconnectWifi = false;
        isDeviceAvailableSuccess = false;
        isLogin = false;
        isHandleReconnectWifi = false;
    }

    /**
     * 重连已有的WiFi配置
     */
    public void connectExistWiFi(WifiConfiguration conn, int reconnTime) {
        // Refuses a new request while a session runs, before any state is touched.
        if (isReconnecting()) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Wifi connect action is in process."));
            return;
        }
        // A fresh request clears the disconnect marker and login counter that checkLoginStatus
        // relies on.
        isDisconnect = false;
        loginStateCount = 0;
        if (wifiAdmin == null || conn == null) {
            return;
        }
        // Stored before the request is built, so connectWifi uses this value when it starts the
        // timer.
        reconnectTime = reconnTime;
        // Builds a NOT_CHANGE request carrying only the given configuration; reconnectWiFi then
        // rejoins that configuration.
        WiFiConnectConfigurationModel builder = new WiFiConnectConfigurationModel();
        builder.setSsid(null);
        builder.setWepKey(null);
        builder.setSsidMode(null);
        builder.setType(WifiReconnectType.NOT_CHANGE);
        builder.setHide(false);
        builder.setOldConfig(conn);
        reconnectWiFi(new WiFiConnectConfiguration(builder));
    }

    /**
     * 执行修改SSID
     *
     * @param conn SSID配置
     */
    public void reconnectWiFi(WiFiConnectConfiguration conn) {
        if (isReconnecting()) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Wifi connect action is in process. Current reconnect Activity is:"));
            return;
        }
        isDisconnect = false;
        loginStateCount = 0;
        if (conn == null) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("The Wifi reconnection parameter(WiFiConfiguration conn) is null"));
            return;
        }
        // validateParam must run before the branch below: it may fill in oldConfiguration for
        // NOT_CHANGE and it sets reconnectSsid, the name handleWifiConnected waits for.
        if (!validateParam(conn)) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Verify that the Wifi parameter does not pass"));
            return;
        }
        // Unless WifiAdmin reports WIFI_STATE_ENABLED the request is dropped, with no message
        // dispatched.
        if (!isCheckWifi()) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Wifi did not open"));
            return;
        }

        if (conn.type == WifiReconnectType.MODIFY_SSID) {
            updateCreateWiFi(conn);
        } else if (conn.type == WifiReconnectType.NOT_CHANGE) {
            reconnectCurrentWifi(conn.oldConfiguration);
        } else {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("Wifi ReConnect Type is error:", conn.type));
            return;
        }
    }

    public boolean isCheckWifi() {
        return wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
    }

    /**
     * 根据SSID更新或者创建连接
     */
    private void updateCreateWiFi(WiFiConnectConfiguration conn) {
        if (conn == null) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("ReConnect SSID information is null"));
            return;
        }

        //WPA 已经存在该SSID
        WifiConfiguration oldWifiConfig = wifiAdmin.existConfiguration(conn.ssid, conn.ssidMode);
        // No stored configuration for this SSID and mode means a new one is created and added.
        if (oldWifiConfig == null) {
            createWifi(conn);
            return;
        }

        // ssidMode is non-empty here because validateParam checked it for MODIFY_SSID. A mode
        // whose upper-case form contains "NONE" counts as open, and an existing open network is
        // rejoined without changing its configuration.
        if (conn.ssidMode.toUpperCase(Locale.ROOT).contains(ENCRYPTION_SSID)) {
            //不加密的Wifi，执行直接连接
            reconnectCurrentWifi(oldWifiConfig);
            return;
        }

        //加密的Wifi仅更新
        updateWifi(conn, oldWifiConfig);
    }

    /**
     * 重连当前的WiFi
     *
     * @param oldWifiConfig 原始WifiConfiguration
     */
    private void reconnectCurrentWifi(WifiConfiguration oldWifiConfig) {
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("reconnectCurrentWifi"));
        if (oldWifiConfig == null) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("old WifiConfiguration is null"));
            return;
        }
        // Disconnects before rejoining; connectWifi is told the configuration already exists, so
        // connectExistConfig is used rather than addNetWork.
        wifiAdmin.disconnectWifi();
        connectWifi(oldWifiConfig, false);
    }

    /**
     * 更新存在的Wifi
     *
     * @param conn          参数
     * @param oldWifiConfig 原WifiConfiguration
     */
    private void updateWifi(WiFiConnectConfiguration conn, WifiConfiguration oldWifiConfig) {
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("updateWifi"));
        // The existing configuration object goes to updateConfig and then to connectWifi as new,
        // so it is joined through addNetWork instead of connectExistConfig.
        wifiAdmin.updateConfig(conn.ssid, conn.wepKey, conn.ssidMode, conn.isHide, oldWifiConfig);
        wifiAdmin.disconnectWifi();
        connectWifi(oldWifiConfig, true);
    }

    /**
     * 创建Wifi
     *
     * @param conn 参数
     */
    private void createWifi(WiFiConnectConfiguration conn) {
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("createWifi"));
        // A null result ends the request with no message, timer or session flag set.
        WifiConfiguration newWifiConfig = wifiAdmin.createWifiInfo(conn.ssid, conn.wepKey, conn.ssidMode);
        if (newWifiConfig != null) {
            connectWifi(newWifiConfig, true);
        } else {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("create WIFI information is null"));
        }
    }

    /**
     * 连接；
     */
    private void connectWifi(WifiConfiguration config, boolean isNew) {
        // Reset comes first so the new session starts with clear flags and no old timer; the flags
        // set below are then the only live ones.
        resetReconnectConfig();
        boolean isEnable = isNew ? wifiAdmin.addNetWork(config) : wifiAdmin.connectExistConfig(config);
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("connectWifi isEnable", isEnable));
        // On failure the code falls back to WifiManager directly and marks the session with
        // isHandleReconnectWifi instead of isReconnect, without a timer; handleWifiConnected
        // starts one only when it sees a match.
        if (!isEnable) {
            autoReconnectWifi(config);
            isHandleReconnectWifi = true;
            App.getInstance().dispatchMessage(500003);
            return;
        }
        App.getInstance().dispatchMessage(500001);
        // The timeout uses reconnectTime, and isReconnect opens the first window, in which
        // handleWifiConnected and handleWifiDisconnected steer back to the last configuration.
        startTimeout(reconnectTime);
        isReconnect = true;
    }

    /**
     * 启动定时器
     *
     * @param timeout 延时时间
     */
    private void startTimeout(int timeout) {
        // Any non-null timer, pending or already fired, blocks a new one, so callers wanting a
        // fresh window call timeOut first.
        if (reconnectTimer != null) {
            return;
        }
        reconnectTimer = new Timer();
        TimerTask reconnTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread; posting to the main-looper Handler
                // moves handleTimeout onto the main thread.
                wifiHandler.sendEmptyMessage(500011);
            }
        };
        // One-shot: runs once after the delay in milliseconds and never repeats.
        reconnectTimer.schedule(reconnTimeoutTask, timeout);
    }

    /**
     * 停止定时器
     */
    private void timeOut() {
        // Cancelling stops a pending task; setting the field to null is what lets startTimeout
        // schedule again.
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }

    /**
     * 参数校验
     *
     * @param conn 参数
     * @return 成功失败
     */
    private boolean validateParam(WiFiConnectConfiguration conn) {
        //仅当修改SSID的时候才校验
        if (conn.type == WifiReconnectType.MODIFY_SSID) {
            // For MODIFY_SSID, an empty key is allowed only when the mode equals "NONE" ignoring
            // case; a null mode with an empty key fails on the key check before the mode check.
            if (TextUtils.isEmpty(conn.ssid)) {
                FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("ssid is null"));
                return false;
            }

            //当加密方式不为NONE且wepKey无值，则返回
            if (TextUtils.isEmpty(conn.wepKey) && !ENCRYPTION_SSID.equalsIgnoreCase(conn.ssidMode)) {
                FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("wepKey is null"));
                return false;
            }

            if (TextUtils.isEmpty(conn.ssidMode)) {
                FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("ssidMode is null"));
                return false;
            }

        }

        // A NOT_CHANGE request without a configuration falls back to the currently joined Wi-Fi's
        // configuration; if that is null too, reconnectCurrentWifi later drops the request.
        if (conn.type == WifiReconnectType.NOT_CHANGE && conn.oldConfiguration == null) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("old Configuration is null"));
            conn.oldConfiguration = CommonLibUtils.getCurrentWificonfig(context);
        }

        // This also sets the SSID a session waits for: the requested name when given, otherwise
        // the old configuration's name.
        if (!TextUtils.isEmpty(conn.ssid)) {
            reconnectSsid = conn.ssid;
        }

        if (TextUtils.isEmpty(conn.ssid) && conn.oldConfiguration != null) {
            reconnectSsid = conn.oldConfiguration.SSID;
            // WifiConfiguration.SSID holds a UTF-8 name in double quotes. Example: Home wrapped in
            // quote characters has its first quote at 0 and last at 5, giving substring(1, 5) =
            // Home; with no quote or one quote the indexes are equal and the name is kept.
            int ssidIndex = reconnectSsid.indexOf("\"");
            int lastSsid = reconnectSsid.lastIndexOf("\"");
            if (ssidIndex != lastSsid) {
                reconnectSsid = reconnectSsid.substring(ssidIndex + 1, lastSsid);
            }
        }
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("validateParam reConnectSsid", CommonLibUtil.fuzzyData(reconnectSsid)));
        return true;
    }

    /**
     * WiFi重连的类型枚举
     */
    public enum WifiReconnectType {
        /**
         * 修改SSID
         */
        MODIFY_SSID,
        /**
         * 不修改SSID，仅仅重连当前WiFi
         */
        NOT_CHANGE;
    }

    /**
     * Returns the field itself, so changes made through it change what isReconnectSuccess matches
     * against.
     */
    public List<String> getReconnectSsidList() {
        return reconnectSsidList;
    }

    /**
     * Setting null or an empty list brings back the suffix-stripping comparison in
     * isReconnectSuccess.
     */
    public void setReconnectSsidList(List<String> reconnectSsidList) {
        this.reconnectSsidList = reconnectSsidList;
    }

    /**
     * Non-static inner class, so it is built with an enclosing manager, as getConfiguration does;
     * reconnectWiFi reads its package-private fields directly and validateParam may replace
     * oldConfiguration.
     */
    public class WiFiConnectConfiguration {
        String ssid;
        String wepKey;
        String ssidMode;
        WifiReconnectType type;
        boolean isHide;
        WifiConfiguration oldConfiguration;

        public WiFiConnectConfiguration(WiFiConnectConfigurationModel builder){
            // A null model leaves every field null or false, and reconnectWiFi then ends on the
            // type check.
            if (builder != null) {
                this.ssid = builder.getSsid();
                this.wepKey = builder.getWepKey();
                this.ssidMode = builder.getSsidMode();
                this.type = builder.getType();
                this.isHide = builder.isHide();
                this.oldConfiguration = builder.getOldConfig();
            }
        }

        @Override
        public String toString() {
            // SSID, key and mode are masked through formatStringByStar, and oldConfiguration is
            // left out.
            return new StringBuilder(BUILDER_DEFAULT_NUM).
                    append("WiFiConnectConfiguration:SSID:")
                    .append(CommonLibUtils.formatStringByStar(ssid))
                    .append(" wepKey:")
                    .append(CommonLibUtils.formatStringByStar(wepKey))
                    .append(" ssidModle:").append(CommonLibUtils.formatStringByStar(ssidMode))
                    .append(" type:")
                    .append(type)
                    .append(" isHide:")
                    .append(isHide)
                    .toString();
        }
    }

    /**
     * 取消手动切换Wifi情况，清除相关标记
     */
    public void cancelManualWifiConnect(){
        // Ends any session and dispatches 500007; handleTimeout also calls this when the SSID had
        // matched but success never completed.
        resetReconnectConfig();
        App.getInstance().dispatchMessage(500007);
    }

    public WiFiConnectConfiguration getConfiguration(WiFiConnectConfigurationModel builder) {
        return new WiFiConnectConfiguration(builder);
    }

    /**
     * 当前连接的是否为WiFi
     */
    public boolean isCurrentWifiConnect() {
        // Uses App's context rather than the stored one; a missing context, missing service or
        // unavailable network counts as not on Wi-Fi.
        Context context = App.getAppContext();
        if (null == context) {
            return false;
        }
        Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(object instanceof ConnectivityManager)) {
            return false;
        }
        ConnectivityManager connManager = (ConnectivityManager) object;

        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("getConnectedType() connection = ", networkInfo.getType()));
            // Only the active network is checked, so a Wi-Fi link that is up while another network
            // is active returns false.
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;//直接判断是否为wifi
        } else {
            return false;
        }

    }

    /**
     * 更新wifi
     */
    private void autoReconnectWifi(WifiConfiguration conn) {
        // Works on WifiManager directly: it pushes the configuration with updateNetwork, then
        // enables the network id the configuration held before that call, with true asking to
        // disable the others, and then asks the system to reconnect. The result of updateNetwork
        // is only logged.
        if (conn == null || wifiAdmin == null) {
            return;
        }
        WifiManager mWiFiManager = wifiAdmin.getWifiManager();
        if (mWiFiManager == null) {
            return;
        }
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("updateNetwork"));
        int resId = conn.networkId;
        int result = mWiFiManager.updateNetwork(conn);
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("resId:", resId, "result:", result));
        boolean isFlagResult = mWiFiManager.enableNetwork(resId, true);
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("isFlagResult:", isFlagResult));
        mWiFiManager.reconnect();//执行操作连接
    }

    /**
     * 后台连接wifi，连接失败走自动连接
     */
    public void connectWifiInBackground(WifiConfiguration config) {
        // Same connect-then-fallback as connectWifi, but it sets no session flag, timer or
        // message, so the Handler ignores what follows unless a session is already running.
        boolean isEnable = wifiAdmin.connectExistConfig(config);
        FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("connectWifi isEnable", isEnable));
        if (!isEnable) {
            autoReconnectWifi(config);
        }
    }
}
