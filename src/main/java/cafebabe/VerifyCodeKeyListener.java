package cafebabe;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeInputView;

/**
 * Key listener of the verify code EditText: only the digits of VerifyCodeInputView are accepted.
 */
public final class VerifyCodeKeyListener extends NumberKeyListener {
    final VerifyCodeInputView view;

    public VerifyCodeKeyListener(VerifyCodeInputView view) {
        this.view = view;
    }

    @Override
    protected final char[] getAcceptedChars() {
        return VerifyCodeInputView.getDigits();
    }

    @Override
    public final int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
