/*
 * OK-button listener whose only effect is a log line written to both the live log and the log
 * file; it neither closes a dialog nor changes the manager's state.
 */
package cafebabe;

import android.content.DialogInterface;

final class HmsMissingOkClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    HmsMissingOkClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String str = DeviceDialogManager.TAG;
        Object[] objArr = new Object[]{"showHmsMissingDialog ok button is clicked"};
        Logger.writeLog(str, Logger.setLogText(objArr, "|"));
        Logger.writeLogFile(str, objArr);
    }
}
