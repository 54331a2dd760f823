/*
 * Shows the download-hilink prompt with cancel and OK buttons wired to the manager's negativeClick
 * and positiveClick listeners.
 */
package cafebabe;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.ui.dialog.CustomAlertDialog;

final class ShowDownloadHilinkTask implements Runnable {
    final DeviceDialogManager manager;

    ShowDownloadHilinkTask(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void run() {
        // The dialog is created once and kept in the manager; each run reapplies window
        // attributes, title, message and buttons before showing the same instance again.
        if (manager.downloadHilinkDialog == null) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(manager.activity);
            manager.downloadHilinkDialog = builder.create();
        }
        ScreenLayoutUtils.setDialogAttributes(manager.downloadHilinkDialog.getWindow(), manager.downloadHilinkDialog.getContext());
        // Touches outside the dialog do not close it, so one of the two buttons has to be used.
        manager.downloadHilinkDialog.setCanceledOnTouchOutside(false);
        manager.downloadHilinkDialog.setMessageGravity(17);
        manager.downloadHilinkDialog.setTitle(manager.activity.getString(R.string.IDS_plugin_update_prompt_title));
        manager.downloadHilinkDialog.setMessage(manager.activity.getString(com.huawei.smarthome.R.string.IDS_main_download_hilink_tip));
        manager.downloadHilinkDialog.setNegativeButton(manager.activity.getString(com.huawei.smarthome.R.string.IDS_common_cancel), manager.negativeClick);
        manager.downloadHilinkDialog.setPositiveButton(manager.activity.getString(com.huawei.smarthome.R.string.IDS_common_ok), manager.positiveClick);
        manager.downloadHilinkDialog.show();
    }
}
