package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiSettingEcoStatusCallback implements ResponseCallback4 {
    final WifiSettingActivity outer;

    WifiSettingEcoStatusCallback(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful LedInfoModel is stored; anything else is ignored with no toast or log,
        // keeping the previous ledInfo.
        if ((baseEntityModel instanceof LedInfoModel) && baseEntityModel.errorCode == 0) {
            FileLogger.writeLog(4, "WifiSettingActivity", FileLogger.joinArgs(new Object[]{"getEcoStatus response.errorCode RESTFUL_SUCCESS"}));
            this.outer.ledInfo = (LedInfoModel) baseEntityModel;
            WifiSettingActivity wifiSettingActivity = this.outer;
            wifiSettingActivity.updateWlanPowerSaveText(wifiSettingActivity.ledInfo);
        }
    }
}
