/*
 * Clears every pending start, keep-alive and stop message once the Stop request answers, success
 * or failure, so no queued requests follow it.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class StopAliveCallback implements ResponseCallback4 {
    final HiLinkDiagnoseManager manager;

    StopAliveCallback(HiLinkDiagnoseManager hiLinkDiagnoseManager) {
        this.manager = hiLinkDiagnoseManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs("postStopAlive fail"));
        }
        HiLinkDiagnoseManager.clearMessages();
    }
}
