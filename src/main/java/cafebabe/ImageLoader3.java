/*
 * Shows images in ImageViews by trying three sources in turn: an in-memory LruCache keyed by URL,
 * an optional disk file named by the URL's SHA-256 hex, and an HTTP download run in an AsyncTask.
 * display first calls showCachedBitmap; on a miss it links the view to the URL in viewUrls, adds
 * the URL to loadingUrls and starts BitmapDownloadTask. The task puts the downloaded bitmap into
 * memory and, if asked, onto disk, and its onPostExecute sets it on every view still linked to
 * that URL. viewUrls holds at most one URL per view, always the view's latest request.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.mw.plugin.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * 图片异步加载辅助类
 */
public class ImageLoader3 {
    private static final String TAG = ImageLoader3.class.getSimpleName();
    private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static final Object LOCK = new Object();
    /**
     * Disk cache directory; getFileNameFromUrl names each file, so a given URL always maps to the
     * same path here.
     */
    private static final String cacheDir =
            externalStorageRoot + "/Huawei/SmartHome/pluginCache/icon";
    private static volatile ImageLoader3 instance = null;
    /**
     * Each view appears at most once as a key, while several views may wait for the same URL.
     */
    private HashMap<ImageView, String> viewUrls;
    private LruCache<String, Bitmap> imageCache;
    /**
     * display adds a URL here when it starts a download; onPostExecute removes it, and so do the
     * cache-miss paths of showCachedBitmap.
     */
    private HashSet<String> loadingUrls;
    public int defaultResId;

    private ImageLoader3() {
        viewUrls = new HashMap<ImageView, String>(10);
        // LruCache measures the limit with sizeOf, which counts bitmap bytes here.
        imageCache = new LruCache<String, Bitmap>(5 * 1024 * 1024) {
            @Override
            protected int sizeOf(@NonNull String key, @NonNull Bitmap value) {
                // Example: a 200x200 ARGB_8888 bitmap takes 200*200*4 = 160,000 bytes, so the
                // 5,242,880-byte limit holds 32 of them before the least recently used entries are
                // evicted.
                return value.getByteCount();
            }
        };
        loadingUrls = new HashSet<String>(10);
        defaultResId = R.drawable.plugin_icon;
    }

    /**
     * 获取单例
     *
     * @return ImageLoader3
     */
    public static ImageLoader3 getInstance() {
        // The unsynchronized read serves the common case; the second check under LOCK stops two
        // threads that both saw null from each creating an instance, and volatile makes the
        // finished object visible to other threads.
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new ImageLoader3();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * Returns true only when the view now shows a bitmap from memory or disk; every false path
     * except the null guard has already set the placeholder resourceId, so display only needs to
     * start a download.
     */
    private boolean showCachedBitmap(String imageUrl, ImageView imageView, boolean cacheToDisk, int resourceId) {
        Bitmap bitmap;
        String fileName;
        if (null == imageView || null == viewUrls || null == imageCache) {
            return false;
        }
        // Dropping the view's earlier link means a download still running for a previous URL will
        // not overwrite this view when it finishes.
        if (viewUrls.containsKey(imageView)) {
            viewUrls.remove(imageView);
        }
        // A null URL only shows the placeholder; display then stops too, because
        // TextUtils.isEmpty(null) is true.
        if (null == imageUrl) {
            imageView.setImageResource(resourceId);
            return false;
        }
        // LruCache.get also marks the entry as most recently used, delaying its eviction.
        bitmap = imageCache.get(imageUrl);
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap);
            return true;
        }

