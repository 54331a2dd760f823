/*
 * Keeps an in-memory cache of device icon bitmaps, keyed by product id. preloadIcon and setImages
 * are the entry points. They skip the global region and ids that are already cached, then run the
 * download on ThreadUtils. loadImage builds the URL with getIconUrl and fetches the bitmap
 * synchronously through Picasso. A lock-guarded list of ids in flight makes a second request for
 * the same id return at once. getImage reads the cache, so a bitmap shows up only after a
 * background load has stored it.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * preload device image
 */
public class DeviceImageLoader {
    /**
     * Guards every read and write of sLoadingIds. sImageCache needs no lock because it is a
     * ConcurrentHashMap.
     */
    private static final Object LOCK = new Object();

    private static final String TAG = DeviceImageLoader.class.getSimpleName();

    /**
     * Holds successfully decoded bitmaps, keyed by product id, for the life of the process.
     * Nothing in this class removes entries.
     */
    private static ConcurrentHashMap<String, Bitmap> sImageCache = new ConcurrentHashMap<>();
    /**
     * Holds the product ids whose download is running now. It is a plain ArrayList, so it must
     * only be touched inside synchronized (LOCK).
     */
    private static List<String> sLoadingIds = new ArrayList<>();

    private DeviceImageLoader() {
    }

    /**
     * preload icon
     *
     * @param productId productId
     */
    public static void preloadIcon(final String productId) {
        // An empty id, the global region, or an id already cached all end the call without
        // scheduling any work.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        Bitmap bitmap = getImage(productId);
        if (bitmap != null) {
            return;
        }
        // Picasso's RequestCreator.get() blocks and refuses to run on the main thread, so the load
        // goes through ThreadUtils.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                loadImage(productId, getIconUrl(productId));
            }
        });
    }

    /**
     * load device image
     *
     * @param devices devices
     */
    public static void setImages(List<AddDeviceInfo> devices) {
        // A null list is ignored. Null entries inside it are skipped in the loop below.
        if (devices == null) {
            return;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        // Product ids are copied and de-duplicated on the calling thread, so the background task
        // iterates its own list. For example, devices with ids A, A, null, B give the list [A,
        // null, B]. The null is skipped later, and A and B are loaded only if they are not cached.
        final List<String> productIdList = new ArrayList<>();
        for (AddDeviceInfo device : devices) {
            if (device == null) {
                continue;
            }
            String productId = device.getProductId();
            if (productIdList.contains(productId)) {
                continue;
            }
            productIdList.add(productId);
        }

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                for (String productId : productIdList) {
                    if (productId == null) {
                        continue;
                    }
                    // The cache is checked again per id on the worker thread, so ids cached after
                    // setImages was called are not fetched twice.
                    Bitmap temp = getImage(productId);
                    if (temp != null) {
                        continue;
                    }
                    loadImage(productId, getIconUrl(productId));
                }
            }
        });
    }

    /**
     * getImage
     *
     * @param productId productId
     * @return Bitmap
     */
    public static Bitmap getImage(String productId) {
        // Returns null for an empty id and for any id whose load has not finished or produced no
        // bitmap.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        return sImageCache.get(productId);
    }

    /**
     * Downloads one icon and caches it. It returns early if checkUri rejects the URL, which
     * includes the empty string getIconUrl returns when no icon path is known.
     */
    private static void loadImage(String productId, String url) {
        if (!UriUtils.checkUri(url)) {
            Logger.printError(true, TAG, "preloadImage error url, productId: ", productId);
            return;
        }
        try {
            // The check and the add happen under one lock. Two threads asking for the same id
            // therefore cannot both start a download; the second one only logs and returns.
            synchronized (LOCK) {
                if (sLoadingIds.contains(productId)) {
                    Object[] loadingLog = {"preloadImage loading... productId: ", productId};
                    Logger.writeToFile(TAG, Logger.joinParts(loadingLog, "|"));
                    Logger.printInfo(TAG, loadingLog);
                    return;
                } else {
                    sLoadingIds.add(productId);
                }
            }

            Picasso picasso = Picasso.get();
            RequestCreator requestCreator = picasso.load(url);
            Bitmap bitmap = requestCreator.get();
            Logger.debug(true, TAG, "preloadImage: image = ", bitmap, " , productId: ", productId);
            // A null bitmap is not cached, so a later preloadIcon or setImages call will try that
            // id again.
            if (bitmap != null) {
                sImageCache.put(productId, bitmap);
            }
            // The id is released from sLoadingIds on success and in each caught failure. A later
            // request can then retry it.
            removeLoading(productId);
        } catch (IllegalArgumentException ex) {
            Logger.printError(true, TAG, "preloadImage load fail exception");
            removeLoading(productId);
        } catch (IllegalStateException ex) {
            Logger.printError(true, TAG, "preloadImage get fail exception");
            removeLoading(productId);
        } catch (IOException ex) {
            Logger.printError(true, TAG, "preloadImage invalid image exception");
            removeLoading(productId);
        }
    }

    /**
     * Takes the same lock as the in-flight check in loadImage. Removing an id that is not in the
     * list does nothing.
     */
    private static void removeLoading(String productId) {
        synchronized (LOCK) {
            if (sLoadingIds.contains(productId)) {
                sLoadingIds.remove(productId);
            }
        }
    }

    private static String getIconUrl(String productId) {
        Map<String, String> devIconUrlHashMap = HomeDataBaseApi.getDeviceIconMap();
        // The icon path comes from the device icon map, falling back to the device id icon map.
        // With neither, "" is returned. Otherwise the cloud root path is prepended, and loadImage
        // checks the result with checkUri.
        String imageUrl = devIconUrlHashMap.get(productId);
        if (TextUtils.isEmpty(imageUrl)) {
            Map<String, String> iconMap = HomeDataBaseApi.getDeviceIdIconMap();
            // fall back to the device id icon map
            imageUrl = iconMap.get(productId);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        return IotHostManager.getInstance().getCloudUrlRootPath() + imageUrl;
    }
}
