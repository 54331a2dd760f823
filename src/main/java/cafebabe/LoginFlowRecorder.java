package cafebabe;

/**
 * Records when the cloud login of the login flow starts.
 */
public final class LoginFlowRecorder {
    private static final String TAG = LoginFlowRecorder.class.getSimpleName();
    static volatile long loginCloudStartTime = 0L;

    private LoginFlowRecorder() {
    }

    /**
     * Notes the start time of the cloud login; CloudLoginHelper.loginCloud calls it once the
     * access token is fresh.
     */
    public static void onLoginCloudStart() {
        loginCloudStartTime = System.currentTimeMillis();
        Logger.printLog(true, TAG, "login cloud start");
    }
}
