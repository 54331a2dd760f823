/*
 * Configures process-wide HTTPS defaults for HttpsURLConnection. installTlsConfig installs a
 * TlsSocketFactory built on a TLSv1.2 SSLContext, along with the browser-compatible hostname
 * verifier from the Apache library. Every socket the factory creates is passed, before it is
 * returned, first through enforceTls12 and then through removeWeakCiphers. Those two steps limit
 * the protocol and strip cipher suites whose names match a fixed substring list.
 */
package com.huawei.hwCloudJs.service.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class HttpsSetting {
    private static final String TAG = "HttpsSetting";

    /**
     * The new socket factory and hostname verifier apply to every HttpsURLConnection opened
     * afterwards in the process. HttpRequester calls this before each HTTPS request, so each call
     * simply installs a fresh factory.
     */
    public static void installTlsConfig() {
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(new HttpsSetting.TlsSocketFactory(true));
            HttpsURLConnection.setDefaultHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
        }

    }

    static class TlsSocketFactory extends javax.net.ssl.SSLSocketFactory {
        SSLContext sslContext = null;
        /**
         * When true, every socket is pinned to TLSv1.2 alone; installTlsConfig always passes true.
         */
        private boolean tlsOnly = false;

        public TlsSocketFactory(boolean tlsOnly) throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
            this.tlsOnly = tlsOnly;

            try {
                this.sslContext = SSLContext.getInstance("TLSv1.2");
                // Null key and trust managers make the context fall back to the platform's default
                // ones.
                this.sslContext.init(null, null, new SecureRandom());
            } catch (GeneralSecurityException e) {
            }

        }

        /**
         * Keeps, in their original order, only the enabled suites whose upper-cased name contains
         * none of the substrings checked by isWeakCipher, and enables exactly that list. Null and
         * non-SSL sockets are left untouched.
         */
        public static void removeWeakCiphers(Socket socket) {
            if (socket != null && socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                String[] allCiphers = sslSocket.getEnabledCipherSuites();
                List<String> enableList = new ArrayList<>();

                for (String cipher : allCiphers) {
                    // Locale.ENGLISH keeps upper-casing independent of the device locale, so
                    // letters such as i map the same way everywhere.
                    String upString = cipher.toUpperCase(Locale.ENGLISH);
                    boolean isWeak = isWeakCipher(upString);
                    if (!isWeak) {
                        enableList.add(cipher);
                    }
                }

                sslSocket.setEnabledCipherSuites(enableList.toArray(new String[enableList.size()]));
            }
        }

        /**
         * Plain substring matching: TLS_RSA_WITH_AES_128_GCM_SHA256 is dropped because it contains
         * TLS_RSA, while TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 matches nothing and is kept.
         */
        private static boolean isWeakCipher(String upString) {
            return upString.contains("RC2") || upString.contains("RC4") || upString.contains("DES") || upString.contains("MD2") || upString.contains("MD4")
                || upString.contains("MD5") || upString.contains("ANON") || upString.contains("NULL") || upString.contains("SKIPJACK") || upString.contains("SHA1")
                || upString.contains("TEA") || upString.contains("SHA0") || upString.contains("RIPEMD") || upString.contains("TLS_EMPTY_RENEGOTIATION_INFO_SCSV")
                || upString.contains("aNULL") || upString.contains("eNULL") || upString.contains("TLS_DH_anon_WITH_AES_256_CBC_SHA") || upString.contains("DES40")
                || upString.contains("DESX") || upString.contains("TLS_RSA") || upString.contains("SSL_RSA");
        }

        /**
         * When it applies, TLSv1.2 becomes the only protocol the socket can negotiate, whatever
         * else the platform supports.
         */
        private void enforceTls12(Socket socket) {
            if (this.tlsOnly && socket != null && socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                sslSocket.setEnabledProtocols(new String[] {"TLSv1.2"});
            }

        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            // Every createSocket overload follows the same pattern: delegate to the context's
            // factory, restrict the protocol, then filter cipher suites, all before the caller
            // gets the socket.
            Socket socket = this.sslContext.getSocketFactory().createSocket(host, port);
            this.enforceTls12(socket);
            removeWeakCiphers(socket);
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException {
            Socket socket = this.sslContext.getSocketFactory().createSocket(host, port, clientHost, clientPort);
            this.enforceTls12(socket);
            removeWeakCiphers(socket);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            Socket socket = this.sslContext.getSocketFactory().createSocket(host, port);
            this.enforceTls12(socket);
            removeWeakCiphers(socket);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress clientAddress, int clientPort) throws IOException {
            Socket socket = this.sslContext.getSocketFactory().createSocket(address, port, clientAddress, clientPort);
            this.enforceTls12(socket);
            removeWeakCiphers(socket);
            return socket;
        }

        @Override
        public Socket createSocket(Socket socket, String s, int i, boolean flag) throws IOException {
            Socket newSocket = this.sslContext.getSocketFactory().createSocket(socket, s, i, flag);
            this.enforceTls12(newSocket);
            removeWeakCiphers(newSocket);
            return newSocket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }
    }
}
