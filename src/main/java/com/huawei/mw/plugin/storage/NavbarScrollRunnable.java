package com.huawei.mw.plugin.storage;

final class NavbarScrollRunnable implements Runnable
{
  final StorageActivity activity;

  NavbarScrollRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // 66 is View.FOCUS_RIGHT, so the path bar scrolls to its end.
    this.activity.navbarScrollView.fullScroll(66);
  }
}
