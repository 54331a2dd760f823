/*
 * Handles the reply to a start-accelerate request. A null reply or a nonzero errorCode reports
 * failure. On success, actionType 0 reports the result right away; with actionType set to 1, as
 * here, the handler instead stamps requestTime and restarts state polling.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StartAccelerateCallback implements ResponseCallback4 {

    final ComputerAccelerateFragment fragment;

    // 0 reports the result directly, any other value polls the accelerate state
    final int actionType = 1;

    StartAccelerateCallback(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.fragment.handleAccelerateResult(false, "");
            return;
        }
        int i = this.actionType;
        if (i == 0) {
            this.fragment.handleAccelerateResult(true, "");
            return;
        }
        // requestTime records when this polling cycle began, just before restartPolling is called.
        this.fragment.requestTime = System.currentTimeMillis();
        this.fragment.restartPolling();
    }
}
