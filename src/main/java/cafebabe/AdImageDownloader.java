/*
 * Downloads an advertisement picture named by a FirstScreenTable row, saves it under an "adv"
 * folder in the app cache directory, and then records the row through FirstScreenManager. One
 * OkHttp client is built in the static block and shared by every download. It uses the custom
 * socket factory and trust manager only when both are non-null, and the hostname verifier only
 * when it is non-null. downloadImage only enqueues the request. All file work runs later in the
 * OkHttp callback, and each branch of onResponse closes the response body.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/**
 * 广告图片下载
 */
public class AdImageDownloader {
    private static final String TAG = AdImageDownloader.class.getSimpleName();

    /**
     * Assigned once by the static block and reused by every downloadImage call.
     */
    private static OkHttpClient httpClient = null;

    static {
        OkHttpClient.Builder hnrBuilder = new OkHttpClient.Builder();
        hnrBuilder.dispatcher(RequestFactory2.create("AdImageDownloader OkHttp Dispatcher"));
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getTrustManager();
        // The TLS settings are applied only as a pair, so if either is null the client keeps
        // OkHttp's default TLS handling and "ssl finish" is not logged.
        if (sslSocketFactory != null && x509TrustManager != null) {
            hnrBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"ssl finish"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"ssl finish"});
        }

        final HostnameVerifier verifier = CertificateUtil2.getHostnameVerifier();
        if (verifier != null) {
            if (verifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            hnrBuilder.hostnameVerifier(verifier);
        }
        httpClient = hnrBuilder.build();
    }

    /**
     * Not instantiable; the class is used only through its static method.
     */
    private AdImageDownloader() {

    }

    /**
     * Null-safe body close that releases the connection. onResponse calls it on each of its exit
     * paths.
     */
    private static void closeBody(Response response) {
        if (response != null && response.body() != null) {
            response.body().close();
        }
    }

    /**
     * 使用okhttp的image下载机制
     *
     * @param table 首页广告存储表
     */
    public static void downloadImage(final FirstScreenTable table) {
        // A null table is logged and no request is made.
        if (table == null) {
            Logger.printLog(true, TAG, "download image fail, input table is null.");
            return;
        }

        Request.Builder builder1 = new Request.Builder();
        // The stored picture URL is passed unchanged, so a URL that OkHttp cannot parse throws
        // here, before anything is enqueued.
        builder1.url(table.getPictureUrl());
        Request request2 = builder1.build();
        httpClient.newCall(request2).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                Logger.printLog(true, TAG, "onFailure downloadImage onBitmapFailed");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 2xx counts as success. For example, 304 or 404 goes to the else branch,
                // which logs and closes the body.
                boolean responseOrError = (response != null) && (response.code() >= 200) && (response.code() < 300);
                if (responseOrError) {
                    String imagePath = "";
                    File dir = BaseUtil2.getAppContext().getCacheDir();
                    if (dir != null) {
                        String imgUrl = table.getPictureUrl();
                        if (imgUrl != null) {
                            imagePath = dir.getPath() + File.separator + "adv"
                                + File.separator + imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
                        }

                    }

                    // The path stays empty when there is no cache dir or no URL, so nothing is
                    // written and no row is inserted.
                    if (TextUtils.isEmpty(imagePath)) {
                        closeBody(response);
                        return;
                    }
                    OutputStream os = null;
                    boolean isWriteSuccess = false;
                    try {
                        File file = new File(imagePath);
                        // On the first download this creates the "adv" folder and the file; an
                        // existing file is reused.
                        if (!file.exists()) {
                            File parent = file.getParentFile();
                            if (parent != null && !parent.exists()) {
                                parent.mkdirs();
                            }
                            file.createNewFile();
                        }

                        // The second argument (ownerOnly) limits read and write permission to the
                        // app's own user.
                        file.setReadable(true, true);
                        file.setWritable(true, true);
                        os = FileStreams.openOutputStream(file);
                        if (response.body() != null) {
                            // bytes() reads the whole body into memory before it is written.
                            os.write(response.body().bytes());
                            os.flush();
                        }
                        isWriteSuccess = true;
                    } catch (IOException ioException) {
                        Logger.printError(true, TAG, "download image operate exception.");
                    } finally {
                        try {
                            if (os != null) {
                                os.close();
                                // The row is inserted only after the stream closed without error
                                // and the write finished, and only if no row for the same URL
                                // exists yet, which keeps repeat downloads from adding duplicates.
                                // If opening the stream failed, os is null and nothing is
                                // inserted.
                                if (isWriteSuccess
                                    && !FirstScreenManager.getInstance().isPictureExists(table.getPictureUrl())) {
                                    FirstScreenManager.getInstance().insert(table);
                                }
                            }
                        } catch (IOException ioException) {
                            Logger.printError(true, TAG, "download image close exception");
                        }
                        closeBody(response);
                    }
                } else {
                    Logger.printLog(true, TAG, "onResponse downloadImage onBitmapFailed");
                    closeBody(response);
                }
            }
        });
    }
}
