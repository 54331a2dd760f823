/*
 * Holds client-side SCRAM authentication state as static fields: server nonce, client proof, final
 * nonce, server key, iteration count, and flags for passed authentication, secure mode and
 * password set. Each value has a plain getter and setter with no locking. The server key is copied
 * on both set and get, so callers never share its array.
 */
package cafebabe;

/**
 * SCRAM客户端认证目前持有状态
 *
 */
public final class ScramAuthState {
    /**
     * Strings start empty rather than null, so readers can use them before the first set; the
     * setters still accept null.
     */
    private static String serverNonce = "";
    private static String clientProof = "";
    private static byte[] serverKey;
    /**
     * -1 marks that no iteration count has been set yet.
     */
    private static int iterations = -1;
    private static String finalNonce = "";
    private static boolean authPassed;
    private static boolean secureMode;
    private static boolean passwordSet;

    /**
     * 获取可信状态
     *
     * @return 是否可信
     */
    public static boolean isAuthPassed() {
        return authPassed;
    }

    public static void setAuthPassed(boolean isPassed) {
        authPassed = isPassed;
    }

    /**
     * 获取密码设置状态
     *
     * @return 密码设置状态
     */
    public static boolean isPasswordSet() {
        return passwordSet;
    }

    public static void setPasswordSet(boolean isPwdSet) {
        passwordSet = isPwdSet;
    }

    public static void setSecureMode(boolean isSecure) {
        secureMode = isSecure;
    }

    public static boolean isSecureMode() {
        return secureMode;
    }

    public static int getIterations() {
        return iterations;
    }

    public static void setIterations(int iterations2) {
        iterations = iterations2;
    }

    public static void setServerKey(byte[] server) {
        serverKey = server == null ? null : server.clone();
    }

    public static byte[] getServerKey() {
        // Returns an empty array rather than null when no key is stored.
        if (serverKey != null) {
            return serverKey.clone();
        }
        return new byte[0];
    }

    /**
     * 获取服务器NONCE
     *
     * @return finalNonce
     */
    public static String getFinalNonce() {
        return finalNonce;
    }

    public static void setFinalNonce(String str) {
        finalNonce = str;
    }

    public static String getClientProof() {
        return clientProof;
    }

    public static void setClientProof(String clientProofStr) {
        clientProof = clientProofStr;
    }

    public static void setServerNonce(String nonce) {
        serverNonce = nonce;
    }

    public static String getServerNonce() {
        return serverNonce;
    }
}
