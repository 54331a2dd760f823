package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the router's reply to a Wi-Fi save. Conflict codes in the SSID or key fields are shown
 * on the affected band. Other replies are routed by errorCode.
 */
final class WifiSingleSaveCallback implements ResponseCallback {
    final WifiSingleSettingActivity activity;

    WifiSingleSaveCallback(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.logInfo("WifiSingleSettingActivity", "saveWifi result: ", baseEntityModel == null ? "response is null" : new StringBuilder("errorCode= ").append(baseEntityModel.errorCode).toString());
        // Runs before the null check, so it happens even when there is no response.
        WifiSingleSettingActivity.cancelSaveTimer(this.activity);
        if (baseEntityModel == null) {
            return;
        }
        boolean isSsid;
        // Only WifiBasicSettingsIoEntityModel replies carry conflict codes. Any other model type
        // goes straight to errorCode handling.
        if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel) {
            WifiBasicSettingsIoEntityModel iomodel = (WifiBasicSettingsIoEntityModel) baseEntityModel;
            FileLogger.logInfo("WifiSingleSettingActivity", "saveWifi response");
            // If both the SSID and the key are empty, no conflict check runs.
            if (!StringUtils.isEmpty(iomodel.getWifiSsid()) || !StringUtils.isEmpty(iomodel.getWpaPreSharedKey())) {
                if ("SSID.2g_same_as_guest".equals(iomodel.getWifiSsid()) || "SSID.5g_same_as_guest".equals(iomodel.getWifiSsid()) || "SSID.5g_2_same_as_guest".equals(iomodel.getWifiSsid())) {
                    WifiSingleSettingActivity.showSsidSameTip(this.activity, iomodel.getWifiSsid());
                    FileLogger.logInfo("WifiSingleSettingActivity", "check guest");
                    isSsid = true;
                } else {
                    isSsid = false;
                }
                // The checks are independent ifs, not else-ifs. One reply can trigger several
                // error displays, for example an SSID conflict together with a key conflict.
                if ("SSID.2g_same_as_5g".equals(iomodel.getWifiSsid()) || "SSID.5g_2_same_as_2g".equals(iomodel.getWifiSsid())) {
                    WifiSingleSettingActivity.showSsid2gSameAs5gTip(this.activity, iomodel.getWifiSsid());
                    FileLogger.logInfo("WifiSingleSettingActivity", "check ssid2g_same_as_5g");
                    isSsid = true;
                }
                // Shows the same-as-system error for 5GHz_2. The reserved-name code for 5GHz_2 is
                // handled separately further down.
                if ("SSID.5g_2_same_as_system".equals(iomodel.getWifiSsid())) {
                    FileLogger.logInfo("WifiSingleSettingActivity", "check ssid_5g2_same_as_system", Boolean.valueOf(this.activity.isTriBandGame));
                    if (this.activity.isTriBandGame) {
                        WifiSingleSettingActivity wifiSingleSettingActivity = this.activity;
                        wifiSingleSettingActivity.showSsidErrTip(wifiSingleSettingActivity.wifiContext.getString(R.string.wifi_game_ssid_same_to_system), "5GHz_2");
                    } else {
                        WifiSingleSettingActivity wifiSingleSettingActivity = this.activity;
                        wifiSingleSettingActivity.showSsidErrTip(wifiSingleSettingActivity.wifiContext.getString(R.string.IDS_plugin_5g_2_same_as_factory), "5GHz_2");
                    }
                    isSsid = true;
                }
                if ("SSID.5g_2_same_as_5g".equals(iomodel.getWifiSsid())) {
                    FileLogger.logInfo("WifiSingleSettingActivity", "check ssid_5g2_same_as_5g");
                    WifiSingleSettingActivity.runSaveErrorOnUi(this.activity);
                    isSsid = true;
                }
                if ("Wpa.same_as_2g_guest".equals(iomodel.getWpaPreSharedKey()) || "Wpa.same_as_5g_guest".equals(iomodel.getWpaPreSharedKey()) || "Wpa.same_as_5g_2_guest".equals(iomodel.getWpaPreSharedKey())) {
                    FileLogger.logInfo("WifiSingleSettingActivity", " Wpa.same_as_2g_guest or 5g ");
                    WifiSingleSettingActivity.updateSettingsOnUi(this.activity, iomodel);
                    isSsid = true;
                }
                // For reserved-name codes, the trimmed SSID currently in the band's edit field is
                // passed on, not anything from the reply.
                if ("SSID.2g_system_reserved".equals(iomodel.getWifiSsid()) || "SSID.all_system_reserved".equals(iomodel.getWifiSsid())) {
                    FileLogger.logInfo("WifiSingleSettingActivity", "2g ssid_all_conflict_risk_system ");
                    String wifiSsid = this.activity.ssidEdit2g.getText().toString().trim();
                    WifiSingleSettingActivity.showNfcSsidTip(this.activity, wifiSsid, "2.4GHz");
                    isSsid = true;
                }
                if ("SSID.5g_system_reserved".equals(iomodel.getWifiSsid())) {
                    FileLogger.logInfo("WifiSingleSettingActivity", "ssid_5g_conflict_risk_system");
                    String wifiSsid = this.activity.ssidEdit5g.getText().toString().trim();
                    WifiSingleSettingActivity.showNfcSsidTip(this.activity, wifiSsid, "5GHz");
                    isSsid = true;
                }
                if ("SSID.5g_2_system_reserved".equals(iomodel.getWifiSsid())) {
                    FileLogger.logInfo("WifiSingleSettingActivity", "ssid_5g2_conflict_risk_system");
                    String wifiSsid = this.activity.ssidEdit5g2.getText().toString().trim();
                    WifiSingleSettingActivity.showNfcSsidTip(this.activity, wifiSsid, "5GHz_2");
                    isSsid = true;
                }
            } else {
                isSsid = false;
            }
        } else {
            isSsid = false;
        }
        FileLogger.logInfo("WifiSingleSettingActivity", "flag:", Boolean.valueOf(isSsid), "code:", Integer.valueOf(baseEntityModel.errorCode));
        if (!isSsid) {
            // Codes -1 and -2 are handled like 0. Any other nonzero code takes the failure path.
            boolean isModify = baseEntityModel.errorCode == -1 || baseEntityModel.errorCode == -2;
            if (baseEntityModel.errorCode != 0 && !isModify) {
                WifiSingleSettingActivity.handleSaveFailed(this.activity);
                return;
            }
            FileLogger.logInfo("WifiSingleSettingActivity", "errorCode pass");
            WifiSingleSettingActivity.handleSaveSuccess(this.activity);
            return;
        }
        // Reached only when a conflict code was recognised.
        this.activity.isSaveClicked = false;
        this.activity.runOnUiThread(new WifiSingleSaveDismissTask(this));
        // Reconnecting is cleared only on this conflict path, not on the errorCode paths.
        HiLinkBaseActivity.setReconnecting(false);
    }
}
