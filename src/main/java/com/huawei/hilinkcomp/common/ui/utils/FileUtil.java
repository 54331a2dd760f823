/*
 * Helpers for finding local storage and download folders, building device URLs and opening a
 * device file on the phone. openFileStart is the main flow. It guards itself with the shared
 * opening flag and opens the file through a flow intent when OpenFiles supplies one. Otherwise it
 * builds a local path under getDownloadPath and posts an existing copy to the handler, asks before
 * a large download, or passes a new FileInfoModel to the HttpDownloader singleton. Storage roots
 * come from the shell mount command and from StorageManager's getVolumePaths, called by
 * reflection; getAllStoragePath keeps the paths found in both, and the download-path methods build
 * on that list.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import cafebabe.FileLogger;
import cafebabe.DeviceState;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.model.FileInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * FileUtil
 *
 */
public class FileUtil {
    /**
     * constant for default 10 m
     */
    public static final int DEFAULT_FILE_SIZE = 10 * 1024 * 1024;

    /**
     * constant for default storage download path
     */
    private static final String DEFAULT_STORAGE_DOWNLOAD_PATH = "DEFAULT_STORAGE_DOWNLOAD_PATH";

    /**
     * Process-wide guard read and written by openFileStart and the dialog's cancel button; while
     * true, openFileStart returns at once. Every early exit clears it, but the three final
     * branches (existing file, confirmation dialog, direct download) leave it set, and among them
     * only the dialog's cancel button clears it.
     */
    private static boolean isOpeningFlag = false;

    private static final String TAG = "FileUtil";

    /**
     * Cache sizes returned by getCacheSize, chosen by API level.
     */
    private static final int CACHE_SIZE_LOW = 40;

    private static final int CACHE_SIZE_MEDIUM = 100;

    private static final int CACHE_SIZE_HIGH = 200;

    private static final int EXPECTED_BUILDER_DATA = 20;

    /**
     * Indexes into the two-part split around "sdcard"; URL_PREFIX also marks the first path
     * segment, which gets no leading slash.
     */
    private static final int URL_PREFIX = 0;

    private static final int URL_SUFFIX = 1;

    private static final int MAX_READ_LENGTH = 1024;

    private static final int EXPECTED_BUFFER_DATA = 128;

    private static final int LIST_SIZE = 10;

    /**
     * Used both as index 0 and as a zero array length.
     */
    private static final int FIRST_FILE = 0;

    private static final int MAX_LENGTH = 128;

    /**
     * Second whitespace-separated field of a mount line, the mount point; renameFileName also
     * reuses it as the starting number of its "(1)" suffix.
     */
    private static final int SDCARD_PATH_INDEX = 1;

    private static final int PATH_INDEX = 2;

    private static final String DOT = ".";

    /**
     * Initial status of a new download record; it fills the gap between the public values 0, 1, 2
     * and 4.
     */
    private static final int STATUS_DEFAULT = 3;

    /**
     * constant for default transfer status
     */
    public static final int STATUS_SUCCESS = 4;

    /**
     * constant for default transfer status
     */
    public static final int STATUS_TRANSFERING = 2;

    /**
     * constant for default transfer status
     */
    public static final int STATUS_CANCELED = 1;

    /**
     * constant for default transfer status
     */
    public static final int STATUS_FAILED = 0;

    /**
     * MESSAGE_TRANSFER_FAILED
     */
    public static final int MESSAGE_TRANSFER_FAILED = 2002;

    /**
     * MESSAGE_TRANSFER_CANCELED
     */
    public static final int MESSAGE_TRANSFER_CANCELED = 2003;

    /**
     * MESSAGE_TRANSFER_SUCCESS
     */
    public static final int MESSAGE_TRANSFER_SUCCESS = 2004;

    /**
     * MESSAGE_TRANSFER_PROGRESS
     */
    public static final int MESSAGE_TRANSFER_PROGRESS = 2005;

    private FileUtil() {
    }

