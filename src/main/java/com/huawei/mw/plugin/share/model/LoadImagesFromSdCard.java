/*
 * Queries the media store for external images, newest first, on a background thread. It appends an
 * ItemModel with each image's path and display name to ShareCache.getUploadItems(), then sends
 * messages 1007 and 3001 to the handler, even when the query fails or finds nothing.
 */
package com.huawei.mw.plugin.share.model;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore.Images.Media;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.ShareCache;

/**
 * 自定义Task，用于从sd卡加载图片的异步任务
 */
public class LoadImagesFromSdCard extends AsyncTask<Object, Bitmap, Object> {
    private Context context;

    private Handler handler;

    private static final String TAG = LoadImagesFromSdCard.class.getSimpleName();

    public LoadImagesFromSdCard(@NonNull Context context, @NonNull Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(Object... parameters) {
        int index = 0;
        String[] projection = new String[] {Media.DATA, Media.DISPLAY_NAME};
        String sortOrder = Media.DATE_ADDED + " DESC";
        Cursor cur = null;
        try {
            cur = context.getContentResolver()
                .query(Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        } catch (SecurityException e) {
            FileLogger.log(6, TAG, FileLogger.joinArgs("doInBackground SecurityException"));
        }
        if (null != cur) {
            // 获取索引
            int column_index = cur.getColumnIndex(Media.DATA);
            int colunm = cur.getColumnIndex(Media.DISPLAY_NAME);
            // moveToNext and moveToPosition(index) land on the same row: with 3 rows, index takes
            // 0, 1 and 2, and the loop ends when moveToNext fails after the last row.
            while (cur.moveToNext() && index < cur.getCount()) {
                // 获取索引的值
                cur.moveToPosition(index);
                String path = cur.getString(column_index);
                String name = cur.getString(colunm);
                ItemModel info = new ItemModel();
                info.setPath(path);
                info.setName(name);
                // Items are appended to the existing list, which is not cleared here.
                ShareCache.getUploadItems().add(info);
                index++;
            }
            // Closed only after every row has been read.
            cur.close();
        }
        handler.sendEmptyMessage(1007);
        handler.sendEmptyMessage(3001);
        return parameters;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
    }
}
