/*
 * A callback that, once any result arrives, logs the current network type and passes the stored
 * SSID, password, device info and listener to the owner's multicastConnectDevice.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

final class WifiApNetworkCallback implements ResultCallback<Object> {
    final AddDeviceManager2 owner;

    final AddDeviceInfo deviceInfo;

    final StateListener2 connectListener;

    final String ssid;

    final String password;

    WifiApNetworkCallback(AddDeviceManager2 owner, String ssid, String password, AddDeviceInfo deviceInfo, StateListener2 connectListener) {
        this.owner = owner;
        this.ssid = ssid;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.connectListener = connectListener;
    }

    @Override
    public final void onResult(int errCode, String msg, Object data) {
        Logger4.info(true, AddDeviceManager2.TAG, "wifiap network ", NetworkCheckManager.getInstance().getNetworkType());
        this.owner.multicastConnectDevice(this.ssid, this.password, this.deviceInfo, this.connectListener);
    }
}
