package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Http client management
 */
public final class HttpClientManager2 {
    private static final Object LOCK = new Object();
    private static volatile HttpClientManager2 instance = null;
    private static Map<String, HttpClient2> clients = new HashMap<>(4);
    public String mCloudUrl;
    public String activeUrl;
    public String iotUrl;
    public String baiduUrl;
    public String pendingUrl;
    public String pendingIotUrl;
    public String pendingBaiduUrl;
    private HttpClientManager2() {
    }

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

    private static HttpClient2 buildClient() {
        HttpClient2.Builder builder = new HttpClient2.Builder();
        builder.connectTimeout = ConfigReader.getTimeout("timeout", 20L, TimeUnit.SECONDS);
        builder.readTimeout = ConfigReader.getTimeout("timeout", 20L, TimeUnit.SECONDS);
        builder.writeTimeout = ConfigReader.getTimeout("timeout", 20L, TimeUnit.SECONDS);
        // add certificate
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager trustManager = CertificateUtil2.getTrustManager();
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        HostnameVerifier verifier = CertificateUtil2.getHostnameVerifier();
        if (verifier != null) {
            if (verifier != null) {
                builder.hostnameVerifier = verifier;
            } else {
                throw new NullPointerException("hostnameVerifier == null");
            }
        }
        return new HttpClient2(builder);
    }

    public static String executeRequest(String iot, Request2 request)
        throws IOException, IllegalStateException {
        if (TextUtils.isEmpty(iot)) {
            return "";
        }
        HttpClient2 mClient = clients.get(iot);
        if (mClient == null) {
            return "";
        }
        Response response = CallFactory.create(mClient, request).execute();
        boolean isIOException = false;
        String result = "";
        try {
            ResponseBody body = response.body;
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

    public final void refreshClients() {
        this.activeUrl = this.pendingUrl;
        this.iotUrl = this.pendingIotUrl;
        this.baiduUrl = this.pendingBaiduUrl;

        clients.put("skill", buildClient());
        clients.put("iot", buildClient());
        Map<String, HttpClient2> map = clients;
        if (ServerConfigManager.config == null) {
            ServerConfigManager.config = ServerUrlConfig.class.cast(
                    SdkConfigManager.getInstance().configs.get("ConfigUrl"));
        }
        map.put("baidu", buildClient());
    }
}
