/*
 * Runnable that calls update() on the given ConfigSession, so the update can be scheduled anywhere
 * a Runnable is accepted.
 */
package cafebabe;

import app.wificonfig.ConfigSession;

public final class UpdateRunnable implements Runnable {

    private final ConfigSession configSession;

    public UpdateRunnable(ConfigSession configSession) {
        this.configSession = configSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.configSession.update();
    }
}
