/*
 * Background task that asks the cloud for the user's homes and hands the result to
 * OwnerHomeIdCallback. The HEAD request is sent only when CloudConfig.checkRequest accepts that
 * callback.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class OwnerHomeIdTask extends TimedRunnable {
    final ResidentCardPresenter presenter;
    final String identify;

    OwnerHomeIdTask(ResidentCardPresenter presenter, String identify) {
        this.presenter = presenter;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        // Returns the name the presenter chose for this task.
        return this.identify;
    }

    @Override
    public final void doRun() {
        String hid = DataBaseApi.getInternalStorage("last_id");
        OwnerHomeIdCallback ownerHomeIdCallback = new OwnerHomeIdCallback(this, hid);
        if (CloudConfig.getInstance().checkRequest(ownerHomeIdCallback, true)) {
            CloudHttpClient.headRequest(CloudConfig.getCloudUrl() + "/userApp/v1.2.0/homes", ownerHomeIdCallback);
        }
    }
}
