/*
 * Downloads scene background images over HTTP, caches them under the app cache directory and shows
 * them as rounded drawables. A static initializer builds one shared OkHttp client and creates the
 * "scene" cache folder. Each scene's status (exists, not exists or downloading) is kept in
 * internal storage under a key made from a prefix plus the scene id. hasImage and
 * showSceneBackground need both that status and the file on disk before they treat an image as
 * present. downloadImage marks the scene as downloading and enqueues the request, and saveImage
 * writes the body and sets the final status. showSceneBackground decodes the file off the UI
 * thread, applies it on the current activity's UI thread, and starts a download when anything is
 * missing.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

/**
 * 文件名称：SceneImageManager
 * 文件功能描述：scene image download manager
 */
public class SceneImageManager {
    static final String TAG = SceneImageManager.class.getSimpleName();

    /**
     * Name of the subfolder of the app cache directory; the static initializer creates it and
     * getSceneImageFilePath builds every image path inside it.
     */
    private static final String SCENE_FILE_PATH = "scene";

    private static final String SCENE_IMAGE_PREFIX = "scene_";

    /**
     * The full storage key is this prefix plus the scene id, so scene id "42" gives
     * "scene_image_exists_42".
     */
    private static final String SCENE_IMAGE_STATUS_KEY_PREFIX = "scene_image_exists_";

    /**
     * Together with the two constants below, these are the status values this class writes under
     * that key.
     */
    private static final String SCENE_IMAGE_EXISTS = "scene_image_exists";

    private static final String SCENE_IMAGE_NOT_EXISTS = "scene_image_not_exists";

    private static final String SCENE_IMAGE_DOWNLOADING = "scene_image_downloading";

    /**
     * Code handed to the callback when an image is already cached or a save ends without a write
     * exception.
     */
    private static final int SUCCESS_CODE = 0;

    /**
     * Code handed to the callback when the request, the response or the file write fails.
     */
    private static final int ERROR_CODE = -1;

