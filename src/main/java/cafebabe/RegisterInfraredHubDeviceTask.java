/*
 * A Task that registers an infrared hub device for a home by calling
 * DeviceRepository.registerInfraredHubDevice with the stored ids and callback.
 */
package cafebabe;

public final class RegisterInfraredHubDeviceTask extends Task {
    final CloudRequester requester;
    final String homeId;
    final String deviceId;
    final ResultCallback callback;
    final String identify;

    public RegisterInfraredHubDeviceTask(CloudRequester requester, String homeId, String deviceId,
            ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        // Neither id is validated here, and no retry count is passed, so the repository call runs
        // once per job.
        DeviceRepository.registerInfraredHubDevice(this.homeId, this.deviceId, this.callback);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
