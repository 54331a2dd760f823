/*
 * Fetches the app's cloud host selection and keeps it refreshed on a timer tied to a validity
 * timestamp stored through DataBaseApi. getInstance creates the singleton together with a handler
 * backed by a HandlerThread. startLogin sends the select query, applies the returned host config
 * and refreshes the REST client. scheduleLoginRefresh posts a message at the stored validity time,
 * and the handler answers it by calling startLogin(true, 0). Failed queries retry immediately, and
 * pending refreshes collapse into a single message.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.coap.AppRouterSelectModel;
import com.huawei.hilinkcomp.homeservice.manager.network.NetWorkUtil;

/**
 * Login manager
 */
public class LoginManager4 {
    static final String TAG = LoginManager4.class.getName();
    private static final Object LOCK = new Object();
    private static LoginManager4 instance;

    /**
     * The static methods share this handler. It stays null until getInstance runs, so
     * scheduleLoginRefresh must not be called before that.
     */
    private static Handler handler = null;

    private LoginManager4() {
    }

    /**
     * Get the LoginManager singleton instance
     *
     * @return an LoginManager object
     */
    public static LoginManager4 getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LoginManager4();
            }
            // The handler is created under LOCK, so only one HandlerThread and handler exist.
            // Nothing here stops that thread, and it serves every later refresh.
            if (handler == null) {
                HandlerThread thread = new HandlerThread("LoginManager");
                thread.start();
                handler = new LoginHandler2(instance, thread.getLooper());
            }
            return instance;
        }
    }

    /**
     * Start to select host
     *
     * @param keepValidity The flag used to judge the host is exist in local or not.
     * @param retryCount number of attempts already made
     */
    final void startLogin(boolean keepValidity, int retryCount) {
        // A forced select (keepValidity false) cancels any pending refresh and clears the stored
        // validity time. After that, scheduling does nothing until a new time is stored.
        if (!keepValidity) {
            handler.removeMessages(LoginHandler2.MSG_REFRESH_SELECT);
            DataBaseApi.setInternalStorage(DataBaseApi.getTimeOfValidityKey(), "");
        }
        // With no connection or no country code or version, no request is sent. Only a refresh is
        // scheduled, and only while the stored validity time has not yet passed.
        if (NetWorkUtil.getConnectedType() == -1) {
            if (!isValidityExpired()) {
                scheduleLoginRefresh();
            }
            return;
        }
        // The query needs both the stored last_id value, used as the country code, and the app
        // version name.
        String countryCode = DataBaseApi.getInternalStorage("last_id");
        String versionName = CommonLibUtil.getAppVersionName(App.getAppContext());
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(versionName)) {
            if (!isValidityExpired()) {
                scheduleLoginRefresh();
            }
            return;
        }
        AwardActivityApi.getInstance();
        AppRouterSelectModel appRouterSelectModel = new AppRouterSelectModel(countryCode, versionName);
        AwardActivityApi.queryAppRouterSelect(appRouterSelectModel, new RequestCallback2() {
            @Override
            public final <T> void onRequestSuccess(int errorCode, T data) {
                // Results that are not strings are ignored, so nothing is applied or rescheduled
                // for them.
                if (data instanceof String) {
                    String resultStr = (String) data;
                    IotHostManager2.getInstance();
                    HostConfig hostConfig = JsonUtil4.parseObject(resultStr, HostConfig.class);
                    IotHostManager2.updateCloudHost(hostConfig, true);
                    RestfulService2.refreshClient();
                    // Only a forced select reschedules here; a refresh-driven call does not.
                    if (!keepValidity) {
                        scheduleLoginRefresh();
                    }
                }
            }

            @Override
            public final <T> void onRequestFailure(int errorCode, T data) {
                int count = retryCount;
                // Retries run without delay until retryCount reaches 2. A first call with 0 that
                // keeps failing therefore runs with 0, 1 and 2, three requests in all, before it
                // gives up.
                if (count >= 2) {
                    if (!keepValidity) {
                        scheduleLoginRefresh();
                    }
                } else {
                    LoginManager4.this.startLogin(keepValidity, count + 1);
                }
            }
        });
    }

    /**
     * Schedule login refresh
     */
    public static void scheduleLoginRefresh() {
        String validityTimeStr = DataBaseApi.getInternalStorage(DataBaseApi.getTimeOfValidityKey());
        if (TextUtils.isEmpty(validityTimeStr)) {
            return;
        }
        try {
            // The delay is the stored time minus now. For example, a stored time 60000 ms ahead
            // posts the message in 60000 ms, while a time already passed posts it at once.
            // Removing the old message first keeps at most one refresh pending.
            long delayTime = Long.parseLong(validityTimeStr) - System.currentTimeMillis();
            if (delayTime <= 0) {
                handler.removeMessages(LoginHandler2.MSG_REFRESH_SELECT);
                handler.sendEmptyMessage(LoginHandler2.MSG_REFRESH_SELECT);
            } else {
                handler.removeMessages(LoginHandler2.MSG_REFRESH_SELECT);
                handler.sendEmptyMessageDelayed(LoginHandler2.MSG_REFRESH_SELECT, delayTime);
            }
        } catch (NumberFormatException exception) {
            // A non-numeric stored time is logged and nothing is scheduled.
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("refreshSelectAndStartLoginDelayTime exception"));
        }
    }

    /**
     * Returns true only for a parseable time at or before now. An empty or non-numeric value
     * counts as not expired.
     */
    private static boolean isValidityExpired() {
        String validityTimeStr = DataBaseApi.getInternalStorage(DataBaseApi.getTimeOfValidityKey());
        if (TextUtils.isEmpty(validityTimeStr)) {
            return false;
        }
        try {
            return Long.parseLong(validityTimeStr) <= System.currentTimeMillis();
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    static final class LoginHandler2 extends WeakActivityHandler<LoginManager4> {
        static final int MSG_REFRESH_SELECT = 0x08;

        LoginHandler2(LoginManager4 manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public final void handleMessage(LoginManager4 manager, Message msg) {
            if (manager == null || msg == null) {
                return;
            }
            // Only MSG_REFRESH_SELECT is handled. It runs a non-forced select on the handler
            // thread, starting from retry 0.
            if (msg.what == MSG_REFRESH_SELECT) {
                manager.startLogin(true, 0);
            }
        }
    }
}
