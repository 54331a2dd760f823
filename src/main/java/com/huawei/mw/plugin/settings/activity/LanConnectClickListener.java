package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * Connect button handler. With the Wi-Fi dial switch on, the dial settings are packed into an
 * intent for the offload screen. With it off, the entered LAN settings are checked and connected.
 */
final class LanConnectClickListener implements View.OnClickListener {
    final LanSettingActivity activity;

    LanConnectClickListener(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        if (activity.wifiDialSwitch.getChecked()) {
            intent = new Intent();
            intent.setClassName(activity.getPackageName(), "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
            intent.putExtra("is_small_system", true);
            String name = activity.pppoeUserNameEdit.getText().toString();
            String pwd = activity.pppoePasswordEdit.getText().toString();
            if (activity.dhcpRadioButton.isChecked()) {
                intent.putExtra("wifi_dial_type", new String[]{"dhcp"});
                activity.startActivity(intent);
                return;
            }
            // The password goes through encryptCbcMode before it is put in the extra. The last
            // element carries mIsCipherChanged as text.
            intent.putExtra("wifi_dial_type", new String[]{"pppoe", name, CommonLibUtils.encryptCbcMode(pwd), String.valueOf(activity.mIsCipherChanged)});
            activity.startActivity(intent);
            return;
        }
        activity.checkInputAndConnect();
    }
}
