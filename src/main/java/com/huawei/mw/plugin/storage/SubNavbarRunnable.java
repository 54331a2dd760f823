package com.huawei.mw.plugin.storage;

import android.view.View;
import cafebabe.FileListUtils;

final class SubNavbarRunnable implements Runnable
{
  final StorageActivity activity;

  SubNavbarRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // Shows the action bar and enables tool, upload and paste without checking the root path,
    // unlike StorageActivity$13.
    this.activity.navbarContainer.setVisibility(View.VISIBLE);
    FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.createFileView, true, R.drawable.ic_public_tool, R.drawable.ic_public_tool);
    FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.uploadFileView, true, R.drawable.ic_public_upload, R.drawable.ic_public_upload);
    FileListUtils.setOperateBtnStyle(this.activity.mContext, this.activity.pasteForHomeView, true, R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
  }
}
