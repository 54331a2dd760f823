package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

import java.util.TimerTask;

/**
 * Reports the factory restore as failed whenever this task runs.
 */
final class MbbAdvanceFactoryRestoreTimeoutTask extends TimerTask {
    final AdvanceSettingForMbb activity;

    MbbAdvanceFactoryRestoreTimeoutTask(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void run() {
        this.activity.dismissWaitingDialogBase();
        ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_settings_restore_factory_fail);
    }
}
