/*
 * Applies the connected node's capability response to the detail screen. On success it refreshes
 * the device type, records free-control support, shows the LED, restart, restore and upgrade rows
 * the device flags allow, and starts an LED status request; any other response only refreshes the
 * device type. Within this callback rows are only made visible, except the control button, which
 * the no-manage flag hides, so a flag other than 1 leaves a row as the layout had it.
 */
package cafebabe;

import android.view.View;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSalveDevInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

public final class DeviceCapabilityCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public DeviceCapabilityCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof HiLinkSalveDevInfoEntityModel) && baseEntityModel.errorCode == 0) {
            // Called on both paths, so the device type and control buttons are updated whatever
            // the capability result.
            this.presenter.refreshDeviceType();
            HiLinkSalveDevInfoEntityModel hiLinkSalveDevInfoEntityModel = (HiLinkSalveDevInfoEntityModel) baseEntityModel;
            // Only ever sets supportsFreeCtl to true; a later response without the flag does not
            // clear it.
            if (hiLinkSalveDevInfoEntityModel.getIsSupportFreeCtl() == 1) {
                this.presenter.supportsFreeCtl = true;
            }
            ConnectedUserInformationActivity activity = this.presenter.activity;
            if (hiLinkSalveDevInfoEntityModel != null) {
                if (hiLinkSalveDevInfoEntityModel.getIsSupportNoManage() == 1) {
                    activity.controlDeviceButton.setVisibility(View.GONE);
                }
                // LED support shows the menu and at once asks for the current LED state, which
                // LedStateCallback uses to set the toggle; the request uses the activity's
                // presenter, its shared entity and its MAC.
                if (hiLinkSalveDevInfoEntityModel.getIsSupportLed() == 1) {
                    activity.ledMenuLayout.setVisibility(View.VISIBLE);
                    activity.ledLine.setVisibility(View.VISIBLE);
                    ConnectedUserPresenter activityPresenter = activity.presenter;
                    Entity entity = activityPresenter.mEntity;
                    String macAddress = activityPresenter.mMacAddress;
                    LedStateCallback callback = new LedStateCallback(activityPresenter);
                    entity.currentBuilder = new HiLinkLedStatusBuilder(macAddress);
                    Entity.sendGetRequest(entity.currentBuilder, callback);
                }
                if (hiLinkSalveDevInfoEntityModel.getIsSupportReboot() == 1) {
                    activity.restartLayout.setVisibility(View.VISIBLE);
                    activity.restartFactoryLine.setVisibility(View.VISIBLE);
                }
                // Factory restore is offered only while HomeDeviceManager.isbLocal() is true,
                // whereas reboot needs only the device flag.
                if (hiLinkSalveDevInfoEntityModel.getIsSupportRestore() == 1 && HomeDeviceManager.isbLocal()) {
                    activity.restoreFactoryLayout.setVisibility(View.VISIBLE);
                    activity.restoreFactoryLine.setVisibility(View.VISIBLE);
                }
            }
            if (this.presenter.mNodeAttrs != null) {
                // The online-upgrade flag is copied into the node attributes for later readers.
                this.presenter.mNodeAttrs.setIsSupportOnlineUpg(hiLinkSalveDevInfoEntityModel.getIsSupportOnlineUpg());
            }
            GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
            // Upgrade is allowed locally, or remotely when the global capability reports remote
            // update support; a null capability means no remote upgrade.
            boolean canUpgrade = HomeDeviceManager.isbLocal()
                    || (deviceCapability != null && deviceCapability.isSupportRemoteUpdate());
            ConnectedUserInformationActivity upgradeActivity = this.presenter.activity;
            NetNodeView.NodeAttrs nodeAttrs = this.presenter.mNodeAttrs;
            if (hiLinkSalveDevInfoEntityModel != null && hiLinkSalveDevInfoEntityModel.getIsSupportOnlineUpg() == 1
                    && canUpgrade) {
                upgradeActivity.deviceUpdateLayout.setVisibility(View.VISIBLE);
                upgradeActivity.deviceUpdateLine.setVisibility(View.VISIBLE);
                // The extra upgrade image shows only when the node's current upgrade state equals
                // 18.
                if (nodeAttrs != null && nodeAttrs.getCurrentUpgradeState() == 18) {
                    upgradeActivity.deviceUpgradeImage.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        this.presenter.refreshDeviceType();
    }
}
