package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Caches the monthly statistics and shows the last clear time; failures leave the cache and text
 * unchanged.
 */
final class MbbAdvanceMonthStatisticsCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceMonthStatisticsCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof MonitoringMonthStatisticsEntityModel) && baseEntityModel.errorCode == 0) {
            MonitoringMonthStatisticsEntityModel model = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
            EntityCache.put("month-statistics", model);
            // Text is the label, a line break, then the clear time, for example "label" + newline
            // + the time string.
            activity.trafficLastClearText.setText(new StringBuilder().append(this.activity.getString(R.string.IDS_plugin_statistics_last_clear_time)).append(CommonLibUtils.getNewLineCharacter()).append(model.getMonthLastClearTime()).toString());
        }
    }
}
