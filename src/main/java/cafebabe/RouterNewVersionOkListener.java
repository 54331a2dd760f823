/*
 * OK listener for the router new-version dialog: it closes the current custom dialog, then lets
 * DeviceAddHelper handle the answer with the activity.
 */
package cafebabe;

import android.content.DialogInterface;

final class RouterNewVersionOkListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    RouterNewVersionOkListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
        DeviceAddHelper.handleRouterNewVersionOk(manager.activity);
    }
}
