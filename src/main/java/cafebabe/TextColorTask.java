/*
 * Task posted with the event bundle when set_home_text_color arrives; when run on the presenter's
 * handler, it calls the view's onSceneListChanged.
 */
package cafebabe;

import android.os.Bundle;

/**
 * HINT TEXT color task.
 *
 */
final class TextColorTask extends TimedRunnable {
    private final HomePresenter presenter;
    private final Bundle bundle;

    TextColorTask(HomePresenter presenter, Bundle bundle) {
        super();
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public final String getIdentify() {
        return "updateTextColor";
    }

    @Override
    public final void doRun() {
        presenter.view.onSceneListChanged();
    }
}
