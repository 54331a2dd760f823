/*
 * Action callback that clears stored user-agreement data, closes the manager's current custom
 * dialog and then posts the event that ends every app process.
 */
package cafebabe;

final class AgreementResetCallback implements DialogConfig.ActionCallback {
    final DeviceDialogManager manager;

    AgreementResetCallback(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onAction() {
        UserAgreementUtils.clearAgreementData();
        manager.dismissCustomDailog();
        EventBus.post(new EventBus.Event2("action_kill_all_process"));
    }
}
