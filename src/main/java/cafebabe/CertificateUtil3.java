/*
 * Provides TLS building blocks, namely a socket factory, a trust manager and a hostname verifier,
 * all based on the application context from AppContextHolder2. Failures while building them are
 * logged and returned as null, so callers must check for null. Only the trust manager is cached,
 * and it is shared across threads.
 */
package cafebabe;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificateUtil3 {
    private static final String TAG = "CertificateUtil";
    /**
     * volatile makes a fully built instance visible to other threads that read it outside the lock
     * in getTrustManager.
     */
    private static volatile X509TrustManager trustManager = null;
    private static final Object lock = new Object();

    public static SSLSocketFactory getSslSocketFactory() {
        SSLSocketFactory res = null;
        Context context = AppContextHolder2.getContext();
        // Without a context nothing can be built, so null is returned without logging.
        if (context == null) {
            return null;
        }
        // Each listed checked failure is logged and leaves res null. Unchecked exceptions other
        // than IllegalArgumentException propagate to the caller.
        try {
            SSLSocketFactory factory = JavaSslHelper.getSslSocketFactory(context);
            Logger4.debug(true, TAG, "is active");
            res = factory;
        } catch (IOException e) {
            Logger4.error(true, TAG, "get sslSocket factory io fail");
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(true, TAG, "no such algorithm");
        } catch (CertificateException e) {
            Logger4.error(true, TAG, "get certificate fail");
        } catch (KeyStoreException e) {
            Logger4.error(true, TAG, "key store fail");
        } catch (IllegalAccessException e) {
            Logger4.error(true, TAG, "illegal access exception");
        } catch (KeyManagementException e) {
            Logger4.error(true, TAG, "key management exception");
        } catch (IllegalArgumentException e) {
            Logger4.error(true, TAG, "IllegalArgumentException");
        }
        return res;
    }

    // Lazily creates the shared trust manager (double-checked locking).
    public static X509TrustManager getTrustManager() {
        if (trustManager == null) {
            synchronized (lock) {
                if (trustManager == null) {
                    // If creation returns null, the field stays null, so a later call tries
                    // creating it again instead of caching the failure.
                    trustManager = createTrustManager();
                }
            }
        }
        return trustManager;
    }

    /**
     * Runs only under lock, via getTrustManager, so at most one thread builds the manager at a
     * time.
     */
    private static X509TrustManager createTrustManager() {
        Context context = AppContextHolder2.getContext();
        SecureX509TrustManager manager = null;
        if (context == null) {
            return null;
        }
        try {
            SecureX509TrustManager created = new SecureX509TrustManager(context);
            Logger4.debug(true, TAG, "initAegisX509TrustManager is active");
            manager = created;
        } catch (IOException e) {
            Logger4.error(true, TAG, "init aegisTrustManager IO exception");
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(true, TAG, "no such algorithm");
        } catch (CertificateException e) {
            Logger4.error(true, TAG, "certificate init fail");
        } catch (KeyStoreException e) {
            Logger4.error(true, TAG, "key store fail");
        } catch (IllegalArgumentException e) {
            Logger4.error(true, TAG, "IllegalArgumentException");
        }
        return manager;
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Returns the shared verifier from JavaSslHelper directly, without needing a context.
        return JavaSslHelper.hostnameVerifier;
    }
}
