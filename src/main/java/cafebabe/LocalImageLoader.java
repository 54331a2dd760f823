/*
 * Loads media thumbnails into ImageViews on a background executor. loadImage sets a placeholder
 * drawable on the view that weakly references its ImageLoadTask. A later call on the same view can
 * find that task, keep it when it serves the same media ID, or cancel it otherwise. The task
 * reuses or fetches the item's bitmap, tints it, and fades it in only if the view still points to
 * that task. PreloadTask separately recycles the bitmaps of items outside a window set through its
 * public fields. A static flag set by cancelLoading stops pending and finishing tasks until the
 * next loadImage clears it.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * 图片异步加载器
 */
public class LocalImageLoader {
    /**
     * 日志TAG
     */
    public static final String TAG = LocalImageLoader.class.getSimpleName();

    /**
     * 加载是否已取消
     */
    private static boolean loadingCancelled = false;

    /**
     * context弱引用
     */
    private WeakReference<Context> contextRef;

    /**
     * 预加载器
     */
    public PreloadTask preloadTask;

    /**
     * 默认图片
     */
    private Bitmap defaultBitmap;

    /**
     * 当前可见的项目数量
     */
    public int mVisibleItemCount;

    /**
     * 构造方法
     *
     * @param context       context
     * @param defaultBitmap 默认图片
     */
    public LocalImageLoader(Context context, Bitmap defaultBitmap) {
        // The context is held weakly, so the loader does not keep it alive; loadImage does nothing
        // once it has been collected.
        this.contextRef = new WeakReference<>(context);
        this.defaultBitmap = defaultBitmap;
    }

    /**
     * get preview image and set it
     *
     * @param imageList imageList
     * @param position  image local position
     * @param imageView imageView
     */
    public final void loadImage(List<LocalImageHelper.MediaItem> imageList, int position, ImageView imageView) {
        // check init
        if (imageList == null
                || position < 0
                || contextRef == null
                || imageView == null
                || position >= imageList.size()
                || imageList.get(position) == null) {
            // An invalid index, a missing view or context reference, or a null item leaves the
            // view untouched.
            return;
        }
        // check task
        int requestId = imageList.get(position).id;
        // The task is found only through the view's current drawable, so only views still showing
        // this loader's placeholder report one.
        ImageLoadTask task = getLoadTask(imageView);
        boolean shouldStartNewTask = true;
        if (task != null) {
            // The same media ID means the placeholder's task already serves this item, so neither
            // a new task nor a new placeholder is created.
            if (requestId == task.requestId) {
                shouldStartNewTask = false;
            } else {
                // 旧任务已过时，取消
                task.cancel(true);
            }
        }
        if (!shouldStartNewTask) {
            return;
        }
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        // set default image and try load image
        loadingCancelled = false;
        // The placeholder is set before the path checks, so a null or missing file still shows the
        // default bitmap. The view also keeps a reference to a task that never runs.
        ImageLoadTask thumbnailTask = new ImageLoadTask(context, imageList, position, imageView);
        Drawable drawable = new ImageLoaderDrawable(context.getResources(), defaultBitmap, thumbnailTask);
        imageView.setImageDrawable(drawable);

        if (imageList.get(position).filePath == null) {
            return;
        }
        File file = new File(imageList.get(position).filePath);
        if (!file.exists()) {
            Logger.printLog(true, TAG, "load image failed, invalid path");
            return;
        }
        try {
            // The media ID is the only parameter and becomes requestId in doInBackground. A
            // rejected submission or an OutOfMemoryError is only logged, and the placeholder
            // stays.
            thumbnailTask.executeOnExecutor(BackgroundExecutor.getExecutor(), imageList.get(position).id);
        } catch (RejectedExecutionException | OutOfMemoryError err) {
            Logger.printError(true, TAG, "executeOnExecutor err");
        }
    }

    /**
     * 持有加载任务弱引用的占位图
     */
    static final class ImageLoaderDrawable extends BitmapDrawable {
        /**
         * Weak, so the placeholder does not keep a task alive; getLoadTask returns null once the
         * task is collected.
         */
        WeakReference<ImageLoadTask> taskRef;

        /**
         * ImageLoaderDrawable构造方法
         *
         * @param res    res
         * @param bitmap bitmap
         * @param imageLoadTask  imageLoadTask
         */
        ImageLoaderDrawable(Resources res, Bitmap bitmap, ImageLoadTask imageLoadTask) {
            // The placeholder draws defaultBitmap; a null defaultBitmap gives a placeholder that
            // draws nothing.
            super(res, bitmap);
            taskRef = new WeakReference<>(imageLoadTask);
        }
    }

