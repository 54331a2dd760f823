/*
 * Takes the device statistics result. Only an int[] payload is stored in mDeviceNumberData, and
 * when it has at least four entries its first entry goes to the view's onStatusChanged; any other
 * payload leaves the previous array in place.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * DeviceNumberCallback.
 *
 */
final class DeviceNumberCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    DeviceNumberCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int code, String msg, @Nullable Object obj) {
        if (obj instanceof int[]) {
            presenter.mDeviceNumberData = (int[]) obj;
            if (presenter.mDeviceNumberData != null && presenter.mDeviceNumberData.length >= 4) {
                presenter.view.onStatusChanged(presenter.mDeviceNumberData[0]);
            }
        }
    }
}
