/*
 * Builds TLS client sockets whose server certificates are checked against CA certificates read
 * from app assets. Either constructor fills the caller's key store, builds a TrustManagerFactory
 * from it and keeps its X509 trust managers in trustManagers. initSslContext then installs one
 * wrapper trust manager in sslContext that hands server checks to the first collected manager.
 * Every createSocket override takes its socket from that context, passes it to
 * SocketUtil.configureSocket and limits it to TLSv1.2. In the constructors, key store and
 * certificate calls are made by reflection, several with class or method names produced by
 * decodeString from a shared byte table.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.text.TextUtils;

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
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Every socket comes from sslContext, so initSslContext must have run on an instance before any
 * createSocket call is made on it.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Path counters, only updated along the constructor branches.
     */
    private static int stateHigh = 0;
    /**
     * Each update takes the sum modulo 128, so both counters stay in 0..127; starting from
     * stateLow 1, the bks branch sets stateHigh to 58.
     */
    private static int stateLow = 1;
    /**
     * decodeString reads this table from the index it computes, and the constructors also index it
     * directly to produce decodeString's arguments, so changing any entry changes every string
     * built from it.
     */
    private static final byte[] lookupBytes = {127, 101, 95, 2, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -56, -5,
            -16, -5, 67, -24, -37, -16, -5, 8, 0, -6, 3, -1, -22, 12, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8,
            72, -56, -5, -16, -5, 67, -24, -37, -16, -5, 8, 0, -6, 3, -1, -22, 12, 28, -30, -5, -20, 2, -6, -10, 6, -24,
            18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -32, -29, -23, 35, -36, 2, -6, 10, -1, -18, 40, -40, -8, -4,
            16, -16, 8, -5, 3, -23, 86, -86, -4, 2, -6, 10, 66, -73, 2, -11, -6, 4, -2};
    private static int magicOffset = 66;
    private static final String TAG = TlsSocketFactory.class.getSimpleName();
    /**
     * Passed to setEnabledProtocols on each SSLSocket made here, so only TLSv1.2 is offered
     * whatever mode the constructor received.
     */
    private static final String[] enabledProtocols = {"TLSv1.2"};
    /**
     * SSL上下文
     */
    public SSLContext sslContext;
    /**
     * X509 信任管理器
     */
    public ArrayList<X509TrustManager> trustManagers;

    /**
     * Constructor
     *
     * @param keyStore  certificate
     * @param assetTrustCAPath trust ca path
     * @param mode      TLS protocol name
     */
    public TlsSocketFactory(KeyStore keyStore, String assetTrustCAPath, String mode)
            throws NoSuchAlgorithmException, KeyManagementException {
        // Starts empty; addTrustManagers appends to it, and the wrapper from initSslContext reads
        // this same list at handshake time.
        trustManagers = new ArrayList<>(10);
        // The context protocol is TLSv1.2 whatever mode holds, since the mode check only requests
        // the same protocol again. These calls sit outside the try, so a NoSuchAlgorithmException
        // here reaches the caller.
        sslContext = SSLContext.getInstance("TLSv1.2");
        if (TextUtils.equals("TLSv1.2", mode)) {
            sslContext = SSLContext.getInstance("TLSv1.2");
        }
        // A null key store or empty path returns before initSslContext, leaving sslContext without
        // init and trustManagers empty.
        if (keyStore == null || TextUtils.isEmpty(assetTrustCAPath)) {
            return;
        }
        InputStream inputStream = null;
        try {
            AssetManager assetManager = BaseUtil.getAppContext().getResources().getAssets();
            try {
                // Static reflective call resolved through ClassResolver with the asset manager and
                // path; its result is the stream read by the rest of the block. Failures are
                // unwrapped so an IOException from it reaches the catch clauses below.
                inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                        .getMethod("\u01c3", AssetManager.class, String.class)
                        .invoke(null, assetManager, assetTrustCAPath);
            } catch (Throwable throwable) {
                throw unwrap(throwable);
            }
            // Non-bks stores keep the default algorithm; the bks branch replaces it with X509.
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            CharSequence type;
            try {
                // Reads the store type through a reflective getType call on keyStore; the
                // comparison below is case-sensitive.
                type = (CharSequence) Class.forName(decodeString((byte) (lookupBytes[96] - 1), (byte) lookupBytes[29],
                        (byte) (lookupBytes[29] | 0x1c))).getMethod("getType").invoke(keyStore);
            } catch (Throwable throwable) {
                throw unwrap(throwable);
            }
            if (TextUtils.equals(type, "bks")) {
                // A stream without mark support makes reset throw IOException, which the catch
                // below only logs, so no trust managers are added.
                inputStream.reset();
                stateHigh = (stateLow + 57) % 128;
                // The whole asset is loaded as the key store contents, with an empty password.
                char[] chars = "".toCharArray();
                try {
                    Class.forName(decodeString((byte) (lookupBytes[96] - 1), (byte) lookupBytes[29],
                            (byte) (lookupBytes[29] | 0x1c))).getMethod("load", InputStream.class, char[].class)
                            .invoke(keyStore, inputStream, chars);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
                algorithm = "X509";
            } else {
                stateHigh = (stateLow + 19) % 128;
                Object certificateFactory;
                try {
                    // Otherwise the asset is read as one certificate: a static reflective call
                    // given "X.509" returns the object whose generateCertificate parses the
                    // stream.
                    certificateFactory = Class.forName(decodeString((byte) lookupBytes[12], (byte) lookupBytes[29],
                            (byte) lookupBytes[21])).getMethod(decodeString(26, (byte) lookupBytes[12],
                            (byte) lookupBytes[89]), String.class).invoke(null, "X.509");
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
                stateLow = (stateHigh + 69) % 128;
                Object certificate;
                try {
                    certificate = Class.forName(decodeString((byte) lookupBytes[12], (byte) lookupBytes[29],
                            (byte) lookupBytes[21])).getMethod("generateCertificate", InputStream.class)
                            .invoke(certificateFactory, inputStream);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
                char[] chars = "".toCharArray();
                try {
                    // Loading with a null stream starts an empty store, so the store ends up
                    // holding only the single certificate put under alias trust below.
                    Class.forName(decodeString((byte) (lookupBytes[96] - 1), (byte) lookupBytes[29],
                            (byte) (lookupBytes[29] | 0x1c))).getMethod("load", InputStream.class, char[].class)
                            .invoke(keyStore, null, chars);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
                try {
                    Class.forName(decodeString((byte) (lookupBytes[96] - 1), (byte) lookupBytes[29],
                            (byte) (lookupBytes[29] | 0x1c))).getMethod("setCertificateEntry", String.class,
                            Class.forName(decodeString((byte) (lookupBytes[26] - 1), (byte) lookupBytes[29],
                            (byte) (lookupBytes[2] + 1)))).invoke(keyStore, "trust", certificate);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
            }
            // The factory is built from the filled store, and addTrustManagers copies its X509
            // managers into trustManagers.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(keyStore);
            addTrustManagers(trustManagerFactory);
        } catch (IOException exception) {
            // The checked failures below are logged and swallowed; construction still reaches
            // initSslContext, and when trustManagers is still empty every server check then fails.
            Logger.printError(true, TAG, "reset or load or close io exception");
            if (inputStream != null) {
                stateHigh = (stateLow + 83) % 128;
            }
        } catch (NoSuchAlgorithmException exception) {
            Logger.printError(true, TAG, "no such algorithm ");
        } catch (CertificateException exception) {
            Logger.printError(true, TAG, "certificate operate failed");
            if (inputStream != null) {
                stateHigh = (stateLow + 19) % 128;
            }
        } catch (KeyStoreException exception) {
            Logger.printError(true, TAG, decodeString((byte) -lookupBytes[11], (byte) lookupBytes[113],
                    (byte) lookupBytes[12]));
        } catch (Throwable throwable) {
            // Any other failure, such as a runtime exception from a reflective call, leaves
            // unchanged through rethrow.
            throw rethrow(throwable);
        } finally {
            // Runs on every exit from the try, closing the asset stream even after a logged
            // failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    Logger.printError(true, TAG, "io close fail");
                }
            }
        }
        initSslContext();
    }

    /**
     * Constructor
     *
     * @param keyStore         certificate store
     * @param assetTrustCAPath trust ca paths in the assets
     * @param mode             TLS protocol name
     * @throws NoSuchAlgorithmException if the TLS context is unavailable
     * @throws KeyManagementException if the TLS context cannot be initialized
     */
    public TlsSocketFactory(KeyStore keyStore, List<String> assetTrustCAPath, String mode)
            throws NoSuchAlgorithmException, KeyManagementException {
        trustManagers = new ArrayList<>(10);
        sslContext = SSLContext.getInstance("TLSv1.2");
        if (TextUtils.equals(mode, "TLSv1.2")) {
            sslContext = SSLContext.getInstance("TLSv1.2");
            stateHigh = (stateLow + 25) % 128;
        }
        // A null or empty list returns before the key store check; both early returns skip
        // initSslContext.
        if (assetTrustCAPath == null || assetTrustCAPath.size() == 0) {
            return;
        }
        stateLow = (stateHigh + 3) % 128;
        if (keyStore == null) {
            return;
        }
        stateLow = (stateHigh + 1) % 128;
        InputStream inputStream = null;
        try {
            Object certificateFactory;
            try {
                certificateFactory = Class.forName(decodeString((byte) lookupBytes[12], (byte) lookupBytes[29],
                        (byte) lookupBytes[21])).getMethod(decodeString(26, (byte) lookupBytes[12],
                        (byte) lookupBytes[89]), String.class).invoke(null, "X.509");
            } catch (Throwable throwable) {
                throw unwrap(throwable);
            }
            char[] chars = "".toCharArray();
            try {
                // Empties the store once before the loop, so it ends with only the certificates
                // from the listed assets.
                Class.forName(decodeString((byte) (lookupBytes[96] - 1), (byte) lookupBytes[29],
                        (byte) (lookupBytes[29] | 0x1c))).getMethod("load", InputStream.class, char[].class)
                        .invoke(keyStore, null, chars);
            } catch (Throwable throwable) {
                throw unwrap(throwable);
            }
            // Each asset adds one certificate under its list index as alias, so three paths give
            // aliases 0, 1 and 2; the first failing asset jumps to the catch clauses, and the
            // factory step below is not reached.
            for (int i = 0; i < assetTrustCAPath.size(); i++) {
                // Closes the previous iteration's stream before the next one is opened; the last
                // stream is closed in finally.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {
                        Logger.printError(true, TAG, "io close fail");
                    }
                    inputStream = null;
                }
                AssetManager assetManager = BaseUtil.getAppContext().getResources().getAssets();
                String path = assetTrustCAPath.get(i);
                try {
                    inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                            .getMethod("\u01c3", AssetManager.class, String.class)
                            .invoke(null, assetManager, path);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
                String alias = Integer.toString(i);
                stateHigh = (stateLow + 47) % 128;
                Object certificate;
                try {
                    certificate = Class.forName(decodeString((byte) lookupBytes[12], (byte) lookupBytes[29],
                            (byte) lookupBytes[21])).getMethod("generateCertificate", InputStream.class)
                            .invoke(certificateFactory, inputStream);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
                try {
                    Class.forName(decodeString((byte) (lookupBytes[96] - 1), (byte) lookupBytes[29],
                            (byte) (lookupBytes[29] | 0x1c))).getMethod("setCertificateEntry", String.class,
                            Class.forName(decodeString((byte) (lookupBytes[26] - 1), (byte) lookupBytes[29],
                            (byte) (lookupBytes[2] + 1)))).invoke(keyStore, alias, certificate);
                } catch (Throwable throwable) {
                    throw unwrap(throwable);
                }
            }
            // Unlike the single-path constructor, this one always uses the default algorithm.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            addTrustManagers(trustManagerFactory);
        } catch (IOException ex) {
            Logger.printError(true, TAG, "reset or load or close io exception");
        } catch (NoSuchAlgorithmException ex) {
            Logger.printError(true, TAG, "no such algorithm ");
        } catch (CertificateException ex) {
            Logger.printError(true, TAG, "certificate operate fail");
        } catch (KeyStoreException ex) {
            Logger.printError(true, TAG, "key store error");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    Logger.printError(true, TAG, "io close fail");
                }
            }
        }
        initSslContext();
    }

    /**
     * Appends rather than replaces, so managers from earlier calls stay in front; an empty result
     * is only logged, never thrown.
     */
    private void addTrustManagers(TrustManagerFactory trustManagerFactory) {
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers != null) {
            for (TrustManager manager : trustManagers) {
                if (manager instanceof X509TrustManager) {
                    this.trustManagers.add((X509TrustManager) manager);
                }
            }
        }
        if (this.trustManagers.isEmpty()) {
            Object[] messages = {"couldn't find a X509TrustManager!"};
            Logger.writeLog(TAG, Logger.joinArgs(messages, "|"));
            Logger.writeLogFile(TAG, messages);
        }
    }

    private void initSslContext() throws KeyManagementException {
        // The only trust manager given to sslContext; it holds a reference to this instance's
        // trustManagers list rather than a copy.
        TrustManager[] trustManager = new TrustManager[]{new X509TrustManager() {

            @Override
            public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String mAuthType) {
            }

            @Override
            public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String mAuthType) throws CertificateException {
                // With no collected managers, every server chain is rejected with this exception.
                if (trustManagers.size() <= 0) {
                    throw new CertificateException("SSLSocket checkServerTrusted error");
                }
                // Only the first collected manager is consulted, even when the list holds more
                // than one.
                X509TrustManager m = trustManagers.get(0);
                if (m != null) {
                    m.checkServerTrusted(x509CertificateArr, mAuthType);
                }

            }

            @Override
            public final X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        // The key manager argument is null and a new SecureRandom is used; each createSocket asks
        // this context for its socket factory.
        sslContext.init(null, trustManager, new SecureRandom());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; with autoClose true, closing the TLS socket
        // also closes s.
        Socket ss = sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
        // A returned socket that is not an SSLSocket is passed back untouched, with no
        // configuration or protocol limit.
        if (ss instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) ss;
            SocketUtil.configureSocket(socket);
            socket.setEnabledProtocols(enabledProtocols);
            ss = socket;
        }
        return ss;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is unconnected; it is configured now and connected later by the caller.
        Socket ss = sslContext.getSocketFactory().createSocket();
        if (ss instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) ss;
            SocketUtil.configureSocket(socket);
            socket.setEnabledProtocols(enabledProtocols);
            ss = socket;
        }
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {

        // Connects to host and port while the socket is created, then receives the same
        // configuration as the other overloads.
        Socket ss = sslContext.getSocketFactory().createSocket(host, port);
        if (ss instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) ss;
            SocketUtil.configureSocket(socket);
            socket.setEnabledProtocols(enabledProtocols);
            ss = socket;
        }
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ss = sslContext.getSocketFactory().createSocket(host, port);
        if (ss instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) ss;
            SocketUtil.configureSocket(socket);
            socket.setEnabledProtocols(enabledProtocols);
            ss = socket;
        }
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        // The localHost and localPort arguments set the local end of the connection.
        Socket ss = sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
        if (ss instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) ss;
            SocketUtil.configureSocket(socket);
            socket.setEnabledProtocols(enabledProtocols);
            ss = socket;
        }
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {

        Socket ss = sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
        if (ss instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) ss;
            SocketUtil.configureSocket(socket);
            socket.setEnabledProtocols(enabledProtocols);
            ss = socket;
        }
        return ss;
    }

    /**
     * Narrows the socket's currently enabled suites to those CipherSuiteFilter returns; a null
     * socket, or one with no enabled suites, is left as it is.
     */
    public static void applyCipherSuites(SSLSocket mSocket) {
        if (mSocket == null) {
            return;
        }
        String[] supportedCipherSuites = mSocket.getEnabledCipherSuites();
        if (supportedCipherSuites == null || supportedCipherSuites.length == 0) {
            return;
        }
        List<String> cipherSuites = CipherSuiteFilter.filterSecureCipherSuites(supportedCipherSuites);
        mSocket.setEnabledCipherSuites(cipherSuites.toArray(new String[0]));
    }

    /**
     * Builds a string from {@link #lookupBytes}, each byte derived from the previous one.
     */
    private static String decodeString(int codeIndex, short perCodeLength, int perCodelength) {
        // Output length is 37 - codeIndex, reading starts at table index 100 - perCodelength, and
        // the first byte is perCodeLength + 103; for instance codeIndex 26 gives an 11-byte
        // string.
        final int wantCodeSize = 37 - codeIndex;
        int readIndex = 100 - perCodelength;
        int startCode = perCodeLength + 103;
        byte[] originCode = lookupBytes;
        int index = 0;
        byte[] byteFetched = new byte[wantCodeSize];
        int originCodeByte;
        int stateCode;
        if (originCode == null) {
            originCodeByte = startCode;
            stateCode = wantCodeSize;
        } else {
            // The start value is stored as the first byte, and a requested length of one returns
            // here.
            byteFetched[index] = (byte) startCode;
            if (++index == wantCodeSize) {
                return new String(byteFetched, 0);
            }
            originCodeByte = originCode[readIndex];
            stateCode = startCode;
        }
        // Each later byte is the previous value minus the table byte at readIndex minus 3, cut to
        // a byte, with readIndex advancing one per byte; a previous value of 100 and a table byte
        // of 6 give 91.
        for (;;) {
            readIndex++;
            stateCode = stateCode + -originCodeByte - 3;
            byteFetched[index] = (byte) stateCode;
            if (++index == wantCodeSize) {
                break;
            }
            originCodeByte = originCode[readIndex];
        }
        // The String constructor taking a high byte of 0 maps each byte b to the char b & 0xFF, so
        // characters stay in 0..255 and no charset is involved.
        return new String(byteFetched, 0);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    /**
     * Returns the cause of a failed reflective call, or the failure itself when it has none.
     */
    private static Throwable unwrap(Throwable thrown) {
        // For Method.invoke the cause is the invoked method's own exception, so checked types such
        // as IOException reach the constructors' catch clauses instead of the reflection wrapper.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            return cause;
        }
        return thrown;
    }

    /**
     * Throws the given throwable without it having to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any checked throwable leaves without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
