/*
 * Handles each topology response of the quality polling loop started by
 * HiLinkQualityLowActivity.loopGetCurrentQuality. It looks for the watched MAC among the connected
 * devices. Once that entry's quality is anything but "Low", it stops the animations, switches the
 * activity's views to the recovered layout and sets qualityOk, which ends the loop. A failed
 * response, or one where the device is absent or still Low, schedules another poll 2000 ms later
 * on the activity's handler unless the activity is finishing.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.view.Gravity;
import android.view.View;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

/**
 * A new instance is created for every poll, carrying the activity and the MAC being watched.
 */
final class QualityLoopCallback implements ResponseCallback4 {
    final HiLinkQualityLowActivity activity;
    final String macAddress;

    QualityLoopCallback(HiLinkQualityLowActivity activity, String str) {
        this.activity = activity;
        this.macAddress = str;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null or failed response is retried after 2000 ms rather than ending the loop.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            if (activity.isFinishing()) {
                FileLogger.writeLog(5, "HiLinkQualityLowActivity", FileLogger.joinArgs(new Object[]{"isFinishing.return"}));
            } else {
                activity.mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        activity.loopGetCurrentQuality(macAddress);
                    }
                }, 2000);
            }
        } else if (!(baseEntityModel instanceof TopologyDeviceEntityModel)) {
            // A response of the wrong type is only logged; no further poll is posted, so polling
            // stops here.
            FileLogger.writeLog(5, "HiLinkQualityLowActivity", FileLogger.joinArgs(new Object[]{"loopGetCurrentQuality() instanceof error"}));
        } else {
            List<TopologyDeviceEntityModel> connectedDevices = ((TopologyDeviceEntityModel) baseEntityModel).getConnectedDevices();
            int i = 0;
            while (true) {
                if (i >= connectedDevices.size()) {
                    break;
                }
                TopologyDeviceEntityModel topologyDeviceEntityModel = connectedDevices.get(i);
                // 连接质量不再为低时显示正常状态
                if (topologyDeviceEntityModel != null && topologyDeviceEntityModel.getMacAddress().equalsIgnoreCase(macAddress) && !"Low".equals(topologyDeviceEntityModel.getLinkQuality())) {
                    activity.qualityOk = true;
                    activity.errorLayout.clearAnimation();
                    activity.otherRouteText.clearAnimation();
                    activity.mainTipText.setGravity(Gravity.CENTER);
                    // A null nodeAttrs or a non-PLCAP type shows the node's own icon with the
                    // main-router title; PLCAP shows the hilink_quality_cat drawable with its own
                    // title.
                    if (activity.nodeAttrs == null || !activity.nodeAttrs.getDeviceType().contains("PLCAP")) {
                        activity.bottomImage.setImageResource(activity.getDeviceImageGet(activity.nodeAttrs));
                        activity.mainTipText.setText(activity.getString(R.string.IDS_plugin_hilink_quality_ok_tip, new Object[]{activity.getString(R.string.IDS_main_router_menu_title)}));
                    } else {
                        activity.bottomImage.setImageResource(R.drawable.hilink_quality_cat);
                        activity.mainTipText.setText(activity.getString(R.string.IDS_plugin_hilink_quality_ok_tip, new Object[]{activity.getString(R.string.IDS_plugin_websocket_cat_power_hot)}));
                    }
                    activity.notificationTipText.setVisibility(View.GONE);
                    activity.mainOtherText.setVisibility(View.GONE);
                    activity.bottomImage.setVisibility(View.VISIBLE);
                    activity.tipImage.setImageResource(R.drawable.ic_signal_right);
                    activity.tipImage.setVisibility(View.VISIBLE);
                    activity.okLayout.setVisibility(View.VISIBLE);
                    activity.errorLayout.setVisibility(View.INVISIBLE);
                    activity.otherRouteText.setVisibility(View.INVISIBLE);
                    // Returning without posting another poll ends the loop for good.
                    return;
                } else {
                    i++;
                }
            }
            // The device was absent or still Low, so the next poll is scheduled unless the
            // activity is finishing.
            if (activity.isFinishing()) {
                FileLogger.writeLog(5, "HiLinkQualityLowActivity", FileLogger.joinArgs(new Object[]{"isFinishing.return"}));
            } else {
                activity.mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        activity.loopGetCurrentQuality(macAddress);
                    }
                }, 2000);
            }
        }
    }
}
