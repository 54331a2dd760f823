/*
 * Continues a status report after the re-login that reportSpeedTestStatus starts on error 100003.
 * Either login outcome sends the same model again with the attempt number already incremented. A
 * failed login also sets loginFailed, which blocks later re-logins, so another 100003 falls
 * through to ordinary retries until the attempt count exceeds 2.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;

final class LoginRetryCallback implements NetworkModeSwitch.LoginCallback {
    final WifiTestWanEntityModel model;

    final int attempt;

    final SpeedTestController controller;

    LoginRetryCallback(SpeedTestController controller, WifiTestWanEntityModel model, int attempt) {
        this.controller = controller;
        this.model = model;
        this.attempt = attempt;
    }

    @Override
    public final void loginFail(Entity.DEVICE_TYPE connectDeviceType, int errorCode) {
        controller.loginFailed = true;
        controller.reportSpeedTestStatus(model, attempt);
    }

    @Override
    public final void loginSuccess(Entity.DEVICE_TYPE connectDeviceType,
                             LoginRequestEntityModel loginEntityModel,
                             LoginResponseEntityModel loginResponseEntityModel) {
        controller.reportSpeedTestStatus(model, attempt);
    }
}
