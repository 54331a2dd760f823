package com.huawei.mw.plugin.storage;

import android.view.View;
import cafebabe.FileListUtils;

final class FileListShownRunnable implements Runnable
{
  final StorageActivity activity;

  FileListShownRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // At the root path the action bar is hidden and paste is disabled; below the root both are
    // enabled.
    if ("/".equals(StorageActivity.currentPath))
    {
      this.activity.navbarContainer.setVisibility(View.GONE);
      FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.pasteForHomeView, false, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
    }
    else
    {
      this.activity.navbarContainer.setVisibility(View.VISIBLE);
      FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.pasteForHomeView, true, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
    }
    // Tool and upload follow the same rule: enabled only away from the root path, which is read
    // again for each button.
    FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.createFileView, "/".equals(StorageActivity.currentPath) ^ true, R.drawable.ic_public_tool, R.drawable.ic_public_tool);
    FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.uploadFileView, "/".equals(StorageActivity.currentPath) ^ true, R.drawable.ic_public_upload, R.drawable.ic_public_upload);
  }
}
