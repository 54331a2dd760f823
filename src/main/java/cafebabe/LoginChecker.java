package cafebabe;



/**
 * The helpers of HmsAccountManager under the name these callers use.
 */
public final class LoginChecker {
    private LoginChecker() {
    }

    public static boolean isHmsLoggedIn() {
        return HmsAccountManager.isHmsLoggedIn();
    }

    public static boolean isHuaweiIdLoggedIn() {
        return HmsAccountManager.isHuaweiIdLoggedIn();
    }

    public static void clearAllAccountData() {
        HmsAccountManager.clearAllAccountData();
    }
}
