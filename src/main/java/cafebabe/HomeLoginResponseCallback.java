package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Keeps the callback, request and entity so that a retry can resend the same plain login
 * unchanged.
 */
final class HomeLoginResponseCallback implements ResponseCallback3 {
    final NetworkModeSwitch.LoginCallback val$callback;
    final LoginRequestEntityModel val$loginEntity;
    final Entity val$entity;

    HomeLoginResponseCallback(NetworkModeSwitch.LoginCallback loginCallback, LoginRequestEntityModel loginRequestEntityModel, Entity entity) {
        this.val$callback = loginCallback;
        this.val$loginEntity = loginRequestEntityModel;
        this.val$entity = entity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response fails with -7. Errors -1 and -2 retry while homeLoginAttemptCount is 3
        // or less, and every other error is passed through unchanged.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            Integer.valueOf(NetworkModeSwitch.homeLoginAttemptCount);
            if (baseEntityModel == null) {
                Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("postHomeLoginResult---response == null--"));
                this.val$callback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
            } else if ((baseEntityModel.errorCode != -2 && baseEntityModel.errorCode != -1) || NetworkModeSwitch.homeLoginAttemptCount > 3) {
                Integer.valueOf(baseEntityModel.errorCode);
                this.val$callback.loginFail(Entity.DEVICE_TYPE.HOME, baseEntityModel.errorCode);
            } else {
                NetworkModeSwitch.retryHomeLogin(this.val$entity, this.val$callback, this.val$loginEntity);
            }
        } else {
            // Code 0 only means the request went through. The error category is checked by
            // dealWithLoginResponse.
            NetworkModeSwitch.dealWithLoginResponse(baseEntityModel, this.val$callback, this.val$loginEntity, this.val$entity);
        }
    }
}
