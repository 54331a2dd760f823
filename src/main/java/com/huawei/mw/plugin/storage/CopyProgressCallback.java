package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class CopyProgressCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  final CustomAlertDialog dialog;

  CopyProgressCallback(StorageActivity activity, CustomAlertDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    if ((model instanceof SdCardCopyStatusEntityModel) && (model.errorCode == 0))
    {
      SdCardCopyStatusEntityModel statusModel = (SdCardCopyStatusEntityModel)model;
      Integer.valueOf(statusModel.getStatus());
      Integer.valueOf(statusModel.getPercent());
      // Status 1 ends polling and refreshes the list; any other status, wrong type or error keeps
      // polling.
      if (statusModel.getStatus() == 1)
      {
        this.activity.refreshFileList(false, StorageActivity.buildMessage(8512, 8513, this.dialog));
        return;
      }
    }
    // copy not finished yet, poll the status again
    CommonLibUtils.threadSleep(500L);
    // Each round waits 500 ms on the calling thread before the next query.
    this.activity.queryCopyProgress(this.dialog);
  }
}
