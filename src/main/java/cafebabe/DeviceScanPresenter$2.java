package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

import java.util.ArrayList;

public final class DeviceScanPresenter$2 implements WifiInfoListener {
    final DeviceScanPresenter this$0;

    public DeviceScanPresenter$2(DeviceScanPresenter deviceScanPresenter) {
        this.this$0 = deviceScanPresenter;
    }

    @Override
    public final void onWifiInfo(WifiInfoEntityModel wifiInfoEntityModel) {
        // Results with a non-zero error code are dropped before the list is created.
        if (wifiInfoEntityModel != null) {
            if (wifiInfoEntityModel.errorCode != 0) {
                Logger.printLog(true, DeviceScanPresenter.TAG, "get wifi info error, code: ", Integer.valueOf(wifiInfoEntityModel.errorCode));
                return;
            }
            if (this.this$0.wifiInfoList == null) {
                this.this$0.wifiInfoList = new ArrayList<>();
            }
            // At most two entries are kept. 2.4GHz goes to the front and 5GHz to the end, so 5GHz
            // then 2.4GHz gives [2.4GHz, 5GHz]. Two 2.4GHz results fill the list and block a later
            // 5GHz.
            if (this.this$0.wifiInfoList.size() < 2) {
                if (TextUtils.equals(wifiInfoEntityModel.getFrequencyBand(), "2.4GHz")) {
                    this.this$0.wifiInfoList.add(0, wifiInfoEntityModel);
                } else if (TextUtils.equals(wifiInfoEntityModel.getFrequencyBand(), "5GHz")) {
                    this.this$0.wifiInfoList.add(wifiInfoEntityModel);
                } else {
                    Logger.debug(true, DeviceScanPresenter.TAG, "get wifi info error frequency: ", wifiInfoEntityModel.getFrequencyBand());
                }
            }
        }
    }
}
