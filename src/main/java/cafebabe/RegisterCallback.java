/*
 * Turns the cloud register request result into a message. Only status 200 with a non-null body
 * goes on to handleRegisterInfo; every other outcome posts REGISTER_FAIL.
 */
package cafebabe;

final class RegisterCallback implements RequestCallback {
    final AccessoryDeviceAdder adder;

    RegisterCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onRequestSuccess(int statusCode, Object obj) {
        // A 200 response with an empty body is still treated as a failure.
        if (statusCode != 200 || obj == null) {
            this.adder.sendMessageDelayed(AccessoryDeviceAdder.MSG_ACCESSORY_REGISTER_FAIL, 0);
            return;
        }

        Object[] logArgs = {"onRequestSuccess"};
        Logger.writeToFile(AccessoryDeviceAdder.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(AccessoryDeviceAdder.TAG, logArgs);
        AccessoryDeviceAdder.handleRegisterInfo(this.adder, obj);
    }

    @Override
    public final void onRequestFailure(int statusCode, Object obj) {
        Logger.printLog(true, AccessoryDeviceAdder.TAG, "onRequestFailure, statusCode ", statusCode);
        this.adder.sendMessageDelayed(AccessoryDeviceAdder.MSG_ACCESSORY_REGISTER_FAIL, 0);
    }
}
