package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the save button and 5 GHz dependents after every edit; the before and during callbacks
 * do nothing.
 */
final class WifiSingleSsid5gWatcher implements TextWatcher {
    final WifiSingleSettingActivity activity;
    
    WifiSingleSsid5gWatcher(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        WifiSingleSettingActivity.clear5gErrTips(this.activity);
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
