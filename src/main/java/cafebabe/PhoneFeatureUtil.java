package cafebabe;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * Phone features asked by the device list (DataBaseApiBase.isPhoneHasInfared): an infrared
 * emitter, or an installed remote-control app.
 */
public final class PhoneFeatureUtil {
    private static volatile ConsumerIrManager irManager;

    private PhoneFeatureUtil() {
    }

    /**
     * Looks up the system infrared service once (the app context must be set).
     */
    public static void init() {
        if (irManager != null) {
            return;
        }
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return;
        }
        Object service = context.getSystemService(Context.CONSUMER_IR_SERVICE);
        if (service instanceof ConsumerIrManager) {
            irManager = (ConsumerIrManager) service;
        }
    }

    public static boolean hasInfrared() {
        ConsumerIrManager manager = irManager;
        return manager != null && manager.hasIrEmitter();
    }

    public static boolean isAppInstalled(String packageName) {
        return AppPackageUtils.isAppInstalled(packageName);
    }
}
