/*
 * Runnable that hands one message to a SendListener over and over, 100 ms apart, until its retries
 * run out or it is stopped, and then calls onFinished. start clears the stop flag and submits the
 * object to TaskExecutor5. With the default count of 5, onSend is called five times before
 * onFinished.
 */
package cafebabe;

import java.util.concurrent.Future;

public class WifiAwareSendThread implements Runnable {
    public static final String TAG = WifiAwareSendThread.class.getSimpleName();
    /**
     * Must be set before the loop starts to receive sends; while it is null, attempts still use up
     * the retry count.
     */
    public SendListener listener;
    /**
     * Read at the top of each pass, so a stop set during a sleep takes effect once that sleep
     * ends.
     */
    public boolean stopped = false;
    private int retryCount = 5;
    private DeviceEventListener2 sendParams;
    private String payload;
    private String host;
    private int port;
    private String messageType;

    public interface SendListener {
        void onFinished();

        void onSend(String host, int port, String messageType, String payload, DeviceEventListener2 sendParams);
    }

    public WifiAwareSendThread(String host, int port, String messageType, String payload, DeviceEventListener2 sendParams) {
        this.sendParams = sendParams;
        this.payload = payload;
        this.host = host;
        this.port = port;
        this.messageType = messageType;
    }

    public final void start() {
        this.stopped = false;
        TaskExecutor5.getInstance();
        Future future = TaskExecutor5.submitIfNotNull(this);
        // Only logs if the task has already finished by the time submit returns.
        if (future != null && future.isDone()) {
            LogUtil2.info(true, TAG, "submit isDone");
        }
        LogUtil2.info(true, TAG, "send package data thread start");
    }

    /**
     * Replaces the remaining count. A value of 0 or less makes the next run call onFinished
     * without sending anything.
     */
    public final void setMaxRetryCount(int count) {
        LogUtil2.info(true, TAG, "set max retryCount ", Integer.valueOf(count));
        this.retryCount = count;
    }

    @Override
    public void run() {
        while (true) {
            if (this.stopped || this.retryCount <= 0) {
                LogUtil2.info(true, TAG, "send package data thread out mMessageType ", this.messageType);
                SendListener sendListener = this.listener;
                if (sendListener != null) {
                    sendListener.onFinished();
                    return;
                }
                return;
            }
            SendListener sendListener2 = this.listener;
            if (sendListener2 != null) {
                sendListener2.onSend(this.host, this.port, this.messageType, this.payload, this.sendParams);
            }
            // One attempt is used up per pass, whether or not a listener was there.
            this.retryCount--;
            try {
                // An interrupt is only logged; the loop goes on until the count reaches zero or
                // stopped is set.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                LogUtil2.error(true, TAG, "WifiAwareSendDataThread socket failed for interrupt");
            }
        }
    }
}
