package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;

final class StorageActivity$24$3
  implements Runnable
{
  final StorageActivity$24 this$1;

  StorageActivity$24$3(StorageActivity$24 callback)
  {
    this.this$1 = callback;
  }

  @Override
  public final void run()
  {
    // Runs when the copy-flag query fails: closes the waiting dialog and toasts failure.
    this.this$1.this$0.dismissWaitingDialogBase();
    ToastUtil.showShortToast(this.this$1.this$0.mContext, R.string.IDS_common_failed);
  }
}
