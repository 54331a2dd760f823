package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardWebCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageSdCardCapacityCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  StorageSdCardCapacityCallback(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    // On a wrong type or error code both flags keep their previous values.
    if ((model instanceof SdCardWebCapacityEntityModel) && (model.errorCode == 0))
    {
      SdCardWebCapacityEntityModel capacityModel = (SdCardWebCapacityEntityModel)model;
      // Only exactly 1 enables each feature; 0 or any other number disables it.
      this.activity.supportCopy = capacityModel.getSupportCopy() == 1;
      this.activity.supportDetail = capacityModel.getSupportDetail() == 1;
    }
  }
}
