package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageActivity$25
  implements ResponseCallback
{
  final StorageActivity val$activity;

  StorageActivity$25(StorageActivity activity)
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
      this.val$activity.handler.post(new Runnable()
      {
        @Override
        public final void run()
        {
          StorageActivity$25.this.val$activity.queryCopyStatus(StorageActivity$25.this.val$activity.mWaitingDialogBase);
        }
      });
      return;
    }
    this.val$activity.runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        StorageActivity$25.this.val$activity.dismissWaitingDialogBase();
      }
    });
  }
}
