package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.view.View;

import cafebabe.FaqIntentHelper;
import cafebabe.HandDeviceAddHolder;
import cafebabe.Logger;
import cafebabe.ProvisionStatistics;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.cust.CustCommUtil;

final class HandDeviceAddFaqClickListener implements View.OnClickListener {

    final HandDeviceAddActivity activity;

    HandDeviceAddFaqClickListener(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onClick(View view) {
        // The FAQ page is built, started and finished through the holder's activity rather than
        // this listener's own activity field.
        HandDeviceAddHolder helper = this.activity.mEventDataHelper;
        String productId = this.activity.mProductId;
        Intent intent = new Intent();
        // Global region opens the general FAQ, other regions open the local FAQ details
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(helper.activity.getPackageName(), "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "connected_failed_helper");
        } else {
            intent.setClassName(helper.activity.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "addDevice");
            // The error code is read when the button is clicked, not when the listener is created.
            intent.putExtra("faqErrorCode", ProvisionStatistics.getInstance().mErrorCode);
            AddDeviceInfo intentDevice = helper.activity.mScanDeviceInfo;
            // A missing scanned device is only logged; the FAQ still opens, just without the
            // device type and name extras.
            if (intentDevice == null) {
                Logger.printLog(true, HandDeviceAddHolder.TAG, "intentDevice is null");
            } else {
                FaqIntentHelper.putDeviceExtras(intent, intentDevice.getDeviceTypeId(), intentDevice.getDeviceNameSpreading());
            }
            intent.putExtra("prodId", productId);
        }
        // This page is finished right after the FAQ starts, so going back from the FAQ does not
        // return here.
        helper.activity.startActivity(intent);
        helper.activity.finish();
    }
}
