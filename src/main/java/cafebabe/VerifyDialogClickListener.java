package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;

public final class VerifyDialogClickListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    public VerifyDialogClickListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The OK button (VerifyCodeDialog sets this listener on it) confirms the dialog.
        this.dialog.performConfirm();
    }
}
