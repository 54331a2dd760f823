/*
 * Chooses the TLS socket factory, trust manager and hostname verifier for HTTPS traffic, switching
 * between two modes on one check, isTrustAllCloud, which reads the host settings from
 * IotHostManager on each call. In trust-all mode the shared TrustAllTrustManager, a socket factory
 * built on it and a permissive hostname verifier are handed out. Otherwise the factory comes from
 * JavaSslHelper and the trust manager is built lazily once and cached. The static initializer
 * fills a shared OkHttp builder with these choices at class load, fixing the mode in force at that
 * moment. WebView SSL errors are either passed straight through in trust-all mode or handed to
 * SslCertificateChecker, and a separate AccessWuHan factory and verifier reject every server.
 */
package cafebabe;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

/**
 * 管理证书信息
 */
public class CertificateUtil2 {
    private static final String TAG = CertificateUtil2.class.getSimpleName();

    /**
     * Cached result of createAegisTrustManager; volatile so the double-checked lock in
     * getTrustManager publishes a fully built instance to other threads. It stays null if creation
     * failed, so creation is tried again on the next call.
     */
    private static volatile X509TrustManager trustManager = null;

    /**
     * Guards the one-time creation of trustManager.
     */
    private static final Object LOCK = new Object();

    /**
     * 信任所有节点
     */
    private static final X509TrustManager TRUST_ALL_MANAGER = new TrustAllTrustManager();

    /**
     * 信任所有主机名
     */
    private static final HostnameVerifier TRUST_ALL_HOSTNAME_VERIFIER = new TrustAllHostnameVerifier();

    /**
     * 拒绝所有服务端证书
     */
    private static final X509TrustManager ACCESS_WU_HAN_TRUST_MANAGER = new AccessWuHanTrustManager();

    /**
     * Built at class load from TRUST_ALL_MANAGER, so it must stay declared after that field,
     * because static fields initialize in textual order; it is null if the TLSv1.2 context could
     * not be created.
     */
    private static final SSLSocketFactory DEFAULT_SOCKET_FACTORY = createTrustAllSocketFactory();

    /**
     * Configured once by the static block below; later changes to the host mode do not reach this
     * builder.
     */
    private static OkHttpClient.Builder sClientBuilder = new OkHttpClient.Builder();

    static {
        // Runs after every static field above is set, so getSslSocketFactory may return
        // DEFAULT_SOCKET_FACTORY and getTrustManager may return TRUST_ALL_MANAGER here.
        sClientBuilder.dispatcher(RequestFactory2.create("CertificateUtil OkHttp Dispatcher"));
        sClientBuilder.sslSocketFactory(getSslSocketFactory(), getTrustManager());
        HostnameVerifier hostnameVerifier = getHostnameVerifier();
        // getHostnameVerifier returns one of two constants, so a null can only come from
        // JavaSslHelper.HOSTNAME_VERIFIER; throwing here makes class initialization fail.
        if (hostnameVerifier == null) {
            throw new NullPointerException("hostnameVerifier == null");
        }
        sClientBuilder.hostnameVerifier(hostnameVerifier);
    }

    /**
     * Static-only utility; not instantiated.
     */
    private CertificateUtil2() {
    }

    /**
     * 获取SslSocketFactory
     *
     * @return SslSocketFactory
     */
    public static SSLSocketFactory getSslSocketFactory() {
        // Stays null when JavaSslHelper throws any of the listed exceptions, which are only
        // logged; applySslSettings then leaves the connection's own factory in place.
        SSLSocketFactory sslSocketFactory = null;
        if (!isTrustAllCloud()) {
            try {
                sslSocketFactory = JavaSslHelper.getInstance(BaseUtil2.getAppContext());
            } catch (IOException e) {
                Logger.printError(true, TAG, "get sslSocket factory io fail");
            } catch (NoSuchAlgorithmException e) {
                Logger.printError(true, TAG, "no such algorithm");
            } catch (CertificateException e) {
                Logger.printError(true, TAG, "get certificate fail");
            } catch (KeyStoreException e) {
                Logger.printError(true, TAG, "key store fail");
            } catch (IllegalAccessException e) {
                Logger.printError(true, TAG, "illegal access exception");
            } catch (KeyManagementException e) {
                Logger.printError(true, TAG, "key management exception");
            }
        } else {
            sslSocketFactory = DEFAULT_SOCKET_FACTORY;
        }
        return sslSocketFactory;
    }

