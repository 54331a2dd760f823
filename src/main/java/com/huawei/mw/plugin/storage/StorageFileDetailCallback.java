package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageFileDetailCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  StorageFileDetailCallback(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    // Every response, including null, is passed to the UI thread for handling.
    this.activity.runOnUiThread(new StorageFileDetailUiTask(this, model));
  }
}
