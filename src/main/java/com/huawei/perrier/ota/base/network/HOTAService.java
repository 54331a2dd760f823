package com.huawei.perrier.ota.base.network;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Xml;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ManagerFacade;
import cafebabe.DeviceUtils4;
import cafebabe.Logger;
import cafebabe.LocaleUtil;
import cafebabe.NotificationUtils;
import cafebabe.ConnectHelper;
import cafebabe.AppGlobals;
import cafebabe.DevicePackageInfo;
import cafebabe.ServerUrls;
import cafebabe.DeviceInfo9;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseService;
import com.huawei.perrier.ota.eyewear.activity.OTAActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * Bound service whose HOTABinder hands callers this instance; between onCreate and onDestroy it is
 * also reachable through the static SPPClientManager.hotaService field.
 */
public class HOTAService extends BaseService {
    static final String TAG = "HOTAService";

    /**
     * Tracks whether the device is confirmed: event code 7 sets deviceConfirmed, and code 0
     * carrying the integer state 0 clears it; other codes and other states leave it unchanged.
     */
    @Override
    public void onEventReceived(Event event) {
        switch (event.getCode()) {
            case 0:
                // The payload of a code 0 event must be an Integer; any other type makes this cast
                // throw, and a null payload makes intValue throw.
                int state = ((Integer) event.getData()).intValue();
                if (state == 0) {
                    deviceConfirmed = false;
                }
                break;
            case 7:
                Logger.info(TAG, "device confirmed");
                deviceConfirmed = true;
                break;
            default:
                break;
        }
    }

    // 服务器返回的新版本的url
    private String baseUrl;
    /**
     * One name serves three purposes: the local file each list download writes, the last path
     * segment of the list URL built in downloadFile, and the file both integrity checks look up
     * with getFileStreamPath.
     */
    private final String fileListName = "filelist.xml";

    /**
     * Full package URL, built by parseCotaFilelist as baseUrl + "full/" + the zip entry's source
     * path, and read by downloadHotaFirmware.
     */
    private String zipUrl;
    String zipFileName;
    /**
     * Package size in bytes from the parsed file list; it becomes downloadOffset and the value
     * given to setDownloadLimit, and getFirmwareSizeText formats it.
     */
    int firmwareSize;

    // 本地化文件列表
    private List<String> localizedFileNames;

    // handler用于轮询
    Handler handler;
    // 轮询检查的间隔，秒为单位
    private final int checkIntervalSeconds = 3600;
    private final int changeLogIntervalSeconds = 12 * 60 * 60;
    // 轮询检查新版本的任务
    private Runnable checkRunnable;
    // 轮询检查新版本的任务
    private Runnable fijiCheckRunnable;
    // binder
    private final IBinder binder;

    // 是否取消了下载
    boolean cancelled;

    // 为 true 时不再继续处理版本检查结果
    boolean checkInProgress;

    // cota: 文件列表，就是 "hotaFileDownloadUrl + "full/" + "filelist.xml"里的内容
    private List<FileEntry> fileEntries;
    // cota: 标记是否链接上设备
    private boolean deviceConfirmed;

    private int retryCount;

    // cota 数据包的下载地址
    private String dataUrl;

    /**
     * The stored value is what getCloudVersion returns, and it also names the file the unzip
     * methods write.
     */
    private void saveCloudVersion(String version) {
        ConnectHelper.put("CLOUD_VERSION", version);
    }

    /**
     * Announces a newer version by origin and app state. Polling checks only broadcast event
     * 12289. Screen checks do nothing while ProtocolAPI reports an OTA run, broadcast 12295 in the
     * foreground, and otherwise may post a status-bar notification before broadcasting 12298. Each
     * event carries the stored cloud version.
     */
    final void broadcastNewVersion(boolean fromScreen) {
        Logger.info(TAG, "sendFindNewVersionBroadcast");
        // 弹出新版本通知提醒用户
        if (!fromScreen) {
            Event event = new Event<>(12289, getCloudVersion());
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }
        // Returns before any broadcast, so a screen-triggered result found during an upgrade is
        // dropped rather than queued.
        if (ProtocolAPI.getInstance().otaRunning) {
            return; // 升级中不做任何处理
        }
        if (DeviceUtils4.isAppInForeground(getApplicationContext())) { // 在前台
            Event event = new Event<>(12295, getCloudVersion());
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }
        // 在后台，则发通知
        if (ManagerFacade.getStatus() == 3) { // 连接状态
            String version = getCloudVersion();
            if (NotificationUtils.notificationBuilder != null) {
                // 状态栏通知
                Intent intent = new Intent(NotificationUtils.context, OTAActivity.class);
                intent.setAction(NotificationUtils.notificationAction);
                intent.putExtra(NotificationUtils.notificationExtra, version);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // so a repeated call opens with the latest version; FLAG_IMMUTABLE is required for
                // PendingIntents on recent Android releases.
                PendingIntent pendingIntent = PendingIntent.getActivity(NotificationUtils.context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationUtils.notificationBuilder.setContentIntent(pendingIntent);
                NotificationUtils.notificationBuilder.setContentText(
                        NotificationUtils.context.getResources().getString(R.string.find_new_version, version));
                Notification notification = NotificationUtils.notificationBuilder.build();
                NotificationUtils.notification = notification;
                // FLAG_NO_CLEAR keeps the notification from being removed by the clear-all action;
                // reusing id 99 below makes each new notification replace the previous one.
                notification.flags |= Notification.FLAG_NO_CLEAR;
                NotificationManager notificationManager = NotificationUtils.notificationManager;
                if (notificationManager != null) {
                    notificationManager.notify(99, NotificationUtils.notification);
                }
            } else {
                // When the shared builder is missing it is only initialised here; nothing is
                // posted on this call, and a later call can use the builder.
                NotificationUtils.initNotification(0);
            }
        }
        // Reached on every background screen check, whether or not a notification was posted.
        Event event = new Event<>(12298, getCloudVersion());
        Intent intent = new Intent("KEY_ACTION");
        intent.putExtra("KEY_EVENT", event);
        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
    }

    /**
     * Reports that no update is offered: HAS_NEW_VERSION is stored as false first, then event
     * 12296 goes out for polling checks and 12299 for screen checks.
     */
    final void broadcastVersionState(boolean fromScreen) {
        ConnectHelper.put("HAS_NEW_VERSION", Boolean.FALSE);
        if (!fromScreen) {
            Event event = new Event<>(12296);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }
        Event event = new Event<>(12299);
        Intent intent = new Intent("KEY_ACTION");
        intent.putExtra("KEY_EVENT", event);
        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
    }

    /**
     * 当前新版本
     */
    public String getCloudVersion() {
        return ConnectHelper.get("CLOUD_VERSION", "1.0.0.1");
    }

    /**
     * 升级包大小，以MB为单位
     */
    public String getFirmwareSizeText() {
        // firmwareSize is divided by 1048576 (1024 × 1024) and shown with one decimal in the
        // default locale, e.g. 3145728 bytes gives "3.0" and 0 gives "0.0".
        String size = String.format(Locale.getDefault(), "%.1f", Double.valueOf(firmwareSize / 1.048576E06));
        // 从右到左的布局时单位放在前面
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            return "MB".concat(String.valueOf(size));
        }
        return size + "MB";
    }

