/*
 * Holds one process-wide SecureX509TrustManager. getTrustManager builds it lazily from a
 * certificate stream and starts a background StreamLoadTask; loadCustomCerts swaps in a new
 * manager and passes it on to JavaSslHelper and TlsSocketFactory3. The field is volatile, and
 * creation uses double-checked locking on the class, the same lock that the static synchronized
 * loadCustomCerts takes.
 */
package cafebabe;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.RequiresApi;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class TrustManagerHolder {
    private static final String TAG = TrustManagerHolder.class.getSimpleName();
    private static volatile SecureX509TrustManager mX509TrustManager;

    private TrustManagerHolder() {
    }

    @RequiresApi(api = 11)
    public static SecureX509TrustManager getTrustManager(Context context) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        // Records the application context only when none is stored yet.
        if (!(context == null || AppContextHolder.appContext != null || context == null)) {
            AppContextHolder.appContext = context.getApplicationContext();
        }
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both passed it from building it twice.
        if (mX509TrustManager == null) {
            synchronized (TrustManagerHolder.class) {
                if (mX509TrustManager == null) {
                    InputStream openCertStream = CertAssetLoader.openCertStream(context);
                    // Falls back to the bundled hmsrootcas.bks asset when CertAssetLoader returns
                    // no stream.
                    if (openCertStream == null) {
                        openCertStream = context.getAssets().open("hmsrootcas.bks");
                    }
                    mX509TrustManager = new SecureX509TrustManager(openCertStream, "");
                    if (mX509TrustManager.getAcceptedIssuers() != null) {
                        mX509TrustManager.getAcceptedIssuers();
                    }
                    // Started only when the manager is first created, on the shared AsyncTask
                    // thread pool.
                    new StreamLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Context[]{context});
                }
            }
        }
        return mX509TrustManager;
    }

    public static synchronized void loadCustomCerts(InputStream inputStream) {
        // Does nothing for a null stream or before getTrustManager has built the first manager.
        if (!(inputStream == null || mX509TrustManager == null)) {
            mX509TrustManager = new SecureX509TrustManager(inputStream, "");
            // The new manager is stored first and then handed to both consumers.
            JavaSslHelper.applyTrustManager(mX509TrustManager);
            TlsSocketFactory3.resetInstance(mX509TrustManager);
            if (mX509TrustManager != null && mX509TrustManager.getAcceptedIssuers() != null) {
                mX509TrustManager.getAcceptedIssuers();
            }
        }
    }
}
