package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * The Next handler opens the loading screen, then finishes this guide so that back from there does
 * not return here.
 */
final class AddDeviceSwitchWlanResetGuideActivity$3 implements View.OnClickListener {
    final AddDeviceSwitchWlanResetGuideActivity this$0;

    AddDeviceSwitchWlanResetGuideActivity$3(AddDeviceSwitchWlanResetGuideActivity addDeviceSwitchWlanResetGuideActivity) {
        this.this$0 = addDeviceSwitchWlanResetGuideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddDeviceSwitchWlanResetGuideActivity activity = this.this$0;
        AddDeviceInfo addDeviceInfo = activity.deviceInfo;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // deviceInfo may be null if onCreate found no valid extra, and it is passed on as null.
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        intent.putExtras(bundle);
        intent.setClass(activity, AddDeviceSwitchWlanLoadingActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
