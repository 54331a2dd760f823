/*
 * Holds, in one process-wide instance, the state of a local media picker: image and video lists, a
 * folder map, selected items, a placeholder thumbnail and the path for a photo about to be taken.
 * getInstance builds that instance lazily with double-checked locking on a volatile field.
 * queryImages and queryVideos return MediaStore cursors ordered by date taken, newest first, or
 * null when access is denied. addToFolderMap groups MediaItems by folder name, and the volatile
 * loading flags let other threads see load progress.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.common;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import cafebabe.BaseUtil2;
import cafebabe.CacheDirHelper;
import cafebabe.Logger;

import com.huawei.smarthome.local.feedback.utils.ReflectUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocalImageHelper {
    static final String TAG = LocalImageHelper.class.getSimpleName();
    /**
     * Image rows carry id, file path and orientation; video rows carry only id and path.
     */
    private static final String[] IMAGE_PROJECTION = {"_id", "_data", "orientation"};
    private static final Object LOCK = new Object();
    private static final String[] VIDEO_PROJECTION = {"_id", "_data"};
    static final Object LOCK_OBJECT = new Object();
    private static volatile LocalImageHelper sInstance;
    public String mCurrentPhotoPath;
    public final Context mContext = BaseUtil2.getAppContext();
    public Map<String, List<MediaItem>> mFolderMap;
    public boolean mHasMore;
    public volatile boolean mImageLoading = false;
    public List<MediaItem> mImageList;
    /**
     * Capacity 9 only sizes the list at first; nothing here limits how many items are added.
     */
    public List<MediaItem> mSelectedImages = new ArrayList(9);
    public Bitmap mThumbnail;
    public List<MediaItem> mVideoList;
    public volatile boolean mVideoLoading = false;

    public enum FileType {
        FILE_TYPE_IMAGE,
        FILE_TYPE_VIDEO
    }

    public interface LoadCallback {
        void onLoaded(Map<String, List<MediaItem>> map);
    }

    private LocalImageHelper() {
    }

    public static final class MediaItem {
        public String contentUri;
        public String filePath;
        public FileType fileType;
        public int id;
        String folderName;
        /**
         * Held weakly so the cached bitmap can be reclaimed by the garbage collector; readers must
         * handle null.
         */
        private WeakReference<Bitmap> mBitmapRef;
        public int mOrientation;
        public int mSize;
        public String mTitle;

        /**
         * Hands over the cached bitmap once: the reference is cleared, so a second call returns
         * null, as does a call after collection. It is synchronized with setBitmap.
         */
        public final synchronized Bitmap takeBitmap() {
            Bitmap ret;
            ret = null;
            if (this.mBitmapRef != null) {
                ret = this.mBitmapRef.get();
                this.mBitmapRef = null;
            }
            return ret;
        }

        public final synchronized void setBitmap(Bitmap bitmap) {
            if (bitmap == null) {
                this.mBitmapRef = null;
            } else {
                this.mBitmapRef = new WeakReference<>(bitmap);
            }
        }
    }

    /**
     * Builds the cache dir path plus /PostPicture/ plus a US-locale yyyyMMddHHmmss timestamp and
     * .jpg, and stores it in mCurrentPhotoPath. Only the path is made, not the file, and a failed
     * mkdirs is only logged. Two calls within one second give the same name.
     */
    public final String createSaveFile() {
        StringBuilder folderPath = new StringBuilder();
        folderPath.append(CacheDirHelper.getCacheDirPath(this.mContext));
        folderPath.append("/");
        folderPath.append("PostPicture");
        folderPath.append("/");
        String path = folderPath.toString();
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            Logger.printLog(true, TAG, "mkdir savedir failure.");
        }
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(timeStampFormat.format(new Date()));
        fileNameBuilder.append(".jpg");
        String fileName = fileNameBuilder.toString();
        StringBuilder photoPath = new StringBuilder();
        photoPath.append(path);
        photoPath.append(fileName);
        this.mCurrentPhotoPath = photoPath.toString();
        return this.mCurrentPhotoPath;
    }

    /**
     * The volatile field plus the second null check under LOCK keep two threads from each creating
     * an instance.
     */
    public static LocalImageHelper getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LocalImageHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * First decodes only the placeholder's bounds, then picks a sample size from the smaller
     * ratio. For example, a 200x120 image with specialSize 50 gives min(120/50, 200/50) = min(2,
     * 4) = 2. A specialSize of 0, or a result of 0 or below, falls back to 1.
     */
    public final void loadThumbnail(int specialSize) {
        int inSize;
        BitmapFactory.Options optionsSize = new BitmapFactory.Options();
        optionsSize.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.mContext.getResources(), ReflectUtils.getDrawableResourceId("dangkr_no_picture_small"), optionsSize);
        optionsSize.inJustDecodeBounds = false;
        if (specialSize == 0) {
            inSize = 1;
        } else {
            inSize = Math.min(optionsSize.outHeight / specialSize, optionsSize.outWidth / specialSize);
        }
        if (inSize <= 0) {
            inSize = 1;
        }
        optionsSize.inSampleSize = inSize;
        this.mThumbnail = BitmapFactory.decodeResource(this.mContext.getResources(), ReflectUtils.getDrawableResourceId("dangkr_no_picture_small"), optionsSize);
    }

    /**
     * Returns null when the query throws SecurityException; the caller owns the returned cursor
     * and must close it.
     */
    final Cursor queryImages() {
        Cursor cursor = null;
        try {
            cursor = this.mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, "datetaken DESC");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "initImage SecurityException");
        }
        return cursor;
    }

    /**
     * Items with a null folder name are dropped. A folder key mapped to a null list also drops the
     * item, leaving that entry as it is. A new folder starts a list with capacity 20.
     */
    static void addToFolderMap(MediaItem item, Map<String, List<MediaItem>> map) {
        String folderName = item.folderName;
        if (folderName != null) {
            if (map.containsKey(folderName)) {
                List<MediaItem> mediaItemList = map.get(folderName);
                if (mediaItemList != null) {
                    mediaItemList.add(item);
                    return;
                }
                return;
            }
            List<MediaItem> mediaItemList2 = new ArrayList<>(20);
            mediaItemList2.add(item);
            map.put(folderName, mediaItemList2);
        }
    }

    final Cursor queryVideos() {
        Cursor cursor = null;
        try {
            cursor = this.mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, null, null, "datetaken DESC");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "SecurityException");
        }
        return cursor;
    }

    /**
     * The sample size comes from the smaller of the width and height ratios. For example, a
     * 4000x3000 file for 400x400 gives min(10, 7) = 7. A zero target or a ratio of 0 uses 1, and
     * ThumbnailUtils then scales and center-crops the sampled bitmap to width by height.
     */
    public static Bitmap createThumbnail(String filePath, int width, int height) {
        int inSize;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        opts.inJustDecodeBounds = false;
        int bmpHeight = opts.outHeight;
        int bmpWidth = opts.outWidth;
        if (width == 0 || height == 0) {
            inSize = 1;
        } else {
            int inSizeWidth = bmpWidth / width;
            int inSizeHeight = bmpHeight / height;
            int min = inSizeWidth < inSizeHeight ? inSizeWidth : inSizeHeight;
            inSize = min > 0 ? min : 1;
        }
        opts.inSampleSize = inSize;
        return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(filePath, opts), width, height, 2);
    }
}