    /*第一次下载之前将下载位置置为0*/
    public void resetOffset() {
        // Only clears the offset; both firmware download methods overwrite it with firmwareSize
        // when they start.
        downloadOffset = 0;
    }

    /**
     * 轮询启动下一次检查
     */
    public void scheduleCheck(long delayMillis) {
        // Removing before posting keeps at most one pending checkRunnable, so repeated calls push
        // the next check back instead of stacking checks.
        Logger.info(TAG, "startCheckNewVersion");
        handler.removeCallbacks(checkRunnable);
        handler.postDelayed(checkRunnable, delayMillis);
    }

    public void scheduleCheckDelayed() {
        Logger.info(TAG, "startCheckNewVersion");
        handler.removeCallbacks(checkRunnable);
        // Same single-pending rule as scheduleCheck, with a fixed 2000 ms delay.
        handler.postDelayed(checkRunnable, 2000L);
    }

    /**
     * 轮询启动下一次检查
     */
    public void scheduleFijiCheck(long delayMillis) {
        // Same pattern for fijiCheckRunnable; the two runnables are scheduled and removed
        // independently of each other.
        Logger.info(TAG, "startCheckNewVersionForDelayFiji");
        handler.removeCallbacks(fijiCheckRunnable);
        handler.postDelayed(fijiCheckRunnable, delayMillis);
    }
    public void scheduleFijiCheckDelayed() {
        Logger.info(TAG, "startCheckNewVersionFiji");
        handler.removeCallbacks(fijiCheckRunnable);
        handler.postDelayed(fijiCheckRunnable, 2000L);
    }


    /**
     * Fetches the file list from a component URL, resetting cancelled so an earlier cancelDownload
     * does not affect this request.
     */
    private void downloadCotaFilelist(String dataUrl, boolean fromScreen) {
        Logger.info(TAG, "call downloadCotaFilelist");
        cancelled = false;
        FileListDownloadCallback fileListDownloadCallback = new FileListDownloadCallback(this, fromScreen);
        if (!fromScreen) {
            // 如果是轮询做的检查，先取消所有下载
            Logger.info(TAG, "cancelAllDownload");
            // A polling check first cancels every OkhttpUtils download, including a firmware
            // download in progress; a screen check leaves running downloads alone.
            OkhttpUtils.getInstance().cancelAll();
        }

        // Saving under the fixed name overwrites any previous list, which is the file the
        // integrity checks later read.
        OkhttpUtils.getInstance().download(getApplicationContext(), dataUrl, fileListName, fileListDownloadCallback);
    }

    // 下载文件列表
    public void downloadFile(boolean fromScreen) {
        // Fetches the file list below baseUrl; parseVersionResponse sets baseUrl before calling
        // this.
        Logger.info(TAG, "call downloadFile");
        cancelled = false;
        FileListDownloadListener fileListDownloadListener = new FileListDownloadListener(this, fromScreen);
        if (baseUrl != null) {
            OkhttpUtils.getInstance().download(getApplicationContext(), baseUrl + "full/" + fileListName, fileListName, fileListDownloadListener);
        } else {
            // Without baseUrl no package location is known, so the check ends by reporting no
            // update and clearing HAS_NEW_VERSION.
            broadcastVersionState(fromScreen);
        }
    }

