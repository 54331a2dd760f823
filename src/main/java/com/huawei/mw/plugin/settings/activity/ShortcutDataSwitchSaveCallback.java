package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutDataSwitchSaveCallback implements ResponseCallback4 {
    final boolean isCheckState;
    final ShortcutActivity activity;

    ShortcutDataSwitchSaveCallback(ShortcutActivity shortcutActivity, boolean z) {
        this.activity = shortcutActivity;
        this.isCheckState = z;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        ShortcutActivity.cancelTimer(this.activity.dataFlowTimer);
        this.activity.dataFlowTimer = null;
        this.activity.setItemState(false, true, this.activity.dataFlowLayout, this.activity.dataFlowSwitch, this.activity.dataFlowText);
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.log(4, "ShortcutActivity", FileLogger.concat(new Object[]{"Slide switch setting failed"}));
            int resId = this.isCheckState ? R.string.IDS_plugin_settings_data_on_fail : R.string.IDS_plugin_settings_data_off_fail;
            this.activity.dataFlowSwitch.setChecked(!this.isCheckState);
            ToastUtil.showShortToast(this.activity.mContext, resId);
            return;
        }
        FileLogger.log(4, "ShortcutActivity", FileLogger.concat(new Object[]{"Slide switch setting is successful"}));
        this.activity.clearTrafficNotifications(this.isCheckState);
    }
}
