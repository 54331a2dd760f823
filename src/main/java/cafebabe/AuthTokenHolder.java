/*
 * Holds one process-wide access token string in a lazily created singleton, guarded by
 * double-checked locking on a volatile field. ProvisionValidator writes the token here once token
 * and uuid pass its first check.
 */
package cafebabe;

/**
 * AccessToken
 */
public final class AuthTokenHolder {
    private static final Object LOCK = new Object();
    private static volatile AuthTokenHolder instance;

    /**
     * accessToken
     */
    public String mAccessToken;

    /**
     * 获取实例
     *
     * @return 实例对象
     */
    public static AuthTokenHolder getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AuthTokenHolder();
                }
            }
        }
        return instance;
    }
}
