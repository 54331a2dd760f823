package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingPowerSaveSetCallback implements ResponseCallback4 {
    final WifiSettingActivity activity;

    WifiSettingPowerSaveSetCallback(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response or a nonzero errorCode shows a generic failure toast and leaves the
        // power-save text unchanged.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity.activityContext, this.activity.activityContext.getString(R.string.IDS_common_failed));
            return;
        }
        WifiSettingActivity wifiSettingActivity = this.activity;
        // Redisplays from the stored ledInfo; this response's content is not read.
        wifiSettingActivity.updateWlanPowerSaveText(wifiSettingActivity.ledInfo);
    }
}
