/*
 * Describes where and how to connect: the constructor checks each argument and builds a url from
 * scheme, host and port, then keeps the connection settings as public final fields. The scheme is
 * not passed in; it follows from whether an SSL socket factory is given. equals, hashCode and
 * toString all read those fields, so two instances built from equal arguments compare equal and
 * hash alike. isSameAddress compares every setting but only the port of the url, leaving scheme
 * and host to the caller.
 */
package cafebabe;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;

/**
 * A specification for a connection to an origin server. For simple connections, this is the
 * server's hostname and port. If an explicit proxy is requested (or {@linkplain Proxy#NO_PROXY no
 * proxy} is explicitly requested), this also includes that proxy information. For secure
 * connections the address includes the SSL socket factory, hostname verifier, and certificate
 * pinner.
 */
public final class Address {
    /**
     * Carries only scheme, canonical host and port, since the constructor sets nothing else on the
     * builder.
     */
    public final HttpUrl url;

    public final Dns dns;

    public final SocketFactory socketFactory;

    public final Authenticator proxyAuthenticator;

    public final List<Protocol> protocols;

    public final List<ConnectionSpec> connectionSpecs;

    public final ProxySelector proxySelector;

    /**
     * Null when no explicit proxy was given; toString then shows proxySelector instead.
     */
    public final @Nullable
    Proxy proxy;

    /**
     * Non-null exactly when url uses https, because the constructor derives the scheme from this
     * value.
     */
    public final @Nullable
    SSLSocketFactory sslSocketFactory;

    public final @Nullable
    HostnameVerifier hostnameVerifier;

    public final @Nullable
    CertificatePinner certificatePinner;

    public Address(String uriHost, int uriPort, Dns dns, SocketFactory socketFactory,
                   @Nullable SSLSocketFactory sslSocketFactory, @Nullable HostnameVerifier hostnameVerifier,
                   @Nullable CertificatePinner certificatePinner, Authenticator proxyAuthenticator,
                   @Nullable Proxy proxy, List<Protocol> protocols, List<ConnectionSpec> connectionSpecs,
                   ProxySelector proxySelector) {
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // The scheme follows from the TLS factory alone: null gives http, non-null gives https,
        // whatever the hostname verifier and pinner are.
        String scheme = sslSocketFactory != null ? "https" : "http";
        if (scheme.equalsIgnoreCase("http")) {
            urlBuilder.scheme = "http";
        } else if (scheme.equalsIgnoreCase("https")) {
            urlBuilder.scheme = "https";
        } else {
            throw new IllegalArgumentException("unexpected scheme: " + scheme);
        }

        if (uriHost == null) {
            throw new NullPointerException("host == null");
        }
        // The host is percent-decoded before it is canonicalized, so an encoded host yields the
        // same url as its decoded form; a null result from ConfigReader.canonicalizeHost is
        // reported with the raw host as given.
        String canonicalHost =
                ConfigReader.canonicalizeHost(HttpUrl.percentDecode(uriHost, 0, uriHost.length(), false));
        if (canonicalHost == null) {
            throw new IllegalArgumentException("unexpected host: " + uriHost);
        }
        urlBuilder.host = canonicalHost;

        // Valid ports are 1 to 65535 inclusive; 0, negatives and values such as 70000 are
        // rejected.
        if (uriPort <= 0 || uriPort > 65535) {
            throw new IllegalArgumentException("unexpected port: " + uriPort);
        }
        urlBuilder.port = uriPort;
        // The url is built before the remaining null checks, so a bad host or port is reported
        // ahead of a null dns or socketFactory.
        this.url = urlBuilder.build();

        if (dns == null) {
            throw new NullPointerException("dns == null");
        }
        this.dns = dns;

        if (socketFactory == null) {
            throw new NullPointerException("socketFactory == null");
        }
        this.socketFactory = socketFactory;

        if (proxyAuthenticator == null) {
            throw new NullPointerException("proxyAuthenticator == null");
        }
        this.proxyAuthenticator = proxyAuthenticator;

        if (protocols == null) {
            throw new NullPointerException("protocols == null");
        }
        // Both lists are stored through ConfigReader.immutableList and take part in equals and
        // hashCode by list equality, so element order matters.
        this.protocols = ConfigReader.immutableList(protocols);

        if (connectionSpecs == null) {
            throw new NullPointerException("connectionSpecs == null");
        }
        this.connectionSpecs = ConfigReader.immutableList(connectionSpecs);

        if (proxySelector == null) {
            throw new NullPointerException("proxySelector == null");
        }
        this.proxySelector = proxySelector;

        // The four nullable settings are stored without checks; null is a valid value for each and
        // still takes part in comparison.
        this.proxy = proxy;
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the whole url first, then every remaining setting through isSameAddress.
        return other instanceof Address && this.url.equals(((Address) other).url) && isSameAddress((Address) other);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain seeded with 527 (17 * 31); nullable fields add 0 when null through
        // Objects.hashCode, which matches the Objects.equals checks in isSameAddress.
        return (((((((((this.url.hashCode() + 527) * 31 + this.dns.hashCode()) * 31 +
                this.proxyAuthenticator.hashCode()) * 31 + this.protocols.hashCode()) * 31 +
                this.connectionSpecs.hashCode()) * 31 + this.proxySelector.hashCode()) * 31 +
                Objects.hashCode(this.proxy)) * 31 + Objects.hashCode(this.sslSocketFactory)) * 31 +
                Objects.hashCode(this.hostnameVerifier)) * 31 +
                Objects.hashCode(this.certificatePinner);
    }

    /**
     * Checks every field except the url's scheme and host; the port is the only part of the url
     * compared here.
     */
    final boolean isSameAddress(Address that) {
        return this.dns.equals(that.dns)
                && this.proxyAuthenticator.equals(that.proxyAuthenticator)
                && this.protocols.equals(that.protocols)
                && this.connectionSpecs.equals(that.connectionSpecs)
                && this.proxySelector.equals(that.proxySelector)
                && Objects.equals(this.proxy, that.proxy)
                && Objects.equals(this.sslSocketFactory, that.sslSocketFactory)
                && Objects.equals(this.hostnameVerifier, that.hostnameVerifier)
                && Objects.equals(this.certificatePinner, that.certificatePinner)
                && this.url.port() == that.url.port();
    }

    @Override
    public String toString() {
        // Produces, for example, Address{host:443, proxySelector=...}; it shows only one of proxy
        // and proxySelector, never both.
        StringBuilder result = new StringBuilder()
                .append("Address{")
                .append(this.url.host())
                .append(":")
                .append(this.url.port());

        if (this.proxy != null) {
            result.append(", proxy=").append(this.proxy);
        } else {
            result.append(", proxySelector=").append(this.proxySelector);
        }

        result.append("}");
        return result.toString();
    }
}
