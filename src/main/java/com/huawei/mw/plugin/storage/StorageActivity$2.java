package com.huawei.mw.plugin.storage;

final class StorageActivity$2 implements Runnable
{
  final StorageActivity val$activity;

  StorageActivity$2(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // Only closes the shared waiting dialog.
    this.val$activity.dismissWaitingDialogBase();
  }
}
