/*
 * Takes the interface API level from a device-info reply and then starts the plugin tab request. A
 * failed, null or non-DevInfoIoEntityModel reply, or a null level, falls back to "1", so
 * requestPluginTab runs after every response.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DevInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class PluginApiLevelCallback implements ResponseCallback4 {
    final PluginInstallManager owner;

    public PluginApiLevelCallback(PluginInstallManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        if (model != null && model.getErrorCode() == 0 && model instanceof DevInfoIoEntityModel) {
            owner.apiLevel = ((DevInfoIoEntityModel) model).getApiLevel();
            if (owner.apiLevel != null) {
                owner.requestPluginTab();
                return;
            }
        }

        // 未获取到接口版本时默认使用1
        owner.apiLevel = "1";
        owner.requestPluginTab();
    }
}
