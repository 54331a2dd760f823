/*
 * Wraps a ResultCallback so that a result code of 0 posts a success toast and any other code logs
 * an error and posts a failure toast, both on the main thread. The same code, message and payload
 * are then passed unchanged to the wrapped callback.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.securitycontrol.R;

final class SpekeNegotiationCallback implements ResultCallback17<Object> {
    final ResultCallback delegate;

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        LogUtil2.info(true, "SecurityNegotiateManager", "onResultSuccess onResult errCode = ", i);
        if (i == 0) {
            int success = R.string.turn_on_security_service_success;
            ThreadPoolUtil.postToMainThread(new ToastRunnable(success));
        } else {
            LogUtil2.error(true, "SecurityNegotiateManager", "onResultSuccess failed");
            int fail = R.string.turn_on_security_service_fail;
            ThreadPoolUtil.postToMainThread(new ToastRunnable(fail));
        }
        // The delegate runs on the calling thread, right after the toast has been posted and
        // before it has necessarily been shown.
        this.delegate.onResult(i, str, obj);
    }

    SpekeNegotiationCallback(ResultCallback resultCallback) {
        this.delegate = resultCallback;
    }
}
