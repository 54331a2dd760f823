/*
 * Main-thread task that logs, creates the duplication dialog from the builder, stores it as the
 * manager's currentDialog and shows it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowDuplicationDialogTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    ShowDuplicationDialogTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        Logger.printLog(true, DeviceDialogManager.TAG, "showDuplicationSTDialog", "showDuplicationSTDialog: show()");
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        this.manager.currentDialog.show();
    }
}
