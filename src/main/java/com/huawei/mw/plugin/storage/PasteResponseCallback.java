package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class PasteResponseCallback
  implements ResponseCallback
{
  final StorageActivity this$0;

  final String val$sourceList;

  final StorageActivity.OperationMode val$operationType;

  PasteResponseCallback(StorageActivity activity, String sourceList, StorageActivity.OperationMode operationType)
  {
    this.this$0 = activity;
    this.val$sourceList = sourceList;
    this.val$operationType = operationType;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    if ((model instanceof SdCardCopyFlagEntityModel) && (model.errorCode == 0))
    {
      // Any nonzero copy flag refuses to start; only 0 lets the copy or move begin.
      if (((SdCardCopyFlagEntityModel)model).getCopyFlag() != 0)
      {
        this.this$0.runOnUiThread(new PasteResponseCallback$5(this));
        return;
      }
      SdCardCopyEntityModel copyModel = new SdCardCopyEntityModel();
      copyModel.setSourceList(this.val$sourceList);
      // 1 moves the files, 0 copies them
      copyModel.setType(this.val$operationType == StorageActivity.OperationMode.MOVE ? 1 : 0);
      // The destination is the current path read when the response arrives, not when the request
      // was sent.
      copyModel.setDestinationPath(StorageActivity.currentPath);
      Integer.valueOf(copyModel.getType());
      CommonLibUtils.formatStringByStar(copyModel.getDestinationPath());
      this.this$0.copyFiles(copyModel);
      return;
    }
    // A wrong type or nonzero error code ends with a failure toast on the UI thread.
    this.this$0.runOnUiThread(new PasteResponseCallback$3(this));
  }
}