        if (cacheToDisk) {
            // If hashing fails fileName is null, and the string concatenation below then names the
            // file "null".
            fileName = getFileNameFromUrl(imageUrl);
            File imageFile = new File(cacheDir + "/" + fileName);
            Bitmap cacheBitmap = null;
            if (imageFile.exists()) {
                // 文件存在
                FileInputStream inputStream = null;
                try {
                    inputStream = FileStreams.openInputStream(imageFile);
                    cacheBitmap = BitmapFactory.decodeStream(inputStream);
                } catch (FileNotFoundException exception) {
                    Logger.logError(TAG, "Load cache failed with an exception.");
                } catch (IOException exception) {
                    Logger.logError(TAG, "catch exception");
                } finally {
                    IoCloseUtils.closeIo(inputStream);
                }
                // The bitmap read from disk goes into the memory cache, so the next call for this
                // URL is served by the memory lookup above instead of reading the file again.
                if (null != cacheBitmap) {
                    imageCache.put(imageUrl, cacheBitmap);
                    imageView.setImageBitmap(imageCache.get(imageUrl));
                    return true;
                }
                // 文件存在但是读取文件失败或读入的bitmap为null
                imageView.setImageResource(resourceId);
                // Taking the URL out of loadingUrls lets display's check pass, so display starts a
                // new download for it.
                loadingUrls.remove(imageUrl);
                return false;
            } else {
                // 配置允许从文件中加载，但文件不存在
                imageView.setImageResource(resourceId);
                loadingUrls.remove(imageUrl);
                return false;
            }
        }
        // 配置不允许从文件中加载
        imageView.setImageResource(resourceId);
        loadingUrls.remove(imageUrl);
        return false;
    }

    /**
     * 显示图片
     *
     * @param imageUrl   图片url
     * @param imageView  imageView
     * @param cacheToDisk 是否缓存至本地
     * @param resourceId resourceId
     */
    public final void display(String imageUrl, ImageView imageView, boolean cacheToDisk, int resourceId) {
        // A cache hit ends here with the bitmap already shown.
        if (showCachedBitmap(imageUrl, imageView, cacheToDisk, resourceId)) {
            return;
        }
        if (null == imageView || null == viewUrls || null == loadingUrls || null == imageCache) {
            return;
        }
        // Null or empty URLs are never downloaded; for a URL already in loadingUrls this view
        // keeps the placeholder and is not added to viewUrls.
        if (loadingUrls.contains(imageUrl) || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The view is linked before the task starts so onPostExecute can find it; put replaces any
        // earlier URL for the same view.
        viewUrls.put(imageView, imageUrl);
        loadingUrls.add(imageUrl);
        BitmapDownloadTask task = new BitmapDownloadTask(this, cacheToDisk);
        // execute runs doInBackground on a background thread and then delivers onPostExecute on
        // the UI thread.
        task.execute(imageUrl);
        return;
    }

    /**
     * Hashes the URL's UTF-8 bytes with SHA-256 and renders the 32-byte digest as lowercase hex,
     * so every URL yields a 64-character name without path separators; returns null for a null URL
     * or when hashing fails.
     */
    private static String getFileNameFromUrl(String url) {
        if (null == url) {
            return null;
        }
        byte[] uriBytes = null;
        MessageDigest hashCode = null;
        try {
            hashCode = MessageDigest.getInstance("SHA-256");
            hashCode.reset();
            uriBytes = url.getBytes("UTF-8");
            hashCode.update(uriBytes);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("getFileNameFromUrl catch exception"));
            return null;
        }
        byte[] hash = hashCode.digest();
        if (null == hash || hash.length == 0) {
            return null;
        }
        StringBuffer hashString = new StringBuffer(10);
        for (int i = 0; i < hash.length; ++i) {
            // 0xFF & turns the signed byte into 0..255 before toHexString: byte -16 becomes 240
            // and prints "f0", while byte 10 prints "a" and gets a leading "0" to make "0a",
            // keeping two characters per byte.
            String hex = Integer.toHexString(0xFF & hash[i]);
            if (hex.length() == 1) {
                hashString.append("0");
                hashString.append(hex);
            } else {
                hashString.append(hex);
            }
        }
        return hashString.toString();
    }

    /**
     * 内部类。异步加载图片逻辑
     */
    static final class BitmapDownloadTask extends AsyncTask<String, Void, String> {
        private boolean cacheToDisk;

        /**
         * 给内部类使用。生成BitmapDownloadTask.
         *
         * @param loader 图片加载器
         * @param cacheToDisk 是否缓存到本地
         */
        private BitmapDownloadTask(@NonNull ImageLoader3 loader, boolean cacheToDisk) {
            this.loader = loader;
            this.cacheToDisk = cacheToDisk;
        }

        private ImageLoader3 loader;

        @Override
        protected final String doInBackground(String... params) {
            // Only params[0] is read; display always passes exactly one URL.
            String imageUrl = params[0];
            Bitmap bitmap = downloadBitmap(imageUrl);
            if (bitmap != null) {
                // 先存入内存，再存入硬盘
                loader.imageCache.put(imageUrl, bitmap);
                if (cacheToDisk) {
                    String fileName = getFileNameFromUrl(imageUrl);
                    // 建缓存目录
                    File cacheFileDir = new File(cacheDir);
                    if (!cacheFileDir.exists()) {
                        // mkdirs also creates any missing parent directories under the storage
                        // root.
                        cacheFileDir.mkdirs();
                    }
                    // 创建缓存文件
                    File cacheFile = new File(cacheDir + "/" + fileName);
                    if (!cacheFile.exists()) {
                        try {
                            cacheFile.createNewFile();
                        } catch (IOException exception) {
                            Logger.logError(TAG, "create file error :", fileName);
                        }
                    }
                    // 输出缓存文件
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = FileStreams.openOutputStream(cacheFile);
                        // PNG is lossless, so the quality 100 has no effect; the file stores the
                        // bitmap as decoded by downloadBitmap, already sampled down, not the bytes
                        // received.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } catch (FileNotFoundException exception) {
                        Logger.logError(TAG, "Save file failed with an exception.");
                    } catch (IOException exception) {
                        Logger.logError(TAG, "saveFile catch exception");
                    } finally {
                        IoCloseUtils.closeIo(outputStream);
                    }
                }
            }
            // The URL is returned even when the download failed. onPostExecute then finds no
            // bitmap and drops the views waiting for it.
            return imageUrl;
        }

        @Override
        protected final void onPostExecute(String imageUrl) {
            // 在这里变更imageview显示
            if (null == loader.imageCache || null == loader.loadingUrls || null == loader.viewUrls) {
                super.onPostExecute(imageUrl);
                return;
            }
            Bitmap loadedBitmap = loader.imageCache.get(imageUrl);
            if (null != loadedBitmap) {
                loader.loadingUrls.remove(imageUrl);
                // Matching views are collected first and removed after the loop, because removing
                // from viewUrls while iterating its entry set would throw
                // ConcurrentModificationException.
                if (loader.viewUrls.containsValue(imageUrl)) {
                    // 遍历获取viewUrls中符合点的imageUrl信息
                    Iterator iterator = loader.viewUrls.entrySet().iterator();
                    ArrayList viewToRemote = new ArrayList(loader.viewUrls.size());
                    while (iterator.hasNext()) {
                        Object objectNext = iterator.next();
                        if (objectNext instanceof Map.Entry) {
                            Map.Entry entry = (Map.Entry)objectNext;
                            // Only views whose latest request is still this URL get the bitmap, so
                            // a view reassigned to another URL meanwhile is skipped.
                            if (imageUrl.equals(entry.getValue()) && entry.getKey() instanceof ImageView) {
                                ImageView imageView = (ImageView)entry.getKey();
                                if (null != imageView) {
                                    imageView.setImageBitmap(loadedBitmap);
                                    viewToRemote.add(imageView);
                                }
                            }
                        }
                    }
                    Iterator removeIterator = viewToRemote.iterator();
                    while (removeIterator.hasNext()) {
                        ImageView useImageView = (ImageView)removeIterator.next();
                        loader.viewUrls.remove(useImageView);
                    }
                }
            } else {
                loader.loadingUrls.remove(imageUrl);
                // values().removeAll with a singleton deletes every mapping whose value is this
                // URL, so all views waiting for it keep their placeholder.
                loader.viewUrls.values().removeAll(Collections.singleton(imageUrl));
            }
            super.onPostExecute(imageUrl);
            return;
        }
    }

    /**
     * 根据图片链接返回图片
     *
     * @param imageUrl 图片地址
     * @return Bitmap
     */
    public static Bitmap downloadBitmap(String imageUrl) {
        // Returns null for an empty or malformed URL, a non-HTTP connection, a status other than
        // 200, an I/O error or data BitmapFactory cannot decode; logged URLs are masked by
        // formatStringByStar.
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        // 防止image的src的url格式不正确导致异常
        URL downloadUrl = null;
        try {
            downloadUrl = new URL(imageUrl);
        } catch (MalformedURLException exception) {
            Logger.logError(TAG, "download error :", CommonLibUtils.formatStringByStar(imageUrl));
        }
        if (null == downloadUrl) {
            return null;
        }
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            // Only http and https URLs yield an HttpURLConnection; for example a file: URL returns
            // null here.
            if (!(downloadUrl.openConnection() instanceof HttpURLConnection)) {
                return null;
            }
            conn = (HttpURLConnection)downloadUrl.openConnection();
            // 3000 ms limits both the connect phase and each read.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return bitmap;
            }
            inputStream = conn.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 keeps every second pixel in each direction: a 400x300 image decodes
            // to 200x150, a quarter of the memory.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException exception) {
            Logger.logError(TAG, "download error :", CommonLibUtils.formatStringByStar(imageUrl));
        } finally {
            IoCloseUtils.closeIo(inputStream);
        }
        return bitmap;
    }
}
