package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageFileDetailUiTask
  implements Runnable
{
  final StorageFileDetailCallback callback;

  final BaseEntityModel response;

  StorageFileDetailUiTask(StorageFileDetailCallback callback, BaseEntityModel response)
  {
    this.callback = callback;
    this.response = response;
  }

  @Override
  public final void run()
  {
    // The waiting dialog closes before any outcome, success or failure.
    this.callback.activity.dismissWaitingDialogBase();
    BaseEntityModel model = this.response;
    if ((model instanceof SdCardDetailResponseEntityModel) && (model.errorCode == 0))
    {
      SdCardDetailResponseEntityModel detailModel = (SdCardDetailResponseEntityModel)this.response;
      // An IllegalArgumentException from showFileAttributesDialog ends in the same failure toast as a bad
      // response.
      try
      {
        this.callback.activity.showFileAttributesDialog(detailModel);
        return;
      }
      catch (IllegalArgumentException e)
      {
        ToastUtil.showShortToast(this.callback.activity.mContext, R.string.IDS_common_failed);
        return;
      }
    }
    ToastUtil.showShortToast(this.callback.activity.mContext, R.string.IDS_common_failed);
  }
}
