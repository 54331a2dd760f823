/*
 * Builds the HTTP client and the requests used to reach a cloud REST service. createRestfulService
 * gives the client a named dispatcher. When both can be built, it also installs an SSL socket
 * factory from two bundled certificates with a matching trust manager; otherwise OkHttp's default
 * TLS settings stay. buildRequest turns a config entity into a request with a bearer access token,
 * a phone id header, extra headers from the entity's JSON header string, and a method and body
 * chosen from the entity's method name.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.entity.AiCloudConfigEntity;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;

public class CloudRequestFactory {
    private static final String TAG = CloudRequestFactory.class.getSimpleName();

    private CloudRequestFactory() {
    }

    public static OkHttpClient createRestfulService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher(RequestFactory2.create("BaseRestfulService OkHttp Dispatcher"));
        List<String> assets = new ArrayList<>(2);
        assets.add("speakerroot.cer");
        assets.add("speakerrootpem.cer");
        SSLSocketFactory sslSocketFactory = CertificateUtil2.createSslSocketFactoryFromCerts(assets);
        X509TrustManager trustManager = CertificateUtil2.getTrustManager();
        // The custom pair is installed only when both are non-null, because OkHttp's
        // sslSocketFactory takes them together.
        if (!(sslSocketFactory == null || trustManager == null)) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        OkHttpClient client = builder.build();
        return client;
    }


    public static Request buildRequest(AiCloudConfigEntity configEntity) {
        if (configEntity == null) {
            return null;
        }

        Request.Builder requestBuilder = new Request.Builder();
        Request.Builder urlBuilder =
                requestBuilder.url(configEntity.getDomain() + configEntity.getPath());
        String hilinkHeadToken = "Bearer " + DataBaseApi.getAccessToken();
        // header name and value are validated before being stored, the value trimmed
        urlBuilder.addHeader("Authorization", hilinkHeadToken);

        String phoneId = DeviceUtils3.getPhoneId();
        urlBuilder.addHeader("phoneId", phoneId);

        JSONObject header = JsonUtil2.parseObject(configEntity.getHeader());
        if (null != header) {
            addHeaders(requestBuilder, header);
        }

        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

        // A null method yields no request, even though the URL and headers were already set.
        if (configEntity.getMethod() == null) {
            return null;
        }
        // Compared in lowercase with the English locale, so "POST" and "Post" both match. Any
        // other name, such as "get", leaves OkHttp's default GET with no body.
        switch (configEntity.getMethod().toLowerCase(Locale.ENGLISH)) {
            case "post":
                requestBuilder.method("POST", RequestBody.create(jsonType, configEntity.getParam()));
                break;
            case "delete":
                requestBuilder.method("DELETE", RequestBody.create(jsonType, configEntity.getParam()));
                break;
            case "put":
                requestBuilder.method("PUT", RequestBody.create(jsonType, configEntity.getParam()));
                break;
            default:
                break;
        }

        return requestBuilder.build();
    }

    /**
     * Adds each header whose key is non-empty. addHeader appends rather than replaces, so a key
     * already set above gets a second value.
     */
    private static void addHeaders(Request.Builder builder, JSONObject headerJson) {
        Set<String> keys = headerJson.keySet();
        if (keys.isEmpty()) {
            return;
        }
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                String value = headerJson.getString(key);
                builder.addHeader(key, value);
            }
        }
    }
}
