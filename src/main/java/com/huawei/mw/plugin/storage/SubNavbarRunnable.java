package com.huawei.mw.plugin.storage;

import cafebabe.FileListUtils;

final class SubNavbarRunnable implements Runnable
{
  final StorageActivity val$activity;

  SubNavbarRunnable(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // Shows the action bar and enables tool, upload and paste without checking the root path,
    // unlike StorageActivity$13.
    this.val$activity.navbarContainer.setVisibility(0);
    FileListUtils.setOperateBtnStyle(this.val$activity.mContext, this.val$activity.createFileView, true, R.drawable.ic_public_tool, R.drawable.ic_public_tool);
    FileListUtils.setOperateBtnStyle(this.val$activity.mContext, this.val$activity.uploadFileView, true, R.drawable.ic_public_upload, R.drawable.ic_public_upload);
    FileListUtils.setOperateBtnStyle(this.val$activity.mContext, this.val$activity.pasteForHomeView, true, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
  }
}