    /**
     * Built once in the static initializer and shared by every download; downloadImage makes no
     * request while it is null.
     */
    private static OkHttpClient httpClient = null;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.dispatcher(RequestFactory2.create("SceneImageManager OkHttp Dispatcher"));
        // The custom TLS setup is applied only when both the socket factory and the trust manager
        // are available; otherwise the builder keeps OkHttp's defaults.
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager mTrustManager = CertificateUtil2.getTrustManager();
        if (sslSocketFactory != null && mTrustManager != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, mTrustManager);
            Logger.d(true, TAG, "set sslSocketFactory");
        }
        // The hostname verifier is likewise installed only when CertificateUtil2 returns one.
        HostnameVerifier verifier = CertificateUtil2.getHostnameVerifier();
        if (verifier != null) {
            if (verifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            clientBuilder.hostnameVerifier(verifier);
        }
        httpClient = clientBuilder.build();

        // Builds the path <cacheDir>/scene. mkdir creates only that last level, and a failure is
        // just logged, so later writes then hit an IOException and leave the status at not exists.
        StringBuilder sb = new StringBuilder(16);
        File cacheDir = BaseUtil2.getAppContext().getCacheDir();
        if (cacheDir != null) {
            String filePath = sb.append(cacheDir.getPath()).append(File.separator).append(SCENE_FILE_PATH).toString();
            File scenePath = new File(filePath);
            if (!scenePath.exists()) {
                if (scenePath.mkdir()) {
                    Logger.d(true, TAG, "create scene image cache file successfully");
                } else {
                    Logger.d(true, TAG, "create scene image cache file failed");
                }
            } else {
                Logger.d(true, TAG, "scene image cache file is exists");
            }
        } else {
            Logger.d(true, TAG, "cacheDir == null");
        }
    }

    /**
     * Static-only class; it is never instantiated.
     */
    private SceneImageManager() {
    }

    /**
     * download scene image
     *
     * @param imageUrl image url
     * @param sceneId scene id
     * @param callback value callback
     */
    public static void downloadImage(final String imageUrl, final String sceneId, final ValueCallback2 callback) {
        // The file name is taken from the text after the last slash, so URLs without a slash are
        // rejected here, as are URLs that fail UriUtils.checkUri. The callback is not invoked on
        // this path.
        if (!UriUtils.checkUri(imageUrl) || !imageUrl.contains("/")) {
            Object fuzzyUrl;
            try {
                // Resolves a class reflectively and calls its static fuzzyData on the URL, so the
                // log shows that result instead of the raw URL. Any failure is rethrown unchanged
                // through sneakyThrow, using the cause from the reflective call when one exists.
                fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, imageUrl);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            Logger.d(true, TAG, "Parameter error, url: ", fuzzyUrl);
            return;
        }

        // Returns early, without a request, when the image is already cached or no client exists.
        if (hasImage(sceneId, imageUrl) || httpClient == null) {
            if (callback != null) {
                callback.onFailure(SUCCESS_CODE, null);
            }
            return;
        }

        // Set before enqueueing so that showSceneBackground calls made while the request runs
        // return early instead of starting another download.
        setSceneImageStatus(sceneId, SCENE_IMAGE_DOWNLOADING);
        Request.Builder builder = new Request.Builder();
        builder.url(imageUrl);
        Request hotspotBgRequest = builder.build();
        // enqueue is asynchronous, so both callbacks below run on OkHttp dispatcher threads rather
        // than the caller's thread.
        httpClient.newCall(hotspotBgRequest).enqueue(new Callback() {
            @Override
            public final void onFailure(@NonNull Call call, @NonNull IOException exception) {
                Logger.d(true, TAG, "download image failed, sceneId: ", sceneId);
                // Resetting to not exists lets a later showSceneBackground call retry the
                // download.
                setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
                if (callback != null) {
                    callback.onSuccess2(ERROR_CODE, null);
                }
            }

            @Override
            public final void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response == null) {
                    Logger.e(true, TAG, "response is null");
                    if (callback != null) {
                        callback.onSuccess2(ERROR_CODE, null);
                    }
                    return;
                }
                // saveImage checks the status code, writes the file and sets the final status.
                saveImage(response, sceneId, imageUrl, callback);
            }
        });
    }

    private static String getSceneImageFilePath(String webUrl, String sceneId) {
        if (TextUtils.isEmpty(webUrl) || !webUrl.contains("/")) {
            Logger.d(true, TAG, "getSceneImageFilePath, parameter error");
            return "";
        }
        // For "a/b.png" lastIndexOf gives 1, so pos is 2, which is below the length of 7 and
        // accepted. For "a/" pos is 2, which equals the length, so the name would be empty and the
        // URL is rejected.
        int pos = webUrl.lastIndexOf("/") + 1;
        if (pos >= webUrl.length() || pos < 0) {
            Logger.d(true, TAG, "getSceneImageFilePath, out of bounds");
            return "";
        }
        StringBuilder sb = new StringBuilder(64);
        try {
            String result = sb.append(BaseUtil2.getAppContext().getCacheDir().getCanonicalPath())
                    .append(File.separator)
                    .append(SCENE_FILE_PATH)
                    .append(File.separator)
                    .append(SCENE_IMAGE_PREFIX)
                    .append(sceneId)
                    .append("_")
                    .append(webUrl.substring(pos)).toString();
            return new File(result).getCanonicalPath();
        } catch (IOException exception) {
            Logger.e(true, TAG, "create image file path error, sceneId: ", sceneId);
        }
        return "";
    }

    /**
     * Returns null when the file is missing, and also when BitmapFactory cannot decode its
     * contents. The stream is closed in every case.
     */
    static Bitmap getLocalBitmap(String url) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(url);
            return BitmapFactory.decodeStream(fileInputStream);
        } catch (FileNotFoundException e) {
            Logger.d(true, TAG, "getLocalBitmap, file not found");
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException exception) {
                    Logger.d(true, TAG, "getLocalBitmap, close exception");
                }
            }
        }
    }

    /**
     * check local scene image exists
     *
     * @param sceneId scene id
     * @param imgUrl image url
     * @return boolean, true: local scene image exists, false: local scene image not exists
     */
    public static boolean hasImage(String sceneId, String imgUrl) {
        // Counts an image as present only if the id is non-empty, the path is non-empty, the file
        // exists and the stored status equals exists. A file left on disk under any other status
        // reports false.
        if (TextUtils.isEmpty(sceneId)) {
            Logger.e(true, TAG, "hasImage sceneId is null");
            return false;
        }
        String filePath = getSceneImageFilePath(imgUrl, sceneId);
        File file = new File(filePath);
        String hasImage = isSceneImageExists(sceneId);
        return !TextUtils.isEmpty(filePath) && file.exists() && TextUtils.equals(SCENE_IMAGE_EXISTS, hasImage);
    }

    private static String isSceneImageExists(String sceneId) {
        String hasImage = DataBaseApi.getInternalStorage(SCENE_IMAGE_STATUS_KEY_PREFIX + sceneId);
        Logger.d(true, TAG, "isSceneImageExists, status: ", hasImage, ", sceneId: ", sceneId);
        return hasImage;
    }

    /**
     * set scene image status
     *
     * @param sceneId scene id
     * @param status image status
     */
    public static void setSceneImageStatus(String sceneId, String status) {
        // Overwrites whatever status was stored for this scene before.
        Logger.d(true, TAG, "setSceneImageStatus, sceneId: ", sceneId, ", status: ", status);
        DataBaseApi.setInternalStorage(SCENE_IMAGE_STATUS_KEY_PREFIX + sceneId, status);
    }

    /**
     * set scene background image
     *
     * @param bgImage background image view
     * @param imageIv the image view
     * @param imgUrl image url
     * @param sceneId scene id
     */
    public static void showSceneBackground(final View bgImage, final ImageView imageIv, final String imgUrl,
            final String sceneId) {
        // Both views are touched on every branch below, so neither may be null.
        if (bgImage == null || imageIv == null) {
            Logger.d(true, TAG, "showSceneBackground, parameter error");
            return;
        }

        final String filePath = getSceneImageFilePath(imgUrl, sceneId);
        File file = new File(filePath);
        String status = isSceneImageExists(sceneId);
        // Any missing piece hides the background. Unless a download is already running, it also marks
        // the scene as not existing and starts a download with no callback. The view stays hidden
        // until this method is called again.
        if (TextUtils.isEmpty(filePath) || !file.exists()
                || !TextUtils.equals(status, SCENE_IMAGE_EXISTS)) {
            Logger.d(true, TAG, "showSceneBackground, image not exists, sceneId: ", sceneId);
            bgImage.setVisibility(View.GONE);
            if (TextUtils.equals(status, SCENE_IMAGE_DOWNLOADING)) {
                return;
            }
            setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
            downloadImage(imgUrl, sceneId, null);
            return;
        }

        // Decodes on an AppExecutor thread to keep file IO off the UI thread, then posts to the
        // current activity's UI thread because views may only change there. If there is no current
        // activity, the decoded bitmap is dropped and the views stay as they were.
        if (file.canRead()) {
            AppExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    final Bitmap localBitmap = getLocalBitmap(filePath);
                    Activity activity = ActivityStackManager.getInstance().currentActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                // An undecodable file is handled like a missing one: hide the
                                // view, mark not exists and download again.
                                if (localBitmap == null) {
                                    Logger.d(true, TAG, "scene Bitmap is null, sceneId: ", sceneId);
                                    bgImage.setVisibility(View.GONE);
                                    setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
                                    downloadImage(imgUrl, sceneId, null);
                                    return;
                                }
                                RoundedBitmapDrawable roundedBitmapDrawable = createRoundedDrawable(localBitmap);
                                imageIv.setImageDrawable(roundedBitmapDrawable);
                                bgImage.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            });

        } else {
            // The visibility is left unchanged here; the file is only marked missing and fetched
            // again.
            Logger.d(true, TAG, "showSceneBackground, file can not read, sceneId: ", sceneId);
            setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
            downloadImage(imgUrl, sceneId, null);
        }
    }

    /**
     * The argument is passed to decodeResource as a drawable resource id. The result is rounded
     * with the same cs_8_dp corner radius as createRoundedDrawable.
     */
    public static RoundedBitmapDrawable createRoundedDrawableFromResource(int sceneId) {
        Bitmap localBitmap = BitmapFactory.decodeResource(BaseUtil2.getAppContext().getResources(), sceneId);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(BaseUtil2.getAppContext()
            .getResources(), localBitmap);
        drawable.setAntiAlias(true);
        drawable.setCornerRadius(BaseUtil2.getAppContext().getResources().getDimensionPixelSize(R.dimen.cs_8_dp));
        return drawable;
    }

    /**
     * create rounded bitmap
     *
     * @param bitmap scene image bitmap
     * @return drawable
     */
    public static RoundedBitmapDrawable createRoundedDrawable(Bitmap bitmap) {
        // Wraps the bitmap with anti-aliasing and a corner radius read from the cs_8_dp dimension
        // in pixels.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(BaseUtil2.getAppContext()
            .getResources(), bitmap);
        drawable.setAntiAlias(true);
        drawable.setCornerRadius(BaseUtil2.getAppContext().getResources().getDimensionPixelSize(R.dimen.cs_8_dp));
        return drawable;
    }

    /**
     * Writes the downloaded image to the scene cache and records whether the file now exists.
     *
     * @param response download response
     * @param sceneId scene id
     * @param imageUrl image url
     * @param callback value callback
     */
    private static void saveImage(Response response, String sceneId, String imageUrl, ValueCallback2 callback) {
        // Only 2xx codes count as success. Any other response is closed here and the scene is
        // marked not exists.
        boolean isSuccessful = response.code() >= 200 && response.code() < 300;
        if (!isSuccessful) {
            response.close();
            setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
            if (callback != null) {
                callback.onSuccess2(ERROR_CODE, null);
            }
            return;
        }
        // Set only when the file write throws an IOException; it selects both the final status and
        // the callback code.
        boolean isWriteFailed = false;
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            Logger.d(true, TAG, "saveImage, responseBody == null");
            setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
        } else {
            String filePath = getSceneImageFilePath(imageUrl, sceneId);
            if (TextUtils.isEmpty(filePath)) {
                Logger.d(true, TAG, "saveImage, imageName is empty, sceneId: ", sceneId);
                setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
            } else {
                File file = null;
                OutputStream outputStream = null;
                try {
                    file = new File(filePath);
                    // The return value of createNewFile is not used. The file is then made
                    // readable and writable by the owner only.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    file.setReadable(true, true);
                    file.setWritable(true, true);
                    outputStream = FileStreams.openOutputStream(file);
                    // bytes() loads the whole body into memory before writing it out in one call.
                    outputStream.write(responseBody.bytes());
                    outputStream.flush();
                } catch (IOException exception) {
                    isWriteFailed = true;
                    Logger.e(true, TAG, "save image exception, sceneId: ", sceneId);
                } finally {
                    // The final status depends on whether the write attempt ended without an
                    // IOException and the file exists.
                    if (!isWriteFailed && file != null && !TextUtils.isEmpty(filePath) && file.exists()) {
                        setSceneImageStatus(sceneId, SCENE_IMAGE_EXISTS);
                    } else {
                        setSceneImageStatus(sceneId, SCENE_IMAGE_NOT_EXISTS);
                    }
                    // The stream is closed only after the status has been recorded, so a close
                    // failure is logged but does not change the status.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException exception) {
                            Logger.e(true, TAG, "close stream exception, sceneId: ", sceneId);
                        }
                    }
                }
            }
        }
        if (callback != null) {
            if (isWriteFailed) {
                callback.onSuccess2(ERROR_CODE, null);
            } else {
                callback.onFailure(SUCCESS_CODE, null);
            }
        }
    }

    /**
     * Generic erasure lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)", so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
