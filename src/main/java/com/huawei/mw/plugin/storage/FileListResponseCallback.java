/*
 * Handles the result of a file-list request for StorageActivity. A successful list updates the
 * screen, and an access-denied result goes to the activity's denial check. Any other error on home
 * devices schedules a delayed retry, and anything else takes the failure handler. Unless a retry
 * was scheduled, the callback then refreshes list state and the adapter, restores the scroll
 * position, and either closes the loading dialog or posts the caller's message. It changes the
 * shared counters lastRequestCounter and pageNumber directly on the activity.
 */
package com.huawei.mw.plugin.storage;

import android.os.Message;

import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class FileListResponseCallback implements EntityResponseCallback {
    final StorageActivity activity;
    final Message message;
    final boolean showLoading;

    FileListResponseCallback(StorageActivity storageActivity, boolean showLoading, Message message) {
        this.activity = storageActivity;
        this.showLoading = showLoading;
        this.message = message;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Every response is counted, whatever its outcome, before it is inspected.
        activity.lastRequestCounter++;
        if ((baseEntityModel instanceof SdCardFileListResponseEntityModel) && baseEntityModel.errorCode == 0) {
            activity.updateFileList((SdCardFileListResponseEntityModel) baseEntityModel, showLoading);
        } else if (StorageActivity.isMbbAccessDenied(baseEntityModel)) {
            activity.checkAccessDenied();
        } else {
            // Home devices retry the request up to three times before reporting the error
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && baseEntityModel != null && baseEntityModel.errorCode != 0 && activity.pageNumber < 3) {
                activity.pageNumber++;
                activity.delayRefreshFileList(showLoading, message);
                // Returning early skips the list, scroll and dialog handling below for this
                // response.
                return;
            }
            activity.handleRefreshFailed(message, showLoading);
        }
        StorageActivity.updateListState(activity);
        activity.fileListAdapter.notifyDataSetChanged();
        // Restores the scroll position held in StorageActivity's static fields, so the refreshed
        // list does not jump.
        activity.fileListView.setSelectionFromTop(StorageActivity.savedFirstPosition, StorageActivity.savedTopOffset);
        // When the loading dialog was shown it is closed; otherwise the pending message, if any,
        // is sent to the main handler instead.
        if (showLoading) {
            activity.dismissLoadingDialog();
        } else {
            if (message != null) {
                activity.mainHandler.sendMessage(message);
            }
        }
    }
}
