package cafebabe;

/**
 * Worker task that requests a register code through CloudAuthApi.getRegisterCode with device id,
 * country code, account and verify code. The result goes to the given callback, and the identify
 * comes from the caller.
 */
public final class CommControl$9 extends TimedRunnable {
    final CommControl this$0;
    final String val$account;
    final String val$countryCode;
    final String val$deviceId;
    final String val$identify;
    final ResultCallback val$result;
    final String val$verifyCode;

    public CommControl$9(CommControl commControl, String str, String str2, String str3, String str4, ResultCallback resultCallback20, String str5) {
        this.this$0 = commControl;
        this.val$deviceId = str;
        this.val$countryCode = str2;
        this.val$account = str3;
        this.val$verifyCode = str4;
        this.val$result = resultCallback20;
        this.val$identify = str5;
    }

    @Override
    public String getIdentify() {
        return this.val$identify;
    }

    @Override
    public void doRun() {
        CloudAuthApi.getRegisterCode(this.val$deviceId, this.val$countryCode, this.val$account, this.val$verifyCode, this.val$result);
    }
}
