package cafebabe;

/**
 * Worker task that requests a session through CloudAuthApi.getSession3 with device id, country
 * code, account and session id. The result goes to the given callback, and the identify comes from
 * the caller.
 */
public final class CommControl$7 extends TimedRunnable {
    final CommControl this$0;
    final String val$account;
    final String val$countryCode;
    final String val$deviceId;
    final String val$identify;
    final ResultCallback val$result;
    final String val$sessionId;

    public CommControl$7(CommControl commControl, String str, String str2, String str3, String str4, ResultCallback resultCallback20, String str5) {
        this.this$0 = commControl;
        this.val$deviceId = str;
        this.val$countryCode = str2;
        this.val$account = str3;
        this.val$sessionId = str4;
        this.val$result = resultCallback20;
        this.val$identify = str5;
    }

    @Override
    public String getIdentify() {
        return this.val$identify;
    }

    @Override
    public void doRun() {
        CloudAuthApi.getSession3(this.val$deviceId, this.val$countryCode, this.val$account, this.val$sessionId, this.val$result);
    }
}
