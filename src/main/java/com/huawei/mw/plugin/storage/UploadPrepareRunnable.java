package com.huawei.mw.plugin.storage;

import cafebabe.FileTransferItem;
import cafebabe.TransferManager;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;

import java.util.HashMap;

final class UploadPrepareRunnable implements Runnable {
    final StorageActivity activity;

    UploadPrepareRunnable(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void run() {
        // Maps file name to size from the current listing; null entries are skipped and a repeated
        // name keeps the last size seen.
        HashMap hashMap = new HashMap(StorageActivity.fileList.size());
        for (SdCardFileListResponseEntityModel.FileListModel fileListModel : StorageActivity.fileList) {
            if (fileListModel != null) {
                hashMap.put(fileListModel.getName(), fileListModel.getSize());
            }
        }
        // Ids start at the current time and rise by one per task, e.g. three tasks started at 1000
        // get ids 1000, 1001 and 1002.
        long currentTimeMillis = System.currentTimeMillis();
        for (FileTransferItem sourceItem : StorageActivity.transferTasks) {
            FileTransferItem newItem = new FileTransferItem();
            long nextId = 1 + currentTimeMillis;
            newItem.id = currentTimeMillis;
            StorageActivity.fillUploadItem(hashMap, sourceItem, newItem);
            // The shared queue is only changed under LOCK_OBJECT.
            synchronized (StorageActivity.LOCK_OBJECT) {
                TransferManager.getWaitingQueue().add(newItem);
            }
            currentTimeMillis = nextId;
        }
        activity.dismissWaitingDialogBase();
        activity.transferHandler.sendEmptyMessage(5684);
    }
}
