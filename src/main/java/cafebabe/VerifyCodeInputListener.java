/*
 * Copies each changed code into the dialog's verifyCode. It enables the OK button only when the
 * code is non-empty and exactly six characters long, so five characters leave the button disabled.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeInputView;

final class VerifyCodeInputListener implements VerifyCodeInputView.VerifyCodeChangedListener {
    final SecurityVerifyDialog dialog;

    VerifyCodeInputListener(SecurityVerifyDialog securityVerifyDialog) {
        this.dialog = securityVerifyDialog;
    }

    @Override
    public final void onVerifyCodeChanged(String str) {
        this.dialog.verifyCode = str;
        SecurityVerifyDialog securityVerifyDialog = this.dialog;
        securityVerifyDialog.setOkButtonEnabled(!TextUtils.isEmpty(securityVerifyDialog.verifyCode) && this.dialog.verifyCode.length() == 6);
    }
}
