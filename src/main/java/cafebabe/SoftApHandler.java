package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-looper handler of SoftApNetworkConfigurator: 0 = the packet is built (start the sender and
 * the ack listener), 1 = the send time-out, 2 = release, 3 = the device's "HI-ACK" (the device has
 * the configuration).
 */
final class SoftApHandler extends Handler {
    private final SoftApNetworkConfigurator configurator;

    SoftApHandler(SoftApNetworkConfigurator softApNetworkConfigurator, Looper looper) {
        super(looper);
        this.configurator = softApNetworkConfigurator;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        SoftApNetworkConfigurator task = this.configurator;
        switch (message.what) {
            case 0:
                if (task.sendThread == null) {
                    task.sendThread = task.new PackageSendThread((byte) 0);
                    TaskExecutor5.submitIfNotNull(task.sendThread);
                }
                if (task.ackThread == null) {
                    task.ackThread = task.new AckReceiveThread((byte) 0);
                    TaskExecutor5.submitIfNotNull(task.ackThread);
                }
                break;
            case 1:
                LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "soft ap config time out");
                task.stopThreads();
                if (task.callback != null) {
                    task.callback.onError("time out");
                }
                break;
            case 2:
                task.stopThreads();
                break;
            case 3:
                LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "device ack received");
                // stopThreads clears the queue, so repeated acks report success once.
                task.stopThreads();
                if (task.callback != null) {
                    task.callback.onConfigResult(task.remoteIp);
                }
                break;
            default:
                break;
        }
    }
}
