/*
 * Completes a MAC filter save. Errors, meaning a wrong type or a code other than 0 and -1, only
 * send message 5 to the activity. On success the edited band models are cached, the switch and
 * speed-limit row follow mIsBlockUser, and the screen either reloads host info without
 * reconnecting or asks the activity to reconnect to the saved Wi-Fi config.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

final class MacFilterSaveCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    MacFilterSaveCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // -1 is accepted alongside 0, so such a response takes the success path.
        if (!(baseEntityModel instanceof WlanFilterResponseEntityModel)
                || (baseEntityModel.errorCode != -1 && baseEntityModel.errorCode != 0)) {
            this.presenter.activity.messageHandler.sendEmptyMessage(5);
            return;
        }
        // These are the lists applyMacFilter rewrote, so the cache now matches what was sent.
        EntityCache.putModel("mac_filter_2g", this.presenter.wlanFilter2g);
        EntityCache.putModel("mac_filter_5g", this.presenter.wlanFilter5g);
        ConnectedUserInformationActivity activity = this.presenter.activity;
        activity.allowConnectSwitch.setChecked(!this.presenter.mIsBlockUser);
        if (this.presenter.mIsBlockUser) {
            this.presenter.activity.setSpeedLimitVisible(false);
        } else {
            this.presenter.activity.setSpeedLimitVisible(true);
        }
        String ssidMsg = ((WlanFilterResponseEntityModel) baseEntityModel).getSsidMsg();
        // Cleared before the reload, so unless it is set again before the reply arrives,
        // HostInfoLoadCallback sends no QoS update on this path.
        this.presenter.pendingReconnect = false;
        // A session where HomeDeviceManager.isbLocal() is false, or an SSID message equal to
        // wlan.ssid.noreconncet, skips reconnecting: host info is reloaded, the reconnecting flag
        // lowered, and a blocked device's screen closed. Otherwise reconnectExistConfig runs.
        if (!HomeDeviceManager.isbLocal() || "wlan.ssid.noreconncet".equals(ssidMsg)) {
            ConnectedUserPresenter connectedUserPresenter = this.presenter;
            HostInfoLoadCallback callback = new HostInfoLoadCallback(connectedUserPresenter);
            connectedUserPresenter.mEntity.currentBuilder = new WlanHostInfoBuilder();
            Entity.sendGetRequest(connectedUserPresenter.mEntity.currentBuilder, callback);
            HiLinkBaseActivity.setReconnecting(false);
            if (this.presenter.mIsBlockUser) {
                this.presenter.activity.finish();
            }
            return;
        }
        this.presenter.activity.reconnectExistConfig();
    }
}
