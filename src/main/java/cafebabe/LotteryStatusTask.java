/*
 * Task posted when credit_task_changed arrives; when run on the presenter's handler, it calls the
 * view's onGroupChanged.
 */
package cafebabe;

/**
 * Updates the lottery status.
 *
 */
final class LotteryStatusTask extends TimedRunnable {
    private final HomePresenter presenter;

    LotteryStatusTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "updateLotteryStatus";
    }

    @Override
    public final void doRun() {
        presenter.view.onGroupChanged();
    }
}
