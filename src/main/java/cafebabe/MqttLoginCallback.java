/*
 * Shared, stateless login callback. It logs a warning with the message when the code is non-zero
 * and ignores success.
 */
package cafebabe;

final class MqttLoginCallback implements ResultCallback {
    public static final MqttLoginCallback INSTANCE = new MqttLoginCallback();

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        if (i != 0) {
            Logger4.warn(true, "MqttManager", "loginCloud, mqtt connect fail: ", str);
        }
    }

    public MqttLoginCallback() {
    }
}
