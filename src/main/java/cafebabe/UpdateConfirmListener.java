package cafebabe;

/**
 * Confirm button of the plugin new-version dialog: answers 1104 (download the update, then open).
 */
public final class UpdateConfirmListener implements DialogConfig.ConfirmCallback {
    final DialogHelper dialogHelper;
    final ResultCallback callback;

    public UpdateConfirmListener(DialogHelper dialogHelper, ResultCallback callback) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        if (this.callback != null) {
            this.callback.onResult(1104, "", null);
        }
    }
}
