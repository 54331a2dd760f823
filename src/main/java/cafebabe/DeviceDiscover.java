/*
 * Discovers addable devices on a private handler thread. When logged in, it polls the home inbox
 * list and the third-party list every 3 s, hands each result to the caller's listener and keeps
 * the inbox list for soft-AP filtering. When not logged in, it listens for connection and login
 * events and sets a soft-AP flag from the connection type. filterInboxDevices applies that flag
 * and the stored routers. stopDiscover raises a generation counter so late callbacks from an
 * earlier run are dropped, and startDiscover always calls it first.
 */
package cafebabe;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.InboxDeviceListBuilder;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭设备发现服务类
 */
public class DeviceDiscover {
    /**
     * TAG
     */
    static final String TAG = DeviceDiscover.class.getSimpleName();
    /**
     * Guards resultCallback, inboxRouters, wifiApEnabled and discoverGeneration, which are read
     * and written from the handler thread, request callbacks and the caller's thread.
     */
    static final Object LOCK = new Object();
    private static final int STATE_REQUEST_NORMAL_DEVICE = 100;
    private static final int STATE_REQUEST_OTHER_DEVICE = 101;
    private static final int STATE_REQUEST_ROUTER_LOGIN = 102;
    private static final int STATE_CLEAR_REQUEST_ROUTER_LOGIN = 103;
    /**
     * Interval between polls; each successful response schedules the next request this long
     * afterwards.
     */
    private static final long DELAY_TIME = 3000L;
    private DeviceAddManager2 inboxDeviceLoader;
    Callbacks.ResultListener resultCallback;
    DiscoverHandler handler;
    /**
     * Last inbox device list, used only to hide soft-AP entries whose SSID matches; null when
     * nothing is stored.
     */
    List<AddDeviceInfo> inboxRouters;
    private EventBus.EventListener mEventBusCallback;
    private boolean wifiApEnabled;
    /**
     * Raised by every stopDiscover. Each callback compares it with the value captured when its
     * request began and drops its result on a mismatch, so a response from a stopped run never
     * reaches a newer listener.
     */
    private int discoverGeneration;

