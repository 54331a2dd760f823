package com.huawei.mw.plugin.storage;

import android.view.View;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;

final class RefreshFailedRunnable implements Runnable
{
  final StorageActivity activity;

  RefreshFailedRunnable(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // A load failure always toasts; an empty list also gets the error tip in place of the list.
    ToastUtil.showShortToast(this.activity.mContext, R.string.IDS_plugin_settings_profile_load_fail);
    if (StorageActivity.fileList.isEmpty())
    {
      this.activity.emptyTipView.setText(R.string.IDS_plugin_appmng_info_erro);
      this.activity.emptyLayout.setVisibility(View.VISIBLE);
      this.activity.fileListView.setVisibility(View.GONE);
      return;
    }
    this.activity.emptyLayout.setVisibility(View.GONE);
    this.activity.fileListView.setVisibility(View.VISIBLE);
  }
}
