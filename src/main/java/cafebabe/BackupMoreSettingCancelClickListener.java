package cafebabe;

import android.view.View;

final class BackupMoreSettingCancelClickListener implements View.OnClickListener {
    final BackupMoreSettingDialog dialog;

    BackupMoreSettingCancelClickListener(BackupMoreSettingDialog backupMoreSettingDialog) {
        this.dialog = backupMoreSettingDialog;
    }

    @Override
    public final void onClick(View v) {
        // Reports the snapshot from dialog creation, not the edited working copy; does not
        // dismiss.
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onCancelClick(this.dialog.oldModel);
        }
    }
}
