/*
 * Runs on the given looper and drives a WifiKeyEncoder's network configuration task by message
 * code. Code 0 builds an IntArrayHolder from the encoder's IP data and multicast info, creates a
 * new task and starts it listening. Code 1 stops that task listening, and code 2 cleans it up. Any
 * other code, and codes 1 or 2 with no task, do nothing.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ConnectionHandler extends Handler {

    final WifiKeyEncoder owner;

    @Override
    public final void handleMessage(Message message) {
        WifiKeyEncoder appBindInfo = owner;
        if (message == null) {
            Logger4.warn(true, WifiKeyEncoder.TAG, "invalid msg");
            return;
        }
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                if (i == 2 && appBindInfo.configTask != null) {
                    appBindInfo.configTask.cleanup();
                }
            } else if (appBindInfo.configTask != null) {
                appBindInfo.configTask.stopListening();
            }
        } else {
            IntArrayHolder intArrayHolder = new IntArrayHolder();
            // The holder takes its type from the multicast prefix and its values from ipData; name
            // and value come from deviceSn and deviceId only when multicast info is present.
            intArrayHolder.type = NetworkUtil2.getMulticastPrefix();
            intArrayHolder.setValues(appBindInfo.ipData);
            MulticastInfo multicastInfo = appBindInfo.multicastInfo;
            if (multicastInfo != null) {
                intArrayHolder.name = multicastInfo.deviceSn;
                intArrayHolder.value = appBindInfo.multicastInfo.deviceId;
            }
            // A configStatus of 2 selects a WifiNetworkTask; any other value builds a
            // MulticastNetConfigTask whose long-delay flag follows whether the channel is cloud,
            // and whose mode is overwritten only when configMode is 3.
            if (appBindInfo.configStatus != 2) {
                appBindInfo.configTask = new MulticastNetConfigTask(appBindInfo.context, intArrayHolder, appBindInfo.stateListener);
                ((MulticastNetConfigTask) appBindInfo.configTask).isLongDelay = NetworkUtil2.isCommChannelCloud();
                int i2 = appBindInfo.configMode;
                if (i2 == 3) {
                    ((MulticastNetConfigTask) appBindInfo.configTask).mConfigMode = i2;
                }
            } else {
                appBindInfo.configTask = new WifiNetworkTask(appBindInfo.context, intArrayHolder, appBindInfo.stateListener);
            }
            // The new task is stored in configTask before it starts, so later messages 1 and 2 act
            // on this task.
            appBindInfo.configTask.startListening();
        }
    }

    ConnectionHandler(WifiKeyEncoder appBindInfo, Looper looper) {
        super(looper);
        owner = appBindInfo;
    }
}
