/*
 * Keeps one process-wide Bluetooth client that first makes sure a device has an HFP or A2DP link,
 * then opens an RFCOMM socket to it and passes its incoming bytes to a BytesProcessor.
 * connectA2dpAndHfp checks or requests both profiles, and checkConnectionStates waits until each
 * one reports a final state. connectDevice then starts a ConnectThread, and on success connected()
 * hands the socket to a ConnectedThread that reads it. mState (0 idle, 2 connecting, 3 connected)
 * is shared by these threads; moves to 0 and 3 go through notifyStateChanged to HaltListener
 * callbacks on the main thread. Outcomes are also broadcast as KEY_DEVICE_TRYCONN events with
 * codes two, three or four.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.accessory.lite.event.Event;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class BluetoothConnector2 {
    private final String TAG = "BluetoothThreat";
    public final String clientType = "CLIENT";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before the constructor has finished.
     */
    private static volatile BluetoothConnector2 instance = null;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Holds the last mState seen for each MAC, written by notifyStateChanged.
     */
    private Map<String, Integer> deviceStates;
    /**
     * Iterated on the main thread by mHandler on each state notification; null entries are skipped
     * there.
     */
    private List<HaltListener> listeners;
    /**
     * Each value is notified alongside listeners with the current mState; the keys are not read in
     * this class.
     */
    public Map<String, HaltListener> deviceListeners;
    private ConnectThread connectThread;
    ConnectedThread connectedThread;
    /**
     * RFCOMM service record UUID passed to createRfcommSocketToServiceRecord in ConnectThread.
     */
    private UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public String mac;
    /**
     * 是否正在连接
     */
    private boolean isConnectingWalrus;
    // 0：尚无结果，1：已连接，-1：未连接
    private int a2dpState;
    /**
     * Uses the same 0/1/-1 encoding as a2dpState; both are reset to 0 at the start and at the end
     * of each profile attempt.
     */
    private int hfpState;
    private Handler mainHandler;
    /**
     * When it runs on mainHandler it ends the profile attempt and reports CODE_TWO; the paths that
     * end an attempt early remove it again with removeCallbacks.
     */
    private Runnable connectTimeoutTask;

    private BluetoothConnector2() {
        deviceStates = new ConcurrentHashMap<>();
        listeners = new LinkedList<>();
        deviceListeners = new ConcurrentHashMap<>();

        isConnectingWalrus = false;
        a2dpState = 0;
        hfpState = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        connectTimeoutTask = new Runnable() {
            @Override
            public final void run() {
                AppLog.info("connectWalrus方法超时");
                stopWalrusConnect();
                EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent(
                        "KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_TWO));
            }
        };
        // Incoming data is parsed on this dedicated looper, so neither the socket reader nor the
        // main thread runs MessageSplitter or the receiver.
        receiveThread = new HandlerThread("receive");
        if (receiveThread != null) {
            receiveThread.start();
            receiveHandler = new ReceiveHandler(receiveThread.getLooper());
        }
    }

    /**
     * Double-checked locking: the unsynchronized check avoids the lock once the instance exists,
     * and the second check stops two racing threads from both constructing one.
     */
    public static BluetoothConnector2 getInstance() {
        if (instance == null) {
            synchronized (BluetoothConnector2.class) {
                if (instance == null) {
                    instance = new BluetoothConnector2();
                }
            }
        }
        return instance;
    }

    /**
     * 0 after stop(), 2 once a ConnectThread is constructed, 3 once a ConnectedThread is
     * constructed; connectDevice treats any non-zero value as busy, and the read loop runs only
     * while it is 3.
     */
    int mState;

    /**
     * Records mState under the current MAC, if one is set, then wakes mHandler so listeners are
     * told on the main thread.
     */
    public void notifyStateChanged() {
        String mac = this.mac;
        if (mac != null) {
            deviceStates.put(mac, mState);
        }
        // mHandler reads mState when the message is handled, so listeners get the value at that
        // moment, which can differ from the one just stored in deviceStates.
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Drops the profile listeners registered for the current MAC and cancels the pending timeout,
     * leaving any RFCOMM thread untouched.
     */
    public synchronized void stopWalrusConnect() {
        AppLog.info("停止连接Walrus isConnectWalrus：" + isConnectingWalrus);
        BluetoothProfileManager.removeA2dpListener(mac);
        BluetoothProfileManager.removeHeadsetListener(mac);
        isConnectingWalrus = false;
        mainHandler.removeCallbacks(connectTimeoutTask);
    }

    /**
     * Entry point for a connection: the profile callbacks below finish either in connectDevice for
     * the same MAC or in a CODE_TWO event.
     */
    public void connectA2dpAndHfp(final String mac) {
        this.mac = mac;
        // Both states are reset under the lock because checkConnectionStates reads and clears them
        // while synchronized; a stale 1 or -1 would end the new attempt early.
        synchronized (this) {
            a2dpState = 0;
            hfpState = 0;
        }

        // Fetched lazily here; startBluetoothConnectThread uses this field, so a connect needs
        // this method to have run first.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothProfileManager.connectProfiles(
                BluetoothBondMonitor.Holder.INSTANCE.mContext,
                new BluetoothProfileManager.ProfileWaiter() {
                    @Override
                    public void onReady(boolean a2dpReady, boolean headsetReady) {
                        // These locals shadow the fields of the same purpose; -1 stands for a
                        // profile whose proxy was not ready, so it can never match
                        // STATE_CONNECTED.
                        int a2dpState = -1;
                        int headsetState = -1;
                        if (a2dpReady) {
                            a2dpState = BluetoothProfileManager.getA2dpState(BluetoothBondMonitor.Holder.INSTANCE.mContext, mac);
                        }
                        if (headsetReady) {
                            headsetState = BluetoothProfileManager.getHeadsetState(BluetoothBondMonitor.Holder.INSTANCE.mContext, mac);
                        }
                        // If either profile is already up, no profile request is made and the
                        // RFCOMM connect starts right away on the callback's thread, without the
                        // post used in checkConnectionStates.
                        if (a2dpState == BluetoothProfile.STATE_CONNECTED || headsetState == BluetoothProfile.STATE_CONNECTED) {
                            AppLog.info("设备已存在A2DP或HFP连接，直接连接SPP A2DP: " + a2dpState + " HFP: " + headsetState);
                            isConnectingWalrus = false;
                            mainHandler.removeCallbacks(connectTimeoutTask);
                            BluetoothConnector2.this.connectDevice(mac);
                            return;
                        }

                        // A null adapter or remote device ends the attempt at once with CODE_TWO,
                        // the same event the timeout sends.
                        BluetoothAdapter bluetoothAdapter = BluetoothProfileManager.getAdapter();
                        if (bluetoothAdapter == null) {
                            AppLog.info("BluetoothAdapter为null，异常重试");
                            isConnectingWalrus = false;
                            mainHandler.removeCallbacks(connectTimeoutTask);
                            EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent("KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_TWO));
                            return;
                        }
                        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
                        if (device == null) {
                            AppLog.info("device为null，异常重试");
                            isConnectingWalrus = false;
                            mainHandler.removeCallbacks(connectTimeoutTask);
                            EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent("KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_TWO));
                            return;
                        }
                        AppLog.info("尝试拉起HFP");
                        // HFP and A2DP are requested back to back; each listener sets its field
                        // only on a final state and then calls checkConnectionStates, which acts
                        // once both fields are non-zero.
                        BluetoothProfileManager.connectHeadset(
                                BluetoothBondMonitor.Holder.INSTANCE.mContext,
                                device,
                                new BluetoothProfileManager.HeadsetStateListener() {
                                    @Override
                                    public void onHeadsetStateChanged(int state) {
                                        // Only disconnected, -1 and connected count as a final
                                        // result; intermediate states such as connecting fall to
                                        // default and leave hfpState at 0.
                                        switch (state) {
                                            case BluetoothProfile.STATE_DISCONNECTED:
                                            case -1:
                                                hfpState = -1;
                                                AppLog.info("HFP连接状态 " + hfpState);
                                                checkConnectionStates();
                                                break;
                                            case BluetoothProfile.STATE_CONNECTED:
                                                hfpState = 1;
                                                AppLog.info("HFP连接状态 " + hfpState);
                                                checkConnectionStates();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });

                        AppLog.info("尝试拉起A2DP");
                        BluetoothProfileManager.connectA2dp(
                                BluetoothBondMonitor.Holder.INSTANCE.mContext,
                                device,
                                new BluetoothProfileManager.A2dpStateListener() {
                                    @Override
                                    public void onA2dpStateChanged(final int state) {
                                        switch (state) {
                                            case BluetoothProfile.STATE_DISCONNECTED:
                                            case -1:
                                                // Written through BluetoothConnector2.this because
                                                // the local a2dpState in onReady shadows the field.
                                                BluetoothConnector2.this.a2dpState = -1;
                                                AppLog.info("A2DP连接状态 " + BluetoothConnector2.this.a2dpState);
                                                checkConnectionStates();
                                                break;
                                            case BluetoothProfile.STATE_CONNECTED:
                                                BluetoothConnector2.this.a2dpState = 1;
                                                AppLog.info("A2DP连接状态 " + BluetoothConnector2.this.a2dpState);
                                                checkConnectionStates();
                                                break;
                                            default:
                                            break;
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * Joins the two profile results: with HFP -1 and A2DP 1, anyConnected is true and
     * connectDevice is posted; with both at -1, CODE_TWO is sent instead.
     */
    private synchronized void checkConnectionStates() {
        if (a2dpState == 0 ||
                hfpState == 0) {
            return; // 等待两个服务都结束状态
        }
        AppLog.info("HFP连接状态 " + hfpState + " , A2DP连接状态 " + a2dpState);
        boolean anyConnected = a2dpState == 1 || hfpState == 1;
        // Clearing both fields before acting makes a later duplicate callback see a 0 again and
        // return early, so one attempt ends only once.
        a2dpState = 0;
        hfpState = 0;
        isConnectingWalrus = false;
        mainHandler.removeCallbacks(connectTimeoutTask);
        if (anyConnected) {
            // connectDevice runs later on the main looper rather than on the profile callback's
            // thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothConnector2.this.connectDevice(mac);
                }
            });
        } else {
            EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent(
                    "KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_TWO));
        }
    }

    /**
     * From connectA2dpAndHfp the address always equals the field mac, so there only mState decides whether
     * a new connect starts.
     */
    private synchronized void connectDevice(String address) {
        // 同一设备已在连接或已连接时不重复连接
        if (address.equals(mac) && mState != 0) {
            return;
        }
        startBluetoothConnectThread(address);
    }

    /**
     * An empty address or one rejected by checkBluetoothAddress (uppercase, colon-separated form)
     * returns silently with no event. bluetoothAdapter is set in connectA2dpAndHfp.
     */
    private synchronized void startBluetoothConnectThread(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        // Uses the adapter field set in connectA2dpAndHfp.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            AppLog.verbose("getRemoteDevice failed!");
            return;
        }
        // Only in the connecting state is an older ConnectThread cancelled; closing its socket
        // ends that thread's blocking connect().
        if (mState == 2) {
            if (connectThread != null) {
                connectThread.cancel();
                connectThread = null;
                AppLog.warn(" connect() mConnectThread.cancel()");
            }
        }

        // Closing the socket of the current ConnectedThread ends its blocking read, after which
        // the field is dropped and replaced.
        if (connectedThread != null) {
            try {
                if (connectedThread.socket != null) {
                    connectedThread.socket.close();
                }
            } catch (IOException e) {
                AppLog.logException("close() of connect socket failed", e);
            }
            connectedThread = null;
            AppLog.warn(" connect() mConnectedThread.cancel()");
        }
        // The constructor sets mState to 2 before start(), so the state is busy before the new
        // thread runs.
        connectThread = new ConnectThread(device);
        connectThread.start();
    }

    /**
     * Created on the main looper; handles the empty message from notifyStateChanged by calling
     * onHalt(mState) on both listener collections.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            for (HaltListener haltListener : listeners) {
                if (null != haltListener) haltListener.onHalt(mState);
            }

            Iterator iterator = deviceListeners.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HaltListener> ntry = (Map.Entry<String, HaltListener>) iterator.next();
                HaltListener haltListener = ntry.getValue();
                if (null != haltListener) haltListener.onHalt(mState);
            }
        }
    };


    /**
     * One-shot outgoing connect: run() blocks in socket.connect() and then either hands the socket
     * to connected() or calls stop().
     */
    final class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;
        private String socketType;

        public ConnectThread(BluetoothDevice device) {
            this.device = device;
            BluetoothSocket tmp = null;
            socketType = "Secure";
            try {
                // If creation throws, socket stays null and the failure surfaces in run().
                tmp = device.createRfcommSocketToServiceRecord(uuid);
            } catch (IOException e) {
                AppLog.logException("Socket Type: " + socketType + " create() failed", e);
            }
            socket = tmp;
            // Set in the constructor, which runs inside the synchronized
            // startBluetoothConnectThread, so connectDevice sees the device as busy at once.
            mState = 2;
        }

        public void run() {
            AppLog.warn("BEGIN mConnectThread SocketType:" + socketType);
            setName("ConnectThread" + socketType);
            try {
                // Blocks until the link is up or fails; cancel() from another thread closes the
                // socket and makes this throw.
                socket.connect();

            } catch (Exception e) {
                AppLog.verbose("unable to connect() " + socketType +
                        " socket during connection failure");
                // A failure whose message contains "Connect refused" sends no CODE_TWO event;
                // every failure still closes the socket and calls stop().
                if(!e.getMessage().contains("Connect refused"))
                    EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent(
                            "KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_TWO));
                try {
                    if (socket != null)
                        socket.close();
                } catch (IOException e2) {
                    AppLog.verbose("unable to close() " + socketType +
                            " socket during connection failure");
                }
                BluetoothConnector2.this.stopOnFailure();
                return;
            }

            // Cleared under the connector lock before connected() is called, because connected()
            // cancels any non-null connectThread, and that would close the socket that has just
            // connected.
            synchronized (BluetoothConnector2.this) {
                connectThread = null;
            }
            // CODE_FOUR is sent before connected() creates the reader thread.
            EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent(
                    "KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_FOUR));
            BluetoothConnector2.this.connected(socket, socketType);
        }

        public void cancel() {
            try {
                if (socket != null)
                    socket.close();
            } catch (IOException e) {
                AppLog.logException("close() of connect " + socketType + " socket failed", e);
            }
        }
    }

    /**
     * Owns the connected socket; its constructor publishes state 3, and run() reads until an
     * IOException.
     */
    final class ConnectedThread extends Thread {
        private final InputStream inputStream;
        final OutputStream outputStream;
        BufferedInputStream bufferedInput;
        final BluetoothSocket socket;

        public ConnectedThread(BluetoothSocket socket, String socketType) {
            AppLog.info("create ConnectedThread: " + socketType);
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                AppLog.logException("temp sockets not created", e);
            }
            inputStream = tmpIn;
            outputStream = tmpOut;
            // Wraps the socket stream so that available() can report how many more bytes are ready
            // after the first blocking read.
            bufferedInput = new BufferedInputStream(inputStream);
            // Set in the constructor, before start(), so listeners hear of state 3 and the read
            // loop condition already holds when run() begins.
            mState = 3;
            AppLog.warn("创建连接成功" + mState);
            notifyStateChanged();
        }

        public void run() {
            AppLog.warn("BEGIN mConnectedThread");

            int length;
            // mState is read without the lock; the loop also ends through the break after an
            // IOException.
            while (mState == 3) {
                try {
                    // Blocks for one byte, then takes whatever is already buffered: if 7 more
                    // bytes are waiting, available() returns 7, the buffer holds 8 bytes and "len"
                    // is 8.
                    int first = bufferedInput.read();
                    length = bufferedInput.available();
                    byte[] buffer = new byte[length + 1];
                    buffer[0] = (byte) first;
                    bufferedInput.read(buffer, 1, length);

                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    length += 1;
                    bundle.putInt("len", length);
                    bundle.putByteArray("data", buffer);
                    message.setData(bundle);
                    // Each chunk goes to the receive thread as a Bundle with "len" and "data"; its
                    // bounds do not follow the protocol's message boundaries, which
                    // MessageSplitter finds later.
                    receiveHandler.sendMessage(message);
                } catch (IOException e) {
                    AppLog.logException("disconnected", e);
                    // CODE_THREE is sent only when the bond monitor reports the device bonded or
                    // registered; stop() runs either way.
                    if(BluetoothBondMonitor.Holder.INSTANCE.getBonded()||BluetoothBondMonitor.Holder.INSTANCE.getRegistered())
                        EventDispatcher.InstanceHolder.INSTANCE.dispatchEvent("KEY_DEVICE_TRYCONN", new Event<>(DeviceConstants.Codes.CODE_THREE));
                    BluetoothConnector2.this.stopOnDisconnect();
                    break;
                }
            }
        }
    }

    /**
     * Reached from ConnectThread.run after it has already cleared connectThread, so on that path
     * the cancel branch is skipped and the open socket is kept.
     */
    public synchronized void connected(BluetoothSocket socket,
                          String socketType) {
        AppLog.warn("connected, Socket Type:" + socketType);

        // Cancel the thread that completed the connection
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        // Start the thread to manage the connection and perform transmissions
        connectedThread = new ConnectedThread(socket, socketType);
        connectedThread.start();
    }

    /**
     * Tears down both threads by closing their sockets, sets the state to idle, cancels the
     * profile attempt and then notifies listeners of state 0.
     */
    public synchronized void stop() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
            AppLog.warn(" stop() mConnectThread.cancel()");
        }

        if (connectedThread != null) {
            try {
                if (connectedThread.socket != null) {
                    connectedThread.socket.close();
                }
            } catch (IOException e) {
                AppLog.logException("close() of connect socket failed", e);
            }
            connectedThread = null;
            AppLog.warn(" stop() mConnectedThread.cancel()");
        }
        mState = 0;
        stopWalrusConnect();
        notifyStateChanged();
    }


    /**
     * Like stopOnDisconnect, this only delegates to stop(); the two names mark which thread's path
     * ended the connection.
     */
    private synchronized void stopOnFailure() {
        stop();
    }

    private synchronized void stopOnDisconnect() {
        stop();
    }

    /**
     * Throws NullPointerException on null, so a ReceiveHandler cannot be built on a missing
     * looper.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Runs on the receive HandlerThread: it turns the raw chunk into a hex string, lets
     * MessageSplitter cut it into messages and passes each one as bytes to the receiver.
     */
    final class ReceiveHandler extends Handler {

        ReceiveHandler(@NonNull Looper looper) {
            super(checkNotNull(looper));
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            // If reading the array throws ArrayIndexOutOfBoundsException, data stays null and is
            // passed on as is.
            byte[] data = null;
            try {
                data = bundle.getByteArray("data");
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
            String recvMsg = HexUtils.bytesToHex(data);

            List<String> list = new ArrayList<>();
            MessageSplitter.split(list, recvMsg);

            for (String mes : list) {
                byte[] bytes = CommonLibUtil2.hexStrToBytes(mes);
                // The receiver is checked for each message; while it is null, the parsed messages
                // are dropped.
                if (null != receiver) receiver.onBytesProcessed(bytes);
            }
        }
    }

    /**
     * Started in the constructor; its looper backs receiveHandler.
     */
    private HandlerThread receiveThread;

    private Handler receiveHandler;

    /**
     * Package-private and set from outside this class; it gets one byte array per message found by
     * MessageSplitter.
     */
    BytesProcessor receiver;
}
