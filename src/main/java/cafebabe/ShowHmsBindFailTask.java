/*
 * Creates the bind-failure dialog from the builder as the manager's currentDialog and shows it,
 * with a back-key handler that ends the app.
 */
package cafebabe;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

final class ShowHmsBindFailTask implements Runnable {
    final DeviceDialogManager manager;
    final CustomDialog.Builder builder;

    ShowHmsBindFailTask(DeviceDialogManager deviceDialogManager, CustomDialog.Builder builder) {
        this.manager = deviceDialogManager;
        this.builder = builder;
    }

    public final void run() {
        Logger.printLog(true, DeviceDialogManager.TAG, "showHmsBindFailDialog");
        this.manager.currentDialog = TextUtils.equals("", "choose") ? this.builder.createItemChooser() : this.builder.create();
        this.manager.currentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Keys other than back pass through unconsumed; every back-key event, press and
                // release alike, posts action_kill_all_process and is consumed.
                if (i != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                Logger.printLog(true, DeviceDialogManager.TAG, "physical back key pressed and quit app..");
                EventBus.post(new EventBus.Event2("action_kill_all_process"));
                return true;
            }
        });
        this.manager.currentDialog.show();
    }
}
