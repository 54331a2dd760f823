package cafebabe;

/**
 * Holds the account sign-in state flags that the main page's events change.
 */
public final class AccountStateManager {
    private static final String TAG = AccountStateManager.class.getSimpleName();
    private static final AccountStateManager INSTANCE = new AccountStateManager();

    private volatile boolean agreementHandled;
    private volatile boolean reauthorizeRequested;

    private AccountStateManager() {
    }

    public static AccountStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * MainEventHandler (msg_again_authorizate): records that the account must be authorised again;
     * the caller then starts the sign-in flow.
     */
    public void reauthorize() {
        reauthorizeRequested = true;
        Logger.printLog(true, TAG, "reauthorize");
    }

    /**
     * MainEventHandler: set once the user has handled the services/agreements dialog.
     */
    public void setAgreementHandled(boolean isHandled) {
        agreementHandled = isHandled;
    }
}
