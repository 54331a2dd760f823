/*
 * Logs the error code of a security device control result under SensitiveDeviceManager's tag, then
 * forwards the code, info and payload unchanged to the wrapped ResultCallback when it is not null.
 */
package cafebabe;

public final class DeviceControlCallback2 implements ResultCallback17<Object> {
    final ResultCallback callback;
    final SensitiveDeviceManager owner;

    public DeviceControlCallback2(SensitiveDeviceManager tfaMgr, ResultCallback callback2) {
        this.owner = tfaMgr;
        this.callback = callback2;
    }

    @Override
    public final void onResult(int errcode, String errInfo, Object obj) {
        LogUtil2.info(true, SensitiveDeviceManager.tag, "securityDeviceControl errCode = ", Integer.valueOf(errcode));
        ResultCallback resultCallback17 = this.callback;
        if (resultCallback17 != null) {
            resultCallback17.onResult(errcode, errInfo, obj);
        }
    }
}
