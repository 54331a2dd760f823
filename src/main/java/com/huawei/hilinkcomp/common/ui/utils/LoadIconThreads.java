/*
 * Loads icons named by URL into ImageViews through a memory cache, a disk cache and a background
 * download, for two shared instances that differ only in cache folder and default drawable.
 * startLoadUrl builds or takes a LoadIconConfig and tries loadCache first: memory, then a PNG on
 * external storage whose name is the SHA-256 hex of the URL. On a miss it records the view against
 * its URL and starts an AsyncTask whose background step downloads with Picasso, fills the memory
 * cache and optionally writes the file. onPostExecute then shows the bitmap on every view still
 * waiting for that URL. The maps of waiting views and URLs are shared state between these steps.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import cafebabe.FileLogger;
import cafebabe.FileStreams;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.LoadIconConfig;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 下载并保存显示以链接方式发送的图标
 *
 */
public class LoadIconThreads {
    private static final int CACHE_BASIC = 5;
    private static final int CACHE_UNIT_SIZE = 1024;
    /**
     * Upper bound checked by isValidFileName before the regex runs, so a name of 256 or more
     * characters is rejected.
     */
    private static final int FILE_NAME_LENGTH = 255;
    private static final int BYTE_ARRAY = 0XFF;
    /**
     * Passed as the quality argument when saveFile compresses a downloaded bitmap to PNG.
     */
    private static final int BITMAP_TIME = 100;
    private static final String SKY_CACHE = "/MobileWiFi/skytoneCache/icon";
    private static final String PLUGIN_CACHE = "/MobileWiFi/pluginCache/icon";
    /**
     * A default drawable id of 0 makes isConfigRight reject the config, so no load starts for it.
     */
    private static final int INVALID_RES_ID = 0;
    // 正则表达式（不允许以空白开头、以点结尾，也不允许包含非法字符）
    private static final String FILE_NAME_REGEX = "[^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$";
    /**
     * isSecure throws IllegalArgumentException unless a file's canonical path contains this
     * segment; both cache roots contain it.
     */
    private static final String VERIFY_PATH = "/MobileWiFi/";
    private static final String TAG = "LoadIconThreads";
    // 正在加载的ImageView及其对应的URL
    private HashMap<ImageView, String> loadingIcons;
    // 一次性传入的ImageView的一些设置参数
    private HashMap<ImageView, LoadIconConfig> mLoadingConfigs;
    // LruCache，用于缓存加载的图标
    private LruCache<String, Bitmap> imageCache;
    // 用于存储正在加载的图标URL
    private HashSet<String> loadingUrls;
    // ArrayList初始容量
    private static final int ARRAY_LIST_DEFAULT_SIZE = 10;
    // HashMap和HashSet的默认容量
    private static final int HASH_MAP_DEFAULT_SIZE = 16;
    // StringBuffer初始容量
    private static final int STRING_BUFFER_DEFAULT_SIZE = 16;
    /**
     * Canonical path of external storage, prefixed to the cache folder to form rootPath.
     */
    private String getPath;
    /**
     * Folder holding cached icon files; every file path in this class is built under it.
     */
    private String rootPath;
    /**
     * Default drawable passed in by the three-argument startLoadUrl; it differs between the
     * skytone and plugin instances.
     */
    private int defaultResId;
    /**
     * Guards creation of both shared instances in getInstance.
     */
    private static final Object LOCK = new Object();
    private static final String LINE_BREAK = "/";
    private static LoadIconThreads instance;
    private static LoadIconThreads skytoneInstance;

