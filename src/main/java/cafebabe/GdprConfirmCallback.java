/*
 * Confirm callback that records a renewed GDPR authorization through the GdprManager singleton; it
 * leaves the manager's dialogs alone.
 */
package cafebabe;

final class GdprConfirmCallback implements DialogConfig.ConfirmCallback {
    final DeviceDialogManager manager;

    GdprConfirmCallback(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onConfirm() {
        GdprManager.getInstance().reAuthorizeAgree();
    }
}
