package cafebabe;

/**
 * Worker task that requests a register code through CloudAuthApi.getRegisterCode with device id,
 * country code, account and verify code. The result goes to the given callback, and the identify
 * comes from the caller.
 */
public final class CloudAuthRegisterCodeTask extends TimedRunnable {
    final CommControl commControl;
    final String account;
    final String countryCode;
    final String deviceId;
    final String identify;
    final ResultCallback result;
    final String verifyCode;

    public CloudAuthRegisterCodeTask(CommControl commControl, String deviceId, String countryCode, String account, String verifyCode, ResultCallback result, String identify) {
        this.commControl = commControl;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.account = account;
        this.verifyCode = verifyCode;
        this.result = result;
        this.identify = identify;
    }

    @Override
    public String getIdentify() {
        return this.identify;
    }

    @Override
    public void doRun() {
        CloudAuthApi.getRegisterCode(this.deviceId, this.countryCode, this.account, this.verifyCode, this.result);
    }
}
