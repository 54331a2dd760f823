/*
 * Routes raw bytes from the data channel to a protocol handler and delivers results to card
 * listeners on the main thread. The constructor installs one handler for the common device type
 * and sets itself as DataChannelManager's listener. onBytesReceived passes each accepted frame to
 * the handler for currentDeviceType and turns a bad frame into an error result. Results, whether
 * from onDeviceResult or from a parse error, become a message with what 2, which the main-looper
 * Handler gives first to the static listeners list and then to each entry in cardListeners.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.accessory.lite.datatype.DeviceTypeEnum;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceCardManager implements BytesReceiver, DeviceResultCallback3 {
    /**
     * Static list shared with every instance and iterated on the main thread by mHandler; as a
     * plain ArrayList it is not guarded against changes from other threads during that loop.
     */
    private static List<CardListener> listeners = new ArrayList<>();
    private final String TAG;
    /**
     * Keyed listeners; a ConcurrentHashMap lets entries be added or removed while the main thread
     * iterates over it.
     */
    public ConcurrentHashMap<String, CardListener> cardListeners;
    public DeviceTypeEnum currentDeviceType;
    public Hashtable<DeviceTypeEnum, BaseProtocolHandler> deviceHandlers;
    Handler mHandler;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that creation thread-safe.
     */
    static final class Holder {
        static DeviceCardManager INSTANCE = new DeviceCardManager((byte) 0);
    }

    private DeviceCardManager() {
        this.TAG = "DeviceCardManager";
        this.deviceHandlers = new Hashtable<>();
        this.cardListeners = new ConcurrentHashMap<>();
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                super.handleMessage(message);
                // Only what 2 is handled; any other message is ignored.
                if (message.what == 2) {
                    DeviceResult2 deviceResult2 = (DeviceResult2) message.obj;
                    for (CardListener cardListener : DeviceCardManager.listeners) {
                        cardListener.onResult(deviceResult2);
                    }
                    for (Map.Entry<String, CardListener> entry : DeviceCardManager.this.cardListeners.entrySet()) {
                        entry.getValue().onResult(deviceResult2);
                    }
                }
            }
        };
        DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.DEVICE_TYPE_COMMON;
        // The switch is over a fixed constant, so it always takes the common case and registers
        // exactly one handler.
        switch (deviceTypeEnum) {
            case DEVICE_TYPE_COMMON:
                if (!this.deviceHandlers.containsKey(deviceTypeEnum)) {
                    this.deviceHandlers.put(deviceTypeEnum, new BtCheckStatusHandler(this, this));
                    break;
                }
                break;
        }
        this.currentDeviceType = DeviceTypeEnum.DEVICE_TYPE_COMMON;
        DataChannelManager.getInstance().listener = this;
    }

    /**
     * Package-private constructor used by Holder; the byte argument is ignored.
     */
    DeviceCardManager(byte b) {
        this();
    }

    public static DeviceCardManager getInstance() {
        return Holder.INSTANCE;
    }

    @Override // cafebabe.BytesReceiver
    public final void onBytesReceived(byte[] data) {
        // Null or empty input is dropped without producing any result.
        if (data != null && data.length > 0) {
            // frames start with 'z' or 'Z'
            if (data[0] != 122) {
                if (data[0] != 90) {
                    // Any other first byte gives an error result with code 1001, posted like a
                    // normal result; the frame never reaches a handler.
                    DeviceResult2 deviceResult2 = new DeviceResult2();
                    deviceResult2.code = 1001;
                    deviceResult2.codeDes = "error data parse";
                    Message message = new Message();
                    message.what = 2;
                    message.obj = deviceResult2;
                    this.mHandler.sendMessage(message);
                    return;
                }
            }
            // Uses the handler registered for currentDeviceType, which is the common-type handler
            // unless that public field is changed.
            this.deviceHandlers.get(this.currentDeviceType).handleData(data);
        }
    }

    @Override // cafebabe.DeviceResultCallback3
    public final void onDeviceResult(DeviceResult2 deviceResult2) {
        // Posting instead of calling listeners directly makes them always run on the main thread,
        // even when the result arrives on a worker thread.
        Message message = new Message();
        message.what = 2;
        message.obj = deviceResult2;
        this.mHandler.sendMessage(message);
    }
}
