package com.huawei.mw.plugin.storage;

import cafebabe.TransferManager;

final class TransferIconRunnable implements Runnable {
    final StorageActivity activity;

    TransferIconRunnable(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void run() {
        // While transfers are active, each check posts 8510 and marks a pending refresh; once
        // idle, one last 8510 is sent and the mark cleared.
        if (TransferManager.hasActiveTasks()) {
            activity.needRefresh = true;
            activity.mainHandler.sendEmptyMessage(8510);
        } else {
            Boolean.valueOf(activity.needRefresh);
            if (activity.needRefresh) {
                activity.needRefresh = false;
                activity.mainHandler.sendEmptyMessage(8510);
            }
        }
    }
}
