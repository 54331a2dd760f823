/*
 * Dialog that shows a VerifyCodeRequestView as its content and lets the owner issue a fresh
 * verification code. Its static helpers pass showing, dismissing and code lookup on to
 * DialogOwnerActivity. The instance methods drive the request view's code, its countdown timer and
 * the OK button.
 */
package cafebabe;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.securitycontrol.R;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeRequestView;

public final class OwnerVerifyCodeDialog extends VerifyCodeDialog {
    VerifyCodeRequestView.RequestCallback resultCallback;
    public VerifyCodeRequestView requestView;

    public static void dismissDialog() {
        DialogOwnerActivity.dismissVerifyRequestDialog();
    }

    /**
     * The code shown to the owner (the pin the share request checks).
     */
    public static String getOwnerName() {
        return DialogOwnerActivity.getVerifyCode();
    }

    /**
     * Always uses the CustomDialog style; the constructor is private, so instances come only from
     * here.
     */
    public static OwnerVerifyCodeDialog create(Context context) {
        return new OwnerVerifyCodeDialog(context, R.style.CustomDialog);
    }

    public static void showDialog(String str, VerifyCodeDialog.ButtonListener buttonListener) {
        DialogOwnerActivity.showVerifyRequestDialog(str, buttonListener);
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final View createContentView() {
        return this.requestView;
    }

    private OwnerVerifyCodeDialog(Context context, int i) {
        super(context, i);
        // The request view is built here, so createContentView and initView find it already set.
        this.requestView = new VerifyCodeRequestView(getContext());
    }

    /**
     * The OK button asks for a new code: it stays off until the shown code expires.
     */
    public final void setCodeExpired(boolean isExpired) {
        setOkButtonEnabled(isExpired);
    }

    public final void refreshVerifyCode() {
        // Does nothing until a button listener and the request view exist. Cancelling the timer
        // before starting it restarts the countdown from the full time for the new code. The text
        // colour is reset and the confirm action runs, and OK stays disabled until
        // setCodeExpired(true) enables it.
        if (this.buttonListener != null && this.requestView != null) {
            VerifyCodeRequestView verifyCodeRequestView = this.requestView;
            verifyCodeRequestView.verifyCode = verifyCodeRequestView.getVerifyCode();
            verifyCodeRequestView.codeView.setText(verifyCodeRequestView.verifyCode);
            verifyCodeRequestView.leftTimeView.setTextColor(ContextCompat.getColor(verifyCodeRequestView.context, R.color.bsp_text_color_primary_light));
            verifyCodeRequestView.timer.cancel();
            verifyCodeRequestView.timer.start();
            performConfirm();
            setOkButtonEnabled(false);
        }
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final void initView() {
        if (this.requestView != null) {
            // The request view's callback goes to a VerifyRequestListener that holds this dialog.
            this.requestView.setCallback(new VerifyRequestListener(this));
        }
    }
}
