package cafebabe;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;

/**
 * Main-looper handler of WifiNetworkTask. Its messages are the ones MulticastNetConfigTask handles
 * alike: 1 = the UDP server's reply (a NetworkConfigResult), 2 = the 90 s deadline, 3 = a UDP
 * receive error, 4 = the 60 s pause, 9 = the Wi-Fi scan that lets the device see the hidden networks.
 */
final class WifiTaskHandler extends Handler {
    private static final Integer ERROR_CODE = 121;

    final WifiNetworkTask task;

    WifiTaskHandler(WifiNetworkTask wifiNetworkTask, Looper looper) {
        super(looper);
        this.task = wifiNetworkTask;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message == null || this.task.stateListener == null) {
            return;
        }
        switch (message.what) {
            case 1:
                this.task.cleanup();
                if (message.obj instanceof NetworkConfigResult) {
                    this.task.stateListener.onConfigResult(message.obj);
                } else {
                    this.task.stateListener.onError(ERROR_CODE);
                }
                break;
            case 2:
            case 3:
                this.task.cleanup();
                this.task.stateListener.onError(ERROR_CODE);
                break;
            case 4:
                this.task.stateListener.onProgress(103);
                this.task.stopListening();
                break;
            case 9:
                if (this.task.wifiManager != null) {
                    // From API 28 the added networks are enabled again on every scan.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.task.networkIds != null) {
                        for (int networkId : this.task.networkIds) {
                            this.task.wifiManager.enableNetwork(networkId, true);
                        }
                    }
                    this.task.wifiManager.startScan();
                }
                sendEmptyMessageDelayed(9, 2000L);
                break;
            default:
                break;
        }
    }
}
