/*
 * Result callback that, on result code -1 only, posts message 13 to its manager's loginHandler,
 * which then loads a CAS login in the manager's WebView.
 */
package cafebabe;

import androidx.annotation.Nullable;

public final class CasLoginCallback implements ResultCallback {
    final LoginWebManager loginWebManager;

    public CasLoginCallback(LoginWebManager loginWebManager) {
        this.loginWebManager = loginWebManager;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (i == -1) {
            loginWebManager.loginHandler.sendEmptyMessage(13);
        }
    }
}
