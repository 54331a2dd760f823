/*
 * Scans installed packages on a background thread and, for each non-system app, adds an ItemModel
 * to ShareCache.getDownloadItems() with the app's label, APK path, formatted APK size and icon.
 * Each added app publishes progress, so the given AppAdapter refreshes on the UI thread, and a
 * scan that finds any packages ends by sending message 1004 to the handler.
 */
package com.huawei.mw.plugin.share.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.NonNull;

import cafebabe.ShareCache;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;

import java.util.List;

/**
 * APP列表获取
 */
public class LoadAppsFromPhone extends AsyncTask<Object, Drawable, Object> {
    private Context context;

    private AppAdapter loadAdapter;

    private Handler handler;

    private static final String TAG = LoadAppsFromPhone.class.getSimpleName();

    public LoadAppsFromPhone(@NonNull Context context, @NonNull AppAdapter adapter, @NonNull Handler handler) {
        super();
        this.context = context;
        this.loadAdapter = adapter;
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(Object... parameters) {
        // Flags 0 asks for no extra package data; only applicationInfo is used below.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null && !packages.isEmpty()) {
            int size = packages.size();
            for (int i = 0; i < size; i++) {
                PackageInfo info = packages.get(i);
                if (info == null) {
                    continue;
                }
                // 跳过系统应用
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    continue;
                }
                ItemModel item = new ItemModel();
                item.setName(info.applicationInfo.loadLabel(context.getPackageManager()).toString());
                item.setPath(info.applicationInfo.sourceDir);

                // size是apk的大小
                item.setSize(CommonLibUtils.toFileSizeString(
                    FileUtils.getFile(info.applicationInfo.sourceDir).length()));
                Drawable appIcon = info.applicationInfo.loadIcon(context.getPackageManager());
                item.setCacheDrawable(appIcon);
                ShareCache.getDownloadItems().add(item);
                // Items are added on the background thread, while onProgressUpdate notifies the
                // adapter on the UI thread once per added app.
                publishProgress(appIcon);
            }
            // Sent only when the package list is non-null and non-empty, even if every package was
            // skipped.
            handler.sendEmptyMessage(1004);
        }

        // The input parameters are returned unchanged; onPostExecute does nothing more with them.
        return parameters;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Drawable... values) {
        // 每添加一项就刷新一次列表
        super.onProgressUpdate(values);
        loadAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPostExecute(Object application) {
        super.onPostExecute(application);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
