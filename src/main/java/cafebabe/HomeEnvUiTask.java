/*
 * Task that pushes the presenter's stored homePageInfo to the view and then calls onDeviceAdded,
 * both on the handler's looper.
 */
package cafebabe;

final class HomeEnvUiTask extends TimedRunnable {
    private final HomePresenter presenter;

    HomeEnvUiTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "upHomeEnvInfoUI";
    }

    @Override
    public final void doRun() {
        presenter.view.onHomePageInfoUpdated(presenter.homePageInfo);
        presenter.view.onDeviceAdded();
    }
}
