/*
 * Dialog button handler that closes the dialog and then passes the chosen file entry to
 * FileOpenHelper to open it, together with the storage screen's context, main-thread handler and
 * download toast listener.
 */
package com.huawei.mw.plugin.storage;

import android.content.DialogInterface;

import cafebabe.FileOpenHelper;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;

final class DownloadClickListener implements DialogInterface.OnClickListener {
    final StorageActivity activity;
    final SdCardFileListResponseEntityModel.FileListModel fileModel;

    DownloadClickListener(StorageActivity storageActivity, SdCardFileListResponseEntityModel.FileListModel fileListModel) {
        this.activity = storageActivity;
        this.fileModel = fileListModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A null dialog is tolerated, and the file is still opened.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        FileOpenHelper.openFile(activity.mContext, activity.mainHandler, fileModel, activity.downloadToastListener);
    }
}
