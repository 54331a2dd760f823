package com.huawei.mw.plugin.storage;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardShareInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

final class AccessDeniedCallback
  implements ResponseCallback
{
  final StorageActivity activity;

  AccessDeniedCallback(StorageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(BaseEntityModel response)
  {
    // The response is handled on the UI thread because toasts and finish() follow.
    this.activity.runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        BaseEntityModel model = response;
        if ((model instanceof SdCardShareInfoResponseEntityModel) && (model.errorCode == 0))
        {
          List<SdCardShareInfoResponseEntityModel> sdCards = ((SdCardShareInfoResponseEntityModel)response).getSdCards();
          if ((sdCards != null) && (!sdCards.isEmpty()))
          {
            // Only the last entry of the card list is checked.
            SdCardShareInfoResponseEntityModel sdCard = sdCards.get(sdCards.size() - 1);
            // Status 0 closes the activity with a not-found toast; any other status, or a null
            // entry, returns silently.
            if ((sdCard != null) && (sdCard.getSdCardStatus() == 0))
            {
              ToastUtil.showLongToast(AccessDeniedCallback.this.activity.mContext, R.string.IDS_common_sd_message_not_find);
              AccessDeniedCallback.this.activity.finish();
            }
            return;
          }
          // A null or empty card list is logged and reported as unavailable, without closing the
          // activity.
          FileLogger.writeLog(4, "StorageActivity", FileLogger.buildMessage(new Object[] { "sdCard is not available" }));
          ToastUtil.showLongToast(AccessDeniedCallback.this.activity.mContext, R.string.IDS_common_sd_message_unavailable);
          return;
        }
        // A wrong type or nonzero error code gives a load-failure toast.
        ToastUtil.showLongToast(AccessDeniedCallback.this.activity.mContext, R.string.IDS_plugin_settings_profile_load_fail);
      }
    });
  }
}
