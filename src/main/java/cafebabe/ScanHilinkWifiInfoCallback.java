package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan.WifiConfigBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

import java.util.ArrayList;

public final class ScanHilinkWifiInfoCallback implements HilinkApi.WifiInfoCallback {
    final DeviceScanPresenter presenter;

    public ScanHilinkWifiInfoCallback(DeviceScanPresenter deviceScanPresenter) {
        this.presenter = deviceScanPresenter;
    }

    @Override
    public final void onResult(String str) {
        WifiInfoEntityModel wifiInfoEntityModel;
        // The raw response is parsed here. Anything that does not parse to a WifiInfoEntityModel
        // is treated as null and ignored.
        BaseEntityModel makeResponseEntity = new WifiConfigBuilder().makeResponseEntity(str);
        if (makeResponseEntity instanceof WifiInfoEntityModel) {
            wifiInfoEntityModel = (WifiInfoEntityModel) makeResponseEntity;
        } else {
            wifiInfoEntityModel = null;
        }
        if (wifiInfoEntityModel != null) {
            // Error results are dropped before the list is created.
            if (wifiInfoEntityModel.errorCode != 0) {
                Logger.printLog(true, DeviceScanPresenter.TAG, "get wifi info error, code: ", Integer.valueOf(wifiInfoEntityModel.errorCode));
                return;
            }
            if (this.presenter.wifiInfoList == null) {
                this.presenter.wifiInfoList = new ArrayList<>();
            }
            // At most two entries are kept, with 2.4GHz inserted at the front and 5GHz appended.
            // For example, 5GHz then 2.4GHz gives [2.4GHz, 5GHz]. Once two entries are held, later
            // results are ignored, and other bands are only logged.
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
