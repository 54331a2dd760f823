/*
 * Handles the home-ID step of device registration: result code 0 moves on to
 * registerDeviceGetVerifyCode(10), and any other code is logged and, when a registerCallback is
 * set, reported to it as error 500002.
 */
package cafebabe;

final class HomeIdCallback implements ResultCallback<Object> {
    final AddDeviceManager2 registrar;

    HomeIdCallback(AddDeviceManager2 addDeviceManager2) {
        this.registrar = addDeviceManager2;
    }

    @Override
    public final void onResult(int i, String message, Object data) {
        if (i == 0) {
            this.registrar.registerDeviceGetVerifyCode(10);
            return;
        }
        Logger4.debug(true, AddDeviceManager2.TAG, "registerDeviceGetHomeId: get homeId failed");
        if (this.registrar.registerCallback != null) {
            Logger4.error(true, AddDeviceManager2.TAG, "DEVICE_REGISTER_ERROR errorCode ", 10002006);
            this.registrar.registerCallback.onRegisterError(500002);
        }
    }
}
