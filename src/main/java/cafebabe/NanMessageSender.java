/*
 * Lazily created singleton that, as a ScanEventListener, sends a text message to a peer. onEvent
 * checks the peer id and message, turns the message into bytes through a method resolved by
 * reflection and called with the text and "UTF-8", then hands the bytes to
 * AwareDiscovery.sendMessage. It sends only when nanServiceMgmt is set. Any throwable from this
 * path, checked or not, is rethrown unchanged through rethrow.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.aware.AwareDiscovery;

public class NanMessageSender implements ScanEventListener {
    private static final Object LOCK = new Object();
    private static final String TAG = NanMessageSender.class.getSimpleName();
    private static final Object sendLock = new Object();
    /**
     * Built as the package name plus "+deviceAdd" in the same locked block that first creates the
     * instance.
     */
    private static String deviceAddTag;
    private static volatile NanMessageSender instance;
    private AwareDiscovery nanServiceMgmt;
    private DeviceAddMarker2 stateListener = new DeviceAddMarker2() {
    };
    private DeviceAddMarker messageListener = new DeviceAddMarker() {
    };
    private volatile boolean initialized = false;

    private NanMessageSender() {
    }

    /**
     * Double-checked locking on LOCK, relying on the volatile instance field.
     */
    public static NanMessageSender getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new NanMessageSender();
                    StringBuilder sb = new StringBuilder();
                    sb.append(BaseUtil.getPackageName());
                    sb.append("+");
                    sb.append("deviceAdd");
                    deviceAddTag = sb.toString();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onEvent(String str, String str2) {
        try {
            // An empty peer id or a null message is only logged. Nothing is sent and nothing is
            // thrown.
            if (TextUtils.isEmpty(str)) {
                LogUtil2.info(true, TAG, "peerId is empty");
            } else if (str2 == null) {
                LogUtil2.info(true, TAG, "message is null when sendMessage");
            } else {
                byte[] messageBytes;
                try {
                    // the encoding method is resolved through reflection
                    messageBytes = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0131\u03b9", String.class, String.class).invoke(null, str2, "UTF-8");
                } catch (Throwable e) {
                    // A reflective call wraps failures from the called method in
                    // InvocationTargetException. Rethrowing its cause surfaces the real error, and
                    // the throwable itself is rethrown when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AwareDiscovery serviceMgmt = this.nanServiceMgmt;
                // Only the field is null-checked. The send itself goes through the static
                // AwareDiscovery.sendMessage.
                if (serviceMgmt != null) {
                    AwareDiscovery.sendMessage(str, messageBytes);
                } else {
                    LogUtil2.info(true, TAG, "mNanServiceManagement is null when sendMessage");
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // method never returns, and its RuntimeException type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
