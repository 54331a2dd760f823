/*
 * Builds a TLS socket factory whose trust comes from a certificate or key store read from an app
 * asset, and whose sockets are limited to TLSv1.2 and a filtered cipher list. The constructor
 * fills the caller's key store from the asset and turns it into X509 trust managers kept in
 * trustManagers. It then initializes mSslContext with a DelegatingTrustManager that reads that
 * list on each server check. Every createSocket overload takes a socket from the context's factory
 * and applies filterCipherSuites and the protocol restriction before returning it. Strings used
 * for reflection and for cipher filtering are rebuilt at runtime from the ENCODED table by decode.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory4 extends SSLSocketFactory {
    private static final String TAG = "SslSocketFactoryExtends";
    private static final String[] TLS_V12_ONLY = {"TLSv1.2"};
    private static final String BKS = "bks";
    private static final String CA_ALIAS = "trust";
    private static final String X_509 = "X.509";
    private static final String EMPTY_STRING = "";
    /**
     * Already a TLSv1.2 context at field initialization, so any protocol other than TLSv1.2 passed
     * to the constructor leaves this default in place.
     */
    SSLContext mSslContext = SSLContext.getInstance("TLSv1.2");
    /**
     * Filled once by loadTrustStore; an empty list makes DelegatingTrustManager reject every
     * server.
     */
    public ArrayList<X509TrustManager> trustManagers = new ArrayList<>(16);
    private static int sFlowCounter = 1;
    private static int sFlowState = 0;
    /**
     * Read by decode, which walks consecutive entries from a start position; several call sites
     * also pass single entries as decode arguments.
     */
    private static final byte[] ENCODED = {101, -32, 123, -61, -4, -17, 28, 1, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -56, -5, -16, -5, 67, -24, -37, -16, -5, 8, 0, -6, 3, -1, -22, 12, -4, -17, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -56, -5, -16, -5, 67, -24, -37, -16, -5, 8, 0, -6, 3, -1, -22, 12, 28, -30, -5, -20, 2, -6, -10, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -32, -29, -23, 35, -36, 2, -6, 10, -1, -18, 40, -40, -8, -4, 16, -16, 8, -5, -7, -17};
    private static int sBaseOffset = 30;

    /**
     * The key store passed in is loaded and changed in place, so the caller's instance ends up
     * holding the asset's entries.
     */
    public TlsSocketFactory4(KeyStore keyStore, String assetName, String protocol) throws NoSuchAlgorithmException {
        if (TextUtils.equals("TLSv1.2", protocol)) {
            this.mSslContext = SSLContext.getInstance("TLSv1.2");
        }
        loadTrustStore(keyStore, assetName);
    }

    private void loadTrustStore(KeyStore keyStore, String assetName) {
        // With a null keyStore, or an empty assetName below, mSslContext is never initialized, and
        // SSLContext.getSocketFactory then throws IllegalStateException on the first createSocket
        // call.
        if (keyStore != null) {
            int i = sFlowCounter + 123;
            sFlowState = i % 128;
            int i2 = i % 2;
            if (TextUtils.isEmpty(assetName)) {
                return;
            }
            InputStream inputStream = null;
            try {
                AssetManager assets = App.getAppContext().getResources().getAssets();
                try {
                    // A method resolved at runtime receives the asset manager and asset name and
                    // returns the stream read below.
                    inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                            .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, assetName);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception; rethrow the original one
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null stream ends loading before the SSL context is set up, with the same
                // result as a missing key store.
                if (inputStream == null) {
                    return;
                }
                // Kept as the platform default when a single certificate is imported; a BKS store
                // switches it to X509.
                String algorithm = TrustManagerFactory.getDefaultAlgorithm();
                CharSequence storeType;
                try {
                    // getType is invoked on keyStore through a class whose name is rebuilt by
                    // decode, and its result chooses between loading a whole BKS store and
                    // importing one certificate.
                    storeType = (CharSequence) Class.forName(decode(ENCODED[10] + 1, ENCODED[16], (byte) (ENCODED[16] | 70))).getMethod("getType", new Class[0]).invoke(keyStore, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (TextUtils.equals(storeType, BKS)) {
                    // Rewinds the stream before the store reads it; a stream that can't be reset
                    // throws IOException, which is logged below and leaves trustManagers empty.
                    inputStream.reset();
                    try {
                        // The store is opened with an empty password, turned into a char array
                        // through reflection.
                        Object password = String.class.getMethod("toCharArray", new Class[0]).invoke(EMPTY_STRING, new Object[0]);
                        Class.forName(decode(ENCODED[10] + 1, ENCODED[16], (byte) (ENCODED[16] | 70))).getMethod("load", InputStream.class, char[].class).invoke(keyStore, inputStream, password);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    algorithm = "X509";
                } else {
                    int i3 = sFlowCounter + 117;
                    sFlowState = i3 % 128;
                    try {
                        Object[] objArr = {X_509};
                        // For any other store type the asset is read as one certificate: a static
                        // method named by decode is called with X_509, and the returned object's
                        // generateCertificate parses the stream.
                        Class<?> factoryClass = Class.forName(decode((byte) (sBaseOffset + 4), ENCODED[16], (byte) (ENCODED[16] | 34)));
                        Object factory = factoryClass.getMethod(decode(ENCODED[30], ENCODED[33], (byte) (ENCODED[33] | 88)), String.class).invoke(null, objArr);

                        Object[] objArr2 = {inputStream};
                        Object certificate = Class.forName(decode((byte) (sBaseOffset + 4), ENCODED[16], (byte) (ENCODED[16] | 34))).getMethod("generateCertificate", InputStream.class).invoke(factory, objArr2);

                        Object[] objArr3 = {null, null};
                        // Loading with a null stream and password gives an empty store, so the
                        // asset's certificate becomes its only entry, under the alias CA_ALIAS.
                        Class.forName(decode(ENCODED[10] + 1, ENCODED[16], (byte) (ENCODED[16] | 70))).getMethod("load", InputStream.class, char[].class).invoke(keyStore, objArr3);

                        Object[] objArr4 = {CA_ALIAS, certificate};
                        Class.forName(decode(ENCODED[10] + 1, ENCODED[16], (byte) (ENCODED[16] | 70))).getMethod("setCertificateEntry", String.class, Class.forName(decode((byte) (sBaseOffset - 3), ENCODED[16], ENCODED[33]))).invoke(keyStore, objArr4);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Trust managers are built from the now-loaded store and only X509 ones are kept;
                // an empty result throws IllegalArgumentException, which the Throwable handler
                // rethrows out of the constructor.
                TrustManagerFactory instance = TrustManagerFactory.getInstance(algorithm);
                instance.init(keyStore);
                for (TrustManager trustManager : instance.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        this.trustManagers.add((X509TrustManager) trustManager);
                    }
                }
                if (this.trustManagers.isEmpty()) {
                    throw new IllegalArgumentException("Couldn't find an X509TrustManager!");
                }
            } catch (IOException e) {
                Logger3.logWarn(TAG, "IOException");
            } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
                Logger3.logWarn(TAG, e.getMessage());
            } catch (Throwable th) {
                throw sneakyThrow(th);
            } finally {
                // The stream is closed whatever the outcome; a close failure is only logged.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Logger3.logWarn(TAG, "IOException ins.close() fail");
                    }
                }
            }
            // Also reached after a logged failure, in which case the delegating trust manager sees
            // an empty list and rejects every server certificate.
            X509TrustManager[] x509TrustManagerArr = {new DelegatingTrustManager(this)};
            try {
                this.mSslContext.init(null, x509TrustManagerArr, new SecureRandom());
            } catch (KeyManagementException e) {
                // A KeyManagementException leaves the context uninitialized and is only logged.
                Logger3.logWarn(TAG, "mSslContext.init fail", e.getMessage());
            }
        }
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an existing connected socket in TLS; the filtering and the TLSv1.2-only setting
        // are applied before the socket is returned to the caller.
        Socket createSocket = this.mSslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (createSocket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) createSocket;
            filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(TLS_V12_ONLY);
        }
        return createSocket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        // Reports no suites, whatever the created sockets actually enable after filtering.
        return new String[0];
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket() throws IOException {
        // The socket is still unconnected, but its restricted suites and protocol carry over to a
        // later connect.
        Socket createSocket = this.mSslContext.getSocketFactory().createSocket();
        if (createSocket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) createSocket;
            filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(TLS_V12_ONLY);
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port) throws IOException {
        // Same steps as the other overloads; only the factory call differs.
        Socket createSocket = this.mSslContext.getSocketFactory().createSocket(host, port);
        if (createSocket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) createSocket;
            filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(TLS_V12_ONLY);
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.mSslContext.getSocketFactory().createSocket(host, port, localAddress, localPort);
        if (createSocket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) createSocket;
            filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(TLS_V12_ONLY);
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket createSocket = this.mSslContext.getSocketFactory().createSocket(address, port);
        if (createSocket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) createSocket;
            filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(TLS_V12_ONLY);
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.mSslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
        if (createSocket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) createSocket;
            filterCipherSuites(sslSocket);
            sslSocket.setEnabledProtocols(TLS_V12_ONLY);
        }
        return createSocket;
    }

    /**
     * Keeps only suites that contain both a decoded substring and SHA, and none of GCM, 128, RC4,
     * RC2, ANON, NULL or two more decoded substrings; for example
     * TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA is dropped for 128, and
     * TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384 for GCM.
     */
    public static void filterCipherSuites(SSLSocket sslSocket) {
        if (sslSocket != null) {
            String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
            // A null or empty list leaves the socket unchanged; otherwise the filtered list
            // replaces it even when nothing survives, leaving no enabled suites.
            if (enabledCipherSuites != null && enabledCipherSuites.length != 0) {
                ArrayList arrayList = new ArrayList(16);
                for (String suite : enabledCipherSuites) {
                    // Empty entries are skipped rather than kept.
                    if (!TextUtils.isEmpty(suite)) {
                        boolean keep = true;
                        boolean hasRequiredParts = suite.contains(decode(ENCODED[16], (byte) (ENCODED[16] | 41), ENCODED[0])) && suite.contains("SHA");
                        boolean noExcludedModes = !suite.contains("GCM") && !suite.contains("128") && !suite.contains("RC4");
                        boolean noExcludedCiphers = !suite.contains(decode(ENCODED[16], (byte) (ENCODED[16] | 38), (byte) (-ENCODED[1]))) && !suite.contains(decode(ENCODED[72], (byte) (ENCODED[72] | 36), ENCODED[14])) && !suite.contains("RC2");
                        boolean notAnonymousOrNull = !suite.contains("ANON") && !suite.contains("NULL");
                        // Either failing group clears keep, so a suite survives only if all four
                        // checks pass.
                        if (!hasRequiredParts || !noExcludedModes) {
                            keep = false;
                        }
                        if (!noExcludedCiphers || !notAnonymousOrNull) {
                            keep = false;
                        }
                        if (keep) {
                            arrayList.add(suite);
                        }
                    }
                }
                sslSocket.setEnabledCipherSuites((String[]) arrayList.toArray(new String[0]));
            }
        }
    }

    // Decodes a string from the encoded byte table
    private static String decode(int size, int seed, byte offset) {
        byte[] table = ENCODED;
        // Produces size + 3 characters: the first is 106 - seed, and each following one is the
        // previous value minus table[offset + 5 + k] minus 3, with k counting from 0. For example
        // size 2 reads entries offset + 5 through offset + 8, so offset + size + 6 must be a valid
        // index.
        int position = offset + 4;
        int count = size + 3;
        int value = 106 - seed;
        byte[] out = new byte[count];
        int index = 0;
        int last = count - 1;
        if (table == null) {
            value = (value + (-position)) - 3;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor sets each char to its byte masked to 0 to 255, so
                // negative running values wrap to codes above 127.
                return new String(out, 0);
            }
            value = (value + (-table[position])) - 3;
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
