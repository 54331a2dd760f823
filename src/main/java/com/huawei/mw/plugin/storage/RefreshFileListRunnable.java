/*
 * Starts a file-list refresh without the loading dialog, passing a message that buildMessage
 * creates from 8512, 0 and the activity's waiting dialog.
 */
package com.huawei.mw.plugin.storage;

final class RefreshFileListRunnable implements Runnable {
    final StorageActivity activity;

    RefreshFileListRunnable(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void run() {
        StorageActivity storageActivity = activity;
        storageActivity.refreshFileList(false, StorageActivity.buildMessage(8512, 0, storageActivity.mWaitingDialogBase));
    }
}
