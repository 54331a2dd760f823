/*
 * Links verify-code registration to network configuration. Only the verify-code result does
 * anything: it writes the returned device id onto the manager's pending device info, then sends
 * the Wi-Fi settings captured at construction. The write, session and error callbacks are empty.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeEntity;

public final class RegisterVerifyCallback implements VerifyCodeHelper.RegisterCallback {
    final UltraShortDistanceManager manager;
    final String wifiSsid;
    final String wifiEntry;

    public RegisterVerifyCallback(UltraShortDistanceManager manager, String ssid, String entry) {
        this.manager = manager;
        this.wifiSsid = ssid;
        this.wifiEntry = entry;
    }

    @Override
    public final void onWriteVerifyCodeSuccess() {
    }

    @Override
    public final void onCreateSessionSuccess(VerifyCodeSessionInfo sessionInfo) {
    }

    @Override
    public final void onGetVerifyCodeSuccess(GetVerifyCodeEntity entity) {
        if (entity == null) {
            Logger.printLog(true, UltraShortDistanceManager.TAG, "onGetVerifyCodeSuccess entity is null");
            return;
        }
        // With no pending device on the manager there is nothing to configure, so the result is
        // dropped after a log.
        if (this.manager.addDeviceInfo == null) {
            Logger.printLog(true, UltraShortDistanceManager.TAG, "onGetVerifyCodeSuccess addDeviceInfo is null");
            return;
        }
        Logger.writeLog(UltraShortDistanceManager.TAG, Logger.joinLogParts(new Object[]{"onGetVerifyCodeSuccess"}, "|"));
        Logger.writeLogFile(UltraShortDistanceManager.TAG, new Object[]{"onGetVerifyCodeSuccess"});
        this.manager.addDeviceInfo.setDeviceId(entity.getDeviceId());
        // The manager's own verifyCodeEntity is what gets sent; only the device id is taken from
        // this entity.
        this.manager.sendNetworkConfig(wifiSsid, wifiEntry, this.manager.addDeviceInfo, this.manager.verifyCodeEntity);
    }

    @Override
    public final void onRegisterError(int errorCode) {
    }
}