    /**
     * Parses a file list with Md5FileListHandler, stores its entries and logs each entry's paths,
     * operation and size; returns false on any read or parse failure.
     */
    private boolean printFilelist(File xml) {
        Md5FileListHandler md5FileListHandler;
        try {
            md5FileListHandler = new Md5FileListHandler();
            try (FileInputStream in = new FileInputStream(xml)) {
                Xml.parse(in, Xml.Encoding.UTF_8, md5FileListHandler);
            }
            // Assigned only after a successful parse, so on failure fileEntries keeps what an
            // earlier parse stored; a null list here makes the loop throw, which the generic catch
            // turns into false.
            fileEntries = md5FileListHandler.getFileEntries();

            for (FileEntry fileEntry : fileEntries) {
                Logger.info(TAG, fileEntry.getSourcePath());
                Logger.info(TAG, fileEntry.getDestPath());
                Logger.info(TAG, fileEntry.getOperation());
                Logger.info(TAG, "" + fileEntry.getSize());
                Logger.info(TAG, "--------------------");
            }
            return true;
        } catch (SAXException ex) {
            Logger.error(TAG, "error: SAXException");
        } catch (Exception ex) {
            Logger.error(TAG, "error: Exception");
        }
        return false;
    }

    // 服务器升级文件大小
    private int zipSize;
    /**
     * changeLogUrl and changeLogFileName are set together by parseCotaFilelist from the list's
     * .xml entry and read by downloadChangeLogFile.
     */
    String changeLogUrl;
    String changeLogFileName;

    private final String cancelMessage = "Download canceled";

    // 此参数用于保存下载的zip文件名
    String hotaZipFileName;
    int status = -1;

