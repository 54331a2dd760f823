/*
 * Stops the pin CoAP client's endpoint if the client exists and its endpoint has started. pinLock
 * is held across the null check, the started check and the stop.
 */
package cafebabe;

import org.eclipse.californium.core.network.Endpoint;

final class PinClientStopper implements Runnable {
    @Override
    public final void run() {
        synchronized (CoapClientManager.pinLock) {
            if (CoapClientManager.pinClient != null) {
                Endpoint endpoint = CoapClientManager.pinClient.getEndpoint();
                if (endpoint != null && endpoint.isStarted()) {
                    Logger4.info(true, CoapClientManager.logTag, "stopPinClientPort endpoint");
                    endpoint.stop();
                }
            }
        }
    }
}
