/*
 * Handles a dialog button click on the action path. The dialog is dismissed, its
 * "request_tip_dialog" map entry removed and the activity finished before the static request
 * callback receives onAction. The stored tip dialog is cleared at the end whether or not a
 * callback was present.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

public final class OwnerDialogDismissListener implements DialogInterface.OnClickListener {
    final DialogOwnerActivity activity;

    public OwnerDialogDismissListener(DialogOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs before finish() and the callback, so the shared map no longer points at this dialog
        // while the callback runs.
        DialogOwnerActivity.getActivityMap().remove("request_tip_dialog");
        this.activity.finish();
        // The shared callback gets onAction at most once here, because it is cleared right after
        // the call.
        if (DialogOwnerActivity.getRequestCallback() != null) {
            DialogOwnerActivity.getRequestCallback().onAction();
            DialogOwnerActivity.clearRequestCallback();
        }
        DialogOwnerActivity.clearRequestTipDialog();
    }
}
