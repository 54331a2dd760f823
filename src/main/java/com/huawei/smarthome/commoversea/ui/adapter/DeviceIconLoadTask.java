package com.huawei.smarthome.commoversea.ui.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ThreadUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

// 内部类3：后台线程加载图标
final class DeviceIconLoadTask implements Runnable {
    final RecycleViewAdapter adapter;
    final String iconPath;
    final ImageView imageView;

    DeviceIconLoadTask(RecycleViewAdapter adapter, String iconPath, ImageView imageView) {
        this.adapter = adapter;
        this.iconPath = iconPath;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        // With no path, view or context, nothing is posted and the view keeps its current image.
        if (TextUtils.isEmpty(iconPath)
                || imageView == null || adapter.mContext == null) {
            return;
        }

        Bitmap smallIconBitmap = null;
        InputStream is = null;
        try {
            // 访问外部类的 assetManager 成员变量
            if (adapter.assetManager != null) {
                // If there is no asset manager, the bitmap stays null and the default icon is
                // posted.
                try {
                    is = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                            .getMethod("\u01c3", AssetManager.class, String.class)
                            .invoke(null, new Object[]{adapter.assetManager, iconPath});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    // Unwrapping the cause lets an IOException from the call reach the catch
                    // below. Other failures propagate on this worker thread.
                    throw RecycleViewAdapter.<IOException>sneakyThrow(cause != null ? cause : e);
                }
                // An undecodable stream gives a null bitmap, which later shows the default icon.
                smallIconBitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException ex) {
            Logger.printError(true, RecycleViewAdapter.TAG, "load icon error");
        } finally {
            // The stream is closed on every path. The result is then posted even after a failure,
            // so the view always receives a bitmap or the default.
            CommonUtils3.closeQuietly(RecycleViewAdapter.TAG, new Closeable[]{is});
        }

        // 回到主线程设置图标
        ThreadUtils.postToMainThread(new DeviceIconApplyTask(
                adapter, smallIconBitmap, imageView
        ));
    }
}
