/*
 * Tracks whether one chosen Bluetooth audio device is connected over A2DP or headset and reports
 * connect and play outcomes to a single AudioConnectCallback. Events arrive as Messages: the
 * profile ServiceListener posts codes 14 and 15, sendMessageToHandler posts state codes, and
 * ConnectHandler.handleMessage updates the shared proxies and flags. Outcomes are wrapped in a
 * ConnectResultInfo, posted again as code 13, and only then passed to onConnectResult. The public
 * fields mContext, mBluetoothAdapter, mHandler, audioBtAddress and connectProcess are set from
 * outside. While connectProcess is null the handler runs only code 7, so it must be set before
 * proxy events arrive or the proxies are never stored.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

/**
 * A singleton, so every caller shares the same proxies, flags, handler and callback.
 */
public class BluetoothAudioConnectManager
{
    public static final String TAG = BluetoothAudioConnectManager.class.getSimpleName();
    /**
     * Guards only the creation of instance in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile, so a thread that sees it non-null in the unlocked check of getInstance also sees a
     * fully constructed object.
     */
    private static volatile BluetoothAudioConnectManager instance = null;
    /**
     * Passed to getProfileProxy in requestProfileProxies, so it must be set before that call.
     */
    public Context mContext;
    /**
     * Set by message 14 for profile 2 (A2DP) and cleared by message 15. While null,
     * isConnectedDevice treats A2DP as not connected, and getProfileConnectResult needs the
     * headset proxy instead.
     */
    public BluetoothA2dp a2dpProxy = null;
    public BluetoothHeadset headsetProxy = null;
    /**
     * True once any profile service connects (message 14). False after any one disconnects (15),
     * even while the other proxy is still held.
     */
    public boolean profileServiceConnected = false;
    /**
     * Stops adapter-on (message 7 with state 12) from requesting proxies twice. Message 15 clears
     * it so a later adapter-on asks again.
     */
    public boolean profileProxyRequested = false;
    /**
     * Address of the device being connected. While it is null, sendMessageToHandler drops every
     * code but 7 and message 13 results are not delivered.
     */
    public String audioBtAddress = null;
    /**
     * Used only for address lookups. requestProfileProxies and message 15 use
     * BluetoothAdapter.getDefaultAdapter() instead.
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Target of every post. When it is null, listener events and results are only logged and then
     * lost.
     */
    public ConnectHandler mHandler;
    /**
     * Receives the results. While it is null, handleMessage processes only code 7.
     */
    public AudioConnectCallback connectProcess = null;

    /**
     * Told the outcome of an audio connect (the connect result code, the play result: 0 played,
     * -1 not playing, -2 failed, and the error message) and the profile service state.
     */
    public interface AudioConnectCallback {
        void onConnectResult(int connectResult, int playResult, String errorMsg);

        /**
         * Told when the profile services connect (0) or disconnect (-1), with whether the A2DP and
         * headset proxies are held.
         */
        void onProfileServiceStateChanged(int state, boolean hasA2dpProxy, boolean hasHeadsetProxy);
    }

    /**
     * Set true by A2DP state 2 and false by state 0 in message 2. The success and failure senders
     * read it together with headsetConnected.
     */
    public boolean a2dpConnected = false;
    /**
     * Starts false like a2dpConnected, and is set only by headset connection state events.
     */
    public boolean headsetConnected = false;
    /**
     * Only forwards platform callbacks to the handler: 14 carries the proxy in obj, 15 carries
     * none. This way the proxy fields change only on the handler's Looper.
     */
    private BluetoothProfile.ServiceListener mServiceListener = new BluetoothProfile.ServiceListener()
    {
        @Override
        public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile)
        {
            Object[] objArr = {"onServiceConnected profile ", i};
            String str = TAG;
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            if (BluetoothAudioConnectManager.this.mHandler != null)
            {
                Message obtainMessage = BluetoothAudioConnectManager.this.mHandler.obtainMessage();
                obtainMessage.what = 14;
                obtainMessage.arg1 = i;
                obtainMessage.obj = bluetoothProfile;
                BluetoothAudioConnectManager.this.mHandler.sendMessage(obtainMessage);
                return;
            }
            Logger.printLog(true, TAG, "onServiceConnected: mHandler is null ");
        }

