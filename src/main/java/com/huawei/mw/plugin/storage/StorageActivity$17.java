package com.huawei.mw.plugin.storage;

final class StorageActivity$17 implements Runnable
{
  final StorageActivity val$activity;

  StorageActivity$17(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // 66 is View.FOCUS_RIGHT, so the path bar scrolls to its end.
    this.val$activity.pathScrollView.fullScroll(66);
  }
}
