package cafebabe;

/**
 * Class for buffering session cache
 *
 */
public class DeviceSessionCache {
    /**
     * All fields are static, so the object from getInstance carries no state of its own; every
     * caller shares one sn, token and timestamp.
     */
    private static final String TAG = DeviceSessionCache.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile DeviceSessionCache instance = null;
    private static String sn;
    private static long timestamp;
    private static String token;


    /**
     * 20 seconds expire
     */
    private static final long EXPIRE_TIME_MILLIS = 20000L;

    /**
     * get instance of DeviceSessionCache
     *
     * @return DeviceSessionCache
     */
    public static DeviceSessionCache getInstance() {
        // Double-checked locking. The volatile on instance makes a fully built object visible to
        // threads that pass the first null check without taking the lock.
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new DeviceSessionCache();
                }
            }
        }
        return instance;
    }

    /**
     * refresh timestamp
     */
    public static void refreshTimestamp() {
        timestamp = System.currentTimeMillis();
    }

    /**
     * get token from cache
     *
     * @return Token
     */
    public static String getToken() {
        return token;
    }

    /**
     * set token, stored without colons; the raw value is also passed to fuzzyData
     *
     * @param temp token
     */
    public static void setToken(String temp) {
        // The token is kept with colons removed, but fuzzyData gets the unmodified input, and its
        // return value is discarded.
        token = DeviceFilterUtil.removeColons(temp);
        fuzzyData(temp);
    }

    /**
     * get sn from cache
     *
     * @return String sn
     */
    public static String getSn() {
        return sn;
    }

    /**
     * set sn
     *
     * @param temp sn
     */
    public static void setSn(String temp) {
        sn = temp;
    }

    /**
     * Check whether the cache is still valid
     *
     * @return true if not expired, otherwise false
     */
    public static boolean isValid() {
        // Valid for 20 000 ms after the last refreshTimestamp: refreshed at t=1000 gives true
        // while now < 21000. Before any refresh the timestamp is 0, so this returns false.
        return System.currentTimeMillis() - timestamp < EXPIRE_TIME_MILLIS;
    }

    /**
     * Calls fuzzyData of the reflectively resolved class.
     */
    private static Object fuzzyData(String value) {
        try {
            try {
                // Reflective static call. A wrapped exception is unwrapped to its cause so the
                // caller sees what the target threw.
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{value});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so any checked throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the method
        // still counts as ending in a throw.
        throw (T) throwable;
    }
}
