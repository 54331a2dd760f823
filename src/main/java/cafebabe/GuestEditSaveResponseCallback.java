package cafebabe;

import android.view.View;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the reply to a guest network save and decides whether to report a duplicate, a failure,
 * or continue.
 */
final class GuestEditSaveResponseCallback implements ResponseCallback3 {
    final GuestNetworkPresenter presenter;

    GuestEditSaveResponseCallback(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    public void onResponse(BaseEntityModel baseEntityModel) {
        // The pending save timer is cancelled first so it cannot fire after a reply has arrived.
        boolean z;
        if (this.presenter.checkSaveDataTimer != null) {
            this.presenter.checkSaveDataTimer.cancel();
            this.presenter.checkSaveDataTimer = null;
        }
        if (baseEntityModel instanceof GuestNetworkIoEntityModel) {
            GuestNetworkIoEntityModel guestNetworkIoEntityModel = (GuestNetworkIoEntityModel) baseEntityModel;
            Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs(new Object[]{"---- guestNetworkEntityModel.wifiSsid ------ guestNetworkEntityModel.wpaPreSharedKey ---"}));
            String wifiSsid = guestNetworkIoEntityModel.getWifiSsid();
            String wpaPreSharedKey = guestNetworkIoEntityModel.getWpaPreSharedKey();
            // When both SSID and key come back empty, no duplicate check is made and the reply
            // takes the success path.
            if (!"".equals(wifiSsid) || !"".equals(wpaPreSharedKey)) {
                // These sentinel strings mean the guest SSID matches a main band's SSID. The reply
                // carries them in place of a real name.
                if ("SSID.same_as_2g".equals(wifiSsid) || "SSID.same_as_5g".equals(wifiSsid)) {
                    Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs(new Object[]{"----SSID.same_as_2g or 5g ---"}));
                    this.presenter.ssidErrorText.setText(this.presenter.activity.getString(R.string.IDS_plugin_setting_geust_wifi_ssid_same_error));
                    this.presenter.ssidErrorText.setVisibility(View.VISIBLE);
                    this.presenter.ssidEditText.setSelected(true);
                    this.presenter.shakeSsid();
                    z = true;
                } else {
                    z = false;
                }
                // This is checked separately from the SSID, so both errors can show at once;
                // either one sets z.
                if ("Wpa.same_as_2g".equals(wpaPreSharedKey) || "Wpa.same_as_5g".equals(wpaPreSharedKey)) {
                    Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs(new Object[]{"----Wpa.same_as_2g or 5g---"}));
                    this.presenter.showPasswordSameError();
                    z = true;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // Error codes 0 and -1 count as success here. A null reply also reaches the success
        // branch.
        if (!z) {
            if (baseEntityModel != null && baseEntityModel.errorCode != 0 && baseEntityModel.errorCode != -1) {
                this.presenter.activity.dismissWaitingDialogBase();
                HiLinkBaseActivity.setReconnecting(false);
                ToastUtil.showShortToast(this.presenter.activity, this.presenter.activity.getString(R.string.IDS_common_failed));
                return;
            }
            this.presenter.lastGuestResult = (GuestNetworkIoEntityModel) baseEntityModel;
            new StringBuilder("!HomeDeviceManager.isbLocal():").append(!HomeDeviceManager.isbLocal()).toString();
            GuestNetworkPresenter.handleSaveSuccess(this.presenter);
            return;
        }
        // On a duplicate, only the waiting state is cleared, so the page stays open with the error
        // shown.
        this.presenter.activity.dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
    }
}
