/*
 * Click handler for a VerifyCodeRequestView that fetches the view's callback through the static
 * getCallback accessor and asks it for a resend. When no callback is set, the click does nothing.
 */
package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeRequestView;

public final class VerifyCodeRequestClickListener implements View.OnClickListener {

    final VerifyCodeRequestView view;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VerifyCodeRequestView verifyCodeRequestView = this.view;
        if (VerifyCodeRequestView.getCallback(verifyCodeRequestView) != null) {
            VerifyCodeRequestView.getCallback(verifyCodeRequestView).onResendRequested();
        }
    }

    public VerifyCodeRequestClickListener(VerifyCodeRequestView view) {

        this.view = view;
    }
}
