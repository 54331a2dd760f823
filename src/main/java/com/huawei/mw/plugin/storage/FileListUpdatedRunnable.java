package com.huawei.mw.plugin.storage;

final class FileListUpdatedRunnable implements Runnable
{
  final StorageActivity val$activity;

  FileListUpdatedRunnable(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    this.val$activity.fileListAdapter.notifyDataSetChanged();
    // An empty list shows the no-files tip in place of the list view; otherwise the list is shown
    // and the tip hidden.
    if (StorageActivity.fileList.isEmpty())
    {
      this.val$activity.emptyTipView.setText(R.string.IDS_plugin_storage_nofiles);
      this.val$activity.emptyLayout.setVisibility(0);
      this.val$activity.fileListView.setVisibility(8);
      return;
    }
    this.val$activity.emptyLayout.setVisibility(8);
    this.val$activity.fileListView.setVisibility(0);
  }
}
