package cafebabe;

import androidx.annotation.Nullable;

/**
 * Callback of the device list refresh DeviceDiscoveryHelper starts on message 137
 * (DeviceRefreshManager.refreshDevices): the reload itself stores the devices, so only its result
 * is logged.
 */
final class DeviceRefreshLogCallback implements ResultCallback {
    final HomeMainPresenter presenter;

    DeviceRefreshLogCallback(HomeMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String msg, @Nullable Object data) {
        Logger.printLog(true, HomeMainPresenter.TAG, "refreshDevices errorCode = ", Integer.valueOf(errorCode));
    }
}
