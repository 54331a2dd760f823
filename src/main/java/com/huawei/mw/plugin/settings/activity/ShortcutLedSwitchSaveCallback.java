package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutLedSwitchSaveCallback implements ResponseCallback4 {
    final boolean isCheckState;
    final ShortcutActivity activity;

    ShortcutLedSwitchSaveCallback(ShortcutActivity shortcutActivity, boolean z) {
        this.activity = shortcutActivity;
        this.isCheckState = z;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.ledSwitchAllowed = true;
        this.activity.ledSwitch.setEnableTouch(true);
        this.activity.ledSwitchLayout.setEnabled(true);
        this.activity.ledSwitch.setAlpha(1.0f);
        this.activity.ledSwitch.invalidate();
        ToastUtil.cancelToast();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.ledSwitch.setChecked(!this.isCheckState);
            if (this.activity.mContext != null) {
                ToastUtil.showShortToast(this.activity.mContext, this.activity.mContext.getString(R.string.IDS_common_failed));
                return;
            }
            return;
        }
        EntityCache.put("eco_status", this.activity.ledInfo);
    }
}
