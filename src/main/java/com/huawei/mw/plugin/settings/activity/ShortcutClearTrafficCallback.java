package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutClearTrafficCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutClearTrafficCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            FileLogger.log(6, "ShortcutActivity", FileLogger.concat(new Object[]{"setMonitoringClearTraffic response is null"}));
            return;
        }
        Integer.valueOf(baseEntityModel.errorCode);
        if (baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_common_failed));
            return;
        }
        if (this.activity.moduleSwitch != null && this.activity.moduleSwitch.getMonthlyVolumeEnabled() == 1) {
            this.activity.queryMonthStatistics();
        }
        CommonLibUtils.setIsHandleStatistics(this.activity, false);
        NotificationUtil.cancelNotification(this.activity.getApplicationContext(), 3);
        NotificationUtil.cancelNotification(this.activity.getApplicationContext(), 17);
        TrafficNotificationUtils.setTrafficNotificationFlag(false);
        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
    }
}
