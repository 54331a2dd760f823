package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

import java.util.ArrayList;

public final class ScanWifiInfoListener implements WifiInfoListener {
    final DeviceScanPresenter presenter;

    public ScanWifiInfoListener(DeviceScanPresenter deviceScanPresenter) {
        this.presenter = deviceScanPresenter;
    }

    @Override
    public final void onWifiInfo(WifiInfoEntityModel wifiInfoEntityModel) {
        // Results with a non-zero error code are dropped before the list is created.
        if (wifiInfoEntityModel != null) {
            if (wifiInfoEntityModel.errorCode != 0) {
                Logger.printLog(true, DeviceScanPresenter.TAG, "get wifi info error, code: ", Integer.valueOf(wifiInfoEntityModel.errorCode));
                return;
            }
            if (this.presenter.wifiInfoList == null) {
                this.presenter.wifiInfoList = new ArrayList<>();
            }
            // At most two entries are kept. 2.4GHz goes to the front and 5GHz to the end, so 5GHz
            // then 2.4GHz gives [2.4GHz, 5GHz]. Two 2.4GHz results fill the list and block a later
            // 5GHz.
            if (this.presenter.wifiInfoList.size() < 2) {
                if (TextUtils.equals(wifiInfoEntityModel.getFrequencyBand(), "2.4GHz")) {
                    this.presenter.wifiInfoList.add(0, wifiInfoEntityModel);
                } else if (TextUtils.equals(wifiInfoEntityModel.getFrequencyBand(), "5GHz")) {
                    this.presenter.wifiInfoList.add(wifiInfoEntityModel);
                } else {
                    Logger.debug(true, DeviceScanPresenter.TAG, "get wifi info error frequency: ", wifiInfoEntityModel.getFrequencyBand());
                }
            }
        }
    }
}
