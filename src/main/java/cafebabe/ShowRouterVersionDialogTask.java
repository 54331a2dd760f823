/*
 * Creates the router version dialog from the builder as the manager's currentDialog and shows it;
 * an IllegalArgumentException from create or show is logged and the dialog stays hidden.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowRouterVersionDialogTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    ShowRouterVersionDialogTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        try {
            this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
            this.manager.currentDialog.show();
        } catch (IllegalArgumentException unused) {
            Logger.printError(false, DeviceDialogManager.TAG, "showRouterAutoCheckVersionDialog() Exception");
        }
    }
}
