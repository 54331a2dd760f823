/*
 * Button listener for the verify-code input dialog of DialogOwnerActivity. Confirm is handed
 * entirely to DialogOwnerActivity.handleVerifyInputConfirm, while cancel tears the dialog down
 * here.
 */
package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;

/**
 * 验证码输入框监听
 *
 */
public final class VerifyInputListener implements VerifyCodeDialog.ButtonListener {
    final DialogOwnerActivity activity;

    /**
     * VerifyInputListener构造函数
     *
     * @param ownerActivity 弹窗所有者activity
     */
    public VerifyInputListener(DialogOwnerActivity ownerActivity) {
        this.activity = ownerActivity;
    }

    @Override
    public final void onConfirm(VerifyCodeDialog verifyCodeDialog, View view, String verifyGot) {
        DialogOwnerActivity.handleVerifyInputConfirm(this.activity, verifyCodeDialog, view, verifyGot);
    }

    @Override
    public final void onCancel(VerifyCodeDialog verifyCodeDialog, View view, String buttonText) {
        // The stored callback is told first, so it runs while the dialog state still exists; then
        // the map entry is removed, the activity finished, and the callback and dialog cleared.
        // Without a callback, the teardown still happens.
        if (DialogOwnerActivity.getVerifyInputCallback() != null) {
            DialogOwnerActivity.getVerifyInputCallback().onCancel(verifyCodeDialog, view, buttonText);
        }
        DialogOwnerActivity.getActivityMap().remove("verify_input_dialog");
        this.activity.finish();
        DialogOwnerActivity.clearVerifyInputCallback();
        DialogOwnerActivity.clearVerifyInputDialog();
    }
}
