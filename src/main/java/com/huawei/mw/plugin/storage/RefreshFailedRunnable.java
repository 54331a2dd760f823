package com.huawei.mw.plugin.storage;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;

final class RefreshFailedRunnable implements Runnable
{
  final StorageActivity val$activity;

  RefreshFailedRunnable(StorageActivity activity)
  {
    this.val$activity = activity;
  }

  @Override
  public final void run()
  {
    // A load failure always toasts; an empty list also gets the error tip in place of the list.
    ToastUtil.showShortToast(this.val$activity.mContext, R.string.IDS_plugin_settings_profile_load_fail);
    if (StorageActivity.fileList.isEmpty())
    {
      this.val$activity.emptyTipView.setText(R.string.IDS_plugin_appmng_info_erro);
      this.val$activity.emptyLayout.setVisibility(0);
      this.val$activity.fileListView.setVisibility(8);
      return;
    }
    this.val$activity.emptyLayout.setVisibility(8);
    this.val$activity.fileListView.setVisibility(0);
  }
}
