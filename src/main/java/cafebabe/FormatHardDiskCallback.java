/*
 * Handles one format-status reply for HardDiskManager by updating its shared installProgress and
 * messaging its handler. A null or failed reply resets the manager. Results 0 and 1 advance the
 * progress. Result 2 stops the timer and sends 1002, result 3 resets, and any other result only
 * logs after the timer is stopped.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;

import com.huawei.hilinkcomp.hilink.entity.entity.model.FormatHardDiskEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class FormatHardDiskCallback implements ResponseCallback {
    final HardDiskManager hardDiskManager;

    FormatHardDiskCallback(HardDiskManager hardDiskManager) {
        this.hardDiskManager = hardDiskManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.hardDiskManager.reset();
        } else if (baseEntityModel instanceof FormatHardDiskEntityModel) {
            FormatHardDiskEntityModel formatHardDiskEntityModel = (FormatHardDiskEntityModel) baseEntityModel;
            HardDiskManager manager = this.hardDiskManager;
            int result = formatHardDiskEntityModel.getResult();
            if (result == 0 || result == 1) {
                // Each such reply adds 2 with a cap at 100: from 98 one step gives 100, and later
                // steps stay at 100. The value goes out as "InstallProcess" in message 1004.
                manager.installProgress += 2;
                if (manager.installProgress >= 100) {
                    manager.installProgress = 100;
                }
                int i = manager.installProgress;
                Message obtainMessage = manager.handler.obtainMessage();
                obtainMessage.what = 1004;
                Bundle bundle = new Bundle();
                bundle.putInt("InstallProcess", i);
                obtainMessage.setData(bundle);
                manager.handler.sendMessage(obtainMessage);
            } else {
                // Every other result zeroes the progress and removes any pending post of the
                // timer's runnable before branching.
                manager.installProgress = 0;
                CountdownTimer countdownTimer = manager.countdownTimer;
                countdownTimer.handler.removeCallbacks(countdownTimer.runnable);
                if (result == 2) {
                    manager.installProgress = 0;
                    CountdownTimer timer = manager.countdownTimer;
                    timer.handler.removeCallbacks(timer.runnable);
                    manager.handler.sendMessage(manager.handler.obtainMessage(1002));
                } else if (result == 3) {
                    manager.reset();
                } else {
                    Logger3.logInfo("HardDiskManager", "error");
                }
            }
        }
    }
}
