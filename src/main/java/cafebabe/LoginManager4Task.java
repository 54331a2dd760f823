/*
 * Chooses between a full host select and a plain client refresh. onPrepare records the result of
 * IotHostManager2's isNeedGetSelect, and onComplete acts on it.
 */
package cafebabe;

/**
 * 触发获取select回调
 */
public final class LoginManager4Task implements ActivityRunner.Callback2 {
    boolean needGetSelect;
    final LoginManager4 loginManager;

    public LoginManager4Task(LoginManager4 manager) {
        this.loginManager = manager;
    }
    @Override
    public final void onPrepare() {
        IotHostManager2 hostManagerInstance = IotHostManager2.getInstance();
        needGetSelect = hostManagerInstance.isNeedGetSelect();
    }
    @Override
    public final void onComplete() {
        // If onPrepare never ran, the false default takes the refresh path.
        if (needGetSelect) {
            loginManager.startLogin(false, 0);
        } else {
            RestfulService2.refreshClient();
            LoginManager4.scheduleLoginRefresh();
        }
    }
}
