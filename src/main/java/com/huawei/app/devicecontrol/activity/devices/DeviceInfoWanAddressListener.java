package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;
import android.view.View;

import cafebabe.RouterHelper;

final class DeviceInfoWanAddressListener implements RouterHelper.StatusListener {
    final DeviceInfoActivity activity;

    DeviceInfoWanAddressListener(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void onStatus(int i, String str, String str2, String str3, String str4) {
        // An empty IPv4 address hides its row and divider (8 is GONE); otherwise only the value is
        // filled in.
        if (TextUtils.isEmpty(str)) {
            this.activity.wanIpItemView.setVisibility(View.GONE);
            this.activity.wanIpLineView.setVisibility(View.GONE);
        } else {
            this.activity.wanIpItemView.setItemValue(str);
        }
        // IPv6 and second-address rows are only made visible here (0 is VISIBLE), never hidden
        // again, so earlier rows persist.
        if (!TextUtils.isEmpty(str3)) {
            this.activity.wanIpv6ItemView.setVisibility(View.VISIBLE);
            this.activity.wanIpv6LineView.setVisibility(View.VISIBLE);
            this.activity.wanIpv6ItemView.setItemValue(DeviceInfoActivity.splitInTwoLines(str3));
        }
        // the second address pair is only shown for type 1
        if (i == 1) {
            if (!TextUtils.isEmpty(str2)) {
                this.activity.wanIpSimItemView.setVisibility(View.VISIBLE);
                this.activity.wanIpSimLineView.setVisibility(View.VISIBLE);
                this.activity.wanIpSimItemView.setItemValue(str2);
            }
            if (!TextUtils.isEmpty(str4)) {
                this.activity.wanIpv6SimItemView.setVisibility(View.VISIBLE);
                this.activity.wanIpv6SimLineView.setVisibility(View.VISIBLE);
                this.activity.wanIpv6SimItemView.setItemValue(DeviceInfoActivity.splitInTwoLines(str4));
            }
        }
    }
}
