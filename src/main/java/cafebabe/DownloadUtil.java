/*
 * Downloads a file over HTTP GET into a directory through one shared OkHttp client and reports
 * only success or failure through DownloadCallback. getInstance lazily builds the single instance.
 * Its constructor sets the client's dispatcher and, when CertificateUtil2 supplies them, the TLS
 * socket factory, trust manager and hostname verifier. download enqueues the request. On the
 * OkHttp callback thread the body is streamed in 2048-byte chunks to a file named after the URL's
 * last path segment, inside the directory prepared by ensureDirectory. Both streams are closed in
 * finally, whatever the outcome.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

/**
 * 下载文件
 *
 */
public class DownloadUtil {
    /**
     * Lazily created by getInstance; the constructor is private, so this field holds the only
     * instance.
     */
    private static DownloadUtil instance = null;

    /**
     * 下载结果回调
     */
    public interface DownloadCallback {
        /**
         * 下载成功时回调
         */
        void onSuccess();

        /**
         * 下载失败时回调
         */
        void onFailure();
    }

    private static final String TAG = DownloadUtil.class.getSimpleName();

    /**
     * OkHttp请求对象
     */
    private final OkHttpClient mOkHttpClient;

    private DownloadUtil() {
        OkHttpClient httpClient = new OkHttpClient();
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.dispatcher(RequestFactory2.create("DownloadUtil OkHttp Dispatcher"));
        final SSLSocketFactory factory = CertificateUtil2.getSslSocketFactory();
        final X509TrustManager manager = CertificateUtil2.getTrustManager();
        // The socket factory and trust manager are installed only as a pair; if either is null,
        // the client keeps OkHttp's default TLS setup.
        if (factory != null && manager != null) {
            builder.sslSocketFactory(factory, manager);
        }
        // A null verifier leaves OkHttp's default hostname verification in place.
        final HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            if (hostnameVerifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            builder.hostnameVerifier(hostnameVerifier);
        }

        // Built once and reused by every download made through the singleton.
        mOkHttpClient = builder.build();
    }

    /**
     * 获取单例
     *
     * @return DownloadUtil
     */
    public static DownloadUtil getInstance() {
        // Creates the instance on the first call; later calls return the same object.
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Get请求，下载文件到指定目录
     *
     * @param url Request地址
     * @param saveDir 保存路径
     * @param callback 请求回调
     */
    public final void download(final String url, final String saveDir, final DownloadCallback callback) {
        Request.Builder builder = new Request.Builder();
        builder = builder.url(url);
        Request request = builder.build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once and the callbacks below run later on an OkHttp dispatcher
        // thread, so the file does not exist yet when download returns.
        call.enqueue(new Callback() {
            @Override
            public final void onFailure(Call call, IOException e) {
                // The IOException is not passed on; the callback only learns that the request
                // failed.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public final void onResponse(Call call, Response response) {
                // With no callback there is nobody to report to, so the response is closed to
                // release the connection and the body is never read.
                if (callback == null) {
                    if (response != null) {
                        response.close();
                    }
                    return;
                }
                if (response == null) {
                    callback.onFailure();
                    return;
                }
                ResponseBody body = response.body();
                FileOutputStream fileOutputStream = null;
                InputStream inputStream = null;
                try {
                    if (body != null) {
                        byte[] buff = new byte[2048];
                        // ensureDirectory gives the canonical directory path, or an empty string
                        // when that lookup fails.
                        String dir = ensureDirectory(saveDir);
                        String name = fileNameFromUrl(url);
                        File file = new File(dir, name);
                        inputStream = body.source().inputStream();
                        // A declared length of zero counts as failure and no file is opened; the
                        // finally block still closes the input stream. An unknown length of -1
                        // still goes on to the copy loop.
                        if (body.contentLength() == 0) {
                            callback.onFailure();
                            return;
                        }
                        fileOutputStream = new FileOutputStream(file);
                        int len;
                        // Copies until read returns -1; each write uses len, so a short final read
                        // writes only the bytes actually read.
                        while ((len = inputStream.read(buff)) != -1) {
                            fileOutputStream.write(buff, 0, len);
                        }
                        fileOutputStream.flush();
                        // Success depends only on the copy and flush finishing; the HTTP status
                        // code is not consulted.
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                } catch (IOException e) {
                    // Any open, read or write error reports failure; a partly written file is left
                    // as it is.
                    callback.onFailure();
                } finally {
                    // Each stream is closed in its own try, so an error closing the output does
                    // not stop the input from being closed.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            Logger.printError(true, TAG, "fileOutputStream close failure");
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger.printError(true, TAG, "inputStream close failure");
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates saveDir and any missing parents; a failed mkdirs is only logged, and the path is
     * still returned.
     */
    private static String ensureDirectory(String saveDir) {
        File directory = new File(saveDir);
        if (!directory.exists() && !directory.mkdirs()) {
            Logger.printLog(true, TAG, "isExistDir() create directory fail");
        }
        try {
            return directory.getCanonicalPath();
        } catch (IOException e) {
            Logger.printError(true, TAG, "isExistDir() exception| getCanonicalPath error");
            return "";
        }
    }

    /**
     * Returns the text after the last '/': "a/b/app.apk" gives "app.apk", "a/b/" gives "", and a
     * string without '/' is returned whole. Null or empty input gives "". A query string stays
     * part of the name.
     */
    private static String fileNameFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            int lastIndex = url.lastIndexOf("/");
            if (lastIndex != -1) {
                if (url.length() > lastIndex + 1) {
                    url = url.substring(lastIndex + 1, url.length());
                } else {
                    url = "";
                }
            }
        } else {
            url = "";
        }
        return url;
    }
}
