/*
 * Task that, when run on the presenter's handler, calls the view's onHomeRefresh to redraw the
 * home title.
 */
package cafebabe;

/**
 * showTitle.
 *
 */
final class HomeTitleTask extends TimedRunnable {
    private final HomePresenter presenter;

    HomeTitleTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void doRun() {
        presenter.view.onHomeRefresh();
    }

    @Override
    public final String getIdentify() {
        return "updateHomeTitle";
    }
}