    /**
     * 从预置的证书文件中获取sslSocketFactory
     *
     * @param certPaths certPaths
     * @return SslSocketFactory
     */
    public static SSLSocketFactory createSslSocketFactoryFromCerts(List<String> certPaths) {
        // Trust-all mode wins even over an empty list. Otherwise an empty list yields null, and a
        // non-empty one yields a TLSv1.2 TlsSocketFactory over a KeyStore of the platform default
        // type. A null list throws NullPointerException at isEmpty unless trust-all mode is
        // active.
        SSLSocketFactory sslSocketFactory = null;
        if (isTrustAllCloud()) {
            sslSocketFactory = DEFAULT_SOCKET_FACTORY;
        } else if (certPaths.isEmpty()) {
            sslSocketFactory = null;
        } else {
            try {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                sslSocketFactory = new TlsSocketFactory(keyStore, certPaths, "TLSv1.2");
            } catch (NoSuchAlgorithmException e) {
                Logger.printError(true, TAG, "no such algorithm exception");
            } catch (KeyStoreException e) {
                Logger.printError(true, TAG, "key store fail");
            } catch (KeyManagementException e) {
                Logger.printError(true, TAG, "key management get fail");
            }
        }
        return sslSocketFactory;
    }

    /**
     * 获取trustManager
     *
     * @return trustManager
     */
    public static X509TrustManager getTrustManager() {
        // In trust-all mode the cached field is neither read nor filled, so a later switch out of
        // that mode still reaches the lazy creation below.
        if (isTrustAllCloud()) {
            return TRUST_ALL_MANAGER;
        }
        // The unlocked check avoids taking the lock once the manager exists; the second check,
        // under LOCK, keeps two racing threads from both creating one.
        if (trustManager == null) {
            // 双重检查加锁，延迟创建
            synchronized (LOCK) {
                if (trustManager == null) {
                    trustManager = createAegisTrustManager();
                }
            }
        }
        // Null when createAegisTrustManager failed.
        return trustManager;
    }

    /**
     * 获取主机名校验集合
     *
     * @return 主机名校验集合
     */
    public static HostnameVerifier getHostnameVerifier() {
        // Chosen by the current mode on every call; nothing is cached.
        HostnameVerifier hostnameVerifier = null;
        if (isTrustAllCloud()) {
            hostnameVerifier = TRUST_ALL_HOSTNAME_VERIFIER;
        } else {
            hostnameVerifier = JavaSslHelper.HOSTNAME_VERIFIER;
        }
        return hostnameVerifier;
    }

