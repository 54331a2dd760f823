package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the factory restore response; deviceName is captured when the callback is created.
 */
final class MbbAdvanceFactoryRestoreCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;
    final String deviceName;

    MbbAdvanceFactoryRestoreCallback(AdvanceSettingForMbb mbb, String deviceName) {
        activity = mbb;
        this.deviceName = deviceName;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Dialog, timer and restore state are cleared before the result is checked, so failures
        // clean up too.
        this.activity.dismissWaitingDialogBase();
        AdvanceSettingForMbb.cancelTimer(this.activity.factoryResetTimer);
        this.activity.factoryResetTimer = null;
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(5, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"sendRestoreRequest failed"}));
            ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_settings_restore_factory_fail);
            return;
        }
        ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_settings_restore_factory_success);
        // The stored device name is cleared and the message dispatched only after a successful
        // restore.
        Utils.clearMbbGlobalDeviceName(this.deviceName, this.activity);
        App.getInstance();
        App.dispatchMessage(190001);
    }
}
