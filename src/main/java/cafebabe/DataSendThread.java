package cafebabe;

import java.util.concurrent.Future;

/**
 * Send Thread. Sends the package repeatedly until exit is requested, at most 5 times.
 *
 */
public class DataSendThread implements Runnable {
    /**
     * string：DataSendThread.class.getSimpleName()
     */
    public static final String TAG = DataSendThread.class.getSimpleName();

    /**
     * mIsExit bool attribute
     */
    public volatile boolean mIsExit = false;

    /**
     * remaining send attempts
     */
    public int mRetryCount = 5;

    /**
     * Runs on AppExecutor. Each pass sends once and then sleeps this long, so 5 attempts span
     * about 500 ms.
     */
    private static final long SEND_INTERVAL = 100L;

    private DataSendListener mDoneListener;

    private String mMessageType;

    private String mPayload;

    private String mPeerId;

    private int mMessageId;

    private ConfigStatusListener mSender;

    /**
     * construct
     *
     * @param peerId peer id String
     * @param messageId message id
     * @param messageType type message
     * @param payload data payload String
     * @param sender config status listener
     */
    public DataSendThread(String peerId, int messageId, String messageType, String payload, ConfigStatusListener sender) {
        mSender = sender;
        mPayload = payload;
        mPeerId = peerId;
        mMessageId = messageId;
        mMessageType = messageType;
    }

    @Override
    public void run() {
        while (true) {
            // Checked before every send, so setting mIsExit stops the loop before the next attempt
            // rather than mid-attempt.
            if (mIsExit || mRetryCount <= 0) {
                Object[] logArgs = {"send package data thread out mMessageType ", mMessageType};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                // done() fires exactly once when the loop ends, whether by exit request or
                // exhausted attempts. With no listener the thread still ends.
                DataSendListener doneListener = mDoneListener;
                if (doneListener != null) {
                    doneListener.done();
                    return;
                }
                return;
            }
            // An attempt is counted even when no listener is set and nothing is sent.
            DataSendListener doneListener2 = mDoneListener;
            if (doneListener2 != null) {
                doneListener2.sendPackage(mPeerId, mMessageId, mMessageType, mPayload, mSender);
            }
            mRetryCount--;
            try {
                Thread.sleep(SEND_INTERVAL);
            } catch (InterruptedException e) {
                Logger.printError(true, TAG, "WifiAwareSendDataThread socket failed for interrupt");
                Thread.currentThread().interrupt();
                mIsExit = true;
            }
        }
    }

    /**
     * start send
     */
    public final void start() {
        // Only mIsExit is reset, not mRetryCount, so starting again after all attempts are used
        // goes straight to done().
        mIsExit = false;
        AppExecutor.getInstance();
        // An early isDone is only logged; the start message is written either way.
        Future<?> submit = AppExecutor.submit(this);
        if (submit != null && submit.isDone()) {
            String str = TAG;
            Object[] logArgs = {"submit isDone"};
            Logger.writeLog(str, Logger.join(logArgs, "|"));
            Logger.writeLogFile(str, logArgs);
        }
        String str2 = TAG;
        Object[] startArgs = {"send package data thread start"};
        Logger.writeLog(str2, Logger.join(startArgs, "|"));
        Logger.writeLogFile(str2, startArgs);
    }

    /**
     * set Done Listener
     *
     * @param runnableDone DataSendListener
     */
    public final void setDoneListener(DataSendListener runnableDone) {
        String str = TAG;
        Object[] logArgs = {"set runnableDone"};
        Logger.writeLog(str, Logger.join(logArgs, "|"));
        Logger.writeLogFile(str, logArgs);
        // Set this before start; attempts made while it is null are consumed without sending.
        mDoneListener = runnableDone;
    }

    /**
     * data send listener
     *
     */
    public interface DataSendListener {
        /**
         * send package
         *
         * @param peerId peer id String
         * @param messageId message id
         * @param messageType message type String
         * @param payload payload of the message
         * @param statusListener config status listener
         */
        void sendPackage(String peerId, int messageId, String messageType, String payload, ConfigStatusListener statusListener);

        /**
         * done
         */
        void done();
    }
}
