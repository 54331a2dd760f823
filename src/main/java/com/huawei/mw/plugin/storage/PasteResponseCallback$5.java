package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;

final class PasteResponseCallback$5
  implements Runnable
{
  final PasteResponseCallback this$1;

  PasteResponseCallback$5(PasteResponseCallback callback)
  {
    this.this$1 = callback;
  }

  @Override
  public final void run()
  {
    // Runs when the copy flag is nonzero: closes the waiting dialog and toasts failure.
    this.this$1.this$0.dismissWaitingDialogBase();
    ToastUtil.showShortToast(this.this$1.this$0.mContext, R.string.IDS_common_failed);
  }
}
