/*
 * Stops the started endpoint of CoapClientManager's clone client, if that client exists. It holds
 * cloneLock so the check and the stop happen as one step for any code that locks on it.
 */
package cafebabe;

import org.eclipse.californium.core.network.Endpoint;

final class StopClonePortTask implements Runnable {
    @Override
    public void run() {
        synchronized (CoapClientManager.cloneLock) {
            if (CoapClientManager.cloneHiLinkIdClient == null) {
                return;
            }

            Endpoint endPoint = CoapClientManager.cloneHiLinkIdClient.getEndpoint();
            if (endPoint != null && endPoint.isStarted()) {
                Logger4.info(true, CoapClientManager.logTag, "stopCloneHiLinkIdPort endpoint");
                endPoint.stop();
            }
        }
    }
}
