/*
 * Click listener whose single effect is dismissCustomDailog on the manager, which also clears the
 * dialog's device fields.
 */
package cafebabe;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    DismissOnlyListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
    }
}
