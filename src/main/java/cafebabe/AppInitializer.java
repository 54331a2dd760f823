/*
 * Configures a Picasso image loader and routes image requests for app views through it. init
 * builds a tuned Picasso instance (shared background executor, 50 MB memory cache, RGB_565
 * bitmaps, an OkHttp client with timeouts, a 50 MB disk cache and certificate settings) and hands
 * it to ImageLoader2; the static initialized flag then lets most setImage methods run. Those
 * methods hop onto the current activity's UI thread before delegating to ImageLoader2 or Picasso.
 * When IotHostManager enables local icons, URLs whose parent folder is listed under the
 * localDeviceIcon asset folder are decoded from the app's assets by AssetImageTask instead of
 * being downloaded. The remaining helpers build asset paths, asset URIs and cloud URLs from the
 * icon maps in HomeDataBaseApi, and remove a URL's entry from the disk cache.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okio.ByteString;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

public class AppInitializer {
    /**
     * Byte table read by decodeString; entries 6 and 7 also seed decodeString's arguments at every
     * call site, so changing any entry changes every string it builds.
     */
    private static final byte[] prefixBytes = {83, 98, -27, -104, 6, -9, 1, 14, -37, 36, 20, -10, -3, 5, -25, 29, 15, 2, -60, 4, 20, -10, -3, 5, -66, 81, 4, 8, -81, 72, 22, -12, 13, 4};
    public static final int DEFAULT_IMAGE_RES = R.drawable.devices_img_default;
    private static final Object LOCK = new Object();
    static final String TAG = AppInitializer.class.getSimpleName();
    /**
     * Lazily built set of the names listed in the localDeviceIcon asset folder; the values are
     * empty and only the keys matter. It is volatile so the double-checked locking in isLocalIcon
     * publishes a fully filled map.
     */
    private static volatile ConcurrentHashMap<String, String> localIconMap = null;
    /**
     * Set only after the tuned Picasso instance has been handed to ImageLoader2; most loaders log
     * and return early while it is false.
     */
    private static boolean initialized = false;

    private AppInitializer() {
    }

    public static void init() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{" init()"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{" init()"});
        Context context = AppContextHolder.getAppContext();
        // Runs on every call, even after the first, and replaces the custom instance with a
        // default-configured Picasso; getBitmapFromUrl loads through this instance, not the tuned
        // one built below.
        ImageLoader2.setCustomPicasso(new Picasso.Builder(context).build());
        if (!initialized) {
            Context context2 = AppContextHolder.getAppContext();
            Picasso.Builder builder = new Picasso.Builder(context2);
            ThreadPoolExecutor executor = BackgroundExecutor.getExecutor();
            if (executor == null) {
                throw new IllegalArgumentException("Executor service must not be null.");
            }
            builder.executor(executor);
            // 52428800 bytes is 50 × 1024 × 1024, a 50 MB in-memory bitmap cache.
            LruCache memoryCache = new LruCache(52428800);
            builder.memoryCache(memoryCache);
            // RGB_565 stores 2 bytes per pixel instead of 4, halving decoded bitmap memory at the
            // cost of alpha; loadImageWithCallback overrides it with ARGB_8888 per request.
            Bitmap.Config config = Bitmap.Config.RGB_565;
            if (config == null) {
                throw new IllegalArgumentException("Bitmap config must not be null.");
            }
            builder.defaultBitmapConfig(config);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Connect times out after 15 s; reads and writes after 20 s each.
            clientBuilder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
            clientBuilder.readTimeout(20000L, TimeUnit.MILLISECONDS);
            clientBuilder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
            clientBuilder.dispatcher(RequestFactory2.create(TAG));
            File cacheDir = AppContextHolder.getAppContext().getApplicationContext().getCacheDir();
            File file = new File(cacheDir, "picasso-cache");
            // A failure to create the directory is only logged; the cache is still built on that
            // path.
            if (!file.exists() && !file.mkdirs()) {
                Logger.printLog(true, TAG, "create dir failed");
            }
            // The OkHttp HTTP disk cache under picasso-cache is capped at the same 50 MB as the
            // memory cache.
            clientBuilder.cache(new Cache(file, 52428800L));
            // A missing verifier aborts init with an exception before initialized is set, so a
            // later call rebuilds everything.
            HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
            if (hostnameVerifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            clientBuilder.hostnameVerifier(hostnameVerifier);
            SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
            X509TrustManager trustManager = CertificateUtil2.getTrustManager();
            // The custom socket factory is applied only when both it and the trust manager exist;
            // otherwise OkHttp keeps its default TLS setup.
            if (sslSocketFactory != null && trustManager != null) {
                clientBuilder.sslSocketFactory(CertificateUtil2.getSslSocketFactory(), CertificateUtil2.getTrustManager());
            }
            OkHttpClient client = clientBuilder.build();
            OkHttp3Downloader downloader = new OkHttp3Downloader(client);
            builder.downloader(downloader);
            // The flag is set after this call, so an exception anywhere above leaves it false and
            // later calls to init try again.
            ImageLoader2.setPicassoInstance(builder.build());
            initialized = true;
        }
    }

    /**
     * Tries the bundled asset first when local icons are enabled; the 160 px caps are set on the
     * view only in that branch, while the network branch asks ImageLoader2 for a 160 × 160 load
     * with the default device drawable as both placeholder and error image.
     */
    public static void setDeviceIcon(ImageView imageView, String str) {
        if (!IotHostManager.getInstance().isUseLocalIcon() || !setLocalIconAsync(imageView, str)) {
            ImageLoader2.loadSceneDetailImage(imageView, str, com.huawei.smarthome.homecommon.R.drawable.device_img_default, com.huawei.smarthome.homecommon.R.drawable.device_img_default, new int[]{160, 160});
        } else if (imageView != null) {
            imageView.setMaxHeight(160);
            imageView.setMaxWidth(160);
        }
    }

    /**
     * Synchronously decodes the bundled icon for an icon URL on the caller's thread. Returns null
     * when the URL's folder is not a local icon, when the asset cannot be read or decoded, or on
     * OutOfMemoryError; any other throwable is rethrown unchanged through sneakyThrow.
     */
    public static Bitmap getBitmapByAssetPath(String str) {
        try {
            String iconFolder = extractIconFolder(str);
            if (iconFolder == null) {
                // Logs a message built by decodeString before giving up.
                Logger.printError(false, TAG, decodeString((byte) (prefixBytes[6] - 1), prefixBytes[7], (byte) (prefixBytes[6] - 1)));
                return null;
            }
            String assetPath = buildAssetPath(iconFolder);
            Bitmap bitmap = null;
            InputStream inputStream = null;
            try {
                AssetManager assets = AppContextHolder.getAppContext().getAssets();
                try {
                    // The asset stream is opened through a static method looked up by reflection
                    // with the AssetManager and the path; a reflective failure is unwrapped to its
                    // cause so an IOException from the open reaches the catch below as itself.
                    inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11)).getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, assetPath);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // decodeStream returns null for data it cannot decode, and that null is returned
                // as the result.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException unused) {
                Logger.printError(true, TAG, "getBitmapByAssetPath IOException");
            } catch (OutOfMemoryError unused2) {
                Logger.printError(true, TAG, "getBitmapByAssetPath OutOfMemoryError");
            } finally {
                // The stream is closed in finally, so it is released even after an IOException or
                // OutOfMemoryError.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                        Logger.printError(true, TAG, "getBitmapByAssetPath finaly IOException");
                    }
                }
            }
            return bitmap;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same flow as getBitmapByAssetPath but takes a complete asset path. NFKC folds compatibility
     * characters before the lookup, so a full-width 'Ａ' in the stored name becomes 'A'. Returns
     * null on a missing asset, undecodable data, IOException or OutOfMemoryError.
     */
    private static Bitmap loadAssetBitmap(String str) {
        try {
            String assetPath = Normalizer.normalize(str, Normalizer.Form.NFKC);
            Bitmap bitmap = null;
            InputStream inputStream = null;
            try {
                AssetManager assets = AppContextHolder.getAppContext().getAssets();
                try {
                    inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11)).getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, assetPath);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException unused) {
                Logger.printError(true, TAG, "getMbbOldDeviceBitmapByAssetPath 1");
            } catch (OutOfMemoryError unused2) {
                Logger.printError(true, TAG, "getMbbOldDeviceBitmapByAssetPath 2");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                        Logger.printError(true, TAG, "getMbbOldDeviceBitmapByAssetPath 3");
                    }
                }
            }
            return bitmap;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the folder segment just before the file name when the string contains one of the
     * icon suffixes and that folder is a local icon; for example ".../a/PROD1/iconB.png" splits to
     * [..., "a", "PROD1", "iconB.png"] and yields "PROD1" if PROD1 is listed. The suffix test is a
     * plain substring match anywhere in the string.
     */
    private static String extractIconFolder(String str) {
        if (str == null) {
            return null;
        }
        if ((str.contains("B.png") || str.contains("_F.png") || str.contains("_E.png")) || str.contains("H.png")) {
            String[] split = str.split("/");
            // A bare "iconB.png" splits into one segment and has no folder, so it yields null.
            if (split == null || split.length < 2) {
                return null;
            }
            String str2 = split[split.length - 2];
            if (!isLocalIcon(str2)) {
                return null;
            }
            return str2;
        }
        return null;
    }

    /**
     * Decodes one bundled icon and puts it on the view. setLocalIconAsync posts it with
     * runOnUiThread, so the asset read and decode happen on the UI thread.
     */
    static final class AssetImageTask extends TimedRunnable {
        private String mProductId;
        private ImageView mImageView;

        AssetImageTask(@NonNull String str, @NonNull ImageView imageView) {
            this.mProductId = str;
            this.mImageView = imageView;
        }

        @Override
        public final void doRun() {
            try {
                String assetPath = AppInitializer.buildAssetPath(this.mProductId);
                InputStream inputStream = null;
                try {
                    // Without an AssetManager the task returns and leaves the view's current image
                    // in place.
                    if (AppContextHolder.getAppContext().getAssets() == null) {
                        return;
                    }
                    AssetManager assets = AppContextHolder.getAppContext().getAssets();
                    try {
                        inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11)).getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, assetPath);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    this.mImageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                } catch (IOException unused) {
                    Logger.printError(true, AppInitializer.TAG, "PicassoUtil--doRun--IOException");
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused2) {
                            Logger.printError(true, AppInitializer.TAG, "PicassoUtil--doRun finally--IOException");
                        }
                    }
                }
            } catch (Throwable th) {
                throw AppInitializer.sneakyThrow(th);
            }
        }

        @Override
        public final String getIdentify() {
            StringBuilder sb = new StringBuilder("setImageByAssetPath_imageView=");
            sb.append(System.identityHashCode(this.mImageView));
            sb.append(" productId=");
            sb.append(this.mProductId);
            return sb.toString();
        }
    }

    /**
     * Reports whether a folder name exactly matches an entry of the localDeviceIcon asset folder.
     * The listing is built once under LOCK; if listing throws IOException the map stays null and
     * the next call retries, and a null AssetManager returns false without caching anything.
     */
    private static boolean isLocalIcon(String str) {
        if (localIconMap == null) {
            synchronized (LOCK) {
                if (localIconMap == null) {
                    try {
                        ConcurrentHashMap<String, String> concurrentHashMap = new ConcurrentHashMap<>(16);
                        if (AppContextHolder.getAppContext().getAssets() == null) {
                            return false;
                        }
                        String[] list = AppContextHolder.getAppContext().getAssets().list("localDeviceIcon");
                        for (String str2 : list) {
                            concurrentHashMap.put(str2, "");
                        }
                        // Published only after it is fully filled, so readers that skip the lock
                        // never see a partial map.
                        localIconMap = concurrentHashMap;
                    } catch (IOException unused) {
                        Logger.error(TAG, "init local image map");
                    }
                }
            }
        }
        return localIconMap != null && localIconMap.containsKey(str);
    }

    /**
     * Concatenates the prefix from decodeString, the folder name and "/iconB.png".
     * getDeviceIconPath and setMbbOldDeviceIcon derive the prefix from prefixBytes[6] in the same
     * way, so all three produce paths with the same prefix.
     */
    private static String buildAssetPath(String str) {
        StringBuilder sb = new StringBuilder();
        byte b = prefixBytes[6];
        byte b2 = (byte) (-b);
        sb.append(decodeString(b, b2, (byte) (b2 + 1)));
        sb.append(str);
        sb.append("/iconB.png");
        return sb.toString();
    }

    /**
     * Sets the icon for a stored device type name, choosing the D variant when z is true and the B
     * variant otherwise (iconD.webp versus iconB.webp and history_mbb_icon_d versus _b). Returns
     * false only for a null view; every other path sets some image and returns true. The decode
     * runs synchronously on the caller's thread.
     */
    public static boolean setMbbOldDeviceIcon(boolean z, ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        // A missing data store is treated like an empty name and leads to the bundled drawable.
        String string = DataStoreHolder.dataStore != null ? DataStoreHolder.dataStore.getString("mbb_old_device_type_name") : "";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"deviceTypeName:", string}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"deviceTypeName:", string});
        if (TextUtils.isEmpty(string)) {
            if (z) {
                imageView.setImageResource(com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_d);
            } else {
                imageView.setImageResource(com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_b);
            }
            return true;
        }
        String assetPath;
        if (z) {
            StringBuilder sb = new StringBuilder();
            byte b = prefixBytes[6];
            byte b2 = (byte) (-b);
            // Path is prefix + "XXXM/" + name + "/iconD.webp"; for name "T1" the part after the
            // prefix is "XXXM/T1/iconD.webp".
            assetPath = sb.append(decodeString(b, b2, (byte) (b2 + 1))).append("XXXM/").append(string).append("/iconD.webp").toString();
        } else {
            StringBuilder sb = new StringBuilder();
            byte b = prefixBytes[6];
            byte b2 = (byte) (-b);
            assetPath = sb.append(decodeString(b, b2, (byte) (b2 + 1))).append("XXXM/").append(string).append("/iconB.webp").toString();
        }
        // A null bitmap means the asset is missing, unreadable or too large, and the matching
        // bundled drawable is shown instead.
        Bitmap bitmap = loadAssetBitmap(assetPath);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (z) {
            imageView.setImageResource(com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_d);
        } else {
            imageView.setImageResource(com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_b);
        }
        return true;
    }

    /**
     * Returns true as soon as the task is posted, before the image is decoded; false for a null
     * view, a URL that is not a local icon, or no current activity, and callers then fall back to
     * a network load.
     */
    private static boolean setLocalIconAsync(ImageView imageView, String str) {
        if (imageView == null) {
            return false;
        }
        String extractIconFolder = extractIconFolder(str);
        boolean isEmpty = TextUtils.isEmpty(extractIconFolder);
        if (isEmpty) {
            return false;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity == null) {
            return false;
        }
        currentActivity.runOnUiThread(new AssetImageTask(extractIconFolder, imageView));
        return true;
    }

    /**
     * Drops the request silently when there is no current activity; only the missing-init case is
     * logged.
     */
    public static void setImageViewByResId(final ImageView imageView, final int i, final int i2) {
        if (!initialized) {
            Logger.printLog(true, TAG, "setImageViewById picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageViewByResIdWithPlaceholder(imageView, i, i2);
                }
            });
        }
    }

    public static void setImageResId(final ImageView imageView, final int i) {
        if (!initialized) {
            Logger.printLog(true, TAG, "setImageViewById picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageViewByResId(imageView, i);
                }
            });
        }
    }

    /**
     * A local asset, when available, takes priority; otherwise ImageLoader2 loads the URL with
     * circle cropping on the UI thread.
     */
    public static void setImageByUrl(final ImageView imageView, final String str, final int i, final int i2) {
        if (!initialized) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        if (IotHostManager.getInstance().isUseLocalIcon() && setLocalIconAsync(imageView, str)) {
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setCropCircleImageByUrl(imageView, str, i, i2);
                }
            });
        }
    }

    public static void setImageByUrlDefault(ImageView imageView, String str, int i, int i2) {
        setImageByUrlWithLogic(str, i, i2, new ImageRequest2(new DefaultShape(), imageView == null ? null : new ImageViewTarget(imageView)));
    }

    /**
     * Shared by setImageByUrlDefault and setImageByUrlDevice; the request is built on the caller's
     * thread but the target and the load are created on the UI thread.
     */
    private static void setImageByUrlWithLogic(final String str, final int i, final int i2, final ImageRequest2 imageRequest) {
        if (!initialized) {
            Logger.printLog(true, TAG, "setImageByUrl: picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    BitmapTarget target;
                    if (imageRequest.transformation != null && imageRequest.target != null) {
                        // Picasso holds Target objects only weakly, so storing the target as the
                        // view's tag keeps it reachable for as long as the view is.
                        target = new ImageRequestTarget(imageRequest, imageRequest.transformation, imageRequest.target);
                        // The view is held through a weak reference and may already be gone, in
                        // which case no tag is set but the load still runs.
                        View view = (View) imageRequest.target.mReference.get();
                        if (view != null) {
                            view.setTag(target);
                        }
                    } else {
                        Logger.printLog(true, ImageRequest2.TAG, "create: empty logic object return");
                        // Without a transformation or view target the load still runs, against
                        // EMPTY_TARGET.
                        target = ImageRequest2.EMPTY_TARGET;
                    }
                    ImageLoader2.loadImageToTarget(str, i, i2, target);
                }
            });
        }
    }

    /**
     * Picasso transformation that centre-crops a bitmap to cover the whole screen. key() returns
     * the URL, so every request for one URL gets the same key whichever view it is for.
     */
    static final class ScreenScaleTransform implements BitmapTransformer {
        /**
         * The max dimensions only ever grow and persist across transform calls on the same
         * instance.
         */
        private int maxScreenHeight;
        private int maxScreenWidth;
        private String mImageUrl;
        private int mScreenHeight;
        private int mScreenWidth;
        private WeakReference<ImageView> viewRef;

        @Override
        public final String key() {
            return this.mImageUrl;
        }

        @Override
        public final Bitmap transform(Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            ImageView imageView = this.viewRef.get();
            boolean z = false;
            // With the view collected, no context, no window manager or no display, z stays false
            // and the bitmap is returned unscaled.
            if (!(imageView == null || imageView.getContext() == null)) {
                Object systemService = imageView.getContext().getSystemService("window");
                if (systemService instanceof WindowManager) {
                    Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                    if (defaultDisplay != null) {
                        Point realSize = new Point();
                        defaultDisplay.getRealSize(realSize);
                        this.mScreenWidth = realSize.x;
                        this.mScreenHeight = realSize.y;
                        int i = this.mScreenWidth;
                        if (i > this.maxScreenWidth) {
                            this.maxScreenWidth = i;
                        }
                        // Height is recorded only on Lollipop and later; below it maxScreenHeight
                        // stays 0 and the zero check further down returns the bitmap unscaled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            int i2 = this.mScreenHeight;
                            if (i2 > this.maxScreenHeight) {
                                this.maxScreenHeight = i2;
                            }
                        }
                        Logger.debug(true, AppInitializer.TAG, "adv Image :", Integer.valueOf(this.maxScreenWidth), "x", Integer.valueOf(this.maxScreenHeight));
                        z = true;
                    }
                }
            }
            if (!z) {
                return bitmap;
            }
            // Screens that ScreenLayoutUtils reports as tall keep the bitmap as downloaded.
            if (ScreenLayoutUtils.isTallAspectRatio(this.mScreenWidth, this.mScreenHeight)) {
                Logger.printLog(true, AppInitializer.TAG, "adv fat screen");
                return bitmap;
            } else if (this.maxScreenWidth == 0 || this.maxScreenHeight == 0) {
                return bitmap;
            } else {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (width == 0 || height == 0) {
                    return bitmap;
                }
                // For a 1080 × 1920 screen and a 540 × 800 bitmap, f = 2.0 and f2 = 2.4.
                float f = (((float) this.maxScreenWidth) * 1.0f) / ((float) width);
                float f2 = (((float) this.maxScreenHeight) * 1.0f) / ((float) height);
                Logger.debug(true, AppInitializer.TAG, "adv scale :", Float.valueOf(f), "-", Float.valueOf(f2));
                // Taking the larger factor makes the scaled bitmap cover the screen on both axes:
                // 2.4 turns 540 × 800 into 1296 × 1920.
                float max = Math.max(f, f2);
                Matrix matrix = new Matrix();
                matrix.postScale(max, max);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                if (createBitmap == null) {
                    return bitmap;
                }
                // createBitmap can return the source itself when nothing changes, so the source is
                // recycled only when a new bitmap was made.
                if (createBitmap != bitmap) {
                    bitmap.recycle();
                }
                // Centre-crop offsets: (1296 − 1080) / 2 = 108 horizontally and (1920 − 1920) / 2
                // = 0 vertically, giving a 1080 × 1920 result.
                int width2 = (createBitmap.getWidth() - this.maxScreenWidth) / 2;
                int height2 = (createBitmap.getHeight() - this.maxScreenHeight) / 2;
                Logger.debug(true, AppInitializer.TAG, "adv final Image :", Integer.valueOf(width2), "-", Integer.valueOf(height2));
                Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, width2, height2, this.maxScreenWidth, this.maxScreenHeight);
                if (createBitmap2 != createBitmap) {
                    createBitmap.recycle();
                }
                return createBitmap2;
            }
        }

        ScreenScaleTransform(@NonNull ImageView imageView, @NonNull String str) {
            this.viewRef = new WeakReference<>(imageView);
            this.mImageUrl = str;
        }
    }

    /**
     * Builds the same request as setImageByUrlDefault.
     */
    public static void setImageByUrlDevice(ImageView imageView, String str, int i, int i2) {
        setImageByUrlWithLogic(str, i, i2, new ImageRequest2(new DefaultShape(), imageView == null ? null : new ImageViewTarget(imageView)));
    }

    public static void setImageWithDefault(ImageView imageView, String str) {
        setImageWithPlaceholder(imageView, str, DEFAULT_IMAGE_RES);
    }

    /**
     * The same resource serves as both placeholder and error image.
     */
    public static void setImageWithPlaceholder(final ImageView imageView, final String str, final int i) {
        if (!initialized) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageByUrlWithError(imageView, str, i, i);
                }
            });
        }
    }

    /**
     * Has no initialized check; RoundedBitmapCallback moves the result onto the UI thread itself.
     */
    public static void setRoundedImageByUrl(int i, ImageView imageView, String str) {
        ImageLoader2.loadBitmapAsync(str, new RoundedBitmapCallback(i, imageView));
    }

    /**
     * Like setImageByUrl, a local asset wins; otherwise the URL is loaded with the given
     * NetworkPolicy, for example to skip a cache.
     */
    public static void setImageWithPolicy(final ImageView imageView, final String str, final int i, final int i2, final NetworkPolicy networkPolicy) {
        if (!initialized) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        if (IotHostManager.getInstance().isUseLocalIcon() && setLocalIconAsync(imageView, str)) {
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageByUrlWithPolicy(imageView, str, i, i2, networkPolicy);
                }
            });
        }
    }

    /**
     * Downloads a bitmap and uses it, stretched to the view's measured size, as the view's
     * background; a null view is logged with the same not-initialised message.
     */
    public static void setBackgroundFromUrl(final View view, final String str) {
        if (!initialized || view == null) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        BitmapTarget target = new BitmapTarget() {
                            @Override
                            public final void onBitmapFailed(Drawable drawable) {
                                Logger.printError(true, AppInitializer.TAG, " down load imge fail ");
                            }

                            @Override
                            public final void onBitmapLoaded(Bitmap bitmap) {
                                if (bitmap != null) {
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();
                                    Logger.writeLog(AppInitializer.TAG, Logger.joinLogParts(new Object[]{"feed bitmap bitmapWidth=", Integer.valueOf(width), ",bitmapHeight=", Integer.valueOf(height)}, "|"));
                                    // The scaling is posted to the view, so FeedBitmapRunnable
                                    // reads the view's measured size only when it runs.
                                    view.post(new FeedBitmapRunnable(view, width, height, bitmap));
                                }
                            }

                            @Override
                            public final void onPrepareLoad(Drawable drawable) {
                            }
                        };
                        RequestCreator request = Picasso.get().load(str);
                        // priority() and tag() refuse a second setting with IllegalStateException.
                        request.priority(Picasso.Priority.HIGH).tag(target);
                        request.into(target);
                    } catch (IllegalArgumentException unused) {
                        Logger.printError(true, AppInitializer.TAG, "setBackgroundWithCallback--IllegalArgumentException");
                    }
                }
            });
        }
    }

    /**
     * Loads a drawable resource into a throwaway ImageView and, on success, copies that drawable
     * to the view's background; nothing happens on error.
     */
    public static void setBackgroundFromResource(final View view, final int i) {
        if (!initialized || view == null) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    final ImageView imageView = new ImageView(AppContextHolder.getAppContext());
                    try {
                        Picasso picasso = Picasso.get();
                        if (i == 0) {
                            // Resource id 0 is rejected before the load starts, and the catch
                            // below logs it.
                            throw new IllegalArgumentException("Resource ID must not be zero.");
                        }
                        picasso.load(i).into(imageView, new ImageLoadCallback() {
                            @Override
                            public final void onSuccess() {
                                Drawable drawable = imageView.getDrawable();
                                view.setBackground(drawable);
                            }

                            @Override
                            public final void onError() {
                            }
                        });
                    } catch (IllegalArgumentException unused) {
                        Logger.printError(true, AppInitializer.TAG, "setBackgroundWithCallback--IllegalArgumentException");
                    }
                }
            });
        }
    }

    public static void setImageByUrlLoad(final ImageView imageView, final String str) {
        if (!initialized) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        if (IotHostManager.getInstance().isUseLocalIcon() && setLocalIconAsync(imageView, str)) {
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageByUrlWithoutDefault(imageView, str);
                }
            });
        }
    }

    /**
     * Unlike the other loaders, a missing init is repaired by calling init here instead of
     * returning. The into call runs on the caller's thread, and Picasso requires it to be the main
     * thread.
     */
    public static void loadImageWithCallback(ImageView imageView, String str, ImageLoadCallback imageLoadCallback) {
        if (!initialized) {
            Logger.printLog(true, TAG, " picasso is not init!");
            init();
        }
        try {
            RequestCreator request = Picasso.get().load(str);
            // Decodes as ARGB_8888 and scales the bitmap to the screen.
            request.config(Bitmap.Config.ARGB_8888);
            request.transform(new ScreenScaleTransform(imageView, str));
            request.into(imageView, imageLoadCallback);
        } catch (IllegalArgumentException unused) {
            Logger.printError(true, TAG, "setImageResize--IllegalArgumentException");
        }
    }

    /**
     * Loads a URL through the custom Picasso instance with HalfScaleTransform into an off-screen
     * ImageView and passes the bitmap to the callback with code 0. If the loaded drawable is not a
     * BitmapDrawable, neither callback fires; failures report an empty message.
     */
    public static void getBitmapFromUrl(Activity activity, final String str, final RequestCallback requestCallback) {
        if (activity != null && requestCallback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    final ImageView imageView = new ImageView(AppContextHolder.getAppContext());
                    try {
                        RequestCreator request = ImageLoader2.getCustomPicasso().load(str);
                        request.transform(new HalfScaleTransform(str));
                        request.into(imageView, new ImageLoadCallback() {
                            @Override
                            public final void onSuccess() {
                                Drawable drawable = imageView.getDrawable();
                                if (drawable instanceof BitmapDrawable) {
                                    requestCallback.onRequestSuccess(0, ((BitmapDrawable) drawable).getBitmap());
                                }
                            }

                            @Override
                            public final void onError() {
                                Logger.printError(true, AppInitializer.TAG, "get bitmap error");
                                requestCallback.onRequestFailure(0, "");
                            }
                        });
                    } catch (IllegalArgumentException unused) {
                        Logger.printError(true, AppInitializer.TAG, "getBitmapFromUrl--IllegalArgumentException");
                    }
                }
            });
        }
    }

    /**
     * Maps a device type id to a path under the decoded prefix. Without a map it falls back to
     * "default/iconB.png"; with a map that lacks the id it returns "" rather than the default.
     */
    public static String getDeviceIconPath(String str) {
        String str2;
        Map<String, String> deviceTypeIdIconMap = HomeDataBaseApi.getDeviceTypeIdIconMap();
        if (deviceTypeIdIconMap != null) {
            str2 = deviceTypeIdIconMap.get(str);
            if (str2 == null) {
                return "";
            }
        } else {
            str2 = "default/iconB.png";
        }
        StringBuilder sb = new StringBuilder();
        byte b = prefixBytes[6];
        byte b2 = (byte) (-b);
        sb.append(decodeString(b, b2, (byte) (b2 + 1)));
        sb.append(str2);
        return sb.toString();
    }

    public static String getDeviceIconUrlByIdStrategy(String str) {
        if (CustCommUtil.isGlobalRegion()) {
            return getDeviceIconPath(str);
        }
        // isAssetExists decodes the entire bitmap just to test for it, so this branch costs a full
        // decode on every call.
        if (CustCommUtil.isOverseaCommon() && isAssetExists(getDeviceIconPath(str))) {
            return getLocalIconAssetUri(str, "iconB.png");
        }
        Map<String, String> deviceTypeIdIconMap = HomeDataBaseApi.getDeviceTypeIdIconMap();
        if (deviceTypeIdIconMap == null) {
            Logger.printLog(true, TAG, "dbTypeIconMap is null! ");
            return "";
        }
        String iconPath = deviceTypeIdIconMap.get(str);
        if (iconPath == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(IotHostManager.getInstance().getCloudUrlRootPath());
        sb.append(iconPath);
        return sb.toString();
    }

    /**
     * Looks up the device icon map, not the type-id map used by getDeviceIconUrlByIdStrategy, and
     * joins the result to the cloud root; for a root "R" and a mapped path "p/iconD.png" it
     * returns "Rp/iconD.png".
     */
    public static String getDeviceIconUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Map<String, String> deviceIconMap = HomeDataBaseApi.getDeviceIconMap();
        if (deviceIconMap != null) {
            String iconPath = deviceIconMap.get(str);
            if (iconPath == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(IotHostManager.getInstance().getCloudUrlRootPath());
            sb.append(iconPath);
            return sb.toString();
        }
        Logger.printLog(true, TAG, "dbTypeIconMap is null! ");
        return "";
    }

    public static String getLocalIconAssetUri(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Map<String, String> map;
        if (TextUtils.equals(str2, "iconB.png")) {
            map = HomeDataBaseApi.getDeviceTypeIdIconMap();
        } else if (TextUtils.equals(str2, "iconD.png")) {
            map = HomeDataBaseApi.getDeviceIconMap();
        } else {
            Logger.printLog(true, TAG, "getOverseaCommonLocalDeviceIcon is other iconType");
            return "";
        }
        if (map == null) {
            Logger.printLog(true, TAG, "getOverseaCommonLocalDeviceIcon iconMap is null");
            return "";
        }
        String str3 = map.get(str);
        if (TextUtils.isEmpty(str3)) {
            Logger.printLog(true, TAG, "getOverseaCommonLocalDeviceIcon iconPath is empty");
            return "";
        }
        StringBuilder sb = new StringBuilder(16);
        sb.append("file:///android_asset");
        sb.append(File.separator);
        sb.append("localDeviceIcon");
        sb.append(File.separator);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Same lookup as getLocalIconAssetUri, returning only the part inside the assets, for example
     * "localDeviceIcon/x/iconB.png".
     */
    public static String getLocalIconRelativePath(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Map<String, String> map;
        if (TextUtils.equals(str2, "iconB.png")) {
            map = HomeDataBaseApi.getDeviceTypeIdIconMap();
        } else if (TextUtils.equals(str2, "iconD.png")) {
            map = HomeDataBaseApi.getDeviceIconMap();
        } else {
            Logger.printLog(true, TAG, "getOverseaCommonLocalDeviceIcon is other iconType");
            return "";
        }
        if (map == null) {
            Logger.printLog(true, TAG, "getOverseaCommonLocalDeviceIcon iconMap is null");
            return "";
        }
        String str3 = map.get(str);
        if (TextUtils.isEmpty(str3)) {
            Logger.printLog(true, TAG, "getOverseaCommonLocalDeviceIcon iconPath is empty");
            return "";
        }
        StringBuilder sb = new StringBuilder(16);
        sb.append("localDeviceIcon");
        sb.append(File.separator);
        sb.append(str3);
        return sb.toString();
    }

    // True when the asset can be opened and decoded into a bitmap.
    public static boolean isAssetExists(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            Bitmap bitmap = null;
            InputStream inputStream = null;
            try {
                AssetManager assets = AppContextHolder.getAppContext().getAssets();
                try {
                    inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11)).getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, str);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // OutOfMemoryError is not caught here and propagates to the caller.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException unused) {
                Logger.printError(true, TAG, "IOException");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused2) {
                        Logger.printError(true, TAG, "inputStream IOException error");
                    }
                }
            }
            // An asset that exists but does not decode as an image also yields false.
            return bitmap != null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String getHelpHtmlUri(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(16);
        sb.append("file:///android_asset");
        sb.append(File.separator);
        sb.append("localHelpDescription");
        sb.append(File.separator);
        sb.append(str);
        sb.append(File.separator);
        sb.append("help.html");
        return sb.toString();
    }

    /**
     * Skips the local icon check and loads the URL without an error image.
     */
    public static void setImageByUrlNoError(final ImageView imageView, final String str) {
        if (!initialized) {
            Logger.printLog(true, TAG, " picasso is not init!");
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageByUrlWithoutError(imageView, str);
                }
            });
        }
    }

    /**
     * In the global region only the local asset is tried and its result is ignored, so a URL that
     * is not a local icon leaves the view unchanged; elsewhere it is a network load with the
     * default image.
     */
    public static void setImageByUrlStrategy(ImageView imageView, String str) {
        if (CustCommUtil.isGlobalRegion()) {
            setLocalIconAsync(imageView, str);
        } else {
            setImageWithPlaceholder(imageView, str, DEFAULT_IMAGE_RES);
        }
    }

    public static void clearPicassoCache(String str) {
        if (!StringUtils3.isEmpty(str)) {
            ByteString encodeUtf8 = str.contains(":443/") ? ByteString.encodeUtf8(str.replace(":443/", "/")).md5() : ByteString.encodeUtf8(str).md5();
            String hex = encodeUtf8 != null ? encodeUtf8.hex() : "";
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"clearPicasso, clear url"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"clearPicasso, clear url"});
            ImageLoader2.clearDiskCache(hex);
        }
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(short s, byte b, short s2) {
        int i2 = b + 4;
        byte[] bArr = prefixBytes;
        // The first byte starts from s * 8 + 100, and the output has 16 − 4 * s2 bytes.
        int i = (s * 8) + 100;
        int length = 16 - (s2 * 4);
        byte[] bytes = new byte[length];
        if (bArr == null) {
            i = length + i - 3;
        }
        int i3 = 0;
        while (true) {
            // Each later byte adds the next table entry minus 3 to the running value, reading from
            // index b + 5 upward; the value is truncated to 8 bits when stored.
            int next = i3 + 1;
            bytes[i3] = (byte) i;
            if (next == length) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), with no charset
                // decoding.
                return new String(bytes, 0);
            }
            i2++;
            i = i + bArr[i2] - 3;
            i3 = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
