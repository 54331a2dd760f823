package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * WPS开关状态返回监听
 *
 */
final class MbbAdvanceWpsSwitchCallback implements ResponseCallback4 {

    /**
     * Listens for the WPS switch state. A null or other response type leaves both layouts as they
     * are.
     */
    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceWpsSwitchCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.dismissLoadingDialog();
        if (baseEntityModel instanceof WpsSwitchEntityModel) {
            // Only an enable value of 1 shows the WPS layouts. Any other value hides the connect
            // layout alone and leaves the setting layout as it was.
            if (((WpsSwitchEntityModel) baseEntityModel).getWpsEnable() == 1) {
                this.activity.wpsSettingLayout.setVisibility(View.VISIBLE);
                this.activity.wpsConnectLayout.setVisibility(View.VISIBLE);
                this.activity.refreshMultiWlan();
                return;
            }
            this.activity.wpsConnectLayout.setVisibility(View.GONE);
        }
    }
}
