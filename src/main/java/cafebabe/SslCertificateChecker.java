/*
 * Decides a WebView SSL error by checking the error's certificate with
 * CertUtils.verifyCertificate. The check runs against what j(context).іı returns for the
 * hmsincas.bks file and alias names. A passing check proceeds and a failing one cancels. When an
 * SslCallback is given, its onProceed or onCancel runs instead of the handler; handleSslError is
 * the variant without a callback.
 */
package cafebabe;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import java.security.cert.X509Certificate;

/**
 * Handles WebView SSL errors by checking the server certificate against the bundled CA.
 */
public class SslCertificateChecker {
    private static final String TAG = SslCertificateChecker.class.getSimpleName();

    public static void handleSslError(SslErrorHandler sslErrorHandler, SslError sslError, Context context) {
        handleSslErrorWithCallback(sslErrorHandler, sslError, context, null);
    }

    public static void handleSslErrorWithCallback(SslErrorHandler sslErrorHandler, SslError sslError, Context context,
        VerifyCallbacks.SslCallback sslCallback) {
        X509Certificate certificate = CertUtils.getX509Certificate(sslError.getCertificate());
        if (CertUtils.verifyCertificate(new com.huawei.secure.android.common.ssl.util.j(context)
            .іı("hmsincas.bks", "huawei cbg application integration ca"), certificate)) {
            if (sslCallback != null) {
                sslCallback.onProceed(context, null);
            } else {
                sslErrorHandler.proceed();
            }
        } else if (sslCallback != null) {
            sslCallback.onCancel(context, null);
        } else {
            sslErrorHandler.cancel();
        }
    }
}
