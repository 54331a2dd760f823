package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the BLE (interconnect) device records stored in the local database.
 */
public final class BleLocalDataManager {
    private static final BleLocalDataManager INSTANCE = new BleLocalDataManager();

    private BleLocalDataManager() {
    }

    public static BleLocalDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * DeviceScanner.checkBondedBleDevice: the local interconnect device records, never null.
     */
    public List<BleLocalData> getLocalDataList() {
        List<BleLocalData> localDataList = new ArrayList<>();
        List<DeviceInfoTable> tables = DataBaseApi.getInterconnectLocalDeviceInfo();
        if (tables == null) {
            return localDataList;
        }
        for (DeviceInfoTable table : tables) {
            if (table != null) {
                localDataList.add(new BleLocalData(table.getDeviceId(), table.getProductId()));
            }
        }
        return localDataList;
    }
}
