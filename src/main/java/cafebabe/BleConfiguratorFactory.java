package cafebabe;

import android.content.Context;

/**
 * Creates the BLE speaker network configurator.
 */
public final class BleConfiguratorFactory {
    private BleConfiguratorFactory() {
    }

    /**
     * DeviceAddPresenter (BLE speaker register): no configurator is available on this build, so
     * null is returned and the caller starts nothing.
     */
    public static DeviceAddManager3.BleConfigurator create(Context context) {
        return null;
    }
}
