/*
 * Handles the return code of an open-trust-circle request, starting a SyncTask for some codes and
 * forwarding the code to the wrapped OperationCallback2.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.securitycontrol.R;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.TrustCircleCallback;

final class TrustCircleResultCallback implements TrustCircleCallback {

    final OperationCallback2 callback;

    @Override
    public final void onResult(int i) {
        LogUtil.info(true, SensitiveDeviceManager.tag, "openTrustCircle returnCode:", Integer.valueOf(i));
        // With no callback, only the log line above happens and no sync is started.
        if (this.callback == null) {
            return;
        }
        // Code 1 starts a sync that is given the callback, then reports the code through
        // onFailure.
        if (i == 1) {
            ThreadPoolUtil.execute(new SyncTask(SensitiveDeviceManager.getInstance(), this.callback));
            this.callback.onFailure(i, "", null);
            return;
        }
        // Code -2 shows a toast on the main thread and reports nothing to the callback; every code
        // other than 1 and -2 ends in onSuccess.
        if (i == -2) {
            ThreadPoolUtil.postToMainThread(new ToastRunnable(R.string.security_guard_opening_trust_circle));
            return;
        } else if (i == 14) {
            LogUtil.warn(true, SensitiveDeviceManager.tag, "cancel trust circle");
        } else if (i == -1) {
            // Code -1 starts a sync with no callback attached.
            ThreadPoolUtil.execute(new SyncTask(SensitiveDeviceManager.getInstance(), null));
        } else {
            LogUtil.warn(true, SensitiveDeviceManager.tag, "open trust circle fail returnCode = ", Integer.valueOf(i));
        }
        this.callback.onSuccess(i, "", null);
    }

    TrustCircleResultCallback(OperationCallback2 operationCallback2) {
        this.callback = operationCallback2;
    }
}
