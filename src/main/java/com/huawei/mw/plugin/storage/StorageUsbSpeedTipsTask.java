package com.huawei.mw.plugin.storage;

import android.view.View;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

final class StorageUsbSpeedTipsTask
  implements Runnable
{
  final StorageUsbModeCallback callback;

  StorageUsbSpeedTipsTask(StorageUsbModeCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    // The super-speed view is shown only when the flag is 1 and the USB show status is true;
    // otherwise it is hidden.
    if (this.callback.activity.usbSuperSpeedFlag == 1)
    {
      if (CommonLibUtils.getUsbShowStatus())
      {
        this.callback.activity.usbInfoTipsLayout.setVisibility(View.VISIBLE);
        return;
      }
      this.callback.activity.usbInfoTipsLayout.setVisibility(View.GONE);
      return;
    }
    this.callback.activity.usbInfoTipsLayout.setVisibility(View.GONE);
  }
}
