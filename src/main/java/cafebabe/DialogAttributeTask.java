/*
 * Runnable that reapplies window attributes to one CustomDialog by passing the dialog's window and
 * context to ScreenLayoutUtils.setDialogAttributes; ScanDialogManager posts it to the main thread
 * after a configuration change.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class DialogAttributeTask implements Runnable {
    final CustomDialog dialog;

    DialogAttributeTask(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog currentDialog = dialog;
        Context context = currentDialog.getContext();
        Window window = currentDialog.getWindow();
        ScreenLayoutUtils.setDialogAttributes(window, context);
    }
}
