package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Loads the active host list and fills the page for the host matching mMacAddress. isRefresh is
 * passed through to getMacLogoData.
 */
final class MbbConnectedUserHostInfoCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final boolean isRefresh;

    MbbConnectedUserHostInfoCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity, boolean z) {
        this.activity = connectedUserInformationMBBActivity;
        this.isRefresh = z;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null, failed or wrong-type response shows the load-fail toast and closes the loading
        // dialog. The success path does not close the dialog here.
        if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel) || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity.context, this.activity.getString(R.string.IDS_plugin_settings_profile_load_fail));
            this.activity.dismissLoadingDialog();
        } else if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            // Cached before matching, even when no host matches.
            EntityCache.put("host_info_active", wlanHostInfoIoEntityModel);
            if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
                    // Same matching as the weak-signal check: null entries are skipped, MACs
                    // compare ignoring case, and every match is handled.
                    if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null && wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress().equalsIgnoreCase(this.activity.mMacAddress)) {
                        this.activity.hostInfo = wlanHostInfoIoEntityModel.getWlanHostList().get(i);
                        MacLogoUtils.MacLogoData macLogoData = this.activity.buildMacLogoData(this.isRefresh);
                        this.activity.deviceName = macLogoData.getName();
                        // Parent control is hidden (8, View.GONE) for HiLink devices and shown
                        // otherwise.
                        if (this.activity.hostInfo.isHiLinkDevice()) {
                            this.activity.parentControlLayout.setVisibility(View.GONE);
                        } else {
                            this.activity.parentControlLayout.setVisibility(View.VISIBLE);
                        }
                        // deviceName and parent-control visibility are set before refreshHostView
                        // and showHostInfo run.
                        this.activity.refreshDeviceView();
                        this.activity.refreshHeaderView();
                        // HOME devices get the home view; every other type gets the MBB view
                        // first, then its data.
                        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
                            this.activity.initHomeView();
                        } else {
                            this.activity.updateActionVisibility(this.activity.hostInfo);
                            this.activity.allowConnectSwitch.setChecked(!this.activity.isMacBlockedInFilter());
                        }
                    }
                }
            }
        }
    }
}
