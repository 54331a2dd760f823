package cafebabe;

/**
 * User session information cache
 *
 */
public final class SessionHolder {
    /**
     * User account
     */
    public String account;

    /**
     * Access token of the BLE net-config request
     */
    public String accessToken;

    /**
     * SessionHolder Single Element
     */
    private static volatile SessionHolder instance;

    /**
     * Mutex
     */
    private static final Object LOCK = new Object();

    /**
     * Get SessionHolder singleton
     *
     * @return instance singleton
     */
    public static SessionHolder getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and
        // volatile makes the unlocked read see a complete object.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SessionHolder();
                }
            }
        }
        return instance;
    }
}
