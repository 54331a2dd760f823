/*
 * Handles the refuse button of a dialog hosted by DialogOwnerActivity. It closes the dialog and
 * the activity, removes the stored dialog entry, and fires the pending request callback once.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

/**
 * 拒绝按钮监听
 *
 */
public final class RefuseDialogClickListener implements DialogInterface.OnClickListener {
    final DialogOwnerActivity activity;

    /**
     * 构造函数
     *
     * @param ownerActivity 弹窗所有者activity
     */
    public RefuseDialogClickListener(DialogOwnerActivity ownerActivity) {
        this.activity = ownerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        DialogOwnerActivity.getActivityMap().remove("refuse_dialog");
        activity.finish();
        // The callback is cleared right after it fires, so a later click finds it null; the refuse
        // dialog is cleared in both cases.
        if (DialogOwnerActivity.getRequestCallback() != null) {
            DialogOwnerActivity.getRequestCallback().onAction();
            DialogOwnerActivity.clearRequestCallback();
        }
        DialogOwnerActivity.clearRefuseDialog();
    }
}
