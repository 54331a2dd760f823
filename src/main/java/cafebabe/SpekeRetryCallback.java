/*
 * Handles the outcome of a retried negotiation step for one session id. On code 0 it starts
 * SecurityNegotiateManager.cloneHiLinkIdWithRetry with the session id, the device's DHCP IP
 * address and a SpekeNegotiationCallback. That wrapper later shows the toast and reports to the
 * caller's callback.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.securitycontrol.R;

public final class SpekeRetryCallback implements ResultCallback17<Object> {
    final ResultCallback callback;
    final String sessionId;

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        LogUtil2.info(true, "SecurityNegotiateManager", "startSpekeRetry onResult errCode = ", i);
        if (i == 0) {
            String id = this.sessionId;
            ResultCallback resultCallback = this.callback;

            SecurityNegotiateManager.cloneHiLinkIdWithRetry(3, id,
                CommonLibUtil2.getDhcpIpAddress(AppConfig2.getContext()),
                new SpekeNegotiationCallback(resultCallback));
            // On success the caller's callback is not called here; it hears the outcome only
            // through the chained clone step.
            return;
        }

        // Any non-zero code ends the chain: a failure toast is posted and the original code,
        // message and payload go to the caller.
        LogUtil2.error(true, "SecurityNegotiateManager", "startSpekeRetry failed");
        int fail = R.string.turn_on_security_service_fail;
        ThreadPoolUtil.postToMainThread(new ToastRunnable(fail));
        this.callback.onResult(i, str, obj);
    }

    public SpekeRetryCallback(String str, ResultCallback resultCallback) {
        this.sessionId = str;
        this.callback = resultCallback;
    }
}
