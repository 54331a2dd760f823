package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class TimeUpdateCallBack implements ResponseCallback4
{
    final MbbChildSafeNetworkMainActivity activity;
    
    TimeUpdateCallBack(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel model) {
        // The loading dialog closes on any response. A failure shows a generic toast and skips
        // onDailyTimeIncreased.
        activity.dismissLoadingDialog();
        if (model != null && model.errorCode == 0) {
            activity.onDailyTimeIncreased();
        }
        else {
            ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_common_failed));
        }
    }
}
