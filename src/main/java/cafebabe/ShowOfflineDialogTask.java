/*
 * Creates a dialog from the builder as the manager's currentDialog, tags it with a device id and
 * shows it; an IllegalArgumentException is logged instead of propagating.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowOfflineDialogTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;
    final String deviceId;

    ShowOfflineDialogTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder, String str) {
        this.manager = deviceDialogManager;
        this.builder = builder;
        this.deviceId = str;
    }

    public final void run() {
        try {
            this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
            // The tag lets dismissDeviceDialog close this dialog when the same device id is
            // reported.
            this.manager.currentDialog.mTag = this.deviceId;
            this.manager.currentDialog.show();
        } catch (IllegalArgumentException unused) {
            Logger.printError(false, DeviceDialogManager.TAG, "showOfflineDialogFromControl() Exception");
        }
    }
}
