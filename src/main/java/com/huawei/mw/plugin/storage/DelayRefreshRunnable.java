package com.huawei.mw.plugin.storage;

import android.os.Message;

final class DelayRefreshRunnable implements Runnable
{
  final StorageActivity activity;

  final boolean refreshFlag;

  final Message msg;

  DelayRefreshRunnable(StorageActivity activity, boolean refreshFlag, Message msg)
  {
    this.activity = activity;
    this.refreshFlag = refreshFlag;
    this.msg = msg;
  }

  @Override
  public final void run()
  {
    // Skips the refresh once the activity is finishing, so no list update reaches a closing
    // screen.
    if (this.activity.isFinishing())
      return;
    this.activity.refreshFileList(this.refreshFlag, this.msg);
  }
}
