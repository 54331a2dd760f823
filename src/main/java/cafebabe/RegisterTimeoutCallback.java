package cafebabe;

/**
 * Answer of the home query DeviceAddPresenter sends when a cascade or inbox-router registration
 * times out (message 9). Whatever the answer, the registration is then completed; the timeout flag
 * set before the query makes registerDeviceComplete end in onRegisterTimeout, as on the other path.
 */
final class RegisterTimeoutCallback implements ResultCallback<Object> {
    final DeviceAddPresenter presenter;

    RegisterTimeoutCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String msg, Object data) {
        Logger.printLog(true, DeviceAddPresenter.TAG, "register timeout, homes queried ", errorCode);
        this.presenter.registerDeviceComplete();
    }
}
