package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeLimitIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ShortcutNetModeLimitCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutNetModeLimitCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof NetModeLimitIoEntityMode) {
            if (baseEntityModel.errorCode == 0) {
                this.activity.modeLimit = ((NetModeLimitIoEntityMode) baseEntityModel).getLimitEnable();
            }
        }
    }
}
