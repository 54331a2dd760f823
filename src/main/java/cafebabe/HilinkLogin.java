/*
 * Runs the local login to the connected router as a state machine on one background handler
 * thread, with each step posted as a message code. LoginMessageHandler sends codes up to 7 to
 * handleLoginMessage and any higher code, whose obj holds an MQTT message, to loginWithToken.
 * onNetworkChanged clears pending steps and starts either a token fetch (code 0) or a capability
 * check (code 7) that leads to it. Code 0 uses a stored service token or, failing that,
 * fetchHilinkToken requests one and arms a 10 s timeout (code 4). A token arriving through
 * loginWithToken is stored and triggers the login (code 1), and LocalLoginCallback then schedules
 * the websocket reset (3), the heartbeat (2) or a retry. The handler, mCount and isMbbLogging are
 * static, so every instance shares them.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkTokenEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

public class HilinkLogin extends LoginBase {
    /**
     * Code for the step that reads the router's cached capability info, or asks over REST, before
     * the token fetch (code 0) is posted.
     */
    private static final int HILINK_CHECK_WHICH_LOGIN = 7;
    static final String TAG = HilinkLogin.class.getSimpleName();
    /**
     * Counts heartbeat results of 111 or 112 since the last csrf refresh. It returns to 0 after
     * every third one and again on each successful login.
     */
    private static int mCount = 0;
    /**
     * Blocks a second device-type "061" login from starting while one is running. Code 1 sets it,
     * and both a 2 s delayed runnable and any LocalLoginCallback result clear it.
     */
    static boolean isMbbLogging = false;
    private static ResultCallback3 emptyCallback = new ResultCallback3() {
        @Override
        public final void onResult(int errCode, String message, Object data) {
        }
    };
    /**
     * Handles the result of the code 2 heartbeat. Only results 111 or 112 schedule the next
     * heartbeat 50 s later, so any other result ends the heartbeat chain until a new login success
     * restarts it.
     */
    private static ResultCallback3 refreshCallback = new ResultCallback3() {
        @Override
        public final void onResult(int errCode, @Nullable String message, @Nullable Object data) {
            if (errCode == 111 || errCode == 112) {
                // Removing first keeps at most one heartbeat pending, even if a login success has
                // already queued one.
                LoginBase.mHandler.removeMessages(2);
                LoginBase.mHandler.sendEmptyMessageDelayed(2, 50000L);
                HilinkLogin.mCount++;
                // Every third refresh also refreshes the csrf token
                if (HilinkLogin.mCount % 3 == 0) {
                    LoginBase.mHandler.removeMessages(5);
                    LoginBase.mHandler.sendEmptyMessage(5);
                    HilinkLogin.mCount = 0;
                }
            }
        }
    };
    /**
     * Result of the REST capability check. Whatever errCode it gets, it moves on to the token
     * fetch (code 0).
     */
    private static ResultCallback3 scramCallback = new ResultCallback3() {
        @Override
        public final void onResult(int errCode, @Nullable String message, @Nullable Object data) {
            Logger.printLog(true, HilinkLogin.TAG, " checkIsLoginScramCallback");
            LoginBase.mHandler.removeMessages(0);
            LoginBase.mHandler.sendEmptyMessage(0);
        }
    };
    /**
     * Receives the outcome of every code 1 login, on both the device type "061" path and the
     * HomeLoginManager path.
     */
    private ResultCallback localLoginCallback = new LocalLoginCallback();

    /**
     * The handler thread is created before registerEvents runs, so the static handler already
     * exists when the constructor finishes.
     */
    public HilinkLogin(RemoteService3 mRemoteService) {
        super(mRemoteService);
        onLoginStep(TAG);
        registerEvents();
    }

    @Override
    final void onLoginStep(String threadName) {
        // Only the first instance creates the thread. Later instances reuse the static handler,
        // whose target stays the instance that created it.
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread(threadName);
            handlerThread.start();
            mHandler = new LoginMessageHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * Tries two token sources. The first is a queryDevice request through sConfig with a random
     * request id, made only when a gateway id is stored. The second is a cloud getSingleDevice
     * lookup, made only when both the home id and gateway id are non-empty. If either was
     * attempted, a 10 s timeout (code 4) is armed. If neither was, the method reconnects sConfig
     * and flags a route-token error instead.
     */
    private static void fetchHilinkToken() {
        Logger.printLog(true, TAG, "hilink token is not in db!");
        boolean tokenRequested = false;
        Logger.printLog(true, TAG, " isGetToken mqtt true ");
        if (sConfig != null) {
            String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
            if (gatewayId != null) {
                try {
                    sConfig.queryDevice(1, UUID.randomUUID().toString(), gatewayId);
                } catch (RemoteException e) {
                }
                tokenRequested = true;
            }
        }
        Logger.printLog(true, TAG, " isGetToken iot true ");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(currentGatewayId)) {
            CloudManager.getInstance().getSingleDevice(true, currentHomeId, currentGatewayId, new SingleDeviceCallback(currentHomeId), 1);
            tokenRequested = true;
        }
        // Reached only when sConfig was null or no gateway id was stored, and the cloud lookup was
        // also skipped.
        if (!tokenRequested) {
            Logger.printLog(true, TAG, " TextUtils.isEmpty(homeId) || TextUtils.isEmpty(gatewayId)");
            if (sConfig != null) {
                try {
                    sConfig.connect();
                } catch (RemoteException e) {
                }
            }
            Logger.printLog(true, TAG, "TokenError Mqtt not linked when get token");
            DataBaseApi.setErrorRouteToken(true);
            if (LoginChecker.isHmsLoggedIn()) {
                Logger.printLog(true, TAG, "To log in to your router, switch to 3G/4G.");
            } else {
                Logger.printLog(true, TAG, "Home&&Mbb TokenError, To log in to your router, switch to 3G/4G");
            }
        } else {
            // Code 4 checks the database again when it fires. loginWithToken removes it once a
            // token arrives, so it only fires when no token came within 10 s.
            mHandler.removeMessages(4);
            mHandler.sendEmptyMessageDelayed(4, 10000L);
        }
    }

    /**
     * Returns the stored login row for the saved user id and current gateway id. It returns null
     * when either id is empty, and callers then fall through to fetchHilinkToken.
     */
    private static GatewayLoginTable getLoginInfoFromDb() {
        Logger.printLog(true, TAG, "getLoginInfo() enter --------- ");
        String userId = DataBaseApi.getInternalStorage("last_id");
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(gatewayId)) {
            return HomeDataBaseApi.getHilinkLoginInfo(userId, gatewayId);
        }
        invokeFuzzyHalfData(userId);
        invokeFuzzyHalfData(gatewayId);
        return null;
    }

    /**
     * Restarts the login only when the hilink or the websocket login flag is false; if both are
     * true, nothing happens. Both flags are then cleared and every pending step except code 6 is
     * removed. Code 6 is left in place because its handling calls this method.
     */
    @Override
    public final void onNetworkChanged() {
        Logger.printLog(true, TAG, "startHilinkLogin() enter --------- ");
        if (!DataBaseApi.getHilinkLoginState() || !DataBaseApi.getWebsocketLoginState()) {
            DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
            DataBaseApi.setWebsocketLoginState(false);
            // Removing the old timers keeps a stale timeout, heartbeat or retry from running
            // beside the restarted sequence.
            if (mHandler.hasMessages(1)) {
                mHandler.removeMessages(1);
            }
            if (mHandler.hasMessages(2)) {
                mHandler.removeMessages(2);
            }
            if (mHandler.hasMessages(3)) {
                mHandler.removeMessages(3);
            }
            if (mHandler.hasMessages(0)) {
                mHandler.removeMessages(0);
            }
            if (mHandler.hasMessages(4)) {
                mHandler.removeMessages(4);
            }
            if (mHandler.hasMessages(5)) {
                mHandler.removeMessages(5);
            }
            if (mHandler.hasMessages(HILINK_CHECK_WHICH_LOGIN)) {
                mHandler.removeMessages(HILINK_CHECK_WHICH_LOGIN);
            }
            int networkType = DataBaseApi.getNetworkType();
            // A type of -1 or 0 ends the attempt here. Nothing is rescheduled, so a later call is
            // needed to try again.
            if (networkType == -1 || networkType == 0) {
                Logger.printLog(false, TAG, "hilink current network type is : ", Integer.valueOf(DataBaseApi.getNetworkType()), ", stop login!");
            } else {
                // The stored csrf state is dropped so that requests in the new login do not use
                // one from the previous session.
                JsonParser.clearCsrf();
                Logger.printLog(false, TAG, "hilink startHilinkLogin");
                String connectedDeviceTypeId = DeviceInfoUtils.getConnectedDeviceTypeId();
                String tag = TAG;
                Object[] logParts = new Object[]{"startHilinkLogin, deviceTypeId:", connectedDeviceTypeId};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                // Device type "061" skips the capability check (code 7) and fetches the token at
                // once. The same id later picks the login path in code 1.
                boolean equals = TextUtils.equals(connectedDeviceTypeId, "061");
                if (equals) {
                    if (mHandler.hasMessages(0)) {
                        mHandler.removeMessages(0);
                    }
                    mHandler.sendEmptyMessage(0);
                    return;
                }
                mHandler.sendEmptyMessage(HILINK_CHECK_WHICH_LOGIN);
            }
        }
    }

    /**
     * Tears down the local login. It clears the login flag and announces the change by event and
     * broadcast. If the websocket flag was set, it clears that flag and restarts sConfig. It then
     * drops every pending step and logs out of HomeLoginManager, unless the network type is -1 or
     * 0.
     */
    @Override
    public final void onWebsocketLogin() {
        Logger.printLog(true, TAG, "logoutHilink() enter --------- ");
        DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
        EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
        Intent intent = new Intent();
        intent.setAction("com.huawei.smarthome.action.login.status");
        BroadcastUtils.sendBroadcast(AppContextHolder.getAppContext(), intent);
        if (DataBaseApi.getWebsocketLoginState()) {
            DataBaseApi.setWebsocketLoginState(false);
            try {
                if (sConfig != null) {
                    sConfig.start();
                }
            } catch (RemoteException e) {
            }
        }
        // Removing everything, including the heartbeat and timeouts, means no step runs again
        // until onNetworkChanged or a code 6 posts new ones.
        mHandler.removeCallbacksAndMessages(null);
        int networkType = DataBaseApi.getNetworkType();
        if (networkType == -1 || networkType == 0) {
            Object[] logParts = new Object[]{Integer.valueOf(DataBaseApi.getNetworkType())};
        } else {
            HomeLoginManager.getInstance().logout();
        }
    }

    /**
     * Debounces restarts: each call replaces a pending code 6. For example, calls at 0 s and 3 s
     * give a single onNetworkChanged at 8 s.
     */
    @Override
    public final void onLoginRequired() {
        if (mHandler.hasMessages(6)) {
            mHandler.removeMessages(6);
        }
        mHandler.sendEmptyMessageDelayed(6, 5000L);
    }

    /**
     * Uses the same code 6 as onLoginRequired, with a 2 s delay. The result is a delayed restart
     * through onNetworkChanged.
     */
    @Override
    public final void logout() {
        if (mHandler.hasMessages(6)) {
            mHandler.removeMessages(6);
        }
        mHandler.sendEmptyMessageDelayed(6, 2000L);
    }

    /**
     * Runs on the login handler thread and performs the step for one message code. Several
     * branches end by posting the next code, which is how the steps chain together.
     */
    static void handleLoginMessage(HilinkLogin hilinkLogin, int what) {
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        switch (what) {
            case 0:
                Logger.printLog(true, TAG, "hilink start get route token!");
                // While a connection-type check is in progress the token step is skipped, and
                // nothing is rescheduled from here.
                if (!SmartConnectionManager.getInstance().isCheckIngConnectionType() && !AppContextHolder.getConfig().isCheckingConnection) {
                    Logger.printLog(true, TAG, "getHilinkToken() enter --------- ");
                    GatewayLoginTable loginInfoFromDb = getLoginInfoFromDb();
                    if (loginInfoFromDb != null) {
                        Logger.printLog(true, TAG, "hilink token is in db!");
                        ErrorCounter.recordResult(4005L, 0L);
                        // A stored row with an empty token counts as no token and leads to a fresh
                        // fetch.
                        if (!TextUtils.isEmpty(loginInfoFromDb.getServiceToken())) {
                            mHandler.removeMessages(1);
                            mHandler.sendEmptyMessage(1);
                            return;
                        }
                        fetchHilinkToken();
                        return;
                    }
                    fetchHilinkToken();
                    return;
                }
                Logger.printLog(true, TAG, " now is checking connect type , so this time hilink login return !");
                break;
            // Device type "061" logs in through LoginManager with the stored token. Every other
            // type is set to HOME and delegates to HomeLoginManager. Both report to
            // localLoginCallback.
            case 1: {
                String connectedDeviceTypeId = DeviceInfoUtils.getConnectedDeviceTypeId();
                String tag = TAG;
                Object[] logParts = {"login hilink router, deviceTypeId:", connectedDeviceTypeId};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                if (TextUtils.equals(connectedDeviceTypeId, "061")) {
                    DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
                    // A second code 1 within the 2 s window, or before a result comes back, is
                    // dropped rather than queued.
                    if (isMbbLogging) {
                        Logger.printLog(true, TAG, "mbbDeviceIsLogging now return ");
                        return;
                    }
                    isMbbLogging = true;
                    // A Handler built without a Looper binds to the current thread's looper, which
                    // here is the login HandlerThread, so the reset runs on that thread 2 s later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Logger.printLog(true, HilinkLogin.TAG, "set mbbDeviceIsLogging is false ");
                            HilinkLogin.isMbbLogging = false;
                        }
                    }, 2000L);
                    HomeLoginManager homeLoginManager = HomeLoginManager.getInstance();
                    ResultCallback loginCallback = hilinkLogin.localLoginCallback;
                    if (loginCallback == null) {
                        return;
                    }
                    String userId = DataBaseApi.getInternalStorage("last_id");
                    GatewayLoginTable hilinkLoginInfo = HomeDataBaseApi.getHilinkLoginInfo(userId,
                            DataBaseApi.getInternalStorage("current_gateway_id"));
                    // With no stored row, the callback is told 106. Its handling deletes the
                    // stored info and posts code 0, which fetches a new token.
                    if (hilinkLoginInfo == null) {
                        loginCallback.onResult(106, "Token_Expire", null);
                        return;
                    }
                    homeLoginManager.lastLoginTime = System.currentTimeMillis();
                    LoginInputEntityModel loginInput = new LoginInputEntityModel();
                    loginInput.setName(userId);
                    // The saved user id is the login name and the stored service token is the
                    // password.
                    loginInput.setPassWord(hilinkLoginInfo.getServiceToken());
                    LoginManager.login(AppContextHolder.getAppContext(), loginInput,
                            new HomeLoginManager.DeviceLoginCallback(loginCallback));
                    return;
                }
                DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
                HomeLoginManager.getInstance().loginWithStoredServiceToken(hilinkLogin.localLoginCallback);
                return;
            }
            // HomeLoginManager.getInstance() is called first, so the singleton exists before the
            // static heartbeat call. refreshCallback decides whether the heartbeat repeats.
            case 2:
                Logger.printLog(true, TAG, "hilink refresh token!", mCount);
                HomeLoginManager.getInstance();
                HomeLoginManager.sendHeartbeat(refreshCallback);
                return;
            // Posted after each successful login to reset the sConfig connection.
            case 3:
                Logger.printLog(true, TAG, "hilink start websocket!");
                Logger.printLog(true, TAG, "hilink enter connectWebsocket!");
                try {
                    if (sConfig != null) {
                        sConfig.reset();
                    }
                } catch (RemoteException e) {
                }
                return;
            // If a non-empty token is stored by the time this fires, the login goes ahead.
            // Otherwise it records -2 under counter 4005, retries the token fetch in 5 min (300000
            // ms), reconnects sConfig and saves "hilink_token_timeout" as the error reason.
            case 4: {
                Logger.printLog(true, TAG, "hilink get token timeout!");
                GatewayLoginTable loginInfoFromDb = getLoginInfoFromDb();
                if (loginInfoFromDb != null) {
                    Logger.printLog(true, TAG, "hilink token is in db!");
                    ErrorCounter.recordResult(4005L, 0L);
                    if (!TextUtils.isEmpty(loginInfoFromDb.getServiceToken())) {
                        mHandler.removeMessages(1);
                        mHandler.sendEmptyMessage(1);
                        return;
                    }
                }
                Logger3.error(TAG, -1, " hilink local login, get token timeout");
                ErrorCounter.recordResult(4005L, -2L);
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, 300000L);
                try {
                    if (sConfig != null) {
                        sConfig.connect();
                    }
                } catch (RemoteException e) {
                }
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_token_timeout");
                return;
            }
            // Posted by refreshCallback after every third heartbeat result of 111 or 112.
            case 5:
                Logger.printLog(true, TAG, "hilink refresh csrf!");
                HomeLoginManager.getInstance();
                HomeLoginManager.getGlobalModuleSwitch();
                return;
            // The delayed restart posted by onLoginRequired and logout.
            case 6:
                Logger.printLog(true, TAG, "MSG_LOGIN_HILINK_DELAY");
                hilinkLogin.onNetworkChanged();
                return;
            // Outside local mode, or when the cached device info is empty or has no capability
            // map, it asks over REST and scramCallback then posts code 0. Otherwise it reads the
            // entry under key "58", defaulting to 0. It stores "1" when that value is 1 and "0"
            // for anything else, for example 2 gives "0". It then posts code 0 directly.
            case HILINK_CHECK_WHICH_LOGIN: {
                Logger.printLog(true, TAG, "hilink login check which login method!");
                if (com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager.isbLocal()) {
                    String hilinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
                    if (TextUtils.isEmpty(hilinkInfo)) {
                        Logger.printLog(true, TAG, "restful get globalModuleSwitch to checkScram");
                        HomeLoginManager.getInstance();
                        HomeLoginManager.checkLoginScram(scramCallback, false);
                        break;
                    }
                    BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(hilinkInfo);
                    if (makeResponseEntity instanceof DeviceInfoResponseEntityModel) {
                        deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) makeResponseEntity;
                    }
                    if (deviceInfoResponseEntityModel != null && deviceInfoResponseEntityModel.getHomeCap() != null
                            && deviceInfoResponseEntityModel.getHomeCap().getSoftwareCapability() != null) {
                        Map<String, Integer> softwareCapability = deviceInfoResponseEntityModel.getHomeCap().getSoftwareCapability();
                        if (softwareCapability != null) {
                            int isScram = CommonUtils3.toIntOr(softwareCapability.get("58"), 0);
                            Logger.printLog(true, TAG, "1. checkIsLoginScramCallback isScram : ", isScram);
                            DataBaseApi.setInternalStorage("IsScram", isScram == 1 ? "1" : "0");
                            mHandler.removeMessages(0);
                            mHandler.sendEmptyMessage(0);
                            return;
                        }
                        break;
                    }
                }
                // Reached when not in local mode or when the cached info had no home capability.
                Logger.printLog(true, TAG, "restful get globalModuleSwitch to checkScram");
                HomeLoginManager.getInstance();
                HomeLoginManager.checkLoginScram(scramCallback, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Takes a token pushed over MQTT. The token comes from the JSON body and the device id from
     * the header, and a missing piece makes it return after logging. The token is saved under the
     * saved user id, with the header's device id as the gateway id, and then the login (code 1) is
     * posted. Codes 0 and 1 look the row up by current_gateway_id, so they find it only when the
     * two ids match.
     */
    static void loginWithToken(Object messageObject) {
        try {
            if (messageObject instanceof Serializable) {
                MqttResMsgEntity mqttResMsgEntity = null;
                Serializable serializable = (Serializable) messageObject;
                if (serializable instanceof MqttResMsgEntity) {
                    mqttResMsgEntity = (MqttResMsgEntity) serializable;
                }
                if (mqttResMsgEntity != null) {
                    if (mqttResMsgEntity == null) {
                        Logger.printLog(true, TAG, "loginWithToken entity is null");
                        return;
                    }
                    MqttResHeaderEntity header = mqttResMsgEntity.getHeader();
                    String body = mqttResMsgEntity.getBody();
                    if (TextUtils.isEmpty(body) || header == null) {
                        Logger.printLog(true, TAG, "loginWithToken body or header is null");
                        return;
                    }
                    HiLinkTokenEntity hiLinkTokenEntity = JsonUtil2.parseObject(body, HiLinkTokenEntity.class);
                    if (hiLinkTokenEntity == null) {
                        Logger.printLog(true, TAG, "loginWithToken hilinkTokenEntity is null");
                        return;
                    }
                    String token = hiLinkTokenEntity.getToken();
                    String deviceId = header.getDeviceId();
                    if (token == null || TextUtils.isEmpty(deviceId)) {
                        Logger.printLog(true, TAG, "loginWithToken hilinkTokenEntity is null");
                        return;
                    }
                    // Both values pass through invokeFuzzyHalfData before they are logged.
                    Logger.printLog(true, TAG, "loginWithToken localToken is:", invokeFuzzyHalfData(token), " ,devId is:", invokeFuzzyHalfData(deviceId));
                    String userId = DataBaseApi.getInternalStorage("last_id");
                    GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
                    gatewayLoginTable.setUserId(userId);
                    gatewayLoginTable.setGatewayId(deviceId);
                    gatewayLoginTable.setServiceToken(token);
                    HomeDataBaseApi.setHilinkLoginInfo(gatewayLoginTable);
                    // Cancelling the timeout keeps code 4 from scheduling a 5 min retry after a
                    // token has arrived.
                    mHandler.removeMessages(4);
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessage(1);
                }
            }
        } catch (ClassCastException e) {
            Logger.printError(true, TAG, "ClassCastException");
        }
    }

    @Override
    final int getLoginState() {
        return 0;
    }

    // Calls the static fuzzyHalfData(String) of a class that is looked up at runtime
    private static Object invokeFuzzyHalfData(String data) {
        // Method.invoke wraps any exception from the target in an exception whose cause is the
        // original, so the cause is rethrown. Lookup failures have no cause and are rethrown as
        // they are.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps each login result to the next step. 100 marks success. 101 retries code 1 at once. 105
     * and 106 delete the stored token and fetch again at once. 103 deletes it and fetches again
     * after 90 s. 104 and 110 retry code 1 after 5 min. Any other code is only logged, which
     * leaves the login stalled until something else posts a step.
     */
    final class LocalLoginCallback implements ResultCallback3 {
        private LocalLoginCallback() {
        }

        @Override
        public final void onResult(int errCode, String message, Object data) {
            Logger.printLog(true, HilinkLogin.TAG, "hilinkLocalLoginCallback enter --------- errCode = ", Integer.valueOf(errCode));
            // Cleared on every result, so the next code 1 can run without waiting for the 2 s
            // timer.
            HilinkLogin.isMbbLogging = false;
            String deviceIdEmptyLog = "current connected device id is empty.";
            if (errCode == 100) {
                DataBaseApi.setHilinkLoginState(Boolean.valueOf(true));
                String currentDeviceId = DeviceGroupManager2.getCurrentDeviceId();
                if (TextUtils.isEmpty(currentDeviceId)) {
                    Logger.printLog(true, HilinkLogin.TAG, deviceIdEmptyLog);
                } else {
                    DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(currentDeviceId);
                    if (singleDevice == null) {
                        Logger.printLog(true, HilinkLogin.TAG, "current connected device is not saved.");
                    } else if (!singleDevice.isOnline() && DeviceGroupManager2.isSpecialDevType(singleDevice.getDeviceType())) {
                        String tag = HilinkLogin.TAG;
                        Object[] logParts = {"connected device saved status is not online, then refresh."};
                        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                        Logger.writeLogFile(tag, logParts);
                        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                    }
                }
                // On success the csrf count starts over, the websocket reset (code 3) runs now and
                // the first heartbeat follows in 50 s. That heartbeat keeps itself going through
                // refreshCallback.
                HilinkLogin.mCount = 0;
                LoginBase.mHandler.removeMessages(1);
                LoginBase.mHandler.removeMessages(3);
                LoginBase.mHandler.sendEmptyMessage(3);
                LoginBase.mHandler.removeMessages(2);
                LoginBase.mHandler.sendEmptyMessageDelayed(2, 50000L);
                AppContextHolder.getConfig();
                AppContextHolder.setErrorCode(110006);
                try {
                    if (HilinkLogin.sConfig != null) {
                        HilinkLogin.sConfig.connect();
                    }
                } catch (RemoteException e) {
                }
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                LoginBase.sendLoginStatusBroadcast();
                // The empty string marks that no login error is pending.
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "");
                Logger.printLog(true, HilinkLogin.TAG, "LOGIN_OK");
                EncryptionKeyManager.fetchEncPubKey();
            } else if (errCode == 101) {
                DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
                LoginBase.mHandler.removeMessages(1);
                LoginBase.mHandler.sendEmptyMessage(1);
            } else if (errCode == 106 || errCode == 105) {
                DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
                String userId = DataBaseApi.getInternalStorage("last_id");
                String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(gatewayId)) {
                    HomeDataBaseApi.deleteHilinkLoginInfo(userId, gatewayId);
                }
                LoginBase.mHandler.removeMessages(0);
                LoginBase.mHandler.sendEmptyMessage(0);
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                LoginBase.sendLoginStatusBroadcast();
            } else if (errCode == 103) {
                DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
                String userId = DataBaseApi.getInternalStorage("last_id");
                String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(gatewayId)) {
                    HomeDataBaseApi.deleteHilinkLoginInfo(userId, gatewayId);
                }
                LoginBase.mHandler.removeMessages(0);
                LoginBase.mHandler.sendEmptyMessageDelayed(0, 90000L);
                try {
                    if (HilinkLogin.sConfig != null) {
                        HilinkLogin.sConfig.connect();
                    }
                } catch (RemoteException e) {
                }
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                LoginBase.sendLoginStatusBroadcast();
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_three_time_err");
            } else if (errCode == 104) {
                DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
                LoginBase.mHandler.removeMessages(1);
                LoginBase.mHandler.sendEmptyMessageDelayed(1, 300000L);
                try {
                    if (HilinkLogin.sConfig != null) {
                        HilinkLogin.sConfig.connect();
                    }
                } catch (RemoteException e) {
                }
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                LoginBase.sendLoginStatusBroadcast();
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_too_many_user");
            } else if (errCode == 110) {
                DataBaseApi.setHilinkLoginState(Boolean.valueOf(false));
                LoginBase.mHandler.removeMessages(1);
                LoginBase.mHandler.sendEmptyMessageDelayed(1, 300000L);
                try {
                    if (HilinkLogin.sConfig != null) {
                        HilinkLogin.sConfig.connect();
                    }
                } catch (RemoteException e) {
                }
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                LoginBase.sendLoginStatusBroadcast();
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_err_unknow");
            } else {
                Logger.printLog(true, HilinkLogin.TAG, "hilinkLocalLoginCallback enter other errCode = ", Integer.valueOf(errCode));
            }
        }
    }

    /**
     * Receives the cloud reply to the lookup in fetchHilinkToken and keeps the home id from the
     * time of the request. The device is passed to DeviceStatusHelper only while the code 4
     * timeout is still pending. Once a token has arrived or the timeout has fired, the reply is
     * dropped.
     */
    static final class SingleDeviceCallback implements ResultCallback3 {
        private String mHomeId;

        private SingleDeviceCallback(String homeId) {
            this.mHomeId = homeId;
        }

        @Override
        public final void onResult(int errCode, String message, @Nullable Object data) {
            if (errCode != 0) {
                Logger.printLog(true, HilinkLogin.TAG, " GetSingleDeviceCallback() errCode = ", Integer.valueOf(errCode));
            } else {
                Logger2.info(HilinkLogin.TAG, " getSingleDevice suc");
                if (!(data instanceof HiLinkDeviceEntity)) {
                    Logger.printLog(true, HilinkLogin.TAG, " GetSingleDeviceCallback obj is not HiLinkDeviceEntity");
                } else {
                    HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) data;
                    if (LoginBase.mHandler.hasMessages(4)) {
                        ArrayList<HiLinkDeviceEntity> newArrayList = CommonUtils3.newArrayList();
                        newArrayList.add(hiLinkDeviceEntity);
                        DeviceStatusHelper.setErrorRouteToken(newArrayList, this.mHomeId);
                    }
                }
            }
        }
    }

    /**
     * Receives the instance as an untyped target from SafeHandler. It stops dispatching once the
     * app config shows stopped or exiting.
     */
    static final class LoginMessageHandler extends SafeHandler {
        LoginMessageHandler(HilinkLogin hilinkLogin, Looper looper) {
            super(hilinkLogin, looper);
        }

        @Override
        public final void handleMessage(Object target, Message message) {
            HilinkLogin hilinkLogin = (HilinkLogin) target;
            if (hilinkLogin != null && message != null) {
                if (!AppContextHolder.getConfig().isStopped && !AppContextHolder.getConfig().isExiting) {
                    // Higher message codes carry an MQTT token message in obj
                    if (message.what <= HILINK_CHECK_WHICH_LOGIN) {
                        HilinkLogin.handleLoginMessage(hilinkLogin, message.what);
                        return;
                    }
                    HilinkLogin.loginWithToken(message.obj);
                    return;
                }
                // Clearing the queue means no timer or retry fires after a stop or exit, so the
                // login resumes only when new messages are posted.
                LoginBase.mHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
