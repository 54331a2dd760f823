package cafebabe;

/**
 * Reports -1 with the pending share request id, but only when both the result callback and the share
 * request exist. Cancel does nothing.
 */
final class ShareCancelCallback implements DialogActionCallback {
    final SessionClearTask task;

    @Override
    public final void onAction() {
        if (!(this.task.owner.resultCallback == null || this.task.owner.shareRequest == null)) {
            this.task.owner.resultCallback.onResult(-1, "Error", this.task.owner.shareRequest.uuid);
        }
    }

    @Override
    public final void onCancel() {
    }

    ShareCancelCallback(SessionClearTask sessionClearTask) {
        this.task = sessionClearTask;
    }
}
