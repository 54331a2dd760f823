/*
 * Resumes a router status request after a re-login by calling setWifiSpeedTestStatus again with
 * the saved model and attempt count. A failed login also sets loginFailed, so a later 100003 reply
 * is retried normally instead of starting another login.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;

final class SpeedTestLoginCallback implements NetworkModeSwitch.LoginCallback {
    final LanSpeedTester tester;
    final WifiTestWanEntityModel model;
    final int count;

    SpeedTestLoginCallback(LanSpeedTester tester, WifiTestWanEntityModel model, int i) {
        this.tester = tester;
        this.model = model;
        this.count = i;
    }

    @Override
    public final void loginFail(Entity.DEVICE_TYPE device_type, int i) {
        tester.loginFailed = true;
        tester.setWifiSpeedTestStatus(model, count);
    }

    @Override
    public final void loginSuccess(Entity.DEVICE_TYPE device_type, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel) {
        tester.setWifiSpeedTestStatus(model, count);
    }
}
