/*
 * Keeps process-wide A2DP and headset profile proxies and drives connection requests for single
 * devices through them. connectProfiles asks the default adapter for both proxies, and
 * profileListener stores each one as it arrives. Once both profiles have reported, it calls the
 * single pending ProfileWaiter. connectA2dp and connectHeadset defer to such a waiter while their
 * proxy is missing. Otherwise they check the device's current state, file the caller's listener
 * under the device address and call the hidden connect by reflection. BondStateReceiver then
 * re-reads the state on each broadcast, notifies a copy of that address's listeners and drops them
 * once the device reaches connected or disconnected. All of this is static state shared by every
 * caller.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 蓝牙Profile管理工具类
 */
public final class BluetoothProfileManager {
    /**
     * 耳机连接态监听器
     */
    public interface HeadsetStateListener {
        /**
         * 连接态变化回调
         *
         * @param state 连接态，-1表示失败
         */
        void onHeadsetStateChanged(int state);
    }

    /**
     * A2dp状态监听
     */
    public interface A2dpStateListener {
        /**
         * 连接态变化回调
         *
         * @param state 连接态，-1表示失败
         */
        void onA2dpStateChanged(int state);
    }

    /**
     * 配对处理中设备的状态
     */
    public interface DeviceState {

    }

    /**
     * 监听蓝牙配对及Profile连接状态
     */
    static final class BondStateReceiver extends BroadcastReceiver {
        /**
         * Once set, later register calls return at once; nothing here clears it, so this receiver
         * is registered at most once.
         */
        private boolean registered;

        public final void register(Context context) {
            if (registered) {
                return;
            }
            // A null context is skipped without setting the flag, so a later call with a real
            // context can still register.
            if (context == null) {
                return;
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            // Registered on the application context so the registration is not bound to the
            // lifetime of the caller's component.
            context.getApplicationContext().registerReceiver(this, intentFilter);
            registered = true;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device == null || device.getAddress() == null) {
                        return;
                    }
                    String address = device.getAddress();
                    // The state is re-queried from the headset proxy instead of being read from
                    // the intent. If the proxy is not ready this gives -1 and starts a proxy
                    // request.
                    final int state = getHeadsetState(BluetoothBondMonitor.Holder.INSTANCE.mContext, address);
                    ArrayList<HeadsetStateListener> list;
                    // Static synchronized methods lock the class object, so this block shares a
                    // lock with add and remove. Copying lets listeners run outside the lock and
                    // add or remove listeners safely.
                    synchronized (BluetoothProfileManager.class) {
                        list = headsetListeners.get(address);
                        if (list != null) {
                            list = new ArrayList<>(list);
                        }
                    }
                    if (list != null) {
                        for (HeadsetStateListener listener : list) {
                            listener.onHeadsetStateChanged(state);
                        }
                    }
                    // Listeners stay registered through intermediate states and through -1. They
                    // are removed only on connected or disconnected, so each connect attempt
                    // reports its final result once.
                    switch (state) {
                        case BluetoothProfile.STATE_DISCONNECTED:
                            // 断开时移除监听
                            removeHeadsetListener(address);
                            break;
                        case BluetoothProfile.STATE_CONNECTED:
                            // 连接成功移除监听
                            removeHeadsetListener(address);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device == null || device.getAddress() == null) {
                        return;
                    }
                    String address = device.getAddress();
                    // Same flow as the headset case, reading the state from the A2DP proxy.
                    final int state = getA2dpState(BluetoothBondMonitor.Holder.INSTANCE.mContext, address);
                    ArrayList<A2dpStateListener> list;
                    synchronized (BluetoothProfileManager.class) {
                        list = a2dpListeners.get(address);
                        if (list != null) {
                            list = new ArrayList<>(list);
                        }
                    }
                    if (list != null) {
                        for (A2dpStateListener listener : list) {
                            listener.onA2dpStateChanged(state);
                        }
                    }
                    switch (state) {
                        case BluetoothProfile.STATE_DISCONNECTED:
                            // 断开时移除监听
                            removeA2dpListener(address);
                            break;
                        case BluetoothProfile.STATE_CONNECTED:
                            // 连接成功移除监听
                            removeA2dpListener(address);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only devices already present in deviceStates are tracked; other bond changes
                    // are ignored.
                    DeviceState state = deviceStates.get(device);
                    if (state == null) {
                        return;
                    }
                    // Bonded and none both end tracking for the device; bonding keeps it.
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_BONDED: {
                            deviceStates.remove(device);
                            break;
                        }
                        case BluetoothDevice.BOND_BONDING: {
                            break;
                        }
                        case BluetoothDevice.BOND_NONE: {
                            // 回调结束监听
                            deviceStates.remove(device);
                            break;
                        }
                        default:
                            break;
                    }
                    int state1 = device.getBondState();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 配对状态监听
     */
    private static BondStateReceiver bondReceiver = new BondStateReceiver();

    /**
     * 处理中的状态
     */
    private static Map<BluetoothDevice, BluetoothProfileManager.DeviceState> deviceStates =
            new HashMap<>();

    /**
     * 等待Profile代理就绪的回调
     */
    private static BluetoothProfileManager.ProfileWaiter pendingWaiter;

    /**
     * Profile服务连接监听
     */
    private static BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public final void onServiceDisconnected(int profile) {
            // A lost proxy counts as a finished but disabled result for the waiter. The waiter is
            // cleared only when the other profile has also reported.
            if (profile == BluetoothProfile.A2DP) {
                mBluetoothA2dp = null;
                if (pendingWaiter != null && pendingWaiter.setA2dpReady(false)) {
                    pendingWaiter = null;
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = null;
                if (pendingWaiter != null && pendingWaiter.setHeadsetReady(false)) {
                    pendingWaiter = null;
                }
            }
        }

        @Override
        public final void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                // The generic proxy is narrowed to the profile type that was requested for this
                // profile id.
                mBluetoothA2dp = (BluetoothA2dp) proxy;
                // A true return means both profiles have now reported and onReady has run.
                // Clearing the waiter prevents a later callback from firing it again.
                if (pendingWaiter != null && pendingWaiter.setA2dpReady(true)) {
                    pendingWaiter = null;
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = (BluetoothHeadset) proxy;
                if (pendingWaiter != null && pendingWaiter.setHeadsetReady(true)) {
                    pendingWaiter = null;
                }
            }
        }
    };

