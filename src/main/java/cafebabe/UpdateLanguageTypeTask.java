/*
 * A Task that updates the account language type through CloudAccountApi.updateLanguageType. It
 * uses the stored login entity and callback.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;

public final class UpdateLanguageTypeTask extends Task {
    final CloudRequester requester;
    final LoginEntity loginEntity;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public UpdateLanguageTypeTask(CloudRequester requester, LoginEntity loginEntity, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.loginEntity = loginEntity;
        this.callback = callback;
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // The retry budget handed to CloudAccountApi is always 2, because the constructor fixes
        // retryCount at 3.
        CloudAccountApi.updateLanguageType(this.loginEntity, this.callback, this.retryCount - 1);
    }
}
