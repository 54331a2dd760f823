/*
 * Receives the Wi-Fi info query result for one AddDeviceInfo and copies the model onto it only
 * when errorCode is 0. Any other code logs the fixed value 20001000 rather than the returned code
 * and leaves the info unchanged.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

final class WifiConfigCallback implements WifiInfoListener {
    private final HomeMainPresenter presenter;
    private final AddDeviceInfo info;

    WifiConfigCallback(final HomeMainPresenter presenter, final AddDeviceInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    /**
     * Stores the Wi-Fi info on the device info when the query succeeded.
     * @param wifiInfoEntityModel entityModel
     */
    @Override
    public final void onWifiInfo(WifiInfoEntityModel wifiInfoEntityModel) {
        // The model is dereferenced directly, so the caller must pass a non-null one.
        if (wifiInfoEntityModel.errorCode == 0) {
            this.info.setWifiInfo(wifiInfoEntityModel);
            return;
        }
        Logger.printError(true, HomeMainPresenter.TAG, "DEVICE_CONFIG_NETWORK errorCode ", 20001000);
    }
}
