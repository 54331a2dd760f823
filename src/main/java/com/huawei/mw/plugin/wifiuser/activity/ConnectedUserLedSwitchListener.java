package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ConnectedUserPresenter;
import cafebabe.LedStatusCallback;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;

/**
 * Sends the LED on/off request for this client's MAC when the switch changes.
 */
final class ConnectedUserLedSwitchListener implements SlipButtonView.OnChangedListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserLedSwitchListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(boolean isCheck) {
        ConnectedUserPresenter presenter = activity.presenter;
        Boolean.valueOf(isCheck);
        // canToggle is cleared before the request, so further changes are ignored until something
        // sets it true again.
        if (presenter.canToggle) {
            presenter.canToggle = false;
            HiLinkLedStatusRequestEntityModel entityModel = new HiLinkLedStatusRequestEntityModel();
            // Checked sends action 1 and unchecked sends action 0.
            if (isCheck) {
                entityModel.setAction(1);
            } else {
                entityModel.setAction(0);
            }
            entityModel.setMac(presenter.mMacAddress);
            Entity entity = presenter.mEntity;
            LedStatusCallback callback = new LedStatusCallback(presenter, isCheck);
            entity.currentBuilder = new HiLinkLedStatusBuilder(entityModel);
            Entity.sendRequestDirect(entity.currentBuilder, callback);
        }
    }
}
