package cafebabe;

/**
 * Resets the SDK account state after the HMS account was logged out (HmsAccountManager).
 */
public final class AccountResetHelper {
    private AccountResetHelper() {
    }

    /**
     * HmsAccountManager, after logout(-7): clears the SDK account session (token, user, device and
     * rule caches), as on a user change.
     */
    public static void clearSession() {
        HomeManager.SingletonHolder.getInstance().clearAccountData(1);
    }

    /**
     * HmsAccountManager, after clearSession: tells the pages that the account state changed.
     */
    public static void notifyChanged() {
        EventBus.post(new EventBus.Event2("hw_account_state_changed"));
    }
}
