package cafebabe;

import android.text.TextUtils;

public final class BleConfigStateListener implements BleStateListener {

    final DeviceConfigManager2 configManager;

    public BleConfigStateListener(DeviceConfigManager2 configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void onPacketProgress(int result) {
        Logger2.info(DeviceConfigManager2.TAG, "secure connect result: " + result);
    }

    /**
     * Forwards the BLE init result to the listener, if one is set.
     */
    @Override
    public final void onStateChanged(boolean connect) {
        Logger2.info(DeviceConfigManager2.TAG, "init ble result: " + connect);
        if (configManager.listener != null) {
            configManager.listener.onEnabledChanged(connect);
        }
    }

    @Override
    public final void onDisconnected() {
        Logger2.warn(DeviceConfigManager2.TAG, "onReceiveNotifyCloseConnect");
    }

    /**
     * Maps the device-reported status to a config state: 103 gives 25, 104 gives 40, 100 gives 100
     * (success). 101, 102, 108 and 900 end the flow as failures.
     */
    @Override
    public final void onFailure(int code, String message, String data) {
        Logger2.info(DeviceConfigManager2.TAG, "device data changed, response code: " + code);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String state = DeviceConfigManager2.parseConfigState(data);
        Logger2.info(DeviceConfigManager2.TAG, "receive config state code: " + state);
        // An empty result from parseConfigState falls through to the default branch, which only
        // logs.
        switch (state) {
            // Swaps the pending 1009 timeout for a 60-second 1006 timeout, which
            // handleSendDataAndConnectTimeOut turns into state 48.
            case "103":
                configManager.state = 25;
                if (configManager.listener != null) {
                    configManager.listener.onComplete();
                }
                configManager.updateProgress(25);
                if (configManager.mMainHandler != null) {
                    // 重置超时消息
                    configManager.mMainHandler.removeMessages(1009);
                    configManager.mMainHandler.sendMessageDelayed(
                            configManager.mMainHandler.obtainMessage(1006),
                            60000L);
                }
                break;
            case "104":
                configManager.state = 40;
                configManager.updateProgress(40);
                break;
            case "100":
                // Success is also reported through onError, with state 100. The flow then stops,
                // and stop() resets state to 0 afterwards.
                configManager.state = 100;
                configManager.updateProgress(100);
                // 配网成功，移除超时消息
                if (configManager.mMainHandler != null) {
                    configManager.mMainHandler.removeMessages(1006);
                }
                Logger2.info(DeviceConfigManager2.TAG, " handleConfigSuccess");
                if (configManager.listener != null) {
                    configManager.listener.onError(configManager.state, "", null, null);
                }
                configManager.stop();
                break;
            case "101":
            case "102":
            case "108":
            case "900":
                // 108 has no mapping of its own and keeps the current state, for example 25 if 103
                // came first.
                int configState = configManager.state;
                switch (state) {
                    case "101":
                        configState = 42;
                        break;
                    case "102":
                        configState = 45;
                        break;
                    case "900":
                        configState = 95;
                        break;
                    default:
                        break;
                }
                configManager.state = configState;
                if (configManager.listener != null) {
                    configManager.listener.onError(configManager.state, "", null, null);
                }
                configManager.stop();
                break;
            default:
                Logger2.warn(DeviceConfigManager2.TAG, "unknown state: " + data);
        }
    }
}
