package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;

final class PasteFailureToastTask
  implements Runnable
{
  final PasteResponseCallback pasteResponseCallback;

  PasteFailureToastTask(PasteResponseCallback callback)
  {
    this.pasteResponseCallback = callback;
  }

  @Override
  public final void run()
  {
    // Runs when the copy-flag query fails: closes the waiting dialog and toasts failure.
    this.pasteResponseCallback.activity.dismissWaitingDialogBase();
    ToastUtil.showShortToast(this.pasteResponseCallback.activity.mContext, R.string.IDS_common_failed);
  }
}
