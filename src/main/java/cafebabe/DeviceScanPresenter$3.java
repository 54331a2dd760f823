package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

final class DeviceScanPresenter$3 implements PrivacyDialogHelper.PrivacyListener {
    final DeviceScanPresenter this$0;
    final AddDeviceInfo val$deviceInfo;

    DeviceScanPresenter$3(DeviceScanPresenter deviceScanPresenter, AddDeviceInfo addDeviceInfo) {
        this.this$0 = deviceScanPresenter;
        this.val$deviceInfo = addDeviceInfo;
    }

    @Override
    public final void onAgree() {
        String str = DeviceScanPresenter.TAG;
        Object[] objArr = {"showHealthDevicePrivacyStatement agree"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        AddDeviceNavigator.reportAddDeviceAction(this.val$deviceInfo);
        AddDeviceNavigator.startWifiSettingActivity(this.this$0.scanActivity, this.val$deviceInfo, this.this$0.wifiInfoList);
    }

    @Override
    public final void onCancel() {
        // The scan was stopped before the dialog appeared, so rejecting restarts it.
        String str = DeviceScanPresenter.TAG;
        Object[] objArr = {"showHealthDevicePrivacyStatement reject"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        this.this$0.scanActivity.restartScan();
    }
}