    /**
     * 等待A2DP与Headset两个Profile代理都有结果后回调
     */
    public abstract static class ProfileWaiter {
        /**
         * The bound flags record that a callback has arrived; the enabled flags record whether it
         * was a connect (true) or a disconnect (false).
         */
        boolean a2dpBound = false;
        boolean headsetBound = false;
        boolean a2dpEnabled = false;
        boolean headsetEnabled = false;


        /**
         * Example: the A2DP proxy connects first, so headsetBound is false and this returns false.
         * When the headset proxy then connects, setHeadsetReady calls onReady(true, true) and
         * returns true.
         */
        final boolean setA2dpReady(boolean enabled) {
            a2dpBound = true;
            a2dpEnabled = enabled;
            if (headsetBound) {
                onReady(a2dpEnabled, headsetEnabled);
                return true;
            }
            return false;
        }

        final boolean setHeadsetReady(boolean enabled) {
            headsetBound = true;
            headsetEnabled = enabled;
            if (a2dpBound) {
                onReady(a2dpEnabled, headsetEnabled);
                return true;
            }
            return false;
        }

        protected abstract void onReady(boolean a2dpEnabled, boolean headsetEnabled);
    }

    /**
     * Filled lazily. BluetoothAdapter.getDefaultAdapter returns null on hardware without
     * Bluetooth, and a null result is retried on the next access.
     */
    private static BluetoothAdapter defaultAdapter;

    private static BluetoothA2dp mBluetoothA2dp;

    private static BluetoothHeadset headsetProfile;

    /**
     * 获取蓝牙适配器
     *
     * @return BluetoothAdapter
     */
    public static BluetoothAdapter getAdapter() {
        if (defaultAdapter == null) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return defaultAdapter;
    }

    /**
     * 连接 Profile
     *
     * @param context 上下文对象
     * @param waiter  ProfileWaiter Profile等待回调
     */
    public static void connectProfiles(final Context context, ProfileWaiter waiter) {
        // With both proxies cached, the waiter is answered at once and no new proxy request is
        // made.
        if (mBluetoothA2dp != null && headsetProfile != null) {
            waiter.onReady(true, true);
            return;
        }
        // The flags are reset so a reused waiter waits for fresh callbacks. Only one waiter can be
        // pending, so a newer call replaces an earlier one. A null waiter still requests the
        // proxies, which is how the state getters warm them up.
        if (waiter != null) {
            waiter.a2dpBound = false;
            waiter.headsetBound = false;
            waiter.a2dpEnabled = false;
            waiter.headsetEnabled = false;
            pendingWaiter = waiter;
        }
        // The receiver is registered before any proxy request, so later connection broadcasts have
        // somewhere to go.
        bondReceiver.register(context);
        if (defaultAdapter == null) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Both requests return right away; results arrive asynchronously through profileListener.
        defaultAdapter.getProfileProxy(context, profileListener, BluetoothProfile.A2DP);
        if (defaultAdapter == null) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        defaultAdapter.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET);
    }

