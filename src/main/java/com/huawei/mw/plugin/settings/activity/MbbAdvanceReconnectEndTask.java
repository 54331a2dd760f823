package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

final class MbbAdvanceReconnectEndTask implements Runnable {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceReconnectEndTask(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        App.getInstance();
        App.dispatchMessage(220001);
    }
}
