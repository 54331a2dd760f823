/*
 * Lazily created process-wide singleton using double-checked locking on a volatile field. The
 * context passed to the first getInstance call is only logged, and later calls ignore their
 * argument.
 */
package cafebabe;

import android.content.Context;

public final class SpeakerBleDeviceManager {
    static final String TAG = "g";
    private static volatile SpeakerBleDeviceManager instance;
    private static final Object lock = new Object();
    BaseDeviceRegister bleManager;
    boolean isInitialized = false;

    private SpeakerBleDeviceManager(Context context) {
        Logger4.debug(true, TAG, "AddSpeakerBleDeviceManager in, context = ", context);
        this.isInitialized = false;
    }

    public static SpeakerBleDeviceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SpeakerBleDeviceManager(context);
                }
            }
        }
        return instance;
    }
}
