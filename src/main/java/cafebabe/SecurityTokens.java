/*
 * Holds a session key and a CSRF token as static strings that start empty. The setters store
 * whatever is passed, including null, and the getters return the last stored value without
 * locking.
 */
package cafebabe;

/**
 * 安全令牌
 *
 */
public final class SecurityTokens {
    /**
     * sessionKey
     */
    private static String sessionKey = "";

    /**
     * csrftoken
     */
    private static String csrfToken = "";

    /**
     * 获取sessionKey
     *
     * @return sessionKey
     */
    public static String getSessionKey() {
        return sessionKey;
    }

    public static void setSessionKey(String str) {
        sessionKey = str;
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String str) {
        csrfToken = str;
    }
}
