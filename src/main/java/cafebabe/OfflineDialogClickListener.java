/*
 * Handles a click on the offline dialog by dismissing it when present, removing the
 * "offline_dialog" entry from the activity map, finishing the owning activity and then clearing
 * the stored offline dialog, in that order.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

/**
 * 离线对话框点击回调
 *
 */
public final class OfflineDialogClickListener implements DialogInterface.OnClickListener {
    final DialogOwnerActivity activity;

    public OfflineDialogClickListener(DialogOwnerActivity dialogOwnerActivity) {
        this.activity = dialogOwnerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        DialogOwnerActivity.getActivityMap().remove("offline_dialog");
        activity.finish();
        DialogOwnerActivity.clearOfflineDialog();
    }
}
