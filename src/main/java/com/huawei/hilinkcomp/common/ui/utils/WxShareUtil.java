/*
 * Sends one held bitmap to WeChat through its open SDK as an image message, to a friend chat or to
 * moments, and can save that bitmap as a PNG under a DCIM/Camera folder and ask the media scanner
 * to index it. The caller sets the bitmap through setBitmap, and both shareContent and
 * isScreenShots then read it. setThumbAutoSize must be called before shareContent to change the
 * thumbnail size. The constructor registers the app id, so the SDK client is ready as soon as the
 * object exists. Static helpers convert bitmaps to and from Base64 text, download one from a URL,
 * or copy one from a view.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.FileLogger;
import cafebabe.FileStreams;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

/**
 * Web Chat Share Util.
 */
public class WxShareUtil {
    /** SHARE_WX_FRIENDS share to friend of Web Chat */
    public static final int SHARE_WX_FRIENDS = 0;

    /** SHARE_WX_MOMENTS share to moments of Web Chat */
    public static final int SHARE_WX_MOMENTS = 1;

    /** default bitmap quality */
    private static final int BITMAP_QUALITY = 100;

    /** default bitmap height */
    private static final int BITMAP_HIGH = 150;

    /** default bitmap with */
    private static final int BITMAP_WITH = 120;

    /** max height for share automatically */
    private static final int SHARE_MAX_HEIGHT = 180;

    /** max width for share automatically */
    private static final int SHARE_MAX_WIDTH = 360;

    private static final String TAG = "WxShareActivity";

    private static final String FILE_SUFFIX = ".png";

    private static final String ROOT_DIR_PATH = "/DCIM/Camera/";

    /**
     * Passed as inSampleSize when decoding, so decoded bitmaps have half the width and half the
     * height of the source; for example, 800 x 600 becomes 400 x 300.
     */
    private static final int HALF = 2;

    /**
     * Kept for the life of this object and used for resources, toasts, permission checks, the
     * package manager and the scanner broadcast; it is cast to Activity when permissions must be
     * requested.
     */
    private Context context;

    /**
     * Image that shareContent shares and isScreenShots saves; until setBitmap is called it is null
     * and both methods report failure.
     */
    private Bitmap bitmap = null;

    /**
     * When false, every thumbnail is scaled to 120 x 150 whatever the shape of the source.
     */
    private boolean isThumbAutoScale = false;

    /**
     * Created and registered once by initData from the constructor; every share and the first
     * install check go through it.
     */
    private IWXAPI wxApi;

