package cafebabe;

import java.util.List;

final class SecondListResultForwarder implements ResultCallback17 {
    final DeviceManagerV6 manager;
    final DeviceRequest request;

    @Override
    public final void onResult(int i, String str, Object obj) {
        // A result that is not a List throws ClassCastException at this cast. Null is passed to
        // the handler unchanged.
        List list = (List) obj;
        DeviceManagerV6.access$9900(this.request, i, str, list);
    }

    SecondListResultForwarder(DeviceManagerV6 deviceManagerV6, DeviceRequest deviceRequest) {
        this.manager = deviceManagerV6;
        this.request = deviceRequest;
    }
}
