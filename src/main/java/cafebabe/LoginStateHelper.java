package cafebabe;

/**
 * Whether a screen currently shows the router login/logout prompt: set while the exit or
 * password-error dialog of the router settings is up and cleared when the router reports the
 * session gone. While it is set, an expired router session does not send a second
 * "HILINK_CSRF_EXPIRE" (see RestfulUtil.isLoginDialogShown).
 */
public final class LoginStateHelper {
    private static volatile boolean loginState;

    private LoginStateHelper() {
    }

    public static void setLoginState(boolean isShowing) {
        loginState = isShowing;
    }

    public static boolean getLoginState() {
        return loginState;
    }
}
