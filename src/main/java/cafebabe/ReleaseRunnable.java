/*
 * Runnable that defers the cleanup of a multicast network-configuration task to whichever thread
 * runs it.
 */
package cafebabe;

final class ReleaseRunnable implements Runnable {
    final MulticastNetConfigTask task;

    ReleaseRunnable(MulticastNetConfigTask multicastNetConfigTask) {
        this.task = multicastNetConfigTask;
    }

    @Override
    public final void run() {
        this.task.cleanup();
    }
}
