package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * Posted on the main thread by DeviceDiscoveryHelper (new device found while HiLink is logged
 * in): shows the auto scan dialog of the found device.
 */
final class AutoScanDialogShowTask implements Runnable {
    final HomeMainPresenter presenter;
    final AddDeviceInfo info;

    AutoScanDialogShowTask(HomeMainPresenter presenter, AddDeviceInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void run() {
        if (presenter.mainActivity != null && presenter.mainActivity.dialogManager != null) {
            presenter.mainActivity.dialogManager.showAutoScanDialog(info);
        }
    }
}
