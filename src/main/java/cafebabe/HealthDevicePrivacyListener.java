package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

final class HealthDevicePrivacyListener implements PrivacyDialogHelper.PrivacyListener {
    final DeviceScanPresenter presenter;
    final AddDeviceInfo deviceInfo;

    HealthDevicePrivacyListener(DeviceScanPresenter deviceScanPresenter, AddDeviceInfo addDeviceInfo) {
        this.presenter = deviceScanPresenter;
        this.deviceInfo = addDeviceInfo;
    }

    @Override
    public final void onAgree() {
        String str = DeviceScanPresenter.TAG;
        Object[] objArr = {"showHealthDevicePrivacyStatement agree"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        AddDeviceNavigator.reportAddDeviceAction(this.deviceInfo);
        AddDeviceNavigator.startWifiSettingActivity(this.presenter.scanActivity, this.deviceInfo, this.presenter.wifiInfoList);
    }

    @Override
    public final void onCancel() {
        // The scan was stopped before the dialog appeared, so rejecting restarts it.
        String str = DeviceScanPresenter.TAG;
        Object[] objArr = {"showHealthDevicePrivacyStatement reject"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        this.presenter.scanActivity.restartScan();
    }
}
