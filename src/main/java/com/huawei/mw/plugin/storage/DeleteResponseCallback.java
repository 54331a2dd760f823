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
  final StorageActivity val$activity;

  final int val$index;

  final int val$count;

  final CustomAlertDialog val$dialog;

  final List val$files;

  DeleteResponseCallback(StorageActivity activity, int index, int count, CustomAlertDialog dialog, List files)
  {
    this.val$activity = activity;
    this.val$index = index;
    this.val$count = count;
    this.val$dialog = dialog;
    this.val$files = files;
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
        this.val$activity.runOnUiThread(new Runnable()
        {
          @Override
          public final void run()
          {
            if (DeleteResponseCallback.this.val$dialog != null)
              DeleteResponseCallback.this.val$dialog.dismiss();
          }
        });
        this.val$activity.checkAccessDenied();
        return;
      }
      this.val$activity.runOnUiThread(new Runnable()
      {
        @Override
        public final void run()
        {
          if (DeleteResponseCallback.this.val$dialog != null)
            DeleteResponseCallback.this.val$dialog.dismiss();
          ToastUtil.showShortToast(DeleteResponseCallback.this.val$activity.mContext, R.string.IDS_plugin_settings_profile_delete_fail);
        }
      });
      return;
    }
    // With count 3, index 0 and 1 continue and index 2 refreshes the list; a count of 0 or 1
    // refreshes after the first success.
    if (this.val$index >= this.val$count - 1)
    {
      this.val$activity.runOnUiThread(new Runnable()
      {
        @Override
        public final void run()
        {
          DeleteResponseCallback.this.val$activity.refreshFileList(false, StorageActivity.buildMessage(8512, 8514, DeleteResponseCallback.this.val$dialog));
        }
      });
      return;
    }
    this.val$activity.deleteFile(this.val$index + 1, this.val$count, this.val$dialog, this.val$files);
  }
}
