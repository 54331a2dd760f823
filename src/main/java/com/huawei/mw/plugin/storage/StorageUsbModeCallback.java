package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageUsbModeCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  StorageUsbModeCallback(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    if ((model instanceof SdCardUsbModeEntityModel) && (model.errorCode == 0))
    {
      // The flag is stored before the UI runnable is posted, so the runnable sees the new value;
      // failures leave flag and view unchanged.
      this.activity.usbSuperSpeedFlag = ((SdCardUsbModeEntityModel)model).getUsbSuperSpeedFlag();
      this.activity.runOnUiThread(new StorageUsbSpeedTipsTask(this));
    }
  }
}
