/*
 * When the dialog's alternate action fires, shows the WLAN download dialog with the stored
 * callback and false, where MobileConfirmListener's confirm path passes true.
 */
package cafebabe;

public final class WlanCancelListener implements DialogConfig.ActionCallback {
    private final DialogHelper dialogHelper;
    private final ResultCallback callback;

    public WlanCancelListener(DialogHelper dialogHelper, ResultCallback callback) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
    }

    @Override
    public final void onAction() {
        dialogHelper.showWlanDownloadDialog(callback, false);
    }
}
