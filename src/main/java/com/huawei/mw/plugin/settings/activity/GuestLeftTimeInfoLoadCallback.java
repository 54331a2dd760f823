package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.Iterator;

final class GuestLeftTimeInfoLoadCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;
    final boolean fromRefresh;

    GuestLeftTimeInfoLoadCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity, boolean fromRefresh) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
        this.fromRefresh = fromRefresh;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.dismissWaitingDialogBase();
        // A response of another type keeps the earlier guestNetworkSetting, and the null and error
        // checks below apply to that one.
        if (baseEntityModel instanceof GuestNetworkIoEntityModel) {
            this.activity.guestNetworkSetting = (GuestNetworkIoEntityModel) baseEntityModel;
        }
        this.activity.cancelLoadDataTimer();
        ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> list = null;
        if (this.activity.guestNetworkSetting == null || this.activity.guestNetworkSetting.errorCode != 0) {
            this.activity.setGrayOrNot(false);
            this.activity.showGuestDisabledTip(null);
        } else {
            this.activity.guestPasswordView.loadArguments(this.activity.buildSaveBundle());
            this.activity.guestPasswordView.initComplete();
            // A guest list that is not an ArrayList leaves list null, and the error toast below is
            // shown.
            try {
                list = (ArrayList) this.activity.guestNetworkSetting.getGuestList();
            } catch (ClassCastException unused) {
                FileLogger.writeLog(5, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"initGuestData Exception"}));
            }
            if (list != null) {
                Iterator<GuestNetworkIoEntityModel.GuestNetworkItem> it = list.iterator();
                while (it.hasNext()) {
                    GuestNetworkIoEntityModel.GuestNetworkItem next = it.next();
                    // Only the first item not on the 5GHz band is applied; the loop stops after
                    // it.
                    if (!"5GHz".equals(next.getFrequencyBand())) {
                        // An empty SSID from the device keeps the guest SSID already held.
                        if (!TextUtils.isEmpty(next.getWifiSsid())) {
                            this.activity.guestSsid = next.getWifiSsid();
                        }
                        this.activity.restTime = next.getRestTime();
                        FileLogger.logInfo("HiLinkGuestnetworkLeftTimeActivity", "--restTime--" + this.activity.restTime);
                        // The password is read in both cases; only hasPassword depends on the
                        // security option.
                        if ("none".equals(next.getSecOpt())) {
                            this.activity.hasPassword = false;
                            this.activity.guestPassword = next.getWpaPreSharedKey();
                        } else {
                            this.activity.hasPassword = true;
                            this.activity.guestPassword = next.getWpaPreSharedKey();
                        }
                        this.activity.setTimeRuleFromOffTime(next.getValidTime());
                        if (next.isEnableFrequency()) {
                            this.activity.showExtendRestTime();
                            // A validity of 3 or 0 shows a rest time with no limit, but only where
                            // supportsExtendRestTime is set.
                            if (this.activity.supportsExtendRestTime && (next.getValidTime() == 3 || next.getValidTime() == 0)) {
                                this.activity.showForeverRestTime();
                                FileLogger.logInfo("HiLinkGuestnetworkLeftTimeActivity", "TIME FORVER");
                            }
                            this.activity.guestSwitchOn = true;
                            this.activity.guestSwitchButton.setChecked(true);
                            this.activity.setGrayOrNot(true);
                        } else {
                            this.activity.guestSwitchOn = false;
                            this.activity.guestSwitchButton.setChecked(false);
                            this.activity.setGrayOrNot(false);
                        }
                        // The countdown starts only with the band enabled, a validity other than 3
                        // or 0, and time still left.
                        if (next.isEnableFrequency() && next.getValidTime() != 3 && next.getValidTime() != 0 && this.activity.restTime > 0) {
                            this.activity.initResttimeUpdate();
                        }
                        break;
                    }
                }
            } else if (HomeDeviceManager.isbLocal()) {
                ToastUtil.showShortToast(this.activity.activityContext, this.activity.getString(R.string.IDS_plugin_appmng_info_erro));
                this.activity.showGuestDisabledTip(null);
            } else {
                ToastUtil.showShortToast(this.activity.activityContext, this.activity.getString(R.string.IDS_plugin_remote_get_restful_failed));
                this.activity.showGuestDisabledTip(null);
            }
        }
        // A refresh finishes by clearing the reconnecting flag; the first load only closes the loading dialog.
        if (this.fromRefresh) {
            HiLinkBaseActivity.setReconnecting(false);
        } else {
            this.activity.dismissLoadingDialog();
        }
    }
}
