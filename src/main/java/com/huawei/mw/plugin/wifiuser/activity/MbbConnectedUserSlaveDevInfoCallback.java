package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSalveDevInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserSlaveDevInfoCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserSlaveDevInfoCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * On success, onSlaveDevInfoLoaded runs first and the capability flags then reveal device
     * actions. On any other response it runs alone.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof HiLinkSalveDevInfoEntityModel && baseEntityModel.errorCode == 0) {
            this.activity.showRouterControl();
            HiLinkSalveDevInfoEntityModel hiLinkSalveDevInfoEntityModel = (HiLinkSalveDevInfoEntityModel) baseEntityModel;
            // Each flag acts only when it equals 1. Other values leave the views as they were.
            if (hiLinkSalveDevInfoEntityModel.getIsSupportNoManage() == 1) {
                this.activity.controlDeviceButton.setVisibility(View.GONE);
            }
            if (hiLinkSalveDevInfoEntityModel.getIsSupportLed() == 1) {
                this.activity.ledMenuLayout.setVisibility(View.VISIBLE);
                this.activity.ledLine.setVisibility(View.VISIBLE);
                this.activity.queryLedStatus();
            }
            if (hiLinkSalveDevInfoEntityModel.getIsSupportReboot() == 1) {
                this.activity.restartLayout.setVisibility(View.VISIBLE);
                this.activity.restartFactoryLine.setVisibility(View.VISIBLE);
            }
            if (hiLinkSalveDevInfoEntityModel.getIsSupportRestore() == 1) {
                // Restore factory is offered only over a local connection.
                if (HomeDeviceManager.isbLocal()) {
                    this.activity.restoreFactoryLine.setVisibility(View.VISIBLE);
                    this.activity.restoreFactoryLayout.setVisibility(View.VISIBLE);
                }
            }
            // nodeAttrs may be null; the online-upgrade flag is copied only when it is present.
            if (this.activity.nodeAttrs != null) {
                this.activity.nodeAttrs.setIsSupportOnlineUpg(hiLinkSalveDevInfoEntityModel.getIsSupportOnlineUpg());
            }
            // Whether updating is allowed. For MBB, moduleSwitch must be loaded with HiLink online
            // update set to 1. For other types it needs a local connection, or a remote one whose
            // device capability supports remote update.
            int i = (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType() ? this.activity.moduleSwitch != null && this.activity.moduleSwitch.getHilinkOnlineUpdateEnabled() == 1 : HomeDeviceManager.isbLocal() || (!HomeDeviceManager.isbLocal() && GlobalCapabilityProvider.getDeviceCapability() != null && GlobalCapabilityProvider.getDeviceCapability().isSupportRemoteUpdate())) ? 1 : 0;
            if (hiLinkSalveDevInfoEntityModel.getIsSupportOnlineUpg() == 1 && i != 0) {
                this.activity.deviceUpdateLayout.setVisibility(View.VISIBLE);
                this.activity.deviceUpdateLine.setVisibility(View.VISIBLE);
                // The upgrade image also requires nodeAttrs to be present with upgrade state 18.
                if (this.activity.nodeAttrs != null && this.activity.nodeAttrs.getCurrentUpgradeState() == 18) {
                    this.activity.upgradeImage.setVisibility(View.VISIBLE);
                }
            }
            String str = this.activity.TAG;
            return;
        }
        this.activity.showRouterControl();
    }
}
