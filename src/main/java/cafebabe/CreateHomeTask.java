/*
 * A Task that creates a home by handing its home entity and callback to HomeController.createHome
 * on the executor thread; the job's label comes from the stored identify string.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;

public final class CreateHomeTask extends Task {
    final CloudRequester requester;
    final HomeInfoEntity homeInfo;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public CreateHomeTask(CloudRequester requester, HomeInfoEntity homeInfo, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.homeInfo = homeInfo;
        this.callback = callback;
        // Fixed at 3 here, whatever the caller wants, while doRun passes only the entity and the
        // callback.
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        HomeController.createHome(this.homeInfo, this.callback);
    }
}
