/*
 * Queues the first heartbeat five seconds after the Start response, whether it succeeded or
 * failed. This is what starts the loop that KeepAliveCallback continues.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StartAliveCallback implements ResponseCallback4 {
    final HiLinkDiagnoseManager manager;

    StartAliveCallback(HiLinkDiagnoseManager hiLinkDiagnoseManager) {
        this.manager = hiLinkDiagnoseManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs("postStartAlive fail"));
        }
        HiLinkDiagnoseManager.sHandler.sendEmptyMessageDelayed(1, 5000);
    }
}
