/*
 * Builds one shared OkHttp client and assembles requests for it. The private constructor runs
 * once, through the holder class, and sets up TLS from CertificateUtil2 when it supplies values, a
 * five-second connect timeout, a disk response cache, the retry interceptor and a named
 * dispatcher. buildRequest is static and does not touch the client: it turns a URL, optional
 * headers and form fields into a Request, or returns null when the "vmall" feature is off or the
 * URL is empty.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.FormBody;
import okhttp3.Cache;

/**
 * HttpClientManager
 * 发送Https请求
 *
 */
public class HttpClientManager {
    private static final String TAG = HttpClientManager.class.getSimpleName();

    /**
     * The configured client; the constructor sets it once, and every caller of getInstance shares
     * it.
     */
    public OkHttpClient client = null;

    /**
     * Headers
     *
     */
    public static final class HeaderMap extends HashMap<String, String> {
        private static final long serialVersionUID = -6458225841717388717L;

        public HeaderMap() {
            // Starts with room for 10 entries; the map still grows past that.
            super(10);
            Logger.info(HttpClientManager.TAG, "Headers construction");
        }
    }

    public static final class RequestParams {
        /**
         * Callers add form fields here; buildRequest reads this builder to choose the method and
         * the body.
         */
        FormBody.Builder params = new FormBody.Builder();
    }

    /**
     * Java initialises this holder class on the first call to getInstance, so the client is built
     * lazily and only once, even with concurrent callers.
     */
    static final class InstanceHolder {
        private static final HttpClientManager INSTANCE = new HttpClientManager();
    }

    /**
     * 构造函数
     */
    private HttpClientManager() {
        Logger.info(TAG, "OkHttpRequest construction");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager trustManager = CertificateUtil2.getTrustManager();
        // OkHttp needs the socket factory and trust manager together; if either is missing, the
        // platform's default TLS settings stay in place.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            Logger.info(TAG, "ssl finish");
        }
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            if (hostnameVerifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            builder.hostnameVerifier(hostnameVerifier);
        }
        builder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
        File cacheDir = BaseUtil2.getAppContext().getCacheDir();
        // The cache lives in its own subfolder of the app cache directory, which is created when
        // it does not exist yet.
        File file = new File(cacheDir, "vmall_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // 10485760 bytes is 10 × 1024 × 1024, so cached responses are capped at 10 MiB.
        builder.cache(new Cache(file, 10485760L));
        // Registered as an application interceptor, so every call made through this client passes
        // through its retry loop.
        builder.addInterceptor(new RetryInterceptor());
        builder.dispatcher(RequestFactory2.create("VmallHttpClient OkHttp Dispatcher Vmall"));
        this.client = builder.build();
    }

    public static HttpClientManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Request buildRequest(String str, HeaderMap headerMap, @NonNull RequestParams requestParams) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Request.Builder.url throws IllegalArgumentException for text that is not a valid http or
        // https URL, so only the empty case is turned into null.
        Request.Builder httpRequestBuilder = new Request.Builder().url(str);
        // With no params object, the builder keeps OkHttp's default method, GET.
        if (requestParams != null) {
            FormBody.Builder builder = requestParams.params;
            // Send the form as POST when it has fields, else as GET
            if (builder.build().size() != 0) {
                // build is called again here; each call makes a new FormBody from the same fields,
                // so the body sent matches the one whose size was checked.
                FormBody.Builder builder2 = requestParams.params;
                httpRequestBuilder.method("POST", builder2.build());
            } else {
                httpRequestBuilder.method("GET", null);
            }
        }
        if (headerMap != null && !headerMap.isEmpty()) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                // Headers are added with addHeader, so a name that appears twice gets a second
                // value instead of replacing the first; null entries are skipped.
                if (entry != null) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    httpRequestBuilder.addHeader(key, value);
                }
            }
        }
        return httpRequestBuilder.build();
    }
}
