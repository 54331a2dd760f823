package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cafebabe.CommonUtil2;

import com.huawei.mw.plugin.settings.R;

final class WifiSettingSsidWatcher implements TextWatcher {
    final WifiSettingActivity activity;

    WifiSettingSsidWatcher(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.updateMenuButtonState();
        // The 5G title is rebuilt from the current SSID text on every edit, so it always tracks
        // the field.
        this.activity.fiveGHzTitleView.setText(CommonUtil2.getMbbAdaptChineseString(this.activity.activityContext.getString(R.string.IDS_plugin_settings_wifi_name_5g, new Object[]{this.activity.ssidEdit.getText()})));
        // As in the password watcher, editing clears both tips and both fields' error highlight.
        if (this.activity.ssidValidTipView.getVisibility() == 0 || this.activity.pwdSameTipView.getVisibility() == 0) {
            this.activity.ssidValidTipView.setVisibility(View.GONE);
            this.activity.pwdSameTipView.setVisibility(View.GONE);
            this.activity.ssidEdit.setSelected(false);
            this.activity.pwdEdit.setSelected(false);
        }
    }
}
