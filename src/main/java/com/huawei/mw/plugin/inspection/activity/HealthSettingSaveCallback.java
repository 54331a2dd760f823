package com.huawei.mw.plugin.inspection.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyTypeRespondEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

/**
 * Callback for the save request sent by onSaveClick.
 */
final class HealthSettingSaveCallback
        implements ResponseCallback4 {
    final  HealthSettingActivity activity;

    HealthSettingSaveCallback(HealthSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Dismissed before the result is checked, so the dialog never stays up after a failure.
        activity.dismissLoadingDialog();
        // Only a HealthyTypeRespondEntityModel with errorCode 0 counts as success. Anything else
        // keeps the screen open and shows a failure toast.
        if (baseEntityModel instanceof HealthyTypeRespondEntityModel && baseEntityModel.errorCode == 0) {
            activity.healthyTypeResponse = (HealthyTypeRespondEntityModel) baseEntityModel;
            activity.finish();
        } else ToastUtil.showShortToast(activity, R.string.IDS_common_settings_fail);
    }
}
