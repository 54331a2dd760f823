/*
 * Runs file downloads through one shared OkHttp client. The private constructor is reached only
 * through getInstance. It builds the client with the config's connect timeout and the SSL socket
 * factory, trust manager and hostname verifier from CertificateUtil2, then stores a FileDownloader
 * in a static field. The static download, pauseDownload and stopDownload methods check their
 * input, run the beta-device check, and submit a start, pause or stop task for that shared
 * downloader to ThreadUtils. Because those methods read a field that only the constructor sets,
 * getInstance has to succeed before any of them runs.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public class DownloadClient {
    private static final Object LOCK = new Object();
    private static final Map<String, FileDownloader> downloaders = new ConcurrentHashMap(4);
    /**
     * Shared by every static task method. Only the constructor assigns it, so it stays null until
     * getInstance has built the instance.
     */
    private static FileDownloader downloader;
    private static final String TAG = DownloadClient.class.getSimpleName();
    /**
     * Volatile so that a thread passing the unlocked null check in initInstance sees a fully
     * constructed object.
     */
    private static volatile DownloadClient instance;
    public DownloadConfig config;

    /**
     * With a default DownloadConfig the connect timeout is 10000 ms. If CertificateUtil2 gives no
     * hostname verifier, this throws NullPointerException before the downloader field is set, and
     * no instance is stored.
     */
    private DownloadClient(DownloadConfig downloadConfig, int i) {
        this.config = downloadConfig;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher(RequestFactory2.create("DownloadClient OkHttp Dispatcher"));
        builder.connectTimeout(this.config.mTimeout, TimeUnit.MILLISECONDS);
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager trustManager = CertificateUtil2.getTrustManager();
        // OkHttp takes the socket factory and trust manager as a pair. They are applied only when
        // both exist; otherwise the builder keeps its default TLS setup.
        if (!(sslSocketFactory == null || trustManager == null)) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
            downloader = new FileDownloader(builder.build(), this.config.listener);
            Logger.debug(true, TAG, "init ssl finish");
            return;
        }
        throw new NullPointerException("hostnameVerifier == null");
    }

    /**
     * Only the config given to the call that builds the instance is used. Later calls return that
     * instance and never read their config.
     */
    public static DownloadClient getInstance(@NonNull DownloadConfig downloadConfig) {
        return initInstance(downloadConfig);
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each building a client.
     */
    private static DownloadClient initInstance(@NonNull DownloadConfig downloadConfig) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DownloadClient(downloadConfig, 1);
                }
            }
        }
        return instance;
    }

    /**
     * str is the URL and str2 the file name. The file goes to the passed config's mPath, which
     * need not match the singleton's config. downloadListener2 is handed to the task without a
     * null check.
     */
    public static void download(String str, DownloadConfig downloadConfig, String str2, DownloadListener2 downloadListener2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.printLog(true, TAG, "start | url or filename invalid");
        } else if (downloadConfig == null) {
            Logger.printLog(true, TAG, "start | config or listener is null");
        } else {
            DownloadData downloadData = new DownloadData();
            downloadData.mUrl = str;
            downloadData.mName = str2;
            downloadData.mPath = downloadConfig.mPath;
            // Called only for its side effect of possibly enabling beta mode; the returned flag is
            // ignored.
            checkHuaweiBetaDevices();
            FileDownloader fileDownloader = downloader;
            // The URL was already checked above, so in practice this rejects a config whose mPath
            // is empty.
            if (TextUtils.isEmpty(downloadData.mUrl) || TextUtils.isEmpty(downloadData.mPath)) {
                Logger.printLog(true, FileDownloader.TAG, "download | data invalid");
                return;
            }
            // Runs on the ThreadUtils executor, so download returns before the transfer starts,
            // and results arrive through the listener.
            ThreadUtils.execute(new FileDownloadStartTask(fileDownloader, downloadListener2, downloadData));
        }
    }

    public static void deleteDownloadFiles(String str, DownloadConfig downloadConfig) {
        if (TextUtils.isEmpty(str) || downloadConfig == null) {
            Logger.printLog(true, TAG, "deleteFile | config or filename invalid");
            return;
        }
        // Deletes both the finished file and its partial form. For example, name "a.apk" removes
        // "a.apk" and "a.apk.temp" in mPath.
        File file = new File(downloadConfig.mPath, str);
        File file2 = new File(downloadConfig.mPath, str + ".temp");
        FileDownloader.deleteFile(file);
        FileDownloader.deleteFile(file2);
    }

    public static void pauseDownload(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "pause | url is invalid");
            return;
        }
        checkHuaweiBetaDevices();
        FileDownloader fileDownloader = downloader;
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, FileDownloader.TAG, "pause | url is empty");
            return;
        }
        // Pause and stop find the transfer by URL, so str must be the same URL that was given to
        // download.
        ThreadUtils.execute(new FileDownloadPauseTask(fileDownloader, str));
    }

    public static void stopDownload(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "stop | url is invalid");
            return;
        }
        checkHuaweiBetaDevices();
        FileDownloader fileDownloader = downloader;
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, FileDownloader.TAG, "stop | url is empty");
            return;
        }
        ThreadUtils.execute(new FileDownloadStopTask(fileDownloader, str));
    }

    /**
     * Looks up the current home's devices for the id stored under "last_id". Beta mode is enabled
     * for each non-null device whose product id is in the plugin's beta list or whose type is
     * "008", but only while the host manager reports the commercial cloud with branch index 2.
     * Every path returns false.
     */
    public static boolean checkHuaweiBetaDevices() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), currentHomeId);
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            Logger.printLog(true, TAG, "deviceInfoTableList is null or empty");
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable != null) {
                String productId = deviceInfoTable.getProductId();
                if (((!TextUtils.isEmpty(productId) && PluginApi.getInstance().getHuaweiBetaDevices().contains(productId)) || TextUtils.equals(deviceInfoTable.getDeviceType(), "008")) && IotHostManager.getInstance().isCommercialCloud() && IotHostManager.getInstance().getBranchIndex() == 2) {
                    DebugUtil.enableBetaMode();
                }
            }
        }
        return false;
    }
}
