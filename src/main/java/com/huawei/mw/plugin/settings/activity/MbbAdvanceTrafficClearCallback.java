package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceTrafficClearCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceTrafficClearCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response or a non-zero errorCode shows a toast and skips all cleanup below.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_common_failed));
            return;
        }
        // Monthly traffic is cleared only when moduleSwitchModel is present and its monthly volume
        // flag equals 1.
        if (!(this.activity.moduleSwitchModel == null || this.activity.moduleSwitchModel.getMonthlyVolumeEnabled() != 1)) {
            this.activity.requestMonthStatistics();
        }
        // The statistics flag, both notifications and the three traffic notification flags are
        // reset on every success, whatever the module switch says.
        CommonLibUtils.setIsHandleStatistics(this.activity, false);
        NotificationUtil.cancelNotification(this.activity.getApplicationContext(), 3);
        NotificationUtil.cancelNotification(this.activity.getApplicationContext(), 17);
        TrafficNotificationUtils.setTrafficNotificationFlag(false);
        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
    }
}