    /**
     * Re-reads the list through parseCotaFilelist, then requires every listed source file to exist
     * in the private files directory and match its hash. A missing file, empty or mismatching
     * hash, or hashing error gives false; an empty entry list gives true.
     */
    final boolean isCotaFilesIntact() {
        File xmlFile = getApplicationContext().getFileStreamPath(fileListName);
        if (!xmlFile.exists()) {
            return false;
        }

        // parseCotaFilelist also refreshes zipUrl, zipFileName, changeLogUrl and firmwareSize, so
        // running this check changes download state too.
        if (!parseCotaFilelist(xmlFile)) {
            return false;
        }

        if (fileEntries == null) {
            return false;
        }

        for (FileEntry fileEntry : fileEntries) {
            File localFile = this.getApplicationContext().getFileStreamPath(fileEntry.getSourcePath());
            if (!localFile.exists()) {
                return false;
            }

            try {
                String sha256 = fileEntry.getMd5();
                // The expected value from getMd5 is compared case-insensitively with the SHA-256
                // digest of the local file; an empty expected value counts as a failure, not a
                // skip.
                if (!TextUtils.isEmpty(sha256) && sha256.equalsIgnoreCase(FileHashUtils.sha256File(getApplicationContext(), fileEntry.getSourcePath()))) {
                    continue;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                Logger.error(TAG, "error:", ex);
                return false;
            }
        }

        return true;
    }

    // cota helper - 根据本地化文件列表，摘录本地化信息
    boolean selectLocalizedFiles(File xml) {
        // Upper-cases the UI language code, refines it by script and country, parses the language
        // XML and takes localizedFileNames from the first UpdateInfo whose upper-cased URL
        // contains the code. Returns true even when nothing matched, leaving localizedFileNames
        // unchanged; returns false only when an exception is thrown.
        try {
            String localeStr = LocaleUtil.getLanguageCode(AppGlobals.appContext).toUpperCase();
            Locale loc = getResources().getConfiguration().locale;
            String country = loc.getCountry();
            // Chinese maps by script: Traditional with country HK gives "ZH-HK", Traditional with
            // TW or any other country gives "ZH-TW", and any other script, including none, gives
            // "ZH-CN".
            if (localeStr.startsWith("ZH")) {
                if ("Hant".equals(loc.getScript())) {
                    if ("tw".equalsIgnoreCase(country)) {
                        localeStr = "ZH-TW";
                    } else if ("hk".equalsIgnoreCase(country)) {
                        localeStr = "ZH-HK";
                    } else {
                        localeStr = "ZH-TW";
                    }
                } else {
                    localeStr = "ZH-CN";
                }
            } else if (localeStr.startsWith("PT")) {
                if ("PT".equals(country)) {
                    localeStr = "PT-PT";
                } else {
                    localeStr = "PT";
                }
            } else if ("ES".equals(localeStr)) {
                if ("ES".equals(country)) {
                    localeStr = "ES-ES";
                } else {
                    localeStr = "ES";
                }
            }
            Logger.debug(TAG, "loaclLanguage == " + localeStr);
            LanguageHandler languageHandler = new LanguageHandler();
            try (FileInputStream in = new FileInputStream(xml)) {
                Xml.parse(in, Xml.Encoding.UTF_8, languageHandler);
            }
            List<UpdateInfo> updateInfoList = languageHandler.getUpdateInfos();
            for (UpdateInfo updateInfo : updateInfoList) {
                // Matching is by substring, so the first entry in file order whose URL contains
                // the code wins; "PT" also matches a URL containing "PT-PT". A null URL throws and
                // ends the method with false.
                if (updateInfo != null && updateInfo.getFileList() != null && updateInfo.getUrl().toUpperCase().contains(localeStr)) {
                    localizedFileNames = updateInfo.getFileList();
                    return true;
                }
            }

            return true;
        } catch (Exception ex) {
            // do nothing
        }
        return false;
    }

    // cota: 解压固件包
    // openFileInput只能读取程序内存目录下的文件
    boolean unzipCotaFirmware(String zipFilePath) {
        boolean result = false;
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            FileInputStream inputStream = this.getApplicationContext().openFileInput(zipFilePath);
            zipInputStream = new ZipInputStream(inputStream);
            // 只解压出第一个 bin 或 dfu 固件
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // 获取文件名称
                String entryName = zipEntry.getName();
                System.out.println(entryName);
                // An entry name containing "../" aborts the whole extraction through the catch
                // below, even if a firmware entry would follow.
                if (entryName.contains("../")) {
                    // 存在路径穿越风险
                    throw new Exception("unsecurity zipfile!");
                }

                if (!entryName.endsWith(".bin") && !entryName.endsWith(".dfu")) {
                    // 跳过非 bin 和 dfu 文件
                    Logger.info(TAG, "unzip " + entryName);
                    continue;
                }
                // 解压出来的文件以云端版本号命名
                String fileName = this.getCloudVersion() + ".bin";
                Logger.info(TAG, "firmwareName: " + fileName);
                // MODE_PRIVATE truncates an existing file of the same name, so extracting the same
                // cloud version again overwrites it; a failure during the copy leaves a partial
                // file and skips saveFirmwareVersion.
                fileOutputStream = this.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);

                byte[] buffer = new byte[1024];
                int temp;
                while ((temp = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, temp);
                    fileOutputStream.flush();
                }
                saveFirmwareVersion(fileName);
                result = true;
                // The break means only one entry is written and fileOutputStream holds a single
                // stream for the finally block to close.
                break; // 因为只有一个包，所以只要解包出来成功就可以break了
            }
        } catch (Exception ex) {
            Logger.error(TAG, "error: Exception");
        } finally {
            // 关闭流
            try {
                // Closing the ZipInputStream also closes the FileInputStream it wraps; if that
                // close throws, the output stream is not closed by this block.
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception ex) {
                Logger.error(TAG, "error: Exception");
            }
        }
        return result;
    }

    /**
     * 下载断点
     */
    long downloadOffset = 0;

    /**
     * True while OkhttpUtils holds any task, whether firmware, file list or change log.
     */
    public boolean isDownloading() {
        return OkhttpUtils.getInstance().hasTasks();
    }

    /**
     * Resumes the package download from dataUrl into hotaZipFileName; parseComponents must have
     * set dataUrl and handleVersionCheck the name and firmwareSize before this runs.
     */
    public void downloadCotaFirmware() {
        Logger.info(TAG, "call downloadCotaFirmware");
        cancelled = false;
        // 下载的位置就是升级包的大小
        downloadOffset = firmwareSize;
        FirmwareDownloadCallback downloadCallback = new FirmwareDownloadCallback(this);
        // The expected full size is used both as downloadOffset and as the value passed to
        // setDownloadLimit.
        OkhttpUtils.getInstance().setDownloadLimit(downloadOffset);
        OkhttpUtils.getInstance().resumeDownload(getApplicationContext(), dataUrl, hotaZipFileName, downloadCallback);
    }

    /**
     * Resumes the package download from zipUrl into zipFileName, which parseCotaFilelist sets
     * along with firmwareSize.
     */
    public void downloadHotaFirmware() {
        Logger.info(TAG, "call downloadHotaFirmware");
        cancelled = false;
        // 下载的位置就是升级包的大小
        downloadOffset = firmwareSize;
        FirmwareDownloadCallback downloadCallback = new FirmwareDownloadCallback(this);
        OkhttpUtils.getInstance().setDownloadLimit(downloadOffset);
        OkhttpUtils.getInstance().resumeDownload(getApplicationContext(), zipUrl, zipFileName, downloadCallback);
    }

    /**
     * The flag stays true until the next download starter resets it to false.
     */
    public void cancelDownload() {
        cancelled = true;
        OkhttpUtils.getInstance().cancelAll();
    }

    // 删除除 xml 文件和 hianalytics 以外的本地文件
    public void deleteCotaLocalFiles() {
        // Keeps names ending in ".xml" and one excluded name, so file lists and change logs
        // survive while packages and extracted firmware go. File.delete removes only empty
        // directories, and its result is ignored.
        Logger.info(TAG, "delete all cota local file.");
        File files = this.getApplicationContext().getFilesDir();
        if (files != null) {
            File[] fileList = files.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    if (!file.getName().endsWith(".xml") && !"hianalytics".equals(file.getName())) {
                        Logger.info(TAG, "delete local file: " + file.getName());
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * cota: 事实上这个是去删除旧的文件
     */
    public void deleteOldFiles() {
        // Same selection as deleteCotaLocalFiles without logging; entries with empty names are
        // skipped.
        File files = this.getApplicationContext().getFilesDir();
        if (files != null) {
            File[] fileList = files.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    if (!TextUtils.isEmpty(file.getName())) {
                        if (!file.getName().endsWith(".xml") && !file.getName().equals("hianalytics")) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    // must read file after downloading
    boolean handleVersionCheck(File xml, boolean fromScreen) {
        // Replaces fileEntries from the list, takes the .zip entry's source path and size as
        // hotaZipFileName and firmwareSize, then compares the list's para version with the device
        // software version and the stored cloud version. Returns false on parse failure or a null
        // entry list, true after any decision.
        Md5FileListHandler versionHandler;
        try {
            versionHandler = new Md5FileListHandler();
            try (FileInputStream in = new FileInputStream(xml)) {
                Xml.parse(in, Xml.Encoding.UTF_8, versionHandler);
            }
            fileEntries = versionHandler.getFileEntries();
            if (fileEntries == null) {
                return false;
            }

            for (FileEntry fileEntry : fileEntries) {
                Logger.info(TAG, fileEntry.getDestPath() + "size:" + fileEntry.getSize());
                // With several .zip entries the last one sets hotaZipFileName and firmwareSize;
                // with none, both keep earlier values.
                if (fileEntry.getSourcePath().endsWith(".zip")) {
                    hotaZipFileName = new String(fileEntry.getSourcePath());
                    Logger.info(TAG, "hotafile mUpdateCotaParaFileName==" + hotaZipFileName);
                    firmwareSize = fileEntry.getSize();
                }
            }
            String newVersion = versionHandler.getParaVersion();
            String newCloudVersion = getCloudVersion();
            String swVersion = DeviceInfo9.getSwVersion();
            Logger.info(TAG, "version check result: " + newVersion);
            Logger.info(TAG, "current new version: " + newCloudVersion);
            Logger.info(TAG, "current device version: " + swVersion);

            Event event;
            if (!swVersion.equals(newVersion)) { //如果设备版本不相等， 说明有新版本
                ConnectHelper.put("HAS_NEW_VERSION", true);
                if (!newVersion.equals(newCloudVersion)) { //如果新版本不一致 需要删除本地文件
                    Logger.info(TAG, "find new cloud version");
                    deleteCotaLocalFiles();

                    if (checkInProgress) {
                        return true;
                    }
                    // 键值保存 云端最新版本
                    saveCloudVersion(newVersion);
                    broadcastNewVersion(fromScreen);
                    return true;
                }
                Logger.info(TAG, "find new cloud version is equals known");
                // The version was already known. A screen check only reports 12299; a polling
                // check verifies local files and, if they fail, deletes them and announces the
                // version again.
                if (fromScreen) {
                    ConnectHelper.put("HAS_NEW_VERSION", true);
                    event = new Event<>(12299);
                } else {
                    // 检查一下本地文件是否完整
                    boolean localFilesIntact = isLocalFilesIntact();

                    if (!localFilesIntact) {
                        deleteCotaLocalFiles();

                        if (checkInProgress) {
                            return true;
                        }
                        broadcastNewVersion(fromScreen);
                        return true;
                    }
                    // Local files are intact for the known version, so a polling check sends 12290
                    // with the stored version.
                    event = new Event<>(12290, getCloudVersion());
                }
            } else {//没有新版本
                // The list version is saved even when it equals the device version, so
                // CLOUD_VERSION follows the latest list read.
                Logger.info(TAG, "no new cloud version");
                //保存一下现在的版本号
                saveCloudVersion(newVersion);
                //更新标识状态
                ConnectHelper.put("HAS_NEW_VERSION", false);
                // Broadcast on every no-update path; a polling check then also sends 12296 below,
                // while a screen check stops here.
                Event latestEvent = new Event<>(12299);
                Intent latestIntent = new Intent("KEY_ACTION");
                latestIntent.putExtra("KEY_EVENT", latestEvent);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(latestIntent);

                if (fromScreen) {
                    return true;
                }
                event = new Event<>(12296);
            }
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return true;
        } catch (SAXException ex) {
            Logger.error(TAG, "error: SAXException");
            return false;
        } catch (Exception ex) {
            Logger.error(TAG, "error: Exception");
            return false;
        }
    }

    /**
     * 校验filelist中的文件与本地文件的md5，校验失败返回false
     * @return
     */
    final boolean isLocalFilesIntact() {
        // MD5 counterpart of isCotaFilesIntact: re-reads the list with printFilelist and requires
        // every listed file to exist and match its MD5 digest case-insensitively. An empty
        // expected MD5 fails without logging, a mismatch logs "file check error", and an empty
        // entry list passes.
        File xmlFile = getApplicationContext().getFileStreamPath(fileListName);
        if (!xmlFile.exists()) {
            return false;
        }

        if (!printFilelist(xmlFile)) {
            return false;
        }

        if (fileEntries == null) {
            return false;
        }

        for (FileEntry fileEntry : fileEntries) {
            File localFile = this.getApplicationContext().getFileStreamPath(fileEntry.getSourcePath());
            if (!localFile.exists()) {
                return false;
            }

            try {
                String md5 = fileEntry.getMd5();
                if (!TextUtils.isEmpty(md5)) {
                    if (md5.equalsIgnoreCase(FileHashUtils.md5File(getApplicationContext(), fileEntry.getSourcePath()))) {
                        continue;
                    }
                    Logger.error(TAG, "file check error");
                }
                return false;
            } catch (Exception ex) {
                Logger.error(TAG, "error: Exception");
                return false;
            }
        }

        return true;
    }

    // openFileInput只能读取程序内存目录下的文件
    boolean unzipHotaFirmware(String zipFilePath) {
        // Same extraction rules as unzipCotaFirmware: the first .bin or .dfu entry becomes "<cloud
        // version>.bin", HOTA_FIRMWARE is updated, and no match, a "../" name or an I/O error
        // gives false.
        boolean result = false;
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            FileInputStream inputStream = this.getApplicationContext().openFileInput(zipFilePath);
            zipInputStream = new ZipInputStream(inputStream);
            // 只解压出第一个 bin 或 dfu 固件
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // 获取文件名称
                String entryName = zipEntry.getName();
                System.out.println(entryName);
                if (entryName.contains("../")) {
                    // 这样的话就是有安全漏洞，不让通过
                    throw new Exception("unsecurity zipfile!");
                }

                if (!entryName.endsWith(".bin") && !entryName.endsWith(".dfu")) {
                    // 跳过非 bin 和 dfu 文件
                    Logger.info(TAG, "unzip " + entryName);
                    continue;
                }
                // 解压出来的文件以云端版本号命名
                String fileName = this.getCloudVersion() + ".bin";
                Logger.info(TAG, "firmwareName: " + fileName);
                fileOutputStream = this.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);

                byte[] buffer = new byte[1024];
                int temp;
                while ((temp = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, temp);
                    fileOutputStream.flush();
                }
                saveFirmwareVersion(fileName);
                result = true;
                break; // 因为只有一个包，所以只要解包出来成功就可以break了
            }
        } catch (Exception ex) {
            Logger.error(TAG, "error: Exception");
        } finally {
            // 关闭流
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception ex) {
                Logger.error(TAG, "error: Exception");
            }
        }
        return result;
    }

    /*
    cota解析json数据,获取到各个文件的下载地址
     */
    final void parseComponents(String response, boolean fromScreen) {
        // Each component must have ver, signature, downloadUrl and fileId strings.
        // ServerUrls.useCotaPath picks the suffix pair: "-config" and "-Data", or "_Filelist" and
        // "_Data". A list suffix starts downloadCotaFilelist, a data suffix stores the URL in
        // dataUrl, other components are ignored.
        try {

            {
                //解析文件列表获取到不同文件的下载url
                JSONArray components = new JSONArray(response);
                Logger.info(TAG, "length of components:" + components.length());
                for (int i = 0; i < components.length(); i++) {
                    JSONObject component = components.getJSONObject(i);

                    Logger.info(TAG, "Components " + i + ": ");
                    String ver = component.getString("ver");
                    String sha = component.getString("signature");
                    // A missing field throws JSONException, which ends the loop there; list
                    // downloads already started keep running, and only a polling check reports
                    // event 12291.
                    String downloadUrlTemp = component.getString("downloadUrl");
                    String fileId = component.getString("fileId");

                    // 此处区分perrier和cota的 文件名字
                    if (ServerUrls.useCotaPath) {
                        if (fileId.endsWith("-config")) {
                            // Runs for every matching component, so several list components start
                            // several downloads of the same target file, and in a polling call
                            // each one cancels those before it.
                            downloadCotaFilelist(downloadUrlTemp, fromScreen);
                        } else if (fileId.endsWith("-Data")) {
                            // Later data components overwrite dataUrl, so the last one in the
                            // array is the one downloadCotaFirmware uses.
                            dataUrl = downloadUrlTemp;
                        }
                    } else {
                        if (fileId.endsWith("_Filelist")) {
                            downloadCotaFilelist(downloadUrlTemp, fromScreen);
                        } else if (fileId.endsWith("_Data")) {
                            dataUrl = downloadUrlTemp;
                        }
                    }
                }
            }

        } catch (JSONException ex) {
            Logger.error(TAG, "error: JSONException");
            if (!fromScreen) {
                Event event = new Event<>(12291);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
        }
    }

    /**
     * 此处删除除 hianalytics 外所有的本地文件，首次默认版本的文件也会删除
     */
    final void deleteAllLocalFiles() {
        // Wider than deleteCotaLocalFiles: .xml files go too, including the file list and any
        // change log, so both integrity checks fail until a new list is downloaded.
        Logger.info(TAG, "delete all local file.");
        File files = this.getApplicationContext().getFilesDir();
        if (files != null) {
            File[] fileList = files.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    if (!"hianalytics".equals(file.getName())) {
                        Logger.info(TAG, "delete local file: " + file.getName());
                        file.delete();
                    }
                }
            }
        }
    }

    final boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // unavailable.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * Builds the check URL from ServerUrls.secondaryUrl, fills a DevicePackageInfo with the device
     * id and software version, used as both firmware and version code, wraps it under "rules" and
     * posts it with a VersionCheckCallback2. Without a URL a screen check returns silently and a
     * polling check broadcasts 12291.
     */
    public void checkHotaVersion(boolean fromScreen) {
        Logger.info(TAG, "call checkCotaNewVersion");
        // Clearing checkInProgress lets the result handlers save and announce a new version for
        // this request.
        checkInProgress = false;
        VersionCheckCallback2 versionCheckCallback2 = new VersionCheckCallback2(this, fromScreen);
        String cloudUrl;
        if (!TextUtils.isEmpty(ServerUrls.secondaryUrl)) {
            cloudUrl = ServerUrls.secondaryUrl + "/smartAccessory/v2/Check.action?latest=true&defenceHijack=true";
        } else {
            cloudUrl = ServerUrls.secondaryUrl;
        }
        if (TextUtils.isEmpty(cloudUrl)) {
            Logger.debug(TAG, "check new version url is null");
            if (fromScreen) {
                //屏幕触发的不发取消
                return;
            }
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }

        DevicePackageInfo devicePackageInfo = new DevicePackageInfo();
        String swVersion = DeviceInfo9.getSwVersion();
        String deviceModel = DeviceInfo9.deviceModel;
        String otaPackageName = DeviceInfo9.otaPackageName;
        Logger.info(TAG, "checkNewVersion deviceModel: " + deviceModel + "otaPackageName:" + otaPackageName);
        // Device OTA related data
        devicePackageInfo.deviceName = "Huawei" + otaPackageName;
        devicePackageInfo.packageName = "com.huawei." + otaPackageName;
        devicePackageInfo.deviceId = DeviceInfo9.deviceId;
        devicePackageInfo.packageType = "full";
        devicePackageInfo.firmware = swVersion;
        devicePackageInfo.packageVersionCode = swVersion;
        JSONObject squaresObj = devicePackageInfo.toJson();
        JSONObject cloudCheckMessage = new JSONObject();
        try {
            // A JSONException here is ignored, so the request is still posted, without the "rules"
            // key.
            cloudCheckMessage.put("rules", squaresObj);
        } catch (JSONException e) {
        }
        OkhttpUtils.getInstance().postJson(cloudCheckMessage, cloudUrl, versionCheckCallback2);
    }

    /**
     * Sends a GET to ServerUrls.getUpdateUrl() extended with the device type and query values,
     * with the device id, to a VersionCheckCallback. An empty base URL follows the same rule as
     * checkHotaVersion; an empty device model sends nothing and broadcasts nothing.
     */
    public void checkCotaVersion(boolean fromScreen) {
        Logger.info(TAG, "call checkCotaNewVersion");
        checkInProgress = false;
        VersionCheckCallback versionCheckCallback = new VersionCheckCallback(this, fromScreen);
        String cloudUrl = ServerUrls.getUpdateUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            Logger.debug(TAG, "check new version url is null");
            if (fromScreen) {
                //屏幕触发的不发取消
                return;
            }
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }

        String cotaDeviceName = DeviceInfo9.deviceModel;
        Logger.info(TAG, "checkNewVersion deviceModel: " + cotaDeviceName);
        if (!TextUtils.isEmpty(cotaDeviceName)) {
            // The type is the text before the first "-", e.g. model "ABC-L09" gives "ABC". A model
            // of only "-" splits into an empty array, so the default type is kept; a model
            // starting with "-" gives an empty type.
            String deviceNameStrs[] = cotaDeviceName.split("-");
            String cotaDeviceType = "BTFPERRIERA";
            if (deviceNameStrs != null && deviceNameStrs.length > 0) {
                cotaDeviceType = deviceNameStrs[0];
            }
            // The type is appended with no separator, so the base URL supplies whatever precedes
            // it.
            String cotaVersionUrl = cloudUrl + cotaDeviceType;
            String cotaSwVersion = DeviceInfo9.getSwVersion();
            cotaVersionUrl += "&ParamVersion=" + cotaSwVersion;
            // These query values are fixed strings; only ParamVersion reflects the device's
            // software version.
            cotaVersionUrl += "&DeviceName=" + "CMG0-PERRIER" + "&EMUI="
                    + "9.0.110" + "&Vendorcountry=" + "all_cn" + "&BaseVersion="
                    +"HMA-LGRP1-CHN 9.0.0.116M";
            Logger.info(TAG, "cota version check url: ParamVersion=" + cotaSwVersion);

            String deviceId = DeviceInfo9.deviceId;
            OkhttpUtils.getInstance().requestWithDeviceId(cotaVersionUrl, deviceId, versionCheckCallback);
        }
    }


    /**
     * Every client gets the single HOTABinder created in the constructor.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger.info(TAG, "Service onBind");
        return binder;
    }

    /**
     * getService returns the outer instance, so clients bound in the same process call its public
     * methods directly.
     */
    public class HOTABinder extends Binder {
        //返回自身
        public HOTAService getService() {
            return HOTAService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(TAG, "onCreate");
        // Cleared again in onDestroy; while set, SPPClientManager holds this instance.
        SPPClientManager.hotaService = this;
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        // Removes the pending periodic checks so they cannot run after destruction.
        handler.removeCallbacks(checkRunnable);
        handler.removeCallbacks(fijiCheckRunnable);
        SPPClientManager.hotaService = null;
        super.onDestroy();
    }

    /**
     * Handler() with no arguments binds to the Looper of the constructing thread; the system
     * creates services on the main thread, so both periodic runnables run there.
     */
    public HOTAService() {
        binder = new HOTABinder();
        handler = new Handler();
        cancelled = false;
        checkInProgress = false;
        status = -1;
        firmwareSize = 0;
        zipSize = 0;
        retryCount = 0;
        deviceConfirmed = false;
        downloadOffset = 0L;
        // 定义的轮询检查新版本的任务
        checkRunnable = new PeriodicCheckTask(this);
        // 定义的轮询检查新版本的任务
        fijiCheckRunnable = new PeriodicDownloadTask(this);

    }

    @Override
    public boolean onUnbind(Intent intent) {
        // All clients have unbound with unbindService()
        return super.onUnbind(intent);
    }

    @Override
    public boolean shouldRegisterReceiver() {
        return true;
    }

    /**
     * Parses the list with Sha256FileListHandler, replaces fileEntries and derives the download
     * targets from baseUrl; any failure, including a null entry list, gives false.
     */
    boolean parseCotaFilelist(File xml) {
        try {
            Sha256FileListHandler sha256FileListHandler = new Sha256FileListHandler();
            try (FileInputStream in = new FileInputStream(xml)) {
                Xml.parse(in, Xml.Encoding.UTF_8, sha256FileListHandler);
            }
            fileEntries = sha256FileListHandler.getFileEntries();
            //zip文件为1个
            zipSize = 0;
            for (FileEntry fileEntry : fileEntries) {
                Logger.info(TAG, fileEntry.getSourcePath());
                Logger.info(TAG, fileEntry.getDestPath());
                Logger.info(TAG, fileEntry.getOperation());
                Logger.info(TAG, "" + fileEntry.getSize());
                Logger.info(TAG, "--------------------");
                if (fileEntry.getDestPath().endsWith(".zip")) {
                    zipUrl = baseUrl + "full/" + fileEntry.getSourcePath();
                    zipFileName = fileEntry.getDestPath();
                    zipSize = fileEntry.getSize();
                }

                // Change log entries use the destination path for both URL and local name, whereas
                // the zip downloads from its source path.
                if (fileEntry.getDestPath().endsWith(".xml")) {
                    changeLogFileName = fileEntry.getDestPath();
                    changeLogUrl = baseUrl + "full/" + fileEntry.getDestPath();
                }
            }
            // zipSize was reset to 0 above, so a list without a .zip entry sets firmwareSize to 0.
            firmwareSize = zipSize;

            Logger.debug(TAG, "zipDwonUrl == " + zipUrl);
            Logger.debug(TAG, "changeLogDwonUrl == " + changeLogUrl);


            return true;
        } catch (Exception ex) {
            Logger.error(TAG, "error:", ex);
        }
        return false;
    }

    // 存储
    private void saveFirmwareVersion(String version) {
        // Stores the extracted file name, e.g. "1.0.0.6.bin"; getHotaFirmwareVersion returns it,
        // or an empty string before any extraction.
        ConnectHelper.put("HOTA_FIRMWARE", version);
    }

    public String getHotaFirmwareVersion() {
        return ConnectHelper.get("HOTA_FIRMWARE", "");
    }

    /**
     * Needs changeLogUrl and changeLogFileName from parseCotaFilelist; if either is missing the
     * check ends with broadcastVersionState.
     */
    void downloadChangeLogFile(boolean fromScreen) {
        Logger.info(TAG, "downLoadChangeLogFile");
        cancelled = false;
        ChangelogDownloadListener listener = new ChangelogDownloadListener(this, fromScreen);
        if (changeLogUrl != null && changeLogFileName != null) {
            OkhttpUtils.getInstance().resumeDownload(getApplicationContext(), changeLogUrl, changeLogFileName, listener);
        } else {
            broadcastVersionState(fromScreen);
        }
    }

    /**
     * A status other than "0" reports no update; otherwise the first component's url becomes
     * baseUrl and its version is compared with the device software version. A different version
     * clears all local files and, unless checkInProgress is set, saves the version and downloads
     * the file list; an equal one reports no update.
     */
    final void parseVersionResponse(String response, boolean fromScreen) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Status =0 表示成功
            String status = jsonObject.getString("status");

            if (!"0".equals(status)) {
                broadcastVersionState(fromScreen);
                return;
            }

            //解析json串来获取新版本的信息
            //取出版本信息来比较版本是否一致
            JSONArray components = jsonObject.getJSONArray("components");
            // An empty components array makes getJSONObject(0) throw JSONException, handled like
            // any other malformed reply.
            JSONObject component = components.getJSONObject(0);

            int length = components.length();
            String name = component.getString("name");
            String description = component.getString("description");
            String version = component.getString("version");
            String url = component.getString("url");
            String versionID = component.getString("versionID");
            baseUrl = url;
            Logger.info(TAG, "hotaFileDownloadUrl ==" + baseUrl);
            // http 地址改为 https
            try {
                URI uri = new URI(baseUrl);
                if ("http".equalsIgnoreCase(uri.getScheme())) {
                    baseUrl = "https" + baseUrl.substring(uri.getScheme().length());
                }
            } catch (Exception e) {
                // do nothing
            }
            String swVersion = DeviceInfo9.getSwVersion();
            Logger.info(TAG, "version check result: " + version);
            if (!version.equals(swVersion) && baseUrl != null) {
                Logger.info(TAG, "find new version");
                // Runs before the checkInProgress test, so local files are removed even when the
                // rest of the handling is skipped.
                deleteAllLocalFiles();

                if (checkInProgress) {
                    return;
                }
                // 键值保存 云端最新版本
                saveCloudVersion(version);
                downloadFile(fromScreen);
            } else {
                Logger.info(TAG, "no new version");

                // Reported before the integrity check, so the UI hears "no update" even if the
                // files are then found damaged and deleted.
                broadcastVersionState(fromScreen);

                if (!fromScreen) {

                    // 检查一下本地文件是否完整
                    boolean localFilesIntact = isCotaFilesIntact();

                    if (!localFilesIntact) {
                        deleteAllLocalFiles();
                    }
                }
            }
        } catch (JSONException ex) {
            Logger.error(TAG, "error: ", ex);
            // Only polling checks report a malformed reply, with event 12291; a screen check ends
            // silently.
            if (!fromScreen) {
                Event event = new Event<>(12291);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
        }
    }

}
