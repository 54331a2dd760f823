/*
 * Handles the heartbeat response. Failure is only logged, and either way the next step depends on
 * isKeepAlive: true queues message 1 again after 5000 ms, so heartbeats repeat about five seconds
 * after each response, and false clears all pending messages.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class KeepAliveCallback implements ResponseCallback4 {
    final HiLinkDiagnoseManager manager;

    KeepAliveCallback(HiLinkDiagnoseManager hiLinkDiagnoseManager) {
        this.manager = hiLinkDiagnoseManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs("postHeartAlive fail"));
        }
        if (HiLinkDiagnoseManager.isKeepAlive) {
            HiLinkDiagnoseManager.sHandler.sendEmptyMessageDelayed(1, 5000);
        } else {
            HiLinkDiagnoseManager.clearMessages();
        }
    }
}
