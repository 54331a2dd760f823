package com.huawei.smarthome.local.feedback.ui.filechoose.common;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans MediaStore images into mImageList and merges them, grouped by parent folder name, into
 * mFolderMap.
 */
public final class LocalImageHelper$2 implements Runnable {
    final LocalImageHelper this$0;
    final LocalImageHelper.LoadCallback val$callback;
    final String val$defaultFolder;
    final String val$folderName;

    public LocalImageHelper$2(LocalImageHelper helper, LocalImageHelper.LoadCallback loadCallback, String folderName, String defaultFolder) {
        this.this$0 = helper;
        this.val$callback = loadCallback;
        this.val$folderName = folderName;
        this.val$defaultFolder = defaultFolder;
    }

    @Override
    public final void run() {
        // The flag is tested and set under the lock, so a concurrent run returns at once and never
        // calls back.
        synchronized (LocalImageHelper.LOCK_OBJECT) {
            if (this.this$0.mImageLoading) {
                return;
            }
            this.this$0.mImageLoading = true;
        }
        // mFolderMap holds this same list under the folder name key, so clearing it empties that
        // entry until the scan refills it.
        if (this.this$0.mImageList == null) {
            this.this$0.mImageList = new ArrayList(9);
        } else {
            this.this$0.mImageList.clear();
        }
        Map<String, List<LocalImageHelper.MediaItem>> folderMap = new HashMap<>(16);
        Cursor cursor = this.this$0.queryImages();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalImageHelper.MediaItem mediaItem = null;
                int id = cursor.getInt(0);
                String imagePath = cursor.getString(1);
                if (!TextUtils.isEmpty(imagePath)) {
                    File file = new File(imagePath);
                    String contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();
                    if (!StringUtils2.isEmpty(contentUri)) {
                        // Unlike videos, the file is not checked for existence, only for having a
                        // parent.
                        if (file.getParentFile() != null) {
                            mediaItem = new LocalImageHelper.MediaItem();
                            mediaItem.folderName = file.getParentFile().getName();
                            mediaItem.fileType = LocalImageHelper.FileType.FILE_TYPE_IMAGE;
                            mediaItem.id = id;
                            mediaItem.filePath = imagePath;
                            mediaItem.contentUri = contentUri;
                            int orientation = cursor.getInt(2);
                            if (orientation != 0) {
                                orientation += 180;
                            }
                            // Stored orientations map as 0→360, 90→90, 180→0, 270→-90.
                            mediaItem.mOrientation = 360 - orientation;
                        }
                    }
                }
                if (mediaItem != null) {
                    this.this$0.mImageList.add(mediaItem);
                    LocalImageHelper.addToFolderMap(mediaItem, folderMap);
                }
            }
            // Images are stored under the first key; the callback fires once the second key is present as well.
            synchronized (LocalImageHelper.LOCK_OBJECT) {
                // mFolderMap must exist before run. Items of other types already stored under the
                // same folder name are kept.
                for (Map.Entry<String, List<LocalImageHelper.MediaItem>> entry : folderMap.entrySet()) {
                    List<LocalImageHelper.MediaItem> merged = new ArrayList<>(entry.getValue());
                    List<LocalImageHelper.MediaItem> existing = this.this$0.mFolderMap.get(entry.getKey());
                    if (existing != null) {
                        for (LocalImageHelper.MediaItem item : existing) {
                            if (item.fileType != LocalImageHelper.FileType.FILE_TYPE_IMAGE) {
                                merged.add(item);
                            }
                        }
                    }
                    this.this$0.mFolderMap.put(entry.getKey(), merged);
                }
                if (!TextUtils.isEmpty(this.val$folderName)) {
                    this.this$0.mFolderMap.put(this.val$folderName, this.this$0.mImageList);
                }
                this.this$0.mImageLoading = false;
                if (this.this$0.mFolderMap.containsKey(this.val$defaultFolder)) {
                    Logger.debug(true, LocalImageHelper.TAG, "get images table done.");
                    // Called on this worker thread while LOCK_OBJECT is held.
                    this.val$callback.onLoaded(this.this$0.mFolderMap);
                }
            }
            cursor.close();
        } else {
            synchronized (LocalImageHelper.LOCK_OBJECT) {
                this.this$0.mImageLoading = false;
            }
        }
    }
}
