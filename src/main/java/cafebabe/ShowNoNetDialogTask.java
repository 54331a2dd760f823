/*
 * Main-thread task that builds and shows the dialog from showVersionDialog's first branch and
 * stores it in mNoNetDialog; unlike the no-login task, it leaves mDialogIdle untouched.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowNoNetDialogTask implements Runnable {
    final CustomDialog.Builder builder;

    ShowNoNetDialogTask(CustomDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        ScanDialogManager.mNoNetDialog = TextUtils.equals("", "choose")
            ? builder.createItemChooser() : builder.create();
        ScanDialogManager.mNoNetDialog.show();
    }
}