    /**
     * Judge if the file is a picture.
     *
     * @param name picture name
     * @return is picture or not
     */
    public static boolean isPictureFile(String name) {
        if (name == null) {
            return false;
        }
        // Judge if a file is a picture by the suffix of the file.
        String picType = "^[.](tif|tiff|jpg|jpeg|gif|png|ico|cur|xbm|bmp|bmpf|webp)$";
        // The pattern matches only a whole string made of a dot plus a known extension, so callers
        // must pass the suffix itself: ".JPG" lowercases to ".jpg" and matches, while "photo.jpg"
        // does not.
        Pattern pic = Pattern.compile(picType);
        String fileSuffix = name.toLowerCase(Locale.ROOT);
        return pic.matcher(fileSuffix).matches();
    }

    /**
     * get device protocol and ip address ,the address format is: (protocol)://(ip)
     *
     * @return dependency ip address
     */
    public static String getDeviceProtocolAndIpAddress() {
        String url = "";
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
            url = DeviceState.getBaseUrl();
        } else {
            url = "http://" + RestfulService.getIp();
        }
        return checkProtocolIp(url);
    }

    /**
     * url parser
     *
     * @param originalUrl original url
     * @return the encoded url
     */
    public static String urlParser(String originalUrl) {
        if (TextUtils.isEmpty(originalUrl)) {
            return "";
        }

        // Text before the first "sdcard" is kept unencoded and only path[1] is encoded. A path
        // with no "sdcard", or one ending in it, splits into a single element (trailing empty
        // strings are dropped) and yields "".
        String[] path = originalUrl.split("sdcard");
        if (path.length < 2) {
            return "";
        }
        String urlPrefix = path[URL_PREFIX] + "sdcard";
        // A prefix longer than 128 characters is rejected.
        if (urlPrefix.length() > MAX_LENGTH) {
            return "";
        }

        String[] segments = path[URL_SUFFIX].split("/");
        StringBuilder builder = new StringBuilder(MAX_LENGTH);
        builder.append(urlPrefix);
        // Example: "/mnt/sdcard/My Docs/a.txt" splits into "", "My Docs", "a.txt"; the empty first
        // segment adds nothing, so the result is "/mnt/sdcard/My%20Docs/a.txt".
        for (int i = 0; i < segments.length; i++) {
            if (i != URL_PREFIX) {
                builder.append("/");
            }
            // URLEncoder turns spaces into '+'. Those '+' are turned into %20 first, and only then
            // is %2B turned back into a literal '+'; the reverse order would make the restored
            // pluses %20 as well. The listed characters are then unescaped. Example: "a b+c"
            // encodes to "a+b%2Bc" and ends as "a%20b+c".
            try {
                // The path after "sdcard" may contain Chinese, special character and space.
                builder.append(
                        URLEncoder.encode(segments[i], "UTF-8").replaceAll("\\+", "%20").replaceAll("%7E", "~")
                                .replaceAll("%21", "!").replaceAll("%40", "@").replaceAll("%24", "\\$")
                                .replaceAll("%3B", ";").replaceAll("%2C", ",").replaceAll("%2B", "+")
                                .replaceAll("%28", "(").replaceAll("%29", ")").replaceAll("%5B", "[")
                                .replaceAll("%5D", "]"));
            } catch (UnsupportedEncodingException e) {
                // An unsupported charset only logs; that segment is left out but the slash before
                // it stays.
                FileLogger.logError("FileUtil", "urlParser UnsupportedEncodingException = ", e.getMessage());
            }
        }
        CommonLibUtils.formatStringByStar(builder.toString());
        return builder.toString();
    }

    /**
     * Get openingFlag
     *
     * @return openingFlag
     */
    public static boolean getOpeningFlag() {
        return isOpeningFlag;
    }

    /**
     * Set openingFlag
     *
     * @param openingFlag openingFlag
     */
    public static void setOpeningFlag(boolean openingFlag) {
        isOpeningFlag = openingFlag;
    }

    /**
     * open file start
     *
     * @param context context
     * @param handler handler
     * @param callback callback
     * @param fileInfo file info entity
     */
    public static void openFileStart(final Context context, final Handler handler,
        final HttpDownloader.DownloadCallback callback, final FileInfoModel fileInfo) {
        // All four arguments are required; the flag is not touched on this exit.
        if (context == null || handler == null || fileInfo == null || callback == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("the openFileStart params is not valid"));
            return;
        }
        // Without mounted external storage nothing can be saved locally, so a toast is shown
        // before the flag is ever set.
        if (!TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            ToastUtil.showShortToast(context, String.format(Locale.ROOT,
                context.getString(R.string.IDS_common_no_enough_free_space),
                context.getString(R.string.IDS_common_device)));
            return;
        }
        // Another open is still in progress, so this call does nothing.
        if (getOpeningFlag()) {
            Boolean.valueOf(getOpeningFlag());
            return;
        }
        // Set before any work so that repeated taps during the open are ignored.
        setOpeningFlag(true);
        // When OpenFiles supplies an intent for the target path, the file is opened through it and
        // nothing is downloaded. The flag is cleared whether startActivity returns or throws
        // IllegalArgumentException.
        Intent flowIntent = OpenFiles.getFlowIntent(fileInfo.getTargetPath(), context);
        if (flowIntent != null) {
            try {
                context.startActivity(flowIntent);
                setOpeningFlag(false);
                return;
            } catch (IllegalArgumentException e) {
                setOpeningFlag(false);
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("openFileStart() IllegalArgumentException : ",
                    e.getMessage()));
                return;
            }
        }
        String originPathName = fileInfo.getOriginName();
        // Without an origin name no local path can be built, so the flag is cleared and nothing
        // happens.
        if (originPathName == null) {
            setOpeningFlag(false);
            return;
        }
        String downloadPath = FileUtil.getDownloadPath(context);
        String newPathName = downloadPath + originPathName;
        // Rejects origin names that leave the download directory once canonicalised, such as
        // "../x".
        if (!isInsideDirectory(downloadPath, newPathName)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("openFileStart() file name is not valid"));
            setOpeningFlag(false);
            return;
        }
        // An existing local copy is posted to the handler as message 15 carrying the File.
        // Otherwise files over DEFAULT_FILE_SIZE (10,485,760 bytes) need the user's confirmation,
        // and smaller files download at once.
        if (FileUtils.getFile(newPathName).exists()) {
            Message msg = handler.obtainMessage();
            msg.what = 15;
            msg.obj = FileUtils.getFile(newPathName);
            handler.sendMessage(msg);
        } else if (fileInfo.getFileSize() > DEFAULT_FILE_SIZE) {
            showDownloadDialog(context, handler, callback, fileInfo);
        } else {
            downloadFileForOpen(context, handler, callback, fileInfo);
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The base gets a
     * trailing separator so that a sibling with a longer name fails: "/s/download" becomes
     * "/s/download/", so "/s/download2/a" is rejected and "/s/download/a" passes. The directory
     * itself also fails, and any IOException counts as outside.
     */
    private static boolean isInsideDirectory(String dir, String pathName) {
        try {
            String base = FileUtils.getFile(dir).getCanonicalPath();
            String target = FileUtils.getFile(pathName).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("isInsideDirectory IOException"));
            return false;
        }
    }

    /**
     * The dialog cannot be cancelled, so only its cancel button releases the opening flag. OK goes
     * on to downloadFileForOpen with the flag still set.
     */
    private static void showDownloadDialog(final Context context, final Handler handler,
        final HttpDownloader.DownloadCallback downloadCallback, final FileInfoModel fileInfoModel) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(R.string.IDS_plugin_largefile_warning);
        builder.setMsgGravityNew(Gravity.BOTTOM);
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A failed dismiss is only logged; the download still starts.
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                        FileLogger.writeLog(Log.ERROR, TAG,
                            FileLogger.joinArgs("setPositiveButton IllegalArgumentException:", e.getMessage()));
                    }
                }
                downloadFileForOpen(context, handler, downloadCallback, fileInfoModel);
            }
        });

        builder.setNegativeButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                        FileLogger.writeLog(Log.ERROR, TAG,
                            FileLogger.joinArgs("setNegativeButton IllegalArgumentException:", e.getMessage()));
                    }
                }
                setOpeningFlag(false);
            }
        });
        builder.create().show();
    }

    /**
     * Builds a fresh record instead of reusing fileInfoModel. Its origin path is the local
     * download directory plus the origin name, its target path is copied from the source, and both
     * id and transfer time take the current milliseconds. The shared HttpDownloader gets this
     * caller's handler and callback before checkDownloadFile is called, so its messages reach this
     * caller.
     */
    private static void downloadFileForOpen(Context context, Handler handler,
        HttpDownloader.DownloadCallback downloadCallback, FileInfoModel fileInfoModel) {
        String targetPath = fileInfoModel.getTargetPath();
        CommonLibUtils.formatStringByStar(targetPath);
        FileInfoModel downloadInfo = new FileInfoModel();
        String originName = fileInfoModel.getOriginName();
        downloadInfo.setId(System.currentTimeMillis());
        downloadInfo.setOriginPath(getDownloadPath(context) + originName);
        downloadInfo.setTargetPath(targetPath);
        downloadInfo.setOriginName(originName);
        downloadInfo.setTargetName(originName);
        downloadInfo.setFileSize(fileInfoModel.getFileSize());
        downloadInfo.setTransferStatus(STATUS_DEFAULT);
        downloadInfo.setTransferTime(System.currentTimeMillis());
        HttpDownloader downloader = HttpDownloader.getInstance();
        downloader.setHandler(handler);
        downloader.setCallback(downloadCallback);
        downloader.checkDownloadFile(context, downloadInfo);
    }

    /**
     * get download path
     *
     * @param context Context
     * @return download path
     */
    public static String getDownloadPath(Context context) {
        // A null context yields "".
        if (context == null) {
            return "";
        }
        String downloadPath = getDefaultDownloadPath();
        // HOME devices may have a saved folder in preferences; the default is the fallback when
        // none is stored.
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
            downloadPath = SharedPreferencesUtil.getStringSharedPre(context, DEFAULT_STORAGE_DOWNLOAD_PATH,
                getDefaultDownloadPath());
        }
        // A saved folder that no longer exists falls back to the default.
        if (!FileUtils.getFile(downloadPath).exists()) {
            downloadPath = getDefaultDownloadPath();
        }
        List<String> storagePathList = getAllStoragePath(context, true);
        String normalizedPath = Normalizer.normalize(downloadPath, Normalizer.Form.NFKC);
        // With exactly one storage root, a path that does not contain it reverts to the default.
        // Example: root "/storage/emulated/0" and a saved path on another mount. With zero or
        // several roots the normalised path is returned unchanged.
        if (storagePathList.size() == 1 && !normalizedPath.contains(storagePathList.get(0))) {
            return getDefaultDownloadPath();
        }
        return normalizedPath;
    }

    /**
     * Builds <external storage>/Huawei/SmartHome/download/ with a trailing separator. If that
     * directory's parent already holds a directory whose name matches in any case, such as
     * "Download", that directory's canonical path is used instead. A failed storage lookup leaves
     * the path starting at the separator.
     */
    private static String getDefaultDownloadPath() {
        String targetPath =
            getExternalStorageDirectory() + File.separator + "Huawei/SmartHome/download" + File.separator;
        File defaultDir = FileUtils.getFile(targetPath);
        if (defaultDir.getParentFile() != null) {
            // use the existing directory whose name matches ignoring case
            File[] files = defaultDir.getParentFile().listFiles(new SamePathFilter(defaultDir));
            // Only the first match is used; an IOException keeps the built path.
            if (files != null && files.length > 0) {
                try {
                    targetPath = files[FileUtil.FIRST_FILE].getCanonicalPath() + File.separator;
                } catch (IOException e) {
                    FileLogger.logError("FileUtil", "there is a IOException");
                }
            }
        }
        return targetPath;
    }

    /**
     * same path filter File
     */
    static class SamePathFilter implements FilenameFilter {
        /**
         * Reference whose name is compared; accept passes only subdirectories with that name
         * ignoring case, and skips plain files.
         */
        private File file;

        SamePathFilter(File file) {
            this.file = file;
        }

        @Override
        public boolean accept(File dir, String name) {
            File tmp = FileUtils.getFile(dir, name);
            return tmp != null && name != null && tmp.isDirectory() && name.equalsIgnoreCase(file.getName());
        }
    }

    /**
     * Returns the canonical external storage path, or "" if canonicalisation throws; callers
     * concatenate the result directly.
     */
    private static String getExternalStorageDirectory() {
        String storagePath = "";
        try {
            storagePath = Environment.getExternalStorageDirectory().getCanonicalPath();
        } catch (IOException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("there is a IOException"));
        }
        return storagePath;
    }

    /**
     * get all storage paths on smart home for download
     *
     * @param context Context
     * @param trim trim for always has primary storage path
     * @return storage paths
     */
    public static List<String> getAllStoragePath(Context context, boolean trim) {
        String defaultPath = getExternalStorageDirectory();
        // get storage paths from the mount list, with the primary storage path first
        List<String> sdPathList = getSystemStoragePathList();
        if (!sdPathList.contains(defaultPath)) {
            sdPathList.add(0, defaultPath);
        }

        // get paths in storage volume
        String[] volumePathsArray = getStorageVolumePaths(context);
        // A null array (failed or non-array invoke) falls back to the mount list. The empty array
        // returned for a null context or a missing method instead gives an empty result.
        if (volumePathsArray == null) {
            return sdPathList;
        }

        int len = volumePathsArray.length;
        List<String> storagePathList = new ArrayList<>(LIST_SIZE);

        int insertIndex = 0;
        // keep the volume paths that also appear in the mount list
        for (int i = 0; i < len; i++) {
            if (sdPathList.contains(volumePathsArray[i])) {
                storagePathList.add(insertIndex++, volumePathsArray[i]);
            }
        }

        // drop the second path when it is not the primary storage path
        if (trim && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && storagePathList.size() >= 2
            && !TextUtils.equals(defaultPath, storagePathList.get(1))) {
            // With trim on API 19 and above, a second entry that differs from the primary path is
            // removed: [/storage/emulated/0, /storage/sdcard1] becomes [/storage/emulated/0].
            storagePathList.remove(1);
        }
        return storagePathList;
    }

    /**
     * Looks up getVolumePaths on the StorageManager by name and invokes it. Returns an empty array
     * for a null context or a missing method, and null when the invoke throws or gives something
     * other than String[].
     */
    private static String[] getStorageVolumePaths(Context context) {
        if (context == null) {
            return new String[FileUtil.FIRST_FILE];
        }
        Method getVolumePathsMethod = null;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager != null) {
            try {
                // get the method
                Class<? extends StorageManager> storageManagerClass =
                    storageManager.getClass() == null ? null : storageManager.getClass();
                getVolumePathsMethod =
                    storageManagerClass == null ? null : storageManagerClass.getMethod("getVolumePaths");
            } catch (NoSuchMethodException e) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.joinArgs("getStorageVolumePaths() NoSuchMethodException:", e.getMessage()));
            }
        }

        if (getVolumePathsMethod == null) {
            return new String[FileUtil.FIRST_FILE];
        }
        String[] volumePathsArray = null;
        try {
            // invoke the method
            if (getVolumePathsMethod.invoke(storageManager) instanceof String[]) {
                volumePathsArray = (String[]) getVolumePathsMethod.invoke(storageManager);
            }
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs("getStorageVolumePaths IllegalArgumentException:", e.getMessage()));
        }
        return volumePathsArray;
    }

    /**
     * get the sdcard storage paths listed by the mount command
     *
     * @return storage paths
     */
    private static List<String> getSystemStoragePathList() {
        String[] args = new String[]{"mount"};
        List<String> storagePathList = new ArrayList<>(LIST_SIZE);
        StringBuilder builder = new StringBuilder(MAX_READ_LENGTH);
        Process proc = null;
        BufferedReader br = null;
        try {
            // get mount info by "mount" command
            proc = new ProcessBuilder(args).redirectErrorStream(true).start();
            br = new BufferedReader(new InputStreamReader(proc.getInputStream(), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                // the builder length is too long
                if (builder.length() > MAX_READ_LENGTH) {
                    break;
                }
                // the input line length is too long
                if (line.length() > MAX_READ_LENGTH) {
                    FileLogger.logWarn(TAG, "the input line is too long");
                    break;
                }
                // filter the string
                String normalizeString = Normalizer.normalize(line, Normalizer.Form.NFKC);
                builder.append(normalizeString);
                // System and virtual mounts are dropped before the storage-type check.
                if (!isLinuxPath(normalizeString)) {
                    // add path to the storage path list
                    setPathList(normalizeString, storagePathList);
                }
            }
        } catch (IOException e) {
            FileLogger.logError(TAG, "getSystemStoragePathList IOException:", e.getMessage());
        } finally {
            // The reader is closed and the process destroyed even after an IOException.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    FileLogger.logError(TAG, "getSystemStoragePathList br.close IOException:", e.getMessage());
                }
            }
            if (proc != null) {
                proc.destroy();
            }
        }
        return storagePathList;
    }

    /**
     * Takes the second field of a storage-type mount line and adds it once if it looks like an
     * sdcard path. Example: "/dev/fuse /storage/sdcard1 fuse rw 0 0" gives "/storage/sdcard1". The
     * split is on single whitespace characters, so runs of spaces produce empty fields.
     */
    private static void setPathList(String normalizeString, List<String> storgePathList) {
        if (isStoragePath(normalizeString)) {
            // split the string for there are "\s" and "\t" in the string
            String[] temp = normalizeString.split("\\s");
            if (temp.length <= SDCARD_PATH_INDEX) {
                // the data of line is wrong
                return;
            }
            String sdPath = temp[SDCARD_PATH_INDEX];
            if (sdPath != null && !storgePathList.contains(sdPath) && isSdcardPath(sdPath)) {
                storgePathList.add(sdPath);
            }
        }
    }

    /**
     * Pure substring test: "sd" in any case, "/0" as in /storage/emulated/0, or "/mnt/external";
     * "/storage/emulated" alone fails.
     */
    private static boolean isSdcardPath(String path) {
        return path.toLowerCase(Locale.ROOT).contains("sd") || path.contains("/0")
            || path.contains("/mnt/external");
    }

    // is storage path, the line read from mount command may not only contain one \s char
    // such as :/dev/block/vold/public:179,97 /storage/emulated fuse rw,dirsync,nosuid,nodev,default_permissions,
    // allow_other 0 0
    private static boolean isStoragePath(String normalizeString) {
        // Matches anywhere in the line, so these words also count when they appear in a device
        // name, path or option.
        String[] str = new String[]{"fat", "fuse", "ntfs", "sdcardfs"};
        for (String st : str) {
            if (normalizeString.contains(st)) {
                return true;
            }
        }
        return false;
    }

    // is linux path, do not show it in sdcard path
    private static boolean isLinuxPath(String normalizeString) {
        // Any of these substrings anywhere in the line excludes it; for example, "sys" also
        // excludes every line containing "system" or "sysfs".
        String[] str = new String[]{"secure", "asec", "system", "cache", "sys", "tmpfs", "shell", "root", "acct",
            "proc", "misc", "obb"};
        for (String st : str) {
            if (normalizeString.contains(st)) {
                return true;
            }
        }
        return false;
    }

    /**
     * get the root path which saved the download files
     *
     * @param context context
     * @return getDownloadPath
     */
    public static String getDownloadRootPath(Context context) {
        // A null context yields "".
        if (context == null) {
            return "";
        }
        String primaryPath = getDownloadPath(context);
        List<String> storagePathList = getAllStoragePath(context, true);
        String normalizedPath = Normalizer.normalize(primaryPath, Normalizer.Form.NFKC);
        // Only the first two roots are tried, by substring containment. Example:
        // ".../emulated/0/Huawei/SmartHome/download/" gives "/storage/emulated/0". With no match
        // the full download path is returned.
        for (int i = 0; i < storagePathList.size() && i < 2; i++) {
            String storagePath = storagePathList.get(i);
            if (normalizedPath.contains(storagePath)) {
                normalizedPath = storagePath;
                break;
            }
        }
        return normalizedPath;
    }

    /**
     * if file exist, name it to a new free filename
     *
     * @param list file names of the directory, or null to read them from dir
     * @param dir current dir
     * @param fileName new file name
     * @return new file name
     */
    public static String renameFileName(String[] list, String dir, String fileName) {
        String fileExtension = "";
        String name = fileName;
        // Splits at the last dot: "a.b.txt" gives name "a.b" and extension ".txt". A name without
        // a dot keeps no extension.
        if (fileName != null && fileName.contains(".")) {
            fileExtension = fileName.substring(fileName.lastIndexOf("."));
            name = fileName.substring(FileUtil.FIRST_FILE, fileName.lastIndexOf("."));
        }
        CommonLibUtils.formatStringByStar(name);

        String[] files = list;
        // Without a supplied list the names are read from dir. A null dir returns fileName
        // unchanged; an unreadable dir returns null.
        if (files == null) {
            if (dir == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("ReName Failed"));
                return fileName;
            }
            files = FileUtils.getFile(dir).list();
            if (files == null) {
                return null;
            }
        }

        String newPathName = null;
        boolean hasFile = false;
        StringBuilder builder = new StringBuilder(EXPECTED_BUILDER_DATA);
        // The first candidate is name(1).ext, built only when fileName is already taken.
        for (String string : files) {
            if (TextUtils.equals(string, fileName)) {
                hasFile = true;
                builder.append(name);
                builder.append("(" + SDCARD_PATH_INDEX + ")");
                builder.append(fileExtension);
                newPathName = builder.toString();
                break;
            }
        }

        // The name is free, so it is returned as it is.
        if (!hasFile) {
            return fileName;
        }
        int suffixNumber = 1;
        // Each pass clears the builder and bumps the suffix if the current candidate exists.
        // Example: files a.txt, a(1).txt and a(2).txt give a(3).txt. files.length passes are
        // enough because each bump needs a different existing name.
        for (int i = 0; i < files.length; i++) {
            builder.delete(FileUtil.FIRST_FILE, builder.length());
            for (String string : files) {
                if (string.equals(newPathName)) {
                    suffixNumber++;
                    builder.append(name);
                    builder.append("(").append(suffixNumber).append(")");
                    builder.append(fileExtension);
                    newPathName = builder.toString();
                    break;
                }
            }
        }
        return newPathName;
    }

    /**
     * calculate available size
     *
     * @param path directory
     * @return available size
     */
    public static long calculateAvailableSize(String path) {
        long availableSize = 0;
        if (path != null && isSdcardPath(path)) {
            StatFs sf = new StatFs(path);
            // The long cast comes before the multiply: 2,000,000 blocks of 4096 bytes is
            // 8,192,000,000, past the int range. Paths that fail isSdcardPath report 0.
            availableSize = sf.getAvailableBlocks() * (long) sf.getBlockSize();
        }
        return availableSize;
    }

    /**
     * getCacheSize
     *
     * @return cache size
     */
    public static int getCacheSize() {
        // API 7 and below give 40, API 8 to 10 give 100, and later versions give 200.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            return CACHE_SIZE_LOW;
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            return CACHE_SIZE_MEDIUM;
        } else {
            return CACHE_SIZE_HIGH;
        }
    }


    /**
     * check ip
     *
     * @param protocol url
     * @return correct url
     */
    public static String checkProtocolIp(String protocol) {
        String tempProtocol = protocol;
        if (!TextUtils.isEmpty(tempProtocol)) {
            String address = tempProtocol.substring(tempProtocol.lastIndexOf("/") + 1);
            if (TextUtils.isEmpty(address) || TextUtils.equals(address, "0.0.0.0") || "null".equalsIgnoreCase(
                address)) {
                tempProtocol = "http://" + WifiConnectUtils.getDhcpIpAddress(App.getAppContext());
            }
        }
        return tempProtocol;
    }
}
