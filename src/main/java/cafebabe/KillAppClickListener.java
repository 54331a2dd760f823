/*
 * Click listener that clears stored user-agreement data, closes the current custom dialog and
 * posts the event ending every app process, in that order.
 */
package cafebabe;

import android.content.DialogInterface;

final class KillAppClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    KillAppClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        UserAgreementUtils.clearAgreementData();
        manager.dismissCustomDailog();
        EventBus.post(new EventBus.Event2("action_kill_all_process"));
    }
}