    /**
     * 设置安全连接
     *
     * @param connection 安全连接的url
     */
    public static void applySslSettings(HttpsURLConnection connection) {
        // A null connection is ignored. Each setting is applied only when non-null, so a failed
        // factory lookup keeps whatever factory the connection already had.
        if (connection == null) {
            return;
        }

        SSLSocketFactory sslSocketFactory = getSslSocketFactory();
        if (sslSocketFactory != null) {
            connection.setSSLSocketFactory(sslSocketFactory);
        }

        HostnameVerifier hostnameVerifier = getHostnameVerifier();
        if (hostnameVerifier != null) {
            connection.setHostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * 获取AccessWuHan的SSLSocketFactory
     *
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory getAccessWuHanSocketFactory() {
        // Builds a new SSLContext and factory on each call. The factory rejects every server
        // certificate through ACCESS_WU_HAN_TRUST_MANAGER, and it is null if the context could not
        // be set up.
        return createAccessWuHanSocketFactory();
    }

    /**
     * create AccessWuHan Aegis TrustManager
     *
     * @return X509TrustManager
     */
    public static X509TrustManager createAccessWuHanTrustManager() {
        // Returns a fresh instance each time rather than the shared ACCESS_WU_HAN_TRUST_MANAGER;
        // the class holds no state, so both behave the same.
        return new AccessWuHanTrustManager();
    }

    /**
     * Each verify call on the result runs handleUntrustedCloud and returns false.
     */
    public static HostnameVerifier createDenyAllHostnameVerifier() {
        return new DenyAllHostnameVerifier();
    }

    /**
     * 证书校验核心处理函数(webview专用)
     *
     * @param sslErrorHandler handler
     * @param sslError        SslError
     * @param context         应用的活动页面上下文
     */
    public static void verifyWebViewCertificate(SslErrorHandler sslErrorHandler, SslError sslError, Context context) {
        Object[] startLogArgs = {"verifyWebViewCertificate start"};
        Logger.writeLog(TAG, Logger.join(startLogArgs, "|"));
        Logger.writeLogFile(TAG, startLogArgs);
        // Any null argument is only logged; the handler is neither told to proceed nor to cancel.
        if (sslErrorHandler == null || sslError == null || context == null) {
            Logger.printLog(true, TAG, "parameters contain null");
        } else {
            // In trust-all mode the SSL error is passed over and the page load continues;
            // otherwise the decision is left to SslCertificateChecker.
            if (isTrustAllCloud()) {
                Object[] trustAllLogArgs = {"isTrustAllCloud()"};
                Logger.writeLog(TAG, Logger.join(trustAllLogArgs, "|"));
                Logger.writeLogFile(TAG, trustAllLogArgs);
                if (sslErrorHandler != null) {
                    Object[] proceedLogArgs = {"handler.proceed()"};
                    Logger.writeLog(TAG, Logger.join(proceedLogArgs, "|"));
                    Logger.writeLogFile(TAG, proceedLogArgs);
                    sslErrorHandler.proceed();
                }
                return;
            }
            SslCertificateChecker.handleSslError(sslErrorHandler, sslError, context);
        }
    }

    /**
     * 证书校验核心处理函数(webview专用)可回调
     *
     * @param handler  handler
     * @param error    SslError
     * @param context  应用的活动页面上下文
     * @param callback 回调
     */
    public static void verifyWebViewCertificateWithCallback(SslErrorHandler handler, SslError error,
                                                            Context context, final VerifyCallback callback) {
        // Without a callback the method returns at once and the handler is left untouched.
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null");
            return;
        }
        // Null arguments report failure through the callback. Trust-all mode calls proceed and
        // returns without calling the callback at all.
        if (handler == null || error == null || context == null) {
            Logger.printLog(true, TAG, "parameters contain null");
            callback.onVerifyFailed();
        } else {
            if (isTrustAllCloud()) {
                Object[] trustAllLogArgs = {"cloud is trust AllCloud"};
                Logger.writeLog(TAG, Logger.join(trustAllLogArgs, "|"));
                Logger.writeLogFile(TAG, trustAllLogArgs);
                if (handler != null) {
                    Object[] proceedLogArgs = {"handler.proceed()"};
                    Logger.writeLog(TAG, Logger.join(proceedLogArgs, "|"));
                    Logger.writeLogFile(TAG, proceedLogArgs);
                    handler.proceed();
                }
                return;
            }
            // The anonymous SslCallback carries out the checker's decision: onCancel cancels the
            // WebView request and reports failure, while onProceed continues the load without
            // notifying callback.
            SslCertificateChecker.handleSslErrorWithCallback(handler, error, context,
                    new VerifyCallbacks.SslCallback() {
                        @Override
                        public void onCancel(Context context, String msg) {
                            Logger.printError(true, TAG, "verify failed add callback");
                            handler.cancel();
                            callback.onVerifyFailed();
                        }

                        @Override
                        public void onProceed(Context context, String msg) {
                            if (handler != null) {
                                Object[] proceedLogArgs = {"handler.proceed()"};
                                Logger.writeLog(TAG, Logger.join(proceedLogArgs, "|"));
                                Logger.writeLogFile(TAG, proceedLogArgs);
                                handler.proceed();
                            }
                        }
                    });
        }
    }

    /**
     * create Aegis TrustManager
     *
     * @return X509TrustManager
     */
    private static X509TrustManager createAegisTrustManager() {
        // Asks TrustManagerHolder for a SecureX509TrustManager bound to the application context.
        // Any of the four listed exceptions is logged and gives null, which getTrustManager then
        // leaves uncached.
        SecureX509TrustManager trustManagerRet = null;
        try {
            trustManagerRet = TrustManagerHolder.getTrustManager(BaseUtil2.getAppContext());
        } catch (IOException e) {
            Logger.printError(true, TAG, "init aegisTrustManager IO exception");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "no such algorithm");
        } catch (CertificateException e) {
            Logger.printError(true, TAG, "certificate init fail");
        } catch (KeyStoreException e) {
            Logger.printError(true, TAG, "key store fail");
        }
        return trustManagerRet;
    }

