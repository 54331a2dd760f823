package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStaSimRelationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the station SIM relation query.
 */
final class WifiOffloadSimRelationCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadSimRelationCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // A finishing activity only dismisses the loading dialog.
            if (!this.activity.isFinishing()) {
                if (!(baseEntityModel instanceof WifiStaSimRelationEntityModel) || baseEntityModel.errorCode != 0) {
                    String tag = WifiOffloadActivity.TAG;
                } else if (this.activity.isSimUnavailable((WifiStaSimRelationEntityModel) baseEntityModel)) {
                    return;
                }
                // A missing switch model, or a 5 GHz offload flag other than 0, goes to the
                // general fallback.
                if (this.activity.wifiFeatureSwitch == null || this.activity.wifiFeatureSwitch.getWifi5gOffloadEnable() != 0) {
                    this.activity.getHandoverSetting();
                    return;
                } else {
                    this.activity.enableSwitch();
                    return;
                }
            }
            String tag2 = WifiOffloadActivity.TAG;
            this.activity.dismissLoadingDialog();
        }
    }
