package com.huawei.mw.plugin.storage;

import android.text.TextUtils;

import cafebabe.FileTransferItem;
import cafebabe.HttpUploader;
import cafebabe.TransferManager;

import java.util.Iterator;

final class DelayedTransferRunnable implements Runnable
{
  final StorageActivity activity;

  DelayedTransferRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    int found;
    // The waiting queue is scanned under LOCK_OBJECT; the refresh happens after the lock is
    // released.
    synchronized (StorageActivity.LOCK_OBJECT)
    {
      Iterator<FileTransferItem> iterator = TransferManager.getWaitingQueue().iterator();
      while (true)
      {
        if (!iterator.hasNext())
        {
          found = 0;
          break;
        }
        FileTransferItem item = iterator.next();
        if ((item != null) && (TextUtils.equals(StorageActivity.currentPath, item.targetPath)))
        {
          found = 1;
          break;
        }
      }
    }
    // Refreshes only when some queued item targets the current path and the uploader is ready;
    // null items are skipped.
    if ((found != 0) && (HttpUploader.isReady()))
      this.activity.refreshFileList(false, null);
  }
}
