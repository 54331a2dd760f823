/*
 * Task posted at start-up and on network change, ping and cloud-login events; when run, it calls
 * the view's onLoadStart.
 */
package cafebabe;

/**
 * setNetworkViewVisiable.
 *
 */
final class NetworkViewTask extends TimedRunnable {
    private final HomePresenter presenter;

    NetworkViewTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "setNetworkViewVisiable";
    }

    @Override
    public final void doRun() {
        presenter.view.onLoadStart();
    }
}
