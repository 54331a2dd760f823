/*
 * Handles the global module switch reply to initWanInfo. Only a GlobalModuleSwitchIoEntityModel
 * with errorCode 0 is stored, and its dual-WAN flag becomes HilinkApi.sDualWan, which decides
 * whether notifyWhenAllLoaded fills the second WAN addresses. A failure is logged and leaves both
 * fields unchanged, and the reply is counted in every case.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class GlobalModuleSwitchResponseCallback implements ResponseCallback3 {
    private final HilinkApi.WanInfoCallback callback;

    GlobalModuleSwitchResponseCallback(HilinkApi.WanInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel entityModel) {
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel && entityModel.errorCode == 0) {
            HilinkApi.sGlobalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
            HilinkApi.sDualWan = HilinkApi.sGlobalModuleSwitchIoEntityModel.getDualWanEnable();
        } else {
            FileLogger.writeLog(5, "CompHilinkApi", FileLogger.joinArgs(new Object[]{"mbbModuleSwitchModel is init failed"}));
        }
        HilinkApi.notifyWhenAllLoaded(callback);
    }
}
