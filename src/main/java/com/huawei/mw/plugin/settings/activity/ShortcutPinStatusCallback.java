package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ShortcutPinStatusCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutPinStatusCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof PinStatusEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                this.activity.pinStatus = (PinStatusEntityModel) baseEntityModel;
                EntityCache.put("pin-status", this.activity.pinStatus);
                this.activity.updateRoamingByPinStatus();
                return;
            }
        }
    }
}
