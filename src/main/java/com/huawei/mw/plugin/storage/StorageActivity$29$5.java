package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageActivity$29$5
  implements Runnable
{
  final StorageActivity$29 this$1;

  final BaseEntityModel val$response;

  StorageActivity$29$5(StorageActivity$29 callback, BaseEntityModel response)
  {
    this.this$1 = callback;
    this.val$response = response;
  }

  @Override
  public final void run()
  {
    // The waiting dialog closes before any outcome, success or failure.
    this.this$1.this$0.dismissWaitingDialogBase();
    BaseEntityModel model = this.val$response;
    if ((model instanceof SdCardDetailResponseEntityModel) && (model.errorCode == 0))
    {
      SdCardDetailResponseEntityModel detailModel = (SdCardDetailResponseEntityModel)this.val$response;
      // An IllegalArgumentException from showFileAttributesDialog ends in the same failure toast as a bad
      // response.
      try
      {
        this.this$1.this$0.showFileAttributesDialog(detailModel);
        return;
      }
      catch (IllegalArgumentException e)
      {
        ToastUtil.showShortToast(this.this$1.this$0.mContext, R.string.IDS_common_failed);
        return;
      }
    }
    ToastUtil.showShortToast(this.this$1.this$0.mContext, R.string.IDS_common_failed);
  }
}
