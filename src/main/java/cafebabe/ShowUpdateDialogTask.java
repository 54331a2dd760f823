/*
 * Main-thread task that builds and shows the update-prompt dialog and stores it in mUpdateDialog
 * for onConfigurationChanged; it does not change mDialogIdle.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowUpdateDialogTask implements Runnable {
    final CustomDialog.Builder builder;

    ShowUpdateDialogTask(CustomDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        ScanDialogManager.mUpdateDialog = TextUtils.equals("", "choose")
            ? builder.createItemChooser() : builder.create();
        ScanDialogManager.mUpdateDialog.show();
    }
}
