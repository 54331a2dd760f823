package cafebabe;

import android.content.Context;

import org.apache.http.conn.ssl.X509HostnameVerifier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The javax.net.ssl socket factory of the app's HTTPS clients (the twin of the apache
 * TlsSocketFactory3): TLS with the app's secure trust manager, and the strict host name check.
 */
public class JavaSslHelper extends SSLSocketFactory {
    public static final X509HostnameVerifier HOSTNAME_VERIFIER = TlsSocketFactory3.STRICT_VERIFIER;
    public static final X509HostnameVerifier hostnameVerifier = HOSTNAME_VERIFIER;

    private static volatile JavaSslHelper instance = null;

    private final SSLSocketFactory delegate;

    private JavaSslHelper(Context context) throws IOException, NoSuchAlgorithmException, CertificateException,
        KeyStoreException, KeyManagementException {
        this(TrustManagerHolder.getTrustManager(context));
    }

    public JavaSslHelper(X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SocketUtil.createSslContext();
        sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
        this.delegate = sslContext.getSocketFactory();
    }

    public static JavaSslHelper getInstance(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        if (instance == null) {
            synchronized (JavaSslHelper.class) {
                if (instance == null) {
                    instance = new JavaSslHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds the shared factory on a new trust manager (custom certificates loaded); a failure
     * keeps the previous factory.
     */
    static void applyTrustManager(X509TrustManager trustManager) {
        try {
            instance = new JavaSslHelper(trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            FileLogger.log(5, "JavaSslHelper", FileLogger.joinArgs("applyTrustManager failed"));
        }
    }

    public static SSLSocketFactory createSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        return getInstance(context);
    }

    public static SSLSocketFactory getSslSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
        CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        return getInstance(context);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return this.delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.delegate.createSocket(address, port, localAddress, localPort);
    }
}
