/*
 * Runs a network check as a sequence of messages on one background handler thread. Message 110
 * resets state and reads the network type. Type 1 triggers a router registration query at once, a
 * second query after two seconds and an error timeout after ten; any other type is written back
 * straight away. Registration results arrive through checkHilinkRegisterCallbackCommon, which
 * cancels the timeout and posts either a final type message or a request to resolve the device.
 * The final type message stores networkType and reports to resultCallback, and getNetworkType
 * returns that value.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.DeviceInfoResponseEntityModel;

public class NetworkCheckManager {
    private static NetworkCheckManager instance;
    /**
     * Static and shared: getInstance creates it once together with the first instance, and it is
     * null until then, so the static helpers need getInstance to have run.
     */
    static Handler handler;
    /**
     * Receives onResult(0, "OK", "") each time a network type is written; it may be null.
     */
    ResultCallback<Object> resultCallback;
    private ResultCallback<Object> hilinkCheckCallback;
    private ResultCallback<Object> secondCheckCallback;
    /**
     * Set to -1 by each reset and replaced when a type message arrives.
     */
    private int networkType;
    /**
     * 0 after a reset, 1 once the first registration query is sent, and 2 after the ten-second
     * timeout; the delayed second query runs only while it is 1.
     */
    int registerState;
    /**
     * Set to 1 when the second query is sent and to 2 on timeout.
     */
    int secondCheckState;

    private NetworkCheckManager() {
        this.registerState = 0;
        this.secondCheckState = 0;
        this.hilinkCheckCallback = new HilinkCheckCallback(this);
        this.secondCheckCallback = new RouteCheckCallback(this);
        Logger4.debug(true, "NetworkCheckManager", "new NetworkCheckManager() ");
    }

    /**
     * Creates the manager and its handler lazily under the class lock; the HandlerThread is
     * started once and is not recreated while handler is set.
     */
    public static NetworkCheckManager getInstance() {
        NetworkCheckManager networkCheckManager;
        synchronized (NetworkCheckManager.class) {
            if (instance == null) {
                instance = new NetworkCheckManager();
            }
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread("DeviceMsgControlThread");
                handlerThread.start();
                NetworkCheckManager networkCheckManager2 = instance;
                Looper looper = handlerThread.getLooper();
                handler = new CommHandler(networkCheckManager2, looper);
            }
            networkCheckManager = instance;
        }
        return networkCheckManager;
    }

    /**
     * Turns a registration result into the next handler message; a non-Integer result counts as 1.
     * Result 3, when device info is absent or lacks registration-type support, posts 6 with the
     * device id; every other case posts type 0. Example: result 3 with getIsSupportRegType()
     * returning 1 posts message 2 with 0.
     */
    static void checkHilinkRegisterCallbackCommon(String deviceId, Object result) {
        // Cancels the pending ten-second timeout so that it cannot overwrite this result later.
        if (handler.hasMessages(10)) {
            Logger4.debug(true, "NetworkCheckManager", " remove MSG_CHECK_HILINK_REGISTER_ERROR ");
            handler.removeMessages(10);
        }
        int isRegister;
        if (result instanceof Integer) {
            isRegister = ((Integer) result).intValue();
            Logger4.debug(true, "NetworkCheckManager", " checkHilinkRegisterCallbackCommon isRegister:", Integer.valueOf(isRegister));
        } else {
            isRegister = 1;
        }
        Message message = handler.obtainMessage();
        if (isRegister == 3) {
            Logger4.debug(true, "NetworkCheckManager", " set CURRENT_HILINK_DEVICE_ID : ", DataFuzzer.fuzzyData(deviceId));
            DeviceInfoResponseEntityModel deviceInfo = DeviceManager2.deviceInfo;
            boolean isSupportRegType;
            if (deviceInfo == null) {
                isSupportRegType = false;
            } else {
                isSupportRegType = deviceInfo.getWlanModeCapEntityModel().getIsSupportRegType() == 1;
                Logger4.warn(true, DeviceManager2.TAG, "isSupportRegType:", isSupportRegType);
            }
            if (!isSupportRegType) {
                message.what = 6;
                message.obj = deviceId;
                // Drops any earlier queued 6, so only this device id is resolved.
                handler.removeMessages(6);
            } else {
                message.what = 2;
                // 0 is autoboxed to an Integer, which the handler then writes as network type 0.
                message.obj = 0;
            }
        } else {
            message.what = 2;
            message.obj = 0;
        }
        handler.sendMessage(message);
    }

    /**
     * Starts an asynchronous registration status query for one device in a home; the
     * ActiveStatusCallback created with this manager receives the answer.
     */
    static void getSingleDevice(NetworkCheckManager networkCheckManager, String homeId, String deviceId) {
        Logger4.debug(true, "NetworkCheckManager", " getSingleDevice", " curHomeId:", DataFuzzer.fuzzyData(homeId),
                " deviceId: ", DataFuzzer.fuzzyData(deviceId));
        ActiveStatusCallback callback = new ActiveStatusCallback(networkCheckManager);
        DeviceSender.getDeviceRegStatus(homeId, deviceId, callback);
    }

    /**
     * Resets both check states to 0 and the stored type to -1 at the start of each check.
     */
    private static void initNetworkType(NetworkCheckManager networkCheckManager) {
        Logger4.debug(true, "NetworkCheckManager", " initNetWorkType() enter --------- ");
        networkCheckManager.registerState = 0;
        networkCheckManager.secondCheckState = 0;
        networkCheckManager.networkType = -1;
        Logger4.warn(true, "NetworkCheckManager", "initNetWorkType");
    }

    /**
     * Type 1 schedules three messages: 1 now for the first query, 11 after 2000 ms for the second
     * and 10 after 10000 ms as the timeout. Any other type is posted at once as the result; for
     * example, type 0 posts message 2 carrying 0.
     */
    private static void checkSmartConnectionType() {
        int type = NetworkUtils3.getNetworkType(AppContextHolder2.getContext());
        Logger4.info(true, "NetworkCheckManager", " checkSmartConnectionType() enter:", Integer.valueOf(type));
        if (type == 1) {
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessageDelayed(11, 2000);
            Logger4.debug(true, "NetworkCheckManager", " send MSG_CHECK_HILINK_REGISTER_ERROR --- delay 10s");
            handler.sendEmptyMessageDelayed(10, 10000);
            return;
        }
        Message message = handler.obtainMessage(2);
        message.obj = Integer.valueOf(type);
        handler.sendMessage(message);
    }

    /**
     * The first call sets registerState to 1 and queries with hilinkCheckCallback. The later call
     * queries again with secondCheckCallback only while registerState is still 1; otherwise it
     * logs and stops.
     */
    private static void checkHilinkRegistered(NetworkCheckManager networkCheckManager, boolean isFirst) {
        if (isFirst) {
            networkCheckManager.registerState = 1;
            DeviceManager2.getRouterRegisterState(networkCheckManager.hilinkCheckCallback, 0);
            return;
        }
        if (networkCheckManager.registerState == 1) {
            networkCheckManager.secondCheckState = 1;
            DeviceManager2.getRouterRegisterState(networkCheckManager.secondCheckCallback, 0);
            return;
        }
        Logger4.debug(true, "NetworkCheckManager", "netchange check is hilink registered | isSecend，stop！");
    }

    /**
     * On timeout it marks both states 2, posts 7 and then posts type 1 as the result; the handler
     * processes them in that order, so 7 is seen first.
     */
    private static void checkHilinkRegisterError(NetworkCheckManager networkCheckManager) {
        Logger4.debug(true, "NetworkCheckManager", " checkHilinkRegisterError() --------- ");
        Handler handler = NetworkCheckManager.handler;
        if (handler != null) {
            networkCheckManager.registerState = 2;
            networkCheckManager.secondCheckState = 2;
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 2;
            obtainMessage.obj = 1;
            NetworkCheckManager.handler.sendEmptyMessage(7);
            NetworkCheckManager.handler.sendMessage(obtainMessage);
        }
    }

    /**
     * Stores the type and notifies resultCallback while holding the class lock, the same lock that
     * getInstance uses.
     */
    private static void writeNetworkAndScanType(NetworkCheckManager networkCheckManager, int networkType) {
        synchronized (NetworkCheckManager.class) {
            Logger4.debug(true, "NetworkCheckManager", " writeNetworkAndScanType() enter networkType ", Integer.valueOf(networkType));
            networkCheckManager.networkType = networkType;
            if (networkCheckManager.resultCallback != null) {
                networkCheckManager.resultCallback.onResult(0, "OK", "");
            }
        }
    }

    /**
     * Wraps a HomeIdCallback5 for this manager and device inside a HomeIdCallback4 and runs
     * GetHomeListTask2 with it on the shared thread pool.
     */
    private static void checkWhichHilink(NetworkCheckManager networkCheckManager, String deviceId) {
        HomeIdCallback5 homeIdCallback5 = new HomeIdCallback5(networkCheckManager, deviceId);
        HomeIdCallback4 homeIdCallback4 = new HomeIdCallback4(homeIdCallback5);
        new GetHomeListTask2(homeIdCallback4).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * Dispatches the check messages on the DeviceMsgControlThread looper; message numbers without
     * a branch here are ignored.
     */
    static final class CommHandler extends BaseHandler {
        CommHandler(NetworkCheckManager self, Looper looper) {
            super(self, looper);
            Logger4.debug(true, "NetworkCheckManager", "new CommHandler");
        }

        @Override
        public final void onMessage(Object obj, Message message) {
            NetworkCheckManager networkCheckManager = (NetworkCheckManager) obj;
            // obj is the manager given to BaseHandler; if it or the message is null, nothing
            // happens.
            if (networkCheckManager == null || message == null) {
                return;
            }
            int i = message.what;
            if (i == 1) {
                Logger4.debug(true, "NetworkCheckManager", "netchange check is hilink registered | isFirst ");
                checkHilinkRegistered(networkCheckManager, true);
            } else if (i == 2) {
                Object obj2 = message.obj;
                // Payloads that are not an Integer are dropped, so a type is written only for
                // Integer objects.
                if (obj2 instanceof Integer) {
                    writeNetworkAndScanType(networkCheckManager, ((Integer) obj2).intValue());
                }
            } else if (i == 6) {
                Logger4.debug(true, "NetworkCheckManager", "check which hilink");
                Object obj3 = message.obj;
                if (obj3 instanceof String) {
                    checkWhichHilink(networkCheckManager, (String) obj3);
                }
            } else if (i == 110) {
                Logger4.debug(true, "NetworkCheckManager", "netchange start check net work ");
                initNetworkType(networkCheckManager);
                checkSmartConnectionType();
            } else if (i == 10) {
                Logger4.debug(true, "NetworkCheckManager", "netchange check is hilink registered err timeout 10s ");
                checkHilinkRegisterError(networkCheckManager);
            } else if (i == 11) {
                Logger4.debug(true, "NetworkCheckManager", "netchange check is hilink registered | isSecend ");
                checkHilinkRegistered(networkCheckManager, false);
            }
        }
    }

    /**
     * Returns the last written type, -1 while a check started after a reset is still running, or 0
     * if no check has run.
     */
    public final int getNetworkType() {
        Logger4.debug(true, "NetworkCheckManager", "getNetWorkType ", Integer.valueOf(this.networkType));
        return this.networkType;
    }
}
