package cafebabe;

/**
 * Cancel button of the plugin new-version dialog: answers 1103 (open the installed plugin).
 */
public final class UpdateCancelListener implements DialogConfig.ActionCallback {
    final DialogHelper dialogHelper;
    final ResultCallback callback;

    public UpdateCancelListener(DialogHelper dialogHelper, ResultCallback callback) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
    }

    @Override
    public void onAction() {
        if (this.callback != null) {
            this.callback.onResult(1103, "", null);
        }
    }
}
