package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the devices bonded to the account, keyed by device id. GetAllDevicesTask2
 * saves the cloud list here; DeviceListTask and BluetoothDeviceMatcher read it.
 */
public final class BondedDeviceRepo {
    private static final BondedDeviceRepo INSTANCE = new BondedDeviceRepo();

    final Map<String, DeviceCacheItem> deviceCache = new ConcurrentHashMap<>();

    private BondedDeviceRepo() {
    }

    public static BondedDeviceRepo getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the cache with the given devices; entries without a device id are skipped.
     */
    public synchronized void saveDevices(List<HiLinkDeviceEntity> devices) {
        Map<String, DeviceCacheItem> fresh = new HashMap<>();
        if (devices == null) {
            deviceCache.clear();
            return;
        }
        for (HiLinkDeviceEntity device : devices) {
            if (device == null || device.getDeviceId() == null) {
                continue;
            }
            fresh.put(device.getDeviceId(),
                new DeviceCacheItem(device.getDeviceId(), device.getDeviceType(), JSON.toJSONString(device)));
        }
        deviceCache.putAll(fresh);
        deviceCache.keySet().retainAll(fresh.keySet());
    }

    public List<DeviceCacheItem> getCachedDevices() {
        return new ArrayList<>(deviceCache.values());
    }
}
