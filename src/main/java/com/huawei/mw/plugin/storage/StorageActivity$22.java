package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageActivity$22
  implements ResponseCallback
{
  final StorageActivity this$0;

  StorageActivity$22(StorageActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    if ((model instanceof SdCardUsbModeEntityModel) && (model.errorCode == 0))
    {
      // The flag is stored before the UI runnable is posted, so the runnable sees the new value;
      // failures leave flag and view unchanged.
      this.this$0.usbSuperSpeedFlag = ((SdCardUsbModeEntityModel)model).getUsbSuperSpeedFlag();
      this.this$0.runOnUiThread(new StorageActivity$22$5(this));
    }
  }
}
