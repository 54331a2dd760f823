/*
 * Turns the result code of an auth-info session into a Boolean on a blocking queue, so a waiting
 * thread can take the outcome. It also sets overLimit on the shared SecurityShareManager, which
 * ends true only when the code is 0 and the string is "delAuthInfo".
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.BlockingQueue;

final class AuthInfoResultCallback implements ResultCallback<Object> {
    final BlockingQueue resultQueue;
    final SecurityShareManager securityShareManager;

    AuthInfoResultCallback(SecurityShareManager manager, BlockingQueue blockingQueue) {
        this.securityShareManager = manager;
        this.resultQueue = blockingQueue;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        Logger4.info(true, "SecurityShareManager", "addAuthInfoToDevice session result errorCode =", Integer.valueOf(i));
        // Cleared first so that a true left by an earlier call never carries over.
        this.securityShareManager.overLimit = false;
        if (TextUtils.equals(str, "delAuthInfo")) {
            this.securityShareManager.overLimit = true;
        }
        try {
            if (i == 0) {
                this.resultQueue.add(Boolean.TRUE);
            } else {
                // Any nonzero code clears it again, so (5, "delAuthInfo") yields FALSE with
                // overLimit false.
                this.securityShareManager.overLimit = false;
                this.resultQueue.add(Boolean.FALSE);
            }
        } catch (IllegalStateException e) {
            Logger4.error(true, "SecurityShareManager", "queue exception");
        }
    }
}
