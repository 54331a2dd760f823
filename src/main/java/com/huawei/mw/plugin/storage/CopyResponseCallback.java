package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class CopyResponseCallback
  implements ResponseCallback
{
  final StorageActivity val$activity;

  CopyResponseCallback(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    // Success starts status polling through the handler with the shared waiting dialog; a null or
    // failed response only closes the dialog.
    if ((model != null) && (model.errorCode == 0))
    {
      this.val$activity.mainHandler.post(new Runnable()
      {
        @Override
        public final void run()
        {
          CopyResponseCallback.this.val$activity.queryCopyProgress(CopyResponseCallback.this.val$activity.mWaitingDialogBase);
        }
      });
      return;
    }
    this.val$activity.runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        CopyResponseCallback.this.val$activity.dismissWaitingDialogBase();
      }
    });
  }
}
