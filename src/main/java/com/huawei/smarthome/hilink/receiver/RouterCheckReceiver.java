/*
 * Listens for device-check-complete and login-status broadcasts. For MBB devices, a device check
 * reads the cached is_device_available value and dispatches 400001 when it is empty, or 100007
 * when it is TRUE and access is local. For other devices that are local and are reconnecting, in a
 * guide screen or not on local access, it posts GET_DEVICE_INFO to its own handler thread. That
 * thread runs DeviceInfoFactory's check, whose result makes deviceCheckCallback either request
 * device info or dispatch 100003. Login broadcasts update CommonUtil2; on local access they also
 * request local device info when a HOME device turns logged in, then record the new login state.
 */
package com.huawei.smarthome.hilink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.HilinkDeviceManager;
import cafebabe.BaseUrlProvider;
import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;

/**
 * 接收路由变化类
 */
public class RouterCheckReceiver extends BroadcastReceiver {
    private static final String TAG = "RouterCheckReceiver";
    private static final String ACTION_DEVICE_CHECK = "com.huawei.smarthome.action.device.check.complete";
    private static final String ACTION_LOGIN = "com.huawei.smarthome.action.login.status";

    /**
     * Static, so the retry count is shared by all receivers and callbacks. RouterCheckLocalDeviceInfoCallback
     * raises it and resets it on success or at 5.
     */
    static int requestCount;
    /**
     * Bound to the looper of the DeviceCheckThread started in the constructor, with that thread as
     * its callback, so device checks run off the broadcast thread.
     */
    Handler handler;
    /**
     * handleMessage drops messages while this is still null.
     */
    private Context appContext;

    public RouterCheckReceiver() {
        DeviceCheckThread thread = new DeviceCheckThread("device_check");
        // The thread must be started before getLooper, which waits until the looper exists.
        thread.start();
        handler = new Handler(thread.getLooper(), thread);
    }

    /**
     * Static, so one callback is shared by all receivers. Message 65537 leads to requestDeviceInfo
     * plus dispatch 400001; any other value dispatches 100003 only.
     */
    private static DeviceInfoFactory.CheckDeviceCallback deviceCheckCallback =
            new DeviceInfoFactory.CheckDeviceCallback() {
        @Override
        public final void message(int message) {
            if (message != 65537) {
                App.getInstance().dispatchMessage(100003);
                return;
            }
            requestDeviceInfo();
            App.getInstance().dispatchMessage(400001);
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            // Stored before the intent checks, so even ignored broadcasts set the context.
            appContext = context.getApplicationContext();
        }
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        String action = intent.getAction();
        if (ACTION_DEVICE_CHECK.equals(action)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("device check"));
            // The MBB branch returns on every path and never posts to the handler.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                String message = EntityCache.getString("is_device_available");
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("CommonLibUtils.isLocal:",
                        CommonLibUtils.isLocal()));
                if (TextUtils.isEmpty(message)) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mbbAvailable is empty"));
                    App.getInstance().dispatchMessage(400001);
                    return;
                }
                // The comparison is case-sensitive; any non-empty value other than TRUE does
                // nothing.
                if (TextUtils.equals("TRUE", message) && CommonLibUtils.isLocal()) {
                    Entity.getInstance();
                    App.getInstance().dispatchMessage(100007);
                }
                return;
            }

            if (HomeDeviceManager.isbLocal() && (HiLinkBaseActivity.isReconnecting()
                    || HiLinkBaseActivity.isGuideActivity() || !BaseUrlProvider.isLocalAccess())) {
                // Posts a new check only when none is running; otherwise it logs and falls through
                // without acting.
                if (!DeviceInfoFactory.newInstance().isRun()) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("device check is not run"));
                    Message requestDeviceInfoMsg = Message.obtain();
                    requestDeviceInfoMsg.what = DeviceCheckThread.GET_DEVICE_INFO;
                    handler.sendMessage(requestDeviceInfoMsg);
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("device check is run"));
            }
        } else if (ACTION_LOGIN.equals(action)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get login status"));
            boolean isLogin = DataBaseApi.getHilinkLoginState();
            CommonUtil2.onLoginStatusChanged(isLogin);

            // Off local access, HilinkDeviceManager.loginState is left at its old value.
            if (!BaseUrlProvider.isLocalAccess()) {
                return;
            }
            // Fires only on the change from logged out to logged in. Because loginState is then
            // set to true, repeated login broadcasts send no further request.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && isLogin
                    && !HilinkDeviceManager.getInstance().loginState) {
                requestLocalDeviceInfo();
            }
            HilinkDeviceManager.getInstance().loginState = isLogin;
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other action"));
        }
    }

    /**
     * Static so the static deviceCheckCallback can call it. It replaces the shared Entity's
     * currentBuilder and sends the request to RouterCheckDeviceInfoCallback.
     */
    private static void requestDeviceInfo() {
        Entity entity = Entity.getInstance();
        entity.currentBuilder = new DeviceInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, new RouterCheckDeviceInfoCallback());
    }

    private void requestLocalDeviceInfo() {
        Entity entity = Entity.getInstance();
        entity.currentBuilder = new DeviceInfoBuilder();
        // Differs from requestDeviceInfo by using the LOCAL adapter and a callback that holds this
        // receiver.
        entity.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        Entity.sendRequest(entity.currentBuilder, new RouterCheckLocalDeviceInfoCallback(this));
    }

    final class DeviceCheckThread extends HandlerThread implements Handler.Callback {
        static final int GET_DEVICE_INFO = 1001;
        static final int DEVICE_LOGIN = 3000;

        DeviceCheckThread(String name) {
            super(name);
        }

        @Override
        public final boolean handleMessage(Message message) {
            if (message == null || appContext == null) {
                return false;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("thread what is:", message.what));
            if (message.what == GET_DEVICE_INFO) {
                // Earlier callbacks are cleared before each new check, so only deviceCheckCallback
                // receives this result.
                DeviceInfoFactory.newInstance().clearCallback();
                DeviceInfoFactory.newInstance().processDeviceInfo(deviceCheckCallback, appContext);
            } else if (message.what == DEVICE_LOGIN) {
                requestLocalDeviceInfo();
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other message"));
            }
            // Returning false in every case lets the Handler's own handleMessage run as well.
            return false;
        }
    }
}
