/*
 * Holds a login token and a session id in static fields behind a lazily created singleton. It also
 * reports whether the stored timestamp lies within the last 20 seconds.
 */
package cafebabe;

public final class LoginSessionCache {
    private static final Object LOCK = new Object();
    private static volatile LoginSessionCache instance;
    private static String sessionId;
    private static long timestamp;
    private static String token;

    public static String getToken() {
        return token;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * The bound is strict: 19999 ms since the timestamp gives true, and 20000 ms gives false.
     */
    public static boolean isRecent() {
        return System.currentTimeMillis() - timestamp < 20000;
    }

    public static LoginSessionCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LoginSessionCache();
                }
            }
        }
        return instance;
    }
}
