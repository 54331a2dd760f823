/*
 * Main-thread task that creates a dialog from the given builder, stores it as the manager's
 * currentDialog in place of the old reference, and shows it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowBuilderDialogTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    ShowBuilderDialogTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        this.manager.currentDialog.show();
    }
}
