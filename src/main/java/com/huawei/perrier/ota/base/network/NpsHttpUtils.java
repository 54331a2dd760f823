/*
 * Sends a JSON body by POST to a given URL on a freshly built OkHttp client and hands the
 * asynchronous result to an NpsResponseCallback through NpsPostCallbackAdapter. Each post builds
 * its own client with 10-second connect, read and write timeouts. The client uses the app's SSL
 * socket factory, a SecureX509TrustManager and the hostname verifier from JavaSslHelper.
 */
package com.huawei.perrier.ota.base.network;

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
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/**
 * NPS Util类
 *
 */
public class NpsHttpUtils {
    public static void post(String url, String json, NpsResponseCallback callback) {
        // A null URL returns at once, and the callback is never called.
        if (url == null) {
            return;
        }
        Logger5.debug(TAG, "nps do Post");
        final OkHttpClient client = createClient();
        // createClient returns null when one of its caught exceptions occurred. The caller then
        // learns of it through onFailure instead of a thrown exception.
        if (client == null) {
            callback.onFailure(new IOException("client init failed"));
            return;
        }
        final RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        final Request.Builder builder = new Request.Builder().url(url).method("POST", body);
        final Request request = builder.build();
        // enqueue returns at once; the result arrives later on an OkHttp dispatcher thread.
        client.newCall(request).enqueue(new NpsPostCallbackAdapter(callback));
    }

    private static OkHttpClient createClient() {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            builder.sslSocketFactory(JavaSslHelper.getSslSocketFactory(AppGlobals.appContext),
                    new SecureX509TrustManager(AppGlobals.appContext));
            final X509HostnameVerifier verifier = JavaSslHelper.hostnameVerifier;
            // The NullPointerException thrown here is not among the caught types, so it leaves
            // both createClient and post.
            if (verifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            builder.hostnameVerifier(verifier);
            return builder.build();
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
        // Reached only after one of the listed exceptions was logged.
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

    static final String TAG = "t";
}
