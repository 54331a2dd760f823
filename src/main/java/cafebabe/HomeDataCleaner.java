package cafebabe;

/**
 * Drops the home data of the account when the service country changed at logout
 * (MainEventHandler, "action_logout_reinitialize").
 */
public final class HomeDataCleaner {
    private HomeDataCleaner() {
    }

    /**
     * Serves MainEventHandler (country code changed at logout): the account clear that also drops
     * help data, the home cache and profiles (HomeManager.clearAccountData(0)).
     */
    public static void clear() {
        HomeManager.SingletonHolder.getInstance().clearAccountData(0);
    }
}
