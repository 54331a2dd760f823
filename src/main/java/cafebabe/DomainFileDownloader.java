/*
 * Downloads a JSON configuration with OkHttp from a domain stored in SharedPreferences and passes
 * the text to a ResultCallback8. A fresh response is cached; after a network failure the cached
 * copy is returned instead, or an empty string if there is none. retryDownload is triggered only
 * by a rejected URL or by an IllegalArgumentException while the request is built, and it calls
 * downloadFile again at once. Callers set mContext and callback before calling downloadFile.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/**
 * 云上获取域名下载
 */
public class DomainFileDownloader {
    /**
     * 日志标签
     */
    private static final String TAG = DomainFileDownloader.class.getSimpleName();

    /**
     * 重试次数
     */
    private int mCount = 3;

    /**
     * Context
     */
    Context mContext;

    /**
     * Receives the outcomes and is called without a null check, so it has to be set before
     * downloadFile runs.
     */
    ResultCallback8 callback;

    private SharedPreferences mSharedPreferences;

    /**
     * 网络请求下载配置
     */
    final void downloadFile() {
        Logger2.info(TAG, "downloadFile count=" + mCount);

        // An unset domain yields an empty string, which leaves only the path for UriUtils.checkUri
        // to judge.
        String domainUrl = getCachedDomain(mContext, "domain_ailife_smarthome_commercial");
        String url = domainUrl + "/device/guide/domains/speaker_sdk/201910/domains.json";
        Logger2.info(TAG, "getDomainUrl domainUrl");

        if (!UriUtils.checkUri(url)) {
            Logger2.warn(TAG, "downloadFile error url");
            retryDownload();
            return;
        }

        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            Request request = requestBuilder.build();

            // Each attempt builds its own client with 20-second connect, read and write timeouts.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(20L, TimeUnit.SECONDS);
            builder.readTimeout(20L, TimeUnit.SECONDS);
            builder.writeTimeout(20L, TimeUnit.SECONDS);
            SSLSocketFactory factory = CertificateUtil2.getSslSocketFactory();
            X509TrustManager trustManager = CertificateUtil2.getTrustManager();
            // The custom socket factory is applied only when both it and its trust manager exist;
            // otherwise OkHttp's defaults stay in place.
            if (factory != null && trustManager != null) {
                builder.sslSocketFactory(factory, trustManager);
            }
            HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
            if (hostnameVerifier != null) {
                if (hostnameVerifier == null) {
                    throw new NullPointerException("hostnameVerifier == null");
                }
                builder.hostnameVerifier(hostnameVerifier);
            }
            OkHttpClient httpClient = builder.build();
            Call call = httpClient.newCall(request);

            // enqueue returns at once and runs the callback on an OkHttp worker thread, so
            // callback methods do not run on the caller's thread.
            call.enqueue(
                    new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Logger2.info(
                                    TAG, "downloadFile onFailure count=" + mCount);
                            // On a network failure the last saved config is reported instead. If
                            // nothing is cached, the callback receives an empty string.
                            String cacheString = getCachedCloudConfig();
                            if (!TextUtils.isEmpty(cacheString)) {
                                Logger2.info(
                                        TAG, "getConfigJson cacheString:");
                                callback.onSuccess(cacheString);
                            } else {
                                callback.onFailure("");
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Logger2.info(TAG, "downloadFile jsonResult");

                            if (response != null && response.body() != null) {
                                // body().string() reads the whole body, and onSuccess receives the
                                // text before it is stored.
                                String jsonResult = response.body().string();
                                // 解析数据
                                callback.onSuccess(jsonResult);
                                Context context = mContext;
                                if (context != null) {
                                    // The saved text is what getCachedCloudConfig reads back after
                                    // a later network failure, in the same "sharedPreferences"
                                    // file that SharedPreferencesUtil uses.
                                    SharedPreferences.Editor editor =
                                            context.getSharedPreferences("sharedPreferences", 0).edit();
                                    editor.putString("smarthomeCloudConfig", jsonResult);
                                    // commit writes synchronously on this worker thread.
                                    editor.commit();
                                }
                                response.close();
                            }
                        }
                    });
        } catch (IllegalArgumentException e) {
            Logger2.error(TAG, "downloadFile fail");
            retryDownload();
        }
    }

    /**
     * Trace with mCount 3: successive failures take it to 2, 1 and 0, with a new attempt each
     * time. The next failure reports onFailure with an empty string, so at most four attempts run
     * per downloader, one after another with no delay.
     */
    private void retryDownload() {
        if (mCount > 0) {
            mCount -= 1;
            Logger2.info(TAG, "dealCondition count= " + mCount);
            downloadFile();
        } else {
            Logger2.warn(TAG, "dealCondition retry fail.");
            callback.onFailure("");
        }
    }

    /**
     * Opens the "ailife_domains" preferences in private mode (0) once per downloader and reuses
     * them afterwards. A null context or an absent key gives an empty string.
     */
    private synchronized String getCachedDomain(
            Context context, String key) {
        if (context == null) {
            return "";
        }

        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences("ailife_domains", 0);
        }

        if (mSharedPreferences == null) {
            return "";
        }

        return mSharedPreferences.getString(key, "");
    }

    /**
     * 读取本地缓存的云端配置
     *
     * @return 缓存的配置，无 Context 时为空串
     */
    private String getCachedCloudConfig() {
        Context context = mContext;
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences("sharedPreferences", 0).getString("smarthomeCloudConfig", "");
    }
}
