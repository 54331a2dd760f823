/*
 * Handles the reply to a stop-accelerate request and dismisses the loading dialog before anything
 * else. A null reply or a nonzero errorCode reports failure. On success with actionType 0, as
 * here, polling stops, and the fragment then either starts accelerating again or reports success.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StopAccelerateCallback implements ResponseCallback4 {

    // 0 handles the stopped state, any other value polls the accelerate state
    final int actionType = 0;

    final ComputerAccelerateFragment fragment;

    /**
     * When true, a successful stop is followed by a new startAccelerate call instead of a success
     * report.
     */
    final boolean shouldRestart;

    StopAccelerateCallback(ComputerAccelerateFragment computerAccelerateFragment, boolean z) {
        this.fragment = computerAccelerateFragment;
        this.shouldRestart = z;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.fragment.dismissLoadingDialog();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.fragment.handleAccelerateResult(false, "");
        } else if (this.actionType == 0) {
            this.fragment.stopPolling();
            if (this.shouldRestart) {
                this.fragment.startAccelerate();
                // selectedGame may be null, so its state is reset to 0 only when a game is
                // selected, and only after startAccelerate has been called.
                if (this.fragment.selectedGame != null) {
                    this.fragment.selectedGame.setGameState(0);
                }
            } else {
                this.fragment.handleAccelerateResult(true, "");
            }
        } else {
            this.fragment.requestTime = System.currentTimeMillis();
            FileLogger.log(4, "ComputerAccelerateFragment", FileLogger.buildMessage(new Object[]{"stop:", Long.valueOf(this.fragment.requestTime)}));
            this.fragment.restartPolling();
        }
    }
}
