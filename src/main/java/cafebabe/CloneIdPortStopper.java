/*
 * Stops the clone-id client's endpoint from a worker thread. It holds cloneIdLock, so it cannot
 * run while that lock is held elsewhere.
 */
package cafebabe;

import org.eclipse.californium.core.network.Endpoint;

final class CloneIdPortStopper implements Runnable {
    @Override
    public final void run() {
        synchronized (CoapClientManager2.cloneIdLock) {
            if (CoapClientManager2.cloneIdClient == null) {
                return;
            }
            Endpoint endpoint = CoapClientManager2.cloneIdClient.getEndpoint();
            // A stopped endpoint is kept rather than destroyed, so it can be started again later.
            // Endpoints that were never started are skipped.
            if (endpoint != null && endpoint.isStarted()) {
                String tag = CoapClientManager2.TAG;
                Object[] args = {"stopCloneHiLinkIdPort endpoint"};
                Logger.writeLog(tag, Logger.formatArgs(args, "|"));
                Logger.writeLogFile(tag, args);
                endpoint.stop();
            }
        }
    }
}
