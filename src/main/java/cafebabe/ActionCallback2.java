package cafebabe;

/**
 * Confirming retries requestAuthorization with the same request and listener. Cancelling runs
 * access$9600 and reports -1 with the request's uuid.
 */
public final class ActionCallback2 implements DialogActionCallback {
    final NetConfigDispatcher owner;
    final ModifyDevicePropertyEntity2 request;
    final NetConfigDispatcher.AuthCompleteListener listener;

    public ActionCallback2(NetConfigDispatcher netConfigDispatcher, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2, NetConfigDispatcher.AuthCompleteListener authCompleteListener) {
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
        NetConfigDispatcher.access$9600(this.owner);
        if (this.owner.resultCallback != null) {
            this.owner.resultCallback.onResult(-1, "Error", this.request.uuid);
        }
    }
}
