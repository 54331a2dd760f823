/*
 * Supplies one shared SSLSocketFactory whose sockets come from a TLSv1.2 SSLContext that trusts
 * peers through SecureX509TrustManager. Every createSocket overload checks that the context
 * exists, asks the context's own factory for a socket, and then passes it through restrictSocket.
 * restrictSocket removes enabled cipher suites whose names contain a weak marker and limits the
 * enabled protocols to TLSv1.2. The context is built once, in the private constructor called from
 * getInstance. If building the trust manager or getting the context fails, sslContext stays null
 * and every createSocket call throws IOException.
 */
package cafebabe;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory2 extends SSLSocketFactory {
    private static final String TAG = TlsSocketFactory2.class.getSimpleName();
    /**
     * Each entry is matched as a case-insensitive substring of a suite name. For example,
     * "TLS_RSA_WITH_AES_128_GCM_SHA256" contains "TLS_RSA" and is dropped, while
     * "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256" matches no entry and is kept.
     */
    private static final String[] WEAK_CIPHERS = {"TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4",
            "DES", "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV",
            "TLS_RSA"};
    private static final String[] TLS_PROTOCOLS = new String[]{"TLSv1.2"};
    private static final Object LOCK = new Object();
    /**
     * Marked volatile so that the unlocked null check in getInstance sees a fully constructed
     * factory published by another thread.
     */
    private static volatile TlsSocketFactory2 instance;
    private SSLContext sslContext;

    /**
     * Any failure is only logged, so the factory is still created and later socket calls report
     * the problem instead.
     */
    private TlsSocketFactory2(Context context) {
        try {
            SecureX509TrustManager secureX509TrustManager = new SecureX509TrustManager(context);
            this.sslContext = SSLContext.getInstance("TLSv1.2");
            this.sslContext.init(null, new X509TrustManager[]{secureX509TrustManager}, null);
        } catch (IOException e) {
            LogUtil2.error(true, TAG, "io error");
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error(true, TAG, "NoSuchAlgorithm error");
        } catch (CertificateException e) {
            LogUtil2.error(true, TAG, "cert error");
        } catch (KeyStoreException e) {
            LogUtil2.error(true, TAG, "keystore error");
        } catch (KeyManagementException e) {
            LogUtil2.error(true, TAG, "keymanager error");
        }
    }

    /**
     * Drops weak cipher suites from the socket and restricts it to TLSv1.2.
     */
    private static Socket restrictSocket(Socket socket) {
        SSLSocket sslSocket;
        // Sockets that are not SSLSocket are returned untouched, with no cipher or protocol
        // change.
        if (!(socket instanceof SSLSocket)) {
            sslSocket = null;
        } else {
            sslSocket = (SSLSocket) socket;
        }
        if (sslSocket != null) {
            String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
            // A null or empty suite list skips filtering, but the protocol restriction below still
            // applies.
            if (!(enabledCipherSuites == null || enabledCipherSuites.length == 0)) {
                List arrayList = new ArrayList();
                for (String cipherSuite : enabledCipherSuites) {
                    boolean isStrong;
                    String upperName = cipherSuite.toUpperCase(Locale.ENGLISH);
                    int i = 0;
                    // Scans the weak list and stops at the first match, so a suite is kept only
                    // when no entry occurs in its name.
                    while (true) {
                        if (i < WEAK_CIPHERS.length) {
                            if (upperName.contains(WEAK_CIPHERS[i].toUpperCase(Locale.ENGLISH))) {
                                isStrong = false;
                                break;
                            }
                            i++;
                        } else {
                            isStrong = true;
                            break;
                        }
                    }
                    if (isStrong) {
                        arrayList.add(cipherSuite);
                    }
                }
                // If every suite matched a weak entry, an empty array is set and the socket has no
                // enabled suites.
                sslSocket.setEnabledCipherSuites((String[]) arrayList.toArray(new String[arrayList.size()]));
            }
            sslSocket.setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static TlsSocketFactory2 getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new TlsSocketFactory2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reports no suites, whatever the context actually supports.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket() throws IOException {
        // Fails with an IOException when the constructor could not create the context.
        if (this.sslContext == null) {
            throw new IOException("ssl context not initialized");
        }
        return restrictSocket(this.sslContext.getSocketFactory().createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        if (this.sslContext == null) {
            throw new IOException("ssl context not initialized");
        }
        return restrictSocket(this.sslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        if (this.sslContext == null) {
            throw new IOException("ssl context not initialized");
        }
        return restrictSocket(this.sslContext.getSocketFactory().createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        if (this.sslContext == null) {
            throw new IOException("ssl context not initialized");
        }
        return restrictSocket(this.sslContext.getSocketFactory().createSocket(address, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        if (this.sslContext == null) {
            throw new IOException("ssl context not initialized");
        }
        return restrictSocket(this.sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort));
    }

    /**
     * Layers TLS over an already connected socket, and passes autoClose to the context's factory
     * unchanged.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        if (this.sslContext == null) {
            throw new IOException("ssl context not initialized");
        }
        return restrictSocket(this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
    }
}
