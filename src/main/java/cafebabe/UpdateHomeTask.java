/*
 * A Task that updates one home's information through HomeController.updateHome. It ignores any
 * caller retry setting and uses its own fixed count.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;

final class UpdateHomeTask extends Task {
    final CloudRequester requester;
    final String homeId;
    final HomeInfoEntity homeInfo;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    UpdateHomeTask(CloudRequester requester, String homeId, HomeInfoEntity homeInfo, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.homeInfo = homeInfo;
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
        // retryCount is fixed at 3 in the constructor, so HomeController.updateHome always
        // receives 2.
        HomeController.updateHome(this.homeId, this.homeInfo, this.callback, this.retryCount - 1);
    }
}
