package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

/**
 * PresenterInitCallback
 */
public final class PresenterInitCallback implements UpgradeDevicesCallback {
    final private DeviceUpgradePresenter presenter;

    public PresenterInitCallback(final DeviceUpgradePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sub classes implementation.
     *
     * @param result    The result code.
     * @param itemsList The result itemsList.
     */
    @Override
    public void onUpgradeItems(final int result, List<DeviceUpgradeItem> itemsList) {
        // Detection time is reported only for a non-empty result.
        if (itemsList != null && !itemsList.isEmpty()) {
            Object[] logArgs = {"getUpgradeDevicesAsync initData(), BI report items.size() is ", itemsList.size()};
            Logger.writeLog(DeviceUpgradePresenter.TAG, Logger.join(logArgs, "|"));
            Logger.info(DeviceUpgradePresenter.TAG, logArgs);
            final long checkUpdateTime = System.currentTimeMillis() - presenter.startTimeMillis;
            BiEventReporter2.reportNewVersionDetect(checkUpdateTime);
        }
        // The counter is bumped and what 4 posted even for null or empty items; the handler then
        // restarts the check with startNewVersionCheckAsync.
        presenter.initCounter.incrementAndGet();
        presenter.messageHandler.obtainMessage(4, itemsList).sendToTarget();
    }
}
