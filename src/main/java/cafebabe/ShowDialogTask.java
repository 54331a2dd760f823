/*
 * Shows the owner's loading dialog, creating it on first use. When the dialog was not already
 * visible, it also schedules message 1 on the owner's handler 15000 ms later. Failures while
 * showing are logged as a stack trace instead of propagating.
 */
package cafebabe;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ShowDialogTask implements Runnable {
    final LoadingDialogHelper owner;

    public ShowDialogTask(LoadingDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.loadingDialog == null) {
            LoadingDialogHelper outer = this.owner;
            this.owner.loadingDialog = outer.new LoadingDialog(outer.context);
            // Cancelable is read only when the dialog is created, so later changes to
            // owner.cancelable do not reach an existing dialog.
            this.owner.loadingDialog.setCancelable(this.owner.cancelable);
        }
        try {
            if (!this.owner.loadingDialog.isShowing()) {
                this.owner.loadingDialog.show();
                // Scheduled only when the dialog goes from hidden to shown, so repeated runs while
                // it is visible queue no extra messages.
                this.owner.handler.sendEmptyMessageDelayed(1, 15000);
            }
        } catch (Exception e) {
            try {
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                DebugLog.logWithTimestamp(writer.toString());
            } catch (Throwable th) {
            }
        }
    }
}
