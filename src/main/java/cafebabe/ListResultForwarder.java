package cafebabe;

import java.util.List;

final class ListResultForwarder implements ResultCallback17 {
    final DeviceManagerV6 manager;
    final DeviceRequest request;

    @Override
    public final void onResult(int i, String str, Object obj) {
        // The result must be a List or null. Any other type throws ClassCastException here.
        List list = (List) obj;
        DeviceManagerV6.access$9900(this.request, i, str, list);
    }

    ListResultForwarder(DeviceManagerV6 deviceManagerV6, DeviceRequest deviceRequest) {
        this.manager = deviceManagerV6;
        this.request = deviceRequest;
    }
}
