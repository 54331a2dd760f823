package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Intents that open a file of the router's storage in another app.
 */
public final class OpenFiles {
    private static final String PROVIDER_SUFFIX = ".fileProvider";

    private OpenFiles() {
    }

    /**
     * An intent that plays an audio or video file straight from its web address, so it need not be
     * downloaded first; null for any other file or a local path.
     */
    public static Intent getFlowIntent(String path, Context context) {
        if (TextUtils.isEmpty(path) || context == null) {
            return null;
        }
        String lowerPath = path.toLowerCase(Locale.ROOT);
        if (!lowerPath.startsWith("http://") && !lowerPath.startsWith("https://")) {
            return null;
        }
        String mimeType = mimeTypeOf(path);
        if (mimeType == null || !(mimeType.startsWith("video/") || mimeType.startsWith("audio/"))) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(context.getPackageManager()) == null ? null : intent;
    }

    /**
     * An intent that opens a downloaded file in an app that can show its type; null when no app
     * can.
     *
     * @param handler the screen's handler; the intent is built at once, nothing is posted
     */
    public static Intent getIntent(File file, Activity activity, Handler handler) {
        if (file == null || activity == null) {
            return null;
        }
        String mimeType = mimeTypeOf(file.getName());
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + PROVIDER_SUFFIX, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent.resolveActivity(activity.getPackageManager()) == null ? null : intent;
    }

    private static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
