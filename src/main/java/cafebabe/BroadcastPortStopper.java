/*
 * Stops the broadcast client's endpoint from a worker thread. It holds broadcastLock, so it waits
 * for any broadcast request that holds the lock.
 */
package cafebabe;

import org.eclipse.californium.core.network.Endpoint;

final class BroadcastPortStopper implements Runnable {
    @Override
    public final void run() {
        synchronized (CoapClientManager2.broadcastLock) {
            if (CoapClientManager2.broadcastClient == null) {
                return;
            }
            Endpoint endpoint = CoapClientManager2.broadcastClient.getEndpoint();
            // Only a started endpoint is stopped, and it is not destroyed, so prepareClient can
            // restart it on the next broadcast.
            if (endpoint != null && endpoint.isStarted()) {
                String tag = CoapClientManager2.TAG;
                Object[] args = {"stopBroadcastClientPort endpoint"};
                Logger.writeLog(tag, Logger.formatArgs(args, "|"));
                Logger.writeLogFile(tag, args);
                endpoint.stop();
            }
        }
    }
}
