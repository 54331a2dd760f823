package cafebabe;

import android.content.Context;

/**
 * Module start-up of the main page (DeviceDiscoveryHelper, message 210), the step OverseaMainActivity runs
 * before binding the auto-scan service.
 */
public final class StartupHelper {
    private static final String TAG = StartupHelper.class.getSimpleName();

    private StartupHelper() {
    }

    /**
     * Serves DeviceDiscoveryHelper (message 210): loads the HiLink AES key, as OverseaMainActivity does; the
     * Bluetooth bond monitor and the receivers are started by MainActivity itself.
     */
    public static void initModules(Context context) {
        Logger.printLog(true, TAG, "initModules");
        HilinkApi.initAesKey();
    }
}
