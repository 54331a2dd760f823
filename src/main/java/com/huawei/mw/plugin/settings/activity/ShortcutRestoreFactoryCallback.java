package com.huawei.mw.plugin.settings.activity;

import cafebabe.BaseUrlProvider;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutRestoreFactoryCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutRestoreFactoryCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType() && BaseUrlProvider.isDirectRestoreSupported()) {
            this.activity.dismissWaitingDialogBase();
            App.getInstance();
            App.dispatchMessage(190001);
            if (this.activity.messageHandler != null) {
                this.activity.messageHandler.removeCallbacks(this.activity.restoreFinishRunnable);
            }
        } else if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.dismissWaitingDialogBase();
            ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_settings_restore_factory_fail);
            if (this.activity.messageHandler != null) {
                this.activity.messageHandler.removeCallbacks(this.activity.restoreFinishRunnable);
            }
        }
    }
}
