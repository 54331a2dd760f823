package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingGuestStatusSaveCallback implements ResponseCallback4 {
    final WifiSettingActivity activity;

    WifiSettingGuestStatusSaveCallback(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Runs before the result check, so the waiting dialog closes on success and failure alike.
        this.activity.dismissWaitingDialogBase();
        // A null response or a nonzero errorCode counts as failure and leaves the timing layout
        // showing.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(5, "WifiSettingActivity", FileLogger.joinArgs(new Object[]{"setWlanStatusSwitchSettings fail"}));
            ToastUtil.showShortToast(this.activity, R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text);
            return;
        }
        this.activity.checkLoadDataTimerOut();
        // On success the timing layout is hidden and the main content shown again.
        this.activity.wifiTimingLayout.setVisibility(View.GONE);
        this.activity.contentScrollView.setVisibility(View.VISIBLE);
        this.activity.loadWlanSettings();
    }
}
