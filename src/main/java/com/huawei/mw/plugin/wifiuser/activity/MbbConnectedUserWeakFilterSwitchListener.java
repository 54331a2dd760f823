package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WeakFilterModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Weak-signal switch: checked means weak filtering is turned off.
 */
final class MbbConnectedUserWeakFilterSwitchListener implements SlipButtonView.OnChangedListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserWeakFilterSwitchListener(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        String tag = this.activity.TAG;
        Boolean.valueOf(isChecked);
        Long.valueOf(this.activity.clickTime);
        tag = this.activity.TAG;
        Long.valueOf(System.currentTimeMillis() - this.activity.clickTime);
        // Ignore toggles that follow the previous one too quickly
        if (System.currentTimeMillis() - this.activity.clickTime < 500) {
            tag = this.activity.TAG;
            return;
        }
        this.activity.clickTime = System.currentTimeMillis();
        this.activity.weakFltEnabled = !isChecked;
        ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity = this.activity;
        connectedUserInformationMBBActivity.showWaitingDialogBase(connectedUserInformationMBBActivity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
        WeakFilterModel weakFilterModel = new WeakFilterModel();
        // With no hostInfo, the request is sent without a MAC address.
        if (this.activity.hostInfo != null) {
            weakFilterModel.setMacAddress(this.activity.hostInfo.getMacAddress());
        }
        weakFilterModel.setWeakStatus(this.activity.weakFltEnabled);
        this.activity.requestManager.setWeakFilter(weakFilterModel, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                ConnectedUserInformationMBBActivity outer = MbbConnectedUserWeakFilterSwitchListener.this.activity;
                // On failure or a null response, the flag and switch go back to their state before
                // the toggle. The waiting dialog closes either way.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    outer.weakFltEnabled = !outer.weakFltEnabled;
                    outer.ignoreWeakSwitch.setChecked(!outer.weakFltEnabled);
                    ToastUtil.showShortToast(outer.context, outer.context.getString(R.string.IDS_common_setting_failed));
                } else {
                    outer.updateWeakSignalViews();
                }
                outer.dismissWaitingDialogBase();
            }
        });
    }
}
