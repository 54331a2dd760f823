/*
 * Task posted by handler message 106 after it starts the device data reloads; when run, it calls
 * the view's onDeviceAdded.
 */
package cafebabe;

/**
 * refresh the home data.
 *
 */
final class HomeEnvDataTask extends TimedRunnable {
    private final HomePresenter presenter;

    HomeEnvDataTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "updateHomeEnvData";
    }

    @Override
    public final void doRun() {
        presenter.view.onDeviceAdded();
    }
}
