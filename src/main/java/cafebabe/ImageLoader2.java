/*
 * Static helpers that load images with Picasso into ImageViews, targets or callbacks. The load
 * methods use the instance installed by setPicassoInstance when there is one, else Picasso.get(),
 * and add placeholders, error images, resizing or one of this package's transforms. Each catches
 * IllegalArgumentException, so a bad request is logged instead of thrown. loadBitmapAsync runs a
 * blocking get on an executor, and clearDiskCache deletes files named after a URL under the app's
 * picasso-cache folder.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.smarthome.common.ui.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;

public class ImageLoader2 {

    private static final  String TAG = ImageLoader2.class.getSimpleName();


    /**
     * volatile because setPicassoInstance checks it outside the lock and the load methods read it
     * from any thread without locking.
     */
    private static volatile Picasso picassoInstance = null;

    private static final Object LOCK = new Object();

    private static final int defaultPlaceholderRes = R.drawable.devices_img_default;

    private static Picasso customPicasso = null;

    private ImageLoader2() {

    }

    /**
     * The first non-null instance wins; null and later calls are ignored.
     * Picasso.setSingletonInstance throws IllegalStateException when the global singleton already
     * exists, for example after Picasso.get(); that is logged, and picassoInstance is still kept
     * for this class.
     */
    public static void setPicassoInstance(Picasso picasso) {
        if (picasso == null) {
            return;
        }
        if (picassoInstance == null) {
            synchronized (LOCK) {
                if (picassoInstance == null) {
                    picassoInstance = picasso;
                    try {
                        Picasso.setSingletonInstance(picassoInstance);
                    }
                    catch (IllegalStateException e){
                        Logger.printError(true, TAG,"Picasso.setSingletonInstance set failed");
                    }
                }
            }
        }
    }

    public static Picasso getCustomPicasso() {
        return customPicasso;
    }

    /**
     * Set custom picasso.
     * @param customPicasso custom picasso
     */
    public static void setCustomPicasso(Picasso customPicasso) {
        ImageLoader2.customPicasso = customPicasso;
    }

    public static void loadImage(ImageView view, String url, int defaultResId, int errorResId) {
        try {
            RequestCreator iRequest = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            iRequest.placeholder(defaultResId);
            iRequest.error(errorResId);
            iRequest.into(view, null);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG,"load device image error");
        }
    }

    /**
     * defaultImageSize needs at least two entries, width then height in pixels. Example: {300,
     * 200} resizes the decoded image to 300x200.
     */
    public static void loadSceneDetailImage(ImageView view, String url, int defaultResId, int errorResId, int[] defaultImageSize) {
        int width = defaultImageSize[0];
        int height = defaultImageSize[1];
        try {
            RequestCreator imageRequest = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            imageRequest.placeholder(defaultResId);
            imageRequest.error(errorResId);
            imageRequest.resize(width, height);
            imageRequest.into(view, null);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG,"loadSceneDetailImgByUrl IllegalArgumentException");
        }
    }

    public static void setImageViewByResIdWithPlaceholder(ImageView imageView, int i, int placeholderImgResId) {
        try {
            Picasso picasso = picassoInstance == null ? Picasso.get() : picassoInstance;
            int resId = i;
            // Zero is not a valid resource id; throwing here sends it to the same catch as
            // Picasso's own errors, so nothing is loaded and an error is logged.
            if (resId == 0) {
                throw new IllegalArgumentException("Resource ID must not be zero.");
            }
            RequestCreator imageRequest = picasso.load(resId);
            imageRequest.placeholder(placeholderImgResId);
            imageRequest.into(imageView,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageViewById exception");
        }
    }

    public static void setImageViewByResId(ImageView imageView, int i) {
        try {
            Picasso picasso = picassoInstance == null ? Picasso.get() : picassoInstance;
            int resId = i;
            // Same zero check as above, without a placeholder.
            if (resId == 0) {
                throw new IllegalArgumentException("Resource ID must not be zero.");
            }
            RequestCreator imageRequest = picasso.load(resId);
            imageRequest.into(imageView,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageViewById exception");
        }

    }

    public static void setRoundCornerImageByUrl(ImageView imageView, String url) {
        try {
            RequestCreator imageRequest = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            // Fits the view, crops to the centre (17 is Gravity.CENTER) and rounds the corners with a
            // radius of 9 dp converted to px. centerCrop and centerInside exclude each other.
            RoundCornerTransform roundCornerTransform = new RoundCornerTransform(ScreenLayoutUtils.dipToPxAppContext(9.0F));
            imageRequest.fit().centerCrop(17).transform(roundCornerTransform);
            imageRequest.into(imageView,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setRoundCornerImageViewById exception");
        }
    }

    /**
     * @param iv view
     * @param url url
     * @param defaultResId 默认图
     * @param errorResId 错误图
     */
    public static void setCropCircleImageByUrl(ImageView iv, String url, int defaultResId, int errorResId) {
        try {
            RequestCreator imageRequest = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            // A fresh transform per call, but its constant key lets cached circles be shared
            // across calls.
            CropCircleTransform cropCircleTransform = new CropCircleTransform();
            imageRequest.transform(cropCircleTransform);
            imageRequest.placeholder(defaultResId).error(errorResId).into(iv,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setCropCircleImageViewByUrl exception");
        }
    }


    public static void setImageByUrl(ImageView imageView, String url) {
        try {
            RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            // The shared default image is both placeholder and error image.
            ir.placeholder(defaultPlaceholderRes).error(defaultPlaceholderRes).into(imageView, null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageByUrl exception");
        }
    }


    public static void setImageByUrlWithError(ImageView imageView, String url, int defaultResId, int errorResId) {
        // A null view returns at once; if the request is rejected, the error image is set directly
        // on the view.
        if(imageView == null){
            return;
        }

        try {
            RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            ir.placeholder(defaultResId).error(errorResId).into(imageView, null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageByUrl exception");
            imageView.setImageResource(errorResId);
        }
    }

    public static void setImageByUrlWithPolicy(ImageView imageView, String url, int defaultResId, int errorResId, NetworkPolicy policy) {
        try {
            RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            ir.placeholder(defaultResId).error(errorResId);
            // The check comes after placeholder and error are set, but the exception is caught, so
            // nothing is loaded. networkPolicy refuses a null policy with IllegalArgumentException;
            // policies set one after another combine.
            ir.networkPolicy(policy);
            ir.into(imageView,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageByUrl exception");
        }
    }

    public static void setImageByUrlWithoutError(ImageView imageView, String url) {
        try {
            RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);

            // Half-scaled and keyed by URL, with no placeholder or error image set.
            HalfScaleTransform halfScaleTransform = new HalfScaleTransform(url);
            ir.transform(halfScaleTransform);

            ir.into(imageView,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageByUrlWithoutError exception");
        }
    }

    public static void loadBitmapAsync(final String url, final BitmapCallback callback) {
        // An empty or null url fails synchronously on the calling thread; otherwise both callbacks
        // are called from the runnable given to AppExecutor.
        if(TextUtils.isEmpty(url)) {
            callback.onBitmapFailed();
            return;
        }
        AppExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
                    // get() blocks until the image is decoded and throws IOException on failure;
                    // Picasso does not allow it on the main thread.
                    Bitmap resultBitmap = ir.get();
                    if(resultBitmap != null){
                        callback.onBitmapLoaded(resultBitmap);
                    }
                    else{
                        callback.onBitmapFailed();
                    }
                } catch (IOException e) {
                    Logger.printError(false, TAG, "IOException");
                    callback.onBitmapFailed();
                }
            }
        });
    }

    public static void setImageByUrlWithoutDefault(ImageView imageView, String url) {
        try {
            RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            // Half-scaled, with the default image on error but no placeholder.
            HalfScaleTransform halfTransform = new HalfScaleTransform(url);
            ir.transform(halfTransform);
            ir.error(defaultPlaceholderRes);
            ir.into(imageView,null);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageByUrlWithoutDefault exception");
        }
    }

    public static void loadImageToTarget(String url, int defaultResId, int errorResId, BitmapTarget target) {
        try {
            RequestCreator ir = picassoInstance == null ? Picasso.get().load(url) : picassoInstance.load(url);
            ir.placeholder(defaultResId);
            ir.error(errorResId);
            ir.into(target);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setImageByUrlToTarget: error");
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing; the appended separator
     * keeps a sibling such as picasso-cache2 from matching picasso-cache.
     */
    private static boolean isInsideDir(String dir, File file) throws IOException {
        return file.getCanonicalPath().startsWith(new File(dir).getCanonicalPath() + File.separator);
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
        void onBitmapFailed();
    }
    /**
     * Looks for two files, url + ".0" and url + ".1"; each is handled in its own try, so an error
     * on one still lets the other be tried.
     */
    public static void clearDiskCache(String url){
        if(TextUtils.isEmpty(url)){
            return;
        }

        String cacheDir = "";

        StringBuilder cacheBuilder = new StringBuilder(16);
        Context context = BaseUtil2.getAppContext();
        if(context != null) {
            cacheBuilder.append(context.getCacheDir());
            cacheBuilder.append(File.separator);
            cacheBuilder.append("picasso-cache");
            cacheDir = cacheBuilder.toString();
        }

        try {
            File file = new File(cacheDir,  url + ".0");
            File leakFile = new File(file.getCanonicalPath());
            // Deletes only an existing file whose resolved path lies under the cache folder, so a
            // url with ".." or separators cannot reach files elsewhere.
            if (leakFile.exists() && isInsideDir(cacheDir, leakFile)) {
                leakFile.delete();
            }

        } catch (IOException e) {
            Logger.printError(true, TAG, "failed to delete IOException");

        }

        try {
            File file = new File(cacheDir,url + ".1");
            File leakFile = new File(file.getCanonicalPath());
            if(leakFile.exists() && isInsideDir(cacheDir, leakFile)){
                leakFile.delete();
            }
        } catch (IOException e) {
            Logger.printError(true, TAG, "failed to delete IOException");

        }
    }
}
