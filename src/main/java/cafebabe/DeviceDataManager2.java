/*
 * Contract for a device data source: look up a HiLink device by a string key, request statistics,
 * and receive the resulting StatDataSet or an error through a StatCallback, registered once or
 * passed with each request.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

public interface DeviceDataManager2 {
    void registerCallback(StatCallback statCallback);

    HiLinkDeviceEntity getDevice(String str);

    void reportStat(@NonNull String str, String str2, int i, StatCallback statCallback);

    public interface StatCallback {
        void onStatData(String str, String str2, int i, StatDataSet statDataSet);

        void onStatError(String str, String str2, int i);
    }
}