    /**
     * 预加载任务
     */
    public static final class PreloadTask extends AsyncTask<Object, Object, Object> {
        /**
         * imageList
         */
        private List<LocalImageHelper.MediaItem> imageList;

        /**
         * 预加载图片的开始位置
         */
        public int preloadStart;

        /**
         * 预加载图片的结束位置
         */
        public int endPosition;

        /**
         * 上次位置
         */
        public int mLastPosition;

        /**
         * execute时，可用图片的起始位置
         */
        public int startPosition;

        /**
         * 构造方法
         *
         * @param imageList imageList
         */
        public PreloadTask(List<LocalImageHelper.MediaItem> imageList) {
            // The list is kept by reference, so recycling clears bitmaps on the caller's own
            // items.
            this.imageList = imageList;
        }

        /**
         * 回收预加载范围之外的图片
         *
         * @param objects parameters
         * @return Object
         */
        @Override
        protected final Object doInBackground(Object[] objects) {
            // The cancel flag is static, so cancelLoading on any loader also stops preloading
            // here.
            if (isCancelled() || LocalImageLoader.loadingCancelled) {
                return null;
            }
            // Two cases, chosen by the four public positions; end indexes are exclusive. If
            // preloadStart > endPosition and startPosition > mLastPosition, it recycles from
            // startPosition up to max(preloadStart, mLastPosition): with start 20, last 10,
            // preload 30 and end 25, items 20 to 29 are recycled. If preloadStart < endPosition
            // and startPosition < mLastPosition, it recycles from preloadStart up to
            // min(startPosition, endPosition): with preload 0, end 15, start 10 and last 20, items
            // 0 to 9 are recycled. Any other combination recycles nothing.
            if (this.preloadStart > this.endPosition && this.startPosition > this.mLastPosition) {
                int end = Math.max(this.preloadStart, this.mLastPosition);
                recycleBitmaps(this.startPosition, end);
            } else if (this.preloadStart < this.endPosition && this.startPosition < this.mLastPosition) {
                int end = Math.min(this.startPosition, this.endPosition);
                recycleBitmaps(this.preloadStart, end);
            }
            return null;
        }

        /**
         * 回收指定范围内图片的bitmap
         *
         * @param start 图片开始位置
         * @param end   图片结束位置
         */
        private void recycleBitmaps(int start, int end) {
            if (this.imageList == null) {
                return;
            }
            // Start is clamped to 0 and end to the list size; when start is not below end, the
            // loop does nothing.
            start = start < 0 ? 0 : start;
            end = end > this.imageList.size() ? this.imageList.size() : end;
            for (int i = start; i < end; i++) {
                LocalImageHelper.MediaItem mediaItem = this.imageList.get(i);
                if (mediaItem != null) {
                    Bitmap oldBitmap = mediaItem.takeBitmap();
                    if (oldBitmap != null) {
                        // The item's reference is cleared before recycling, and the isRecycled
                        // check skips bitmaps already recycled elsewhere.
                        mediaItem.setBitmap(null);
                        if (!oldBitmap.isRecycled()) {
                            oldBitmap.recycle();
                        }
                    }
                }
            }
        }
    }

    /**
     * 图片加载任务
     */
    static final class ImageLoadTask extends AsyncTask<Object, Object, Object> {
        /**
         * Stays 0 until doInBackground copies the parameter in, so a task still queued compares as
         * 0 in loadImage and is usually cancelled and replaced.
         */
        int requestId;

        /**
         * context
         */
        private Context mContext;

        /**
         * imageList
         */
        private List<LocalImageHelper.MediaItem> imageList;

        /**
         * item
         */
        private LocalImageHelper.MediaItem item;

        /**
         * position
         */
        private int mPosition;

        /**
         * imageView引用
         */
        private WeakReference<ImageView> viewRef;

        /**
         * 构造方法
         *
         * @param context   context
         * @param imageList imageList
         * @param position  position
         * @param imageView imageView
         */
        ImageLoadTask(Context context, List<LocalImageHelper.MediaItem> imageList,
                      int position, ImageView imageView) {
            mContext = context;
            this.imageList = imageList;
            // An out-of-range position or a null entry gets an empty MediaItem, so item is never
            // null, though mPosition keeps the raw value.
            if (imageList != null && position >= 0 && position < imageList.size()) {
                this.item = imageList.get(position);
            }
            if (item == null) {
                item = new LocalImageHelper.MediaItem();
            }
            mPosition = position;
            viewRef = new WeakReference<>(imageView);
        }

