package cafebabe;

import android.view.View;

final class BackupLoginCancelClickListener implements View.OnClickListener {
    final BackupLoginDialog dialog;

    BackupLoginCancelClickListener(BackupLoginDialog backupLoginDialog) {
        this.dialog = backupLoginDialog;
    }

    @Override
    public final void onClick(View v) {
        // Only notifies; the dialog stays open unless the listener closes it.
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancelClick();
        }
    }
}
