package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles the reply to the second security write, sent from WifiBandBasicSaveCallback.
 */
final class WifiBandSecuritySaveCallback implements ResponseCallback4 {
    final WifiBandBasicSaveCallback owner;

    WifiBandSecuritySaveCallback(WifiBandBasicSaveCallback outerCallback) {
        this.owner = outerCallback;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.owner.host.cancelSaveTimer();
        boolean z = false;
        // Codes 0, -1 and -2 all count as success. A null reply or any other code goes to
        // onSaveFailed with the model.
        if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1 || baseEntityModel.errorCode == -2)) {
            z = true;
        }
        if (z) {
            this.owner.host.onSaveSuccess();
        } else {
            this.owner.host.onSaveFailed(baseEntityModel);
        }
    }
}
