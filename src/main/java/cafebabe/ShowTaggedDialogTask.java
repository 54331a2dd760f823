/*
 * Creates a dialog from the builder as the manager's currentDialog, sets its mTag to the given
 * string so dismissDeviceDialog can match it, and shows it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowTaggedDialogTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;
    final String tag;

    ShowTaggedDialogTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder, String str) {
        this.manager = deviceDialogManager;
        this.builder = builder;
        this.tag = str;
    }

    public final void run() {
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        this.manager.currentDialog.mTag = this.tag;
        this.manager.currentDialog.show();
    }
}
