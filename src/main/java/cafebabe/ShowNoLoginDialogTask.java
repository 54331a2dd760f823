package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * Main-thread task that builds the no-login dialog, stores it in ScanDialogManager.mNoLoginDialog
 * for later rotation handling, shows it, and marks the manager busy only if the dialog became
 * visible.
 */
final class ShowNoLoginDialogTask implements Runnable {
    final CustomDialog.Builder builder;

    ShowNoLoginDialogTask(CustomDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        ScanDialogManager.mNoLoginDialog = TextUtils.equals("", "choose")
            ? builder.createItemChooser() : builder.create();
        ScanDialogManager.mNoLoginDialog.show();
        if (ScanDialogManager.mNoLoginDialog.isShowing()) {
            ScanDialogManager.mDialogIdle = false;
        }
    }
}