    public WxShareUtil(@NonNull Context context) {
        this.context = context;
        initData();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private void initData() {
        // The same app id string both creates the client and registers it. The third argument asks
        // the SDK to check the signature of the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(context, context.getResources().getString(R.string.IDS_wx_app_id), true);
        wxApi.registerApp(context.getResources().getString(R.string.IDS_wx_app_id)); // 将该app注册到微信
    }

    /**
     * Set Bitmap Thumb Size. Default is 120 * 150. if set true, Max width is 360, Max height is 180.
     *
     * @param isThumbAutoScale isThumbAutoScale
     */
    public void setThumbAutoSize(boolean isThumbAutoScale) {
        this.isThumbAutoScale = isThumbAutoScale;
    }

    /**
     * share content
     *
     * @param mShareType mShareType
     */
    public void shareContent(int mShareType) {
        // A missing bitmap stops the share before any SDK call, with a toast instead of an
        // exception.
        if (bitmap == null) {
            ToastUtil.showShortToast(context, R.string.IDS_plugin_share_share_failure);
            return;
        }
        // The full bitmap goes into the image object, and a separate scaled copy becomes the
        // thumbnail.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail bitmap is recycled inside bmpToByteArray after it is compressed, unless it
        // is the shared bitmap itself, so it must not be used after this line.
        Bitmap transBitmap = getScaleThumbBitmap(bitmap);
        // The thumbnail is sent as PNG bytes; PNG is lossless, so the quality value has no effect
        // here.
        msg.thumbData = bmpToByteArray(transBitmap, transBitmap != bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Any value other than SHARE_WX_MOMENTS, including unknown ones, sends to a single friend
        // chat.
        if (mShareType == SHARE_WX_MOMENTS) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // The install check comes after the message is built, so the thumbnail is already encoded
        // even when the share then stops with a toast.
        if (!isWebchatInstalled()) {
            ToastUtil.showShortToast(context, R.string.no_wechat);
            return;
        }
        wxApi.sendReq(req);
    }

    /**
     * Picks the thumbnail size. With auto scale on and the image over 360 wide or 180 high, both
     * sides take the smaller of the two ratios, which keeps the shape: 1080 x 720 gives ratios
     * 0.333 and 0.25, so 0.25 and a 270 x 180 thumbnail. With auto scale off, or an image that
     * already fits such as 300 x 150, the fixed 120 x 150 is used and can change the shape.
     */
    private Bitmap getScaleThumbBitmap(@NonNull Bitmap bitmap) {
        int dstWidth;
        int dstHeight;
        if (isThumbAutoScale) {
            dstWidth = bitmap.getWidth();
            dstHeight = bitmap.getHeight();
            if (dstWidth > SHARE_MAX_WIDTH || dstHeight > SHARE_MAX_HEIGHT) {
                float scaleX = (float) SHARE_MAX_WIDTH / (float) dstWidth;
                float scaleY = (float) SHARE_MAX_HEIGHT / (float) dstHeight;
                float scale = Math.min(scaleX, scaleY);
                // The cast truncates, so a side can end one pixel under the exact product.
                dstWidth = (int) ((float) dstWidth * scale);
                dstHeight = (int) ((float) dstHeight * scale);
            } else {
                dstWidth = BITMAP_WITH;
                dstHeight = BITMAP_HIGH;
            }
        } else {
            dstWidth = BITMAP_WITH;
            dstHeight = BITMAP_HIGH;
        }
        // Bitmap.createScaledBitmap may return the source itself when no scaling is needed, which
        // is why the caller compares the result with bitmap before recycling.
        return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
    }

    /**
     * Asks the SDK first. Only on a negative answer does it scan the installed packages for the
     * package name com.tencent.mm, compared without case.
     */
    private boolean isWebchatInstalled() {
        if (wxApi.isWXAppInstalled()) {
            return true;
        }

        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        if (pInfo == null) {
            return false;
        }
        for (PackageInfo packageInfo : pInfo) {
            // A null entry ends the scan with false, even if a later entry would match.
            if (packageInfo == null) {
                return false;
            }
            if ("com.tencent.mm".equalsIgnoreCase(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compresses to PNG into memory and returns the bytes. Recycling comes after compress, since a
     * recycled bitmap can no longer be drawn or compressed.
     */
    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] dataMap = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so both paths return the same array.
        try {
            output.close();
        } catch (IOException ioException) {
            return dataMap;
        }
        return dataMap;
    }

    private String buildTransaction(String type) {
        // Puts the type in front of the current time in milliseconds, so "img" gives img followed
        // by the digits, and a null type gives the digits alone. Two calls in the same millisecond
        // return the same value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Save and download pictures
     *
     * @return isScreenShots
     */
    public boolean isScreenShots() {
        // Saving needs both the read and the write storage permission to be granted.
        if (ActivityCompat.checkSelfPermission(context,
            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only an Activity can show the permission request. The method then returns false at
            // once with request code 1, so the caller must call again once the result arrives.
            // With any other Context the check falls through and the save is still attempted.
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context,
                    new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 1);
                return false;
            }
        }
        // Returns true only when a bitmap exists and every write step succeeded; the toast shows
        // the full saved path.
        if (bitmap != null) {
            String imagePath = getImageDownloadPath();
            boolean isSuccess = isSaveFile(bitmap, imagePath);
            if (isSuccess) {
                ToastUtil.showShortToast(context,
                    String.format(Locale.ROOT,
                        context.getResources().getString(R.string.home_child_grown_plan_share_save_local),
                        imagePath));
            }
            return isSuccess;
        }
        return false;
    }

    /**
     * Builds the target path from the root folder, the current milliseconds and .png, and first
     * creates the folder when it is absent.
     */
    private String getImageDownloadPath() {
        String photoPath = getRootDir();
        File temp = new File(photoPath);
        if (!temp.exists()) {
            temp.mkdirs();
        }

        String fileName = System.currentTimeMillis() + FILE_SUFFIX;
        return temp + File.separator + fileName;
    }

    private String getRootDir() {
        String rootDirPath = "";
        try {
            // External storage is used only when it is mounted, otherwise the app cache directory;
            // in both cases /DCIM/Camera/ is appended.
            rootDirPath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory().getCanonicalPath() + ROOT_DIR_PATH
                : context.getApplicationContext().getCacheDir().getCanonicalPath() + ROOT_DIR_PATH;
        } catch (IOException ioException) {
            // On failure only a log line is written, and the initial value is returned.
            FileLogger.logError(TAG, "getRootDir IOException");
        }
        return rootDirPath;
    }

    /**
     * The gallery broadcast is sent after the stream is closed, whether or not the write
     * succeeded, when the file path could be resolved.
     */
    private boolean isSaveFile(Bitmap bitmap, String path) {
        // Starts true, and each caught failure turns it false, so it reports whether opening,
        // compressing and flushing all ran without an exception.
        boolean isSave = true;
        File file = null;
        OutputStream outputStream = null;
        try {
            // If the canonical path cannot be resolved, file stays null and no scanner broadcast
            // is sent.
            file = new File(path).getCanonicalFile();
            outputStream = FileStreams.openOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, outputStream);
            outputStream.flush();
        } catch (FileNotFoundException fileNotFoundException) {
            FileLogger.logError(TAG, "Invalid file");
            isSave = false;
        } catch (IOException ioException) {
            FileLogger.logError(TAG, "IOException");
            isSave = false;
        } catch (SecurityException securityException) {
            FileLogger.logError(TAG, "SecurityException");
            isSave = false;
        } finally {
            // Runs whether or not opening succeeded, so the stream is closed before the broadcast
            // below.
            FileUtils.closeStream(outputStream);
        }
        // 通知图库更新
        if (file != null) {
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return isSave;
    }

    /**
     * Convert string to bitmap
     *
     * @param string string.
     * @return bitmap
     */
    public static Bitmap stringToBitmap(String string) {
        // Null or empty text returns null without decoding.
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        byte[] bitmapArray;
        String mBitmap = string;
        // Text before the first comma is dropped before decoding.
        if (mBitmap.contains(",")) {
            int index = mBitmap.indexOf(",");
            if (index == -1) {
                return null;
            }
            mBitmap = mBitmap.substring(index, mBitmap.length());
        }
        Bitmap bitmap = null;
        try {
            // Invalid Base64 throws IllegalArgumentException, which is logged and gives null.
            // Bytes that decode but are not an image also give null from BitmapFactory.
            bitmapArray = Base64.decode(mBitmap, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at half size on each side, so a round trip through bitmapToString does not
            // give back the original size.
            options.inSampleSize = HALF;
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length, options);
        } catch (IllegalArgumentException IllegalArgumentException) {
            FileLogger.logError(TAG, "IllegalArgumentException");
        }
        return bitmap;
    }

    /**
     * Convert bitmap to string
     *
     * @param bitmap bitmap.
     * @return String
     */
    public static String bitmapToString(Bitmap bitmap) {
        // A null bitmap gives an empty string, not null.
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels are lost. DEFAULT Base64 inserts line
        // breaks, which the DEFAULT decoding in stringToBitmap accepts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, BITMAP_QUALITY, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * Download bitmap from url
     *
     * @param urls urls.
     * @return Bitmap
     */
    public static Bitmap getBitmapFromUrl(String urls) {
        // Text that CommonLibUtil.isValidateUrl rejects returns null without any network access.
        if (!CommonLibUtil.isValidateUrl(urls)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            URL url = new URL(urls);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = HALF;
            // openStream does blocking network I/O on the calling thread, and try-with-resources
            // closes the stream even when decoding fails. Malformed URL and network errors are
            // logged and give null.
            try (InputStream inputStream = url.openStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            }
        } catch (MalformedURLException malformedUrlException) {
            FileLogger.logError(TAG, "MalformedURLException");
        } catch (IOException ioException) {
            FileLogger.logError(TAG, "IOException");
        }
        return bitmap;
    }

    /**
     * Capture the view to bitmap
     *
     * @param view view.
     * @return Bitmap
     */
    public static Bitmap getCacheBitmap(View view) {
        if (view == null) {
            return null;
        }

        Bitmap cacheBitmap = null;
        // The drawing cache must be enabled and built before getDrawingCache returns content.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);

        Bitmap catchBitmap = view.getDrawingCache();
        if (catchBitmap != null) {
            // The cache bitmap belongs to the view, so a copy is made; the copy stays valid after
            // the cache is turned off.
            cacheBitmap = Bitmap.createBitmap(catchBitmap);
            // The cache is turned off only when a bitmap was produced; when the cache is null it
            // stays enabled and null is returned.
            view.setDrawingCacheEnabled(false);
        }
        return cacheBitmap;
    }
}
