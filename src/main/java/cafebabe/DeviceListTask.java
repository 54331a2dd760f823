/*
 * Runnable that copies the cached bonded devices, parses them into device entities, fills in
 * missing names, and reports the list with code 0 and "OK".
 */
package cafebabe;

import java.util.ArrayList;

public final class DeviceListTask implements Runnable {
    private final ResultCallback callback;

    public DeviceListTask(ResultCallback resultCallback17) {
        this.callback = resultCallback17;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = this.callback;
        BondedDeviceRepo repo = BondedDeviceRepo.getInstance();
        // The cache values are copied into a new list before parsing, so iteration runs over this
        // snapshot.
        ArrayList<DeviceCacheItem> list = new ArrayList<>(repo.deviceCache.values());
        new ArrayList<>(10);
        resultCallback.onResult(0, "OK", DeviceUtils5.fillDeviceNames(DeviceUtils5.parseDeviceEntities(list)));
    }
}
