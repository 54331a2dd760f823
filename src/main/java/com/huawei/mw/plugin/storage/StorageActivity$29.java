package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageActivity$29
  implements ResponseCallback
{
  final StorageActivity this$0;

  StorageActivity$29(StorageActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    // Every response, including null, is passed to the UI thread for handling.
    this.this$0.runOnUiThread(new StorageActivity$29$5(this, model));
  }
}
