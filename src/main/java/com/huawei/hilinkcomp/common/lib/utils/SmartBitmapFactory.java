/*
 * Decodes bitmaps from a file path, an input stream or a named drawable resource, and falls back
 * to a default image bundled in the app assets whenever decoding yields nothing. One shared
 * instance is created lazily with double-checked locking. Each getter builds full-decode options
 * (inJustDecodeBounds false) and calls BitmapFactory directly, then loadDefaultBitmap opens the
 * asset through the application context. The fallback itself can be null when the asset cannot be
 * opened or decoded, so callers may still receive null.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.io.IOException;
import java.io.InputStream;

/**
 * smart bitmap factory
 *
 */
public class SmartBitmapFactory extends BitmapFactory {
    private static final String TAG = "SmartBitmapFactory";
    private static final String RESOURCES_DRAWABLE = "drawable";
    private static final String DEFAULT_IMAGE_FILE = "common_default_bitmap.webp";
    private static final Object LOCK = new Object();
    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile SmartBitmapFactory instance;
    private SmartBitmapFactory() {
    }

    /**
     * get SmartBitmapFactory instance
     *
     * @return SmartBitmapFactory instance
     */
    public static SmartBitmapFactory getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Rechecked inside the lock so that two threads that both saw null do not each
                // create an instance.
                if (instance == null) {
                    instance = new SmartBitmapFactory();
                }
            }
        }
        return instance;
    }

    /**
     * get bitmap from local assets
     *
     * @param targetPath path of bitmap in asset
     * @return bitmap
     */
    public Bitmap getBitmapFromAssets(String targetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // targetPath goes to decodeFile as a filesystem path, and a missing or undecodable file
        // returns null, which selects the default image.
        Bitmap bitmap = BitmapFactory.decodeFile(targetPath, options);
        if (bitmap == null) {
            bitmap = loadDefaultBitmap();
        }
        return bitmap;
    }

    /**
     * get bitmap from stream
     *
     * @param inputStream image input stream
     * @return bitmap
     */
    public Bitmap getBitmapFromStream(InputStream inputStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        if (bitmap == null) {
            bitmap = loadDefaultBitmap();
        }
        // The caller's stream is closed after decoding whether or not it succeeded, so it must not
        // be reused afterwards.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException exception) {
                FileLogger.logError(TAG, "close io exception");
            }
        }
        return bitmap;
    }

    /**
     * get target bitmap
     *
     * @param context context
     * @param imageName resource name
     * @return target image
     */
    public Bitmap getBitmapFromDrawable(Context context, String imageName) {
        // The default is decoded up front and returned on every early exit, so it is loaded even
        // when the real resource later decodes.
        Bitmap bitmap = loadDefaultBitmap();
        if (context == null || TextUtils.isEmpty(imageName)) {
            return bitmap;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app package has no drawable of that name, and the
        // decode then yields null, leaving the default in place.
        int resourceId = resources.getIdentifier(imageName, RESOURCES_DRAWABLE, context.getPackageName());
        Bitmap actualImage = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        try {
            actualImage = BitmapFactory.decodeResource(resources, resourceId, options);
        } catch (IllegalArgumentException exception) {
            FileLogger.logError(TAG, "problem decoding into existing bitmap");
            return bitmap;
        }
        if (actualImage != null) {
            bitmap = actualImage;
        }
        return bitmap;
    }

    private Bitmap loadDefaultBitmap() {
        Bitmap defaultBitmap = null;
        InputStream inputStream = null;
        try {
            // Uses the application context from App rather than a caller context, so App must be
            // initialised before any fallback is needed.
            inputStream = App.getAppContext().getAssets().open(DEFAULT_IMAGE_FILE);
            defaultBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException exception) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("get default bitmap exception"));
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("get default bitmap exception"));
                }
            }
        }
        return defaultBitmap;
    }
}
