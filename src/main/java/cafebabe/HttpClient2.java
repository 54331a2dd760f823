/*
 * Holds the fixed configuration of an HTTP client and creates calls through newCall. The nested
 * Builder starts from built-in defaults or from an existing client and is adjusted through its
 * setters. It is then passed to the constructor, which takes its settings, fills in TLS pieces
 * when the caller supplied none, and rejects null interceptors. Initializing the class installs
 * Internal.instance, which reads and writes fields of Response, Response.Builder, ConnectionPool
 * and Headers2.HeadersBuilder and applies connection specs to TLS sockets.
 */
package cafebabe;

import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public class HttpClient2 implements Cloneable, Call.Factory {
    /**
     * HTTP_2 comes before HTTP_1_1 in this list; every Builder uses it unless protocols(...)
     * replaces it.
     */
    static final List<Protocol> DEFAULT_PROTOCOLS;
    static final List<ConnectionSpec> DEFAULT_CONNECTION_SPECS;

    static {
        DEFAULT_PROTOCOLS = ConfigReader.immutableList(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1});
        DEFAULT_CONNECTION_SPECS = ConfigReader.immutableList(new ConnectionSpec[]{ConnectionSpec.CONNECTION_SPEC_1, ConnectionSpec.CONNECTION_SPEC_2});
        // Assigned in the static initializer, so Internal.instance gets this implementation when
        // HttpClient2 is initialized.
        Internal.instance = new Internal() {
            @Override
            public final void applyConnectionSpec(ConnectionSpec connectionSpec, SSLSocket socket, boolean isFallback) {
                String[] tlsVersions;
                String[] intersect = connectionSpec.cipherSuites == null ? socket.getEnabledCipherSuites() : ConfigReader.intersect(TlsVersionsHelper.CIPHER_ORDER, socket.getEnabledCipherSuites(), connectionSpec.cipherSuites);
                if (connectionSpec.tlsVersions == null) {
                    tlsVersions = socket.getEnabledProtocols();
                } else {
                    tlsVersions = ConfigReader.intersect(ConfigReader.NATURAL_ORDER, socket.getEnabledProtocols(), connectionSpec.tlsVersions);
                }
                String[] supportedCipherSuites = socket.getSupportedCipherSuites();
                // TLS_FALLBACK_SCSV is looked up among the supported suites, not the enabled ones,
                // so on a fallback attempt it can be added even when it was not enabled. When it
                // is absent, indexOf gives -1 and nothing is appended.
                int indexOf = ConfigReader.indexOf(TlsVersionsHelper.CIPHER_ORDER, supportedCipherSuites, "TLS_FALLBACK_SCSV");
                if (isFallback && indexOf != -1) {
                    intersect = ConfigReader.appendToArray(intersect, supportedCipherSuites[indexOf]);
                }
                connectionSpec = new ConnectionSpec(new ConnectionSpec.Builder(connectionSpec).cipherSuites(intersect).tlsVersions(tlsVersions));
                // Each setter runs only for a non-null list; otherwise the socket's current
                // setting stays in place.
                if (connectionSpec.tlsVersions != null) {
                    socket.setEnabledProtocols(connectionSpec.tlsVersions);
                }
                if (connectionSpec.cipherSuites != null) {
                    socket.setEnabledCipherSuites(connectionSpec.cipherSuites);
                }
            }

            @Override
            public final void addLenient(Headers2.HeadersBuilder headersBuilder, String line) {
                headersBuilder.addLine(line);
            }

            @Override
            public final void addLenient(Headers2.HeadersBuilder headersBuilder, String name, String value) {
                headersBuilder.namesAndValues.add(name);
                headersBuilder.namesAndValues.add(value.trim());
            }

            @Override
            public final RouteDatabase routeDatabase(ConnectionPool connectionPool) {
                return connectionPool.routeDatabase;
            }

            @Override
            public final int code(Response.Builder builder) {
                return builder.code;
            }

            @Override
            @Nullable
            public final Exchange2 exchange(Response response) {
                return response.exchange;
            }

            @Override
            public final void setExchange(Response.Builder builder, Exchange2 exchange) {
                builder.exchange = exchange;
            }

            @Override
            public final boolean sameAddress(Address address, Address other) {
                return address.isSameAddress(other);
            }
        };
    }

    public final Authenticator authenticator;
    @Nullable
    public final Cache cache;
    public final CookieJar cookieJar;
    public final HostnameVerifier hostnameVerifier;
    public final boolean retryOnConnectionFailure;
    /**
     * Either built from the platform trust manager or taken from the builder; it is null when
     * taken from a builder that never set one.
     */
    final CertificateChainCleaner certificateChainCleaner;
    public final CertificatePinner certificatePinner;
    public final ConnectionPool connectionPool;
    public final List<ConnectionSpec> connectionSpecs;
    public final Dispatcher dispatcher;
    public final Dns dns;
    public final EventListener.Factory eventListenerFactory;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    final List<Interceptor> interceptors;
    @Nullable
    final InternalCache internalCache;
    final List<Interceptor> networkInterceptors;
    @Nullable
    public final Proxy proxy;
    public final Authenticator proxyAuthenticator;
    public final ProxySelector proxySelector;
    public final List<Protocol> protocols;
    public final int pingInterval;
    public final int callTimeout;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final SocketFactory socketFactory;
    /**
     * Null when the builder supplied no factory and no connection spec uses TLS.
     */
    public final SSLSocketFactory sslSocketFactory;

    public HttpClient2() {
        this(new Builder());
    }

    public HttpClient2(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.proxy = builder.proxy;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors = ConfigReader.immutableCopy(builder.interceptors);
        this.networkInterceptors = ConfigReader.immutableCopy(builder.networkInterceptors);
        this.eventListenerFactory = builder.eventListenerFactory;
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.internalCache = builder.internalCache;
        this.socketFactory = builder.socketFactory;
        // true once any connection spec uses TLS
        boolean isTls = false;
        // One TLS spec is enough: for example, specs [cleartext, tls] give isTls true, which sends
        // a builder without an sslSocketFactory into the first branch below.
        Iterator it = this.connectionSpecs.iterator();
        while (it.hasNext()) {
            ConnectionSpec connectionSpec = (ConnectionSpec) it.next();
            isTls = isTls || connectionSpec.isTls;
        }
        // First path: the caller gave no factory but TLS is needed, so both a factory and a chain
        // cleaner are derived from the same platform trust manager. The rest of this branch
        // repeats the field copying and interceptor checks of the path below, then returns early.
        if (builder.sslSocketFactory == null && isTls) {
            X509TrustManager platformTrustManager = ConfigReader.platformTrustManager();
            this.sslSocketFactory = newSslSocketFactory(platformTrustManager);
            this.certificateChainCleaner = PlatformHelper.get().buildCertificateChainCleaner(platformTrustManager);
            if (this.sslSocketFactory != null) {
                PlatformHelper.get().configureSocketFactory(this.sslSocketFactory);
            }
            CertificatePinner pinner = builder.certificatePinner;
            // Objects.equals treats two null cleaners as equal. The pinner is therefore rebuilt
            // only when its cleaner differs from the client's, and the rebuilt pinner keeps the
            // same pins.
            this.certificatePinner = Objects.equals(pinner.certificateChainCleaner, this.certificateChainCleaner) ? pinner : new CertificatePinner(pinner.pins, this.certificateChainCleaner);
            this.hostnameVerifier = builder.hostnameVerifier;
            this.proxyAuthenticator = builder.proxyAuthenticator;
            this.authenticator = builder.authenticator;
            this.connectionPool = builder.connectionPool;
            this.dns = builder.dns;
            this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
            this.followRedirects = builder.followRedirects;
            this.followSslRedirects = builder.followSslRedirects;
            this.callTimeout = builder.callTimeout;
            this.connectTimeout = builder.connectTimeout;
            this.readTimeout = builder.readTimeout;
            this.writeTimeout = builder.writeTimeout;
            this.pingInterval = builder.pingInterval;
            // A null entry in either list fails construction with IllegalStateException, but only
            // after every field has been assigned. interceptors is checked before
            // networkInterceptors.
            if (this.interceptors.contains(null)) {
                throw new IllegalStateException("Null interceptor: " + this.interceptors);
            } else if (this.networkInterceptors.contains(null)) {
                throw new IllegalStateException("Null network interceptor: " + this.networkInterceptors);
            } else {
                return;
            }
        }
        // Second path: the builder's factory and cleaner are used as given, which leaves both null
        // when no spec uses TLS and none was set.
        this.sslSocketFactory = builder.sslSocketFactory;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        if (this.sslSocketFactory != null) {
            PlatformHelper.get().configureSocketFactory(this.sslSocketFactory);
        }
        CertificatePinner pinner = builder.certificatePinner;
        this.certificatePinner = Objects.equals(pinner.certificateChainCleaner, this.certificateChainCleaner) ? pinner : new CertificatePinner(pinner.pins, this.certificateChainCleaner);
        this.hostnameVerifier = builder.hostnameVerifier;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.pingInterval = builder.pingInterval;
        if (this.interceptors.contains(null)) {
            throw new IllegalStateException("Null interceptor: " + this.interceptors);
        } else if (this.networkInterceptors.contains(null)) {
            throw new IllegalStateException("Null network interceptor: " + this.networkInterceptors);
        } else {
            return;
        }
    }

    /**
     * Builds an SSLContext from the platform with no key managers, the given trust manager, and
     * the default randomness that init picks for a null SecureRandom. A GeneralSecurityException
     * is rethrown as AssertionError, so construction fails rather than continuing without TLS.
     */
    private static SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = PlatformHelper.get().newSslContext();
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError("No System TLS", e);
        }
    }

    @Override
    public final Call newCall(Request2 request) {
        return CallFactory.newRealCall(this, request);
    }

    /**
     * Collects settings for HttpClient2. Any field left untouched keeps either the default from
     * the no-argument constructor or the value copied from a client.
     */
    public static final class Builder {
        public final List<Interceptor> interceptors;
        final List<Interceptor> networkInterceptors;
        Authenticator authenticator;
        public @Nullable
        Cache cache;
        CookieJar cookieJar;
        public boolean followRedirects;
        public boolean followSslRedirects;
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public int pingInterval;
        @Nullable
        CertificateChainCleaner certificateChainCleaner;
        CertificatePinner certificatePinner;
        public ConnectionPool connectionPool;
        List<ConnectionSpec> connectionSpecs;
        public Dispatcher dispatcher;
        public Dns dns;
        public EventListener.Factory eventListenerFactory;
        public HostnameVerifier hostnameVerifier;
        @Nullable
        public InternalCache internalCache;
        @Nullable
        Proxy proxy;
        Authenticator proxyAuthenticator;
        ProxySelector proxySelector;
        List<Protocol> protocols;
        public boolean retryOnConnectionFailure;
        SocketFactory socketFactory;
        @Nullable
        SSLSocketFactory sslSocketFactory;
        int callTimeout;

        public Builder() {
            this.interceptors = new ArrayList();
            this.networkInterceptors = new ArrayList();
            this.dispatcher = new Dispatcher();
            this.protocols = HttpClient2.DEFAULT_PROTOCOLS;
            this.connectionSpecs = HttpClient2.DEFAULT_CONNECTION_SPECS;
            this.eventListenerFactory = EventListener.factory(EventListener.NONE);
            // ProxySelector.getDefault can return null, so a NullProxySelector is used instead and
            // proxySelector is not null after this constructor.
            ProxySelector proxySelector = ProxySelector.getDefault();
            this.proxySelector = proxySelector == null ? new NullProxySelector() : proxySelector;
            this.cookieJar = CookieJar.NO_COOKIES;
            this.socketFactory = SocketFactory.getDefault();
            this.hostnameVerifier = HostnameVerifiers.INSTANCE;
            this.certificatePinner = CertificatePinner.DEFAULT;
            this.proxyAuthenticator = Authenticator.NONE;
            this.authenticator = Authenticator.NONE;
            this.connectionPool = new ConnectionPool();
            this.dns = Dns.dnsResolver;
            this.retryOnConnectionFailure = true;
            this.followRedirects = true;
            this.followSslRedirects = true;
            this.callTimeout = 0;
            this.connectTimeout = 10000;
            this.readTimeout = 10000;
            this.writeTimeout = 10000;
            this.pingInterval = 0;
        }

        public Builder(HttpClient2 client) {
            // The interceptor lists are new ArrayLists filled from the client, so adding to this
            // builder's lists does not change the client's. Every other field refers to the same
            // object the client holds.
            this.interceptors = new ArrayList();
            this.networkInterceptors = new ArrayList();
            this.dispatcher = client.dispatcher;
            this.proxy = client.proxy;
            this.protocols = client.protocols;
            this.connectionSpecs = client.connectionSpecs;
            this.interceptors.addAll(client.interceptors);
            this.networkInterceptors.addAll(client.networkInterceptors);
            this.eventListenerFactory = client.eventListenerFactory;
            this.proxySelector = client.proxySelector;
            this.cookieJar = client.cookieJar;
            this.internalCache = client.internalCache;
            this.cache = client.cache;
            this.socketFactory = client.socketFactory;
            this.sslSocketFactory = client.sslSocketFactory;
            this.certificateChainCleaner = client.certificateChainCleaner;
            this.hostnameVerifier = client.hostnameVerifier;
            this.certificatePinner = client.certificatePinner;
            this.proxyAuthenticator = client.proxyAuthenticator;
            this.authenticator = client.authenticator;
            this.connectionPool = client.connectionPool;
            this.dns = client.dns;
            this.retryOnConnectionFailure = client.retryOnConnectionFailure;
            this.followRedirects = client.followRedirects;
            this.followSslRedirects = client.followSslRedirects;
            this.callTimeout = client.callTimeout;
            this.connectTimeout = client.connectTimeout;
            this.readTimeout = client.readTimeout;
            this.writeTimeout = client.writeTimeout;
            this.pingInterval = client.pingInterval;
        }

        public final Builder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            if (sslSocketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            } else if (trustManager == null) {
                throw new NullPointerException("trustManager == null");
            } else {
                this.sslSocketFactory = sslSocketFactory;
                // The chain cleaner is derived from the given trust manager, so the factory and
                // cleaner stay paired. Because the factory is non-null, the constructor then takes
                // this pair instead of building its own.
                this.certificateChainCleaner = PlatformHelper.get().buildCertificateChainCleaner(trustManager);
                return this;
            }
        }

        public final Builder protocols(List<Protocol> list) {
            // Works on a copy, so the caller's list is neither kept nor changed; a null list fails
            // here with NullPointerException.
            List protocolList = new ArrayList(list);
            // Checks run in this order: H2_PRIOR_KNOWLEDGE or HTTP_1_1 is required,
            // H2_PRIOR_KNOWLEDGE must stand alone, then HTTP_1_0 and null are rejected. For
            // example, [HTTP_2, HTTP_1_1] passes, [HTTP_2] fails the first check, and
            // [H2_PRIOR_KNOWLEDGE, HTTP_1_1] fails the second.
            if (protocolList.contains(Protocol.H2_PRIOR_KNOWLEDGE) || protocolList.contains(Protocol.HTTP_1_1)) {
                if (protocolList.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocolList.size() > 1) {
                    throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolList);
                } else if (protocolList.contains(Protocol.HTTP_1_0)) {
                    throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocolList);
                } else if (protocolList.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                } else {
                    // SPDY_3 is dropped without an error rather than rejected; List.remove removes
                    // only its first occurrence.
                    protocolList.remove(Protocol.SPDY_3);
                    this.protocols = Collections.unmodifiableList(protocolList);
                    return this;
                }
            }
            throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocolList);
        }
    }
}
