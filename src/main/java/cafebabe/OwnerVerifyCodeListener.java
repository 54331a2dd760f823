/*
 * Bridges verify-code dialog buttons to DialogOwnerActivity's static verify-request state. Confirm
 * is handed wholly to DialogOwnerActivity.handleVerifyRequestConfirm.
 */
package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;

public final class OwnerVerifyCodeListener implements VerifyCodeDialog.ButtonListener {

    final DialogOwnerActivity activity;

    @Override
    public final void onCancel(VerifyCodeDialog verifyCodeDialog, View view, String str) {
        // Cancel forwards to the registered callback if one exists. It then removes the dialog's
        // map entry and finishes the activity. The static callback and dialog are cleared last, so
        // the callback is still reachable while it is called.
        if (DialogOwnerActivity.getVerifyRequestCallback() != null) {
            DialogOwnerActivity.getVerifyRequestCallback().onCancel(verifyCodeDialog, view, str);
        }
        DialogOwnerActivity.getActivityMap().remove("verify_request_dialog");
        this.activity.finish();
        DialogOwnerActivity.clearVerifyRequestCallback();
        DialogOwnerActivity.clearVerifyRequestDialog();
    }

    public OwnerVerifyCodeListener(DialogOwnerActivity dialogOwnerActivity) {
        this.activity = dialogOwnerActivity;
    }

    @Override
    public final void onConfirm(VerifyCodeDialog verifyCodeDialog, View view, String str) {
        DialogOwnerActivity.handleVerifyRequestConfirm(this.activity, verifyCodeDialog, view, str);
    }
}
