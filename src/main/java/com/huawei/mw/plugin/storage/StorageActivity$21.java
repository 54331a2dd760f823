package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardWebCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StorageActivity$21
  implements ResponseCallback
{
  final StorageActivity this$0;

  StorageActivity$21(StorageActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    // On a wrong type or error code both flags keep their previous values.
    if ((model instanceof SdCardWebCapacityEntityModel) && (model.errorCode == 0))
    {
      SdCardWebCapacityEntityModel capacityModel = (SdCardWebCapacityEntityModel)model;
      // Only exactly 1 enables each feature; 0 or any other number disables it.
      this.this$0.supportCopy = capacityModel.getSupportCopy() == 1;
      this.this$0.supportDetail = capacityModel.getSupportDetail() == 1;
    }
  }
}
