package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ConnectedUserPresenter;
import cafebabe.WeakFilterCallback;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiWeakFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WeakFilterModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Weak-signal filter switch handler that saves the new state straight to the device.
 */
final class ConnectedUserWeakFilterSwitchListener implements SlipButtonView.OnChangedListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserWeakFilterSwitchListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(boolean isCheck) {
        ConnectedUserPresenter presenter = activity.presenter;
        Boolean.valueOf(isCheck);
        Long.valueOf(presenter.lastUpdateTime);
        Long.valueOf(System.currentTimeMillis() - presenter.lastUpdateTime);
        // Same 500 ms debounce as the block switch, and it shares presenter.lastUpdateTime with
        // it.
        if (System.currentTimeMillis() - presenter.lastUpdateTime < 500) {
            return;
        }
        presenter.lastUpdateTime = System.currentTimeMillis();
        // The stored filter state is the inverse of the switch position.
        presenter.blockToggleState = !isCheck;
        // The waiting dialog is shown before the request is sent.
        presenter.activity.showWaitingDialogBase(presenter.activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
        WeakFilterModel model = new WeakFilterModel();
        // Without host info, the request is sent with no MAC address.
        if (presenter.mInnerWlanHostInfoModel != null) {
            model.setMacAddress(presenter.mInnerWlanHostInfoModel.getMacAddress());
        }
        model.setWeakStatus(presenter.blockToggleState);
        Entity entity = presenter.mEntity;
        WeakFilterCallback callback = new WeakFilterCallback(presenter);
        entity.currentBuilder = new WifiWeakFilterBuilder(model);
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }
}
