package cafebabe;

import android.view.View;

final class BackupMoreSettingDialog$4 implements View.OnClickListener {
    final BackupMoreSettingDialog dialog;

    BackupMoreSettingDialog$4(BackupMoreSettingDialog backupMoreSettingDialog) {
        this.dialog = backupMoreSettingDialog;
    }

    @Override
    public final void onClick(View v) {
        // Hands out the edited working copy; the dialog does not dismiss itself here.
        if (this.dialog.confirmListener != null) {
            this.dialog.confirmListener.onConfirmClick(this.dialog.moreSettingModel);
        }
    }
}
