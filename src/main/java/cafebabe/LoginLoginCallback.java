/*
 * Callback given to the sign dialog by syncLoginState; on result code -1 it posts message 14,
 * making the manager load the CAS login or logout page.
 */
package cafebabe;

import androidx.annotation.Nullable;

public final class LoginLoginCallback implements ResultCallback {
    final LoginWebManager loginWebManager;

    public LoginLoginCallback(LoginWebManager loginWebManager) {
        this.loginWebManager = loginWebManager;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (i == -1) {
            loginWebManager.loginHandler.sendEmptyMessage(14);
        }
    }
}
