/*
 * Adapts a ResultCallback to a DeviceRequest: each result's code, message and payload are handed
 * as received to DeviceManager3.sendCallbackResult.
 */
package cafebabe;

final class ForwardingResultCallback2 implements ResultCallback<Object> {
    final DeviceManager3 outer;
    final DeviceRequest callback;

    ForwardingResultCallback2(final DeviceManager3 deviceManager, final DeviceRequest deviceRequest) {
        this.outer = deviceManager;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        DeviceManager3.sendCallbackResult(callback, i, str, obj);
    }
}