    /**
     * A new HandlerThread is started per instance and all delayed work runs on its looper.
     */
    public DeviceDiscover() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            handler = new DiscoverHandler(this, thread.getLooper());
        }

        if (inboxDeviceLoader == null) {
            inboxDeviceLoader = new DeviceAddManager2();
        }
    }

    /**
     * 开启设备发现
     *
     * @param callback 发现设备时的回调接口
     */
    public final void startDiscover(Callbacks.ResultListener callback) {
        // Clears the previous run's messages, listener and routers and raises the generation
        // before the new listener is stored, so old responses are ignored.
        stopDiscover();
        final int generation;
        synchronized (LOCK) {
            resultCallback = callback;
            generation = discoverGeneration;
        }
        // Logged in starts both polls right away. Logged out waits on events and decides the
        // soft-AP flag from the current connection.
        if (DataBaseApi.getHilinkLoginState()) {
            Object[] logArgs = {"startDiscover, login"};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
            LogUtil.printInfo(TAG, logArgs);
            final DeviceAddManager2 loader = inboxDeviceLoader;

            // 查询家庭设备
            Callbacks.ResultListener resultCallback3 = new Callbacks.ResultListener() {
                @Override
                public final void onResult(Object data) {
                    ArrayList<AddDeviceInfo> routers = ObjectConverter.convertToList(data, AddDeviceInfo.class);
                    Callbacks.ResultListener listener;
                    synchronized (LOCK) {
                        // A response that arrives after stopDiscover or a newer startDiscover is
                        // discarded before it touches inboxRouters.
                        if (generation != discoverGeneration) {
                            return;
                        }
                        inboxRouters = routers;
                        listener = resultCallback;
                    }

                    // The listener is called outside LOCK so that its own code never runs while
                    // the lock is held.
                    if (listener != null) {
                        listener.onResult(data);
                    }
                    // Checked again because stopDiscover may have run while the listener was busy;
                    // only a still-current run enables soft AP and schedules the next inbox poll.
                    synchronized (LOCK) {
                        if (generation != discoverGeneration) {
                            return;
                        }
                        setWiFiApEnableState(true);
                        if (handler != null) {
                            handler.removeMessages(STATE_REQUEST_NORMAL_DEVICE);
                            handler.sendEmptyMessageDelayed(STATE_REQUEST_NORMAL_DEVICE, DELAY_TIME);
                        }
                    }
                }
            };
            // Each successful inbox response re-enters this same path through
            // STATE_REQUEST_NORMAL_DEVICE, forming the 3 s poll.
            RequestManager.getRequestWithDefaults(new InboxDeviceListBuilder(),
                    new DeviceListQueryTask(loader, resultCallback3));

            // 触发查询第三方设备
            loader.getThirdDeviceList(new Callbacks.ResultListener() {
                @Override
                public final void onResult(Object data) {
                    // Third-party results are not stored; they only reschedule the third-party
                    // poll and go to the listener.
                    Callbacks.ResultListener listener;
                    synchronized (LOCK) {
                        if (generation != discoverGeneration) {
                            return;
                        }
                        listener = resultCallback;
                        if (handler != null) {
                            handler.removeMessages(STATE_REQUEST_OTHER_DEVICE);
                            handler.sendEmptyMessageDelayed(STATE_REQUEST_OTHER_DEVICE, DELAY_TIME);
                        }
                    }
                    if (listener != null) {
                        listener.onResult(data);
                    }
                }
            });
        } else {
            Object[] logArgs = {"startDiscover, not login"};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
            LogUtil.printInfo(TAG, logArgs);
            // Registering before the first check means later connection or login changes re-run
            // the check.
            registerEventBus();
            checkConnectionAndDiscover();
        }
    }

    /**
     * 停止设备发现
     */
    public final void stopDiscover() {
        Object[] logArgs = {"stopDiscover"};
        LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.printInfo(TAG, logArgs);
        synchronized (LOCK) {
            if (mEventBusCallback != null) {
                EventBus.unregisterAll(mEventBusCallback);
                mEventBusCallback = null;
            }
            if (handler != null) {
                // A null token removes every pending poll and router-login message of this
                // handler.
                handler.removeCallbacksAndMessages(null);
            }
            inboxRouters = null;
            setWiFiApEnableState(false);
            resultCallback = null;
            // Invalidates every callback started before this point.
            discoverGeneration++;
        }
    }

    /**
     * 过滤设备列表
     *
     * @param inboxAddDevices devices
     * @return data
     */
    public final List<AddDeviceInfo> filterInboxDevices(List<AddDeviceInfo> inboxAddDevices) {
        // Returns a new list: a null input gives an empty list and null entries are skipped.
        // Entries not subject to the soft-AP rule are kept unchanged.
        List<AddDeviceInfo> resultList = new ArrayList<AddDeviceInfo>();
        if (inboxAddDevices == null) {
            return resultList;
        }

        for (AddDeviceInfo addDevice : inboxAddDevices) {
            if (addDevice == null) {
                continue;
            }

            boolean isSoftApSource = TextUtils.equals(addDevice.getSourceType(), "wifiap");
            boolean isRouter = TextUtils.equals(addDevice.getDeviceTypeId(), "001");
            // Read as (router type "001", or a Huawei repeater by type and factory ID) and source
            // "wifiap". For example, a "001" device from "wifiap" goes through the soft-AP check,
            // while a "001" device from another source is kept directly.
            if ((isRouter || addDevice != null
                    && DeviceUtils.isHuaweiRepeter(addDevice.getDeviceTypeId(), addDevice.getFactoryId()))
                    && isSoftApSource) {
                boolean isEnableSoftAp = false;
                synchronized (LOCK) {
                    LogUtil.printDebug(true, TAG, "mIsEnableWiFiAp: ", wifiApEnabled);
                    // hasRouterWithSameSsid reads inboxRouters, so it runs under LOCK here. A
                    // soft-AP entry survives only while soft AP is enabled and no inbox router
                    // shares its SSID. For example, an inbox router with SSID "Home" hides a
                    // soft-AP entry with SSID "Home".
                    if (wifiApEnabled && !hasRouterWithSameSsid(addDevice)) {
                        isEnableSoftAp = true;
                    }
                }
                if (isEnableSoftAp) {
                    resultList.add(addDevice);
                } else {
                    addDevice.getProductId();
                }
            } else {
                resultList.add(addDevice);
            }
        }
        return resultList;
    }

    private boolean hasRouterWithSameSsid(AddDeviceInfo addDevice) {
        // With no stored list, nothing matches, so wifiApEnabled alone decides.
        if (inboxRouters == null || inboxRouters.isEmpty()) {
            return false;
        }

        boolean isHaveSameSsid = false;
        for (AddDeviceInfo inboxRouter : inboxRouters) {
            if (inboxRouter == null || addDevice == null) {
                continue;
            }
            String ssid;

            // Router entries carry their SSID in getRouterSsid and other entries use getSsid; the
            // same rule picks the requested device's SSID below.
            if (inboxRouter instanceof AddRouterDeviceInfo) {
                ssid = ((AddRouterDeviceInfo) inboxRouter).getRouterSsid();
            } else {
                ssid = inboxRouter.getSsid();
            }

            String reqSsid;
            if (addDevice instanceof AddRouterDeviceInfo) {
                reqSsid = ((AddRouterDeviceInfo) addDevice).getRouterSsid();
            } else {
                reqSsid = addDevice.getSsid();
            }
            // An empty inbox SSID never matches, so two blank SSIDs are not treated as the same
            // network.
            if (!TextUtils.isEmpty(ssid) && TextUtils.equals(ssid, reqSsid)) {
                isHaveSameSsid = true;
                inboxRouter.getProductId();
                break;
            }
        }
        return isHaveSameSsid;
    }

    private void checkConnectionAndDiscover() {
        final Context context = AppContextHolder.getAppContext();
        // Wi-Fi switched on but not connected clears the stored routers and enables soft AP. With
        // Wi-Fi off, the code falls through to the connection-type switch.
        if (NetworkChecker.isWifiEnabled(context) && !NetworkChecker.isWifiConnected(context)) {
            Object[] logArgs = {"wifi is unconnected"};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
            LogUtil.printInfo(TAG, logArgs);
            clearInboxRouters();
            return;
        }

        int connectType = DataBaseApi.getConnectType();
        Object[] logArgs = {"startDiscover, connectType:", connectType};
        LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.printInfo(TAG, logArgs);
        // Connect types are acted on as stored. -1 and 0 disable soft AP. 3 and 4 disable it and
        // check the router login 2 s later. Any other value clears the stored routers and enables
        // soft AP.
        switch (connectType) {
            case -1:
            case 0:
                setWiFiApEnableState(false);
                return;
            case 3:
            case 4:
                setWiFiApEnableState(false);
                if (handler != null) {
                    handler.removeMessages(STATE_REQUEST_ROUTER_LOGIN);
                    handler.sendEmptyMessageDelayed(STATE_REQUEST_ROUTER_LOGIN, 2000L);
                }
                return;
            default:
                clearInboxRouters();
                return;
        }
    }

    /**
     * Dropping the routers before enabling soft AP means no SSID match can hide soft-AP entries
     * afterwards.
     */
    private void clearInboxRouters() {
        Object[] logArgs = {"clearInboxRouters"};
        LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.printInfo(TAG, logArgs);
        synchronized (LOCK) {
            inboxRouters = null;
        }
        setWiFiApEnableState(true);
    }

    private void registerEventBus() {
        // Events with a null or empty action are ignored, and actions other than the two
        // registered ones fall to the default branch.
        mEventBusCallback = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 data) {
                if (data == null) {
                    return;
                }
                String action = data.mAction;
                if (TextUtils.isEmpty(action)) {
                    LogUtil.printLog(true, TAG, "action is null");
                    return;
                }
                Object[] logArgs = {"onReceiveEvent, action:", action};
                LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
                LogUtil.printInfo(TAG, logArgs);

                switch (action) {
                    case "connecttion_changed":
                        checkConnectionAndDiscover();
                        break;
                    case "hilink_login_state_changed":
                        handleLoginSuccessAction();
                        break;
                    default:
                        break;
                }
            }
        };
        // Kept in mEventBusCallback so that stopDiscover can unregister it.
        EventBus.register(mEventBusCallback, 2, "connecttion_changed", "hilink_login_state_changed");
    }

    private void handleLoginSuccessAction() {
        // After a login, pending third-party polls are removed and only the inbox poll is
        // scheduled 3 s later. That handler reads the generation when it runs, so its results
        // reach the current resultCallback.
        if (DataBaseApi.getHilinkLoginState()) {
            if (handler != null) {
                handler.removeMessages(STATE_REQUEST_OTHER_DEVICE);
                handler.sendEmptyMessageDelayed(STATE_REQUEST_NORMAL_DEVICE, DELAY_TIME);
            }
            return;
        }
        // While still not logged in, a LoginDelegate state other than 2 clears the stored routers
        // and enables soft AP; state 2 leaves both unchanged.
        if (LoginDelegate.getInstance(null).getLoginState() != 2) {
            Object[] logArgs = {"clear mInboxRouters"};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
            LogUtil.printInfo(TAG, logArgs);
            synchronized (LOCK) {
                inboxRouters = null;
            }
            setWiFiApEnableState(true);
        }
    }

    /**
     * 设置软AP入口允许加入状态
     *
     * @param isEnableWiFiAp 是否允许使用SOFTAP
     */
    final void setWiFiApEnableState(boolean isEnableWiFiAp) {
        Object[] logArgs = {"setWiFiApEnableState:", isEnableWiFiAp};
        LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.printInfo(TAG, logArgs);
        // Written under LOCK so that filterInboxDevices on another thread sees a consistent flag.
        synchronized (LOCK) {
            wifiApEnabled = isEnableWiFiAp;
        }
    }

    /**
     * Runs on the HandlerThread made in the constructor and dispatches the four message codes. It
     * ignores a null DeviceDiscover reference or a null message.
     */
    static final class DiscoverHandler extends SafeHandler<DeviceDiscover> {
        DiscoverHandler(DeviceDiscover ref, Looper looper) {
            super(ref, looper);
        }

        @Override
        public final void handleMessage(final DeviceDiscover reference, Message msg) {
            if (reference == null || msg == null) {
                return;
            }
            int what = msg.what;
            switch (what) {
                case STATE_REQUEST_NORMAL_DEVICE:
                    handleRequestNormalDevice(reference);
                    break;
                case STATE_REQUEST_OTHER_DEVICE:
                    handleRequestOtherDevice(reference);
                    break;
                case STATE_REQUEST_ROUTER_LOGIN:
                    handleRequestRouterLogin(reference);
                    break;
                case STATE_CLEAR_REQUEST_ROUTER_LOGIN:
                    handleClearRequestRouterLogin(reference);
                    break;
                default:
                    LogUtil.printLog(false, TAG, "error");
                    break;
            }
        }

        /**
         * Repeats the inbox query from startDiscover with the generation read when the message is
         * handled. Each current result reschedules this same message, so the poll continues until
         * stopDiscover removes it or raises the generation.
         */
        private void handleRequestNormalDevice(final DeviceDiscover reference) {
            final DeviceAddManager2 loader = reference.inboxDeviceLoader;
            final int generation;
            synchronized (LOCK) {
                generation = reference.discoverGeneration;
            }

            // 查询家庭设备
            Callbacks.ResultListener resultCallback3 = new Callbacks.ResultListener() {
                @Override
                public final void onResult(Object data) {
                    ArrayList<AddDeviceInfo> routers = ObjectConverter.convertToList(data, AddDeviceInfo.class);
                    Callbacks.ResultListener listener;
                    synchronized (LOCK) {
                        if (generation != reference.discoverGeneration) {
                            return;
                        }
                        reference.inboxRouters = routers;
                        listener = reference.resultCallback;
                    }

                    if (listener != null) {
                        listener.onResult(data);
                    }
                    synchronized (LOCK) {
                        if (generation != reference.discoverGeneration) {
                            return;
                        }
                        reference.setWiFiApEnableState(true);
                        if (reference.handler != null) {
                            reference.handler.removeMessages(STATE_REQUEST_NORMAL_DEVICE);
                            reference.handler.sendEmptyMessageDelayed(STATE_REQUEST_NORMAL_DEVICE, DELAY_TIME);
                        }
                    }
                }
            };

            RequestManager.getRequestWithDefaults(new InboxDeviceListBuilder(),
                    new DeviceListQueryTask(loader, resultCallback3));
        }

        /**
         * Reschedules itself under LOCK before calling the listener, so the 3 s delay counts from
         * the response rather than from the listener's return.
         */
        private void handleRequestOtherDevice(final DeviceDiscover reference) {
            final DeviceAddManager2 loader = reference.inboxDeviceLoader;
            final int generation;
            synchronized (LOCK) {
                generation = reference.discoverGeneration;
            }

            // 触发查询第三方设备
            loader.getThirdDeviceList(new Callbacks.ResultListener() {
                @Override
                public final void onResult(Object data) {
                    Callbacks.ResultListener listener;
                    synchronized (LOCK) {
                        if (generation != reference.discoverGeneration) {
                            return;
                        }
                        listener = reference.resultCallback;
                        if (reference.handler != null) {
                            reference.handler.removeMessages(STATE_REQUEST_OTHER_DEVICE);
                            reference.handler.sendEmptyMessageDelayed(STATE_REQUEST_OTHER_DEVICE, DELAY_TIME);
                        }
                    }
                    if (listener != null) {
                        listener.onResult(data);
                    }
                }
            });
        }

        private void handleRequestRouterLogin(DeviceDiscover reference) {
            // More than 10 s since HomeLoginManager's last login time re-enables soft AP at once.
            // For example, a login 4 s ago defers re-enabling by 10 s.
            if (System.currentTimeMillis() - HomeLoginManager.getInstance().lastLoginTime > 10000L) {
                Object[] logArgs = {"router is not logining"};
                LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
                LogUtil.printInfo(TAG, logArgs);
                if (reference.handler != null) {
                    reference.handler.sendEmptyMessage(STATE_CLEAR_REQUEST_ROUTER_LOGIN);
                }
            } else {
                Object[] logArgs = {"router is logining, wait"};
                LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
                LogUtil.printInfo(TAG, logArgs);
                if (reference.handler != null) {
                    reference.handler.sendEmptyMessageDelayed(STATE_CLEAR_REQUEST_ROUTER_LOGIN, 10000L);
                }
            }
        }

        private void handleClearRequestRouterLogin(DeviceDiscover reference) {
            // Last step of the router-login wait started for connect types 3 and 4.
            reference.setWiFiApEnableState(true);
        }
    }
}