    /**
     * Keyed by device address. Each list collects listeners added while a connect is pending. add
     * and remove hold the class lock; onReceive copies a list under it before calling listeners.
     */
    private static Map<String, ArrayList<A2dpStateListener>> a2dpListeners = new HashMap<>();

    /**
     * Appends to the address's list, creating the list if needed. Duplicates are kept, so a
     * listener added twice is called twice per broadcast.
     */
    private static synchronized boolean addA2dpListener(String addr, A2dpStateListener listener) {
        if (addr == null || listener == null) {
            return false;
        }
        ArrayList<A2dpStateListener> list = a2dpListeners.get(addr);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(listener);
        a2dpListeners.put(addr, list);
        return true;
    }

    /**
     * 移除监听
     *
     * @param addr 设备addr
     * @return boolean true/false
     */
    public static synchronized boolean removeA2dpListener(String addr) {
        // Drops every listener for the address, not just one caller's.
        if (addr == null) {
            return false;
        }
        a2dpListeners.remove(addr);
        return true;
    }

    /**
     * 获取A2DP连接状态
     *
     * @param addr 设备Addr
     * @return 连接状态，Profile未就绪时为-1
     */
    public static int getA2dpState(Context context, String addr) {
        // Returns -1 while the proxy is missing and starts a proxy request without a waiter, so a
        // later call can succeed. Otherwise it returns the proxy's BluetoothProfile state value.
        if (mBluetoothA2dp == null) {
            connectProfiles(context, null);
            return -1;
        }
        if (defaultAdapter == null) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (defaultAdapter == null) {
            return -1;
        }
        // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
        // Bluetooth address.
        BluetoothDevice device = defaultAdapter.getRemoteDevice(addr);
        return mBluetoothA2dp.getConnectionState(device);
    }

