package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class Wifi5gPreferredSaveCallback implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredSaveCallback(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // A null model or a nonzero errorCode goes to onSaveFailed, which receives the model as
        // is, possibly null.
        if (model != null && model.errorCode == 0) {
            settingsActivity.finishOrReconnect();
            return;
        }
        settingsActivity.onSaveFailed(model);
    }
}
