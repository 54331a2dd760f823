package com.huawei.mw.plugin.storage;

import cafebabe.FileListUtils;

final class StorageActivity$16 implements Runnable
{
  final StorageActivity val$activity;

  StorageActivity$16(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // Shows the action bar and enables tool, upload and paste without checking the root path,
    // unlike StorageActivity$13.
    this.val$activity.actionBarLayout.setVisibility(0);
    FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.toolView, true, R.drawable.ic_public_tool, R.drawable.ic_public_tool);
    FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.uploadView, true, R.drawable.ic_public_upload, R.drawable.ic_public_upload);
    FileListUtils.updateButtonState(this.val$activity.mContext, this.val$activity.pasteView, true, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
  }
}
