/*
 * Result callback whose onResult discards the code, message and payload it receives, so passing it
 * leaves the presenter unchanged.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * LogResultCallback.
 *
 */
public final class LogResultCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    public LogResultCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int resultCode, String message, @Nullable Object obj) {
        // The result is not used.
    }
}
