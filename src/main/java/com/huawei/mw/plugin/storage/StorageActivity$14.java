package com.huawei.mw.plugin.storage;

final class StorageActivity$14 implements Runnable
{
  final StorageActivity val$activity;

  StorageActivity$14(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // Only drops the image cache held by ImageOpenActivity.
    ImageOpenActivity.clearImageCache();
  }
}
