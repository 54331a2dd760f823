/*
 * Acts as the only trust manager given to the factory's SSL context, and forwards server
 * certificate checks to the first X509 trust manager the owning factory collected from its key
 * store; an empty collection makes every server check fail.
 */
package cafebabe;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class DelegatingTrustManager implements X509TrustManager {

    /**
     * The owner's list is read on every check, not copied, so this sees whatever loadTrustStore
     * put there.
     */
    final TlsSocketFactory4 owner;

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String authType) {
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    DelegatingTrustManager(TlsSocketFactory4 tlsSocketFactory) {
        this.owner = tlsSocketFactory;
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String authType) throws CertificateException {
        if (this.owner.trustManagers.isEmpty()) {
            Logger3.writeLog(5, "SslSocketFactoryExtends", Logger3.joinArgs("throw Exception"));
            throw new CertificateException("SSLSocket checkServerTrusted error");
        }
        // Only element 0 is consulted; any further trust managers in the list take no part in the
        // check.
        X509TrustManager x509TrustManager = this.owner.trustManagers.get(0);
        if (x509TrustManager != null) {
            x509TrustManager.checkServerTrusted(x509CertificateArr, authType);
        }
    }
}
