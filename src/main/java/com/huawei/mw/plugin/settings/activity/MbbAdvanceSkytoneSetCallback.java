package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceSkytoneSetCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceSkytoneSetCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response counts as a failure.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // On failure the flag is inverted and the switch is shown in that inverted state.
            activity.skytoneChecked = !activity.skytoneChecked;
            ToastUtil.showShortToast(activity, R.string.IDS_common_settings_fail);
            activity.skytoneSwitch.setChecked(activity.skytoneChecked);
        } else {
            activity.skytoneSwitch.setChecked(activity.skytoneChecked);
        }
        // The waiting dialog closes on both paths.
        activity.dismissWaitingDialogBase();
    }
}
