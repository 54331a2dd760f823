/*
 * Button listener that only closes the manager's current custom dialog, clearing the device type
 * id and serial stored with it.
 */
package cafebabe;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    DismissDialogClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
    }
}