    /**
     * Private so that instances come only from getInstance; the flag picks the cache folder and
     * the default drawable.
     */
    private LoadIconThreads(boolean isSkytone) {
        loadingIcons = new HashMap<>(HASH_MAP_DEFAULT_SIZE);
        mLoadingConfigs = new HashMap<>(HASH_MAP_DEFAULT_SIZE);
        // sizeOf counts each entry by its bitmap's byte size, so 1024 * 1024 * 5 =
        // 5,242,880 bytes limits the total size of cached bitmaps.
        imageCache = new LruCache<String, Bitmap>(CACHE_UNIT_SIZE * CACHE_UNIT_SIZE * CACHE_BASIC) {
            @Override
            protected int sizeOf(@NonNull String key, @NonNull Bitmap value) {
                return value.getByteCount();
            }
        };
        loadingUrls = new HashSet<>(HASH_MAP_DEFAULT_SIZE);
        // 在此方法中初始化根目录
        try {
            // Resolved once per instance, so later storage changes are not picked up.
            getPath = Environment.getExternalStorageDirectory().getCanonicalPath();
        } catch (IOException e) {
            FileLogger.logError(TAG, "LoadIconThreads IOException");
        }
        rootPath = getPath + SKY_CACHE;
        // With true the icons go under skytoneCache with the product drawable as default,
        // otherwise under pluginCache with the plugin drawable.
        if (isSkytone) {
            defaultResId = R.drawable.ic_product_default;
            rootPath = getPath + SKY_CACHE;
        } else {
            defaultResId = R.drawable.plugin_icon;
            rootPath = getPath + PLUGIN_CACHE;
        }
    }

