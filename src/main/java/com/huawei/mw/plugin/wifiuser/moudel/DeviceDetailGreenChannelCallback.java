package com.huawei.mw.plugin.wifiuser.moudel;

import android.view.View;
import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChanelRouterEntity;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChannelDeviceInfoEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.Iterator;

final class DeviceDetailGreenChannelCallback implements ResponseCallback4 {
    final DeviceDetailActivity activity;

    DeviceDetailGreenChannelCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        GreenChannelDeviceInfoEntity greenChannelDeviceInfoEntity;
        // Nothing is done, not even the message, once the handler is gone.
        if (this.activity.handler != null) {
            this.activity.handler.sendEmptyMessage(6);
            if (baseEntityModel != null) {
                baseEntityModel.toString();
            }
            // Only a successful green-channel reply is used, and only while the activity is still
            // alive.
            if ((baseEntityModel instanceof GreenChanelRouterEntity) && !this.activity.isFinishing() && baseEntityModel.errorCode == 0) {
                GreenChanelRouterEntity greenChanelRouterEntity = (GreenChanelRouterEntity) baseEntityModel;
                // When control is off or the device list is empty, the section is hidden.
                if (greenChanelRouterEntity.isGreenChannelControlEnable() && greenChanelRouterEntity.getGreenChannelDeviceInfoList() != null && !greenChanelRouterEntity.getGreenChannelDeviceInfoList().isEmpty()) {
                    Iterator<GreenChannelDeviceInfoEntity> it = greenChanelRouterEntity.getGreenChannelDeviceInfoList().iterator();
                    while (true) {
                        // If no entry matches this device's MAC, the section keeps its current
                        // visibility.
                        if (!it.hasNext()) {
                            return;
                        }
                        greenChannelDeviceInfoEntity = it.next();
                        // MACs are compared ignoring case. A break here also means hostInfo is
                        // non-null below.
                        if (this.activity.hostInfo != null && greenChannelDeviceInfoEntity.getMacAddress().equalsIgnoreCase(this.activity.hostInfo.getMacAddress())) {
                            break;
                        }
                    }
                    // The section shows only when the device's green channel is on and the host is
                    // active.
                    if (greenChannelDeviceInfoEntity.getGreenChannelEnable() && this.activity.hostInfo.isActives()) {
                        this.activity.greenChannelLayout.setVisibility(View.VISIBLE);
                        int stabilityEnhance = greenChannelDeviceInfoEntity.getStabilityEnhance();
                        // If deviceLabel is null, empty or the "00:00" failure marker, no interval
                        // can be computed, so 0 is shown.
                        if (this.activity.deviceLabel == null || "".equals(this.activity.deviceLabel) || "00:00".equals(this.activity.deviceLabel)) {
                            this.activity.greenChannelInfoText.setText(this.activity.getString(R.string.device_detail_green_channel_time, 0, String.valueOf(stabilityEnhance)));
                            return;
                        }
                        this.activity.greenChannelInfoText.setText(this.activity.getString(R.string.device_detail_green_channel_time, this.activity.getGreenChannelInterval(this.activity.deviceLabel, greenChannelDeviceInfoEntity.getJoinTimeRecord()), String.valueOf(stabilityEnhance)));
                        return;
                    }
                    this.activity.greenChannelLayout.setVisibility(View.GONE);
                    return;
                }
                this.activity.greenChannelLayout.setVisibility(View.GONE);
            }
        }
    }
}
