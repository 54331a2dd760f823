package cafebabe;

/**
 * Reports the outcome of sending the hashed user id. Only onFailure calls back into the owning
 * dispatcher.
 */
final class SecurityShareSendCallback implements LogListener {
    final SecurityShareManager owner;

    SecurityShareSendCallback(SecurityShareManager netConfigDispatcher) {
        this.owner = netConfigDispatcher;
    }

    @Override
    public final void onSuccess(int code, String message, Object obj) {
        Logger4.debug(true, "SecurityShareManager", "send hash userId success");
    }

    @Override
    public final void onFailure(int code, String message, Object obj) {
        Logger4.error(true, "SecurityShareManager", "send hash userId fail code =", Integer.valueOf(code));
        SecurityShareManager.handleRequestFailure(this.owner);
    }
}
