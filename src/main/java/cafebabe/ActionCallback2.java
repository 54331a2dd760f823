package cafebabe;

/**
 * Confirming retries requestAuthorization with the same request and listener. Cancelling clears the
 * session data (clearData) and reports -1 with the request's uuid.
 */
public final class ActionCallback2 implements DialogActionCallback {
    final SecurityShareManager owner;
    final ModifyDevicePropertyEntity2 request;
    final SecurityShareManager.AuthCompleteListener listener;

    public ActionCallback2(SecurityShareManager netConfigDispatcher, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2, SecurityShareManager.AuthCompleteListener authCompleteListener) {
        this.owner = netConfigDispatcher;
        this.request = modifyDevicePropertyEntity2;
        this.listener = authCompleteListener;
    }

    @Override
    public final void onAction() {
        this.owner.requestAuthorization(this.request, this.listener);
    }

    @Override
    public final void onCancel() {
        this.owner.clearData();
        if (this.owner.resultCallback != null) {
            this.owner.resultCallback.onResult(-1, "Error", this.request.uuid);
        }
    }
}
