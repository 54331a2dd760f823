/*
 * Sends GET and POST requests asynchronously through OkHttp to a device's web API and reports each
 * result to a RequestCallback. The public get/post entry points fill a RequestParams, pick a
 * timeout and pass it, with a token and a session, to execute. execute derives a per-call client
 * from one of two static builders, adds headers, and then either enqueues a GET or hands the call
 * to doPost. Credentials live in two places: SessionTokenManager for ordinary calls, and the
 * static outdoorCpeToken/outdoorCpeSession fields for calls flagged outdoorCpe. After a successful
 * POST the response headers refresh the matching credentials, except after a logout URL, which
 * clears them instead.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ConnectionPool;

public class HttpClient {
    final static String TAG = HttpClient.class.getSimpleName();
    /**
     * Builders rather than built clients: execute calls build() on one of these for every request.
     * homeClient is used only when DeviceState.isHomeDevice() is true and the request is not
     * outdoorCpe; mbbClient serves every other request.
     */
    private static OkHttpClient.Builder homeClient;
    private static OkHttpClient.Builder mbbClient;
    /**
     * Credentials for the outdoorCpe path, kept apart from SessionTokenManager; an empty string
     * means none is held. updateSessionAndToken fills them from POST responses and clearOnLogout
     * empties them.
     */
    static String outdoorCpeToken = "";
    static String outdoorCpeSession = "";
    /**
     * Filled lazily by setSslSocketFactory so each kind is created at most once; a field stays
     * null if createSslFactory failed, and the next setSslSocketFactory call then tries again.
     */
    private static SSLSocketFactory routerSslFactory = null;
    private static SSLSocketFactory rootSslFactory = null;

    enum HttpMethod {
        GET,
        POST
    }

    /**
     * Mutable per-request holder. The defaults matter: GET, empty URL and body, encType 0 (doPost
     * then adds no extra Content-Type header), and mTimeout 0, which execute turns into 10000 ms.
     */
    static final class RequestParams {
        HttpMethod method = HttpMethod.GET;
        String mUrl = "";
        String body = "";
        int encType = 0;
        int mTimeout = 0;
        boolean outdoorCpe = false;

        private RequestParams() {
        }
    }

    private HttpClient() {
    }

    static {
        // Each builder gets its own dispatcher, created by RequestFactory2 under a distinct name,
        // so home and mbb calls are queued separately.
        homeClient = new OkHttpClient.Builder();
        homeClient.dispatcher(RequestFactory2.create("ExHttpClient OkHttp Dispatcher Home"));
        mbbClient = new OkHttpClient.Builder();
        mbbClient.dispatcher(RequestFactory2.create("ExHttpClient OkHttp Dispatcher Mbb"));
        // The home builder is set up with the router CA store and the mbb builder with the root
        // certificate file. If creating a factory fails, that builder keeps OkHttp's default TLS
        // settings.
        setSslSocketFactory(homeClient, true);
        setSslSocketFactory(mbbClient, false);

        // Keeps up to 5 idle connections per pool and evicts them after 45 seconds idle. Clients
        // derived through build().newBuilder() keep this same pool instance, so connections are
        // reused across calls.
        homeClient.connectionPool(new ConnectionPool(5, 45L, TimeUnit.SECONDS));
        mbbClient.connectionPool(new ConnectionPool(5, 45L, TimeUnit.SECONDS));

        HostnameVerifier hostnameVerifier = (hostname, sslSession) -> {
            boolean isEnabled;
            if (sslSession != null && sslSession.isValid()) {
                isEnabled = true;
                Object[] logArgs = {"hostname verify: return true"};
                LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                LogUtil.recordInfo(TAG, logArgs);
            } else {
                isEnabled = false;
                LogUtil.w(true, TAG, "hostname verify: return false");
            }
            return isEnabled;
        };
        homeClient.hostnameVerifier(hostnameVerifier);
        mbbClient.hostnameVerifier(hostnameVerifier);

        // Redirects are not followed, so a 3xx response reaches the callback with its own code
        // and, since only 2xx counts as success, is reported as a failure.
        homeClient.followRedirects(false);
        homeClient.followSslRedirects(false);

        mbbClient.followRedirects(false);
        mbbClient.followSslRedirects(false);
    }

    /**
     * GET using the SessionTokenManager credentials. The WlanBasic and wifiscanresult endpoints
     * always get 15000 ms, whatever the argument: mTimeout 5000 with ".../api/ntwk/wifiscanresult"
     * still yields 15000. Elsewhere, passing 0 falls through to execute's 10000 ms default.
     */
    public static void getWithTimeout(int mTimeout, String mUrl, RequestCallback requestCallback) {
        // requestCallback must be non-null, because it is called here before execute's own null
        // check runs.
        if (TextUtils.isEmpty(mUrl)) {
            requestCallback.onRequestFailure(-1, "url is empty!");
            return;
        }
        RequestParams params = new RequestParams();
        params.method = HttpMethod.GET;
        params.mUrl = mUrl;
        if (mUrl.contains("/api/ntwk/WlanBasic") || mUrl.contains("/api/ntwk/wifiscanresult")) {
            params.mTimeout = 15000;
        } else {
            params.mTimeout = mTimeout;
        }

        execute(params, SessionTokenManager.getToken(), SessionTokenManager.getSession(), requestCallback);
    }

    /**
     * Same as getWithTimeout, except that the caller's timeout is used for every URL.
     */
    public static void get(String mUrl, int mTimeout, RequestCallback requestCallback) {
        if (TextUtils.isEmpty(mUrl)) {
            requestCallback.onRequestFailure(-1, "url is empty!");
            return;
        }
        RequestParams params = new RequestParams();
        params.method = HttpMethod.GET;
        params.mUrl = mUrl;
        params.mTimeout = mTimeout;

        execute(params, SessionTokenManager.getToken(), SessionTokenManager.getSession(), requestCallback);
    }

    /**
     * The token header is sent only when a token is present, but Cookie is always added, even when
     * the session is empty. Accept-Language ranks Chinese or English first, depending on the
     * device locale.
     */
    private static void addHeaders(Request.Builder requestBuilder, String token, String session) {

        if (!StringUtils.isEmpty(token)) {
            requestBuilder.addHeader("__RequestVerificationToken", token);
        }
        if (LocaleUtil.isChineseLocale()) {
            requestBuilder.addHeader("Accept-Language", "zh-CN;q=1, en-CN;q=0.9");
        } else {
            requestBuilder.addHeader("Accept-Language", "en-CN;q=1, zh-CN;q=0.9");
        }
        requestBuilder.addHeader("Cookie", session);
        requestBuilder.addHeader("User-Agent", "MobileControl + SmartHome");
    }

    @SuppressWarnings("checkstyle:LocalFinalVariableName")
    private static void execute(final RequestParams params, String token, String session, final RequestCallback
            requestCallback) {
        // With no callback there is no way to report anything, so the request is dropped silently.
        if (requestCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(params.mUrl)) {
            requestCallback.onRequestFailure(-1, "param is null or param.url is empty!");
            return;
        }
        try {
            int mTimeout;
            // A timeout of 0 means "use the default". The chosen value is applied to both the read
            // timeout and the connect timeout.
            if (params.mTimeout == 0) {
                mTimeout = 10000;
            } else {
                mTimeout = params.mTimeout;
            }

            OkHttpClient client;

            boolean isHomeDevice = DeviceState.isHomeDevice();
            boolean isOutDoorCPE = params.outdoorCpe;
            // Outdoor requests always take the mbb builder. newBuilder() on the freshly built
            // client keeps its pool, dispatcher and TLS settings, so the timeouts change only this
            // call's client.
            if (isHomeDevice && !isOutDoorCPE) {
                client = homeClient.build().newBuilder().readTimeout(mTimeout, TimeUnit.MILLISECONDS)
                        .connectTimeout(mTimeout, TimeUnit.MILLISECONDS).build();
            } else {
                client = mbbClient.build().newBuilder().readTimeout(mTimeout, TimeUnit.MILLISECONDS)
                        .connectTimeout(mTimeout, TimeUnit.MILLISECONDS).build();
            }

            Request.Builder requestBuilder = new Request.Builder();

            addHeaders(requestBuilder, token, session);

            // Copied into a final local so the anonymous callback below can use it.
            final String fMUrl = params.mUrl;
            // values are masked but not logged
            fuzzyData(fMUrl);
            fuzzyData(token);
            fuzzyData(session);
            requestBuilder.url(params.mUrl);

            // Anything that is not GET, which here can only be POST, goes to doPost.
            final int fMethod = params.method.ordinal();

            if (fMethod == HttpMethod.GET.ordinal()) {
                // enqueue returns at once; the callback methods run later on the dispatcher's
                // threads, not on the caller's thread.
                client.newCall(requestBuilder.build()).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        int code = 0;
                        byte[] responseBody = "".getBytes(StandardCharsets.UTF_8);
                        // A null response is reported as a success with code 0 and an empty body.
                        if (response == null) {
                            requestCallback.onRequestSuccess(0, responseBody);
                            return;
                        }
                        try {

                            // The status code is read only after the body has been read
                            // successfully. If there is no body, or bytes() throws, code stays 0
                            // and the call is reported as a failure with an empty body.
                            if (response.body() != null) {
                                responseBody = response.body().bytes();
                                code = response.code();
                            }

                        } catch (IOException e) {
                            LogUtil.e(true, TAG, "io exception");
                        }
                        fuzzyData(fMUrl);
                        // Only 2xx counts as success. GET responses never update the token or
                        // session; only POST responses do.
                        if (code >= 200 && code < 300) {
                            requestCallback.onRequestSuccess(code, responseBody);
                        } else {
                            requestCallback.onRequestFailure(code, responseBody);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is reported with code 0 and an empty body. This
                        // keeps it apart from the -1 used for requests rejected before they are
                        // sent.
                        LogUtil.w(false, TAG, "onFailure url: ", fuzzyData(fMUrl));
                        requestCallback.onRequestFailure(0, "".getBytes(StandardCharsets.UTF_8));
                    }

                });
            } else {
                doPost(params, requestCallback, client, requestBuilder);
            }
        } catch (RejectedExecutionException e) {
            LogUtil.e(true, TAG, "===HttpClient onFailure RejectedExecutionException ");
            requestCallback.onRequestFailure(-1, "");
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, TAG, "===HttpClient onFailure IllegalArgumentException ");
            requestCallback.onRequestFailure(-1, "");
        }
    }

    /**
     * Uses the outdoorCpe credentials, and the outdoorCpe flag forces the mbb builder even on a
     * home device.
     */
    public static void getOutdoorCpe(String mUrl, int mTimeout, RequestCallback requestCallback) {
        if (requestCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            requestCallback.onRequestFailure(-1, "url is empty!");
            return;
        }
        RequestParams params = new RequestParams();
        params.method = HttpMethod.GET;
        params.mUrl = mUrl;
        params.mTimeout = mTimeout;
        params.outdoorCpe = true;

        execute(params, outdoorCpeToken, outdoorCpeSession, requestCallback);
    }

    /**
     * No timeout is set, so execute applies 10000 ms. encType stays 0, so only the body's own
     * media type describes the content.
     */
    public static void postOutdoorCpe(String mUrl, String request, RequestCallback requestCallback) {
        if (requestCallback == null) {
            return;
        }
        if (request == null || TextUtils.isEmpty(mUrl)) {
            requestCallback.onRequestFailure(-1, "url or request is empty!");
            return;
        }
        RequestParams params = new RequestParams();
        params.method = HttpMethod.POST;
        params.mUrl = mUrl;
        params.body = request;
        params.outdoorCpe = true;
        execute(params, outdoorCpeToken, outdoorCpeSession, requestCallback);
    }

    private static void doPost(final RequestParams params, final RequestCallback requestCallback, OkHttpClient client,
            Request.Builder requestBuilder) {
        // encType 1 and 2 add different Content-Type header values; any other value adds no extra
        // header.
        if (params.encType == 1) {
            requestBuilder.addHeader("Content-Type", "text/plain;charset=UTF-8;enc");
        } else if (params.encType == 2) {
            requestBuilder.addHeader("Content-Type", "text/plain;charset=UTF-8;enp");
        }
        Request httpPostRequest = null;
        try {
            // values are masked but not logged
            fuzzyData(params.mUrl);
            fuzzyData(params.body);
            // The body is sent as UTF-8 text/plain, whatever encType is.
            RequestBody requestRequestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), params.body);
            // For ordinary POSTs, the first stored token is consumed here. The token header was
            // already added from the value read before execute, so the token being removed is the
            // one this request carries.
            if (!params.outdoorCpe) {
                SessionTokenManager.removeFirstToken();
            }
            Request.Builder postBuilder = requestBuilder.method("POST", requestRequestBody);
            httpPostRequest = postBuilder.build();
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, TAG, "IllegalArgumentException:", fuzzyData(params.mUrl));
        }
        client.newCall(httpPostRequest).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                int code = 0;
                byte[] responseBody = "".getBytes(StandardCharsets.UTF_8);
                if (response == null) {
                    requestCallback.onRequestSuccess(0, responseBody);
                    return;
                }
                // postRequest get response body
                try {

                    if (response.body() != null) {
                        responseBody = response.body().bytes();
                        code = response.code();
                    }

                } catch (IOException e) {
                    LogUtil.e(true, TAG, "postRequest get response body error");
                }
                fuzzyData(params.mUrl);
                // On 2xx, a logout URL clears the credentials and skips header parsing. Otherwise
                // clearTokenIfSessionExist must run before updateSessionAndToken: a new Set-Cookie
                // empties the token list first, so a __RequestVerificationToken arriving in the
                // same response survives.
                if (code >= 200 && code < 300) {
                    if (!clearOnLogout(params.mUrl, params.outdoorCpe)) {
                        clearTokenIfSessionExist(params.outdoorCpe, response.headers());
                        updateSessionAndToken(params.outdoorCpe, response.headers());
                    }
                    requestCallback.onRequestSuccess(code, responseBody);
                } else {
                    requestCallback.onRequestFailure(code, responseBody);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(true, TAG, "onFailure url: ", fuzzyData(params.mUrl));
                requestCallback.onRequestFailure(0, "".getBytes(StandardCharsets.UTF_8));
            }

        });
    }

    /**
     * Clears only the SessionTokenManager credentials, the same way a logout does; outdoorCpeToken
     * and outdoorCpeSession are left unchanged.
     */
    public static void clearTokenAndSession() {
        Object[] logArgs = {"clearTokenAndSession Enter"};
        LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
        LogUtil.recordInfo(TAG, logArgs);
        SessionTokenManager.setSession("");
        SessionTokenManager.clearTokens();
    }

    /**
     * The router factory uses a BKS store named "router_ca.bks". The other factory uses the
     * platform's default keystore type with "root_v1.pem". Both names are handed to
     * TempSslSocketFactoryEx. Returns null when construction throws, which is logged only.
     */
    private static SSLSocketFactory createSslFactory(Boolean isRouter) {
        String keyStoreType;
        String caPath;
        if (isRouter) {
            caPath = "router_ca.bks";
            keyStoreType = "bks";
        } else {
            caPath = "root_v1.pem";
            keyStoreType = KeyStore.getDefaultType();
        }

        SSLSocketFactory sslFactory = null;
        try {
            KeyStore caKeyStore = KeyStore.getInstance(keyStoreType);
            sslFactory = new TempSslSocketFactoryEx(caKeyStore, caPath);
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            LogUtil.e(true, TAG, "createSslFactory exception");
        }
        return sslFactory;
    }

    /**
     * A null factory fails the instanceof check below, so the builder is left with default TLS
     * settings. The first trust manager, if any, is paired with the context's socket factory.
     */
    private static void setSslSocketFactory(OkHttpClient.Builder clientBuilder, boolean isHome) {
        if (clientBuilder == null) {
            LogUtil.w(true, TAG, "setSslSocketFactory clientBuilder == null");
            return;
        }
        SSLSocketFactory sslFactory;
        if (isHome) {
            if (routerSslFactory == null) {
                routerSslFactory = createSslFactory(true);
            }
            sslFactory = routerSslFactory;
        } else {
            if (rootSslFactory == null) {
                rootSslFactory = createSslFactory(false);
            }
            sslFactory = rootSslFactory;
        }
        if (!(sslFactory instanceof TempSslSocketFactoryEx)) {
            LogUtil.w(true, TAG, "sslFactory is not TempSslSocketFactoryEx object");
            return;
        }
        TlsSocketFactory tlsSocketFactory = (TempSslSocketFactoryEx) sslFactory;
        X509TrustManager trustManager = null;
        if (tlsSocketFactory.trustManagers.size() > 0) {
            trustManager = tlsSocketFactory.trustManagers.get(0);
        }
        clientBuilder.sslSocketFactory(tlsSocketFactory.sslContext.getSocketFactory(), trustManager);
    }

    /**
     * A TlsSocketFactory that pins every socket it creates to TLSv1.2 and applies the parent's
     * applyCipherSuites.
     */
    public static final class TempSslSocketFactoryEx extends TlsSocketFactory {
        public TempSslSocketFactoryEx(KeyStore caKeyStore, String caPath)
                throws NoSuchAlgorithmException, KeyManagementException {
            super(caKeyStore, caPath, "TLSv1.2");
        }

        @Override
        public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException {
            Socket ssl = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            // If the underlying factory returns a socket that is not an SSLSocket, it is returned
            // without restrictions.
            if (ssl instanceof SSLSocket) {
                final SSLSocket sslSocket = (SSLSocket) ssl;
                sslSocket.setEnabledProtocols(new String[] {"TLSv1.2"});
                applyCipherSuites(sslSocket);
            }
            return ssl;
        }

        @Override
        public final Socket createSocket() throws IOException {
            Socket ssl = sslContext.getSocketFactory().createSocket();
            if (ssl instanceof SSLSocket) {
                final SSLSocket sslSocket = (SSLSocket) ssl;
                sslSocket.setEnabledProtocols(new String[] {"TLSv1.2"});
                applyCipherSuites(sslSocket);
            }
            return ssl;
        }
    }

    /**
     * These four accessors reach only the ordinary SessionTokenManager credentials; the outdoorCpe
     * credentials have their own accessors below.
     */
    public static void setToken(String token) {
        SessionTokenManager.setToken(token);
    }

    public static String getToken() {
        return SessionTokenManager.getToken();
    }

    public static void setSession(String session) {
        SessionTokenManager.setSession(session);
    }

    public static String getSession() {
        return SessionTokenManager.getSession();
    }

    // extra encType
    public static void post(String mUrl, String postJsonSingle, int encType, int mTimeout,
            RequestCallback requestCallback) {
        // mTimeout -1 picks a timeout by URL: qosclass_host or deviceinfo get 20000 ms,
        // "wan?type=active" gets 30000 ms, and everything else gets 10000 ms. Any other value
        // passes through, and 0 becomes 10000 in execute. As in get, requestCallback must be
        // non-null.
        if (mTimeout == -1) {
            if (postJsonSingle == null || TextUtils.isEmpty(mUrl)) {
                requestCallback.onRequestFailure(-1, "url or request is empty!");
                return;
            }
            RequestParams params = new RequestParams();
            params.method = HttpMethod.POST;
            params.mUrl = mUrl;
            if (mUrl.contains("/api/app/qosclass_host") || mUrl.contains("/api/system/deviceinfo")) {
                params.mTimeout = 20000;
            } else if (mUrl.contains("/api/ntwk/wan?type=active")) {
                params.mTimeout = 30000;
            } else {
                params.mTimeout = 10000;
            }
            params.encType = encType;

            params.body = postJsonSingle;
            execute(params, SessionTokenManager.getToken(), SessionTokenManager.getSession(), requestCallback);
        } else {
            if (postJsonSingle == null || TextUtils.isEmpty(mUrl)) {
                requestCallback.onRequestFailure(-1, "url or request is empty!");
                return;
            }
            RequestParams params = new RequestParams();
            params.method = HttpMethod.POST;
            params.mUrl = mUrl;
            params.body = postJsonSingle;
            params.mTimeout = mTimeout;
            params.encType = encType;

            execute(params, SessionTokenManager.getToken(), SessionTokenManager.getSession(), requestCallback);
        }
    }

    /**
     * clear session and token after a logout request
     */
    private static boolean clearOnLogout(String url, boolean outdoorCpe) {
        // An outdoor "/api/user/logout" clears only the outdoor fields. Any other URL containing a
        // logout path clears SessionTokenManager: for example, outdoorCpe true with
        // "/api/system/user_logout" misses the first branch and clears the ordinary credentials.
        // Returning true tells doPost to skip header parsing.
        if (!TextUtils.isEmpty(url) && url.contains("/api/user/logout") && outdoorCpe) {
            Object[] logArgs = {"outdoor cpe clear session and token"};
            LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
            LogUtil.recordInfo(TAG, logArgs);
            outdoorCpeSession = "";
            outdoorCpeToken = "";
            return true;
        } else if (!TextUtils.isEmpty(url)
                && (url.contains("/api/system/user_logout") || url.contains("/api/user/logout"))) {
            Object[] logArgs = {"clear token and session when logout"};
            LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
            LogUtil.recordInfo(TAG, logArgs);
            SessionTokenManager.setSession("");
            SessionTokenManager.clearTokens();
            return true;
        }
        return false;
    }

    /**
     * For outdoor calls the token is cleared after any successful POST that has headers, whether
     * or not Set-Cookie is present. Ordinary tokens are cleared only when a Set-Cookie header
     * exists; the name match is trimmed and case-insensitive.
     */
    private static void clearTokenIfSessionExist(boolean outdoorCpe, Headers headers) {
        if (headers == null) {
            LogUtil.w(true, TAG, "clearTokenIfSessionExist headers == null");
            return;
        }

        if (outdoorCpe) {
            outdoorCpeToken = "";
            return;
        }

        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            if (!TextUtils.isEmpty(name) && "Set-Cookie".equalsIgnoreCase(name.trim())) {
                Object[] logArgs = {"clearTokenIfSessionExist get Set-Cookie"};
                LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                LogUtil.recordInfo(TAG, logArgs);
                SessionTokenManager.clearTokens();
                return;
            }
        }
    }

    /**
     * Headers are scanned in order, so when a header repeats, the last value wins. The whole
     * trimmed Set-Cookie value, attributes included, is stored and later sent back as-is in the
     * Cookie header by addHeaders.
     */
    private static void updateSessionAndToken(boolean outdoorCpe, Headers headers) {
        if (headers == null) {
            LogUtil.w(true, TAG, "updateSessionAndToken headers == null");
            return;
        }
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (TextUtils.isEmpty(name) || value == null) {
                continue;
            }

            if ("Set-Cookie".equalsIgnoreCase(name.trim())) {
                String cookie = value.trim();
                if (outdoorCpe) {
                    Object[] logArgs = {"setOutdoorCpeSession:", fuzzyData(cookie)};
                    LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                    LogUtil.recordInfo(TAG, logArgs);
                    outdoorCpeSession = cookie;
                } else {
                    Object[] logArgs = {"setSession: ", fuzzyData(cookie)};
                    LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                    LogUtil.recordInfo(TAG, logArgs);
                    SessionTokenManager.setSession(cookie);
                }
            } else if ("__RequestVerificationToken".equalsIgnoreCase(name.trim())) {
                // Outdoor tokens are stored directly, replacing any previous one. Ordinary tokens
                // go through SessionTokenManager.setToken, which is what removeFirstToken later
                // consumes.
                String tonken = value.trim();
                if (outdoorCpe) {
                    Object[] logArgs = {"setOutdoorCpeToken:", fuzzyData(tonken)};
                    LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                    LogUtil.recordInfo(TAG, logArgs);
                    outdoorCpeToken = tonken;
                } else {
                    SessionTokenManager.setToken(tonken);
                    Object[] logArgs = {"setToken: ", fuzzyData(tonken)};
                    LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                    LogUtil.recordInfo(TAG, logArgs);
                }
            } else {
                Object[] logArgs = {"other case, do nothing"};
                LogUtil.printInfo(TAG, LogUtil.join(logArgs, "|"));
                LogUtil.recordInfo(TAG, logArgs);
            }
        }
    }

    public static String getOutdoorCpeToken() {
        return outdoorCpeToken;
    }

    /**
     * Lets callers seed or replace the outdoor credentials before getOutdoorCpe/postOutdoorCpe. A
     * later successful POST may overwrite or clear them.
     */
    public static void setOutdoorCpeToken(String token) {
        outdoorCpeToken = token;
    }

    public static String getOutdoorCpeSession() {
        return outdoorCpeSession;
    }

    public static void setOutdoorCpeSession(String session) {
        outdoorCpeSession = session;
    }

    // looks up the masking routine reflectively and applies it to the value
    private static Object fuzzyData(String data) {
        // The routine is found and called through reflection on every use, with no caching.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[] {data});
        } catch (Throwable e) {
            // InvocationTargetException wraps the routine's own exception, so its cause is
            // unwrapped and rethrown unchecked; callers never see a checked exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included,
     * escapes without a throws clause. The RuntimeException return type exists only so callers can
     * write "throw rethrow(...)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
