/*
 * Stops the PIN client's endpoint from a worker thread. It holds pinLock, so it waits for any PIN
 * request that holds the lock.
 */
package cafebabe;

import org.eclipse.californium.core.network.Endpoint;

final class PinPortStopper implements Runnable {
    @Override
    public final void run() {
        synchronized (CoapClientManager2.pinLock) {
            if (CoapClientManager2.pinClient == null) {
                return;
            }
            Endpoint endpoint = CoapClientManager2.pinClient.getEndpoint();
            // Only a started endpoint is stopped, and it is kept, so createPinClient can restart
            // it.
            if (endpoint != null && endpoint.isStarted()) {
                String tag = CoapClientManager2.TAG;
                Object[] args = {"stopPinClientPort endpoint"};
                Logger.writeLog(tag, Logger.formatArgs(args, "|"));
                Logger.writeLogFile(tag, args);
                endpoint.stop();
            }
        }
    }
}
