package cafebabe;

/**
 * Passes both the success and the failure string to the owner's applyConfigString, so a failure
 * string is applied the same way as a fetched one. Only the log text differs.
 */
final class NetConfigCallbackImpl implements DomainResultListener {
    final NetConfigManager owner;

    @Override
    public final void onSuccess(String str) {
        this.owner.applyConfigString(str);
        AppLog2.info(NetConfigManager.TAG, "netConfigString success");
    }

    @Override
    public final void onFailure(String str) {
        this.owner.applyConfigString(str);
        AppLog2.info(NetConfigManager.TAG, "localCache success");
    }

    NetConfigCallbackImpl(NetConfigManager netConfigManager) {
        this.owner = netConfigManager;
    }
}
