/*
 * Relays resend and expiry events from a VerifyCodeRequestView to the owning dialog's
 * resultCallback, skipping them when none is set.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeRequestView;

final class VerifyRequestListener implements VerifyCodeRequestView.RequestCallback {

    final OwnerVerifyCodeDialog owner;

    VerifyRequestListener(OwnerVerifyCodeDialog owner) {
        this.owner = owner;
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeRequestView.RequestCallback
    public final void onResendRequested() {
        if (this.owner.resultCallback != null) {
            this.owner.resultCallback.onResendRequested();
        }
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeRequestView.RequestCallback
    public final void onCodeExpired() {
        // Expiry is recorded on the dialog before the callback check, so it is kept even when no
        // callback is set.
        this.owner.setCodeExpired(true);
        if (this.owner.resultCallback != null) {
            this.owner.resultCallback.onCodeExpired();
        }
    }
}
