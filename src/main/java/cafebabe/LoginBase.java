/*
 * Base class for login strategies. It owns two listeners, an event-bus listener and a broadcast
 * receiver, which turn token responses, network changes, websocket login requests and CSRF expiry
 * into calls to the abstract hooks that subclasses implement. Neither listener receives anything
 * until registerEvents is called. The config and the handler are static, so every subclass
 * instance shares them and the last writer wins.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;

import java.io.Serializable;

public abstract class LoginBase {
    private static final String TAG = LoginBase.class.getSimpleName();
    /**
     * Static and possibly null; a token response that arrives while it is null is dropped without
     * a log line.
     */
    protected static Handler mHandler;
    protected static RemoteService3 sConfig;
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }

            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Logger.printLog(true, TAG, "mEventCallback", action);

            // The Serializable under "entity_key" is sent as obj of message what 8 to mHandler, so
            // the token reply is handled on that handler's thread, not on the bus thread.
            if ("cmmandRsp_Token".equals(action)) {
                Intent intent = event.mIntent;
                if (intent == null) {
                    return;
                }
                Logger.printLog(true, TAG, ",action : ", action);
                SafeIntent safeIntent = new SafeIntent(intent);
                Serializable entity = safeIntent.getSerializableExtra("entity_key");
                Handler handler = mHandler;
                if (handler != null) {
                    Message msg = handler.obtainMessage(8);
                    msg.obj = entity;
                    msg.sendToTarget();
                }
            } else if ("network_changed".equals(action)) {
                onNetworkChanged();
            } else if ("hilink_login_for_websocket".equals(action)) {
                // After the websocket login hook runs, onLoginRequired is also called if BaseUtil2
                // still reports no login at that moment.
                onWebsocketLogin();
                if (!BaseUtil2.getInstance().mIsLoggedIn) {
                    onLoginRequired();
                }
            } else {
                Logger.printLog(true, TAG, "other action");
            }
        }
    };
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                Logger.printLog(true, TAG, "input intent is null");
                return;
            }
            String action = intent.getAction();
            if (action != null) {
                Logger.printLog(true, TAG, "mReceiverLogin enter --------- action : ", action);
                switch (action) {
                    // CSRF expiry first marks the stored login state false. It then notifies
                    // listeners through a bus event and a login-status broadcast, and finally asks
                    // the subclass to react as it would to a network change.
                    case "com.huawei.smarthome.HILINK_CSRF_EXPIRE":
                        DataBaseApi.setHilinkLoginState(Boolean.FALSE);
                        EventBus.Event2 heartBeatSuccessEvent =
                                new EventBus.Event2("hilink_login_state_changed");
                        EventBus.post(heartBeatSuccessEvent);

                        // 发送登录登出的广播
                        Intent broadcast = new Intent();
                        broadcast.setAction("com.huawei.smarthome.action.login.status");
                        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), broadcast);
                        onNetworkChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public LoginBase() {

    }

    /**
     * Overwrites the shared config even with null, unlike setConfig, which ignores null.
     */
    public LoginBase(RemoteService3 config) {
        sConfig = config;
    }

    public static void setConfig(RemoteService3 config) {
        if (config != null) {
            sConfig = config;
        }
    }

    protected static void sendLoginStatusBroadcast() {
        Intent broadcast = new Intent();
        broadcast.setAction("com.huawei.smarthome.action.login.status");
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), broadcast);
    }

    /**
     * Subscribes the receiver to CSRF expiry only, and the bus listener to the three actions it
     * handles; the other branch in the bus listener is reached only for actions posted outside
     * these three.
     */
    protected final void registerEvents() {
        IntentFilter filter = new IntentFilter("com.huawei.smarthome.HILINK_CSRF_EXPIRE");
        BroadcastUtils.registerReceiver(BaseUtil2.getAppContext(), mLoginReceiver, filter);
        EventBus.register(mEventCallback, 0, "cmmandRsp_Token",
                "hilink_login_for_websocket", "network_changed");
    }

    abstract void onNetworkChanged();

    abstract void onWebsocketLogin();

    abstract int getLoginState();

    abstract void logout();

    abstract void onLoginRequired();

    abstract void onLoginStep(String step);

}
