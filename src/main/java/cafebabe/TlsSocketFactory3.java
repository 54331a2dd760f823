/*
 * Process-wide TLS socket factory for the Apache HTTP client that builds its SSLContext from
 * SocketUtil with one X509 trust manager and a new SecureRandom. Every SSL socket it creates
 * passes through applyTlsSettings, which picks protocol and cipher settings from the configured
 * arrays or falls back to SocketUtil defaults. Layered sockets are also checked against the host
 * name before being returned. The factory keeps the last socket it made and a copy of that
 * socket's enabled cipher suites. getInstance builds the shared instance once, and resetInstance
 * can replace it with one built on a given trust manager.
 */
package cafebabe;

import android.content.Context;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class TlsSocketFactory3 extends SSLSocketFactory {
    public static final X509HostnameVerifier BROWSER_COMPAT_VERIFIER = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier STRICT_VERIFIER = new StrictHostnameVerifier();
    private static final String TAG = TlsSocketFactory3.class.getSimpleName();
    /**
     * Declared volatile so the double-checked lock in getInstance never hands out a partly built
     * factory.
     */
    private static volatile TlsSocketFactory3 instance = null;
    Context appContext;
    private String[] enabledCiphers;
    private String[] enabledProtocols;
    /**
     * Last SSL socket produced by either createSocket method; replaced on every such call.
     */
    private SSLSocket lastSocket = null;
    private String[] preferredCiphers;
    private String[] preferredProtocols;
    private SSLContext sslContext;
    private X509TrustManager trustManager;

    private TlsSocketFactory3(Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        // The parent is built with a null key store; socket creation below goes through
        // sslContext, not the parent.
        super((KeyStore) null);
        if (context != null) {
            this.appContext = context.getApplicationContext();
            this.sslContext = SocketUtil.createSslContext();
            this.trustManager = TrustManagerHolder.getTrustManager(context);
            // Only this trust manager is passed, so it is the one that judges server certificates.
            this.sslContext.init(null, new X509TrustManager[]{this.trustManager}, new SecureRandom());
        } else {
            // A null context fails here, which also makes a first getInstance call with null fail.
            throw new IllegalArgumentException("context is null");
        }
    }

    private TlsSocketFactory3(X509TrustManager x509TrustManager) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        super((KeyStore) null);
        this.sslContext = SocketUtil.createSslContext();
        // Unlike the context constructor, this one leaves appContext and trustManager unset and
        // uses only the given trust manager.
        this.sslContext.init(null, new X509TrustManager[]{x509TrustManager}, new SecureRandom());
    }

    public static TlsSocketFactory3 getInstance(Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        // The application context is recorded on the first call that brings a context, even when
        // the instance already exists.
        if (context != null && AppContextHolder.appContext == null) {
            AppContextHolder.appContext = context.getApplicationContext();
        }
        if (instance == null) {
            synchronized (TlsSocketFactory3.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory3(context);
                }
            }
        }
        return instance;
    }

    static void resetInstance(X509TrustManager x509TrustManager) {
        try {
            // If construction throws, the exception is dropped and the previous instance stays in
            // place.
            instance = new TlsSocketFactory3(x509TrustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException | UnrecoverableKeyException | KeyStoreException | CertificateException | IOException e) {
        }
    }

    @Override
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Wraps an existing connected socket; the host argument is what the certificate is checked
        // against.
        Socket createSocket = this.sslContext.getSocketFactory().createSocket(socket, str, i, z);
        if (createSocket instanceof SSLSocket) {
            applyTlsSettings(createSocket);
            // A host name mismatch makes verify throw an IOException, so the socket is neither
            // returned nor recorded.
            getHostnameVerifier().verify(str, (SSLSocket) createSocket);
            this.lastSocket = (SSLSocket) createSocket;
            this.enabledCiphers = this.lastSocket.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // An unconnected socket has no host yet, so only the TLS settings are applied here.
        Socket createSocket = this.sslContext.getSocketFactory().createSocket();
        if (createSocket instanceof SSLSocket) {
            applyTlsSettings(createSocket);
            this.lastSocket = (SSLSocket) createSocket;
            this.enabledCiphers = this.lastSocket.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    private void applyTlsSettings(Socket socket) {
        boolean z;
        boolean z2;
        String[] strArr = this.enabledProtocols;
        boolean z3 = false;
        boolean z4 = true;
        // Enabled protocols, when set, are applied as given; otherwise applySafeDefaults runs near
        // the end.
        if (strArr == null || strArr.length == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            SocketUtil.setEnabledProtocols((SSLSocket) socket, this.enabledProtocols);
            z2 = true;
        } else {
            z2 = false;
        }
        String[] strArr2 = this.preferredCiphers;
        // z3 is true only when neither preferred ciphers nor preferred protocols are set, and then
        // applyDefaultPreferences runs last; otherwise preferred ciphers win over preferred
        // protocols. Example: with every array null the socket gets applySafeDefaults then
        // applyDefaultPreferences. With enabled protocols and preferred ciphers set it gets
        // setEnabledProtocols, applySafeDefaults, then applyPreferredCiphers.
        if (strArr2 == null || strArr2.length == 0) {
            String[] strArr3 = this.preferredProtocols;
            if (strArr3 == null || strArr3.length == 0) {
                z3 = true;
            }
        }
        if (!z3) {
            SocketUtil.applySafeDefaults((SSLSocket) socket);
            String[] strArr4 = this.preferredCiphers;
            if (strArr4 == null || strArr4.length == 0) {
                z4 = false;
            }
            if (z4) {
                SocketUtil.applyPreferredCiphers((SSLSocket) socket, this.preferredCiphers);
            } else {
                SocketUtil.applyPreferredProtocols((SSLSocket) socket, this.preferredProtocols);
            }
        }
        if (!z2) {
            SocketUtil.applySafeDefaults((SSLSocket) socket);
        }
        if (z3) {
            SocketUtil.applyDefaultPreferences((SSLSocket) socket);
        }
    }
}
