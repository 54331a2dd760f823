package com.huawei.mw.plugin.storage;

final class RootNavbarRunnable implements Runnable
{
  final StorageActivity val$activity;

  RootNavbarRunnable(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // Empties the path bar; nothing is added back here.
    this.val$activity.navbarLayout.removeAllViews();
  }
}
