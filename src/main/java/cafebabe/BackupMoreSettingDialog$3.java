package cafebabe;

import android.view.View;

final class BackupMoreSettingDialog$3 implements View.OnClickListener {
    final BackupMoreSettingDialog dialog;

    BackupMoreSettingDialog$3(BackupMoreSettingDialog backupMoreSettingDialog) {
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
