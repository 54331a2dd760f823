/*
 * Task posted when voice_switch_changed arrives; when run on the presenter's handler, it calls the
 * view's onDeviceListChanged.
 */
package cafebabe;

/**
 * Refresh Home Page UI.
 *
 */
final class VoiceSwitchTask extends TimedRunnable {
    private final HomePresenter presenter;

    VoiceSwitchTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "updateVoiceSwitchStatus";
    }

    @Override
    public final void doRun() {
        presenter.view.onDeviceListChanged();
    }
}
