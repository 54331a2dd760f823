package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.mw.plugin.wifiuser.R;

final class HomeChildDataCallBack implements ResponseCallback4
{
    final MbbChildSafeNetworkMainActivity activity;
    
    HomeChildDataCallBack(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel model) {
        // Responses that arrive once the activity is finishing are dropped.
        if (activity.isFinishing()) {
            return;
        }
        // Only a ChildSafeMainAllDataEntity with errorCode 0 counts as success; a null model fails
        // the instanceof test.
        if (model instanceof ChildSafeMainAllDataEntity && model.errorCode == 0) {
            activity.dismissLoadingDialog();
            activity.mRetryCount = 0;
            activity.childEntities = ((ChildSafeMainAllDataEntity)model).getChildMessages();
            activity.onHomeDataLoaded();
            activity.startShiningAnimation();
        }
        else if (activity.mRetryCount < 3) {
            // Retry the request after a delay
            ++activity.mRetryCount;
            // Retries happen while mRetryCount is 0, 1 or 2. Each one sends message 9 after 3000
            // ms, so at most 3 retries.
            activity.mainHandler.sendEmptyMessageDelayed(9, 3000L);
        }
        else {
            // After the retries run out, pendingDeviceMac is cleared, then the failure is logged
            // and shown.
            activity.pendingDeviceMac = "";
            activity.mRetryCount = 0;
            activity.dismissLoadingDialog();
            activity.setContentVisible(true);
            FileLogger.writeLog(5, "MbbChildSafeNetworkMainActivity", FileLogger.joinArgs(new Object[]{"getDate get fail"}));
            ToastUtil.showLongToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
        }
    }
}