    /**
     * 连接A2DP设备
     *
     * @param device   BluetoothDevice
     * @param listener A2dpStateListener
     */
    public static void connectA2dp(Context context, BluetoothDevice device,
                                   A2dpStateListener listener) {
        if (mBluetoothA2dp == null) {
            // The whole call is replayed once both profiles have reported. If A2DP came up the
            // replay proceeds; otherwise the listener gets -1.
            connectProfiles(context, new ProfileWaiter() {
                @Override
                protected final void onReady(boolean a2dpEnabled, boolean headsetEnabled) {
                    if (a2dpEnabled) {
                        connectA2dp(context, device, listener);
                    } else {
                        listener.onA2dpStateChanged(-1);
                    }
                }
            });
            return;
        }
        bondReceiver.register(context);
        String addr = device.getAddress();
        if (addr == null) {
            listener.onA2dpStateChanged(-1);
            return;
        }
        // These BluetoothAdapter constants share their values with BluetoothProfile's. Connected
        // is reported at once without registering a listener. Connecting registers the listener
        // but starts no second connect, and any other state goes on to connect.
        int connectionState = getA2dpState(context, addr);
        switch (connectionState) {
            case BluetoothAdapter.STATE_CONNECTING: {
                break;
            }
            case BluetoothAdapter.STATE_CONNECTED: {
                listener.onA2dpStateChanged(BluetoothProfile.STATE_CONNECTED);
                return;
            }
            default:
                break;
        }
        // The listener is filed before connect is called, so the broadcast that follows can reach
        // it.
        addA2dpListener(addr, listener);
        if (connectionState == BluetoothAdapter.STATE_CONNECTING) {
            return;
        }
        if (mBluetoothA2dp == null) {
            connectProfiles(context, null);
        } else {
            try {
                // Looked up by reflection. A failure here is only logged, and the connect attempt
                // below still runs.
                Method method = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class,
                        int.class);
                if (method != null) {
                    Object res = method.invoke(mBluetoothA2dp, device, 100);
                    AppLog.info("setPriority " + res);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        try {
            Method method = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
            if (method != null) {
                // A false result or any exception reports -1 and removes every listener for the
                // address, including ones left by earlier callers still waiting.
                Object res = method.invoke(mBluetoothA2dp, device);
                AppLog.info("connect " + res);
                if (!(((Boolean) res).booleanValue())) {
                    listener.onA2dpStateChanged(-1);
                    removeA2dpListener(addr);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            listener.onA2dpStateChanged(-1);
            removeA2dpListener(addr);
        }
    }

    /**
     * 记录耳机的变化监听
     */
    private static Map<String, ArrayList<HeadsetStateListener>> headsetListeners =
            new HashMap<>();

    /**
     * 移除监听
     *
     * @param addr 设备addr
     * @return boolean true/false
     */
    public static synchronized boolean removeHeadsetListener(String addr) {
        // Same whole-list removal as removeA2dpListener.
        if (addr == null) {
            return false;
        }
        headsetListeners.remove(addr);
        return true;
    }

    /**
     * Same append-with-duplicates rule as addA2dpListener.
     */
    private static synchronized boolean addHeadsetListener(String addr,
                                                           HeadsetStateListener listener) {
        if (addr == null || listener == null) {
            return false;
        }
        ArrayList<HeadsetStateListener> list = headsetListeners.get(addr);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(listener);
        headsetListeners.put(addr, list);
        return true;
    }

    /**
     * 获取headset连接状态
     *
     * @param addr 设备Addr
     * @return 连接状态，Profile未就绪时为-1
     */
    public static int getHeadsetState(Context context, String addr) {
        // Headset counterpart of getA2dpState, with the same -1 and proxy warm-up behaviour.
        if (headsetProfile == null) {
            connectProfiles(context, null);
            return -1;
        }
        if (defaultAdapter == null) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (defaultAdapter == null) {
            return -1;
        }
        BluetoothDevice device = defaultAdapter.getRemoteDevice(addr);
        return headsetProfile.getConnectionState(device);
    }

    /**
     * 连接headset设备
     *
     * @param device   BluetoothDevice
     * @param listener HeadsetStateListener
     */
    public static void connectHeadset(Context context, BluetoothDevice device,
                                      HeadsetStateListener listener) {
        if (headsetProfile == null) {
            // Same deferral as connectA2dp, keyed on headset readiness.
            connectProfiles(context, new ProfileWaiter() {
                @Override
                protected final void onReady(boolean a2dpEnabled, boolean headsetEnabled) {
                    if (headsetEnabled) {
                        connectHeadset(context, device, listener);
                    } else {
                        listener.onHeadsetStateChanged(-1);
                    }
                }
            });
            return;
        }
        bondReceiver.register(context);
        // A null device ends the call with no callback once the proxy is ready.
        if (device == null) {
            return;
        }
        String addr = device.getAddress();
        if (addr == null) {
            listener.onHeadsetStateChanged(-1);
            return;
        }
        // Same state handling as connectA2dp: connected reports at once, connecting only waits,
        // other states go on to connect.
        int connectionState = getHeadsetState(context, addr);
        switch (connectionState) {
            case BluetoothAdapter.STATE_CONNECTING: {
                break;
            }
            case BluetoothAdapter.STATE_CONNECTED: {
                listener.onHeadsetStateChanged(BluetoothProfile.STATE_CONNECTED);
                return;
            }
            default: {
                break;
            }
        }
        // Filed before connect so the broadcast can reach it.
        addHeadsetListener(addr, listener);
        if (connectionState == BluetoothAdapter.STATE_CONNECTING) {
            return;
        }
        if (headsetProfile == null) {
            connectProfiles(context, null);
        } else {
            try {
                Method method = BluetoothHeadset.class.getMethod("setPriority",
                        BluetoothDevice.class, int.class);
                if (method != null) {
                    Object res = method.invoke(headsetProfile, device, 100);
                    AppLog.info("setPriority " + res);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        try {
            Method method = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
            if (method != null) {
                // As for A2DP, a false result or an exception reports -1 and clears all listeners
                // for the address.
                Object res = method.invoke(headsetProfile, device);
                AppLog.info("connect " + res);
                if (!(((Boolean) res).booleanValue())) {
                    listener.onHeadsetStateChanged(-1);
                    removeHeadsetListener(addr);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            listener.onHeadsetStateChanged(-1);
            removeHeadsetListener(addr);
        }
    }
}
