/*
 * Middle step of the automatic upgrade check, created by DeviceUpgradeCheckCallback with the "061"
 * router list. errCode 1 means a router has an update, so the dot is shown and autoCheckRunning
 * cleared. Any other code passes the stored list on to hasMbbRouterNewVersion, whose
 * RouterNewVersionCallback makes the final decision.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

final class RouterVersionCallback implements UpgradeListCallback {
    /**
     * Held as given, possibly null or empty, and passed unchanged to the MBB router check.
     */
    private final List mlistConnectingHilinkRouter;
    private final HomeMainPresenter presenter;

    RouterVersionCallback(final HomeMainPresenter presenter, final List list) {
        this.presenter = presenter;
        this.mlistConnectingHilinkRouter = list;
    }

    /**
     * Handles the router new version check result.
     * @param errCode         errCode
     * @param deviceUpgradeEntity device upgrade details - Nullable
     */
    @Override
    public final void onUpgradeItems(final int errCode, final List<DeviceUpgradeItem> deviceUpgradeEntity) {
        Logger.printLog(true, HomeMainPresenter.TAG, "hasRouterNewVersion(): errCode = ", errCode);
        if (errCode == 1) {
            this.presenter.autoCheckRunning = false;
            EventBus.post(new EventBus.Event2("action_show_reddot"));
            return;
        }
        DeviceUpgradeHelper.hasMbbRouterNewVersion(0, this.mlistConnectingHilinkRouter, new RouterNewVersionCallback(this.presenter));
    }
}
