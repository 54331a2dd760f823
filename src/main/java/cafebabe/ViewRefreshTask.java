/*
 * Task posted after account changes; when run, it calls the view's onDataRefreshed and skips the
 * call when the view is null.
 */
package cafebabe;

/**
 * ViewRefreshTask.
 *
 */
final class ViewRefreshTask extends TimedRunnable {
    private final HomePresenter presenter;

    ViewRefreshTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "";
    }

    @Override
    public final void doRun() {
        if (presenter.view != null) {
            presenter.view.onDataRefreshed();
        }
    }
}
