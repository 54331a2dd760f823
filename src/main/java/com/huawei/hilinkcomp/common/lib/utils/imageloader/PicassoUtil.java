/*
 * Resolves device-type icons and shows them in ImageViews. The icon path for a type id comes from
 * the database's type-to-icon map. In China it is appended to the cloud root URL from
 * IotHostManager2; elsewhere it is appended to a prefix built by decodeString from encodedData and
 * read from app assets. setImageByUrlStrategy only acts outside China, where it treats the given
 * string as an asset path.
 */
package com.huawei.hilinkcomp.common.lib.utils.imageloader;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.FileLogger;
import cafebabe.IotHostManager2;
import cafebabe.ClassResolver;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class PicassoUtil {
    private static final String TAG = "PicassoUtil";
    private static final byte[] encodedData = {77, -115, 29, 93, -4, 14, 1, -31, 22, 17, -78, 75, 12, -81, 80, 9,
            -7, 2, -73, 5, -10, 0, 13, -38, 35, 19, -11, -4, 4, -26, 28, 14, 1, -61};

    private PicassoUtil() {
    }

    public static void setImageByUrlStrategy(ImageView imageView, String imageUrl) {
        // In China nothing is set on the view here.
        if (!App.isChinaCountry()) {
            setImageByAssetPath(imageView, imageUrl);
        }
    }

    public static void setImageByAssetPath(ImageView imageView, String assetPath) {
        // Null arguments are logged and the view is left untouched.
        if (imageView == null || assetPath == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"setImageByAssetPath() parameter is null!"}));
            return;
        }
        InputStream assetInput = null;
        Bitmap bitmap = null;
        try {
            AssetManager assetManager = App.getAppContext().getAssets();
            try {
                // Opens the asset through a method looked up by name at runtime
                assetInput = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                        .getMethod("\u01c3", AssetManager.class, String.class)
                        .invoke(null, assetManager, assetPath);
            } catch (Throwable e) {
                // Reflection wraps failures in an exception whose cause is the real error, so the
                // cause is unwrapped. rethrow passes it on unchecked, so an IOException from
                // opening the asset reaches the catch below, while other errors leave the method
                // after the finally block.
                Throwable cause = e.getCause();
                throw PicassoUtil.<IOException>rethrow(cause != null ? cause : e);
            }
            // decodeStream returns null for undecodable data. An IOException also leaves bitmap
            // null, so the view's image is cleared.
            bitmap = BitmapFactory.decodeStream(assetInput);
        } catch (IOException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"setImageByAssetPath IOException"}));
        } finally {
            // The stream is closed in every case; a failure on close is only logged.
            if (assetInput != null) {
                try {
                    assetInput.close();
                } catch (IOException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"setImageByAssetPath close IOException"}));
                }
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    public static String getDeviceIconAssetPathById(String imageId) {
        Map<String, String> iconMap = new DataBaseApi().getDeviceTypeIdIconMap();
        String iconFilePath;
        // An empty map or null id falls back to the default icon, while an id missing from a
        // non-empty map returns "" with no prefix.
        if (!iconMap.isEmpty() && imageId != null) {
            iconFilePath = iconMap.get(imageId);
            if (iconFilePath == null) {
                return "";
            }
        } else {
            iconFilePath = "default/iconB.png";
        }
        StringBuilder url = new StringBuilder();
        byte[] bArr = encodedData;
        byte b = bArr[5];
        byte b2 = bArr[21];
        return url.append(decodeString(b, b2, b2)).append(iconFilePath).toString();
    }

    public static String getDeviceIconCloudUrlById(String imageId) {
        Map<String, String> iconMap = new DataBaseApi().getDeviceTypeIdIconMap();
        String cloudUrlRootPath = "";
        if (!iconMap.isEmpty() && imageId != null) {
            String iconFilePath = iconMap.get(imageId);
            // The URL stays "" when the id has no icon or no cloud host server is set.
            if (iconFilePath != null && !TextUtils.isEmpty(IotHostManager2.getInstance().mCloudHostServer)) {
                cloudUrlRootPath = new StringBuilder().append(IotHostManager2.getInstance().getCloudUrlRootPath())
                        .append(iconFilePath).toString();
            }
        } else {
            // When the map is empty or the id is null, an error message built by decodeString is
            // logged and "" is returned.
            byte[] bArr = encodedData;
            Object[] objArr = new Object[1];
            objArr[0] = decodeString((byte) -bArr[6], bArr[6], bArr[21]);
            FileLogger.logError(TAG, objArr);
        }
        return cloudUrlRootPath;
    }

    public static String getDeviceIconUrlByIdStrategy(String imageId) {
        if (App.isChinaCountry()) {
            return getDeviceIconCloudUrlById(imageId);
        }
        return getDeviceIconAssetPathById(imageId);
    }

    // Decodes a string from the encoded byte table
    private static String decodeString(short offset, byte start, byte lengthFactor) {
        int value = 108 - start * 3;
        byte[] data = encodedData;
        int length = 16 - lengthFactor * 3;
        int position = offset + 4;
        byte[] decoded = new byte[length];
        int count = -1;
        int last = length - 1;
        if (data == null) {
            value = last + value - 2;
            count = -1;
        }
        while (true) {
            position++;
            count++;
            decoded[count] = (byte) value;
            if (count == last) {
                return new String(decoded, 0);
            }
            value = value + data[position] - 2;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
