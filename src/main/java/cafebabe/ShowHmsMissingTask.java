/*
 * Logs to the live log and log file, then creates the HMS-missing dialog from the builder as the
 * manager's currentDialog and shows it with its own back-key handling.
 */
package cafebabe;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowHmsMissingTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    ShowHmsMissingTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        String tag = DeviceDialogManager.TAG;
        Object[] objArr = new Object[]{"showHmsMissingDialog"};
        Logger.writeLog(tag, Logger.setLogText(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        this.manager.currentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key with a non-null dialog is handled: the press is logged to both
                // logs, the dialog is closed and the event consumed; any other key is left to
                // default handling and the dialog stays up.
                if (keyCode != KeyEvent.KEYCODE_BACK || dialog == null) {
                    return false;
                }
                String keyTag = DeviceDialogManager.TAG;
                Object[] keyLog = new Object[]{"showHmsMissingDialog physical back key pressed and quit app.."};
                Logger.writeLog(keyTag, Logger.setLogText(keyLog, "|"));
                Logger.writeLogFile(keyTag, keyLog);
                dialog.dismiss();
                return true;
            }
        });
        this.manager.currentDialog.show();
    }
}
