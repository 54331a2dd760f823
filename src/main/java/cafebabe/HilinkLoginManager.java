/*
 * Keeps a local router session logged in by running its login steps as numbered messages on one
 * background handler, held in the static mHandler and shared by all instances. onNetworkChanged
 * loads the stored router password by the decrypted serial number and, when no session is up,
 * posts message 7, which checks the login method and, through retryLoginCallback, posts message 1
 * to send the login. LocalLoginCallback turns the login result into stored state, events and
 * broadcasts, then starts the 50-second heartbeat (message 2), schedules a retry, or stops.
 * onLoginRequired and logout re-run onNetworkChanged after a delay through message 6.
 */
package cafebabe;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.home.LoginRequestEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HilinkLoginManager extends LoginBase {
    private static final String TAG = HilinkLoginManager.class.getSimpleName();
    /**
     * Counts heartbeat results with code 111 or 112 since the last CSRF refresh or successful
     * login. It is static, so all instances and the static callbacks share it; it resets to 0 on
     * result 100 and each time it reaches a multiple of 3.
     */
    private static int mCount = 0;

    private ResultCallback localLoginCallback;
    /**
     * Password for the next login, either JSON text with a password key or the plain password.
     * onNetworkChanged fills it from the router password store and message 1 sets it to null after
     * the attempt, so it is held only between those two steps.
     */
    private byte[] loginPasswordBytes;
    /**
     * 0 when logged out or after a failed result, 1 after result 100, and 2 once onNetworkChanged
     * has started an attempt; while it is 2, onNetworkChanged will not start another.
     */
    int loginState = 0;

    public HilinkLoginManager() {
        // Creates the shared handler before anything can post to it; message 1 later reads the
        // callback assigned below.
        onLoginStep(TAG);
        registerEvents();
        this.localLoginCallback = new LocalLoginCallback();
    }

    /**
     * Picks the decryption from configuration: hex first, then the serial-number AES mode only
     * when no last_id is stored, otherwise plain AES. onNetworkChanged and the cleanup for result
     * 105 both look up the stored password under the result.
     */
    private static String getDecryptedSn() {
        String serialNumberCache = DataBaseApi.getInternalStorage("key_connect_router_serial_number");
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (CustCommUtil.isHexSerialNumber()) {
            return HexCipher.decrypt(serialNumberCache);
        }
        if (CustCommUtil.isSnAesEncrypted() && TextUtils.isEmpty(lastId)) {
            return AesCryptUtils.aesDecryptForSn(serialNumberCache);
        }
        return AesCryptUtils.aesDecrypt(serialNumberCache);
    }

    @Override
    public final void onLoginStep(String step) {
        // Only the first call creates the thread and handler; later calls from any instance reuse
        // the static mHandler. The step argument is not used.
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("n");
            // The thread must be running before getLooper can return its looper.
            thread.start();
            mHandler = new LoginHandler(this, thread.getLooper());
        }
    }

    /**
     * Dispatches message codes on the background looper: 1 sends the login, 2 sends a heartbeat, 5
     * refreshes the global module switch, 6 re-runs onNetworkChanged and 7 checks the login
     * method; other codes are ignored.
     */
    static final class LoginHandler extends SafeHandler<HilinkLoginManager> {
        LoginHandler(HilinkLoginManager outer, Looper mainLooper) {
            super(outer, mainLooper);
        }

        @Override
        public final void handleMessage(HilinkLoginManager loginManager, Message message) {
            if (loginManager != null && message != null) {
                // While the app is exiting, every pending message is dropped and this one is
                // ignored, which also ends the heartbeat chain.
                if (BaseUtil2.getConfig().isExiting) {
                    if (HilinkLoginManager.mHandler != null) {
                        HilinkLoginManager.mHandler.removeCallbacksAndMessages(null);
                    }
                    return;
                }
                switch (message.what) {
                    case 1:
                        Logger.printLog(true, HilinkLoginManager.TAG, "hilink login hilink router!");
                        HomeLoginManager homeLoginManager = HomeLoginManager.getInstance();
                        ResultCallback callback = loginManager.localLoginCallback;
                        byte[] passwordBytes = loginManager.loginPasswordBytes;
                        LoginRequestEntityModel model = new LoginRequestEntityModel();
                        // The account name is fixed; only the password comes from the stored
                        // bytes.
                        model.setName("admin");
                        // A request is sent only when the bytes are not empty. Bytes containing
                        // "password" are read as JSON; any other value is the plain password.
                        // If the JSON fails to parse, the request still goes out without a
                        // password set.
                        if (!TextUtils.isEmpty(CryptoUtils4.bytesToString(passwordBytes))) {
                            try {
                                String passwordJson = CryptoUtils4.bytesToString(passwordBytes);
                                if (passwordJson.contains("password")) {
                                    model.setPassword(new JSONObject(passwordJson.trim()).getString("password"));
                                } else {
                                    model.setPassword(passwordJson);
                                }
                            } catch (JSONException e) {
                                Logger.printError(true, HomeLoginManager.TAG, "get password error");
                            }
                            // An IsScram value of "1" selects the nonce-based login; any other
                            // value, including none stored, uses the direct login request.
                            String isScram = DataBaseApi.getInternalStorage("IsScram");
                            Logger.printLog(true, HomeLoginManager.TAG, " login() isScram : ", isScram);
                            // The send time is recorded before the request goes out, on either
                            // path.
                            homeLoginManager.lastLoginTime = System.currentTimeMillis();
                            if (TextUtils.equals("1", isScram)) {
                                HomeLoginManager.requestLoginNonce(new HomeLoginManager.ScramLoginCallback(callback), model);
                            } else {
                                // Both paths hand localLoginCallback, wrapped in a
                                // HomeLoginManager callback, to the request.
                                CommControl.getInstance().loginHilink(model, new HomeLoginManager.LoginResultCallback(callback), 3);
                            }
                        } else {
                            model.setPassword(CryptoUtils4.bytesToString(passwordBytes));
                        }
                        Object[] cleanLogArgs = {"clean Sensitive Data"};
                        Logger.writeLog(HilinkLoginManager.TAG, Logger.joinArgs(cleanLogArgs, "|"));
                        Logger.writeLogFile(HilinkLoginManager.TAG, cleanLogArgs);
                        // Cleared after every attempt, sent or not, so the next onNetworkChanged
                        // finds the bytes empty and reloads them from storage.
                        loginManager.loginPasswordBytes = null;
                        return;
                    case 2:
                        Logger.printLog(true, HilinkLoginManager.TAG, "hilink refresh token!", Integer.valueOf(HilinkLoginManager.mCount));
                        // The heartbeat chains itself: refreshTokenCallback posts the next message
                        // 2 only on results 111 or 112, so any other result stops it until a later
                        // login succeeds.
                        HomeLoginManager.sendHeartbeat(HilinkLoginManager.refreshTokenCallback);
                        return;
                    case 5:
                        Logger.printLog(true, HilinkLoginManager.TAG, "hilink refresh csrf!");
                        HomeLoginManager.getGlobalModuleSwitch();
                        return;
                    case 6:
                        Logger.printLog(true, HilinkLoginManager.TAG, "MSG_LOGIN_HILINK_DELAY");
                        // Posted by onLoginRequired after 5 s and by logout after 2 s.
                        loginManager.onNetworkChanged();
                        return;
                    case 7:
                        Logger.printLog(true, HilinkLoginManager.TAG, "hilink login check which login method!");
                        // Only home devices and extenders go on. retryLoginCallback then posts
                        // message 1 whatever result the check returns.
                        if (DeviceTypeUtils.isHomeDevice() || DeviceUtils.isHuaweiWiFiExTender()) {
                            HomeLoginManager.getInstance().checkLoginScram(HilinkLoginManager.retryLoginCallback, true);
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Maps a login result code to the stored login state, loginState, events and the next
     * scheduled message. Result 101 retries at once, 104 and 110 retry after 300000 ms (5
     * minutes), and 103, 105 and 106 schedule nothing, so they wait for another trigger. Every
     * listed code except 101 posts a login-state event.
     */
    final class LocalLoginCallback implements ResultCallback3 {
        private LocalLoginCallback() {
        }

        @Override
        public final void onResult(int errCode, String resultDesc, Object obj) {
            Logger.printLog(true, HilinkLoginManager.TAG, "mHilinkLocalLoginCallback enter --------- errCode = ", Integer.valueOf(errCode));
            // Pending login and heartbeat messages are replaced by one heartbeat due in 50000 ms.
            // Resetting mCount makes the CSRF refresh follow the third heartbeat result of 111 or
            // 112 after this login.
            if (errCode == 100) {
                DataBaseApi.setHilinkLoginState(true);
                HilinkLoginManager.this.loginState = 1;
                HilinkLoginManager.mCount = 0;
                if (HilinkLoginManager.mHandler != null) {
                    HilinkLoginManager.mHandler.removeMessages(1);
                    HilinkLoginManager.mHandler.removeMessages(2);
                    HilinkLoginManager.mHandler.sendEmptyMessageDelayed(2, 50000);
                }
                BaseUtil2.getConfig();
                BaseUtil2.reportStatus(110006);
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                Intent intent = new Intent();
                intent.setAction("com.huawei.smarthome.action.login.status");
                BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "");
                Logger.printLog(true, HilinkLoginManager.TAG, "LOGIN_OK");
                EncryptionKeyManager.fetchEncPubKey();
            } else if (errCode == 101) {
                // loginState is left unchanged, and the login is sent again at once through
                // message 1.
                DataBaseApi.setHilinkLoginState(false);
                if (HilinkLoginManager.mHandler != null) {
                    HilinkLoginManager.mHandler.removeMessages(1);
                    HilinkLoginManager.mHandler.sendEmptyMessage(1);
                }
            } else if (errCode == 106 || errCode == 105) {
                // Only 105 also deletes the stored password for this router, so the next
                // onNetworkChanged finds none for this serial number; 106 keeps it.
                if (errCode == 105) {
                    String routerSn = HilinkLoginManager.getDecryptedSn();
                    if (!TextUtils.isEmpty(routerSn)) {
                        int result = new RouterPasswordManager().deleteWithSn(routerSn);
                        Object[] logArgs = {"clearRouterCipher :", result};
                        Logger.writeLog(HilinkLoginManager.TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.writeLogFile(HilinkLoginManager.TAG, logArgs);
                    } else {
                        Object[] logArgs = {"route sn is empty"};
                        Logger.writeLog(HilinkLoginManager.TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.writeLogFile(HilinkLoginManager.TAG, logArgs);
                    }
                }
                DataBaseApi.setHilinkLoginState(false);
                HilinkLoginManager.this.loginState = 0;
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                sendLoginStatusBroadcast();
            } else if (errCode == 103) {
                DataBaseApi.setHilinkLoginState(false);
                HilinkLoginManager.this.loginState = 0;
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                sendLoginStatusBroadcast();
                // The reason is stored, but no retry is scheduled.
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_three_time_err");
            } else if (errCode == 104) {
                DataBaseApi.setHilinkLoginState(false);
                HilinkLoginManager.this.loginState = 0;
                if (HilinkLoginManager.mHandler != null) {
                    HilinkLoginManager.mHandler.removeMessages(1);
                    // Removing first keeps at most one delayed retry pending: a 104 followed by a
                    // 110 leaves a single retry, due 5 minutes after the 110.
                    HilinkLoginManager.mHandler.sendEmptyMessageDelayed(1, 300000);
                }
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                sendLoginStatusBroadcast();
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_too_many_user");
            } else if (errCode == 110) {
                DataBaseApi.setHilinkLoginState(false);
                HilinkLoginManager.this.loginState = 0;
                if (HilinkLoginManager.mHandler != null) {
                    HilinkLoginManager.mHandler.removeMessages(1);
                    HilinkLoginManager.mHandler.sendEmptyMessageDelayed(1, 300000);
                }
                EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
                sendLoginStatusBroadcast();
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_err_unknow");
            } else {
                Logger.printLog(true, HilinkLoginManager.TAG, "other errCode");
            }
        }
    }

    @Override
    public final void onNetworkChanged() {
        Logger.printLog(true, TAG, "startHilinkLogin() enter --------- ");
        // Extenders reload the password on every call; other devices reload it only when none is
        // held.
        if (SecureUtils.isEmpty(this.loginPasswordBytes) || DeviceUtils.isHuaweiWiFiExTender()) {
            String routerSn = getDecryptedSn();
            CommonLibUtil.fuzzyData(routerSn);
            String localCipher = null;
            if (!TextUtils.isEmpty(routerSn)) {
                localCipher = new RouterPasswordManager().getPassword(routerSn);
                if (TextUtils.isEmpty(localCipher)) {
                    Logger.printError(true, TAG, "route has no login pw");
                }
            } else {
                Logger.printError(true, TAG, "route sn is empty");
            }
            this.loginPasswordBytes = SecureUtils.stringToBytes(localCipher);
        }
        boolean isLogin = (DataBaseApi.getHilinkLoginState() && DataBaseApi.getWebsocketLoginState()) || this.loginState == 2;
        if (!SecureUtils.isEmpty(this.loginPasswordBytes) && !isLogin && RouterHelper2.getRegisterState() != 1) {
            // Both stored states are cleared and loginState is set to 2 before any message is
            // posted, so a call arriving in the meantime sees an attempt in progress and does
            // nothing.
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebsocketLoginState(false);
            this.loginState = 2;
            EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
            // Pending login, heartbeat, CSRF and method-check messages are dropped, so only the
            // new attempt runs.
            if (mHandler != null) {
                if (mHandler.hasMessages(1)) {
                    mHandler.removeMessages(1);
                }
                if (mHandler.hasMessages(2)) {
                    mHandler.removeMessages(2);
                }
                if (mHandler.hasMessages(5)) {
                    mHandler.removeMessages(5);
                }
                if (mHandler.hasMessages(7)) {
                    mHandler.removeMessages(7);
                }
            }
            JsonParser.clearCsrf();
            if (mHandler != null) {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    @Override
    public final void onWebsocketLogin() {
        Logger.printLog(true, TAG, "logoutHilink() enter --------- ");
        DataBaseApi.setHilinkLoginState(false);
        EventBus.post(new EventBus.Event2("hilink_login_state_changed"));
        Intent loginOutIntent = new Intent();
        loginOutIntent.setAction("com.huawei.smarthome.action.login.status");
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), loginOutIntent);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        HomeLoginManager.getInstance().logout();
    }

    @Override
    public final void onLoginRequired() {
        if (mHandler != null) {
            if (mHandler.hasMessages(6)) {
                mHandler.removeMessages(6);
            }
            mHandler.sendEmptyMessageDelayed(6, 5000);
        }
    }

    @Override
    public final void logout() {
        if (mHandler != null) {
            if (mHandler.hasMessages(6)) {
                mHandler.removeMessages(6);
            }
            mHandler.sendEmptyMessageDelayed(6, 2000);
        }
    }

    /**
     * Receives the result of the login-method check and ignores its code: any result leads to an
     * immediate message 1, replacing any pending one.
     */
    private static ResultCallback3 retryLoginCallback = new ResultCallback3() {
        @Override
        public final void onResult(int errCode, String resultDesc, Object obj) {
            if (mHandler != null) {
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Example: starting from mCount 0, three results of 111 or 112 take it to 1, 2 and 3; at 3, 3
     * % 3 == 0, so message 5 is posted and mCount goes back to 0.
     */
    private static ResultCallback3 refreshTokenCallback = new ResultCallback3() {
        @Override
        public final void onResult(int errCode, String resultDesc, Object obj) {
            if ((errCode == 111 || errCode == 112) && mHandler != null) {
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessageDelayed(2, 50000L);
                mCount++;
                // Every third time, also refresh the CSRF token.
                if (mCount % 3 == 0) {
                    mHandler.removeMessages(5);
                    mHandler.sendEmptyMessage(5);
                    mCount = 0;
                }
            }
        }
    };

    private static ResultCallback3 emptyCallback = new ResultCallback3() {
        @Override
        public final void onResult(int errCode, String resultDesc, Object obj) {
        }
    };

    @Override
    public final int getLoginState() {
        return this.loginState;
    }
}
