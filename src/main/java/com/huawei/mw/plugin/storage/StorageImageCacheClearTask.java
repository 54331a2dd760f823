package com.huawei.mw.plugin.storage;

final class StorageImageCacheClearTask implements Runnable
{
  final StorageActivity activity;

  StorageImageCacheClearTask(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // Only drops the image cache held by ImageOpenActivity.
    ImageOpenActivity.clearImageCache();
  }
}
