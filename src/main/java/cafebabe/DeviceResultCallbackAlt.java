/*
 * Forwards each result's code, message and data unchanged to DeviceManager3.sendCallbackResult for
 * the request given at construction.
 */
package cafebabe;

final class DeviceResultCallbackAlt implements ResultCallback<Object> {
    final DeviceManager3 outer;
    final DeviceRequest target;

    DeviceResultCallbackAlt(DeviceManager3 outer, DeviceRequest target) {
        this.outer = outer;
        this.target = target;
    }

    @Override
    public final void onResult(int code, String message, Object data) {
        DeviceManager3.sendCallbackResult(target, code, message, data);
    }
}
