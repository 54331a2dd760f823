package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutMonthStatisticsCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutMonthStatisticsCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null) {
            Integer.valueOf(baseEntityModel.errorCode);
            if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel) {
                if (baseEntityModel.errorCode == 0) {
                    MonitoringMonthStatisticsEntityModel monitoringMonthStatisticsEntityModel = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                    EntityCache.put("month-statistics", monitoringMonthStatisticsEntityModel);
                    this.activity.trafficLastClearText.setText(new StringBuilder().append(this.activity.getString(R.string.IDS_plugin_statistics_last_clear_time)).append(System.getProperty("line.separator")).append(monitoringMonthStatisticsEntityModel.getMonthLastClearTime()).toString());
                    return;
                }
            }
        }
    }
}