    /**
     * create TrustAll SocketFactory
     *
     * @return SSLSocketFactory
     */
    private static SSLSocketFactory createTrustAllSocketFactory() {
        // Called while DEFAULT_SOCKET_FACTORY is being initialized. It builds a TLSv1.2 context
        // whose only trust manager is TRUST_ALL_MANAGER, so server checks go through that class.
        // If the context cannot be obtained, it logs and returns null.
        SSLSocketFactory sslSocketFactory = null;
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{TRUST_ALL_MANAGER}, new SecureRandom());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "sslContext init error");
        }
        if (sslContext != null) {
            sslSocketFactory = sslContext.getSocketFactory();
        }
        return sslSocketFactory;
    }

    /**
     * 判断是否为非商用云且主机索引不为3的情况
     *
     * @return true/false
     */
    private static boolean isTrustAllCloud() {
        // Needs both a non-commercial cloud and a host index other than 3. For example, a
        // non-commercial cloud with index 1 gives true, the same cloud with index 3 gives false,
        // and any commercial cloud gives false.
        return !IotHostManager.getInstance().isCommercialCloud() && IotHostManager.getInstance().getHostIndex()
                != 3;
    }

    /**
     * create AccessWuHan SSLSocketFactory
     *
     * @return SSLSocketFactory
     */
    private static SSLSocketFactory createAccessWuHanSocketFactory() {
        // Built the same way as createTrustAllSocketFactory but on ACCESS_WU_HAN_TRUST_MANAGER, so
        // every handshake through the result fails the server check.
        SSLSocketFactory sslSocketFactory = null;
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{ACCESS_WU_HAN_TRUST_MANAGER}, new SecureRandom());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "initAccessWuHan sslContext init error");
        }
        if (sslContext != null) {
            sslSocketFactory = sslContext.getSocketFactory();
        }
        return sslSocketFactory;
    }

    /**
     * 商用云且分支索引为2时执行调试检查，结果始终为false
     *
     * @return false
     */
    public static boolean handleUntrustedCloud() {
        // Only a commercial cloud with branch index 2 triggers DebugUtil.checkDebug; the result is
        // false in every case.
        if (IotHostManager.getInstance().isCommercialCloud()
                && IotHostManager.getInstance().getBranchIndex() == 2) {
            DebugUtil.checkDebug();
        }
        return false;
    }

    /**
     * Accepts any client chain and, on a non-commercial cloud, any server chain. The cloud is
     * checked on each handshake, so once IotHostManager reports a commercial cloud, every server
     * check through an existing factory throws.
     */
    private static final class TrustAllTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (IotHostManager.getInstance().isCommercialCloud()) {
                Logger.printError(true, TAG, "commercial version, trust all server forbidden");
                throw new CertificateException("CertificateUtil checkServerTrusted error");
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array rather than null, so callers can iterate it directly.
            return new X509Certificate[0];
        }
    }

    /**
     * 不在正式环境，主机证书校验直接通过
     */
    private static final class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Read on each call rather than at construction, so the shared instance rejects every
            // host as soon as the cloud is commercial.
            if (!IotHostManager.getInstance().isCommercialCloud()) {
                return true;
            }
            Logger.printLog(true, TAG, "commercial version, trust all host name forbidden");
            return false;
        }
    }

    /**
     * Rejects every server chain: checkServerTrusted runs handleUntrustedCloud, logs, then always
     * throws CertificateException, so no handshake using it completes.
     */
    private static final class AccessWuHanTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] chain, String authType) throws CertificateException {
            // Called only for its debug check; the returned false is discarded.
            CertificateUtil2.handleUntrustedCloud();
            Logger.printError(true, TAG, "X509AccessWuHanCloud : Not a condition to download Iot Cloud, "
                    + "trust all host name forbidden");
            throw new CertificateException("CertificateUtil checkServerTrusted error");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Host-name counterpart of AccessWuHanTrustManager: every verify call runs the same debug
     * check and returns false.
     */
    private static final class DenyAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            CertificateUtil2.handleUntrustedCloud();
            Logger.printLog(true, TAG,
                    "Not a condition to download Iot Cloud, trust all host name forbidden");
            return false;
        }
    }
}
