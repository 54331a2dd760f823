/*
 * Turns the numbered messages of DeviceConfigNetworkTask2 into actions on the main looper that the
 * task passes in. Message 1 starts the connect worker and 6 sends the register info once a session
 * key exists. Every other known message calls stopWork, then reports to the ConfigResultCallback.
 * Because stopWork clears all queued messages first, including the pending timeout, a terminal
 * result cannot be followed by that timeout. A null message is ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ConfigMessageHandler extends Handler {
    final DeviceConfigNetworkTask2 owner;

    ConfigMessageHandler(DeviceConfigNetworkTask2 parent, Looper looper) {
        super(looper);
        this.owner = parent;
    }

    @Override
    public final void handleMessage(Message msg) {
        DeviceConfigNetworkTask2 parent = this.owner;
        if (msg != null) {
            Logger4.info(true, DeviceConfigNetworkTask2.TAG, "mConfigNetworkTaskHandler meessge:", Integer.valueOf(msg.what));
            switch (msg.what) {
                case 1: {
                    // stopWork nulls connectWorker, so a new worker is made after each stop.
                    // Clearing stopRequested lets a worker kept from an earlier start loop again.
                    if (parent.connectWorker == null) {
                        parent.connectWorker = parent.new ConnectWorker((byte) 0);
                    }
                    DeviceConfigNetworkTask2.ConnectWorker worker = parent.connectWorker;
                    worker.stopRequested = false;
                    ThreadPoolUtil.execute(worker);
                    Logger4.info(true, DeviceConfigNetworkTask2.TAG, "DeviceConfigNetworkTaskThread: start");
                    break;
                }
                case 2:
                    parent.stopWork();
                    return;
                // Success: work is stopped first, so no pending message can reach the callback
                // after onConfigResult(0).
                case 3: {
                    parent.stopWork();
                    ConfigResultCallback resultCallback = parent.callback;
                    if (resultCallback != null) {
                        resultCallback.onConfigResult(Integer.valueOf(0));
                        return;
                    }
                    break;
                }
                // Message 4 is posted when the bind cannot start, when negotiation succeeds
                // without a key, or when sending the register info fails. It is reported as error
                // 104.
                case 4: {
                    parent.stopWork();
                    ConfigResultCallback resultCallback = parent.callback;
                    if (resultCallback != null) {
                        resultCallback.onError(104);
                    }
                    return;
                }
                // Message 5 is the timeout that init posts 15000 ms ahead. It reports 100 if the
                // worker never reached the device network, and 105 if it did but no terminal
                // message arrived before the timeout.
                case 5: {
                    int errorCode = 105;
                    if (!parent.connected) {
                        errorCode = 100;
                    }
                    parent.stopWork();
                    ConfigResultCallback resultCallback = parent.callback;
                    if (resultCallback != null) {
                        resultCallback.onError(errorCode);
                    }
                    return;
                }
                // Message 6 runs after the session key is stored. If sendRegisterInfo cannot start
                // the send, it re-posts as message 4, which becomes error 104.
                case 6:
                    if (!parent.sendRegisterInfo()) {
                        parent.handler.sendEmptyMessage(4);
                        return;
                    }
                    break;
                case 7: {
                    parent.stopWork();
                    ConfigResultCallback resultCallback = parent.callback;
                    if (resultCallback != null) {
                        resultCallback.onError(102);
                    }
                    return;
                }
                // Message 8 comes from a negotiation failure that is not retried, or whose retry
                // failed. It is reported as error 103.
                case 8: {
                    parent.stopWork();
                    ConfigResultCallback resultCallback = parent.callback;
                    if (resultCallback != null) {
                        resultCallback.onError(103);
                    }
                    return;
                }
                // Message 9 comes from the one specific negotiation error code that
                // NegotiateCallback tests. It is reported as error 101.
                case 9: {
                    parent.stopWork();
                    ConfigResultCallback resultCallback = parent.callback;
                    if (resultCallback != null) {
                        resultCallback.onError(101);
                    }
                    return;
                }
                // Unknown message codes are only logged; no work is stopped.
                default:
                    Logger4.debug(true, DeviceConfigNetworkTask2.TAG, "mConfigNetworkTaskHandler default");
                    return;
            }
        }
    }
}
