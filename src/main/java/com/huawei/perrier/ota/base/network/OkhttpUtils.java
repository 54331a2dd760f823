/*
 * Single shared HTTP helper around one OkHttpClient with 10-second timeouts and a TLS setup from
 * JavaSslHelper and SecureX509TrustManager. Downloads are tracked in a map keyed by URL, so a
 * second request for a URL still in the map is refused, and download results, errors and progress
 * are posted through a Handler on the main looper. JSON posts and requestWithDeviceId calls are
 * sent with enqueue and remembered in currentCall until their wrapping callback clears it.
 * Instances come only from the Singleton enum, which builds the one object when the enum is first
 * used.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;
import android.os.Handler;

import cafebabe.AppGlobals;
import cafebabe.JavaSslHelper;
import cafebabe.Logger5;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;

public class OkhttpUtils {
    static final String TAG = "OkhttpUtils";
    /**
     * Set to the count of already stored bytes, or 0, each time resumeDownload runs.
     */
    long downloadedSize = 0;
    /**
     * Upper byte of the Range header in resumeDownload; set through setDownloadLimit.
     */
    private long downloadLimit = 0;
    private OkHttpClient client;
    private Handler mainHandler;
    /**
     * Maps each URL to its running download; entries leave only through removeTask or cancelAll.
     */
    private HashMap<String, DownloadTask> tasks;
    /**
     * Latest JSON or device-ID call; a later request overwrites it, and ClearingCallback sets it
     * to null when its call ends.
     */
    Call currentCall;

    /**
     * Any caught checked exception from the TLS setup is only logged and leaves client null, which
     * download and resumeDownload report as "client init failed"; the handler and map are still
     * created.
     */
    private OkhttpUtils() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Set timeout parameter to 10
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            SSLSocketFactory sslFactory = JavaSslHelper.getSslSocketFactory(AppGlobals.appContext);
            X509TrustManager trustManager = new SecureX509TrustManager(AppGlobals.appContext);
            builder.sslSocketFactory(sslFactory, trustManager);
            X509HostnameVerifier hostnameVerifier = JavaSslHelper.hostnameVerifier;
            if (hostnameVerifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            builder.hostnameVerifier(hostnameVerifier);
            this.client = builder.build();
        } catch (IOException e) {
            Logger5.e(TAG, "IOException");
        } catch (NoSuchAlgorithmException e) {
            Logger5.e(TAG, "NoSuchAlgorithmException");
        } catch (CertificateException e) {
            Logger5.e(TAG, "CertificateException");
        } catch (KeyStoreException e) {
            Logger5.e(TAG, "KeyStoreException");
        } catch (IllegalAccessException e) {
            Logger5.e(TAG, "IllegalAccessException");
        } catch (KeyManagementException e) {
            Logger5.e(TAG, "KeyManagementException");
        }
        // Created after the try so that the "client init failed" message can still be posted when
        // client setup failed.
        mainHandler = new Handler(AppGlobals.appContext.getMainLooper());
        tasks = new HashMap<>();
    }

    /**
     * The enum constant is built once, so every caller shares this object and its task map.
     */
    public static OkhttpUtils getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    final void removeTask(String url) {
        tasks.remove(url);
    }

    /**
     * These three package-private methods let other classes here route results to the main thread
     * through the private post helpers.
     */
    final void success(Object result, DownloadCallback callback) {
        postResult(result, callback);
    }

    final void failWithErrorString(String error, DownloadCallback callback) {
        postMessage(error, callback);
    }

    final void progress(long total, long current, DownloadCallback callback) {
        postProgress(total, current, callback);
    }

    public void setDownloadLimit(long limit) {
        this.downloadLimit = limit;
    }

    /**
     * Starts a full download of url into filePath; a URL already in the task map, or a null
     * client, gets a message posted to callback and nothing is sent.
     */
    public <T> void download(final Context context, String url,
                             final String filePath, final DownloadCallback<T> callback) {
        if (hasTask(url)) {
            postMessage("downloading!", callback);
            return;
        }
        if (client == null) {
            postMessage("client init failed", callback);
            return;
        }
        Request.Builder builder = new Request.Builder().url(url);
        Request request = builder.build();
        Call call = client.newCall(request);
        DownloadTask task = new DownloadTask(call);
        // The task is registered before enqueue, so a repeated call for the same URL is refused
        // even while the request is still queued.
        putTask(url, task);
        call.enqueue(new FullDownloadCallback(this, callback, url, context, filePath));
    }

    public <T> void resumeDownload(Context context, String url, String filePath, DownloadCallback<T> callback) {
        if (hasTask(url)) {
            postMessage("The task is downloading!", callback);
            return;
        }
        if (client == null) {
            postMessage("client init failed", callback);
            return;
        }
        // A null context returns without any callback, unlike the other early exits.
        if (context == null) {
            Logger5.e(TAG, "context is null");
            return;
        }
        // startIndex becomes available() of the opened local file; a missing file leaves 0 and the
        // request goes out without a Range header.
        long startIndex = 0;
        downloadedSize = startIndex;
        long endIndex = 0;
        InputStream fis = null;
        try {
            fis = context.openFileInput(filePath);
            if (fis != null && fis.available() > 0) {
                startIndex = fis.available();
                downloadedSize = startIndex;
                endIndex = downloadLimit;
            }
        } catch (FileNotFoundException e) {
            Logger5.e(TAG, "FileNotFoundException");
        } catch (IOException e) {
            // an unreadable local file leads to a download from the start
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger5.e(TAG, "IOException");
                }
            }
        }
        Request.Builder builder = new Request.Builder();
        // Only a stored size above 1 adds the header; for example 4096 stored bytes with a limit
        // of 10000 sends "bytes=4096-10000".
        if (startIndex > 1) {
            // Resume from the bytes already stored locally
            String range = "bytes=" + startIndex + "-" + endIndex;
            builder.addHeader("RANGE", range);
        }
        builder.url(url);
        Request request = builder.build();
        Call call = client.newCall(request);
        DownloadTask task = new DownloadTask(call);
        putTask(url, task);
        call.enqueue(new ResumeDownloadCallback(this, callback, url, context, filePath));
    }

    /**
     * Any exception while building or enqueuing is reported through the callback's onFailure.
     */
    public void requestWithDeviceId(final String url, String body, final Callback callback) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            builder.header("Device-ID", "");
            Request request = builder.build();
            Call call = client.newCall(request);
            currentCall = call;
            call.enqueue(new ClearingCallbackWrapper(this, callback));
        } catch (Exception e) {
            if (callback != null) {
                // A null client fails in newCall inside the try and ends here as an IOException
                // wrapping the cause.
                callback.onFailure(null, new IOException(e));
            }
        }
    }

    /**
     * Sends the JSON as a POST with a text/json UTF-8 body; on any exception nothing is sent and
     * the callback's onFailure is called.
     */
    public void postJson(JSONObject json, String url, final Callback callback) {
        try {
            RequestBody body = RequestBody
                    .create(MediaType.parse("text/json; charset=utf-8"), json.toString() + "");
            Request.Builder builder = new Request.Builder().url(url)
                    .method("POST", body);
            Request request = builder.build();
            Call call = client.newCall(request);
            // Assigned before enqueue, so the reset done by ClearingCallback, which may run on
            // another thread right after, cannot be undone by this line.
            currentCall = call;
            call.enqueue(new ClearingCallback(this, callback));
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(null, new IOException(e));
            }
        }
    }

    /**
     * Each helper queues a runnable on the main looper holding the callback and its values, so the
     * callback is handled from the main thread's queue rather than the OkHttp thread.
     */
    private <T> void postProgress(final long total, final long current, final DownloadCallback<T> callback) {
        mainHandler.post(new ProgressRunnable(this, callback, total, current));
    }

    private <T> void postResult(final T object, final ResultCallback<T> callback) {
        mainHandler.post(new ObjectResultRunnable(this, callback, object));
    }

    private <T> void postMessage(final String msg, final ResultCallback<T> callback) {
        mainHandler.post(new StringResultRunnable(this, callback, msg));
    }

    private void putTask(String url, DownloadTask task) {
        tasks.put(url, task);
    }

    private boolean hasTask(String url) {
        if (tasks.containsKey(url)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored task's finished flag, and false when no task is registered for url.
     */
    public boolean isDownloading(String url) {
        DownloadTask task = tasks.get(url);
        if (task != null) {
            return task.isFinished();
        }
        return false;
    }

    /**
     * Cancels every registered call, then empties the map so each URL can be downloaded again.
     */
    public void cancelAll() {
        if (tasks == null) {
            return;
        }
        for (String key : tasks.keySet()) {
            Call call = tasks.get(key).getCall();
            if (call != null) {
                call.cancel();
            }
        }
        tasks.clear();
    }

    /**
     * True while any URL is still registered.
     */
    public boolean hasTasks() {
        return !tasks.isEmpty();
    }

    public enum Singleton {
        SINGLETON;

        private OkhttpUtils singleton;

        Singleton() {
            singleton = new OkhttpUtils();
        }

        public final OkhttpUtils getSingleTon() {
            return singleton;
        }
    }
}
