/*
 * Handles the remaining-time answer: error code 0 sets remainTimeValid and parses the string from
 * getNetWorkWifi through showRemainTime, and any other code clears the flag. When built with
 * updateView true, as by refreshBatteryData, it then redraws the page.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringBatteryRemainEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryRemainTimeCallback implements ResponseCallback4 {
    final BatteryActivity activity;

    final boolean updateView;

    BatteryRemainTimeCallback(BatteryActivity paramBatteryActivity, boolean paramBoolean) {
        activity = paramBatteryActivity;
        updateView = paramBoolean;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        // A null answer skips the parsing but still redraws when updateView is set; a model of
        // another type is logged and ends here without a redraw.
        if (entityModel != null) {
            if ((entityModel instanceof MonitoringBatteryRemainEntityModel)) {
                MonitoringBatteryRemainEntityModel remainModel = (MonitoringBatteryRemainEntityModel)entityModel;
                if (remainModel.errorCode == 0) {
                    activity.remainTimeValid = true;
                    activity.showRemainTime(remainModel.getNetWorkWifi());
                } else {
                    activity.remainTimeValid = false;
                }
            } else {
                FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] {
                        "getRealyRemainTime() instanceof MonitoringBatteryRemainOEntityModel error" }));
                return;
            }
        }
        if (updateView) {
            activity.updateBatteryViewMessage();
        }
    }
}
