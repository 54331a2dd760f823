package com.huawei.mw.plugin.storage;

import android.os.Message;

final class DelayRefreshRunnable implements Runnable
{
  final StorageActivity val$activity;

  final boolean val$refreshFlag;

  final Message val$msg;

  DelayRefreshRunnable(StorageActivity activity, boolean refreshFlag, Message msg)
  {
    this.val$activity = activity;
    this.val$refreshFlag = refreshFlag;
    this.val$msg = msg;
  }

  @Override
  public final void run()
  {
    // Skips the refresh once the activity is finishing, so no list update reaches a closing
    // screen.
    if (this.val$activity.isFinishing())
      return;
    this.val$activity.refreshFileList(this.val$refreshFlag, this.val$msg);
  }
}
