package cafebabe;

/**
 * Worker task that requests a session through CloudAuthApi.getSpeakerCloudSession with device id, country
 * code, account and session id. The result goes to the given callback, and the identify comes from
 * the caller.
 */
public final class CloudAuthSessionTask extends TimedRunnable {
    final CommControl commControl;
    final String account;
    final String countryCode;
    final String deviceId;
    final String identify;
    final ResultCallback result;
    final String sessionId;

    public CloudAuthSessionTask(CommControl commControl, String deviceId, String countryCode, String account, String sessionId, ResultCallback result, String identify) {
        this.commControl = commControl;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.account = account;
        this.sessionId = sessionId;
        this.result = result;
        this.identify = identify;
    }

    @Override
    public String getIdentify() {
        return this.identify;
    }

    @Override
    public void doRun() {
        CloudAuthApi.getSpeakerCloudSession(this.deviceId, this.countryCode, this.account, this.sessionId, this.result);
    }
}
