/*
 * First step of the automatic upgrade check, which shows or hides the upgrade red dot through
 * EventBus events. A null or empty list hides the dot, and any item that is online and has a new
 * version shows it. Otherwise the items are filtered for routers of types "001" and "061". If
 * either group is non-empty, the check continues in RouterVersionCallback and autoCheckRunning
 * stays set for the router callbacks to clear. Every other ending here clears
 * presenter.autoCheckRunning, so autoCheckDeviceVersion can start again.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.Iterator;
import java.util.List;

final class DeviceUpgradeCheckCallback implements UpgradeListCallback {
    private final HomeMainPresenter presenter;

    DeviceUpgradeCheckCallback(final HomeMainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * device upgrade callback
     * @param errCode         errCode
     * @param deviceUpgradeEntity device upgrade details -nullable
     */
    @Override
    public final void onUpgradeItems(final int errCode, final List<DeviceUpgradeItem> deviceUpgradeEntity) {
        // Null and empty lists are handled before errCode is even logged, so they end the check
        // with the dot hidden whatever the code is.
        if (deviceUpgradeEntity == null || deviceUpgradeEntity.isEmpty()) {
            this.presenter.autoCheckRunning = false;
            EventBus.post(new EventBus.Event2("action_hide_reddot"));
            return;
        }
        Logger.printLog(true, HomeMainPresenter.TAG, "---- getAutoCheckUpgradeDevices(): errCode = ", errCode, ", items.size = ", deviceUpgradeEntity.size());
        boolean bHasOnlineDevice = false;
        Iterator list = deviceUpgradeEntity.iterator();
        while (true) {
            if (!list.hasNext()) {
                break;
            }
            DeviceUpgradeItem deviceUpgradeItem = (DeviceUpgradeItem) list.next();
            // The first item that is both online and upgradable settles the result; an offline
            // device with a new version does not count here.
            if (deviceUpgradeItem.isHasNewVersion() && deviceUpgradeItem.isOnline()) {
                bHasOnlineDevice = true;
                break;
            }
        }
        if (bHasOnlineDevice) {
            this.presenter.autoCheckRunning = false;
            EventBus.post(new EventBus.Event2("action_show_reddot"));
            return;
        }
        // "001" and "061" are the same type codes that configConnectRouter and configureMbbDevice
        // pass to startGuide.
        List<DeviceUpgradeItem> devices = DeviceUpgradeHelper.filterRouters(deviceUpgradeEntity, "001");
        List<DeviceUpgradeItem> hilinkRouter = DeviceUpgradeHelper.filterRouters(deviceUpgradeEntity, "061");
        boolean bEmptyDevices = devices == null || devices.size() == 0;
        // Example: no "001" routers but one "061" router still goes on to the router check, with
        // an empty or null devices list.
        if (!bEmptyDevices || (hilinkRouter != null && hilinkRouter.size() != 0)) {
            // Returns without clearing autoCheckRunning; RouterVersionCallback or
            // RouterNewVersionCallback clears it once a result arrives.
            DeviceUpgradeHelper.hasRouterNewVersion(0, devices, new RouterVersionCallback(this.presenter, hilinkRouter));
            return;
        }
        this.presenter.autoCheckRunning = false;
        EventBus.post(new EventBus.Event2("action_hide_reddot"));
    }
}
