package com.huawei.mw.plugin.storage;

import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Handles one delete in a chain: index runs from 0 to count - 1, and each success starts the next
 * delete.
 */
final class DeleteResponseCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  final int index;

  final int count;

  final CustomAlertDialog dialog;

  final List files;

  DeleteResponseCallback(StorageActivity activity, int index, int count, CustomAlertDialog dialog, List files)
  {
    this.activity = activity;
    this.index = index;
    this.count = count;
    this.dialog = dialog;
    this.files = files;
  }

  @Override
  public final void onResponse(BaseEntityModel model)
  {
    if ((model == null) || (model.errorCode != 0))
    {
      // Access denied closes the dialog and hands off to checkAccessDenied; other failures stop
      // the chain with a delete-failed toast.
      if (StorageActivity.isMbbAccessDenied(model))
      {
        this.activity.runOnUiThread(new Runnable()
        {
          @Override
          public final void run()
          {
            if (DeleteResponseCallback.this.dialog != null)
              DeleteResponseCallback.this.dialog.dismiss();
          }
        });
        this.activity.checkAccessDenied();
        return;
      }
      this.activity.runOnUiThread(new Runnable()
      {
        @Override
        public final void run()
        {
          if (DeleteResponseCallback.this.dialog != null)
            DeleteResponseCallback.this.dialog.dismiss();
          ToastUtil.showShortToast(DeleteResponseCallback.this.activity.mContext, R.string.IDS_plugin_settings_profile_delete_fail);
        }
      });
      return;
    }
    // With count 3, index 0 and 1 continue and index 2 refreshes the list; a count of 0 or 1
    // refreshes after the first success.
    if (this.index >= this.count - 1)
    {
      this.activity.runOnUiThread(new Runnable()
      {
        @Override
        public final void run()
        {
          DeleteResponseCallback.this.activity.refreshFileList(false, StorageActivity.buildMessage(8512, 8514, DeleteResponseCallback.this.dialog));
        }
      });
      return;
    }
    this.activity.deleteFile(this.index + 1, this.count, this.dialog, this.files);
  }
}
