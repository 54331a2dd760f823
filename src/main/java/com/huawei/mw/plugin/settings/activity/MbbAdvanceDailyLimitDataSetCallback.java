package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceDailyLimitDataSetCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    final /* synthetic */ MonitoringGetDailyDataLimitOEntityModel dailyLimitModel;

    final /* synthetic */ boolean isChecked;

    MbbAdvanceDailyLimitDataSetCallback(AdvanceSettingForMbb advancedSettingActivity, boolean isChecked, MonitoringGetDailyDataLimitOEntityModel monitoringGetDailyDataLimitOEntityModel) {
        this.activity = advancedSettingActivity;
        this.isChecked = isChecked;
        this.dailyLimitModel = monitoringGetDailyDataLimitOEntityModel;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The timer call and the reset of the mobile data row run before the result is checked, so
        // they happen on success and on failure.
        AdvanceSettingForMbb.cancelTimer(this.activity.dataFlowTimer);
        this.activity.dataFlowTimer = null;
        this.activity.setItemEnabled(false, true, this.activity.mobileDataLayout, this.activity.mobileDataSwitch, this.activity.mobileDataText);
        // On failure the method returns before notifications or the cache are touched.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.restoreSwitchState(this.activity.mobileDataSwitch, this.isChecked, this.isChecked ? R.string.IDS_plugin_settings_data_on_fail : R.string.IDS_plugin_settings_data_off_fail);
            return;
        }
        // Notifications 3 and 17 are cancelled on any success, whether data was turned on or off.
        NotificationUtil.cancelNotification(this.activity.getApplicationContext(), 3);
        NotificationUtil.cancelNotification(this.activity.getApplicationContext(), 17);
        if (this.isChecked) {
            // The previous start-date entity is read from the cache before the cache entry is
            // overwritten with this response below.
            Object cachedStartDate = EntityCache.get("monitoring-start-date");
            if (cachedStartDate instanceof MonitoringStartDateResponseEntityModel) {
                this.activity.mStartDateEntity = (MonitoringStartDateResponseEntityModel) cachedStartDate;
            }
            // dailyLimitModel is used only when isChecked is true, so it must be non-null then. A
            // flag of 1 clears the net-cut notification flag. Any other value re-enables both
            // traffic notification flags.
            if (this.dailyLimitModel.dailyturnoffdataflag == 1) {
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            } else {
                TrafficNotificationUtils.setTrafficNotificationFlag(true);
                TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
            }
        }
        // The response is stored under "monitoring-start-date" for both on and off.
        EntityCache.put("monitoring-start-date", baseEntityModel);
    }
}
