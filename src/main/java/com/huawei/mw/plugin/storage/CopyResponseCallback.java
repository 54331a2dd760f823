package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class CopyResponseCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  CopyResponseCallback(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    // Success starts status polling through the handler with the shared waiting dialog; a null or
    // failed response only closes the dialog.
    if ((model != null) && (model.errorCode == 0))
    {
      this.activity.mainHandler.post(new Runnable()
      {
        @Override
        public final void run()
        {
          CopyResponseCallback.this.activity.queryCopyProgress(CopyResponseCallback.this.activity.mWaitingDialogBase);
        }
      });
      return;
    }
    this.activity.runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        CopyResponseCallback.this.activity.dismissWaitingDialogBase();
      }
    });
  }
}
