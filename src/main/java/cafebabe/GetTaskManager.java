/*
 * Starts and cancels a request session on one shared VoiceSessionManager. A start first tears down
 * any running session, then builds a new HandlerThread and RequestHandler and fills a fresh
 * SessionData from the device and provisioning inputs. Only if the serial passes isSixteenChars
 * and the token, auth code, serial and phone number are all non-empty does it post message 1003
 * with a budget of 3; otherwise notifyFailed reports the reason. Every public method is
 * synchronized on the single instance from InstanceHolder.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

public final class GetTaskManager {
    /**
     * One manager is reused for every session, and its fields are overwritten on each start.
     */
    private VoiceSessionManager taskManager = new VoiceSessionManager();

    /**
     * Does nothing, and reports nothing, when either input is null.
     */
    public final synchronized void startGet(DeviceInfo5 deviceInfo, ProvisionInfo provisionInfo, DeviceCallback2 callback) {
        if (deviceInfo != null) {
            if (provisionInfo != null) {
                doStartGet(deviceInfo, provisionInfo, callback);
            }
        }
    }

    private synchronized void doStartGet(DeviceInfo5 deviceInfo, ProvisionInfo provisionInfo, DeviceCallback2 callback) {
        // Clears queued messages and the old thread before the fields below are replaced, so stale
        // messages cannot act on the new session.
        if (this.taskManager.running) {
            VoiceSessionManager runningManager = this.taskManager;
            Logger2.debug("cancelGet");
            Logger2.debug("removeHandlerMsg");
            if (runningManager.handler != null) {
                runningManager.handler.removeCallbacksAndMessages(null);
            }
            runningManager.destroyHandlerThread();
            Logger2.debug("clearData");
            runningManager.sessionInfo = null;
        }
        VoiceSessionManager sessionManager = this.taskManager;
        Logger2.debug("startGet");
        sessionManager.callback = callback;
        // Each session gets its own thread and handler, bound to that thread's looper, which must
        // be started before getLooper is called.
        sessionManager.mHandlerThread = new HandlerThread(VoiceSessionManager.class.getSimpleName());
        sessionManager.mHandlerThread.start();
        sessionManager.handler = new VoiceSessionManager.RequestHandler(sessionManager.mHandlerThread.getLooper(), sessionManager);
        sessionManager.running = true;
        sessionManager.sessionInfo = new SessionData();
        if (deviceInfo != null && provisionInfo != null) {
            sessionManager.sessionInfo.mProductId = deviceInfo.mProductId;
            String sn = deviceInfo.mSn;
            // The serial is checked before any credentials are copied; a failure leaves the
            // partially filled SessionData in place.
            if (!VoiceSessionManager.isSixteenChars(sn)) {
                sessionManager.notifyFailed("deviceName data is error");
                return;
            }
            sessionManager.sessionInfo.mSn = sn;
            sessionManager.sessionInfo.mUuid = provisionInfo.mUuid;
            sessionManager.sessionInfo.mWifiName = provisionInfo.mWifiName;
            sessionManager.sessionInfo.mWifiPassword = provisionInfo.mWifiPassword;
            sessionManager.sessionInfo.mMode = deviceInfo.mEncryptMode;
            String accessToken = provisionInfo.mAccessToken;
            String authCode = provisionInfo.mAuthCode;
            String phoneNumber = provisionInfo.phoneNumber;
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(sn)
                    && !TextUtils.isEmpty(phoneNumber)) {
                // The token is stored already carrying the "Bearer " prefix.
                sessionManager.sessionInfo.mAccessToken = "Bearer ".concat(String.valueOf(accessToken));
                sessionManager.sessionInfo.mAuthCode = authCode;
                sessionManager.sessionInfo.mSn = sn;
                sessionManager.sessionInfo.mHomeId = provisionInfo.mHomeId;
                sessionManager.sessionInfo.mPhoneNumber = phoneNumber;
                if (sessionManager.handler != null && sessionManager.running) {
                    Logger2.debug("getAC success");
                    Message message = sessionManager.handler.obtainMessage();
                    message.what = 1003;
                    // arg1 carries the retry budget, the same starting value of 3 used elsewhere.
                    message.arg1 = 3;
                    sessionManager.handler.sendMessage(message);
                }
                return;
            }
            Logger2.debug("log onFailure");
            sessionManager.notifyFailed("getAC onFailure");
            return;
        }
        sessionManager.notifyFailed("manufacturerData is error");
    }

    /**
     * Removes every pending message and callback, destroys the thread and drops the session data.
     */
    public final synchronized void cancelGet() {
        VoiceSessionManager sessionManager = this.taskManager;
        Logger2.debug("cancelGet");
        Logger2.debug("removeHandlerMsg");
        if (sessionManager.handler != null) {
            sessionManager.handler.removeCallbacksAndMessages(null);
        }
        sessionManager.destroyHandlerThread();
        Logger2.debug("clearData");
        sessionManager.sessionInfo = null;
    }

    public static final class InstanceHolder {
        private static final GetTaskManager INSTANCE = new GetTaskManager();

        public static GetTaskManager getInstance() {
            return INSTANCE;
        }
    }
}
