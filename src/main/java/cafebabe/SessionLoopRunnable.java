/*
 * Runnable that runs the given ConfigSession's receiveUdpLoop on whichever thread executes it.
 */
package cafebabe;

import app.wificonfig.ConfigSession;

public final class SessionLoopRunnable implements Runnable {
    private final ConfigSession task;

    public SessionLoopRunnable(ConfigSession configSession) {
        this.task = configSession;
    }

    @Override
    public final void run() {
        this.task.receiveUdpLoop();
    }
}
