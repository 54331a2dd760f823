package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CertificateUtil2;
import cafebabe.NetworkUtils2;
import cafebabe.RequestFactory2;
import cafebabe.ResponseHandler;
import cafebabe.UriUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.text.Normalizer;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

/**
 * HttpClient and check token class
 *
 */
public class HttpUtil {
    private HttpUtil() {
    }

    /**
     * Check Whether the Uri and network are valid
     *
     * @param uri     String uri
     * @param handler handler the callback that receives the error result
     * @return boolean boolean
     */
    public static boolean checkParamsAndNetwork(String uri, ResponseHandler handler) {
        // A null handler returns false without any callback. Otherwise the handler hears -1 for a
        // bad URI or -3 for no network, and false tells the caller to stop.
        if (handler == null) {
            return false;
        }
        if (!UriUtils.checkUri(uri)) {
            handler.response(-1, null, "");
            return false;
        }
        // The network signal is weak or non-network
        if (!NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
            handler.response(-3, null, "");
            return false;
        }
        return true;
    }

    /**
     * Input content is checked to meet the HTTP / HTTPS format
     *
     * @param uri String httpUrl
     * @return boolean boolean
     */
    public static boolean checkUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        boolean matched;
        try {
            // NFKC folds compatibility characters, such as full-width letters, before parsing, so
            // the host is read from the canonical form.
            String normalizeUrl = Normalizer.normalize(uri, Normalizer.Form.NFKC);
            // URI.create throws IllegalArgumentException on bad syntax, and toURL throws for a
            // relative URI or unknown scheme. Both make the check fail.
            URI normalizeUri = URI.create(normalizeUrl).normalize();
            String host = normalizeUri.toURL().getHost();
            matched = TextUtils.isEmpty(host);
        } catch (MalformedURLException | IllegalArgumentException switchParamException) {
            return false;
        }
        return !matched;
    }

    /**
     * Creates a new Build Class
     */
    public static class Builder {
        /**
         * -1 marks the timeout as unset; build() then leaves the client's own timeouts in place.
         */
        private static final int INVALID_TIME = -1;

        private static final String HTTP_UTIL_OK_HTTP_DISPATCHER = "HttpUtil OkHttp Dispatcher";

        private int mTimeout = INVALID_TIME;

        /**
         * Set the HTTP link timeout
         * @param timeout int timeout
         * @return HttpUtil.Builder
         */
        public Builder setTimeout(int timeout) {
            mTimeout = timeout;
            return this;
        }

        /**
         * Build a new instance
         *
         * @return client instance
         */
        public OkHttpClient build() {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            /**
             * Generate a Dispatcher object using the factory class
             */
            okHttpClientBuilder.dispatcher(RequestFactory2.create(HTTP_UTIL_OK_HTTP_DISPATCHER));

            /**
             * Set http timeout time
             */
            if (mTimeout != INVALID_TIME) {
                // The same value, in milliseconds, is used for both the connect and read timeouts.
                okHttpClientBuilder.connectTimeout(mTimeout, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.readTimeout(mTimeout, TimeUnit.MILLISECONDS);
            }

            /**
             * Obtain the default certificate, if the certificate failed to obtain, do client request
             */
            SSLSocketFactory socketFactory = CertificateUtil2.getSslSocketFactory();
            X509TrustManager trustManager = CertificateUtil2.getTrustManager();
            // TLS settings are applied only when both the factory and the trust manager are
            // available; otherwise the builder keeps its defaults.
            if (socketFactory != null && trustManager != null) {
                /**
                 * set SslSocketFactory and X509TrustManager
                 */
                okHttpClientBuilder.sslSocketFactory(socketFactory, trustManager);
            }

            /**
             * Set the default hostname validation policy
             */
            HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
            if (hostnameVerifier != null) {
                if (hostnameVerifier == null) {
                    throw new NullPointerException("hostnameVerifier == null");
                }
                /**
                 * Set host name check policy
                 */
                okHttpClientBuilder.hostnameVerifier(hostnameVerifier);
            }

            return okHttpClientBuilder.build();
        }
    }
}
