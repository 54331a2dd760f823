/*
 * Verification-code dialog whose content view is a VerifyCodeInputView created in the constructor;
 * initView attaches a VerifyCodeInputListener bound to this dialog. Instances come only from
 * create, which applies the CustomDialog style. The static show and dismiss helpers delegate to
 * DialogOwnerActivity rather than using an instance.
 */
package cafebabe;

import android.content.Context;
import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.R;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeInputView;

public final class SecurityVerifyDialog extends VerifyCodeDialog {
    public VerifyCodeInputView verifyCodeInput;

    private SecurityVerifyDialog(Context context, int i) {
        super(context, i);
        this.verifyCodeInput = new VerifyCodeInputView(getContext());
    }

    public static void dismissDialog() {
        DialogOwnerActivity.dismissVerifyInputDialog();
    }

    public static void showWithCallback(String str, VerifyCodeDialog.ButtonListener buttonListener) {
        DialogOwnerActivity.showVerifyInputDialog(str, buttonListener);
    }

    public static SecurityVerifyDialog create(Context context) {
        return new SecurityVerifyDialog(context, R.style.CustomDialog);
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final void initView() {
        if (this.verifyCodeInput == null) {
            return;
        }
        this.verifyCodeInput.setVerifyCodeChangedListener(new VerifyCodeInputListener(this));
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final View createContentView() {
        // Returns the same view each time, the one that initView attached the listener to.
        return this.verifyCodeInput;
    }
}
