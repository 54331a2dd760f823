/*
 * Task that, when run on the presenter's handler, passes the presenter's scenesList to the view's
 * onScenesLoaded.
 */
package cafebabe;

/**
 * refresh Rule UI.
 *
 */
final class RuleUiTask extends TimedRunnable {
    private final HomePresenter presenter;

    RuleUiTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "updateRuleUI";
    }

    @Override
    public final void doRun() {
        presenter.view.onScenesLoaded(presenter.scenesList);
    }
}