        @Override
        public final void onServiceDisconnected(int i)
        {
            Object[] objArr = {"onServiceDisconnected profile ", i};
            String str = TAG;
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            if (BluetoothAudioConnectManager.this.mHandler != null)
            {
                Message obtainMessage = BluetoothAudioConnectManager.this.mHandler.obtainMessage();
                obtainMessage.what = 15;
                obtainMessage.arg1 = i;
                BluetoothAudioConnectManager.this.mHandler.sendMessage(obtainMessage);
                return;
            }
            Logger.printLog(true, TAG, "onServiceDisconnected: mHandler is null ");
        }
    };

    private BluetoothAudioConnectManager()
    {
    }

    /**
     * Double-checked locking. The unlocked check skips the lock once instance exists, and the
     * locked check stops two threads that both saw null from building two instances.
     */
    public static BluetoothAudioConnectManager getInstance()
    {
        if (instance == null)
        {
            synchronized (LOCK)
            {
                if (instance == null)
                {
                    instance = new BluetoothAudioConnectManager();
                }
            }
        }
        return instance;
    }

    /**
     * True only when the address parses and BluetoothUtil.isPaired accepts the device; connection
     * state is not checked. An empty address, a null adapter or a malformed address all give
     * false.
     */
    public final boolean isShowConnectingView(String str)
    {
        if (TextUtils.isEmpty(str))
        {
            Logger.printLog(true, TAG, "isShowConnectingView TextUtils.isEmpty(macAddress)");
            return false;
        }
        if (this.mBluetoothAdapter == null)
        {
            Logger.printLog(true, TAG, "isShowConnectingView mBluetoothAdapter == null");
            return false;
        }
        BluetoothDevice bluetoothDevice = null;
        // getRemoteDevice throws IllegalArgumentException for a string that is not a valid
        // address, and the catch turns that into false.
        try
        {
            bluetoothDevice = this.mBluetoothAdapter.getRemoteDevice(str);
        }
        catch (IllegalArgumentException unused)
        {
            Logger.printError(true, TAG, "isShowConnectingView fail");
            return false;
        }
        if (bluetoothDevice == null)
        {
            Logger.printLog(true, TAG, "isShowConnectingView device is null !");
            return false;
        }
        return BluetoothUtil.isPaired(bluetoothDevice);
    }

    /**
     * True when the device is paired, the profile services are up, and at least one held proxy
     * reports it connected. Example: A2DP reports 2 and headset reports 0, so z2 is true, z is
     * false, and the result is true. Unlike isShowConnectingView, an empty string passes the null
     * check and fails inside getRemoteDevice instead.
     */
    public final boolean isConnectedDevice(String str)
    {
        if (str == null)
        {
            Logger.printLog(true, TAG, "isConnectedDevice btAddress is null !");
            return false;
        }
        if (this.mBluetoothAdapter == null)
        {
            Logger.printLog(true, TAG, "isConnectedDevice mBluetoothAdapter == null");
            return false;
        }
        BluetoothDevice bluetoothDevice = null;
        try
        {
            bluetoothDevice = this.mBluetoothAdapter.getRemoteDevice(str);
        }
        catch (IllegalArgumentException unused)
        {
            Logger.printError(true, TAG, "isConnectedDevice fail");
            return false;
        }
        if (bluetoothDevice == null)
        {
            Object[] objArr = {"isConnectedDevice device is null !"};
            String str2 = TAG;
            Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str2, objArr);
            return false;
        }
        if (!BluetoothUtil.isPaired(bluetoothDevice))
        {
            Object[] objArr2 = {"isConnectedDevice btAddress is not paired !"};
            String str3 = TAG;
            Logger.writeLog(str3, Logger.joinLogParts(objArr2, "|"));
            Logger.writeLogFile(str3, objArr2);
            return false;
        }
        // Because message 15 clears this flag when any single service disconnects, the check fails
        // then even if the other proxy is still usable.
        if (!this.profileServiceConnected)
        {
            Object[] objArr3 = {"isConnectedDevice profile service is not connected !"};
            String str4 = TAG;
            Logger.writeLog(str4, Logger.joinLogParts(objArr3, "|"));
            Logger.writeLogFile(str4, objArr3);
            return false;
        }
        // Needs at least one proxy to check the connection state.
        if (this.headsetProxy == null && this.a2dpProxy == null)
        {
            Logger.printLog(true, TAG, "isConnectedDevice() Profile null false");
            return false;
        }
        // A missing profile proxy counts as not connected; 2 is BluetoothProfile.STATE_CONNECTED
        boolean z = this.headsetProxy != null;
        boolean z2 = this.a2dpProxy != null;
        // Each held proxy is queried on its own. A proxy that reports any state other than 2
        // clears only its own flag.
        if (this.a2dpProxy != null)
        {
            if (this.a2dpProxy.getConnectionState(bluetoothDevice) != 2)
            {
                z2 = false;
            }
        }
        else
        {
            Object[] objArr4 = {"isConnectedDevice this phone or device is not support a2dp !"};
            String str5 = TAG;
            Logger.writeLog(str5, Logger.joinLogParts(objArr4, "|"));
            Logger.writeLogFile(str5, objArr4);
        }
        if (this.headsetProxy != null)
        {
            if (this.headsetProxy.getConnectionState(bluetoothDevice) != 2)
            {
                z = false;
            }
        }
        else
        {
            Object[] objArr5 = {"isConnectedDevice this phone or device is not support headset !"};
            String str6 = TAG;
            Logger.writeLog(str6, Logger.joinLogParts(objArr5, "|"));
            Logger.writeLogFile(str6, objArr5);
        }
        if (!getProfileConnectResult(z2, z))
        {
            Object[] objArr6 = {"isConnectedDevice profile is not connected !"};
            String str7 = TAG;
            Logger.writeLog(str7, Logger.joinLogParts(objArr6, "|"));
            Logger.writeLogFile(str7, objArr6);
            return false;
        }
        return true;
    }

    /**
     * ORs the two flags, but gives false whenever neither proxy is held, whatever the flags say.
     * Callers pass the A2DP value first and the headset value second.
     */
    private boolean getProfileConnectResult(boolean z, boolean z2)
    {
        if (this.a2dpProxy == null && this.headsetProxy == null)
        {
            Logger.printLog(true, TAG, "getProfileConnectResult() Profile null false");
            return false;
        }
        return z || z2;
    }

    /**
     * True only when both addresses are non-null and equal as strings, so a difference in letter
     * case counts as a different device.
     */
    public final boolean isAudioBtDevice(BluetoothDevice bluetoothDevice)
    {
        String address;
        if (bluetoothDevice != null)
        {
            address = bluetoothDevice.getAddress();
        }
        else address = null;
        return address != null && this.audioBtAddress != null && this.audioBtAddress.equals(address);
    }

    /**
     * Asks the default adapter for the A2DP proxy (2), then the headset proxy (1); each arrives
     * later through mServiceListener as message 14. profileProxyRequested is set only after both
     * requests, so an early return leaves it false and the next adapter-on retries.
     */
    public final void requestProfileProxies()
    {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null)
        {
            Object[] objArr = {"get adapter failed"};
            String str = TAG;
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            return;
        }
        BluetoothProfile.ServiceListener serviceListener = this.mServiceListener;
        if (serviceListener == null)
        {
            Logger.printError(true, TAG, "mServiceListener is null !");
            return;
        }
        defaultAdapter.getProfileProxy(this.mContext, serviceListener, 2);
        defaultAdapter.getProfileProxy(this.mContext, this.mServiceListener, 1);
        this.profileProxyRequested = true;
    }

    /**
     * Posts an event code with its state in arg1. Code 7 (adapter state) always passes, so
     * Bluetooth on and off are seen even before a device is chosen. Any other code is logged and
     * dropped while audioBtAddress is null, and a null handler drops the event silently.
     */
    public final void sendMessageToHandler(int what, int i2)
    {
        if (this.audioBtAddress != null || what == 7)
        {
            if (this.mHandler != null)
            {
                Message obtainMessage = this.mHandler.obtainMessage();
                obtainMessage.what = what;
                obtainMessage.arg1 = i2;
                this.mHandler.sendMessage(obtainMessage);
                return;
            }
            return;
        }
        Object[] objArr = {"sendMessageToHandler mAudioBtAddress is null !"};
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
    }

    /**
     * removeMessages(13) runs before sending, so only the newest ConnectResultInfo is ever
     * delivered. Example: a not-playing result queued with a 1000 ms delay is discarded if a
     * playing result with delay 0 arrives within that second. j is the delay in milliseconds; 0
     * sends at once.
     */
    private void sendConnectResultToHandler(ConnectResultInfo connectResultInfo, long j)
    {
        if (this.mHandler != null)
        {
            Message obtainMessage = this.mHandler.obtainMessage();
            obtainMessage.what = 13;
            obtainMessage.obj = connectResultInfo;
            this.mHandler.removeMessages(13);
            if (j == 0)
            {
                this.mHandler.sendMessage(obtainMessage);
                return;
            }
            this.mHandler.sendMessageDelayed(obtainMessage, j);
            return;
        }
        Logger.printError(true, TAG, "sendMessageConnectResultToHandler: mHandler is null ");
    }

    /**
     * Reports connected and playing (codes 0, 0) at once, but only if getProfileConnectResult
     * finds a held proxy with its flag set; otherwise it only logs.
     */
    private void sendPlaySuccessNow()
    {
        boolean profileConnectResult = getProfileConnectResult(this.a2dpConnected, this.headsetConnected);
        if (profileConnectResult)
        {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo((byte) 0);
            connectResultInfo.connectResultCode = 0;
            connectResultInfo.playResultCode = 0;
            sendConnectResultToHandler(connectResultInfo, 0);
            return;
        }
        Object[] objArr = {"playSuccess isConnected:", Boolean.valueOf(profileConnectResult)};
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
    }

    /**
     * Same check, but reports play code -1 after 1000 ms. Until then, an immediate result can
     * cancel it through removeMessages(13).
     */
    private void sendPlaySuccessDelayed()
    {
        boolean profileConnectResult = getProfileConnectResult(this.a2dpConnected, this.headsetConnected);
        if (profileConnectResult)
        {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo((byte) 0);
            connectResultInfo.connectResultCode = 0;
            connectResultInfo.playResultCode = -1;
            sendConnectResultToHandler(connectResultInfo, 1000);
            return;
        }
        Object[] objArr = {"playSuccess isConnected:", Boolean.valueOf(profileConnectResult)};
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
    }

    /**
     * Sends the same result as sendPlaySuccessNow, but stays silent when not connected. Used after
     * connection state events.
     */
    private void sendConnectSuccessIfConnected()
    {
        if (getProfileConnectResult(this.a2dpConnected, this.headsetConnected))
        {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo((byte) 0);
            connectResultInfo.connectResultCode = 0;
            connectResultInfo.playResultCode = 0;
            sendConnectResultToHandler(connectResultInfo, 0);
        }
    }

    /**
     * Called when either profile reports state 0, after that profile's flag has already been
     * cleared.
     */
    private void parseProfileConnectFailResult()
    {
        Object[] objArr = {"parseProfileConnectFailResult()"};
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        // A failure result (-5) goes out only when no profile has both a proxy and its flag set.
        // With the headset proxy present and headsetConnected set, an A2DP disconnect sends no
        // failure.
        boolean z = this.headsetProxy != null && this.headsetConnected;
        if ((this.a2dpProxy != null && this.a2dpConnected) || z)
        {
            return;
        }
        Object[] objArr2 = {"parseProfileConnectFailResult() sendMessageConnectResultToHandler ERROR_INIT_FAIL"};
        String str2 = TAG;
        Logger.writeLog(str2, Logger.joinLogParts(objArr2, "|"));
        Logger.writeLogFile(str2, objArr2);
        // Message 13 reports -5, like the other failure codes, with play result -2 and whatever
        // connectErrorMsg holds, here null.
        ConnectResultInfo connectResultInfo = new ConnectResultInfo((byte) 0);
        connectResultInfo.connectResultCode = -5;
        connectResultInfo.playResultCode = -2;
        sendConnectResultToHandler(connectResultInfo, 0);
    }

    /**
     * Returns the device for a valid address. Returns null when the adapter is unset, the address
     * is empty, or getRemoteDevice rejects the address.
     */
    public final BluetoothDevice getDeviceByMac(String str)
    {
        if (this.mBluetoothAdapter != null && !TextUtils.isEmpty(str))
        {
            try
            {
                return this.mBluetoothAdapter.getRemoteDevice(str);
            }
            catch (IllegalArgumentException unused)
            {
                Logger.printError(false, TAG, "getDeviceByMac fail");
            }
        }
        else
        {
            Logger.printLog(false, TAG, "getDeviceByMac param null");
        }
        return null;
    }

    /**
     * Travels in Message.obj under code 13. connectErrorMsg stays null unless it is set, and only
     * the adapter-off path sets it.
     */
    static final class ConnectResultInfo
    {
        int connectResultCode;
        String connectErrorMsg;
        int playResultCode;

        private ConnectResultInfo()
        {
        }

        /**
         * The byte argument is never read; it only delegates to the private constructor, and every
         * caller passes 0.
         */
        ConnectResultInfo(byte b) {
            this();
        }

        @Override
        public final String toString()
        {
            StringBuilder sb = new StringBuilder("ConnectResultInfo{");
            sb.append("mConnectResultCode='").append(this.connectResultCode).append('\'');
            sb.append(", mConnectErrorMsg='").append(this.connectErrorMsg).append('\'');
            sb.append(", mPlayResultCode='").append(this.playResultCode).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Receives the manager as obj and runs each event code on the Looper it was built with.
     */
    public static final class ConnectHandler extends SafeHandler
    {
        private ConnectHandler(BluetoothAudioConnectManager bluetoothAudioConnectManager, Looper looper)
        {
            super(bluetoothAudioConnectManager, looper);
        }

        /**
         * The byte parameter is unused; it only makes this overload public.
         */
        public ConnectHandler(BluetoothAudioConnectManager bluetoothAudioConnectManager, Looper looper, byte b) {
            this(bluetoothAudioConnectManager, looper);
        }

        /**
         * A null manager or null message is logged and ignored. While connectProcess is null only
         * code 7 runs, so a proxy arriving as 14 is not stored and a queued 13 result is lost.
         */
        @Override
        public final void handleMessage(Object obj, Message message)
        {
            BluetoothAudioConnectManager connectManager = (BluetoothAudioConnectManager) obj;
            if (connectManager != null && message != null)
            {
                if (connectManager.connectProcess != null || message.what == 7)
                {
                    Object[] objArr = {"BluetoothAudioConnectManagerHandler msg.what:", message.what};
                    String str = TAG;
                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str, objArr);
                    int i = message.what;
                    int i2 = message.arg1;
                    switch (i)
                    {
                        // Bond states 10 and 12 (BluetoothDevice.BOND_NONE and BOND_BONDED) pass
                        // silently, and any other value, including 11, is logged as unknown. No
                        // state changes in either case.
                        case 1:
                        {
                            Object[] stateLog = {"handleBondStateChange bondState: ", i2};
                            String stateTag = TAG;
                            Logger.writeLog(stateTag, Logger.joinLogParts(stateLog, "|"));
                            Logger.writeLogFile(stateTag, stateLog);
                            if (i2 != 10 && i2 != 12)
                            {
                                Logger.printLog(true, TAG, "Unknown bondState: ", i2);
                            }
                            return;
                        }
                        case 2:
                        {
                            Object[] stateLog = {"handleA2dpConnectStateChange a2dpConnectState: ", i2};
                            String stateTag = TAG;
                            Logger.writeLog(stateTag, Logger.joinLogParts(stateLog, "|"));
                            Logger.writeLogFile(stateTag, stateLog);
                            // State 0 means disconnected and 2 means connected; 1 and 3 leave the
                            // flag as it was. A 0 can send a -5 failure through
                            // parseProfileConnectFailResult.
                            switch (i2)
                            {
                                case 0:
                                    connectManager.a2dpConnected = false;
                                    connectManager.parseProfileConnectFailResult();
                                    break;
                                case 1:
                                case 3:
                                    break;
                                case 2:
                                    connectManager.a2dpConnected = true;
                                    break;
                                default:
                                    Logger.printLog(true, TAG, "Unknown a2dpConnectState: ", i2);
                                    break;
                            }
                            // Runs after any state while the flag is true. A later 1 or 3 event
                            // therefore sends another success, which replaces any pending result.
                            if (connectManager.a2dpConnected)
                            {
                                connectManager.sendConnectSuccessIfConnected();
                            }
                            return;
                        }
                        case 3:
                        {
                            Object[] stateLog = {"handleHeadSetConnectStateChange headSetConnectState: ", i2};
                            String stateTag = TAG;
                            Logger.writeLog(stateTag, Logger.joinLogParts(stateLog, "|"));
                            Logger.writeLogFile(stateTag, stateLog);
                            switch (i2)
                            {
                                case 0:
                                    connectManager.headsetConnected = false;
                                    connectManager.parseProfileConnectFailResult();
                                    break;
                                case 1:
                                case 3:
                                    break;
                                case 2:
                                    connectManager.headsetConnected = true;
                                    break;
                                default:
                                    break;
                            }
                            // While headsetConnected is set, a connecting or disconnecting
                            // headset event (1 or 3) can also send a success result when a proxy
                            // exists.
                            if (connectManager.headsetConnected)
                            {
                                connectManager.sendConnectSuccessIfConnected();
                            }
                            return;
                        }
                        case 4:
                        {
                            Object[] stateLog = {"handleA2dpPlayStateChange a2dpPlayState: ", i2};
                            String stateTag = TAG;
                            Logger.writeLog(stateTag, Logger.joinLogParts(stateLog, "|"));
                            Logger.writeLogFile(stateTag, stateLog);
                            // 10 and 11 match BluetoothA2dp.STATE_PLAYING and STATE_NOT_PLAYING.
                            // Playing reports play code 0 at once; not playing reports -1 after a
                            // second.
                            if (i2 == 10)
                            {
                                connectManager.sendPlaySuccessNow();
                            }
                            else if (i2 == 11)
                            {
                                connectManager.sendPlaySuccessDelayed();
                            }
                            else
                            {
                                Logger.printLog(true, TAG, "Unknown a2dpPlayState: ", i2);
                            }
                            return;
                        }
                        case 7:
                        {
                            Object[] stateLog = {"handleBluetoothStateChange bluetoothState: ", i2};
                            String stateTag = TAG;
                            Logger.writeLog(stateTag, Logger.joinLogParts(stateLog, "|"));
                            Logger.writeLogFile(stateTag, stateLog);
                            if (i2 == 10)
                            {
                                // Bluetooth turned off
                                ConnectResultInfo connectResultInfo = new ConnectResultInfo((byte) 0);
                                connectResultInfo.connectResultCode = -7;
                                connectResultInfo.connectErrorMsg = "bt not enable !";
                                connectResultInfo.playResultCode = -2;
                                // This still passes through message 13, where it is dropped if
                                // audioBtAddress or connectProcess is null by then.
                                connectManager.sendConnectResultToHandler(connectResultInfo, 0);
                            }
                            else if (i2 == 12 && !connectManager.profileProxyRequested)
                            {
                                connectManager.requestProfileProxies();
                            }
                            return;
                        }
                        case 10:
                        {
                            Object[] stateLog = {"handleHeadsetAudioStateChange audioState: ", i2};
                            String stateTag = TAG;
                            Logger.writeLog(stateTag, Logger.joinLogParts(stateLog, "|"));
                            Logger.writeLogFile(stateTag, stateLog);
                            // 10 and 12 match BluetoothHeadset.STATE_AUDIO_DISCONNECTED and
                            // STATE_AUDIO_CONNECTED. Audio disconnected reports play -1 after 1000
                            // ms. Audio connected reports play 0 at once and cancels any pending
                            // delayed result; 11 does nothing.
                            switch (i2)
                            {
                                case 10:
                                    connectManager.sendPlaySuccessDelayed();
                                    break;
                                case 11:
                                    break;
                                case 12:
                                    connectManager.sendPlaySuccessNow();
                                    break;
                                default:
                                    break;
                            }
                            return;
                        }
                        case 13:
                            // Last step before the callback. audioBtAddress and connectProcess are
                            // checked again here because either may have changed while the result
                            // sat in the queue.
                            Object objConnectResultInfo = message.obj;
                            if (objConnectResultInfo instanceof ConnectResultInfo)
                            {
                                ConnectResultInfo connectResultInfo = (ConnectResultInfo) objConnectResultInfo;
                                if (connectManager.audioBtAddress == null)
                                {
                                    Object[] objArr2 = {"callbackConnectResult mAudioBtAddress is null !"};
                                    String str2 = TAG;
                                    Logger.writeLog(str2, Logger.joinLogParts(objArr2, "|"));
                                    Logger.writeLogFile(str2, objArr2);
                                    return;
                                }
                                if (connectManager.connectProcess == null)
                                {
                                    Object[] objArr3 = {"callbackConnectResult mIaudioConnectProcess is null ! mAudioBtAddress = null"};
                                    String str3 = TAG;
                                    Logger.writeLog(str3, Logger.joinLogParts(objArr3, "|"));
                                    Logger.writeLogFile(str3, objArr3);
                                    return;
                                }
                                if (connectResultInfo == null)
                                {
                                    Logger.printLog(true, TAG, "callbackConnectResult resultInfo is null ! mAudioBtAddress = null");
                                    return;
                                }
                                int i3 = connectResultInfo.connectResultCode;
                                // Codes -7 to -1 are failures and always report play result -2.
                                // Code 0 passes its own play code. Any other code is dropped with
                                // no callback.
                                switch (i3)
                                {
                                    case -7:
                                    case -6:
                                    case -5:
                                    case -4:
                                    case -3:
                                    case -2:
                                    case -1:
                                        Object[] objArr4 = {"callbackConnectResult mAudioBtAddress = null"};
                                        String str4 = TAG;
                                        Logger.writeLog(str4, Logger.joinLogParts(objArr4, "|"));
                                        Logger.writeLogFile(str4, objArr4);
                                        AudioConnectCallback audioConnectCallback = connectManager.connectProcess;
                                        audioConnectCallback.onConnectResult(i3, -2, connectResultInfo.connectErrorMsg);
                                        return;
                                    case 0:
                                        connectManager.connectProcess.onConnectResult(i3, connectResultInfo.playResultCode, connectResultInfo.connectErrorMsg);
                                        return;
                                }
                            }
                            return;
                        case 14:
                            Object[] objArr5 = {"MESSAGE_PROFILE_SERVICE_CONNECTED"};
                            String str8 = TAG;
                            Logger.writeLog(str8, Logger.joinLogParts(objArr5, "|"));
                            Logger.writeLogFile(str8, objArr5);
                            // Set before the profile check, so even an ignored profile number
                            // marks the services as connected.
                            connectManager.profileServiceConnected = true;
                            int i5 = message.arg1;
                            Object obj2 = message.obj;
                            switch (i5)
                            {
                                case 1:
                                    Object[] objArr6 = {"handleProfileServiceConnected BluetoothProfile.HEADSET"};
                                    String str9 = TAG;
                                    Logger.writeLog(str9, Logger.joinLogParts(objArr6, "|"));
                                    Logger.writeLogFile(str9, objArr6);
                                    if (obj2 instanceof BluetoothHeadset)
                                    {
                                        connectManager.headsetProxy = (BluetoothHeadset) obj2;
                                        break;
                                    }
                                    else
                                    {
                                        Logger.printLog(true, TAG, "onServiceConnected proxy is not instance of BluetoothHeadset");
                                        break;
                                    }
                                case 2:
                                    Object[] objArr7 = {"handleProfileServiceConnected BluetoothProfile.A2DP"};
                                    String str10 = TAG;
                                    Logger.writeLog(str10, Logger.joinLogParts(objArr7, "|"));
                                    Logger.writeLogFile(str10, objArr7);
                                    if (obj2 instanceof BluetoothA2dp)
                                    {
                                        connectManager.a2dpProxy = (BluetoothA2dp) obj2;
                                        break;
                                    }
                                    else
                                    {
                                        Logger.printLog(true, TAG, "onServiceConnected proxy is not instance of BluetoothA2dp");
                                        break;
                                    }
                                default:
                                    Logger.printLog(true, TAG, "ignore profile: ", i5);
                                    break;
                            }
                            if (connectManager.connectProcess != null)
                            {
                                // Reports state 0 with the proxies now held. Example: right after
                                // only A2DP connects, the call is (0, true, false).
                                connectManager.connectProcess.onProfileServiceStateChanged(0, connectManager.a2dpProxy != null, connectManager.headsetProxy != null);
                                return;
                            }
                            return;
                        case 15:
                            // Both flags drop even if only one profile service went away. Clearing
                            // profileProxyRequested lets the next adapter-on (code 7, state 12)
                            // request proxies again.
                            connectManager.profileServiceConnected = false;
                            connectManager.profileProxyRequested = false;
                            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                            // With no default adapter it returns before closing or clearing either
                            // proxy and before the callback, so the proxy fields stay as they
                            // were.
                            if (defaultAdapter == null)
                            {
                                Logger.printLog(true, TAG, "adapter == null");
                                return;
                            }
                            int i6 = message.arg1;
                            switch (i6)
                            {
                                case 1:
                                    Object[] objArr9 = {"handleProfileServiceDisconnected BluetoothProfile.HEADSET"};
                                    String str11 = TAG;
                                    Logger.writeLog(str11, Logger.joinLogParts(objArr9, "|"));
                                    Logger.writeLogFile(str11, objArr9);
                                    // The proxy is closed and then nulled, so isConnectedDevice
                                    // and getProfileConnectResult stop using it.
                                    defaultAdapter.closeProfileProxy(1, connectManager.headsetProxy);
                                    connectManager.headsetProxy = null;
                                    break;
                                case 2:
                                    Object[] objArr10 = {"handleProfileServiceDisconnected BluetoothProfile.A2DP"};
                                    String str12 = TAG;
                                    Logger.writeLog(str12, Logger.joinLogParts(objArr10, "|"));
                                    Logger.writeLogFile(str12, objArr10);
                                    defaultAdapter.closeProfileProxy(2, connectManager.a2dpProxy);
                                    connectManager.a2dpProxy = null;
                                    break;
                                default:
                                    Logger.printLog(true, TAG, "ignore profile: ", i6);
                                    break;
                            }
                            if (connectManager.connectProcess != null)
                            {
                                // Reports -1 with the proxies still held. Example: when only the
                                // headset service disconnects, the call is (-1, true, false).
                                connectManager.connectProcess.onProfileServiceStateChanged(-1, connectManager.a2dpProxy != null, connectManager.headsetProxy != null);
                                return;
                            }
                            return;
                        default:
                            // Any code not listed above has no effect.
                            Integer.valueOf(message.what);
                            return;
                    }
                }
                Logger.printLog(true, TAG, "BluetoothAudioConnectManagerHandler mIaudioConnectProcess is null !");
                return;
            }
            Logger.printLog(true, TAG, "BluetoothAudioConnectManagerHandler: null");
        }
    }

    /**
     * A HandlerThread named for this manager. Its Looper runs only after start(), and only then
     * can getLooper() be handed to a ConnectHandler.
     */
    public static final class ConnectThread extends HandlerThread
    {
        public ConnectThread()
        {
            super("BluetoothAudioConnectThread");
        }
    }
}
