package com.huawei.mw.plugin.storage;

import cafebabe.FileListUtils;

final class StorageActivity$13 implements Runnable
{
  final StorageActivity val$activity;

  StorageActivity$13(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // At the root path the action bar is hidden and paste is disabled; below the root both are
    // enabled.
    if (StorageActivity.isRootPath())
    {
      this.val$activity.actionBarLayout.setVisibility(8);
      FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.pasteView, false, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
    }
    else
    {
      this.val$activity.actionBarLayout.setVisibility(0);
      FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.pasteView, true, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
    }
    // Tool and upload follow the same rule: enabled only away from the root path, which is read
    // again for each button.
    FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.toolView, StorageActivity.isRootPath() ^ true, R.drawable.ic_public_tool, R.drawable.ic_public_tool);
    FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.uploadView, StorageActivity.isRootPath() ^ true, R.drawable.ic_public_upload, R.drawable.ic_public_upload);
  }
}
