/*
 * Supplies TLS sockets from one process-wide factory whose SSLContext is initialized with the
 * single X509TrustManager that TrustManagerHolder returns for the context. Each new socket goes
 * through configureSocket, which applies protocol or cipher preferences via SocketUtil. The
 * factory then records that socket and a copy of its enabled cipher suites, which
 * getSupportedCipherSuites reports. Every getInstance call with a non-null context also publishes
 * the application context to AppContextHolder. The first call must pass a non-null context,
 * because the SSLContext is built only in the constructor and only when a context is given.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class PinnedSSLSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier BROWSER_COMPAT_VERIFIER = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier STRICT_VERIFIER = new StrictHostnameVerifier();
    /**
     * Volatile so that the double-checked locking in getInstance never hands a partly constructed
     * factory to another thread.
     */
    private static volatile PinnedSSLSocketFactory instance = null;
    private Context appContext;
    private String[] ciphers;
    private String[] enabledCipherSuites;
    private SSLSocket lastSocket = null;
    private SSLContext sslContext = null;
    private String[] protocols;
    private X509TrustManager trustManager;

    @WorkerThread
    public static PinnedSSLSocketFactory getInstance(Context context) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Runs before the instance check, so later calls also refresh AppContextHolder with the
        // latest caller's application context.
        if (context != null) {
            AppContextHolder.appContext = context.getApplicationContext();
        }
        if (instance == null) {
            synchronized (PinnedSSLSocketFactory.class) {
                // This second check, inside the lock, stops two threads that both saw null from
                // creating two factories.
                if (instance == null) {
                    instance = new PinnedSSLSocketFactory(context);
                }
            }
        }
        // Fills in the context when the instance was first created with null. The SSLContext is
        // still not built in that case.
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    private PinnedSSLSocketFactory(Context context) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (context != null) {
            this.appContext = context.getApplicationContext();
            this.sslContext = SocketUtil.createSslContext();
            this.trustManager = TrustManagerHolder.getTrustManager(context);
            // Only the trust manager is supplied; key managers are left null, so the provider
            // defaults apply to them.
            this.sslContext.init(null, new X509TrustManager[]{this.trustManager}, new SecureRandom());
        }
    }

    /**
     * Chooses one configuration path. With neither protocols nor ciphers set, it applies
     * SocketUtil's default preferences. Otherwise it applies safe defaults first, then the
     * protocols when set, else the ciphers. Example: protocols {"TLSv1.2"} with ciphers also set
     * applies safe defaults and the protocol list only, ignoring ciphers.
     */
    private void configureSocket(Socket socket) {
        String[] strArr = this.protocols;
        boolean z = true;
        if (strArr == null || strArr.length == 0) {
            String[] strArr2 = this.ciphers;
            if (strArr2 == null || strArr2.length == 0) {
                SocketUtil.applyDefaultPreferences((SSLSocket) socket);
                return;
            }
        }
        SSLSocket sSLSocket = (SSLSocket) socket;
        SocketUtil.applySafeDefaults(sSLSocket);
        String[] strArr3 = this.protocols;
        if (strArr3 != null && strArr3.length != 0) {
            // z stays true only when protocols is empty, and on this path that means ciphers is
            // non-empty.
            z = false;
        }
        if (!z) {
            SocketUtil.applyPreferredProtocols(sSLSocket, this.protocols);
        } else {
            SocketUtil.applyPreferredCiphers(sSLSocket, this.ciphers);
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket createSocket = this.sslContext.getSocketFactory().createSocket(host, port);
        if (createSocket instanceof SSLSocket) {
            configureSocket(createSocket);
            this.lastSocket = (SSLSocket) createSocket;
            // Overwritten by each new socket, so getSupportedCipherSuites reflects the most
            // recently created socket, not a union of all of them.
            this.enabledCipherSuites = this.lastSocket.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    @Override
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        Socket createSocket = this.sslContext.getSocketFactory().createSocket(socket, str, i, z);
        if (createSocket instanceof SSLSocket) {
            configureSocket(createSocket);
            this.lastSocket = (SSLSocket) createSocket;
            this.enabledCipherSuites = this.lastSocket.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    /**
     * The local address and port are dropped; the call delegates to the two-argument form.
     */
    @Override // java.net.SocketFactory
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(host, port);
    }

    @Override // java.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        // getHostAddress yields the literal IP text, so the socket is created for the address
        // rather than a hostname.
        return createSocket(inetAddress.getHostAddress(), i);
    }

    @Override // java.net.SocketFactory
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Stays empty whether or not any socket has been made; only getSupportedCipherSuites
        // carries recorded data.
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        // Returns the recorded array itself, or an empty array until the first socket has been
        // created.
        String[] strArr = this.enabledCipherSuites;
        return strArr != null ? strArr : new String[0];
    }
}
