/*
 * Delayed retry step of the MBB one-key status polling, posted 3 s after MbbOneKeyStatusListener
 * sees state 16. Each run counts one attempt on the presenter's static mbbCheckCount, then either
 * queries all statuses again for the same device, lists and callback, or moves on.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

/**
 * MbbOneKeyRetryTask
 */
final class MbbOneKeyRetryTask implements Runnable {
    final private List mbbItems;

    final private DeviceUpgradePresenter presenter;

    final private DeviceUpgradeItem item;
    final private UpgradeDevicesCallback callback;

    final private List outputItems;

    MbbOneKeyRetryTask(final DeviceUpgradePresenter presenter, final List mbbItems, final UpgradeDevicesCallback upgradeDevicesCallback,
        final DeviceUpgradeItem deviceUpgradeItem, final List outputItems) {
        this.presenter = presenter;
        this.mbbItems = mbbItems;
        this.callback = upgradeDevicesCallback;
        this.item = deviceUpgradeItem;
        this.outputItems = outputItems;
    }

    @Override
    public void run() {
        DeviceUpgradePresenter.mbbCheckCount++;
        // The counter is 1 after the first query, so runs reaching 2 to 5 query again, and the run
        // reaching 6 moves to the next MBB device.
        if (DeviceUpgradePresenter.mbbCheckCount > 5) {
            presenter.nextMbbDeviceInfo(mbbItems, callback);
        } else {
            DeviceInfoFacade.getDefaultProxy()
                .queryAccountWithToken("all", new MbbOneKeyStatusListener(presenter, mbbItems, callback, item, outputItems),
                    item.getDeviceId());
        }
    }
}
