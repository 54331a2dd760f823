package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * ResponseCallback3实现类
 */
public final class RouterPluginDeviceInfoCacheCallback implements ResponseCallback3 {
    final RouterPluginHelper helper;

    public RouterPluginDeviceInfoCacheCallback(RouterPluginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful DeviceInfoEntityModel replaces the cached "model_remote_device_info";
        // failures keep the previous cache and are not logged.
        if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
            Logger3.writeLog(4, "MbbRouterFragmentPluginViewAid",
                Logger3.joinArgs(new Object[] {"get device info success"}));
            DeviceCacheUtils.setModel("model_remote_device_info", (DeviceInfoEntityModel) baseEntityModel);
        }
    }
}
