package cafebabe;

import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPluginAutoUpgCapIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.homeservice.manager.network.NetWorkUtil;

/**
 * InnerCallback
 */
public final class PluginStatisticsCapabilityCallback implements ResponseCallback4 {
    /**
     * PluginStatisticsManager instance
     */
    final PluginStatisticsManager manager;

    /**
     * Constructor
     *
     * @param manager PluginStatisticsManager instance
     */
    public PluginStatisticsCapabilityCallback(PluginStatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponse(final BaseEntityModel responseModel) {
        // Only a successful capability response goes further. Errors and other response types end
        // the chain.
        if (!(responseModel instanceof HiLinkPluginAutoUpgCapIoEntityModel) || responseModel.errorCode != 0) {
            return;
        }
        HiLinkPluginAutoUpgCapIoEntityModel model = (HiLinkPluginAutoUpgCapIoEntityModel) responseModel;
        // 设置设备能力
        EntityCache.put("mbb_key_plugin_capacity", model);
        // Only the value 1 turns statistics reporting on.
        final boolean isSupportBi = model.getIsSupportPluginDataBi() == 1;
        FileLogger.writeLog(Log.INFO, PluginStatisticsManager.TAG,
                FileLogger.joinArgs("isSupportBi:", isSupportBi));
        if (!isSupportBi) {
            return;
        }
        // 当前网络是否可用
        boolean isNetAvaliable = NetWorkUtil.isCurrentInternetAvailable(App.getAppContext());
        // Offline, no request is made and the stored counts stay until a later run.
        if (isNetAvaliable) {
            manager.reportService.getDeviceInfo(new PluginStatisticsDeviceInfoCallback(manager));
        }
    }
}
