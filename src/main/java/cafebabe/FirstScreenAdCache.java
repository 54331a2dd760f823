/*
 * Keeps the device-side store of first-screen ads. A singleton whose constructor creates the "adv"
 * folder under the app cache directory owns these static helpers. One maps each picture URL to a
 * file in that folder. Another returns the rows enabled at a given time whose image is already on
 * disk, starting downloads for the others. A third scales a decoded bitmap so it fills the screen.
 * AdFetchCallback calls setPictureLinkOrSplit while parsing, and AdCleanupTask reads getAllTables.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FirstScreenAdCache {
    static final String TAG = FirstScreenAdCache.class.getSimpleName();
    private static final Object LOCK_OBJECT = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FirstScreenAdCache instance;

    private FirstScreenAdCache() {
        StringBuilder sb = new StringBuilder();
        File cacheDir = AppContextHolder.getAppContext().getCacheDir();
        if (cacheDir != null) {
            String adhomePath = sb.append(cacheDir.getPath()).append(File.separator).append("adv").toString();
            File adhomeFile = new File(adhomePath);
            if (!adhomeFile.exists()) {
                adhomeFile.mkdir();
            }
        }
    }

    public static FirstScreenAdCache getInstance() {
        if (instance == null) {
            synchronized (LOCK_OBJECT) {
                if (instance == null) {
                    instance = new FirstScreenAdCache();
                }
            }
        }
        return instance;
    }

    public static List<FirstScreenTable> getAllTables() {
        return FirstScreenManager.getInstance().getAll();
    }

    @Nullable
    public static String getAdCachePath(String originalUrl) {
        if (TextUtils.isEmpty(originalUrl)) {
            return null;
        }
        if (!UriUtils.checkUri(originalUrl)) {
            return null;
        }
        int index = originalUrl.lastIndexOf("/");
        if (index == -1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        File cacheDir = AppContextHolder.getAppContext().getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        return sb.append(cacheDir.getPath()).append(File.separator).append("adv").append(File.separator).append(originalUrl.substring(index + 1)).toString();
    }

    static void setPictureLinkOrSplit(FirstScreenTable tableTemp, boolean isWebLoad, int webLoadFlag, String pictureLink, boolean isSplit) {
        // The bound is checked again against the pictureLink passed in, which may already be the
        // shorter split prefix. When the web-load marker lies past that prefix, the prefix is
        // stored unchanged instead.
        if (isWebLoad && webLoadFlag > 1 && (webLoadFlag + 11) - 1 < pictureLink.length()) {
            tableTemp.setPictureLink(pictureLink.substring(0, webLoadFlag - 1));
        } else if (isSplit) {
            tableTemp.setPictureLink(pictureLink);
        }
    }

    public static List<FirstScreenTable> getEnabledTables(long currentTime) {
        List<FirstScreenTable> tableList = FirstScreenManager.getInstance().getEnableAll(currentTime);
        if (tableList == null) {
            return Collections.emptyList();
        }
        int i = 0;
        while (i < tableList.size()) {
            FirstScreenTable tableTemp = tableList.get(i);
            String localPath = getAdCachePath(tableTemp.getPictureUrl());
            if (localPath == null) {
                // A single unmappable URL makes the whole result empty, and the list is cleared in
                // place.
                tableList.clear();
                return tableList;
            }
            File file = new File(localPath);
            if (!file.exists()) {
                AdImageDownloader.downloadImage(tableTemp);
                // The row is removed without advancing i, so the next row slides into index i and
                // is checked next.
                tableList.remove(tableTemp);
                continue;
            }
            i++;
        }
        return tableList;
    }

    public static Bitmap scaleToScreen(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return bitmap;
        }
        Object windowService = context.getSystemService("window");
        if (!(windowService instanceof WindowManager)) {
            return bitmap;
        }
        Display display = ((WindowManager) windowService).getDefaultDisplay();
        if (display == null) {
            return bitmap;
        }
        Point point = new Point();
        display.getRealSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        // When ScreenLayoutUtils.isTallAspectRatio reports true, the bitmap is returned unscaled.
        if (ScreenLayoutUtils.isTallAspectRatio(screenWidth, screenHeight)) {
            Logger.printLog(true, TAG, "advertisement fat screen");
            return bitmap;
        } else if (screenWidth == 0 || screenHeight == 0) {
            return bitmap;
        } else {
            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            if (bitmapWidth == 0 || bitmapHeight == 0) {
                return bitmap;
            }
            // Uses the larger ratio so both sides cover the screen. Example: screen 1080x1920 and
            // bitmap 720x1080 give max(1.5, 1.778) = 1.778, a 1280x1920 scaled bitmap.
            float scale = Math.max((1.0f * ((float) screenWidth)) / ((float) bitmapWidth), (((float) screenHeight) * 1.0f) / ((float) bitmapHeight));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            if (scaleBitmap == null) {
                return bitmap;
            }
            // The input bitmap is recycled whenever a new one was made, so callers must only use
            // the returned bitmap.
            if (scaleBitmap != bitmap) {
                bitmap.recycle();
            }
            // Crops the centre to the screen size. In the example above, the x offset is (1280 -
            // 1080) / 2 = 100 and the y offset is 0.
            Bitmap screenBitmap = Bitmap.createBitmap(scaleBitmap, (scaleBitmap.getWidth() - screenWidth) / 2, (scaleBitmap.getHeight() - screenHeight) / 2, screenWidth, screenHeight);
            if (screenBitmap != scaleBitmap) {
                scaleBitmap.recycle();
            }
            return screenBitmap;
        }
    }
}
