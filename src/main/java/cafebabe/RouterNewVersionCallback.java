/*
 * Last step of the automatic upgrade check. It always clears presenter.autoCheckRunning, then
 * shows the upgrade red dot when errCode is 1 and hides it for any other code, so errCode here
 * carries the answer and not only a failure.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

final class RouterNewVersionCallback implements UpgradeListCallback {
    private final HomeMainPresenter presenter;

    RouterNewVersionCallback(final HomeMainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * to fetch router device new version
     * @param errCode         errCode
     * @param deviceUpgradeEntity device upgrade details - nullable
     */
    @Override
    public final void onUpgradeItems(final int errCode, final List<DeviceUpgradeItem> deviceUpgradeEntity) {
        Logger.printLog(true, HomeMainPresenter.TAG, "hasMbbRouterNewVersion(): errCode = ", errCode);
        this.presenter.autoCheckRunning = false;
        if (errCode == 1) {
            EventBus.post(new EventBus.Event2("action_show_reddot"));
        } else {
            EventBus.post(new EventBus.Event2("action_hide_reddot"));
        }
    }
}
