package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class ShortcutFailureToastCallback implements ResponseCallback4 {
    final ShortcutActivity activity;

    ShortcutFailureToastCallback(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null) {
            Integer.valueOf(baseEntityModel.errorCode);
            if (baseEntityModel.errorCode != -1 && baseEntityModel.errorCode != -2 && baseEntityModel.errorCode != 0) {
                ToastUtil.showShortToast(this.activity.mContext, this.activity.getResources().getString(R.string.IDS_common_failed));
            }
        }
    }
}
