/*
 * Relays an auth-code update result into the owning UpdateDeviceTask: it marks the auth-code step
 * done, stores the response code, then lets checkFinish decide whether both steps have ended.
 */
package cafebabe;

/**
 * 认证码更新结果回调
 *
 */
final class AuthCodeResultHandler implements ResultCallback17 {
    final UpdateDeviceTask owner;

    AuthCodeResultHandler(UpdateDeviceTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int responseCode, String message, Object data) {
        owner.authCodeDone = true;
        owner.authCodeResult = responseCode;
        owner.checkFinish();
        LogUtil2.info(true, UpdateDeviceTask.TAG
                , "device update authcode finish", " code:", responseCode);
    }
}
