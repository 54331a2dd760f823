package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-looper handler of WifiConnector (AiLifeCoreServiceBinder connectDevice/configNetworkDevice,
 * connect type 1). Connect step: 1 = the 10 s connect time-out, 2 = SPEKE negotiated (obj: the
 * vendor text, if queried), 3 = negotiation failed; answered to connector.answer. Config step:
 * 4 = the device took the register info (start waiting for it on the target network),
 * 6 = failure, 7 = the phone is back on the target network; answered to mOnConnectDeviceResponse.
 */
final class WifiHandler extends Handler {
    private final WifiConnector connector;

    WifiHandler(WifiConnector wifiConnector, Looper looper) {
        super(looper);
        this.connector = wifiConnector;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        WifiConnector task = this.connector;
        switch (message.what) {
            case 1:
            case 3:
                removeMessages(1);
                task.spekeNegotiateTask.running = false;
                LogUtil2.warn(true, WifiConnector.TAG, "connect device failed ", message.what);
                answerConnect(-1, "");
                break;
            case 2:
                removeMessages(1);
                task.spekeNegotiateTask.running = false;
                answerConnect(0, message.obj instanceof String ? (String) message.obj : "");
                break;
            case 4:
                task.deviceOnlineTask.running = true;
                ThreadUtil.execute(task.deviceOnlineTask);
                break;
            case 6:
                task.deviceOnlineTask.running = false;
                answerConfig(-1);
                break;
            case 7:
                task.deviceOnlineTask.running = false;
                answerConfig(0);
                break;
            default:
                break;
        }
    }

    /** Answers the connect step once. */
    private void answerConnect(int code, String data) {
        ResultCallback<String> callback = this.connector.answer;
        this.connector.answer = null;
        if (callback != null) {
            callback.onResult(code, "", data);
        }
    }

    /** Answers the network-config step once. */
    private void answerConfig(int code) {
        ResultCallback<String> callback = this.connector.mOnConnectDeviceResponse;
        this.connector.mOnConnectDeviceResponse = null;
        if (callback != null) {
            callback.onResult(code, "", "");
        }
    }
}
