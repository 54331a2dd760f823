package cafebabe;

/**
 * Share request callback. onFailure closes the verify dialog and passes the owner to
 * handleRequestFailure. onSuccess only logs the status code.
 */
final class ShareRequestCallback implements OperationCallback2 {
    final SecurityShareManager owner;

    @Override
    public final void onSuccess(int i, String str, Object object) {
        LogUtil2.info(true, "SecurityShareManager", "status code =", Integer.valueOf(i));
    }

    @Override
    public final void onFailure(int i, String str, Object object) {
        LogUtil2.error(true, "SecurityShareManager", "onRequestFailure status code =", Integer.valueOf(i));
        SecurityVerifyDialog.dismissDialog();
        SecurityShareManager.handleRequestFailure(this.owner);
    }

    ShareRequestCallback(SecurityShareManager securityShareManager) {
        this.owner = securityShareManager;
    }
}
