package cafebabe;

import android.net.http.SslCertificate;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * X.509 helpers of the web view SSL check (SslCertificateChecker): the certificate behind an
 * SslCertificate, and whether a certificate is valid now and signed by a given CA.
 */
public final class CertUtils {
    private static final String TAG = "CertUtils";

    private CertUtils() {
    }

    /**
     * Null when the certificate carries no X.509 bytes or they do not parse.
     */
    public static X509Certificate getX509Certificate(SslCertificate sslCertificate) {
        if (sslCertificate == null) {
            return null;
        }
        Bundle bundle = SslCertificate.saveState(sslCertificate);
        byte[] bytes = bundle == null ? null : bundle.getByteArray("x509-certificate");
        if (bytes == null) {
            return null;
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(bytes));
        } catch (GeneralSecurityException e) {
            Logger.printError(true, TAG, "getX509Certificate failed");
            return null;
        }
    }

    /**
     * True when both are given, the certificate is within its validity period and its signature
     * verifies with the CA's public key.
     */
    public static boolean verifyCertificate(X509Certificate caCertificate, X509Certificate certificate) {
        if (caCertificate == null || certificate == null) {
            return false;
        }
        try {
            certificate.checkValidity();
            certificate.verify(caCertificate.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            Logger.printError(true, TAG, "verifyCertificate failed");
            return false;
        }
    }
}
