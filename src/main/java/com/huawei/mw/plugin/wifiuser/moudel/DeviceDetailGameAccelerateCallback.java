package com.huawei.mw.plugin.wifiuser.moudel;

import android.view.View;
import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.Iterator;

final class DeviceDetailGameAccelerateCallback implements ResponseCallback4 {
    final DeviceDetailActivity activity;

    DeviceDetailGameAccelerateCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        GameAccelerateDeviceEntity gameAccelerateDeviceEntity;
        // Nothing is done, not even the message, once the handler is gone.
        if (this.activity.handler != null) {
            this.activity.handler.sendEmptyMessage(5);
            if (baseEntityModel != null) {
                baseEntityModel.toString();
            }
            // Only a successful game-acceleration reply is used, and only while the activity is
            // still alive.
            if ((baseEntityModel instanceof GameAccelerateSwitchEntity) && !this.activity.isFinishing() && baseEntityModel.errorCode == 0) {
                GameAccelerateSwitchEntity gameAccelerateSwitchEntity = (GameAccelerateSwitchEntity) baseEntityModel;
                // When the list is null or empty, the section's visibility is left unchanged.
                if (!(gameAccelerateSwitchEntity.getGameAccelerateDeviceEntityInfoList() == null || gameAccelerateSwitchEntity.getGameAccelerateDeviceEntityInfoList().isEmpty())) {
                    Iterator<GameAccelerateDeviceEntity> it = gameAccelerateSwitchEntity.getGameAccelerateDeviceEntityInfoList().iterator();
                    while (true) {
                        // If no entry matches this device's MAC, the section keeps its current
                        // visibility.
                        if (!it.hasNext()) {
                            return;
                        }
                        gameAccelerateDeviceEntity = it.next();
                        // MACs are compared ignoring case. A break here also means hostInfo is
                        // non-null below.
                        if (this.activity.hostInfo != null && gameAccelerateDeviceEntity.getMacAddr().equalsIgnoreCase(this.activity.hostInfo.getMacAddress())) {
                            break;
                        }
                    }
                    // All four conditions must hold: the model name is HIGAME_DEVICE, acceleration
                    // is on, and the host is active on both checks. Otherwise the section is
                    // hidden.
                    if ("HIGAME_DEVICE".equals(gameAccelerateDeviceEntity.getModelName()) && gameAccelerateDeviceEntity.getAccelerateStatus() && this.activity.hostInfo.isActives() && this.activity.hostInfo.isActive46()) {
                        this.activity.gameAccessLayout.setVisibility(View.VISIBLE);
                        // If deviceLabel is null, empty or the "00:00" failure marker, no start
                        // time can be measured, so zero minutes is shown.
                        if (this.activity.deviceLabel == null || "".equals(this.activity.deviceLabel) || "00:00".equals(this.activity.deviceLabel)) {
                            this.activity.gameTotalTimeText.setText(this.activity.getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0));
                        } else {
                            this.activity.gameTotalTimeText.setText(this.activity.getTimeInterval(this.activity.deviceLabel, gameAccelerateDeviceEntity.getStartAccelerateTime()));
                        }
                        // Ratios are shown as given with a percent sign, so 30 shows as "30%".
                        this.activity.gameRetryText.setText(gameAccelerateDeviceEntity.getRetryReduceRatio() + "%");
                        this.activity.gameDelayText.setText(gameAccelerateDeviceEntity.getTimeDelayReduceRatio() + "%");
                        return;
                    }
                    this.activity.gameAccessLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
