package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;

final class PasteCopyRefusedToastTask
  implements Runnable
{
  final PasteResponseCallback pasteResponseCallback;

  PasteCopyRefusedToastTask(PasteResponseCallback callback)
  {
    this.pasteResponseCallback = callback;
  }

  @Override
  public final void run()
  {
    // Runs when the copy flag is nonzero: closes the waiting dialog and toasts failure.
    this.pasteResponseCallback.activity.dismissWaitingDialogBase();
    ToastUtil.showShortToast(this.pasteResponseCallback.activity.mContext, R.string.IDS_common_failed);
  }
}
