/*
 * Collects the TLS pieces used by the app's HTTP clients and WebViews: socket factories for Apache
 * and Java HTTPS clients, hostname verifiers and X509 trust managers, mostly taken from
 * TlsSocketFactory3, JavaSslHelper and SecureX509TrustManager. The creating methods catch each
 * checked exception, log only its type and return null, so callers must check the result. WebView
 * SSL errors go through verifyWebViewCertificate, which reads the commercial-cloud flag from
 * IotHostManager2 on every call. Depending on that flag, it either proceeds directly or hands the
 * error to SslCertificateChecker.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import cafebabe.FileLogger;
import cafebabe.IotHostManager2;
import cafebabe.JavaSslHelper;
import cafebabe.SslCertificateChecker;
import cafebabe.TlsSocketFactory3;
import cafebabe.VerifyCallbacks;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class CertificateUtil {
    private static final String TAG = "CertificateUtil";

    private CertificateUtil() {
    }

    /**
     * Gets the TLS socket factory for the Apache HTTP client.
     *
     * @param context context
     * @return tls sslSocketFactory, or null if it can't be created
     */
    public static SSLSocketFactory getApacheSslSocketFactory(Context context) {
        // This stays null unless getInstance returns, so any of the six caught exceptions makes
        // the method return null. Each one is logged at level 5 by type name only, without its
        // message or stack trace.
        SSLSocketFactory sslSocketFactory = null;
        try {
            sslSocketFactory = TlsSocketFactory3.getInstance(context);
        } catch (NoSuchAlgorithmException e) {
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"getApacheSslSocketFactory NoSuchAlgorithmException"}));
        } catch (KeyManagementException e) {
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"getApacheSslSocketFactory KeyManagementException"}));
        } catch (KeyStoreException e) {
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"getApacheSslSocketFactory KeyStoreException"}));
        } catch (UnrecoverableKeyException e) {
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"getApacheSslSocketFactory UnrecoverableKeyException"}));
        } catch (CertificateException e) {
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"getApacheSslSocketFactory CertificateException"}));
        } catch (IOException e) {
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"getApacheSslSocketFactory IOException"}));
        }
        return sslSocketFactory;
    }

    /**
     * Gets the hostname verifier for the Apache HTTP client.
     *
     * @return x509hostnameverify
     */
    public static X509HostnameVerifier getHostnameVerifier() {
        // Returns a shared constant rather than a new verifier, so every caller gets the same
        // instance; it pairs with getApacheSslSocketFactory.
        return TlsSocketFactory3.STRICT_VERIFIER;
    }

    /**
     * Gets the hostname verifier for Java HTTPS connections.
     *
     * @return hostname verifier
     */
    public static HostnameVerifier getJavaHostnameVerifier() {
        // Shared constant from JavaSslHelper, paired with getJavaSslSocketFactory in the same way
        // that getHostnameVerifier pairs with the Apache factory.
        return JavaSslHelper.HOSTNAME_VERIFIER;
    }

    /**
     * Gets the TLS socket factory for Java HTTPS connections.
     *
     * @param context context
     * @return tls sslSocketFactory, or null if it can't be created
     */
    public static javax.net.ssl.SSLSocketFactory getJavaSslSocketFactory(Context context) {
        // Follows the Apache variant: it returns null on any of the six caught exceptions, but
        // here the log text is the bare exception type without the method name.
        javax.net.ssl.SSLSocketFactory sslSocketFactory = null;
        try {
            sslSocketFactory = JavaSslHelper.createSocketFactory(context);
        } catch (IOException e) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"IOException"}));
        } catch (NoSuchAlgorithmException e) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"NoSuchAlgorithmException"}));
        } catch (CertificateException e) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"CertificateException"}));
        } catch (KeyStoreException e) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"KeyStoreException"}));
        } catch (IllegalAccessException e) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"IllegalAccessException"}));
        } catch (KeyManagementException e) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"KeyManagementException"}));
        }
        return sslSocketFactory;
    }

    /**
     * Creates a secure X509 trust manager.
     *
     * @param context context
     * @return X509TrustManager, or null if it can't be created
     */
    public static X509TrustManager getX509TrustManager(Context context) {
        // Failures here are logged at level 6, higher than the level 5 used by the socket-factory
        // methods, and they also leave the result null. A new trust manager is built from the
        // context on each call.
        X509TrustManager trustManager = null;
        try {
            trustManager = new SecureX509TrustManager(context);
        } catch (IOException e) {
            FileLogger.logByLevel(6, TAG, FileLogger.joinMessage(new Object[]{"IOException"}));
        } catch (NoSuchAlgorithmException e) {
            FileLogger.logByLevel(6, TAG, FileLogger.joinMessage(new Object[]{"NoSuchAlgorithmException"}));
        } catch (CertificateException e) {
            FileLogger.logByLevel(6, TAG, FileLogger.joinMessage(new Object[]{"CertificateException"}));
        } catch (KeyStoreException e) {
            FileLogger.logByLevel(6, TAG, FileLogger.joinMessage(new Object[]{"KeyStoreException"}));
        }
        return trustManager;
    }

    public static X509TrustAllManager getX509TrustAllManager() {
        return new X509TrustAllManager();
    }

    public static HostnameVerifier getTrustAllHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (IotHostManager2.getInstance()
                    .isCommercialCloud()) {
                    FileLogger.logByLevel(5, TAG,
                        FileLogger.joinMessage(new Object[]{"CommercialCloud , need verify hostname"}));
                    return false;
                }
                return true;
            }
        };
    }

    /**
     * verifyWebViewCertificate
     *
     * @param handler SslErrorHandler
     * @param error SslError
     * @param context context
     * @param certificateVerifyCallback provide a callback method if the verification is failed.
     */
    public static void verifyWebViewCertificate(final SslErrorHandler handler, SslError error, Context context,
        final CertificateVerifyCallback certificateVerifyCallback) {
        // The callback is checked first because it is the only way to report failure; without it
        // the method returns and never calls proceed or cancel on the handler.
        if (certificateVerifyCallback == null) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"callback is null"}));
            return;
        }
        // Missing arguments are reported through the callback, but the handler is not cancelled,
        // since it may itself be null.
        if (handler == null || error == null || context == null) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"parameters contain null"}));
            certificateVerifyCallback.onVerifyFailed();
            return;
        }
        // The flag is read anew on every SSL error, so a change of cloud in IotHostManager2
        // applies to the next error.
        boolean isTrustAllCloud = !IotHostManager2.getInstance()
            .isCommercialCloud();
        if (isTrustAllCloud) {
            FileLogger.logByLevel(4, TAG, FileLogger.joinMessage(new Object[]{"cloud is trust AllCloud"}));
            handleProceed(handler);
            return;
        }
        // For the commercial cloud the checker decides. Its two callbacks map to proceeding, or to
        // cancelling the handler and then telling the caller.
        SslCertificateChecker.handleSslErrorWithCallback(handler, error, context,
            new VerifyCallbacks.SslCallback() {
                @Override
                public void onProceed(Context ctx, String str) {
                    handleProceed(handler);
                }

                @Override
                public void onCancel(Context ctx, String str) {
                    FileLogger.logByLevel(6, TAG,
                        FileLogger.joinMessage(new Object[]{"verify failed add callback"}));
                    // Cancel runs before onVerifyFailed, so the request is already refused when
                    // the caller reacts.
                    handler.cancel();
                    certificateVerifyCallback.onVerifyFailed();
                }
            });
    }

    /**
     * Verifies the WebView certificate on an SSL error, proceeding directly when the cloud is not commercial.
     *
     * @param handler SslErrorHandler
     * @param error SslError
     * @param context context
     */
    public static void verifyWebViewCertificate(final SslErrorHandler handler, SslError error, Context context) {
        // Variant without a callback: null arguments are only logged. For the commercial cloud the
        // outcome is left to SslCertificateChecker.handleSslError, and the caller hears nothing
        // about a failure.
        FileLogger.logByLevel(4, TAG, FileLogger.joinMessage(new Object[]{"verifyWebViewCertificate start"}));
        if (handler == null || error == null || context == null) {
            FileLogger.logByLevel(5, TAG, FileLogger.joinMessage(new Object[]{"parameters contain null"}));
            return;
        }
        boolean isTrustAllCloud = !IotHostManager2.getInstance()
            .isCommercialCloud();
        if (isTrustAllCloud) {
            FileLogger.logByLevel(4, TAG, FileLogger.joinMessage(new Object[]{"isTrustAllCloud()"}));
            handleProceed(handler);
            return;
        }
        SslCertificateChecker.handleSslError(handler, error, context);
    }

    /**
     * The null guard covers both routes into this method: the direct path and the checker's
     * onProceed callback.
     */
    private static void handleProceed(SslErrorHandler handler) {
        if (handler != null) {
            FileLogger.logByLevel(4, TAG, FileLogger.joinMessage(new Object[]{"handler.proceed()"}));
            handler.proceed();
        }
    }

    /**
     * X509TrustAllManager
     */
    public static class X509TrustAllManager implements X509TrustManager {
        private X509TrustAllManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * CertificateVerifyCallback
     */
    public interface CertificateVerifyCallback {
        /**
         * onVerifyFailed
         */
        void onVerifyFailed();
    }
}
