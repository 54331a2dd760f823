package cafebabe;

import android.view.View;

final class BackupMoreSettingConfirmClickListener implements View.OnClickListener {
    final BackupMoreSettingDialog dialog;

    BackupMoreSettingConfirmClickListener(BackupMoreSettingDialog backupMoreSettingDialog) {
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
