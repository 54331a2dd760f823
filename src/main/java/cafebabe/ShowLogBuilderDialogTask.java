/*
 * Posted task that creates a dialog from its builder, stores it in the manager's currentDialog and
 * shows it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowLogBuilderDialogTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    ShowLogBuilderDialogTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        this.manager.currentDialog.show();
    }
}
