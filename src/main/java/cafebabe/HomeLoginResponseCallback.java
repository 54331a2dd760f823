/*
 * Handles the reply to a plain home login request, that is one sent with Entity.login without a
 * challenge step. A null reply fails with -7. A reply with error code 0 is passed to
 * NetworkModeSwitch.dealWithLoginResponse. Error codes -1 and -2 go to
 * NetworkModeSwitch.retryHomeLogin while the shared static homeLoginAttemptCount is at most 3, and
 * every other code reaches the callback unchanged.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class HomeLoginResponseCallback implements ResponseCallback3 {
    /**
     * The same callback, request and entity are handed on to the retry or the success path, so one
     * request object is reused across every resend.
     */
    final NetworkModeSwitch.LoginCallback callback;
    final LoginRequestEntityModel loginEntity;
    final Entity entity;

    HomeLoginResponseCallback(NetworkModeSwitch.LoginCallback loginCallback, LoginRequestEntityModel loginRequestEntityModel, Entity entity) {
        this.callback = loginCallback;
        this.loginEntity = loginRequestEntityModel;
        this.entity = entity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            Integer.valueOf(NetworkModeSwitch.homeLoginAttemptCount);
            if (baseEntityModel == null) {
                Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("postHomeLoginResult---response == null--"));
                this.callback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
            } else if ((baseEntityModel.errorCode != -2 && baseEntityModel.errorCode != -1) || NetworkModeSwitch.homeLoginAttemptCount > 3) {
                Integer.valueOf(baseEntityModel.errorCode);
                this.callback.loginFail(Entity.DEVICE_TYPE.HOME, baseEntityModel.errorCode);
            } else {
                NetworkModeSwitch.retryHomeLogin(this.entity, this.callback, this.loginEntity);
            }
        } else {
            NetworkModeSwitch.dealWithLoginResponse(baseEntityModel, this.callback, this.loginEntity, this.entity);
        }
    }
}
