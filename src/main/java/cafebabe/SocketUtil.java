package cafebabe;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * TLS settings shared by the socket factories: the context protocol, the protocol versions and the
 * cipher suites a socket may use.
 */
public final class SocketUtil {
    private static final String[] SAFE_PROTOCOLS = {"TLSv1.3", "TLSv1.2"};

    private SocketUtil() {
    }

    /** A TLS 1.3 context where the platform has one, else TLS 1.2. */
    public static SSLContext createSslContext() throws NoSuchAlgorithmException {
        try {
            return SSLContext.getInstance("TLSv1.3");
        } catch (NoSuchAlgorithmException e) {
            return SSLContext.getInstance("TLSv1.2");
        }
    }

    /** Keeps only the secure cipher suites among those enabled. */
    public static void configureSocket(SSLSocket socket) {
        TlsSocketFactory.applyCipherSuites(socket);
    }

    /** Enables the given protocols that the socket supports. */
    public static void setEnabledProtocols(SSLSocket socket, String[] protocols) {
        if (socket == null || protocols == null) {
            return;
        }
        socket.setEnabledProtocols(supported(socket.getSupportedProtocols(), protocols));
    }

    /** Enables TLS 1.2 and 1.3 only (those the socket supports). */
    public static void applySafeDefaults(SSLSocket socket) {
        setEnabledProtocols(socket, SAFE_PROTOCOLS);
    }

    /** Enables the given cipher suites that the socket supports. */
    public static void applyPreferredCiphers(SSLSocket socket, String[] ciphers) {
        if (socket == null || ciphers == null) {
            return;
        }
        socket.setEnabledCipherSuites(supported(socket.getSupportedCipherSuites(), ciphers));
    }

    /** Enables the given protocols that the socket supports. */
    public static void applyPreferredProtocols(SSLSocket socket, String[] protocols) {
        setEnabledProtocols(socket, protocols);
    }

    /** With nothing preferred, keeps the secure cipher suites among those enabled. */
    public static void applyDefaultPreferences(SSLSocket socket) {
        configureSocket(socket);
    }

    private static String[] supported(String[] supported, String[] wanted) {
        List<String> supportedList = supported == null ? new ArrayList<>() : Arrays.asList(supported);
        List<String> result = new ArrayList<>();
        for (String item : wanted) {
            if (item != null && supportedList.contains(item)) {
                result.add(item);
            }
        }
        return result.toArray(new String[0]);
    }
}
