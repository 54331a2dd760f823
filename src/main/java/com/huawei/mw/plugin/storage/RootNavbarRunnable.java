package com.huawei.mw.plugin.storage;

final class RootNavbarRunnable implements Runnable
{
  final StorageActivity activity;

  RootNavbarRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // Empties the path bar; nothing is added back here.
    this.activity.navbarLayout.removeAllViews();
  }
}
