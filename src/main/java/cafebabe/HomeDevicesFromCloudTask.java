/*
 * A Task that loads one home's devices straight from the cloud, using a fixed retry count of 3.
 */
package cafebabe;

public final class HomeDevicesFromCloudTask extends Task {
    final CloudRequester requester;
    final String homeId;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public HomeDevicesFromCloudTask(CloudRequester requester, String homeId, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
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
        // HomeController is not involved here; the request goes to
        // DeviceRepository.getHomeHilinkDevicesFromCloud with a retry budget that is always 2.
        DeviceRepository.getHomeHilinkDevicesFromCloud(this.homeId, this.callback, this.retryCount - 1);
    }
}
