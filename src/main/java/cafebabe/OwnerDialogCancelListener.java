/*
 * Handles a dialog button click on the cancel path: it dismisses the dialog, removes the
 * "request_tip_dialog" entry from DialogOwnerActivity's shared map and finishes the activity. It
 * then calls onCancel on the static request callback, clears that callback and clears the stored
 * dialog.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

public final class OwnerDialogCancelListener implements DialogInterface.OnClickListener {
    final DialogOwnerActivity activity;

    public OwnerDialogCancelListener(DialogOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        DialogOwnerActivity.getActivityMap().remove("request_tip_dialog");
        this.activity.finish();
        if (DialogOwnerActivity.getRequestCallback() != null) {
            DialogOwnerActivity.getRequestCallback().onCancel();
            DialogOwnerActivity.clearRequestCallback();
        }
        DialogOwnerActivity.clearRequestTipDialog();
    }
}
