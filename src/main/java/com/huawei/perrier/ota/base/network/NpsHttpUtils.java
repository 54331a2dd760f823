package com.huawei.perrier.ota.base.network;

import cafebabe.FormBody2;
import cafebabe.MediaType2;
import cafebabe.HttpClient2;
import cafebabe.Response;
import cafebabe.RequestBody2;
import cafebabe.CallFactory;
import cafebabe.Request2;
import cafebabe.ConfigReader;
import cafebabe.JavaSslHelper;
import cafebabe.Logger5;
import cafebabe.AppGlobals;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * NPS Util类
 *
 */
public class NpsHttpUtils {
    /**
     * A null url returns without calling the callback. The request is sent asynchronously and the
     * result arrives through NpsPostCallbackAdapter.
     */
    public static void post(String url, String json, NpsResponseCallback callback) {
        if (url == null) {
            return;
        }
        Logger5.debug(TAG, "nps do Post");
        final HttpClient2 client = createClient();
        final RequestBody2 body = FormBody2.create(MediaType2.parse("application/json;charset=UTF-8"), json);
        final Request2.HttpRequestBuilder builder = new Request2.HttpRequestBuilder().url(url).method("POST", body);
        // A url that leaves httpUrl unset throws to the caller, unlike a null url, which returns
        // silently above.
        if (builder.httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        final Request2 request = new Request2(builder);
        CallFactory.newCall(client, request).enqueue(new NpsPostCallbackAdapter(callback));
    }

    private static HttpClient2 createClient() {
        try {
            final HttpClient2.Builder builder = new HttpClient2.Builder();
            // All three timeouts use the same key "timeout" with a 10 second default.
            builder.connectTimeout = ConfigReader.checkDuration("timeout", 10L, TimeUnit.SECONDS);
            builder.readTimeout = ConfigReader.checkDuration("timeout", 10L, TimeUnit.SECONDS);
            builder.writeTimeout = ConfigReader.checkDuration("timeout", 10L, TimeUnit.SECONDS);
            // TLS uses the app socket factory with SecureX509TrustManager, both built from the
            // application context.
            builder.sslSocketFactory(JavaSslHelper.getSslSocketFactory(AppGlobals.appContext),
                    new SecureX509TrustManager(AppGlobals.appContext));
            final X509HostnameVerifier verifier = JavaSslHelper.hostnameVerifier;
            if (verifier == null) {
                // This NullPointerException is not caught below, so it reaches the caller of post.
                throw new NullPointerException("hostnameVerifier == null");
            }
            builder.hostnameVerifier = verifier;
            return new HttpClient2(builder);
        } catch (IOException e) {
            Logger5.error(TAG, "IOException");
        } catch (NoSuchAlgorithmException e) {
            Logger5.error(TAG, "NoSuchAlgorithmException");
        } catch (CertificateException e) {
            Logger5.error(TAG, "CertificateException");
        } catch (KeyStoreException e) {
            Logger5.error(TAG, "KeyStoreException");
        } catch (IllegalAccessException e) {
            Logger5.error(TAG, "IllegalAccessException");
        } catch (KeyManagementException e) {
            Logger5.error(TAG, "KeyManagementException");
        }
        return null;
    }

    /**
     * NPS回调
     *
     */
    public interface NpsResponseCallback {
        /**
         * 请求失败
         *
         * @param e 异常
         */
        void onFailure(IOException e);

        /**
         * 请求响应
         *
         * @param response 响应
         */
        void onResponse(Response response);
    }

    /**
     * NpsPostCallbackAdapter logs under this tag too.
     */
    static final String TAG = "t";
}