        /**
         * 主任务
         *
         * @param objects objects
         * @return Object
         */
        @Override
        protected final Object doInBackground(Object[] objects) {
            if (isCancelled()) {
                return null;
            }
            if (objects != null && objects.length > 0) {
                // The first parameter must be an Integer; the cast unboxes it.
                requestId = (int) objects[0];
            }
            ImageView imageView = viewRef.get();
            if (imageView == null || mContext == null) {
                return null;
            }
            if (loadingCancelled) {
                return null;
            }
            // Writes the item, possibly the empty one made in the constructor, back into its slot
            // on the background thread.
            this.imageList.set(mPosition, item);
            Bitmap thumbnail = item.takeBitmap();
            // A cached bitmap is reused as is. Otherwise, image items use the MediaStore image
            // thumbnail by ID and every other fileType takes the video route. The result is stored
            // on the item even when it is null.
            if (thumbnail == null) {
                if (LocalImageHelper.FileType.FILE_TYPE_IMAGE.equals(item.fileType)) {
                    thumbnail = getImageThumbnail(mContext, item.id);
                } else {
                    thumbnail = getVideoThumbnail(item.id, item.filePath, mContext);
                }
                item.setBitmap(thumbnail);
            }
            // A null thumbnail still yields a drawable. The MULTIPLY filter scales each color
            // channel by 238/255, about 93 percent, slightly darkening the image.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), thumbnail);
            bitmapDrawable.setColorFilter(Color.argb(255, 238, 238, 238), PorterDuff.Mode.MULTIPLY);
            return bitmapDrawable;
        }

        /**
         * onPostExecute
         *
         * @param result result
         */
        @Override
        public final void onPostExecute(Object result) {
            BitmapDrawable loadedDrawable = (BitmapDrawable) result;
            // Early exits in doInBackground return null, so those tasks stop here, as do tasks
            // cancelled in the meantime.
            if (loadingCancelled || isCancelled() || loadedDrawable == null) {
                return;
            }
            ImageView imageView = viewRef.get();
            if (imageView != null) {
                ImageView view = this.viewRef.get();
                ImageLoadTask itemTask = view != null ? getLoadTask(view) : null;
                // The result is applied only while the view's placeholder still references this
                // task. A view rebound to another item holds a different task, so a stale result
                // is dropped.
                if (this == itemTask) {
                    // Fades from an empty ColorDrawable to the image over 200 ms. After this, the
                    // view no longer holds a placeholder, so getLoadTask reports no task for it.
                    Drawable[] drawables = new Drawable[]{
                            new ColorDrawable(), loadedDrawable};
                    TransitionDrawable animation = new TransitionDrawable(drawables);
                    imageView.setImageDrawable(animation);
                    animation.startTransition(200);
                }
            }
        }

        @Override
        public final void onCancelled(Object result) {
            // Forwards to the no-argument onCancelled and ignores the result.
            super.onCancelled();
        }
    }

    /**
     * get image thumbnail
     *
     * @param context context
     * @param id      image id
     * @return Bitmap
     */
    public static Bitmap getImageThumbnail(Context context, int id) {
        if (context != null) {
            // MICRO_KIND requests the smallest thumbnail size; with a null context, the method
            // returns null.
            return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id,
                    MediaStore.Images.Thumbnails.MICRO_KIND, null);
        }
        return null;
    }

    /**
     * get video thumbnail
     *
     * @param id      video id
     * @param path    video file path
     * @param context context
     * @return Bitmap
     */
    public static Bitmap getVideoThumbnail(int id, String path, Context context) {
        if (context == null) {
            return null;
        }
        // The MediaStore lookup by ID comes first. Only when it yields null and a path is given is
        // a thumbnail decoded from the file itself.
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id,
                MediaStore.Images.Thumbnails.MICRO_KIND, null);
        if (bitmap == null && !TextUtils.isEmpty(path)) {
            File file = new File(path);
            try {
                String canonicalPath = file.getCanonicalPath();
                // The canonical path resolves links before decoding; an IOException is logged and
                // null is returned.
                bitmap = ThumbnailUtils.createVideoThumbnail(canonicalPath,
                        MediaStore.Images.Thumbnails.MICRO_KIND);
            } catch (IOException e) {
                Logger.printError(true, TAG, "get video thumbnail got an IOException");
            }
        }
        return bitmap;
    }

    /**
     * 获取任务
     *
     * @param imageView imageView
     * @return ImageLoadTask
     */
    private static ImageLoadTask getLoadTask(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        // Only the placeholder type carries a task. Any other drawable, including the finished
        // fade, means no task, and so does a task that has been collected.
        if (drawable instanceof ImageLoaderDrawable) {
            ImageLoaderDrawable loadedDrawable = (ImageLoaderDrawable) drawable;
            return loadedDrawable.taskRef.get();
        }
        return null;
    }

    /**
     * 取消加载
     */
    public static void cancelLoading() {
        // The flag is static, so it stops tasks started by every loader instance until the next
        // loadImage call on any instance clears it.
        loadingCancelled = true;
    }
}
