package cafebabe;

/**
 * URL-mode flags of the HOME heartbeat.
 */
public final class UrlUtils {
    /**
     * True when the heartbeat need not judge the HiLink login state. Nothing in the app sets it,
     * so the heartbeat keeps judging the login state.
     */
    static volatile boolean loginJudgeSkipped = false;

    private UrlUtils() {
    }

    /** Read by HomeHeartbeat2.startHomeHeartbeat before it starts the beats. */
    public static boolean isLoginJudgeSkipped() {
        return loginJudgeSkipped;
    }
}
