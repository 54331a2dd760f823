/*
 * Receives the plugin-info response and starts the install for the first listed device. The
 * response is kept in the installer's `pluginInfo`, so `installPlugin` and later steps can read
 * it.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.DevicePluginInfoForInitiative;

public final class PluginInfoResponseListener implements ResponseListener {
    final PluginInstaller installer;

    public PluginInfoResponseListener(PluginInstaller pluginInstaller) {
        this.installer = pluginInstaller;
    }

    @Override // cafebabe.ResponseListener
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof DevicePluginInfoForInitiative) {
            this.installer.pluginInfo = (DevicePluginInfoForInitiative) baseEntityModel;
            // A null or empty device list stops here, so `get(0)` below always has an element.
            if (this.installer.pluginInfo.getDevices() == null || this.installer.pluginInfo.getDevices().size() == 0) {
                Logger.printError(true, "MainActivity_plugin", "mPluginInfo.devices is null ");
                return;
            }
            PluginInstaller pluginInstaller = this.installer;
            pluginInstaller.installPlugin((pluginInstaller.pluginInfo.getDevices().get(0)).getProductId(), this.installer.pluginInfo.getPkgName());
            return;
        }
        // Reached for a null response as well as a response of another type.
        Logger.printError(true, "MainActivity_plugin", "response type doesn't match or null ");
    }
}
