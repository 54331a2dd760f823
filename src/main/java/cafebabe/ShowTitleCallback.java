/*
 * Ignores the home-name result and posts HomeTitleTask, so the title is redrawn on the handler's
 * looper after each fetch.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * showTitle.
 *
 */
public final class ShowTitleCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    public ShowTitleCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int requestId, String status, @Nullable Object obj) {
        presenter.handler.post(new HomeTitleTask(presenter));
    }
}
