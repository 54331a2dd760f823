/*
 * Adapts a PayTask to AuthHelper.AuthCallback by forwarding dismissLoading to the wrapped task.
 */
package cafebabe;

import com.alipay.sdk.app.PayTask;

public final class PayTaskDismissCallback implements AuthHelper.AuthCallback {
    final PayTask payTask;

    public PayTaskDismissCallback(PayTask task) {
        this.payTask = task;
    }

    @Override // cafebabe.AuthHelper.AuthCallback
    public final void dismissLoading() {
        this.payTask.dismissLoading();
    }
}
