/*
 * Turns the AiLife one-key register reply into a message: a nonzero errorCode posts REGISTER_FAIL,
 * and 0 lets handleOneKeyRegisterResult check the object type.
 */
package cafebabe;

final class OneKeyRegisterCallback implements ResultCallback<Object> {
    final AccessoryDeviceAdder adder;

    OneKeyRegisterCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onResult(int errorCode, String errorMsg, Object obj) {
        if (errorCode != 0) {
            Logger.printLog(true, AccessoryDeviceAdder.TAG, "errorCode ", errorCode);
            this.adder.sendMessageDelayed(AccessoryDeviceAdder.MSG_ACCESSORY_REGISTER_FAIL, 0);
        } else {
            AccessoryDeviceAdder.handleOneKeyRegisterResult(this.adder, obj);
        }
    }
}
