/*
 * Handles a button press on the over-limit dialog by dismissing it, removing "over_limit_dialog"
 * from the activity map, finishing the owning activity and clearing the stored dialog.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

public final class OverLimitDialogListener implements DialogInterface.OnClickListener {
    final DialogOwnerActivity activity;

    public OverLimitDialogListener(DialogOwnerActivity dialogOwnerActivity) {
        this.activity = dialogOwnerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        DialogOwnerActivity.getActivityMap().remove("over_limit_dialog");
        this.activity.finish();
        DialogOwnerActivity.clearOverLimitDialog();
    }
}
