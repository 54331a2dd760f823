package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * The Next handler opens the loading screen, then finishes this guide so that back from there does
 * not return here.
 */
final class SwitchWlanResetGuideNextClickListener implements View.OnClickListener {
    final AddDeviceSwitchWlanResetGuideActivity guideActivity;

    SwitchWlanResetGuideNextClickListener(AddDeviceSwitchWlanResetGuideActivity addDeviceSwitchWlanResetGuideActivity) {
        this.guideActivity = addDeviceSwitchWlanResetGuideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddDeviceSwitchWlanResetGuideActivity activity = this.guideActivity;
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
