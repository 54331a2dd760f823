package com.huawei.mw.plugin.storage;

final class StorageWaitingDialogDismissTask implements Runnable
{
  final StorageActivity activity;

  StorageWaitingDialogDismissTask(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // Only closes the shared waiting dialog.
    this.activity.dismissWaitingDialogBase();
  }
}
