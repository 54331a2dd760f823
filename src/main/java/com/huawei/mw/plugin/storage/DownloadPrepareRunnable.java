package com.huawei.mw.plugin.storage;

import android.os.StatFs;

import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import cafebabe.TransferManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DownloadPrepareRunnable implements Runnable {
    final StorageActivity activity;
    final List transferList;

    DownloadPrepareRunnable(StorageActivity storageActivity, List list) {
        this.activity = storageActivity;
        this.transferList = list;
    }

    @Override
    public final void run() {
        ArrayList fileItems = new ArrayList(StorageActivity.selectedItems.size());
        ArrayList downloadItems = new ArrayList(StorageActivity.selectedItems.size());
        // The returned total is what gets compared with free space below.
        long collectTransferItems = activity.prepareDownloadItems(fileItems, downloadItems, transferList);
        activity.removeFolderItems(fileItems, downloadItems, transferList);
        // Nothing left after filtering: only the waiting dialog is closed and no message is sent.
        if (transferList.isEmpty()) {
            activity.dismissWaitingDialogBase();
            return;
        }
        StatFs statFs = new StatFs(FileUtil.getDownloadRootPath(activity.mContext));
        long availableBlocks = statFs.getAvailableBlocks();
        long blockSize = statFs.getBlockSize();
        // Free bytes on the download root's file system, e.g. 1000 blocks of 4096 bytes gives
        // 4,096,000.
        long availableSize = (long) (double) (availableBlocks * blockSize);
        // Equal sizes pass; only a strict shortfall reports 5683 with the not-enough-space text.
        if (availableSize < collectTransferItems) {
            activity.dismissWaitingDialogBase();
            activity.transferHandler.sendMessage(StorageActivity.buildMessage(5683, 0, String.format(Locale.ENGLISH, activity.getString(R.string.IDS_common_no_enough_free_space), activity.getString(R.string.IDS_common_device))));
            return;
        }
        Integer.valueOf(transferList.size());
        // Only the download items are queued, under the same lock used for the waiting queue.
        synchronized (StorageActivity.LOCK_OBJECT) {
            TransferManager.getRunningQueue().addAll(downloadItems);
        }
        activity.dismissWaitingDialogBase();
        activity.transferHandler.sendEmptyMessage(5685);
    }
}
