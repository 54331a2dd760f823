package cafebabe;

/**
 * Holds whether the account is logged in, as AppEventRegistry learns it from the account and IoT
 * login events.
 */
public final class LoginStateManager {
    static volatile boolean isLoggedIn = false;

    private LoginStateManager() {
    }

    /**
     * Stores the login state; AppEventRegistry sets true once the account or IoT login is known.
     */
    public static void updateLoginState(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }
}
