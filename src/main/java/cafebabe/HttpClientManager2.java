/*
 * Keeps one process-wide set of OkHttp clients, keyed "skill", "iot" and "baidu", plus the active
 * and pending server URLs. refreshClients() promotes the pending URLs and rebuilds every client.
 * executeRequest() then runs a request on the named client and returns its body as a string. Until
 * refreshClients() has run, the map is empty and every request returns "".
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

/**
 * Http client management
 */
public final class HttpClientManager2 {
    private static final Object LOCK = new Object();
    private static volatile HttpClientManager2 instance = null;
    /**
     * Static and shared by every caller; it is replaced entry by entry only in refreshClients().
     */
    private static Map<String, OkHttpClient> clients = new HashMap<>(4);
    public String mCloudUrl;
    public String activeUrl;
    public String iotUrl;
    public String baiduUrl;
    public String pendingUrl;
    public String pendingIotUrl;
    public String pendingBaiduUrl;
    private HttpClientManager2() {
    }

    /**
     * Double-checked locking; the volatile instance ensures no thread sees a half-built object.
     */
    public static HttpClientManager2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HttpClientManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Every client gets 20 s connect, read and write timeouts; the custom TLS socket factory is
     * applied only when both it and the trust manager are non-null, otherwise OkHttp defaults
     * remain.
     */
    private static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        // add certificate
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager trustManager = CertificateUtil2.getTrustManager();
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        HostnameVerifier verifier = CertificateUtil2.getHostnameVerifier();
        if (verifier != null) {
            if (verifier != null) {
                builder.hostnameVerifier(verifier);
            } else {
                throw new NullPointerException("hostnameVerifier == null");
            }
        }
        return builder.build();
    }

    /**
     * Returns "" for an empty key or a key with no client. Errors from execute() propagate
     * directly, while a failure reading the body is rethrown as a new IOException only after the
     * response has been closed.
     */
    public static String executeRequest(String iot, Request request)
        throws IOException, IllegalStateException {
        if (TextUtils.isEmpty(iot)) {
            return "";
        }
        OkHttpClient mClient = clients.get(iot);
        if (mClient == null) {
            return "";
        }
        Response response = mClient.newCall(request).execute();
        boolean isIOException = false;
        String result = "";
        try {
            ResponseBody body = response.body();
            if (body != null) {
                result = body.string();
            }
        } catch (IOException e) {
            isIOException = true;
        } finally {
            response.close();
        }
        if (isIOException) {
            throw new IOException("read data exception.");
        }
        return result;
    }

    /**
     * Each call builds three new clients, replacing the old ones, and loads
     * ServerConfigManager.config from the "ConfigUrl" entry only if it is still null.
     */
    public final void refreshClients() {
        this.activeUrl = this.pendingUrl;
        this.iotUrl = this.pendingIotUrl;
        this.baiduUrl = this.pendingBaiduUrl;

        clients.put("skill", buildClient());
        clients.put("iot", buildClient());
        Map<String, OkHttpClient> map = clients;
        if (ServerConfigManager.config == null) {
            ServerConfigManager.config = ServerUrlConfig.class.cast(
                    SdkConfigManager.getInstance().configs.get("ConfigUrl"));
        }
        map.put("baidu", buildClient());
    }
}
