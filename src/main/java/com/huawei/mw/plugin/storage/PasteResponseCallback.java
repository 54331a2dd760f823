package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class PasteResponseCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  final String sourceList;

  final StorageActivity.OperationMode operationType;

  PasteResponseCallback(StorageActivity activity, String sourceList, StorageActivity.OperationMode operationType)
  {
    this.activity = activity;
    this.sourceList = sourceList;
    this.operationType = operationType;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    if ((model instanceof SdCardCopyFlagEntityModel) && (model.errorCode == 0))
    {
      // Any nonzero copy flag refuses to start; only 0 lets the copy or move begin.
      if (((SdCardCopyFlagEntityModel)model).getCopyFlag() != 0)
      {
        this.activity.runOnUiThread(new PasteCopyRefusedToastTask(this));
        return;
      }
      SdCardCopyEntityModel copyModel = new SdCardCopyEntityModel();
      copyModel.setSourceList(this.sourceList);
      // 1 moves the files, 0 copies them
      copyModel.setType(this.operationType == StorageActivity.OperationMode.MOVE ? 1 : 0);
      // The destination is the current path read when the response arrives, not when the request
      // was sent.
      copyModel.setDestinationPath(StorageActivity.currentPath);
      Integer.valueOf(copyModel.getType());
      CommonLibUtils.formatStringByStar(copyModel.getDestinationPath());
      this.activity.copyFiles(copyModel);
      return;
    }
    // A wrong type or nonzero error code ends with a failure toast on the UI thread.
    this.activity.runOnUiThread(new PasteFailureToastTask(this));
  }
}
