/*
 * Stops the broadcast CoAP client's endpoint if the client exists and the endpoint has started.
 * broadcastLock is held across both checks and the stop, so they cannot interleave with other code
 * holding that lock.
 */
package cafebabe;

import org.eclipse.californium.core.network.Endpoint;

final class BroadcastClientStopper implements Runnable {
    @Override
    public final void run() {
        synchronized (CoapClientManager.broadcastLock) {
            if (CoapClientManager.broadcastClient != null) {
                Endpoint endpoint = CoapClientManager.broadcastClient.getEndpoint();
                if (endpoint != null && endpoint.isStarted()) {
                    Logger4.info(true, CoapClientManager.logTag, "stopBroadcastClientPort endpoint");
                    endpoint.stop();
                }
            }
        }
    }
}
