/*
 * Downloads a domain list. The base domain is read from the "ailife_domains" preferences and the
 * fixed path is appended, then an OkHttp GET with 20-second timeouts is enqueued and its response
 * goes to a DomainDownloadCallback bound to this instance. Failures found before enqueueing, a bad
 * URL or an IllegalArgumentException, call retryDownload. retryDownload re-enters downloadDomains
 * while retryCount lasts, then reports onFailure with an empty string. context and callback must
 * be set before downloadDomains; retryCount is shared by all attempts and only ever decremented.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Request;
import okhttp3.OkHttpClient;

/**
 * Domain List Downloader
 *
 */
public final class DomainListDownloader {
    static final String TAG = "d";
    DomainResultListener callback;
    Context context;
    private SharedPreferences prefs;
    /**
     * Starting at 3, an instance makes at most four attempts that fail before enqueueing: the
     * first plus three retries.
     */
    int retryCount = 3;

    /**
     * Download domain list
     */
    final void downloadDomains() {
        AppLog2.info(TAG, "downloadFile count=".concat(String.valueOf(retryCount)));
        String url = readDomain(context, "domain_ailife_smarthome_commercial") + "/device/guide/domains/speaker_sdk/201910/domains.json";
        AppLog2.info(TAG, "getDomainUrl domainUrl");
        if (UrlValidator.isValidUrl(url)) {
            try {
                Request.Builder requestBuilder = new Request.Builder().url(url);
                Request build = requestBuilder.build();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(20L, TimeUnit.SECONDS);
                builder.readTimeout(20L, TimeUnit.SECONDS);
                builder.writeTimeout(20L, TimeUnit.SECONDS);
                SSLSocketFactory sslSocketFactory = CertificateUtil3.getSslSocketFactory();
                X509TrustManager trustManager = CertificateUtil3.getTrustManager();
                // OkHttp needs the factory and the trust manager together; if either is null the
                // client keeps its default TLS setup.
                if (!(sslSocketFactory == null || trustManager == null)) {
                    builder.sslSocketFactory(sslSocketFactory, trustManager);
                }
                HostnameVerifier hostnameVerifier = CertificateUtil3.getHostnameVerifier();
                if (hostnameVerifier != null) {
                    if (hostnameVerifier != null) {
                        builder.hostnameVerifier(hostnameVerifier);
                    } else {
                        throw new NullPointerException("hostnameVerifier == null");
                    }
                }
                // Returns right after enqueueing; the outcome arrives later on an OkHttp thread
                // through the callback object.
                builder.build().newCall(build).enqueue(new DomainDownloadCallback(this));
                return;
            } catch (IllegalArgumentException e) {
                AppLog2.error(TAG, "downloadFile fail");
                retryDownload();
                return;
            }
        }
        AppLog2.warn(TAG, "downloadFile error url");
        retryDownload();
    }

    /**
     * Read domain url from SharedPreferences
     *
     * @param context   context
     * @param urlIndex  urlIndex
     * @return domain url from SharedPreferences
     */
    private synchronized String readDomain(Context context, String urlIndex) {
        // Without a context the result is empty, so the URL becomes just the path.
        if (context == null) {
            return "";
        }
        // The preferences handle is opened once in private mode and reused; the method is
        // synchronized to guard that lazy set-up.
        if (this.prefs == null) {
            this.prefs = context.getSharedPreferences("ailife_domains", 0);
        }
        SharedPreferences prefs2 = this.prefs;
        return prefs2 == null ? "" : prefs2.getString(urlIndex, "");
    }

    /**
     * Retry Download
     */
    private void retryDownload() {
        int i = retryCount;
        // Trace from 3: retries run with the count at 2, 1 and 0, and the next failure, seeing 0,
        // reports failure.
        if (i > 0) {
            retryCount = i - 1;
            AppLog2.info(TAG, "dealCondition count= ".concat(String.valueOf(retryCount)));
            downloadDomains();
            return;
        }
        AppLog2.warn(TAG, "dealCondition retry fail.");
        callback.onFailure("");
    }
}
