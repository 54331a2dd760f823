/*
 * Handles the delete key of a verification-code input by removing the last entered character and
 * refreshing the view; nothing happens when the code is already empty.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DeleteEditText;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeInputView;

public final class VerifyCodeDeleteListener implements DeleteEditText.OnDeleteClickListener {
    final VerifyCodeInputView view;

    public VerifyCodeDeleteListener(VerifyCodeInputView view) {
        this.view = view;
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.DeleteEditText.OnDeleteClickListener
    public final void onDeleteClick() {
        int length = VerifyCodeInputView.getCode(this.view).length();
        if (length == 0) {
            return;
        }
        VerifyCodeInputView verifyCodeInputView = this.view;
        // substring(0, length - 1) drops one character, so "1234" becomes "123"; the empty check
        // above keeps length - 1 from going negative.
        VerifyCodeInputView.setCode(verifyCodeInputView, VerifyCodeInputView.getCode(verifyCodeInputView).substring(0, length - 1));
        VerifyCodeInputView.refresh(this.view);
    }
}
