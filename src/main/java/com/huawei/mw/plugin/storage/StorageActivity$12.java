package com.huawei.mw.plugin.storage;

final class StorageActivity$12 implements Runnable
{
  final StorageActivity val$activity;

  StorageActivity$12(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // Empties the path bar; nothing is added back here.
    this.val$activity.pathLayout.removeAllViews();
  }
}
