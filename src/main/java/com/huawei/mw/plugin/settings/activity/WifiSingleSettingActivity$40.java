package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Click handler for a checkbox and its tip; the tip is visible only while the box is checked.
 */
final class WifiSingleSettingActivity$40 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    final CheckBox val$checkBox;
    final TextView val$tipView;
    
    WifiSingleSettingActivity$40(final WifiSingleSettingActivity wifiSingleSettingActivity, final CheckBox val$checkBox, final TextView val$tipView) {
        super();
        this.this$0 = wifiSingleSettingActivity;
        this.val$checkBox = val$checkBox;
        this.val$tipView = val$tipView;
    }
    
    @Override
    public final void onClick(final View view) {
        // The click goes first so isChecked below reads the toggled state; reading it earlier
        // would invert the tip.
        this.val$checkBox.performClick();
        final TextView val$tipView = this.val$tipView;
        int visibility;
        if (this.val$checkBox.isChecked()) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        val$tipView.setVisibility(visibility);
    }
}
