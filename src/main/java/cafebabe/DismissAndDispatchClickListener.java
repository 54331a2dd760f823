/*
 * Button listener that closes the manager's current custom dialog, then posts a
 * DialogMessageDispatcher so the next deferred dialog message goes out after this click returns.
 */
package cafebabe;

import android.content.DialogInterface;

final class DismissAndDispatchClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    DismissAndDispatchClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
        DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(manager));
    }
}
