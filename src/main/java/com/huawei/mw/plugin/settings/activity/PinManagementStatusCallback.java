package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Status reply for PinManagementActivity. Null or other reply types change nothing, so the title
 * and controls keep their previous state.
 */
final class PinManagementStatusCallback implements ResponseCallback4 {
    final PinManagementActivity activity;

    PinManagementStatusCallback(PinManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof PinStatusEntityModel) {
            activity.pinStatusModel = (PinStatusEntityModel) baseEntityModel;
            EntityCache.putEntity("pin-status", activity.pinStatusModel);
            activity.customTitle.setTitleLabel(activity.getString(R.string.IDS_plugin_settings_pin));
            activity.refreshSwitchState();
        }
    }
}
