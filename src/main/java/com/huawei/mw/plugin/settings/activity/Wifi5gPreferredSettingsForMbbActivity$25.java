package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class Wifi5gPreferredSettingsForMbbActivity$25 implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$25(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // A null model or a nonzero errorCode goes to onSaveFailed, which receives the model as
        // is, possibly null.
        if (model != null && model.errorCode == 0) {
            this$0.finishOrReconnect();
            return;
        }
        this$0.onSaveFailed(model);
    }
}
