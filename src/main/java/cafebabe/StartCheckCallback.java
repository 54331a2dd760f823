/*
 * Handles the reply to starting a disk check for HardDiskManager: a null or failed reply resets
 * the manager, and success starts its countdown.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class StartCheckCallback implements ResponseCallback {
    final HardDiskManager hardDiskManager;

    public StartCheckCallback(HardDiskManager hardDiskManager) {
        this.hardDiskManager = hardDiskManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.hardDiskManager.reset();
            return;
        }
        // Restart the countdown and schedule the next status check
        CountdownTimer countdownTimer = this.hardDiskManager.countdownTimer;
        // Refilling remainingCount before posting makes each successful start begin a full
        // countdown, whatever was left from an earlier run; the first tick comes after delayTime.
        countdownTimer.remainingCount = countdownTimer.initialCount;
        countdownTimer.handler.postDelayed(countdownTimer.runnable, countdownTimer.delayTime);
    }
}
