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
public final class LocalImageScanTask implements Runnable {
    final LocalImageHelper helper;
    final LocalImageHelper.LoadCallback callback;
    final String defaultFolder;
    final String folderName;

    public LocalImageScanTask(LocalImageHelper helper, LocalImageHelper.LoadCallback loadCallback, String folderName, String defaultFolder) {
        this.helper = helper;
        this.callback = loadCallback;
        this.folderName = folderName;
        this.defaultFolder = defaultFolder;
    }

    @Override
    public final void run() {
        // The flag is tested and set under the lock, so a concurrent run returns at once and never
        // calls back.
        synchronized (LocalImageHelper.LOCK_OBJECT) {
            if (this.helper.mImageLoading) {
                return;
            }
            this.helper.mImageLoading = true;
        }
        // mFolderMap holds this same list under the folder name key, so clearing it empties that
        // entry until the scan refills it.
        if (this.helper.mImageList == null) {
            this.helper.mImageList = new ArrayList(9);
        } else {
            this.helper.mImageList.clear();
        }
        Map<String, List<LocalImageHelper.MediaItem>> folderMap = new HashMap<>(16);
        Cursor cursor = this.helper.queryImages();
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
                    this.helper.mImageList.add(mediaItem);
                    LocalImageHelper.addToFolderMap(mediaItem, folderMap);
                }
            }
            // Images are stored under the first key; the callback fires once the second key is present as well.
            synchronized (LocalImageHelper.LOCK_OBJECT) {
                // mFolderMap must exist before run. Items of other types already stored under the
                // same folder name are kept.
                for (Map.Entry<String, List<LocalImageHelper.MediaItem>> entry : folderMap.entrySet()) {
                    List<LocalImageHelper.MediaItem> merged = new ArrayList<>(entry.getValue());
                    List<LocalImageHelper.MediaItem> existing = this.helper.mFolderMap.get(entry.getKey());
                    if (existing != null) {
                        for (LocalImageHelper.MediaItem item : existing) {
                            if (item.fileType != LocalImageHelper.FileType.FILE_TYPE_IMAGE) {
                                merged.add(item);
                            }
                        }
                    }
                    this.helper.mFolderMap.put(entry.getKey(), merged);
                }
                if (!TextUtils.isEmpty(this.folderName)) {
                    this.helper.mFolderMap.put(this.folderName, this.helper.mImageList);
                }
                this.helper.mImageLoading = false;
                if (this.helper.mFolderMap.containsKey(this.defaultFolder)) {
                    Logger.debug(true, LocalImageHelper.TAG, "get images table done.");
                    // Called on this worker thread while LOCK_OBJECT is held.
                    this.callback.onLoaded(this.helper.mFolderMap);
                }
            }
            cursor.close();
        } else {
            synchronized (LocalImageHelper.LOCK_OBJECT) {
                this.helper.mImageLoading = false;
            }
        }
    }
}
