/*
 * Click listener that closes the current custom dialog and sets the manager's confirmPending back
 * to false.
 */
package cafebabe;

import android.content.DialogInterface;

final class ResetPendingClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    ResetPendingClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
        manager.confirmPending = false;
    }
}
