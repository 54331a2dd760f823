package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailSntpTimeCallback implements ResponseCallback4 {
    final DeviceDetailActivity detailActivity;

    DeviceDetailSntpTimeCallback(DeviceDetailActivity deviceDetailActivity) {
        this.detailActivity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // If the reply is not a successful SNTP model, "00:00" is stored. Readers of deviceLabel
        // treat that value as "time unknown".
        if (!(baseEntityModel instanceof SntpEntityModel) || baseEntityModel.errorCode != 0) {
            this.detailActivity.deviceLabel = "00:00";
        } else {
            SntpEntityModel sntpEntityModel = (SntpEntityModel) baseEntityModel;
            // Every "T" in the time is replaced by a space. A time without "T" leaves deviceLabel
            // as it was.
            if (sntpEntityModel.getCurrentLocalTime().contains("T")) {
                sntpEntityModel.setCurrentLocalTime(sntpEntityModel.getCurrentLocalTime().replace("T", " "));
                this.detailActivity.deviceLabel = sntpEntityModel.getCurrentLocalTime();
            }
        }
        // These follow-up queries run on every path, so they always run after deviceLabel is set.
        if (this.detailActivity.isSupportWifiTribandGame || this.detailActivity.isSupportGameV2) {
            DeviceDetailActivity.requestGameList(this.detailActivity);
        } else if (this.detailActivity.isSupportGameSwitch) {
            DeviceDetailActivity.requestGameAccelerateStatus(this.detailActivity);
        }
        if (this.detailActivity.isSupportGreenChannel) {
            DeviceDetailActivity.requestGreenChannelInfo(this.detailActivity);
        }
    }
}
