/*
 * Shared stateless Runnable whose run forwards to HomeMainPresenter.simplifiedModeResumeStep.
 */
package cafebabe;

public final class AutoScanStopTask implements Runnable {
    public static final AutoScanStopTask INSTANCE = new AutoScanStopTask();

    @Override
    public final void run() {
        HomeMainPresenter.simplifiedModeResumeStep();
    }
}
