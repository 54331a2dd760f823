/*
 * Holds process-wide session state for HTTP calls and builds those calls. The session and
 * verification token come from SessionTokenManager, or, in local mode, from a cached session
 * string and a queue of pending tokens. requestAsync chooses the source by the useLocalSession
 * flag, adds token, cookie, language, authorization and trace headers, and passes the request to
 * HttpClientManager3's get. updateSessionFromHeaders takes each response's headers: a logout URL
 * clears both stores, a Set-Cookie header drops old tokens, and new session and token values are
 * written to both stores. All of this state is static and shared by every caller.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.SSLSocket;
import okhttp3.Headers;

public final class HttpSessionHelper {

    /**
     * 当前临时Session
     */
    private static String cachedSession = "";

    /**
     * 当前临时token
     */
    private static String cachedToken = "";

    /**
     * 是否使用本地会话数据
     */
    private static boolean useLocalSession;

    /**
     * Queue of verification tokens for local mode, oldest first. addTokens appends,
     * removeFirstToken consumes from the front, and clearSession, clearPendingTokens and
     * Set-Cookie handling empty it.
     */
    private static ArrayList<String> pendingTokens = new ArrayList<>(10);

    /**
     * 自定义Socket工厂
     */
    public static final class TlsSocketFactory extends TlsSocketFactory4 {
        /**
         * The parent gets the key store, the CA file name and "TLSv1.2"; both createSocket
         * variants below also set TLSv1.2 on each SSL socket they create.
         */
        public TlsSocketFactory(KeyStore keyStore, String caPath) throws NoSuchAlgorithmException {
            super(keyStore, caPath, "TLSv1.2");
        }

        @Override
        public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            Socket realSocket = null;
            // With no socket factory in the context the result is null. A socket that is not an
            // SSLSocket is returned without protocol or cipher changes.
            if (this.mSslContext.getSocketFactory() != null) {
                realSocket = this.mSslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            }
            if (realSocket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) realSocket;
                sslSocket.setEnabledProtocols(new String[]{"TLSv1.2"});
                filterCipherSuites(sslSocket);
            }
            return realSocket;
        }

        @Override
        public final Socket createSocket() throws IOException {
            // Unconnected variant, set up the same way as the wrapping one above.
            Socket socket = null;
            if (this.mSslContext.getSocketFactory() != null) {
                socket = this.mSslContext.getSocketFactory().createSocket();
            }
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                sslSocket.setEnabledProtocols(new String[]{"TLSv1.2"});
                filterCipherSuites(sslSocket);
            }
            return socket;
        }
    }

    public static void addTokens(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // A '#'-separated value queues one entry per piece: "a#b" queues "a" then "b". split drops
        // trailing empty pieces but keeps inner ones, so "a##b" also queues an empty string.
        String[] tokenRes = content.split("#");
        if (tokenRes == null) {
            return;
        }
        for (int i = 0; i < tokenRes.length; i++) {
            if (tokenRes[i] != null) {
                pendingTokens.add(tokenRes[i]);
            }
        }
    }

    /**
     * LAN uses a BKS store with router_ca.bks, and WAN uses the platform default store type with
     * root_v1.pem. The key store is created but not loaded here. An unavailable store type or
     * algorithm is logged and null is returned.
     */
    public static TlsSocketFactory createTlsSocketFactory(boolean isLan) {
        String certificateAlias;
        try {
            String certificateType;
            if (isLan) {
                // 局域网
                certificateType = "bks";
                certificateAlias = "router_ca.bks";
            } else {
                // 广域网
                certificateType = KeyStore.getDefaultType();
                certificateAlias = "root_v1.pem";
            }
            KeyStore clientKeyStore = KeyStore.getInstance(certificateType);
            return new TlsSocketFactory(clientKeyStore, certificateAlias);
        } catch (NoSuchAlgorithmException | KeyStoreException exception) {
            FileLogger.writeLog(5, "ExHttpClient",
                    FileLogger.joinArgs("setSSLSocketFactory exception", exception.getMessage()));
        }
        return null;
    }

    /**
     * 设置是否使用本地数据
     *
     * @param useLocal 是否使用本地会话数据
     */
    public static void setLocalMode(boolean useLocal) {
        useLocalSession = useLocal;
    }

    /**
     * 是否本地模式
     *
     * @return 是否使用本地会话数据
     */
    public static boolean isLocalMode() {
        return useLocalSession;
    }

    /**
     * 获取第一个请求token
     *
     * @return 字符串
     */
    public static String firstPendingToken() {
        // Reads from a copy of the queue and returns an empty string when nothing is queued.
        ArrayList<String> pending = new ArrayList<>(10);
        pending.addAll(pendingTokens);
        return pending.isEmpty() ? "" : pending.get(0);
    }

    public static String getCachedToken() {
        return cachedToken;
    }

    public static String getToken() {
        return SessionTokenManager.getToken();
    }

    public static void setToken(String token) {
        SessionTokenManager.setToken(token);
    }

    public static void setCachedToken(String token) {
        cachedToken = token;
    }

    public static void setCachedSession(String session) {
        cachedSession = session;
    }

    public static String getCachedSession() {
        return cachedSession;
    }

    public static void setSession(String session) {
        SessionTokenManager.setSession(session);
    }

    public static String getSession() {
        return SessionTokenManager.getSession();
    }

    public static void clearPendingTokens() {
        pendingTokens.clear();
    }

    public static boolean isTokenAbsent(String token) {
        // An empty token counts as present. Otherwise it is absent only if it contains none of the
        // pending tokens as a substring: with "abc" pending, "xabcx" is not absent. An empty
        // pending entry matches every token.
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        for (String tokenItem : pendingTokens) {
            if (token.contains(tokenItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same choice of source as requestAsync: the oldest pending token in local mode, otherwise the
     * manager's token.
     */
    public static String getActiveToken() {
        return useLocalSession ? firstPendingToken() : SessionTokenManager.getToken();
    }

    public static boolean isSessionValid(String sessionToken) {
        return SessionTokenManager.hasToken(sessionToken);
    }

    /**
     * Empties both stores: the manager's session and tokens as well as the cached session and the
     * pending queue.
     */
    public static void clearSession() {
        SessionTokenManager.setSession("");
        cachedSession = "";
        SessionTokenManager.clearTokens();
        pendingTokens.clear();
    }

    public static String getActiveSession() {
        return useLocalSession ? cachedSession : SessionTokenManager.getSession();
    }

    /**
     * 请求网络
     *
     * @param url 请求路径
     * @param callback 请求回调
     */
    public static void requestAsync(String url, final RequestCallback2 callback) {
        // callback must not be null, because an empty url is reported to it here with code -1.
        if (TextUtils.isEmpty(url)) {
            callback.onRequestFailure(-1, "url is empty!");
            return;
        }

        RequestConfig.Options builder;
        builder = new RequestConfig.Options();
        builder.requestUrl = url;
        // Device-info calls get the shortest connect timeout, 3000 ms, and most endpoints get
        // 10000 ms.
        if (url.contains("/api/system/deviceinfo")) {
            builder.connectTimeout = 3000;
        } else if (url.contains("/api/ntwk/WlanBasic") || url.contains("/api/ntwk/wifiscanresult")) {
            // WIFI相关接口使用较长超时时间
            builder.connectTimeout = 15000;
        } else {
            // 普通接口超时时间
            builder.connectTimeout = 10000;
        }

        String token;
        if (useLocalSession) {
            token = firstPendingToken();
        } else {
            token = SessionTokenManager.getToken();
        }

        // The verification header is left out when the chosen source has no token.
        if (!TextUtils.isEmpty(token)) {
            if (builder.headers == null) {
                builder.headers = new HashMap<>(3);
            }
            builder.headers.put("__RequestVerificationToken", token);
        }
        // Chinese is preferred when the default locale's language is "zh" and English otherwise,
        // each with the other language at a lower weight.
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            if (builder.headers == null) {
                builder.headers = new HashMap<>(3);
            }
            builder.headers.put("Accept-Language", "zh-CN;q=1, en-CN;q=0.9");
        } else {
            if (builder.headers == null) {
                builder.headers = new HashMap<>(3);
            }
            builder.headers.put("Accept-Language", "en-CN;q=1, zh-CN;q=0.9");
        }
        // The Cookie header is always set, even to an empty session.
        String session = useLocalSession ? cachedSession : SessionTokenManager.getSession();
        if (builder.headers == null) {
            builder.headers = new HashMap<>(3);
        }
        // 设置Cookie
        builder.headers.put("Cookie", session);
        if (builder.headers == null) {
            builder.headers = new HashMap<>(3);
        }
        builder.headers.put("User-Agent", "MobileControl + SmartHome");

        // Authorization is added only when DeviceState has a non-empty domain name.
        String domainName = DeviceState.getDomainName();
        if (!TextUtils.isEmpty(domainName)) {
            if (builder.headers == null) {
                builder.headers = new HashMap<>(3);
            }
            // 设置授权信息
            builder.headers.put("Authorization", domainName);
        }
        // Each request carries its own random UUID as SeqID.
        String seqId = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(seqId)) {
            if (builder.headers == null) {
                builder.headers = new HashMap<>(3);
            }
            builder.headers.put("SeqID", seqId);
        }
        // Whether the request may use the cache follows DeviceState.isHomeDevice().
        builder.useCache = DeviceState.isHomeDevice();
        // SessionCallback2 passes the outcome to the callback: status code and body on success, or
        // -1 and an empty body on failure.
        HttpClientManager3.SingletonHolder.getInstance()
                .get((new RequestConfig(builder, (byte) 0)), new SessionCallback2(callback));
    }

    /**
     * Order matters. A logout URL clears everything and skips header parsing. Otherwise old tokens
     * are dropped on any Set-Cookie before the new headers are stored, so a token sent in the same
     * response is kept.
     */
    public static void updateSessionFromHeaders(String requestUrl, Headers headers) {
        boolean isLogout = clearTokenIfLogout(requestUrl);
        if (isLogout || headers == null) {
            return;
        }
        clearTokenIfSessionExist(headers);
        parseCookies(headers);
    }

    private static boolean clearTokenIfLogout(String requestUrl) {
        // Matches either logout path anywhere in the URL.
        if (!TextUtils.isEmpty(requestUrl)
                && (requestUrl.contains("/api/system/user_logout") || requestUrl.contains("/api/user/logout"))) {
            clearSession();
            return true;
        }
        return false;
    }

    private static void clearTokenIfSessionExist(Headers headerList) {
        if (headerList == null) {
            FileLogger.writeLog(6, "ExHttpClient", FileLogger.joinArgs("clearTokenIfSessionExist headers == null"));
            return;
        }
        int headerCount = headerList.size();
        // One Set-Cookie header is enough: the tokens are cleared once and the scan stops.
        for (int i = 0; i < headerCount; i++) {
            String headerName = headerList.name(i);
            if (!TextUtils.isEmpty(headerName) && "Set-Cookie".equalsIgnoreCase(headerName.trim())) {
                SessionTokenManager.clearTokens();
                pendingTokens.clear();
                return;
            }
        }
    }

    private static void parseCookies(Headers headers) {
        if (headers == null) {
            FileLogger.writeLog(6, "ExHttpClient", FileLogger.joinArgs("updateSessionAndToken headers == null"));
            return;
        }
        int headerCount = headers.size();
        // Header names match case-insensitively after trimming. Each Set-Cookie overwrites the
        // session, so with several cookies the last one wins. Each token goes both to the manager
        // and to the pending queue.
        for (int i = 0; i < headerCount; i++) {
            String headerName = headers.name(i);
            String headerValue = headers.value(i);
            if (!TextUtils.isEmpty(headerName) && headerValue != null) {
                if ("Set-Cookie".equalsIgnoreCase(headerName.trim())) {
                    // 保存会话Token
                    String sessToken = headerValue.trim();
                    SessionTokenManager.setSession(sessToken);
                    cachedSession = sessToken;
                } else if ("__RequestVerificationToken".equalsIgnoreCase(headerName.trim())) {
                    // 保存请求校验Token
                    String reqToken = headerValue.trim();
                    SessionTokenManager.setToken(reqToken);
                    addTokens(reqToken);
                }
            }
        }
    }

    /**
     * Consumes a token from whichever store is active. An empty pending queue is left as it is.
     */
    public static void removeFirstToken() {
        if (useLocalSession) {
            if (pendingTokens.size() > 0) {
                pendingTokens.remove(0);
            }
        } else {
            SessionTokenManager.removeFirstToken();
        }
    }
}
