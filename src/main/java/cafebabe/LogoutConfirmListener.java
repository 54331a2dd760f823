/*
 * Logout confirmation: closes the current custom dialog, logs, then logs out through
 * HmsAccountManager2 with the code -2 and the flag true.
 */
package cafebabe;

import android.content.DialogInterface;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    LogoutConfirmListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
        Logger.printLog(true, DeviceDialogManager.TAG, "Account has been logged out");
        HmsAccountManager2.getInstance();
        HmsAccountManager2.logout(-2, true);
    }
}
