package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;

public final class VerifyCancelClickListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    public VerifyCancelClickListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The cancel button (VerifyCodeDialog sets this listener on it) cancels the dialog.
        this.dialog.performCancel();
    }
}
