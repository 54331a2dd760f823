package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutShopAssistSaveCallback implements ResponseCallback4 {
    final boolean isCheckState;
    final ShortcutActivity activity;

    ShortcutShopAssistSaveCallback(ShortcutActivity shortcutActivity, boolean z) {
        this.activity = shortcutActivity;
        this.isCheckState = z;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.shopAssistAllowed = true;
        ToastUtil.cancelToast();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.shopAssistSwitch.setChecked(!this.isCheckState);
            if (this.activity.mContext != null) {
                ToastUtil.showShortToast(this.activity.mContext, this.activity.mContext.getString(R.string.IDS_common_failed));
            }
        }
    }
}
