/*
 * Runs once a request's response is in, closes the waiting dialog and reports the outcome. Error
 * 114005 is treated as a too-long name: the confirm dialog's positive button is disabled, its tips
 * view shows the too-long hint and a long toast appears. Any other case, a null response included,
 * shows a short generic failure toast.
 */
package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class FileNameTooLongRunnable implements Runnable {
    final StorageActivity activity;
    final BaseEntityModel response;

    FileNameTooLongRunnable(StorageActivity storageActivity, BaseEntityModel baseEntityModel) {
        this.activity = storageActivity;
        this.response = baseEntityModel;
    }

    @Override
    public final void run() {
        activity.dismissWaitingDialogBase();
        BaseEntityModel baseEntityModel = response;
        if (baseEntityModel != null && baseEntityModel.errorCode == 114005) {
            // The dialog's own button and tip text change only when the dialog, its button and the
            // tips view all exist; the activity-level button call and the toast below run
            // regardless.
            if (activity.mConfirmDialogBase != null && activity.mConfirmDialogBase.getPositiveButton() != null && activity.newFolderTipsView != null) {
                activity.mConfirmDialogBase.getPositiveButton().setEnabled(false);
                activity.newFolderTipsView.setText(activity.getString(R.string.IDS_plugin_storage_file_name_longer));
            }
            activity.setPositiveButtonEnabled(false);
            ToastUtil.showLongToast(activity.mContext, R.string.IDS_plugin_storage_file_name_longer);
        } else {
            ToastUtil.showShortToast(activity.mContext, R.string.IDS_common_failed);
        }
    }
}
