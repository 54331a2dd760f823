package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Click handler for a checkbox and its tip; the tip is visible only while the box is checked.
 */
final class WifiSingleHideSsidTextClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    final CheckBox checkBox;
    final TextView tipView;
    
    WifiSingleHideSsidTextClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity, final CheckBox checkBox, final TextView tipView) {
        super();
        this.activity = wifiSingleSettingActivity;
        this.checkBox = checkBox;
        this.tipView = tipView;
    }
    
    @Override
    public final void onClick(final View view) {
        // The click goes first so isChecked below reads the toggled state; reading it earlier
        // would invert the tip.
        this.checkBox.performClick();
        final TextView tipView = this.tipView;
        int visibility;
        if (this.checkBox.isChecked()) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        tipView.setVisibility(visibility);
    }
}
