/*
 * Posted 1500 ms after a device is added or deleted. When run, it logs and calls the view's
 * onDeviceRemoved, and does nothing when the view is null.
 */
package cafebabe;

/**
 * Updates the device group dialog.
 *
 */
final class DeviceGroupDialogTask extends TimedRunnable {
    final HomePresenter presenter;

    DeviceGroupDialogTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "updateDeviceUI";
    }

    @Override
    public final void doRun() {
        if (presenter.view != null) {
            Object[] logParts = {"updateDeviceGroupDialog "};
            Logger.writeLog(HomePresenter.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(HomePresenter.TAG, logParts);
            presenter.view.onDeviceRemoved();
        }
    }
}