    /**
     * 判断传入的标记
     *
     * @param isSkytone 是否获取skytone实例
     * @return skytone或者插件模块缓存
     */
    public static LoadIconThreads getInstance(boolean isSkytone) {
        // The first call creates both instances whatever the flag, and each later call returns one
        // of those same two objects.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LoadIconThreads(false);
            }
            if (skytoneInstance == null) {
                skytoneInstance = new LoadIconThreads(true);
            }
            if (isSkytone) {
                return skytoneInstance;
            }
            return instance;
        }
    }

    /**
     * Returns true only when a bitmap from memory or from the saved file was shown; on a miss it
     * usually shows the default drawable and returns false.
     */
    private boolean loadCache(LoadIconConfig config) {
        if (!isConfigRight(config)) {
            return false;
        }
        ImageView image = config.getTargetView();
        // Drops any earlier pending request for this view, so a download still running for another
        // URL cannot later overwrite what is shown here.
        loadingIcons.remove(image);
        mLoadingConfigs.remove(image);
        String url = config.getUrl();
        boolean isNeedSaveFile = config.isSaveAsFile();
        // Memory hits are keyed by the full URL, while the disk copy is keyed by the URL's hash.
        Bitmap bm = imageCache.get(url);
        if (bm != null) {
            showIcon(config, bm);
            return true;
        }
        // When files are not saved for this config only the memory cache is consulted, so a memory
        // miss falls through to the default drawable.
        if (isNeedSaveFile) {
            String fileName = getFileNameFromUrl(url);
            File file = getFile(rootPath + LINE_BREAK + fileName);
            if (file == null) {
                return false;
            }
            // Throws IllegalArgumentException if the canonical path is outside the MobileWiFi
            // folder; this call does not catch it.
            this.isSecure(file);
            // A missing file shows the default drawable right away, so the view has an image while
            // the download runs.
            if (!file.exists()) {
                showDefaultIcon(config);
                return false;
            }
            // A file that exists but cannot be decoded also leads to the default drawable below;
            // the decoded bitmap is cached by URL so the next call skips disk.
            Bitmap bitmap = getBitmapFromFile(file);
            if (bitmap != null) {
                imageCache.put(url, bitmap);
                showIcon(config, bitmap);
                return true;
            }
        } else {
            FileLogger.logWarn(TAG, "loadCache isNeedSaveFile false");
        }
        showDefaultIcon(config);
        return false;
    }

    /**
     * Returns null when the file cannot be opened or BitmapFactory cannot decode its contents; the
     * stream is closed in every case.
     */
    private Bitmap getBitmapFromFile(File file) {
        InputStream is = null;
        Bitmap bm = null;
        try {
            is = FileStreams.openInputStream(file.getCanonicalFile());
            bm = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e1) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("LoadCache error1."));
        } catch (IOException e1) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("LoadCache error2."));
        } finally {
            FileUtils.closeStream(is);
        }
        return bm;
    }

    /**
     * Decodes the config's default drawable id rather than the instance's, so a caller-given
     * default wins.
     */
    private void showDefaultIcon(@NonNull LoadIconConfig config) {
        Resources resources = config.getTargetView().getResources();
        if (resources != null) {
            // The decoded default is not put in imageCache, so each fallback decodes the resource
            // again.
            showIcon(config, BitmapFactory.decodeResource(resources, config.getDefaultId()));
        }
    }

    /**
     * An optional DrawableOperator in the config turns the bitmap into the drawable actually set;
     * without one the raw bitmap is set.
     */
    private void showIcon(@NonNull LoadIconConfig config, @NonNull Bitmap bm) {
        ImageView image = config.getTargetView();
        LoadIconConfig.DrawableOperator operator = config.getDrawableOperator();
        // Both showIcon paths set the image on the target view, so callers reach it from
        // onPostExecute or other UI-thread calls.
        if (operator != null) {
            image.setImageDrawable(operator.operateDrawable(bm));
        } else {
            image.setImageBitmap(bm);
        }
    }

    /**
     * 获取加载的图片
     *
     * @param url 入参字符串
     * @return Bitmap 返回bitmap
     */
    public Bitmap getLoadBitmap(String url) {
        // The argument is a file name under rootPath, such as the value from getBitmapFileName,
        // not a URL, and the memory cache is not consulted.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // 文件名不合法则立即停止
        if (!isValidFileName(url)) {
            // The name must pass FILE_NAME_REGEX, which rejects path separators, so the lookup
            // cannot leave rootPath by name alone.
            return null;
        }
        Bitmap bm;
        // The file is opened without an exists check; a missing file surfaces as
        // FileNotFoundException and a null result.
        File file = getFile(rootPath + LINE_BREAK + url);
        if (file == null) {
            return null;
        }
        // An IllegalArgumentException from this check propagates to the caller.
        this.isSecure(file);
        InputStream is = null;
        try {
            is = FileStreams.openInputStream(file.getCanonicalFile());
            // decodeStream returns null for data it cannot decode, which is returned as is.
            bm = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e1) {
            FileLogger.logError(TAG, "loadCache error");
            return null;
        } catch (IOException e1) {
            FileLogger.logError(TAG, "IOException loadCache error");
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    FileLogger.logError(TAG, "loadCache error");
                }
            }
        }
        return bm;
    }

    /**
     * 删除缓存的图标文件
     *
     * @param url 入参字符串
     */
    public void deleteBitmap(String url) {
        // The argument is used as a file name under rootPath; an empty or null value does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File delFileFile;

        // The root folder is created if missing before the file is looked up, even though only a
        // deletion follows.
        File file = getFile(rootPath);
        if (file == null) {
            return;
        }
        this.isSecure(file);
        // mkdirs returns false both on failure and when another thread created the folder, so only
        // success is logged.
        if (!file.exists()) {
            boolean temp = file.mkdirs();
            if (temp) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("file.mkdirs"));
            }
        }
        // The name joins rootPath as a child path; a missing file is not an error and nothing
        // happens.
        delFileFile = getFile(rootPath + LINE_BREAK, url);
        if (delFileFile == null) {
            return;
        }
        this.isSecure(delFileFile);
        if (delFileFile.exists()) {
            try {
                delFileFile.delete();
            } catch (SecurityException e) {
                FileLogger.logError(TAG, "delete temp file error");
            }
        }
    }

    /**
     * 将URL转化为文件名
     *
     * @param url 入参字符串
     * @return String 返回String
     */
    public String getBitmapFileName(String url) {
        // Returns the same 64-character hex name that getBitmap saves under, or an empty string
        // for an empty URL or a failed digest.
        return (TextUtils.isEmpty(url)) ? "" : getFileNameFromUrl(url);
    }

    /**
     * 通过文件名获取文件路径
     *
     * @param fileName 入参字符串
     * @return String 返回String
     */
    public String getBitmapFilePath(String fileName) {
        // Returns an empty string for an empty or invalid name, and otherwise the path under
        // rootPath whether or not the file exists.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // 文件名不合法则立即停止
        if (!isValidFileName(fileName)) {
            return "";
        }
        // Makes sure the folder exists so a caller can write to the returned path straight away.
        File file = getFile(rootPath);
        if (file == null) {
            return "";
        }
        this.isSecure(file);
        if (!file.exists()) {
            boolean temp = file.mkdirs();
            if (temp) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("file.mkdirs"));
            }
        }
        // Built from rootPath, the non-canonical form, while isSecure checked the canonical one.
        return rootPath + LINE_BREAK + fileName;
    }

    /**
     * 判断文件名合法性
     *
     * @param fileName 入参字符串
     * @return isValid 判断结果
     */
    public static boolean isValidFileName(String fileName) {
        // Null and names over 255 characters stay false without running the regex.
        boolean isValid = false;
        // 校验文件名长度和字符是否符合规则
        if (fileName != null && fileName.length() <= FILE_NAME_LENGTH) {
            // The whole name must match, so for example "icon.png" passes while "a/b", " a" and
            // "name." fail.
            isValid = fileName.matches(FILE_NAME_REGEX);
        }
        return isValid;
    }

    /**
     * 对path做安全校验
     *
     * @param file 待校验的文件
     */
    private void isSecure(File file) {
        // Only an IOException from getCanonicalPath is swallowed and logged; a path without the
        // segment still throws.
        try {
            // contains looks for the segment anywhere in the path, so any canonical path with a
            // MobileWiFi folder passes.
            if (!file.getCanonicalPath().contains(VERIFY_PATH)) {
                throw new IllegalArgumentException();
            }
        } catch (IOException e) {
            FileLogger.logError(TAG, "isSecure IOException");
        }
    }

    /**
     * 加载图标，可选择是否保存文件，默认为真
     *
     * @param url   图片路径
     * @param image 设置图标对应到的ImageView
     */
    public void startLoadUrl(String url, ImageView image) {
        // Convenience form that always saves the downloaded icon as a file.
        startLoadUrl(url, image, true);
    }

    /**
     * 加载图标，可选择是否保存文件
     *
     * @param url        图片路径
     * @param image      设置图标对应到的ImageView
     * @param isSaveFile 是否要保存文件
     */
    public void startLoadUrl(String url, ImageView image, boolean isSaveFile) {
        // 使用默认图标
        if (url == null || image == null) {
            return;
        }
        // A null URL or view returns before a config is built; an empty URL is caught later by
        // isConfigRight.
        startLoadUrl(url, image, isSaveFile, defaultResId);
    }

    /**
     * 加载图标
     *
     * @param url        图片路径
     * @param image      设置图标对应到的ImageView
     * @param isSaveFile 是否要保存文件
     * @param defaultId  默认图标
     */
    public void startLoadUrl(String url, ImageView image, boolean isSaveFile, int defaultId) {
        // The config is new for each call, so the maps of waiting views never share a config
        // between calls.
        LoadIconConfig config = new LoadIconConfig();
        config.setUrl(url);
        config.setDefaultId(defaultId);
        config.setTargetView(image);
        config.setSaveAsFile(isSaveFile);
        startLoadUrl(config);
    }

    /**
     * 加载图标
     *
     * @param url             图片路径
     * @param image           设置图标对应到的ImageView
     * @param isSaveFile      是否要保存文件
     * @param defaultId       默认图标
     * @param isDownloadAlway 是否需要重新下载在替换图片
     */
    public void startLoadUrl(String url, ImageView image, boolean isSaveFile, int defaultId,
                             boolean isDownloadAlway) {
        // Same as the four-argument form plus the flag to download even when a cached copy was
        // just shown.
        LoadIconConfig config = new LoadIconConfig();
        config.setUrl(url);
        config.setDefaultId(defaultId);
        config.setTargetView(image);
        config.setSaveAsFile(isSaveFile);
        // With this set, a cached icon is shown first and replaced when the new download finishes.
        config.setIsDownloadAlways(isDownloadAlway);
        startLoadUrl(config);
    }

    /**
     * 图标加载配置器，可通过它设置加载的相关数据
     */
    public void startLoadUrl(LoadIconConfig config) {
        // Rejects a null config, a missing view, an empty URL or a zero default id before any
        // state changes.
        if (!isConfigRight(config)) {
            return;
        }
        // loadCache runs first, so the view shows a cached or default image before any download
        // starts.
        if (loadCache(config)) {
            // download always 需要额外判断
            if (!config.isDownloadAlways()) {
                return;
            }
        }
        String url = config.getUrl();
        ImageView imageView = config.getTargetView();

        // Last call wins per view: a second call for the same view replaces its URL and config, so
        // only the latest URL is shown there.
        loadingIcons.put(imageView, url);
        mLoadingConfigs.put(imageView, config);
        // If a task for this URL is already running, its onPostExecute will also serve this view
        // through loadingIcons, so no second task starts.
        if (loadingUrls.contains(url) && !config.isDownloadAlways()) {
            return;
        }
        // Marked before the task starts and cleared in onPostExecute whether or not the download
        // worked.
        loadingUrls.add(url);
        // doInBackground runs off the main thread while onPostExecute runs on the main thread,
        // where the shared maps are updated.
        new AsyncTask<LoadIconConfig, Void, String>() {

            @Override
            protected String doInBackground(LoadIconConfig... configs) {
                // An empty result makes onPostExecute return without touching loadingUrls.
                if (configs == null || configs.length == 0) {
                    return "";
                }
                LoadIconConfig config = configs[0];
                String url = config.getUrl();
                boolean isSaveAsFile = config.isSaveAsFile();
                // The result reaches onPostExecute only through imageCache, keyed by the URL
                // returned here.
                getBitmap(url, isSaveAsFile);
                return url;
            }

            @Override
            protected void onPostExecute(String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // Read back from the memory cache; null means the download failed, the URL was
                // invalid or the entry was already evicted.
                Bitmap bm = imageCache.get(result);
                // Cleared before the outcome is handled so a later request for this URL can start
                // a new task.
                loadingUrls.remove(result);
                // On failure every view waiting for this URL is dropped from both maps through the
                // iterator, so nothing stays pending; the views keep their default drawable.
                if (bm == null) {
                    Iterator<Map.Entry<ImageView, String>> iterator = loadingIcons.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<ImageView, String> entry = iterator.next();
                        if (TextUtils.equals(result, entry.getValue())) {
                            mLoadingConfigs.remove(entry.getKey());
                            iterator.remove();
                        }
                    }
                    return;
                }
                // A view that started another URL meanwhile was remapped, so when no view still
                // waits for this URL the bitmap stays cached but is not shown.
                if (loadingIcons.containsValue(result)) {
                    handleResult(result, bm);
                }
                // Called only on the success path; the failure branches return before it.
                super.onPostExecute(result);
            }
        }.execute(config);
    }

    /**
     * 处理下载图片，并显示到对应的ImageView
     *
     * @param url url
     * @param bm  bm
     */
    private void handleResult(String url, Bitmap bm) {
        // Several views may wait for one URL, for example two list rows showing the same icon, so
        // all matches are gathered.
        List<ImageView> handledImages = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);
        for (Map.Entry<ImageView, String> entry : loadingIcons.entrySet()) {
            if (entry == null) {
                continue;
            }
            ImageView imageView = entry.getKey();
            if (imageView == null || !TextUtils.equals(url, entry.getValue())) {
                continue;
            }

            LoadIconConfig config = mLoadingConfigs.get(imageView);
            if (config != null) {
                showIcon(config, bm);
            } else {
                // 没有对应的config时直接设置Bitmap
                imageView.setImageBitmap(bm);
            }
            handledImages.add(imageView);
        }
        // 遍历结束后再移除，避免遍历过程中修改集合
        for (ImageView item : handledImages) {
            // Handled views leave both maps, so a later result for the same URL does not touch
            // them again.
            loadingIcons.remove(item);
            mLoadingConfigs.remove(item);
        }
    }

    /**
     * 验证传入的参数是否合法
     *
     * @param config 入参对象
     * @return boolean
     */
    private boolean isConfigRight(LoadIconConfig config) {
        // The default id must be non-zero because the fallback path decodes it as a drawable
        // resource.
        if (config == null) {
            return false;
        }
        // All three checks must hold; for example a config with a view and URL but default id 0
        // returns false.
        return config.getTargetView() != null && !TextUtils
                .isEmpty(config.getUrl()) && config.getDefaultId() != INVALID_RES_ID;
    }

    /**
     * 下载图片
     *
     * @param urlString      urlString
     * @param isNeedSaveFile 是否保存文件
     */
    private void getBitmap(String urlString, boolean isNeedSaveFile) {
        // Stays null on an invalid URL or a failed download, in which case nothing is cached or
        // saved.
        Bitmap downloadBm = null;
        try {
            // URLs failing CommonLibUtil's check are never requested, which ends in the failure
            // branch of onPostExecute.
            if (CommonLibUtil.isValidateUrl(urlString)) {
                // Picasso's get() loads synchronously, which is why this runs from doInBackground
                // and not the main thread.
                downloadBm = Picasso.get().load(urlString).get();
            }
        } catch (IOException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("urlString IOException"));
        }
        // Cached in memory before the file is written, so onPostExecute can show it even if saving
        // fails.
        if (downloadBm != null) {
            imageCache.put(urlString, downloadBm);
            if (isNeedSaveFile) {
                // The file is named by the URL's hash, the same name loadCache and
                // getBitmapFileName compute.
                saveFile(downloadBm, getFileNameFromUrl(urlString));
            }
        }
    }

    /**
     * 保存文件
     *
     * @param bm       bm
     * @param fileName fileName
     */
    private void saveFile(Bitmap bm, String fileName) {
        // Creates the cache folder on demand; a mkdirs failure is only logged and the write below
        // then fails on its own.
        File dir = getFile(rootPath);
        if (dir == null) {
            return;
        }
        this.isSecure(dir);
        // mkdirs is only tried when the folder is missing, and failure is logged rather than
        // stopping the method.
        if (!dir.exists() && !dir.mkdirs()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("createSDDir : file mkdirs fail"));
        }
        // An empty name from a failed digest makes this path the cache folder itself.
        File sdCardFile = getFile(rootPath + LINE_BREAK, fileName);
        if (sdCardFile == null) {
            return;
        }
        this.isSecure(sdCardFile);
        // An existing file is kept and overwritten by the stream opened below.
        if (!sdCardFile.exists()) {
            try {
                sdCardFile.createNewFile();
            } catch (IOException e) {
                FileLogger.logWarn(TAG, "write error saveFile");
            }
        }

        OutputStream fos = null;
        try {
            // Opening or writing errors are logged and the stream is closed in finally whatever
            // happened.
            fos = FileStreams.openOutputStream(sdCardFile.getCanonicalFile());
            // Always written as PNG whatever the source format, so a reload decodes PNG data.
            bm.compress(Bitmap.CompressFormat.PNG, BITMAP_TIME, fos);
        } catch (FileNotFoundException e) {
            FileLogger.logWarn(TAG, "not find file :" + "FileNotFoundException");
        } catch (IOException e) {
            FileLogger.logWarn(TAG, "saveFile IOException");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                FileLogger.logWarn(TAG, "write error saveFile");
            }
        }
    }

    /**
     * 使用SHA-256算法获取URL的hash值作为文件名
     *
     * @param url url
     * @return String
     */
    private String getFileNameFromUrl(String url) {
        // Gives a fixed-length name that is safe for the file system whatever characters the URL
        // holds.
        byte[] result;
        try {
            // Any digest or encoding failure returns an empty string instead of a name.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            digest.update(url.getBytes("UTF-8"));
            result = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getFileNameFromUrl() NoSuchAlgorithmException :", e.getMessage()));
            return "";
        } catch (UnsupportedEncodingException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getFileNameFromUrl() UnsupportedEncodingException :", e.getMessage()));
            return "";
        }
        // A SHA-256 digest is 32 bytes, giving 64 hex characters, so the buffer grows past its
        // initial 16.
        StringBuffer sb = new StringBuffer(STRING_BUFFER_DEFAULT_SIZE);
        // 把摘要转换成十六进制的字符串形式
        for (int i = 0; i < result.length; i++) {
            // Masking turns a signed byte into 0 to 255, for example byte -1 becomes 255 and
            // prints as "ff", not as a negative number.
            int num = result[i] & BYTE_ARRAY;
            String str = Integer.toHexString(num);
            // A value under 16 prints as one digit and gets a leading zero, for example 10 becomes
            // "0a", so every byte uses two characters.
            if (str.length() == 1) {
                sb.append("0");
                sb.append(str);
            } else {
                sb.append(str);
            }
        }
        return sb.toString();
    }

    /**
     * 依次拼接路径片段得到文件，忽略为null的片段
     *
     * @param paths 路径片段
     * @return 拼接得到的文件，没有可用片段时为null
     */
    private static File getFile(String... paths) {
        // Returns null when the array is null or every piece is null.
        File file = null;
        if (paths == null) {
            return null;
        }
        // Null pieces are skipped, so getFile(null, "a") gives the same as getFile("a").
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            // The first non-null piece is the base and each later piece is a child of it, for
            // example getFile(rootPath + "/", name) gives rootPath/name.
            if (file == null) {
                file = new File(path);
            } else {
                file = new File(file, path);
            }
        }
        return file;
    }
}
