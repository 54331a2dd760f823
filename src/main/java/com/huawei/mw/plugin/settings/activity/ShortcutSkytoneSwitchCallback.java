package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ShortcutSkytoneSwitchCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutSkytoneSwitchCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.setUssdEnabled(true);
        if (baseEntityModel instanceof SkytoneOperateSwitchVsimEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                this.activity.skytoneSwitch = (SkytoneOperateSwitchVsimEntityModel) baseEntityModel;
            }
        }
        this.activity.entityService.requestGlobalConfig(this.activity.globalConfigCallback);
    }
}
