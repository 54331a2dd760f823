package cafebabe;

/**
 * Outcome of publishing the refusal of an authorization request (SecurityShareManager.sendRefuseMsg):
 * both sides only log the status code.
 */
final class RefuseMessageCallback implements OperationCallback2 {
    final SecurityShareManager owner;

    RefuseMessageCallback(SecurityShareManager securityShareManager) {
        this.owner = securityShareManager;
    }

    @Override
    public final void onSuccess(int i, String str, Object object) {
        LogUtil2.info(true, "SecurityShareManager", "send refuse msg code =", Integer.valueOf(i));
    }

    @Override
    public final void onFailure(int i, String str, Object object) {
        LogUtil2.error(true, "SecurityShareManager", "send refuse msg fail code =", Integer.valueOf(i));
    }
}
