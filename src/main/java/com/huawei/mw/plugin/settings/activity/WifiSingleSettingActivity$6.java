package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the save button and 5 GHz dependents after every edit; the before and during callbacks
 * do nothing.
 */
final class WifiSingleSettingActivity$6 implements TextWatcher {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$6(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        WifiSingleSettingActivity.clear5gErrTips(this.this$0);
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
