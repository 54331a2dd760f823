package cafebabe;

import android.content.Context;

/**
 * Callbacks of the certificate checks.
 */
public final class VerifyCallbacks {
    private VerifyCallbacks() {
    }

    /**
     * Outcome of an SSL error check (SslCertificateChecker.handleSslErrorWithCallback): the
     * certificate is trusted and the load may proceed, or it must be cancelled.
     */
    public interface SslCallback {
        void onProceed(Context context, String url);

        void onCancel(Context context, String url);
    }
}
