/*
 * Handles the positive button of the tip dialog built in NoPluginTipTask; a click only dismisses
 * the dialog, which is first checked for null.
 */
package cafebabe;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final SecurityDeviceManager securityDeviceManager;

    ConfirmDialogClickListener(SecurityDeviceManager securityDeviceManager) {
        this.securityDeviceManager = securityDeviceManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
