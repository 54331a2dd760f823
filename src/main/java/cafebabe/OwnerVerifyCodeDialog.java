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
        DialogOwnerActivity.dismissDialog();
    }

    public static String getOwnerName() {
        return DialogOwnerActivity.getOwnerName();
    }

    public static OwnerVerifyCodeDialog create(Context context) {
        return new OwnerVerifyCodeDialog(context, R.style.CustomDialog);
    }

    public static void registerCallback(String str, VerifyCodeDialog.ButtonListener buttonListener) {
        DialogOwnerActivity.registerCallback(str, buttonListener);
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final View getCustomView() {
        return this.requestView;
    }

    private OwnerVerifyCodeDialog(Context context, int i) {
        super(context, i);
        this.requestView = new VerifyCodeRequestView(this.dialogContext);
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final void refreshVerifyCode() {
        if (this.buttonListener != null && this.requestView != null) {
            VerifyCodeRequestView verifyCodeRequestView = this.requestView;
            verifyCodeRequestView.verifyCode = verifyCodeRequestView.getVerifyCode();
            verifyCodeRequestView.codeView.setText(verifyCodeRequestView.verifyCode);
            verifyCodeRequestView.leftTimeView.setTextColor(ContextCompat.getColor(verifyCodeRequestView.context, R.color.bsp_text_color_primary_light));
            verifyCodeRequestView.timer.cancel();
            verifyCodeRequestView.timer.start();
            this.buttonListener.onRefreshClick(this, this.requestInfo, this.extraInfo);
            setRefreshEnabled(false);
        }
    }

    @Override // com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog
    public final void initView() {
        if (this.requestView != null) {
            this.requestView.setCallback(new VerifyRequestListener(this));
        }
    }
}
