/*
 * Connects the verification code dialog's buttons to SecurityShareManager, passing the flag fixed
 * at construction. Confirm asks the manager to request a new code and ignores the dialog, view and
 * text; cancel hands the dialog to the manager's cancel path.
 */
package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;

/**
 * SecurityDialogListener
 */
final class SecurityDialogListener implements VerifyCodeDialog.ButtonListener {
    final SecurityShareManager manager;
    final boolean flag;

    SecurityDialogListener(SecurityShareManager securityShareManager, boolean flag) {
        this.manager = securityShareManager;
        this.flag = flag;
    }

    @Override
    public final void onConfirm(VerifyCodeDialog nextField, View verifyCodeEdit, String rawResponse) {
        this.manager.requestCodeAgain(this.flag);
    }

    @Override
    public final void onCancel(VerifyCodeDialog nextField, View root, String item) {
        this.manager.cancelRequest(nextField, this.flag);
    }
}
