package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

final class StorageActivity$22$5
  implements Runnable
{
  final StorageActivity$22 this$1;

  StorageActivity$22$5(StorageActivity$22 callback)
  {
    this.this$1 = callback;
  }

  @Override
  public final void run()
  {
    // The super-speed view is shown only when the flag is 1 and the USB show status is true;
    // otherwise it is hidden.
    if (this.this$1.this$0.usbSuperSpeedFlag == 1)
    {
      if (CommonLibUtils.getUsbShowStatus())
      {
        this.this$1.this$0.usbInfoTipsLayout.setVisibility(0);
        return;
      }
      this.this$1.this$0.usbInfoTipsLayout.setVisibility(8);
      return;
    }
    this.this$1.this$0.usbInfoTipsLayout.setVisibility(8);
  }
}
