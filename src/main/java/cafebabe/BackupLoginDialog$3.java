package cafebabe;

import android.view.View;

final class BackupLoginDialog$3 implements View.OnClickListener {
    final BackupLoginDialog dialog;

    BackupLoginDialog$3(BackupLoginDialog backupLoginDialog) {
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
