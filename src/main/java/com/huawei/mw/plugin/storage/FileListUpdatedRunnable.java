package com.huawei.mw.plugin.storage;

import android.view.View;

final class FileListUpdatedRunnable implements Runnable
{
  final StorageActivity activity;

  FileListUpdatedRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.fileListAdapter.notifyDataSetChanged();
    // An empty list shows the no-files tip in place of the list view; otherwise the list is shown
    // and the tip hidden.
    if (StorageActivity.fileList.isEmpty())
    {
      this.activity.emptyTipView.setText(R.string.IDS_plugin_storage_nofiles);
      this.activity.emptyLayout.setVisibility(View.VISIBLE);
      this.activity.fileListView.setVisibility(View.GONE);
      return;
    }
    this.activity.emptyLayout.setVisibility(View.GONE);
    this.activity.fileListView.setVisibility(View.VISIBLE);
  }
}
