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
 * Scans MediaStore videos into mVideoList and merges them, grouped by parent folder name, into
 * mFolderMap.
 */
public final class LocalVideoScanTask implements Runnable {
    final LocalImageHelper helper;
    final LocalImageHelper.LoadCallback callback;
    final String defaultFolder;
    final String folderName;

    public LocalVideoScanTask(LocalImageHelper helper, LocalImageHelper.LoadCallback loadCallback, String folderName, String defaultFolder) {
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
            if (this.helper.mVideoLoading) {
                return;
            }
            this.helper.mVideoLoading = true;
        }
        // mFolderMap holds this same list under the default folder key, so clearing it empties
        // that entry until the scan refills it.
        if (this.helper.mVideoList == null) {
            this.helper.mVideoList = new ArrayList(20);
        } else {
            this.helper.mVideoList.clear();
        }
        Map<String, List<LocalImageHelper.MediaItem>> folderMap = new HashMap<>(16);
        Cursor cursor = this.helper.queryVideos();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalImageHelper.MediaItem mediaItem = null;
                int id = cursor.getInt(0);
                String videoPath = cursor.getString(1);
                if (!TextUtils.isEmpty(videoPath)) {
                    String contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();
                    if (!StringUtils2.isEmpty(contentUri)) {
                        File file = new File(videoPath);
                        // Only files that exist and have a parent are kept. Directories with the
                        // same name in different paths share one folder key.
                        if (file.exists() && file.getParentFile() != null) {
                            mediaItem = new LocalImageHelper.MediaItem();
                            mediaItem.folderName = file.getParentFile().getName();
                            mediaItem.fileType = LocalImageHelper.FileType.FILE_TYPE_VIDEO;
                            mediaItem.contentUri = contentUri;
                            mediaItem.id = id;
                            mediaItem.filePath = videoPath;
                        }
                    }
                }
                if (mediaItem != null) {
                    this.helper.mVideoList.add(mediaItem);
                    LocalImageHelper.addToFolderMap(mediaItem, folderMap);
                }
            }
            // Videos are stored under the second key; the callback fires once the first key is present as well.
            synchronized (LocalImageHelper.LOCK_OBJECT) {
                // mFolderMap must exist before run. Videos are merged into any image list under
                // the same folder name.
                for (Map.Entry<String, List<LocalImageHelper.MediaItem>> entry : folderMap.entrySet()) {
                    List<LocalImageHelper.MediaItem> existing = this.helper.mFolderMap.get(entry.getKey());
                    if (existing == null) {
                        this.helper.mFolderMap.put(entry.getKey(), entry.getValue());
                        continue;
                    }
                    List<LocalImageHelper.MediaItem> merged = new ArrayList<>(existing.size() + entry.getValue().size());
                    for (LocalImageHelper.MediaItem item : existing) {
                        if (item.fileType != LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
                            merged.add(item);
                        }
                    }
                    merged.addAll(entry.getValue());
                    this.helper.mFolderMap.put(entry.getKey(), merged);
                }
                if (!TextUtils.isEmpty(this.defaultFolder)) {
                    this.helper.mFolderMap.put(this.defaultFolder, this.helper.mVideoList);
                }
                this.helper.mVideoLoading = false;
                if (this.helper.mFolderMap.containsKey(this.folderName)) {
                    Logger.debug(true, LocalImageHelper.TAG, "get videos table done!");
                    // Called on this worker thread while LOCK_OBJECT is held.
                    this.callback.onLoaded(this.helper.mFolderMap);
                }
            }
            cursor.close();
        } else {
            synchronized (LocalImageHelper.LOCK_OBJECT) {
                this.helper.mVideoLoading = false;
            }
        }
    }
}
