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
        // Every click, whatever the view, goes to the dialog's button handler.
        this.dialog.onButtonClick();
    }
}
