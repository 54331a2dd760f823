/*
 * Main-thread task that creates the do-not-configure dialog from a builder, stores it as the
 * manager's currentDialog and attaches a key listener before showing it.
 */
package cafebabe;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class DonotConfigTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    DonotConfigTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        Logger.printLog(true, DeviceDialogManager.TAG, "showDonotConfigDialog", "showDonotConfigDialog: show()");
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        // The key listener closes the dialog on any key event and consumes it; only the release of
        // the back key also sets confirmPending back to false.
        this.manager.currentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (keyCode != KeyEvent.KEYCODE_BACK || event == null || event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                manager.confirmPending = false;
                return true;
            }
        });
        this.manager.currentDialog.show();
    }
}
