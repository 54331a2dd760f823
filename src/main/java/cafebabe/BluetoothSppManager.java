/*
 * Sets up a process-wide manager that wires a Bluetooth SPP connector into the device card
 * listeners and drives pairing and connecting to a device by MAC address. pairAndConnect checks
 * the address and the adapter, stores retry settings and the MAC on the shared connector, then
 * branches on the device's bond state. Depending on that state it either starts bonding or posts a
 * message to the connector's handler, which reports progress through the HaltListener it was
 * given. The two static remove methods drop one-shot callbacks, keyed by fixed strings, from the
 * shared EventDispatcher.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Message;
import android.text.TextUtils;

public class BluetoothSppManager
{
    /**
     * Created lazily in getInstance, so the constructor's listener registration runs once per
     * process.
     */
    private static BluetoothSppManager instance;

    /**
     * 连接类
     */
    public BluetoothConnector connection;

    /**
     * 获取实例 单例模式
     *
     * @return BluetoothSppManager
     */
    public static BluetoothSppManager getInstance()
    {
        // Locking the class on every call makes the null check and the creation atomic, so two
        // threads cannot both build an instance and register the listener twice.
        synchronized (BluetoothSppManager.class)
        {
            if (instance == null)
            {
                instance = new BluetoothSppManager();
            }
            return instance;
        }
    }

    /**
     * 初始化BluetoothConnector并设置AudioCard监听
     */
    private BluetoothSppManager()
    {
        this.connection = BluetoothConnector.getInstance();
        ResponseRelay responseRelay = this.connection.responseRelay;
        DeviceCardManager deviceCardManager = DeviceCardManager.getInstance();
        CardListener audioCardListener = responseRelay.callback;
        // Registers the connector's relay callback under the key "AudioManager"; a later put with
        // the same key in that map would replace it.
        deviceCardManager.cardListeners.put("AudioManager", audioCardListener);
    }

    public static void removeBatteryCallback()
    {
        // The key must match the one HeadsetConnectCallback uses when it puts the battery
        // callback, or the entry stays registered.
        EventDispatcher.Holder.INSTANCE.batteryCallbacks.remove("battaryCallbak");
    }

    public static void removeQueryCallback()
    {
        EventDispatcher dispatcher = EventDispatcher.Holder.INSTANCE;
        if (dispatcher.sessions.containsKey("queryCallback"))
        {
            dispatcher.sessions.remove("queryCallback");
        }
    }

    /**
     * 连接，配对
     *
     * @param mac      MAC地址
     * @param listener 配对监听
     */
    public final void pairAndConnect(String mac, HaltListener listener)
    {
        // An invalid or empty address ends with onHalt(11) before anything on the connector
        // changes. A disabled adapter ends with onHalt(9) after the retry settings and MAC have
        // been stored. A null default adapter returns without calling the listener at all.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            listener.onHalt(11);
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            // invalid bluetooth mac address
            listener.onHalt(11);
            return;
        }

        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            // invalid bluetooth mac address
            listener.onHalt(11);
            return;
        }
        BluetoothConnector connection = this.connection;
        if (!TextUtils.isEmpty(mac)) {
            BluetoothConnector.retryCount = 1;
            connection.interval = 2000;
            BluetoothConnector.reconnectLimit = 2;
            connection.mac = mac;
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                // invalid bluetooth mac address
                listener.onHalt(11);
                return;
            }
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                // 蓝牙配对方法
                if (!bluetoothAdapter.isEnabled()) {
                    listener.onHalt(9);
                } else {
                    // Set before any message is posted so the handler has a listener to report to.
                    connection.handler.stateListener = listener;
                    Message msgFactory = new Message();
                    msgFactory.obj = mac;
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
                    int bondState = device.getBondState();
                    // Bond states 10, 11 and 12 are BluetoothDevice.BOND_NONE, BOND_BONDING and
                    // BOND_BONDED. For an unbonded device only createBond is started and the
                    // bondingInProgress flag is raised; no message is posted here.
                    if (bondState == 10) {
                        // 使用蓝牙配对的方法配对
                        connection.bondingInProgress = true;
                        AppLog.debug("未配对");
                        BluetoothConnector.createBond(device);
                    }
                    if (bondState == 12) {
                        // 已 配对,开始连接
                        AppLog.debug("已配对");
                        msgFactory.what = 1;
                        // A zero delay queues message 1, with the MAC as obj, behind any work
                        // already pending on the handler's looper.
                        connection.handler.sendMessageDelayed(msgFactory, 0);
                    }
                    if (bondState == 11) {
                        // 配对中，开始连接
                        connection.bondingInProgress = true;
                        AppLog.debug("配对中");
                        msgFactory.what = 2;
                        // Message 2 carries the MAC like message 1, and bondingInProgress is set
                        // first so the handler sees it.
                        connection.handler.sendMessage(msgFactory);
                    }
                }
            }
        }
    }
}
